package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * An event component named VEVENT. It holds at most one of DTEND or DURATION, and it is incomplete
 * if DTSTART falls after DTEND or if a DATE start has a non-DATE end.
 */
public class VEvent extends Component {

   /**
    * Default constructor.
    * 
    */
    public VEvent() {
        // The name passed up is the same string getCalendarName() returns, so instances and static
        // callers agree on "VEVENT".
        super(getCalendarName());
    }
    
    public static String getCalendarName() {
        return "VEVENT";    
    }
    
    /**
     * Verifies that this component is complete.
     * <BR>
     * If DTSTART is a DATE, then 
     * DTEND must also be a DATE.<BR>
     * <BR>
     * Currently the time duration between DTSTART and DTEND properties
     * is checked, but only so far as to ensure 
     * that DTSTART does not come later in time than DTEND.
     * 
     * @return true if is fully complete.
     */
    public boolean isComplete() {
        // Is the basic structure complete? 
        if(!super.isComplete()) {
            return false;
        }
        // DTSTART must not come after DTEND, and a DATE start needs a DATE end.
        DTStart ds = (DTStart) m_properties.getFirst(dtStartClass);
        // Either property may be absent. An event with only DTSTART, or with DURATION in place of
        // DTEND, skips the ordering check and counts as complete here.
        DTEnd de = (DTEnd) m_properties.getFirst(dtEndClass);
        if(ds != null && de != null) {
            // after() is strict, so a start equal to its end still passes. A DATE start needs a
            // DATE end.
            if( ds.get().after(de.get()) 
            || 
            (ds.getType() == TimeProp.DATE && de.getType() != TimeProp.DATE) ) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Rejects null with NullPointerException rather than ICalendarException. DTEND and DURATION
     * share a single slot, and every other property falls through to the Component rules.
     */
    public void addProperty(Property p) throws ICalendarException {
        if(p == null) {
            throw new NullPointerException(
                getName() + ": addProperty()" 
                + ": property (Property) is null");
        }
        // Does property prohibit duplicates?
        if(dtEndClass.isAssignableFrom(p.getClass())
        || durationClass.isAssignableFrom(p.getClass())) {
            // Both counts must be zero. A second DTEND, a DTEND after DURATION, or a DURATION
            // after DTEND is rejected, because the two properties exclude each other.
            if(m_properties.getCount(dtEndClass) == 0
            && m_properties.getCount(durationClass) == 0) {
                // Just let it go if there isn't already one of them.
                super.addProperty(p);
                // Returns here so the property is not added a second time below.
                return;
            } else {
                throw new InvalidPropertyException(getName() + ": addProperty()" 
                + ": only one instance of either DTEND or DURATION allowed");
            }
        }
        super.addProperty(p);
    }
    
    /**
     * Fills the lists of allowed classes by how often each may occur. DTEND and DURATION are
     * listed as zero-or-one, but addProperty also limits them to one between them.
     */
    protected void configComponent() {
        // Comps allowed to occur zero or plus.
        m_vCompZeroPlus = new Vector<>();
        m_vCompZeroPlus.add(vAlarmClass);
        // Props allowed to occur zero or one.
        m_vPropZeroOne = new Vector<>();
        m_vPropZeroOne.add(classPropertyClass);
        m_vPropZeroOne.add(createdClass); 
        m_vPropZeroOne.add(descriptionClass);
        m_vPropZeroOne.add(dtStartClass); // dtEndClass and durationClass
        m_vPropZeroOne.add(geoClass); // ..remain mutually exclusive.
        m_vPropZeroOne.add(lastModifiedClass);
        m_vPropZeroOne.add(locationClass);
        m_vPropZeroOne.add(organizerClass);
        m_vPropZeroOne.add(priorityClass);
        m_vPropZeroOne.add(dtStampClass);
        m_vPropZeroOne.add(sequenceClass);
        m_vPropZeroOne.add(statusClass);
        m_vPropZeroOne.add(summaryClass);
        m_vPropZeroOne.add(transpClass);
        m_vPropZeroOne.add(uidClass);
        m_vPropZeroOne.add(urlClass);
        m_vPropZeroOne.add(recurrenceIdClass);
        m_vPropZeroOne.add(dtEndClass);
        m_vPropZeroOne.add(durationClass);
        // Properties allowed to occur zero or plus
        m_vPropZeroPlus = new Vector<>();
        m_vPropZeroPlus.add(attachClass);
        m_vPropZeroPlus.add(attendeeClass);
        m_vPropZeroPlus.add(categoriesClass);
        m_vPropZeroPlus.add(commentClass);
        m_vPropZeroPlus.add(contactClass);
        m_vPropZeroPlus.add(exDateClass);
        m_vPropZeroPlus.add(exRuleClass);
        m_vPropZeroPlus.add(requestStatusClass);
        m_vPropZeroPlus.add(relatedToClass);
        m_vPropZeroPlus.add(resourcesClass);
        m_vPropZeroPlus.add(rDateClass);
        m_vPropZeroPlus.add(rRuleClass);
        m_vPropZeroPlus.add(xPropClass);
    }

    /* test only */
    public static void main(String[] argv) {
        // Each step below prints isComplete() and the event after changing ds and de in place. The
        // results rely on the event seeing those later set() calls.
        VEvent ve = new VEvent();
        DTStart ds = new DTStart();
        DTEnd de = new DTEnd();
        
        System.out.println(ve.isComplete());
        System.out.println(ve);

        // add default props
        try {
            ve.addProperty(ds);
            ve.addProperty(de);
            System.out.println(ve.isComplete());
            System.out.println(ve);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // start after end
        try {
            ds.set("20031028T120000");
            de.set("20031028T110000");
            System.out.println(ve.isComplete());
            System.out.println(ve);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        
        // DATE start with a DATE-TIME end
        try {
            ds.set("20031030");
            System.out.println(ve.isComplete());
            System.out.println(ve);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Start before end with matching value kinds, so the DTSTART/DTEND check passes again.
        try {
            ds.set("20031028T120000");
            de.set("20031028T130000");
            System.out.println(ve.isComplete());
            System.out.println(ve);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    static java.lang.Class dtStartClass = DTStart.class;
    /**
     * Resolved once, when the class is initialised, so configComponent and addProperty compare
     * against ready Class objects.
     */
    static java.lang.Class dtEndClass = DTEnd.class;
    static java.lang.Class durationClass = Duration.class;
    static java.lang.Class vAlarmClass = VAlarm.class;
    static java.lang.Class classPropertyClass = Class.class;
    static java.lang.Class createdClass = Created.class;
    static java.lang.Class descriptionClass = Description.class;
    static java.lang.Class geoClass = Geo.class;
    static java.lang.Class lastModifiedClass = LastModified.class;
    static java.lang.Class locationClass = Location.class;
    static java.lang.Class organizerClass = Organizer.class;
    static java.lang.Class priorityClass = Priority.class;
    static java.lang.Class dtStampClass = DTStamp.class;
    static java.lang.Class sequenceClass = Sequence.class;
    static java.lang.Class statusClass = Status.class;
    static java.lang.Class summaryClass = Summary.class;
    static java.lang.Class transpClass = Transp.class;
    static java.lang.Class uidClass = UID.class;
    static java.lang.Class urlClass = URL.class;
    static java.lang.Class recurrenceIdClass = RecurrenceId.class;
    static java.lang.Class attachClass = Attach.class;
    static java.lang.Class attendeeClass = Attendee.class;
    static java.lang.Class categoriesClass = Categories.class;
    static java.lang.Class commentClass = Comment.class;
    static java.lang.Class contactClass = Contact.class;
    static java.lang.Class exDateClass = ExDate.class;
    static java.lang.Class exRuleClass = ExRule.class;
    static java.lang.Class requestStatusClass = RequestStatus.class;
    static java.lang.Class relatedToClass = RelatedTo.class;
    static java.lang.Class resourcesClass = Resources.class;
    static java.lang.Class rDateClass = RDate.class;
    static java.lang.Class rRuleClass = RRule.class;
    static java.lang.Class xPropClass = XProp.class;
}
