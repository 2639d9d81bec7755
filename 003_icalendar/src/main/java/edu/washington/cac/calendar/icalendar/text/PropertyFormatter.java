package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.Parameters;
import edu.washington.cac.calendar.icalendar.Property;

/**
 * Formats a property as its value on one line, then its parameters one indent deeper.
 */
public class PropertyFormatter extends CollectibleFormatter {

    // instance attributes
    protected String m_strIndentPrimary;

    // generators
    public PropertyFormatter(Property property, String strIndent) {
        // contruct omnimother
        super(property, strIndent);
        // the value line starts at the property's own indent
        m_strIndentPrimary = m_strIndent;
    }

    // value
    public String toString() {
        // Parameters follow on their own lines, one indent deeper than the value.
        return m_strIndentPrimary + getString() + "\n"
                + (new ParametersFormatter(getParameters(), m_strIndentNext));
    }

    // accessories
    protected String getString() {
        return ((Property)m_collectible).getString();
    }

    /**
     * The property's own list, not a copy made here.
     */
    protected Parameters getParameters() {
        return ((Property)m_collectible).getParameters();
    }
}
