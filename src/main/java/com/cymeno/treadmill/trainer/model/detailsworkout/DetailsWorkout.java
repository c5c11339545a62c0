/*
 * Declares a model type with no fields or methods, so its instances carry no data.
 */
package com.cymeno.treadmill.trainer.model.detailsworkout;

public class DetailsWorkout
{
}
