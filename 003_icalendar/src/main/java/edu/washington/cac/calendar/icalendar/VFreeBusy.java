/*
 * Describes the VFREEBUSY calendar component by giving the base Component its name and the
 * property classes it accepts: at most one of each in the first list, any number of each in the
 * second. It assigns no nested-component list and does not override addProperty, so the
 * DTEND/DURATION exclusivity check that VEvent makes is not applied here.
 */
package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * A component representing a request for, a reply to a request for, or the 
 * published FreeBusy information about a calendar user.
 */
public class VFreeBusy extends Component {

    public VFreeBusy() {
        // The name comes from the static getCalendarName, so callers can read it without an
        // instance.
        super(getCalendarName());
    }
    
    public static String getCalendarName() {
        return "VFREEBUSY";
    }

    /**
     * Each call replaces both vectors with new ones rather than appending to existing lists.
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
        
        m_vPropZeroPlus = new Vector<>(); 
        m_vPropZeroPlus.add(attendeeClass);
        m_vPropZeroPlus.add(commentClass);
        m_vPropZeroPlus.add(freeBusyClass);
        m_vPropZeroPlus.add(requestStatusClass);
        m_vPropZeroPlus.add(xPropClass);
    }    
    
    /**
     * These are static, so they are set during class initialization and are non-null before any
     * instance exists.
     */
    static java.lang.Class contactClass = Contact.class;
    static java.lang.Class dtStartClass = DTStart.class;
    static java.lang.Class dtEndClass = DTEnd.class;
    static java.lang.Class durationClass = Duration.class;
    static java.lang.Class dtStampClass = DTStamp.class;
    static java.lang.Class organizerClass = Organizer.class;
    static java.lang.Class uidClass = UID.class;
    static java.lang.Class urlClass = URL.class;
    
    static java.lang.Class attendeeClass = Attendee.class;
    static java.lang.Class commentClass = Comment.class;
    static java.lang.Class freeBusyClass = FreeBusy.class;
    static java.lang.Class requestStatusClass = RequestStatus.class;
    static java.lang.Class xPropClass = XProp.class;
}
