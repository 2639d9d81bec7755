package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.TextParam;

/**
 * Takes the parameter text from get(true), unquoted when text processing is on.
 */
public class TextParamFormatter extends ParameterFormatter {

    // generators
    public TextParamFormatter(TextParam textparam, String strIndent) {
        // contruct omnimother
        super(textparam, strIndent);
    }

    // accessories
    protected String getString() {
        // get(true) follows Config's process-texts flag; when it is off the quotes stay.
        return ((TextParam)m_collectible).get(true);
    }
}
