/*
 * Prints a location property as its text value at the primary indent, then its parameters through
 * this package's ParametersFormatter one level deeper.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Location;

public class LocationFormatter extends TextPropFormatter {
public LocationFormatter(Location loc) {
  super(loc,null);
}

public LocationFormatter(Location loc,String indent) {
  super(loc,indent);
}

public String toString() {
  return m_strIndentPrimary + getString() + "\n"
    + new ParametersFormatter(getParameters(),m_strIndentNext);
}
}
