package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The calendar object named VCALENDAR: exactly one PRODID and one VERSION, at most one CALSCALE
 * and one METHOD, and at least one calendar component.
 */
public class ICalendar extends Component {

    /**
     * Passes the "VCALENDAR" name from getCalendarName() up to Component.
     */
    public ICalendar() {
        super(getCalendarName());
    }

    public static String getCalendarName() {
        return "VCALENDAR";
    }

    /**
     * Complete when it holds at least one component and the plain Component rules pass.
     */
    public boolean isComplete() {
        // This is checked first, so an empty calendar fails without walking the counts; every
        // component class sits in ZeroPlus, so this is the only minimum on components.
        return m_components.size() >= 1 && super.isComplete();
    }

    /**
     * The plain Component rules, without the "at least one component" rule; for subclasses
     * that relax that rule.
     */
    protected boolean isCompleteSuper() {
        // This skips ICalendar.isComplete, keeping the count and child checks while dropping the
        // component minimum.
        return super.isComplete();
    }

    /**
     * Leaves every list a subclass may append to non-null.
     */
    protected void configComponent() {
        // m_vPropOnePlus and the One, OnePlus and ZeroOne component vectors stay null, meaning no
        // rule.
        m_vPropOne = new Vector();
        m_vPropOne.add(ProdId.class);
        m_vPropOne.add(Version.class);

        m_vPropZeroOne = new Vector();
        m_vPropZeroOne.add(CalScale.class);
        m_vPropZeroOne.add(Method.class);

        m_vPropZeroPlus = new Vector();
        m_vPropZeroPlus.add(XProp.class);
        m_vPropZeroPlus.add(IANAProp.class);

        m_vCompZeroPlus = new Vector();
        m_vCompZeroPlus.add(VEvent.class);
        m_vCompZeroPlus.add(VTodo.class);
        m_vCompZeroPlus.add(VJournal.class);
        m_vCompZeroPlus.add(VFreeBusy.class);
        m_vCompZeroPlus.add(VTimeZone.class);
        m_vCompZeroPlus.add(XComp.class);
        m_vCompZeroPlus.add(IANAComp.class);
    }
}
