package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Property;

/**
 * Writes a property as a named element holding its parameters and its value.
 */
public class PropertyXMLer extends CollectibleXMLer {

    // generators
    public PropertyXMLer(Property property) {
        this(property, null);
    }

    public PropertyXMLer(Property property, String strIndent) {
        // contruct omnimother
        super(property, strIndent);
    }

    // value
    public String toString() {
        Property property = (Property)m_collectible;
        String strXML = "";

        // In attribute mode the parameters are placed inside the opening tag, e.g. `<NAME a="1">`,
        // and are not repeated as elements below.
        if (! Config.bParamsAsAttribs)
            // no attributes: just start new named tag
            strXML += m_strIndent + genBeginTag(property.getName()) + "\n";
        else
            // start new named tag with parameters as attributes
            strXML += m_strIndent + Config.strBeginOpen + property.getName() + (new ParametersXMLer(property.getParameters(), m_strIndentNext)) + Config.strBeginClose + "\n";

        // generate associated parameters if not already done
        if (! Config.bParamsAsAttribs)
            strXML += (new ParametersXMLer(property.getParameters(), m_strIndentNext));

        // generate value clause
        strXML += getValues();

        // end tag
        strXML += m_strIndent + genEndTag(property.getName()) + "\n";

        // build return string
        return strXML;
    }

    /**
     * Subclasses with several values override this to emit one value clause for each.
     */
    public String getValues() {
        return genValueClause(getString());
    }

    // accessories
    public String getString() {
        return ((Property)m_collectible).getString();
    }

    /**
     * The value is always an element one indent deeper, regardless of the attribute setting.
     */
    protected String genValueClause(String strValue) {
        return m_strIndentNext + genBeginTag(Config.strPropValueTag) + xmlValue(strValue) + genEndTag(Config.strPropValueTag) + "\n";
    }
}
