/*
 * Writes a list-valued text property as one value element for each entry, so a three-entry list
 * yields three value elements inside the property tag.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.TextListProp;

import java.util.Iterator;

public class TextListPropXMLer extends TextPropXMLer {

    // generators
    public TextListPropXMLer(TextListProp tlp) {
        // contruct omnimother
        super(tlp, null);
    }

    public TextListPropXMLer(TextListProp tlp, String strIndent) {
        // contruct omnimother
        super(tlp, strIndent);
    }

    // accessories
    public String getValues() {
        TextListProp tlp = (TextListProp)m_collectible;
        String strXML = "";
        Iterator iter = tlp.getList();

        // Each entry is unescaped with checkUnescapeText and then XML-escaped by genValueClause.
        while (iter.hasNext())
            strXML += genValueClause(TextListProp.checkUnescapeText(iter.next().toString()));
        return strXML;
    }
}
