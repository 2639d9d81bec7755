/*
 * Writes a list-valued text parameter as one value clause for each list entry, instead of one
 * clause for the whole parameter.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.TextListParam;

import java.util.Iterator;

public class TextListParamXMLer extends TextParamXMLer {

    // generators
    public TextListParamXMLer(TextListParam tlp) {
        // contruct omnimother
        super(tlp);
    }

    public TextListParamXMLer(TextListParam tlp, String strIndent) {
        // contruct omnimother
        super(tlp, strIndent);
    }

    // accessories
    public String getValues() {
        TextListParam tlp = (TextListParam)m_collectible;
        String strXML = "";
        Iterator iter = tlp.getList();

        // Each entry is unquoted with checkUnquoteText and then escaped by genValueClause. In
        // attribute mode the attribute name repeats for each entry.
        while (iter.hasNext())
            strXML += genValueClause(tlp.getName(), TextListParam.checkUnquoteText(iter.next().toString()));
        return strXML;
    }
}
