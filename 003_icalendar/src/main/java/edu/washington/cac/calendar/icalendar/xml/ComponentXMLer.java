/*
 * Writes one component as a named XML element that holds its properties and then its nested
 * components, both at m_strIndentNext. Nesting recurses, because ComponentsXMLer builds a new
 * ComponentXMLer for each child.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Component;

public class ComponentXMLer extends CollectibleXMLer {

    // generators
    public ComponentXMLer(Component component) {
        this(component, null);
    }

    public ComponentXMLer(Component component, String strIndent) {
        // contruct omnimother
        super(component, strIndent);
    }

    // value
    public String toString() {
        Component component = (Component)m_collectible;

        // build string
        return m_strIndent
                + genBeginTag(component.getName()) + "\n"
                + (new PropertiesXMLer(component.getProperties(), m_strIndentNext))
                + (new ComponentsXMLer(component.getComponents(), m_strIndentNext))
                + m_strIndent + genEndTag(component.getName()) + "\n";
    }
}
