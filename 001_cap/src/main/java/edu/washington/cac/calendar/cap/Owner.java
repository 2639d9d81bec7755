package edu.washington.cac.calendar.cap;

import java.util.Vector;

/**
 * A property whose value is a UPN, registered under the name "OWNER"; any number of IANA and
 * experimental parameters are allowed.
 */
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

    protected void configProperty() {
        // Rebuilt on every call, so the allowed-parameter list never carries entries from an
        // earlier configuration.
        m_vParamZeroPlus= new Vector();

        // The Class objects are looked up once and cached in the static fields; a missing class
        // surfaces as NoClassDefFoundError rather than a checked exception.
        m_vParamZeroPlus.add((ianaParamClass == null) ? (ianaParamClass = Owner.classForName("edu.washington.cac.calendar.icalendar.IANAParam")) : ianaParamClass);
        m_vParamZeroPlus.add((xParamClass == null) ? (xParamClass = Owner.classForName("edu.washington.cac.calendar.icalendar.XParam")) : xParamClass);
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

            // "user@" has a user part with no host, unlike "@host.example" and "@", which are
            // accepted above.
            System.out.println("NOTE: should throw MalformedUPNException:");
            o.set("user@");
        }
        catch(Exception ex) {
            System.out.println("\t" + ex);
        }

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


    static Class ianaParamClass, xParamClass;

    /**
     * Turns the checked ClassNotFoundException into an Error so the lazy lookups can sit inside
     * expressions.
     */
    static Class classForName(String strClass) {

        try { return Class.forName(strClass); }

        catch(ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
    }
}
