/*
 * Callbacks for class-schedule details when a class is cancelled, booked, updated or opened.
 */
package app.core;

import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;

public interface ClassActionListener {
    void onClassCancelled(ClassScheduleDetails crs);
    void onClassBooked(ClassScheduleDetails crs);
    void onClassUpdated(ClassScheduleDetails crs);
    void onClassOpened(ClassScheduleDetails crs);
}
