/*
 * Renders only a component's children, without the delimiter line or properties that
 * ComponentFormatter prints. The children stay at this formatter's own indent.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Component;

public class RootFormatter extends ComponentFormatter {
public RootFormatter(Component cm) {
  super(cm);
}

public RootFormatter(Component cm,String indent) {
  super(cm,indent);
}

public String toString() {
  Component cm=(Component)m_collectible;
  return new ComponentsFormatter(cm.getComponents(),m_strIndent).toString();
}
}
