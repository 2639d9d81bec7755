/*
 * Writes a text property. It overrides only getString, so the inherited value clause uses
 * get(true) from the property instead of its getString.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.TextProp;

public class TextPropXMLer extends PropertyXMLer {

    // generators
    public TextPropXMLer(TextProp textprop) {
        // contruct omnimother
        super(textprop, null);
    }

    public TextPropXMLer(TextProp textprop, String strIndent) {
        // contruct omnimother
        super(textprop, strIndent);
    }

    // accessories
    public String getString() {
        return ((TextProp)m_collectible).get(true);
    }
}
