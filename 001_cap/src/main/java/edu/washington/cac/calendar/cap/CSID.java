/*
 * Represents the CSID property as a URI limited to the cap scheme; the demo expects an http
 * address to be rejected.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.URIProp;

public class CSID extends URIProp
{
  public static final String mc_strScheme = "cap";

  public CSID()
  {
    super( "CSID" );
    // The name-only base constructor takes no scheme, so the field is set here to match the scheme
    // the two-argument constructor passes.
    m_strScheme = mc_strScheme;
  }

  public CSID( final String value )
  {
    super( "CSID", mc_strScheme, value );
  }

  public static void main( String[] args )
  {
    CSID src = new CSID();

    try
    {
      System.out.println( src );
      src.set( "cap://calendar.example:666/alocation" );
      System.out.println( src );

      System.out.println( "NOTE: should throw IllegalArgumentException:" );
      src.set( "http://calendar.example:666/alocation" );
      System.out.println( src );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }
  }
}
