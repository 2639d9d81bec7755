/*
 * Names the CALID property on top of the calendar id base class.
 */
package edu.washington.cac.calendar.cap;

public class CalId extends CalIdProp
{
  public CalId()
  {
    super( "CALID" );
  }

  public CalId( final String value )
  {
    super( "CALID", value );
  }
}
