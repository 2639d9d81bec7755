/*
 * Renders a property's parameter list and picks a writer for each parameter by its runtime class.
 * In element mode this is an ordinary wrapped collection. In attribute mode, toString drops the
 * wrapper and joins the attribute fragments so that PropertyXMLer can put them inside its begin
 * tag.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Collection;
import edu.washington.cac.calendar.icalendar.Parameter;
import edu.washington.cac.calendar.icalendar.Parameters;
import edu.washington.cac.calendar.icalendar.TextListParam;
import edu.washington.cac.calendar.icalendar.TextParam;

import java.util.Iterator;

public class ParametersXMLer extends CollectionXMLer {

    // generators
    public ParametersXMLer(Parameters parameters) {
        this(parameters, null);
    }

    public ParametersXMLer(Parameters parameters, String strIndent) {
        // contruct omnimother
        super(parameters, strIndent);
    }

    /**
     * Each parameter is written at m_strIndentNext. Any parameter that is neither a TextListParam
     * nor a TextParam falls back to the plain ParameterXMLer.
     */
    public String getString(Collectible collectible) {
        Parameter parameter = (Parameter)collectible;
        CollectibleXMLer cx = null;

        // TextListParam is checked before TextParam, so a subclass of both gets the list writer;
        // swapping the tests would select the wrong one.
        if (TextListParam.class.isAssignableFrom(parameter.getClass()))
            cx = new TextListParamXMLer((TextListParam)parameter, m_strIndentNext);
        else if (TextParam.class.isAssignableFrom(parameter.getClass()))
            cx = new TextParamXMLer((TextParam)parameter, m_strIndentNext);
        else
            cx = new ParameterXMLer(parameter, m_strIndentNext);

        return cx == null ? "" : cx.toString();
    }

    // override for value only
    public String toString() {
        String str = "";
        Collection collection = (Collection)m_collectible;

        // Element mode reuses the base wrapping, which writes nothing for an empty list.
        if (! Config.bParamsAsAttribs)
            return super.toString();

        if ((null != collection) && (0 < collection.size())) {
            // add each attribute
            Iterator iter = collection.elements();

            // Each attribute fragment starts with Config.strAttribSep, so plain concatenation
            // gives e.g. ' a="1" b="2"'.
            while (iter.hasNext())
                str += getString((Collectible)iter.next());
        }

        return str;
    }
    
}
