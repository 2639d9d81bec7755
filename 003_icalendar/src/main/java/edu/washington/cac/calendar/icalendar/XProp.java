package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/** Experimental property. */
public class XProp extends TextProp {

    /**
     * The property name is supplied by the caller and the value is kept as plain text.
     */
    public XProp(String strName) {super(strName);}

    public XProp(String strName, String strValue) {super(strName,strValue);}

    /** The name of this property as defined by RFC2445. */
    public static String getCalendarName() {return "x-prop";}

    /** Allow all experimental parameters and LanguageParam. */
    protected void configProperty() {
        // Any number of experimental parameters, but at most one LANGUAGE parameter.
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(LanguageParam.class);
    }

}
