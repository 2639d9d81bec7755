package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 *  This is an abstract class which configures a unsupported component.
 *  It doesn't check for additional properties or components. It is complete
 *  if it contains at least one component or property.
 *
 */
public abstract class UnsupComp extends Component {

    /**
     * Creates a new UnsupComp
     */
    protected UnsupComp(String strName) {
        super(strName);
    }

    /**
     * Determines if this UnsupComp is complete
     * @return true if it holds at least one component or property and all of them are complete
     */
    public boolean isComplete() {
        // An empty component is never complete, even though nothing else is required.
        return (m_components.size() > 0 || m_properties.size() > 0)
                && m_components.isComplete() && m_properties.isComplete();
    }

    /**
     * Determines if this UnsupComp is supported. It isn't.
     * @return false. It isn't supported
     */
    @Override
    public boolean isSupported() {
        return false;
    }

    /**
     * gets the allowed list of props and components for an unknown comp
     */
    @Override
    protected void configComponent() {
        m_vCompZeroPlus = new Vector<>();
        // Allowing Component.class and Property.class lets any child component or property in,
        // with no count limits.
        m_vCompZeroPlus.add(Component.class);

        m_vPropZeroPlus = new Vector<>();
        m_vPropZeroPlus.add(Property.class);
    }
}
