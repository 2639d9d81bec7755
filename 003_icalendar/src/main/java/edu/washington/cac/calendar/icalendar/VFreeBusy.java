package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * A component representing a request for, a reply to a request for, or the 
 * published FreeBusy information about a calendar user.
 */
public class VFreeBusy extends Component {

    /**
     * Passes the "VFREEBUSY" name from getCalendarName() up to Component.
     */
    public VFreeBusy() {
        super(getCalendarName());
    }
    
    public static String getCalendarName() {
        return "VFREEBUSY";
    }

    /**
     * Sets only property lists and no list of allowed sub-components. This class does not override
     * addProperty, so DTEND and DURATION are each limited to one but not to one between them.
     */
    protected void configComponent() {
        m_vPropZeroOne = new Vector<>();
        m_vPropZeroOne.add(contactClass);
        m_vPropZeroOne.add(dtStartClass);
        m_vPropZeroOne.add(dtEndClass);
        m_vPropZeroOne.add(durationClass);
        m_vPropZeroOne.add(dtStampClass);
        m_vPropZeroOne.add(organizerClass);
        m_vPropZeroOne.add(uidClass);
        m_vPropZeroOne.add(urlClass);
        
        // FREEBUSY may repeat, since one component can carry several busy periods.
        m_vPropZeroPlus = new Vector<>(); 
        m_vPropZeroPlus.add(attendeeClass);
        m_vPropZeroPlus.add(commentClass);
        m_vPropZeroPlus.add(freeBusyClass);
        m_vPropZeroPlus.add(requestStatusClass);
        m_vPropZeroPlus.add(xPropClass);
    }    
    
    /**
     * Same helper as in VEvent. A missing class raises NoClassDefFoundError while VFreeBusy
     * initialises.
     */
    static
    java.lang.Class classForName(String s) {
        try {
            return java.lang.Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    // Avoid calling  Class.forName(<String>) on every call..
    static java.lang.Class contactClass = classForName("edu.washington.cac.calendar.icalendar.Contact");
    /**
     * These are this class's own static fields, separate from the VEvent ones of the same names,
     * and resolved once when VFreeBusy is initialised.
     */
    static java.lang.Class dtStartClass = classForName("edu.washington.cac.calendar.icalendar.DTStart");
    static java.lang.Class dtEndClass = classForName("edu.washington.cac.calendar.icalendar.DTEnd");
    static java.lang.Class durationClass = classForName("edu.washington.cac.calendar.icalendar.Duration");
    static java.lang.Class dtStampClass = classForName("edu.washington.cac.calendar.icalendar.DTStamp");
    static java.lang.Class organizerClass = classForName("edu.washington.cac.calendar.icalendar.Organizer");
    static java.lang.Class uidClass = classForName("edu.washington.cac.calendar.icalendar.UID");
    static java.lang.Class urlClass = classForName("edu.washington.cac.calendar.icalendar.URL");
    
    static java.lang.Class attendeeClass = classForName("edu.washington.cac.calendar.icalendar.Attendee");
    static java.lang.Class commentClass = classForName("edu.washington.cac.calendar.icalendar.Comment");
    static java.lang.Class freeBusyClass = classForName("edu.washington.cac.calendar.icalendar.FreeBusy");
    static java.lang.Class requestStatusClass = classForName("edu.washington.cac.calendar.icalendar.RequestStatus");
    static java.lang.Class xPropClass = classForName("edu.washington.cac.calendar.icalendar.XProp");
}
