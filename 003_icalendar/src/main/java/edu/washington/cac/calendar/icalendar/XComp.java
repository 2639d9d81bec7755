package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * An experimental component whose name is supplied by the caller; it accepts any number of any
 * component or property.
 */
public class XComp
    extends Component
{
    public XComp(String strName) {super(strName);}

    /** The name of this component as defined by RFC2445. */
    public static String  getCalendarName() {return "x-comp";}

    /** Return <CODE>true</CODE> if this <CODE>XComp</CODE> has any properties or components. */
    public boolean isComplete() {
        // Complete only when it holds at least one property or child component; null lists count
        // as empty.
        if((m_properties==null || m_properties.size()<=0) &&
           (m_components==null || m_components.size()<=0) ) {
            return false;
        }
        return true;
    }

    protected void configComponent() {
        m_vCompZeroPlus = new Vector();
        // Registering the base Component and Property classes admits every subclass, presuming the
        // base class checks membership by assignability.
        m_vCompZeroPlus.add(Component.class);
        m_vPropZeroPlus = new Vector();
        m_vPropZeroPlus.add(Property.class);
    }

}
