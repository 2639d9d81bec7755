package edu.washington.cac.calendar.icalendar;

/**
 * A time zone component named VTIMEZONE. Its STANDARD and DAYLIGHT parts are not modelled, so it
 * is kept as an unsupported component that accepts any property or component.
 */
public class VTimeZone extends UnsupComp {

    /**
     * Passes the "VTIMEZONE" name from getCalendarName() up to UnsupComp.
     */
    public VTimeZone() {
        // As an UnsupComp it admits any property or subcomponent.
        super(getCalendarName());
    }

    public static String getCalendarName() {
        return "VTIMEZONE";
    }
}
