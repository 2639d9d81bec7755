package edu.washington.cac.calendar.icalendar;

/**
 * ALTREP parameter; the alternate text representation (a quoted URI), kept as plain text without checking.
 */
public class AltRepParam extends TextParam
{
    // constructor(s):

    public AltRepParam() {
        // The name ALTREP comes from getCalendarName, so the static name and the instance name
        // agree.
        super(getCalendarName());
    }

    public AltRepParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "ALTREP"; }
}
