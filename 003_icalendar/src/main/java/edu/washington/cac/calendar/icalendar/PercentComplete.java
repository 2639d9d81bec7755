/*
 * Integer property named PERCENT-COMPLETE, limited by BoundedIntegerProp to 0 through 100. The
 * no-argument constructor sets bounds but no value, and the other constructors chain to it and
 * then call set. main prints it empty, set to 9 and with an extra X- parameter, then tries values
 * just outside each bound.
 */
package edu.washington.cac.calendar.icalendar;

public class PercentComplete extends BoundedIntegerProp
{
    public static final int mc_Min = 0;
    public static final int mc_Max = 100;

    /**
     * Creates (empty) percent complete property.
     */
    public PercentComplete() {
        super("PERCENT-COMPLETE", new Integer(mc_Min), new Integer(mc_Max));
    }

    /**
     * Creates percent complete property and initializes with strValue.
     */
    public PercentComplete(String strValue) {
        // this() must run first so the bounds exist before set checks strValue.
        this();
        set(strValue);
    }

    /**
     * Creates percent complete property and initializes with IValue.
     */
    public PercentComplete(Integer IValue) {
        this();
        set(IValue);
    }

    /**
     * Creates percent complete property and initializes with iValue.
     */
    public PercentComplete(int iValue) {
        this();
        set(iValue);
    }

    /**
     * Test harness.
     */
    public static void main(String[] argv) {
        PercentComplete percentcomplete = new PercentComplete();

        System.out.println(percentcomplete);

        percentcomplete.set(9);

        System.out.println(percentcomplete);

        try {
            XParam p = new XParam("X-CAC-XXX", "yyy");
            percentcomplete.addParameter(p);

            System.out.println(percentcomplete);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            System.out.println(percentcomplete.get());
        }
        catch (ICalendarException ex) {
            ex.printStackTrace();
        }

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            // -1 is one below mc_Min and mc_Max + 1 (101) one above mc_Max; the notes expect both
            // to be rejected.
            percentcomplete.set(-1);
        }
        catch (Exception e) {
            System.out.println("\t" + e.getLocalizedMessage());
        }

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            percentcomplete.set(mc_Max + 1);
        }
        catch (Exception e) {
            System.out.println("\t" + e.getLocalizedMessage());
        }

        System.out.println(percentcomplete);
    }
}
