/*
 * Top-level entry that hands the component to a fresh ComponentXMLer at the same indent. A null
 * indent becomes "" in the base constructor.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Component;

public class RootXMLer extends ComponentXMLer {

    // generators
    public RootXMLer(Component component) {
        this(component, null);
    }

    public RootXMLer(Component component, String strIndent) {
        // contruct omnimother
        super(component, strIndent);
    }

    // value
    public String toString() {
        Component component = (Component)m_collectible;

        // display value
        return new ComponentXMLer(component, m_strIndent).toString();
    }
}
