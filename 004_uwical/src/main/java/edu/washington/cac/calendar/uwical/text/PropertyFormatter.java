/*
 * Prints a property as its getString() text at the primary indent and a newline. Its parameters
 * follow one level deeper through this package's ParametersFormatter, which hides some of them.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Property;

public class PropertyFormatter extends edu.washington.cac.calendar.icalendar.text.PropertyFormatter {
public PropertyFormatter(Property prp) {
  super(prp,null);
}

public PropertyFormatter(Property prp,String indent) {
  super(prp,indent);
}

public String toString() {
  return m_strIndentPrimary + getString() + "\n"
    + new ParametersFormatter(getParameters(),m_strIndentNext);
}
}
