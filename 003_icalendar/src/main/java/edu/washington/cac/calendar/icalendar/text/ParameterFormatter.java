package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.Parameter;

/**
 * Formats a parameter as its value alone on one line.
 */
public class ParameterFormatter extends CollectibleFormatter {

    // generators
    public ParameterFormatter(Parameter parameter, String strIndent) {
        // contruct omnimother
        super(parameter, strIndent);
    }

    // value
    public String toString() {
        // Concatenation prints a null value as "null".
        return m_strIndent + getString() + "\n";
    }

    // accessories
    protected String getString() {
        return ((Parameter)m_collectible).getString();
    }
}
