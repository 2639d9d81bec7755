package edu.washington.cac.calendar.icalendar;

/**
 * The GEO property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * geo        = "GEO" geoparam ":" geovalue CRLF
 *
 * geovalue   = float ";" float
 * </pre>
 *
 */
public class Geo extends UnsupProp {
    /**
     * Creates an empty GEO property
     */
    public Geo() {
        super(getCalendarName());
    }

    /**
     * Creates a GEO property with the given value
     * @param strValue the value of the property
     */
    public Geo(String strValue) {
        // Nothing in this class parses the two floats; the text goes to UnsupProp as given.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "GEO";
    }
}
