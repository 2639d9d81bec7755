package edu.washington.cac.calendar.icalendar;

/**
 * The UID property as defined in RFC 2445. This property is defined by the
 * the following notation:
 * <pre>
 *
 * UID = "UID" uidparam ":" text CRLF
 *
 * uidparam = *(";" other-param)
 * </pre>
 *
 */
public class UID extends TextProp {
    /**
     * Creates a UID
     */
    public UID() {
        // Every constructor passes the same name, so the name always matches getCalendarName().
        super(getCalendarName());
    }

    /**
     * Creates a UID
     */
    protected UID(String strValue) {
        // The value is handed to TextProp without any UID-specific check.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "UID";
    }
}
