/*
 * Prints a time property as a readable date, or as a date with a 12-hour time and AM/PM marker,
 * then its parameters. The static getString can be used without an instance.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.TimeProp;

import java.text.SimpleDateFormat;
import java.util.SimpleTimeZone;

public class TimePropFormatter extends PropertyFormatter {
public TimePropFormatter(TimeProp tmp) {
  super(tmp,null);
}

public TimePropFormatter(TimeProp tmp,String indent) {
  super(tmp,indent);
}

protected String getString() {
  return getString((TimeProp)m_collectible);
}

public static String getString(TimeProp tmp) {
  SimpleTimeZone stz=new SimpleTimeZone(0,"GMT");
  SimpleDateFormat sdf;
  // a DATE value is shown without a time of day
  if (tmp.getType() == TimeProp.DATE) sdf = new SimpleDateFormat("EEE MMM d, yyyy");
  else sdf = new SimpleDateFormat("EEE MMM d, yyyy hh:mm aa");
  // UTC values are formatted in GMT and suffixed " GMT". Other values use the default time zone
  // and get no suffix.
  if (tmp.isUTC()) sdf.setTimeZone(stz);
  return sdf.format(tmp.get()) + (tmp.isUTC() ? " GMT" : "");
}
}
