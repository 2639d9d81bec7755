package edu.washington.cac.calendar.icalendar;

/** Experimental parameter. */
public class XParam extends TextListParam {

    /**
     * The parameter name is supplied by the caller; the value is handled as a text list.
     */
    public XParam(String strName) {super(strName);}

    public XParam(String strName, String strValue) {super(strName,strValue);}

    /** The name of this parameter as defined by RFC2445. */
    public static String getCalendarName() {return "xparam";}

}
