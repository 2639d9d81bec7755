/*
 * Defines the OPTIONS parameter for GENERATE-UID as a natural number, such as the 4 used in the
 * demo in Cmd.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.ICalendarException;
import edu.washington.cac.calendar.icalendar.NaturalNumberParam;

public class CmdGenerateUIDOptionsParam extends NaturalNumberParam
{
  public CmdGenerateUIDOptionsParam()
  {
    super( "OPTIONS" );
  }

  public CmdGenerateUIDOptionsParam( final String strValue )
  {
    super( "OPTIONS", strValue );
  }

  public CmdGenerateUIDOptionsParam( final int iValue )
  {
    super( "OPTIONS", iValue );
  }

  public static void main( String argv[] )
  {
    CmdGenerateUIDOptionsParam p = new CmdGenerateUIDOptionsParam();

    System.out.println( p );
    // set(int) is called outside any try here, while get below is wrapped to catch
    // ICalendarException.
    p.set( 9 );
    System.out.println( p );

    try
    {
      System.out.println( p.get() );
    }
    catch( ICalendarException ex )
    {
      System.out.println( "\t" + ex );
    }

    System.out.println( "NOTE: should throw IllegalArgumentException:" );
    try
    {
      // Zero is expected to be rejected because it is not a natural number.
      p.set( 0 );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }

    System.out.println( p );
  }
}
