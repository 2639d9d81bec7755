package edu.washington.cac.calendar.icalendar;

/**
 * SENTBY parameter; the calendar user acting on behalf of another, kept as plain text.
 * The name follows the registry in Config (RFC 2445 spells it SENT-BY).
 */
public class SentByParam extends TextParam
{
    // constructor(s):

    public SentByParam() {
        // The text is kept as given; this class does not check the address.
        super(getCalendarName());
    }

    /**
     * The value is kept as text with no address check here.
     */
    public SentByParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "SENTBY"; }
}
