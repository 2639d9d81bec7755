/*
 * Represents the CARID property as a plain text value.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextProp;

public class CARID extends TextProp
{
  public CARID()
  {
    super( "CARID" );
  }

  public CARID( final String value )
  {
    super( "CARID", value );
  }
}
