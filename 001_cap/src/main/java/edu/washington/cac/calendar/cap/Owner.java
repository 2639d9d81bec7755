/*
 * Defines the OWNER calendar property as a UPNProp named OWNER that allows any number of IANA and
 * experimental parameters. Its main method runs sample values through set() and prints each result
 * or the exception it raises.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.IANAParam;
import edu.washington.cac.calendar.icalendar.XParam;

import java.util.Vector;

public class Owner extends UPNProp {

    public Owner() {
        super(Owner.getCalendarName());
    }

    public Owner(String strValue) {
        super(Owner.getCalendarName(), strValue);
    }

    public static String getCalendarName() {
        return "OWNER";
    }

    /**
     * Replaces the list of parameter classes that may appear zero or more times with only
     * IANAParam and XParam, so no other parameter type is listed for OWNER.
     */
    protected void configProperty() {
        m_vParamZeroPlus= new Vector();

        m_vParamZeroPlus.add(IANAParam.class);
        m_vParamZeroPlus.add(XParam.class);
    }

    public static void main(String[] argv) {

        Owner o= new Owner();

        try {
            System.out.println(o);
            o.set("user@host.example");
            System.out.println(o);
            o.set("@host.example");
            System.out.println(o);
            o.set("@");
            System.out.println(o);

            System.out.println("NOTE: should throw MalformedUPNException:");
            o.set("user@");
        }
        catch(Exception ex) {
            System.out.println("\t" + ex);
        }

        // Each case expected to fail gets its own try block, so one thrown exception does not skip
        // the cases after it.
        try {
            System.out.println("NOTE: should throw MalformedUPNException:");
            o.set("host.example");
        }
        catch(Exception ex) {
            System.out.println("\t" + ex);
        }

        try {
            System.out.println("NOTE: should throw MalformedUPNException:");
            o.set("user@user@fish");
        }
        catch(Exception ex) {
            System.out.println("\t" + ex);
        }
    }


}
