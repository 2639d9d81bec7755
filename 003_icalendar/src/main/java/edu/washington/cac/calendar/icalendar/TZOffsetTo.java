package edu.washington.cac.calendar.icalendar;

/**
 * The TZOFFSETTO property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * tzoffsetto = "TZOFFSETTO" toparam ":" utc-offset CRLF
 * </pre>
 *
 */
public class TZOffsetTo extends UTCOffsetProp {
    /**
     * Creates an empty TZOFFSETTO property
     */
    public TZOffsetTo() {
        // The value is a UTC offset, kept by UTCOffsetProp.
        super(getCalendarName());
    }

    /**
     * Creates a TZOFFSETTO property with the given value
     * @param strValue the value of the property
     */
    public TZOffsetTo(String strValue) {
        // The text is parsed as a UTC offset by UTCOffsetProp.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "TZOFFSETTO";
    }
}
