package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * An IANA-registered component whose name is supplied by the caller; it accepts any number of any
 * component or property.
 */
public class IANAComp
    extends Component
{
    /**
     * strName must be non-null, or Component throws NullPointerException.
     */
    public IANAComp(String strName) {super(strName);}

    /** The name of this component as defined by RFC2445. */
    public static String  getCalendarName() {return "iana-comp";}

    /** Return <CODE>true</CODE> if this <CODE>IANAComp</CODE> has any properties or components. */
    public boolean isComplete() {
        // This replaces Component.isComplete entirely, so the count rules and the children's own
        // completeness are not checked here.
        if((m_properties==null || m_properties.size()<=0) &&
           (m_components==null || m_components.size()<=0) ) {
            return false;
        }
        return true;
    }

    protected void configComponent() {
        // The base classes admit every subclass, since membership is by assignability.
        m_vCompZeroPlus = new Vector();
        m_vCompZeroPlus.add(Component.class);
        m_vPropZeroPlus = new Vector();
        m_vPropZeroPlus.add(Property.class);
    }
}
