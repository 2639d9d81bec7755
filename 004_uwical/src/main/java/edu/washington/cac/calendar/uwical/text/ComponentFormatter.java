/*
 * Renders a component as the component delimiter from Config on its own line, then its properties
 * and then its child components, both at the deeper m_strIndentNext.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Component;

public class ComponentFormatter extends edu.washington.cac.calendar.icalendar.text.ComponentFormatter {
public ComponentFormatter(Component cm) {
  super(cm);
}

public ComponentFormatter(Component cm,String indent) {
  super(cm,indent);
}

public String toString() {
  Component cm=(Component)m_collectible;
  return m_strIndent + Config.strComponentDelim + "\n"
    + new PropertiesFormatter(cm.getProperties(),m_strIndentNext)
    + new ComponentsFormatter(cm.getComponents(),m_strIndentNext);
}
}
