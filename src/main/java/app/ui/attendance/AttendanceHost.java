/*
 * Empty marker interface; CheckInAdapter stores its host as this type and casts it back to
 * AttendanceActivity.
 */
package app.ui.attendance;

public interface AttendanceHost {
}
