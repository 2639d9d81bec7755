package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The RELATED-TO property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * related    = "RELATED-TO" relparam ":" text CRLF
 * </pre>
 *
 */
public class RelatedTo extends TextProp {
    /**
     * Creates an empty RELATED-TO property
     */
    public RelatedTo() {
        // The value starts empty; only RELTYPE and X- parameters are allowed.
        super(getCalendarName());
    }

    /**
     * Creates a RELATED-TO property with the given value
     * @param strValue the value of the property
     */
    public RelatedTo(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "RELATED-TO";
    }

    /**
     * Allows at most one RELTYPE parameter, and any number of experimental ones
     */
    protected void configProperty() {
        // New vectors on each call, so instances never share their allowed lists.
        m_vParamZeroOne = new Vector();
        // At most one RELTYPE parameter per RELATED-TO property.
        m_vParamZeroOne.add(RelTypeParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
