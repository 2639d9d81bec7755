package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The REQUEST-STATUS property as defined in RFC 2445, kept as a list of two or three
 * ";"-separated texts (code, description and optional extra data). This property is defined
 * by the following notation:
 * <pre>
 *
 * rstatus    = "REQUEST-STATUS" rstatparam ":"
 *              statcode ";" statdesc [";" extdata]
 * </pre>
 *
 */
public class RequestStatus extends TextListProp {

    /**
     * Creates an empty REQUEST-STATUS property
     */
    public RequestStatus() {
        // Items are split on ";", with two to three of them, so "2.0;Success;x" fits and "2.0"
        // does not.
        super(getCalendarName(), ";", 2, 3);
    }

    /**
     * Creates a REQUEST-STATUS property; parse failures are rethrown unchecked.
     * @param strValue the value, for example "2.0;Success" or "2.0;;"
     */
    public RequestStatus(String strValue) {
        // this() runs first so the delimiter and item limits are in place before parsing.
        this();
        // set declares Exception; it is rethrown unchecked so the constructor needs no throws
        // clause.
        try {set(strValue);}
        catch(Exception ex) {throw new IllegalArgumentException(ex.getLocalizedMessage());}
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "REQUEST-STATUS";
    }

    /**
     * Allows at most one LANGUAGE parameter, and any number of experimental ones
     */
    protected void configProperty() {
        // New vectors on each call, so instances never share their allowed lists.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(LanguageParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
