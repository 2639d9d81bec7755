/*
 * Prints a text property like PropertyFormatter does, but takes the value text from the static
 * getString of the base library's TextPropFormatter.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.TextProp;

public class TextPropFormatter extends PropertyFormatter {
public TextPropFormatter(TextProp txp) {
  super(txp,null);
}

public TextPropFormatter(TextProp txp,String indent) {
  super(txp,indent);
}

protected String getString() {
  return edu.washington.cac.calendar.icalendar.text.TextPropFormatter.getString((TextProp)m_collectible);
}
}
