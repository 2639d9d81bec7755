/*
 * Renders a list of components by turning each element into its own ComponentXMLer.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.Components;

public class ComponentsXMLer extends CollectionXMLer {

    // generators
    public ComponentsXMLer(Components components) {
        this(components, null);
    }

    public ComponentsXMLer(Components components, String strIndent) {
        // contruct omnimother
        super(components, strIndent);
    }

    // accessory
    public String getString(Collectible collectible) {
        // Each element is cast to Component. CollectionXMLer writes the wrapper tag at
        // m_strIndent, so each child goes one step deeper at m_strIndentNext.
        return new ComponentXMLer((Component)collectible, m_strIndentNext).toString();
    }
}
