package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.TextListParam;

import java.util.Iterator;

/**
 * Formats a list parameter as its items, each unquoted, joined by ", " on one line.
 */
public class TextListParamFormatter extends TextParamFormatter {

    // generators
    public TextListParamFormatter(TextListParam tlp, String strIndent) {
        // contruct omnimother
        super(tlp, strIndent);
    }

    // accessories
    protected String getString() {
        String str = "";
        // The items are raw, quotes included, and each is unquoted on its own.
        Iterator iter = ((TextListParam)m_collectible).getList();

        while (iter.hasNext())
            str += TextListParam.checkUnquoteText(iter.next().toString()) + (iter.hasNext() ? ", " : "");
        return str;
    }
}
