package edu.washington.cac.calendar.icalendar;

/**
 * LANGUAGE parameter; the language of a text value, kept as plain text.
 */
public class LanguageParam extends TextParam
{
    // constructor(s):

    public LanguageParam() {
        // The name always comes from getCalendarName, so writer and registry agree.
        super(getCalendarName());
    }

    /**
     * The text is kept as given; this class does not check the language tag.
     */
    public LanguageParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "LANGUAGE"; }
}
