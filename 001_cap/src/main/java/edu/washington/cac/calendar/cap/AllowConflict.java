/*
 * Represents the ALLOW-CONFLICT property as a boolean; each constructor passes that name and a
 * string, int or boolean value to the base class.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.BooleanProp;

public class AllowConflict extends BooleanProp
{
  public AllowConflict()
  {
    super( "ALLOW-CONFLICT" );
  }

  public AllowConflict( final String value )
  {
    super( "ALLOW-CONFLICT", value );
  }

  public AllowConflict( final int value )
  {
    super( "ALLOW-CONFLICT", value );
  }

  public AllowConflict( final boolean value )
  {
    super( "ALLOW-CONFLICT", value );
  }
}
