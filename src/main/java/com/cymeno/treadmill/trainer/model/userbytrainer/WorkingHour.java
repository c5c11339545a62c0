package com.cymeno.treadmill.trainer.model.userbytrainer;

import com.cymeno.treadmill.trainer.model.pt.WorkingHoursItem;

/**
 * Working hours of a trainer (the fields of WorkingHoursItem).
 */
public class WorkingHour extends WorkingHoursItem {
}
