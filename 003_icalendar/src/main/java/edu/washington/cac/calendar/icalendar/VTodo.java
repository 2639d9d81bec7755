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
        DTStart dtstart = (DTStart)m_properties.getFirst((dtStartClass==null?(dtStartClass=loadClass("edu.washington.cac.calendar.icalendar.DTStart")):dtStartClass));
        Due due = (Due)m_properties.getFirst((dueClass==null?(dueClass=loadClass("edu.washington.cac.calendar.icalendar.Due")):dueClass));
        // With either property absent there is nothing to compare, and the component counts as
        // complete once the base checks pass.
        if(dtstart!=null && due!=null) {
            // A DTSTART later than DUE fails; so does a DTSTART and DUE of which only one has type 4
            // (ValueParam.DATE).
            if(dtstart.get().after(due.get()) ||
               ((dtstart.getType()==4) != (due.getType()==4)))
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
        if(((dueClass==null?(dueClass=loadClass("edu.washington.cac.calendar.icalendar.Due")):dueClass).isAssignableFrom(prop.getClass()) ||
            (durationClass==null?(durationClass=loadClass("edu.washington.cac.calendar.icalendar.Duration")):durationClass).isAssignableFrom(prop.getClass())) &&
           (0 != m_properties.getCount((dueClass==null?(dueClass=loadClass("edu.washington.cac.calendar.icalendar.Due")):dueClass)) ||
            0 != m_properties.getCount((durationClass==null?(durationClass=loadClass("edu.washington.cac.calendar.icalendar.Duration")):durationClass)))) {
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
        m_vCompZeroPlus.add((vAlarmClass==null?(vAlarmClass=loadClass("edu.washington.cac.calendar.icalendar.VAlarm")):vAlarmClass));
        m_vPropZeroOne = new Vector();
        m_vPropZeroOne.add((classClass==null?(classClass=loadClass("edu.washington.cac.calendar.icalendar.Class")):classClass));
        m_vPropZeroOne.add((completedClass==null?(completedClass=loadClass("edu.washington.cac.calendar.icalendar.Completed")):completedClass));
        m_vPropZeroOne.add((createdClass==null?(createdClass=loadClass("edu.washington.cac.calendar.icalendar.Created")):createdClass));
        m_vPropZeroOne.add((descriptionClass==null?(descriptionClass=loadClass("edu.washington.cac.calendar.icalendar.Description")):descriptionClass));
        m_vPropZeroOne.add((dtStampClass==null?(dtStampClass=loadClass("edu.washington.cac.calendar.icalendar.DTStamp")):dtStampClass));
        m_vPropZeroOne.add((dtStartClass==null?(dtStartClass=loadClass("edu.washington.cac.calendar.icalendar.DTStart")):dtStartClass));
        m_vPropZeroOne.add((geoClass==null?(geoClass=loadClass("edu.washington.cac.calendar.icalendar.Geo")):geoClass));
        m_vPropZeroOne.add((lastModifiedClass==null?(lastModifiedClass=loadClass("edu.washington.cac.calendar.icalendar.LastModified")):lastModifiedClass));
        m_vPropZeroOne.add((locationClass==null?(locationClass=loadClass("edu.washington.cac.calendar.icalendar.Location")):locationClass));
        m_vPropZeroOne.add((organizerClass==null?(organizerClass=loadClass("edu.washington.cac.calendar.icalendar.Organizer")):organizerClass));
        m_vPropZeroOne.add((percentCompleteClass==null?(percentCompleteClass=loadClass("edu.washington.cac.calendar.icalendar.PercentComplete")):percentCompleteClass));
        m_vPropZeroOne.add((priorityClass==null?(priorityClass=loadClass("edu.washington.cac.calendar.icalendar.Priority")):priorityClass));
        m_vPropZeroOne.add((recurrenceIdClass==null?(recurrenceIdClass=loadClass("edu.washington.cac.calendar.icalendar.RecurrenceId")):recurrenceIdClass));
        m_vPropZeroOne.add((sequenceClass==null?(sequenceClass=loadClass("edu.washington.cac.calendar.icalendar.Sequence")):sequenceClass));
        m_vPropZeroOne.add((statusClass==null?(statusClass=loadClass("edu.washington.cac.calendar.icalendar.Status")):statusClass));
        m_vPropZeroOne.add((summaryClass==null?(summaryClass=loadClass("edu.washington.cac.calendar.icalendar.Summary")):summaryClass));
        m_vPropZeroOne.add((uidClass==null?(uidClass=loadClass("edu.washington.cac.calendar.icalendar.UID")):uidClass));
        m_vPropZeroOne.add((urlClass==null?(urlClass=loadClass("edu.washington.cac.calendar.icalendar.URL")):urlClass));
        m_vPropZeroOne.add((dueClass==null?(dueClass=loadClass("edu.washington.cac.calendar.icalendar.Due")):dueClass));
        m_vPropZeroOne.add((durationClass==null?(durationClass=loadClass("edu.washington.cac.calendar.icalendar.Duration")):durationClass));
        m_vPropZeroPlus = new Vector();
        m_vPropZeroPlus.add((attachClass==null?(attachClass=loadClass("edu.washington.cac.calendar.icalendar.Attach")):attachClass));
        m_vPropZeroPlus.add((attendeeClass==null?(attendeeClass=loadClass("edu.washington.cac.calendar.icalendar.Attendee")):attendeeClass));
        m_vPropZeroPlus.add((categoriesClass==null?(categoriesClass=loadClass("edu.washington.cac.calendar.icalendar.Categories")):categoriesClass));
        m_vPropZeroPlus.add((commentClass==null?(commentClass=loadClass("edu.washington.cac.calendar.icalendar.Comment")):commentClass));
        m_vPropZeroPlus.add((contactClass==null?(contactClass=loadClass("edu.washington.cac.calendar.icalendar.Contact")):contactClass));
        m_vPropZeroPlus.add((exDateClass==null?(exDateClass=loadClass("edu.washington.cac.calendar.icalendar.ExDate")):exDateClass));
        m_vPropZeroPlus.add((exRuleClass==null?(exRuleClass=loadClass("edu.washington.cac.calendar.icalendar.ExRule")):exRuleClass));
        m_vPropZeroPlus.add((requestStatusClass==null?(requestStatusClass=loadClass("edu.washington.cac.calendar.icalendar.RequestStatus")):requestStatusClass));
        m_vPropZeroPlus.add((relatedToClass==null?(relatedToClass=loadClass("edu.washington.cac.calendar.icalendar.RelatedTo")):relatedToClass));
        m_vPropZeroPlus.add((resourcesClass==null?(resourcesClass=loadClass("edu.washington.cac.calendar.icalendar.Resources")):resourcesClass));
        m_vPropZeroPlus.add((rDateClass==null?(rDateClass=loadClass("edu.washington.cac.calendar.icalendar.RDate")):rDateClass));
        m_vPropZeroPlus.add((rRuleClass==null?(rRuleClass=loadClass("edu.washington.cac.calendar.icalendar.RRule")):rRuleClass));
        m_vPropZeroPlus.add((xPropClass==null?(xPropClass=loadClass("edu.washington.cac.calendar.icalendar.XProp")):xPropClass));
    }

    // Lazily loaded component and property classes.
    static private java.lang.Class dtStartClass,dueClass,durationClass,vAlarmClass,
            classClass,completedClass,createdClass,descriptionClass,
            dtStampClass,geoClass,lastModifiedClass,locationClass,
            organizerClass,percentCompleteClass,priorityClass,
            recurrenceIdClass,sequenceClass,statusClass,
            summaryClass,uidClass,urlClass,attachClass,
            attendeeClass,categoriesClass,commentClass,
            contactClass,exDateClass,exRuleClass,
            requestStatusClass,relatedToClass,resourcesClass,
            rDateClass,rRuleClass,xPropClass;
    /**
     * A missing class is turned into NoClassDefFoundError, an unchecked error, so the lazy lookups
     * in expressions need no try block.
     */
    static private java.lang.Class loadClass(String strClass) {
        try {return java.lang.Class.forName(strClass);}
        catch(ClassNotFoundException ex) {throw new NoClassDefFoundError(ex.getMessage());}
    }
}
