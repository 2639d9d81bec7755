/*
 * Enumeration parameter named RANGE with two values, THISANDPRIOR and THISANDFUTURE, whose text
 * matches the constant names. Unlike PartStatParam and RelTypeParam, its configEnum reserves no
 * XNAME or IANATOKEN slots and sets no default. main sets it by text and by number and then tries
 * an unknown number and unknown text.
 */
package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

public class RangeParam extends EnumParam
{
    // parameter values:

    public static final int THISANDPRIOR =  1;
    public static final int THISANDFUTURE = 2;

    // constructor(s):

    public RangeParam() {
        super(getCalendarName());
    }

    public RangeParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    public RangeParam(int iValue) {
        super(getCalendarName(), iValue);
    }

    // parameter implementation:

    public static String getCalendarName() { return "RANGE"; }

    /**
     * m_strDefault is left untouched here, so this parameter has no configured default.
     */
    protected void configEnum()
    {
        // parameter values:

        m_hmValue = new HashMap();

        m_hmValue.put(new Integer(THISANDPRIOR),  "THISANDPRIOR");
        m_hmValue.put(new Integer(THISANDFUTURE), "THISANDFUTURE");

        // no default value.
    }

    /**
     * Test harness
     */
    public static void main(String[] argv)
    {
        RangeParam rangeparam = new RangeParam();

        // Printed before any set, with no default to fall back on.
        System.out.println(rangeparam);

        try {
            rangeparam.set("THISANDPRIOR");
            System.out.println(rangeparam);

            rangeparam.set(THISANDFUTURE);
            System.out.println(rangeparam);
        }
        catch (Exception ex) { ex.printStackTrace(); }

        System.out.println(rangeparam.get());
        System.out.println(rangeparam.getEnum());

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            // 666 is not a key in the map; the note expects IllegalArgumentException.
            rangeparam.set(666);
        }
        catch (Exception ex) {
            System.out.println("\t" + ex);
        }

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            rangeparam.set("six six six");
        }
        catch (Exception ex) {
            System.out.println("\t" + ex);
        }

        System.out.println(rangeparam);
    }
}
