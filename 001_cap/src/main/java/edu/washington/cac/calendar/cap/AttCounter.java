/*
 * Represents the ATT-COUNTER property, whose value is a calendar address such as a mailto URL.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.CalAddressProp;
import edu.washington.cac.calendar.icalendar.XParam;

public class AttCounter extends CalAddressProp
{
  public AttCounter()
  {
    super( "ATT-COUNTER" );
  }

  //E-mail addresses
  public AttCounter(
    final String val )
  {
    super( "ATT-COUNTER" );
    // Any failure from set, such as a malformed address, is rethrown as an unchecked
    // IllegalArgumentException prefixed with the property name, so callers need no throws clause.
    try
    {
      set( val );
    }
    catch( final Exception ex )
    {
      throw new IllegalArgumentException( getName() + ": " + ex );
    }
  }

  public static void main( String argv[] )
  {
    AttCounter ac = new AttCounter( "mailto:jdoe@mail.example" );
    XParam p = new XParam( "X-EXAMPLE-TEST" );

    System.out.println( ac );

    try
    {
      p.set( "me" );
      ac.addParameter( p );
      System.out.println( ac );

      // The bare word foo has no scheme, so the demo expects set to reject it.
      System.out.println( "NOTE: should throw MalformedURLException:" );
      ac.set( "foo" );
      System.out.println( ac );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }

  }
}
