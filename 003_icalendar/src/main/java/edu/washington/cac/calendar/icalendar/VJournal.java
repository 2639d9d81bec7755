package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * A journal component named VJOURNAL, with the property rules of RFC 2445 section 4.6.3 and no
 * sub-components.
 */
public class VJournal extends Component {

    /**
     * Passes the "VJOURNAL" name from getCalendarName() up to Component.
     */
    public VJournal() {
        // getCalendarName is static, so it can be called before super runs.
        super(getCalendarName());
    }

    public static String getCalendarName() {
        return "VJOURNAL";
    }

    /**
     * Fills the lists of allowed properties by how often each may occur.
     */
    protected void configComponent() {
        // Each entry admits subclasses too; a second instance of a zero-or-one property is
        // refused.
        m_vPropZeroOne = new Vector();
        m_vPropZeroOne.add(Class.class);
        m_vPropZeroOne.add(Created.class);
        m_vPropZeroOne.add(Description.class);
        m_vPropZeroOne.add(DTStart.class);
        m_vPropZeroOne.add(DTStamp.class);
        m_vPropZeroOne.add(LastModified.class);
        m_vPropZeroOne.add(Organizer.class);
        m_vPropZeroOne.add(RecurrenceId.class);
        m_vPropZeroOne.add(Sequence.class);
        m_vPropZeroOne.add(Status.class);
        m_vPropZeroOne.add(Summary.class);
        m_vPropZeroOne.add(UID.class);
        m_vPropZeroOne.add(URL.class);

        m_vPropZeroPlus = new Vector();
        m_vPropZeroPlus.add(Attach.class);
        m_vPropZeroPlus.add(Attendee.class);
        m_vPropZeroPlus.add(Categories.class);
        m_vPropZeroPlus.add(Comment.class);
        m_vPropZeroPlus.add(Contact.class);
        m_vPropZeroPlus.add(ExDate.class);
        m_vPropZeroPlus.add(ExRule.class);
        m_vPropZeroPlus.add(RelatedTo.class);
        m_vPropZeroPlus.add(RDate.class);
        m_vPropZeroPlus.add(RRule.class);
        m_vPropZeroPlus.add(RequestStatus.class);
        // XProp lets any X- property appear any number of times.
        m_vPropZeroPlus.add(XProp.class);
    }
}
