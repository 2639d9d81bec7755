/*
 * Represents the CHILDREN property as a text list.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class Children extends TextListProp
{
  public static final String strMandatory = "";
  public Children()
  {
    super( "CHILDREN" );
    // The default constructor assigns the mandatory value at once; a failure there is raised as
    // Error, an internal fault, rather than as a checked exception.
    try
    {
      set( strMandatory );
    }
    catch( final Exception ex )
    {
      throw new Error( getName() + ": internal error: " + ex );
    }
  }

  public Children( final String value )
  {
    super( "CHILDREN", value );
  }
}
