package edu.washington.cac.calendar.icalendar;

/**
 * The TZOFFSETFROM property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * tzoffsetfrom = "TZOFFSETFROM" frmparam ":" utc-offset CRLF
 * </pre>
 *
 */
public class TZOffsetFrom extends UTCOffsetProp {
    /**
     * Creates an empty TZOFFSETFROM property
     */
    public TZOffsetFrom() {
        // The value is a UTC offset, kept by UTCOffsetProp.
        super(getCalendarName());
    }

    /**
     * Creates a TZOFFSETFROM property with the given value
     * @param strValue the value of the property
     */
    public TZOffsetFrom(String strValue) {
        // The text is parsed as a UTC offset by UTCOffsetProp.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "TZOFFSETFROM";
    }
}
