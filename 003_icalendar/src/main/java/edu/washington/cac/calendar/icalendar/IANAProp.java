package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/** IANA-registered property not otherwise known to this package. */
public class IANAProp extends TextProp {

    /**
     * The property name is supplied by the caller and the value is kept as plain text.
     */
    public IANAProp(String strName) {super(strName);}

    /**
     * The name this instance carries is strName, not the label from getCalendarName().
     */
    public IANAProp(String strName, String strValue) {super(strName,strValue);}

    /** The name of this property as defined by RFC2445. */
    public static String getCalendarName() {return "iana-prop";}

    /** Allow all experimental and IANA parameters. */
    protected void configProperty() {
        // Only experimental and IANA parameters are admitted, in any number; this runs during
        // superclass construction.
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
        m_vParamZeroPlus.add(IANAParam.class);
    }
}
