/*
 * Integer property named PRIORITY, bounded 0 through 9, which unlike PercentComplete always starts
 * holding a value: the no-argument constructor sets mc_Default (0), and the other constructors
 * chain to it before applying their own value. main runs the same steps as PercentComplete's
 * harness, setting 9, adding an X- parameter and trying -1 and 10.
 */
package edu.washington.cac.calendar.icalendar;

public class Priority extends BoundedIntegerProp
{
    public static final int mc_Min      = 0;
    public static final int mc_Max      = 9;
    public static final int mc_Default  = 0;

    /**
     * Creates priority property with the default value.
     */
    public Priority() {
        // Bounds are passed first so that set(mc_Default) on the next line is checked against
        // 0..9.
        super("PRIORITY", new Integer(mc_Min), new Integer(mc_Max));
        set(mc_Default);
    }

    /**
     * Creates priority property and initializes with strValue.
     */
    public Priority(String strValue) {
        // The default 0 is set by this() and then replaced by strValue.
        this();
        set(strValue);
    }

    /**
     * Creates priority property and initializes with IValue.
     */
    public Priority(Integer IValue) {
        this();
        set(IValue);
    }

    /**
     * Creates priority property and initializes with iValue.
     */
    public Priority(int iValue) {
        this();
        set(iValue);
    }

    /**
     * Test harness.
     */
    public static void main(String[] argv) {
        Priority priority = new Priority();

        System.out.println(priority);

        priority.set(9);

        System.out.println(priority);

        try {
            XParam p = new XParam("X-CAC-XXX", "yyy");
            priority.addParameter(p);

            System.out.println(priority);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            System.out.println(priority.get());
        }
        catch (ICalendarException ex) {
            ex.printStackTrace();
        }

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            priority.set(-1);
        }
        catch (Exception e) {
            System.out.println("\t" + e.getLocalizedMessage());
        }

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            // mc_Max + 1 is 10, one past the upper bound.
            priority.set(mc_Max + 1);
        }
        catch (Exception e) {
            System.out.println("\t" + e.getLocalizedMessage());
        }

        System.out.println(priority);
    }
}
