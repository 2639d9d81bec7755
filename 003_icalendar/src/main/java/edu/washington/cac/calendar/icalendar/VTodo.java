package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * A to-do component: at most one of DUE or DURATION, VALARM children, and the RFC2445 property set
 * listed in configComponent().
 */
public class VTodo
    extends Component
{
    public VTodo() {super(getCalendarName());}

    /** The name of this component as defined by RFC2445. */
    public static String  getCalendarName() {return "VTODO";}

    /** Return <CODE>true</CODE> if this <CODE>VTodo</CODE> is complete. */
    public boolean isComplete() {
        if(!super.isComplete())
            return false;
        // Also make sure that if DTSTART and DUE are both specified,
        // they are both either date or datetime, and DTSTART<=DUE.
        DTStart dtstart = (DTStart)m_properties.getFirst(DTStart.class);
        Due due = (Due)m_properties.getFirst(Due.class);
        // With either property absent there is nothing to compare, and the component counts as
        // complete once the base checks pass.
        if(dtstart!=null && due!=null) {
            // A DTSTART later than DUE fails; so does a DTSTART and DUE of which only one is a
            // DATE.
            if(dtstart.get().after(due.get()) ||
               ((dtstart.getType()==TimeProp.DATE) != (due.getType()==TimeProp.DATE)))
                return false;
        }
        return true;
    }

    // Override this to ensure that only one of DUE or DURATION is used.
    public void addProperty(Property prop) throws ICalendarException {
        // A null property is a caller error and raises NullPointerException rather than an
        // ICalendarException.
        if(prop==null)
            throw new NullPointerException(getName()+": addProperty()"+": property (Property) is null");
        // DUE and DURATION are mutually exclusive.
        if((Due.class.isAssignableFrom(prop.getClass()) ||
            Duration.class.isAssignableFrom(prop.getClass())) &&
           (0 != m_properties.getCount(Due.class) ||
            0 != m_properties.getCount(Duration.class))) {
            // Rejects a second DUE, a second DURATION, or one of each; every other property falls
            // through to the base class checks.
            throw new InvalidPropertyException(getName()+": addProperty()"+": only one instance of either DUE or DURATION allowed");
        } else
            super.addProperty(prop);
    }

    /**
     * DUE and DURATION are listed as zero-or-one here; their mutual exclusion is enforced only in
     * addProperty().
     */
    protected void configComponent() {
        m_vCompZeroPlus = new Vector();
        m_vCompZeroPlus.add(VAlarm.class);
        m_vPropZeroOne = new Vector();
        m_vPropZeroOne.add(Class.class);
        m_vPropZeroOne.add(Completed.class);
        m_vPropZeroOne.add(Created.class);
        m_vPropZeroOne.add(Description.class);
        m_vPropZeroOne.add(DTStamp.class);
        m_vPropZeroOne.add(DTStart.class);
        m_vPropZeroOne.add(Geo.class);
        m_vPropZeroOne.add(LastModified.class);
        m_vPropZeroOne.add(Location.class);
        m_vPropZeroOne.add(Organizer.class);
        m_vPropZeroOne.add(PercentComplete.class);
        m_vPropZeroOne.add(Priority.class);
        m_vPropZeroOne.add(RecurrenceId.class);
        m_vPropZeroOne.add(Sequence.class);
        m_vPropZeroOne.add(Status.class);
        m_vPropZeroOne.add(Summary.class);
        m_vPropZeroOne.add(UID.class);
        m_vPropZeroOne.add(URL.class);
        m_vPropZeroOne.add(Due.class);
        m_vPropZeroOne.add(Duration.class);
        m_vPropZeroPlus = new Vector();
        m_vPropZeroPlus.add(Attach.class);
        m_vPropZeroPlus.add(Attendee.class);
        m_vPropZeroPlus.add(Categories.class);
        m_vPropZeroPlus.add(Comment.class);
        m_vPropZeroPlus.add(Contact.class);
        m_vPropZeroPlus.add(ExDate.class);
        m_vPropZeroPlus.add(ExRule.class);
        m_vPropZeroPlus.add(RequestStatus.class);
        m_vPropZeroPlus.add(RelatedTo.class);
        m_vPropZeroPlus.add(Resources.class);
        m_vPropZeroPlus.add(RDate.class);
        m_vPropZeroPlus.add(RRule.class);
        m_vPropZeroPlus.add(XProp.class);
    }

}
