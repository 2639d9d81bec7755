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
  // Prints only the indent and a newline before the parameters, so the location's own value never
  // appears in this output.
  return new StringBuffer().append(m_strIndentPrimary).append("\n").append(
    new ParametersFormatter(getParameters(),m_strIndentNext)).toString();
}
}
