package com.cymeno.treadmill.trainer.model.signup;

import com.cymeno.treadmill.trainer.model.pt.WorkingHoursItem;

/**
 * Working hours of a trainer signing up (the fields of WorkingHoursItem).
 */
public class WorkingHour extends WorkingHoursItem {
}
