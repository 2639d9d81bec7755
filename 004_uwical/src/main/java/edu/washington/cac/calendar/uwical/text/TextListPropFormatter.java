package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.TextListProp;

import java.util.Iterator;

/**
 * Shows a text-list property, such as CATEGORIES, as one line of items.
 */
public class TextListPropFormatter extends TextPropFormatter {
public TextListPropFormatter(TextListProp tlp,String indent) {
  super(tlp,indent);
}

protected String getString() {
  // Each item is unescaped on its own, so an escaped comma stays inside its item; items are
  // joined by ", ".
  StringBuffer sb=new StringBuffer();
  Iterator iter=((TextListProp)m_collectible).getList();
  while (iter.hasNext()) {
    sb.append(TextListProp.checkUnescapeText(iter.next().toString()));
    // There is no separator after the last item, and an empty list gives "".
    if (iter.hasNext()) sb.append(", ");
  }
  return sb.toString();
}
}
