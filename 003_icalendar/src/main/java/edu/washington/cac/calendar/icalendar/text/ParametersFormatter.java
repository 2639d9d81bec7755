package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Parameter;
import edu.washington.cac.calendar.icalendar.Parameters;
import edu.washington.cac.calendar.icalendar.TextListParam;
import edu.washington.cac.calendar.icalendar.TextParam;

/**
 * Formats a property's parameters at this list's own indent, choosing the formatter by the
 * runtime class of each parameter.
 */
public class ParametersFormatter extends CollectionFormatter {

    // generators
    public ParametersFormatter(Parameters parameters) {
        this(parameters, null);
    }

    public ParametersFormatter(Parameters parameters, String strIndent) {
        // contruct omnimother
        super(parameters, strIndent);
    }

    // accessory
    public String getString(Collectible collectible) {
        // The element cast throws if the collection holds a non-Parameter.
        Parameter parameter = (Parameter)collectible;

        // TextListParam is a TextParam, so it is checked first.
        if (parameter instanceof TextListParam)
            return new TextListParamFormatter((TextListParam)parameter, m_strIndent).toString();
        // Plain text parameters are unquoted through get(true).
        if (parameter instanceof TextParam)
            return new TextParamFormatter((TextParam)parameter, m_strIndent).toString();
        // Any other parameter prints its getString value unchanged.
        return new ParameterFormatter(parameter, m_strIndent).toString();
    }
}
