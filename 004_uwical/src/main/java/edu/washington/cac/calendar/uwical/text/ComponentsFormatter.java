/*
 * Formats each child component by handing it to this package's ComponentFormatter, so nesting
 * recurses between the two classes.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.Components;

public class ComponentsFormatter extends edu.washington.cac.calendar.icalendar.text.ComponentsFormatter {
public ComponentsFormatter(Components cms) {
  super(cms);
}

public ComponentsFormatter(Components cms,String indent) {
  super(cms,indent);
}

/**
 * Passes this collection's own indent unchanged; ComponentFormatter deepens it for the component's
 * contents.
 */
public String getString(Collectible collectible) {
  return new ComponentFormatter((Component)collectible,m_strIndent).toString(); 
}
}
