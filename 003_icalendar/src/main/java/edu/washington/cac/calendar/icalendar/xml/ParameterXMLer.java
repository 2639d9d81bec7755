/*
 * Writes one parameter. By default it emits a named element that holds a value element. When
 * Config.bParamsAsAttribs is set, it emits only a name="value" fragment for the enclosing property
 * tag. Subclasses override getString or getValues to change the value text.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Parameter;

public class ParameterXMLer extends CollectibleXMLer {

    // generators
    public ParameterXMLer(Parameter parameter) {
        this(parameter, null);
    }

    public ParameterXMLer(Parameter parameter, String strIndent) {
        // contruct omnimother
        super(parameter, strIndent);
    }

    // value
    public String toString() {
        Parameter parameter = (Parameter)m_collectible;
        String strXML = "";

        // In attribute mode no wrapping tags are written, so the result is just getValues, e.g. '
        // name="v"'.
        if (! Config.bParamsAsAttribs)
            strXML += m_strIndent + genBeginTag(parameter.getName()) + "\n";
        strXML += getValues();
        if (! Config.bParamsAsAttribs)
            strXML += m_strIndent + genEndTag(parameter.getName()) + "\n";

        // build return string
        return strXML;
    }

    public String getValues() {
        return genValueClause(((Parameter)m_collectible).getName(), getString());
    }

    // accessories
    public String getString() {
        return ((Parameter)m_collectible).getString();
    }

    /**
     * Both modes pass the value through xmlValue, so a value a"b becomes a&quot;b.
     */
    protected String genValueClause(String strName, String strValue) {
        if (! Config.bParamsAsAttribs)
            return m_strIndentNext + genBeginTag(Config.strParamValueTag) + xmlValue(strValue) + genEndTag(Config.strParamValueTag) + "\n";
        else
            // attribute: separator then attrib name
            return Config.strAttribSep + strName + Config.strAttribEqual
                + Config.strAttribQuote + xmlValue(strValue) + Config.strAttribQuote;
    }
}
