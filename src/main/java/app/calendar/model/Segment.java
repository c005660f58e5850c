/*
 * A plain data holder with public mutable fields and no validation, so nothing enforces that
 * endTime comes after startTime.
 */
package app.calendar.model;

/**
 * A time span to put in the device calendar (CalendarHelper.addCalendarReminder): its title and
 * its start and end as epoch milliseconds.
 */
public class Segment {

    public String name;
    public long startTime;
    public long endTime;
}
