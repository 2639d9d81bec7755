package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.TextProp;

/**
 * Takes the property text from get(true), unescaped when text processing is on.
 */
public class TextPropFormatter extends PropertyFormatter {

    // generators
    public TextPropFormatter(TextProp textprop, String strIndent) {
        // contruct omnimother
        super(textprop, strIndent);
    }

    // accessories
    protected String getString() {
        return getString((TextProp)m_collectible);
    }

    /**
     * Static, so property text can be read this way without building a formatter.
     */
    public static String getString(TextProp textprop) {
        // When processing is off, the RFC 2445 escapes are printed as written.
        return textprop.get(true);
    }
}
