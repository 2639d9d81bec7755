package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.Components;

/**
 * Formats each subcomponent as a full component at this list's own indent.
 */
public class ComponentsFormatter extends CollectionFormatter {

    // generators
    public ComponentsFormatter(Components components) {
        this(components, null);
    }

    public ComponentsFormatter(Components components, String strIndent) {
        // contruct omnimother
        super(components, strIndent);
    }

    // accessory
    public String getString(Collectible collectible) {
        // The component gets the list's own indent, which the parent gave it as its next indent.
        return new ComponentFormatter((Component)collectible, m_strIndent).toString();
    }
}
