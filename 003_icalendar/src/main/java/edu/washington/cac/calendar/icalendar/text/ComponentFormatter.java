package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.Component;

/**
 * Formats a component as a delimiter line, then its properties and its nested components, both
 * one indent deeper.
 */
public class ComponentFormatter extends CollectibleFormatter {

    // generators
    public ComponentFormatter(Component component) {
        this(component, null);
    }

    public ComponentFormatter(Component component, String strIndent) {
        // contruct omnimother
        super(component, strIndent);
    }

    // value
    public String toString() {
        // The constructor takes only a Component, so this cast holds.
        Component component = (Component)m_collectible;

        // build string
        return m_strIndent + Config.strComponentDelim + "\n"
                + (new PropertiesFormatter(component.getProperties(), m_strIndentNext))
                + (new ComponentsFormatter(component.getComponents(), m_strIndentNext));
    }
}
