package edu.washington.cac.calendar.icalendar;

/** IANA-registered parameter not otherwise known to this package. */
public class IANAParam extends TextListParam {

    /**
     * The parameter name is supplied by the caller; the value is handled as a text list.
     */
    public IANAParam(String strName) {super(strName);}

    /**
     * The name this instance carries is strName, not the label from getCalendarName().
     */
    public IANAParam(String strName, String strValue) {super(strName,strValue);}

    /** The name of this parameter as defined by RFC2445. */
    public static String getCalendarName() {return "ianaparam";}

}
