package edu.washington.cac.calendar.icalendar;

/**
 * FMTTYPE parameter; the content type of an attachment, kept as plain text.
 */
public class FmtTypeParam extends TextParam
{
    // constructor(s):

    public FmtTypeParam() {
        super(getCalendarName());
    }

    public FmtTypeParam(String strValue) {
        // No content type check is made in this class; the value is passed on as text.
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "FMTTYPE"; }
}
