package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The CATEGORIES property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * categories = "CATEGORIES" catparam ":" text *("," text) CRLF
 * </pre>
 *
 */
public class Categories extends TextListProp {
    /**
     * Creates an empty CATEGORIES property
     */
    public Categories() {
        super(getCalendarName());
    }

    /**
     * Creates a CATEGORIES property with the given value
     * @param strValue the value of the property
     */
    public Categories(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "CATEGORIES";
    }

    /**
     * Allows at most one LANGUAGE parameter, and any number of experimental ones
     */
    protected void configProperty() {
        // LANGUAGE may appear at most once and XParam any number of times. The comma-separated
        // list of text values is handled by TextListProp.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(LanguageParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
