package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The ATTACH property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * attach     = "ATTACH" attparam ":" uri  CRLF
 *            / "ATTACH" attparam ";" "ENCODING" "=" "BASE64"
 *              ";" "VALUE" "=" "BINARY" ":" binary
 * </pre>
 *
 */
public class Attach extends UnsupProp {
    /**
     * Creates an empty ATTACH property
     */
    public Attach() {
        super(getCalendarName());
    }

    /**
     * Creates an ATTACH property with the given value
     * @param strValue the value of the property
     */
    public Attach(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "ATTACH";
    }

    /**
     * Allows at most one each of FMTTYPE, ENCODING and VALUE, and any number of experimental parameters
     */
    protected void configProperty() {
        // Assigning both lists replaces whatever was there before. FMTTYPE, ENCODING and VALUE may
        // each appear at most once, and XParam any number of times. ENCODING=BASE64 together with
        // VALUE=BINARY gives the inline form in the grammar above.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(FmtTypeParam.class);
        m_vParamZeroOne.add(EncodingParam.class);
        m_vParamZeroOne.add(ValueParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
