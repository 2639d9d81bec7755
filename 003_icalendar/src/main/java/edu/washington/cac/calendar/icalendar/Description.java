package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The DESCRIPTION property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * description = "DESCRIPTION" descparam ":" text CRLF
 * </pre>
 *
 */
public class Description extends TextProp {
    /**
     * Creates an empty DESCRIPTION property
     */
    public Description() {
        super(getCalendarName());
    }

    /**
     * Creates a DESCRIPTION property with the given text
     * @param strValue the text of the property
     */
    public Description(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "DESCRIPTION";
    }

    /**
     * Allows at most one ALTREP and one LANGUAGE parameter, and any number of experimental ones
     */
    protected void configProperty() {
        // As with configComponent, this runs during superclass construction, so only static data
        // such as class literals may be used. Limits apply to subclasses of the listed classes
        // too.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(AltRepParam.class);
        m_vParamZeroOne.add(LanguageParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
