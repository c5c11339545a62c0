/*
 * Declares an empty class with no fields or methods.
 */
package app.feed.plan;

public class PlanPlaceholder {
}
