/*
 * Defines the ACTION parameter as an enumeration with two values, ASK and ABORT, each integer code
 * mapped to its wire name; the inherited set and get convert between the two forms.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.EnumParam;

import java.util.HashMap;

//  ACTION
// ENUMERATION = ASK
//                     | ABORT
public class ActionParam extends EnumParam
{
  public static final int ASK = 1;
  public static final int ABORT = 2;

  public ActionParam()
  {
    super( "ACTION" );
  }

  public ActionParam( final String strValue )
  {
    super( "ACTION", strValue );
  }

  public ActionParam( final int iValue )
  {
    super( "ACTION", iValue );
  }

  /**
   * Builds the integer-to-name map the base class looks values up in; a code missing from it, such
   * as 666, is one the demo expects set to reject.
   */
  protected void configEnum()
  {
    m_hmValue = new HashMap();

    m_hmValue.put( new Integer( ASK ), "ASK" );
    m_hmValue.put( new Integer( ABORT ), "ABORT" );
  }

  /**
   * Sets the value by name and then by code, then tries one unknown code and one unknown name,
   * each in its own try block so both failures are printed.
   */
  public static void main( String argv[] )
  {
    ActionParam p = new ActionParam();

    System.out.println( p );

    try
    {
      p.set( "ask" );
      System.out.println( p );
      p.set( ABORT );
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
