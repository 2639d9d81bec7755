/*
 * Enumeration parameter named RELTYPE that maps PARENT, CHILD and SIBLING to matching text, with
 * PARENT as default and the XNAME and IANATOKEN slots reserved as in PartStatParam. It adds no
 * per-component rule, so completeness rests on the inherited EnumParam check. main sets it by text
 * and by number, then tries an unknown number and unknown text.
 */
package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

public class RelTypeParam extends EnumParam
{
    // parameter values:

    public static final int PARENT  = 1;
    public static final int CHILD   = 2;
    public static final int SIBLING = 3;

    // constructor(s):

    public RelTypeParam() {
        // The name is written out in each constructor rather than taken from a getCalendarName
        // method, so all three must change together.
        super("RELTYPE");
    }

    public RelTypeParam(String strValue) {
        super("RELTYPE", strValue);
    }

    public RelTypeParam(int iValue) {
        super("RELTYPE", iValue);
    }

    // parameter implementation:

    protected void configEnum()
    {
        // parameter values:

        m_hmValue = new HashMap();

        m_hmValue.put(new Integer(PARENT),     "PARENT");
        m_hmValue.put(new Integer(CHILD),      "CHILD");
        m_hmValue.put(new Integer(SIBLING),    "SIBLING");

        // just hold a spot for these values:

        m_hmValue.put(new Integer(IANATOKEN),  null);
        // Null text marks these as accepted keys with no fixed spelling.
        m_hmValue.put(new Integer(XNAME),  null);

        // default value:

        m_strDefault = "PARENT";
    }

    /**
     * Test harness
     */
    public static void main(String[] argv)
    {
        // Printed before any set, when only the PARENT default from configEnum is configured.
        RelTypeParam reltypeparam = new RelTypeParam();

        System.out.println(reltypeparam);

        try {
            reltypeparam.set("CHILD");
            System.out.println(reltypeparam);

            reltypeparam.set(SIBLING);
            System.out.println(reltypeparam);
        }
        catch (Exception ex) { ex.printStackTrace(); }

        System.out.println(reltypeparam.get());
        System.out.println(reltypeparam.getEnum());

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            // 666 is not a key in the map; the note expects IllegalArgumentException.
            reltypeparam.set(666);
        }
        catch (Exception ex) {
            System.out.println("\t" + ex);
        }

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            reltypeparam.set("six six six");
        }
        catch (Exception ex) {
            System.out.println("\t" + ex);
        }

        System.out.println(reltypeparam);
    }
}
