/*
 * Defines the OPTIONS parameter for the DELETE command as an enumeration with the single value
 * MARK.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.EnumParam;

import java.util.HashMap;

//  OPTIONS
// ENUMERATION = MARK
public class CmdDeleteOptionsParam extends EnumParam
{
  public static final int MARK = 1;

  public CmdDeleteOptionsParam()
  {
    super( "OPTIONS" );
  }

  public CmdDeleteOptionsParam( int iValue )
  {
    super( "OPTIONS", iValue );
  }

  public CmdDeleteOptionsParam( String strValue )
  {
    super( "OPTIONS", strValue );
  }

  /**
   * MARK is the only entry, so it is the only code and name the map holds.
   */
  protected void configEnum()
  {
    m_hmValue = new HashMap();

    m_hmValue.put( new Integer( MARK ), "MARK" );
  }

  /**
   * Sets the one valid value, then tries code 666 and an unknown name in separate try blocks, each
   * expected to be rejected, and finally prints the value left in place.
   */
  public static void main( String argv[] )
  {
    CmdDeleteOptionsParam p = new CmdDeleteOptionsParam();

    System.out.println( p );

    try
    {
      p.set( MARK );
      System.out.println( p );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }

    System.out.println( p.get() );
    System.out.println( p.getEnum() );

    System.out.println( "NOTE: should throw IllegalArgumentException:" );
    try
    {
      p.set( 666 );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }

    System.out.println( "NOTE: should throw IllegalArgumentException:" );
    try
    {
      p.set( "six six six" );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }

    System.out.println( p );
  }
}
