/*
 * Defines PERMISSION as an enumerated property whose integer codes 1 to 5 map to SEARCH, CREATE,
 * DELETE, MODIFY and "*". The main method sets every value once by code and once by name,
 * including lower-case names, and ends with "foo", which it prints a note expecting to be
 * rejected.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.EnumProp;

import java.util.HashMap;

public class Permission extends EnumProp {

    public Permission() {
        super("PERMISSION");
    }

    public Permission(String strVal) {
        super("PERMISSION", strVal);
    }

    public Permission(int iVal) {
        super("PERMISSION", iVal);
    }

    /**
     * Fills the code-to-text map that EnumProp uses for set(int) and set(String); a new permission
     * needs both a constant below and an entry here.
     */
    protected void configEnum() {

        m_hmValue= new HashMap();

        m_hmValue.put(new Integer(SEARCH), "SEARCH");
        m_hmValue.put(new Integer(CREATE), "CREATE");
        m_hmValue.put(new Integer(DELETE), "DELETE");
        m_hmValue.put(new Integer(MODIFY), "MODIFY");
        // ALL is written as "*" rather than as the word ALL.
        m_hmValue.put(new Integer(ALL), "*");
    }

    public static void main(String[] argv) {

        Permission p= new Permission();

        try {
          p.set(SEARCH);
          System.out.println(p);
          p.set(CREATE);
          System.out.println(p);
          p.set(DELETE);
          System.out.println(p);
          p.set(MODIFY);
          System.out.println(p);
          p.set(ALL);
          System.out.println(p);

          p.set("SEARCH");
          System.out.println(p);
          p.set("CREATE");
          System.out.println(p);
          p.set("delete");
          System.out.println(p);
          p.set("modify");
          System.out.println(p);
          p.set("*");
          System.out.println(p);

          System.out.println("NOTE: should throw IllegalArgumentException:");
          p.set("foo");
          System.out.println(p);

        } catch(Exception ex) { ex.printStackTrace(); }
    }

    /**
     * Codes start at 1 and run without gaps to ALL=5, matching the map entries one for one.
     */
    public static final int SEARCH= 1, CREATE= 2, DELETE= 3, MODIFY= 4, ALL=5;
}
