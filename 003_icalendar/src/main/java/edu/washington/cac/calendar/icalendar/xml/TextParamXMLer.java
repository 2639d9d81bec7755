/*
 * Writes a text parameter. It overrides only getString, so the inherited layout uses the
 * parameter's get(true) text.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.TextParam;

public class TextParamXMLer extends ParameterXMLer {

    // generators
    public TextParamXMLer(TextParam textparam) {
        // contruct omnimother
        super(textparam);
    }

    public TextParamXMLer(TextParam textparam, String strIndent) {
        // contruct omnimother
        super(textparam, strIndent);
    }

    // accessories
    public String getString() {
        return ((TextParam)m_collectible).get(true);
    }
}
