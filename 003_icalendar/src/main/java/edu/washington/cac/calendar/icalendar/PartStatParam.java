/*
 * Models the PARTSTAT parameter as an enumeration: configEnum maps each integer constant to its
 * text form and names NEEDS-ACTION as the default, while the inherited EnumParam constructors and
 * setters work against that map. isComplete(Component) adds a per-component rule on top of the
 * inherited check: NEEDS-ACTION, ACCEPTED, DECLINED and the reserved XNAME and IANATOKEN slots
 * pass in any component, TENTATIVE and DELEGATED only in a VEvent or VTodo, and COMPLETED and
 * IN-PROCESS only in a VTodo. main sets values by text and by number, tries rejected values and
 * runs the component check.
 */
package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

public class PartStatParam extends EnumParam
{
    // parameter values:

    public static final int NEEDSACTION = 1;
    public static final int ACCEPTED    = 2;
    public static final int DECLINED    = 3;
    public static final int TENTATIVE   = 4;
    public static final int DELEGATED   = 5;
    public static final int COMPLETED   = 6;
    /**
     * The text forms of NEEDSACTION and INPROCESS carry a hyphen, as configEnum shows, so they
     * differ from the constant names.
     */
    public static final int INPROCESS   = 7;

    // constructor(s):

    public PartStatParam() {
        super(getCalendarName());
    }

    public PartStatParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    public PartStatParam(int iValue) {
        super(getCalendarName(), iValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "PARTSTAT"; }

    public boolean isComplete(Component compContaining)
    {
        // With no containing component only the inherited completeness check applies, so every
        // value is judged the same way.
        if (null == compContaining)
            return isComplete();

        // The class tests below use isAssignableFrom, so subclasses of VEvent, VTodo and VJournal
        // get the same rules as the class itself.
        java.lang.Class compClass = compContaining.getClass();

        // The XNAME and IANATOKEN slots reserved in configEnum are treated like the values every
        // component accepts.
        switch (m_iValue)
        {
            case XNAME:
            case IANATOKEN:
            case NEEDSACTION:
            case ACCEPTED:
            case DECLINED:
                // allowed in any component:
                return isComplete();
        }

        // Only values the first switch did not accept reach here; for a VEvent that leaves
        // TENTATIVE and DELEGATED, so COMPLETED, for example, returns false.
        if (__veventClass.isAssignableFrom(compClass))
        {
            switch (m_iValue)
            {
                case TENTATIVE:
                case DELEGATED:
                    break;

                default: return false;
            }
        }
        else if (__vtodoClass.isAssignableFrom(compClass))
        {
            switch (m_iValue)
            {
                case TENTATIVE:
                case DELEGATED:
                case COMPLETED:
                case INPROCESS:
                    break;

                // Any component that is neither VEvent nor VTodo, VJournal included, also returns
                // false for these values, as main traces with COMPLETED.
                default: return false;
            }
        }
        else if (__vjournalClass.isAssignableFrom(compClass))
            return false;
        else
            return false;

        // passed all the tests:
        return isComplete();
    }

    // parameter implementation required:

    protected void configEnum()
    {
        // parameter values:

        m_hmValue = new HashMap();

        // Keys are the integer constants and values the text written out; isComplete switches on
        // the integer held in m_iValue.
        m_hmValue.put(new Integer(NEEDSACTION), "NEEDS-ACTION");
        m_hmValue.put(new Integer(ACCEPTED),    "ACCEPTED");
        m_hmValue.put(new Integer(DECLINED),    "DECLINED");
        m_hmValue.put(new Integer(TENTATIVE),   "TENTATIVE");
        m_hmValue.put(new Integer(DELEGATED),   "DELEGATED");
        m_hmValue.put(new Integer(COMPLETED),   "COMPLETED");
        m_hmValue.put(new Integer(INPROCESS),   "IN-PROCESS");

        // just hold a spot for these values:

        m_hmValue.put(new Integer(IANATOKEN),  null);
        // The reserved slots map to null text, so they are known keys with no fixed spelling.
        m_hmValue.put(new Integer(XNAME),  null);

        // default value:

        m_strDefault = "NEEDS-ACTION";
    }

    /**
     * Test harness
     */
    public static void main(String[] argv)
    {
        PartStatParam partstatparam = new PartStatParam();

        System.out.println(partstatparam);

        try {
            partstatparam.set("ACCEPTED");
            System.out.println(partstatparam);

            partstatparam.set(DECLINED);
            System.out.println(partstatparam);
        }
        catch (Exception ex) { ex.printStackTrace(); }

        System.out.println(partstatparam.get());
        System.out.println(partstatparam.getEnum());

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            // Neither 666 nor the text below is a key in the map; the printed notes expect
            // IllegalArgumentException for both.
            partstatparam.set(666);
        }
        catch (Exception ex) {
            System.out.println("\t" + ex);
        }

        System.out.println("NOTE: should throw IllegalArgumentException:");
        try {
            partstatparam.set("six six six");
        }
        catch (Exception ex) {
            System.out.println("\t" + ex);
        }

        System.out.println(partstatparam);

        try {
            partstatparam.set(COMPLETED);
        }
        catch (Exception ex) { ex.printStackTrace(); }

        // With COMPLETED set, the VEvent and VJournal checks return false and the VTodo check
        // falls through to isComplete().
        System.out.println(partstatparam.isComplete(new VEvent()));
        System.out.println(partstatparam.isComplete(new VTodo()));
        System.out.println(partstatparam.isComplete(new VJournal()));
    }

    /**
     * Class objects cached for the isAssignableFrom tests in isComplete(Component).
     */
    static private java.lang.Class __veventClass   = VEvent.class;
    static private java.lang.Class __vtodoClass    = VTodo.class;
    static private java.lang.Class __vjournalClass = VJournal.class;

}
