/*
 * Models the iCalendar VALUE parameter as an enumeration whose integer codes are paired with their
 * RFC2445 text names in the m_hmValue table built by configEnum(). Instances can be built empty,
 * from a text name or from a code. main sets the value by name and by code, then tries an unknown
 * code and an unknown name.
 */
package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/** Enumeration parameter. */
public class ValueParam extends EnumParam {

    /**
     * Codes 1 to 14 map to the RFC2445 VALUE names in configEnum().
     */
    public final static int BINARY     = 1;
    public final static int BOOLEAN    = 2;
    public final static int CALADDRESS = 3;
    public final static int DATE       = 4;
    public final static int DATETIME   = 5;
    public final static int DURATION   = 6;
    public final static int FLOAT      = 7;
    public final static int INTEGER    = 8;
    public final static int PERIOD     = 9;
    public final static int RECUR      = 10;
    public final static int TEXT       = 11;
    public final static int TIME       = 12;
    public final static int URI        = 13;
    public final static int UTCOFFSET  = 14;

    public ValueParam() {super(getCalendarName());}

    public ValueParam(String sValue) {super(getCalendarName(),sValue);}

    public ValueParam(int nValue) {super(getCalendarName(),nValue);}

    /** The name of this parameter as defined by RFC2445. */
    public static String getCalendarName() {return "VALUE";}

    /** Initialize supported enumeration values to internal text strings. */
    protected void configEnum() {
        // Each call replaces the table with a new map, so it holds exactly these sixteen entries.
        m_hmValue = new HashMap();
        m_hmValue.put(new Integer(BINARY),    "BINARY");
        m_hmValue.put(new Integer(BOOLEAN),   "BOOLEAN");
        m_hmValue.put(new Integer(CALADDRESS),"CAL-ADDRESS");
        m_hmValue.put(new Integer(DATE),      "DATE");
        // The constant names drop the hyphen that the RFC names carry (DATE-TIME, CAL-ADDRESS,
        // UTC-OFFSET), so the stored string, not the constant name, is the iCalendar spelling.
        m_hmValue.put(new Integer(DATETIME),  "DATE-TIME");
        m_hmValue.put(new Integer(DURATION),  "DURATION");
        m_hmValue.put(new Integer(FLOAT),     "FLOAT");
        m_hmValue.put(new Integer(INTEGER),   "INTEGER");
        m_hmValue.put(new Integer(PERIOD),    "PERIOD");
        m_hmValue.put(new Integer(RECUR),     "RECUR");
        m_hmValue.put(new Integer(TEXT),      "TEXT");
        m_hmValue.put(new Integer(TIME),      "TIME");
        m_hmValue.put(new Integer(URI),       "URI");
        m_hmValue.put(new Integer(UTCOFFSET), "UTC-OFFSET");
        // These values have no internal text string.
        m_hmValue.put(new Integer(XNAME),null);
        // XNAME and IANATOKEN are accepted as enum values but map to null: they have no text form.
        m_hmValue.put(new Integer(IANATOKEN),null);
    }

    /**
     * Prints to standard output and returns normally, because each call that may throw is inside a
     * try block.
     */
    public static void main(String args[]) {
        // Starts from a lowercase name; the parsing of text values is left to EnumParam.
        ValueParam vp = new ValueParam("binary");
        System.out.println(vp);
        try {
            vp.set("DATE"); System.out.println(vp);
            // After this set, the value is TIME (code 12), which get and getEnum below report.
            vp.set(TIME); System.out.println(vp);
        } catch(Exception ex) {ex.printStackTrace();}
        System.out.println(vp.get());
        System.out.println(vp.getEnum());
        System.out.println("NOTE: should throw IllegalArgumentException:");
        // 666 is not among codes 1 to 14. The printed note expects an IllegalArgumentException,
        // whose text is printed instead of a stack trace.
        try {vp.set(666);} catch(Exception ex) {System.out.println("\t"+ex);}
        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {vp.set("six six six");} catch(Exception ex) {System.out.println("\t"+ex);}
        // Printed after both failed sets, to show the value they left behind.
        System.out.println(vp);
    }

}
