/*
 * Defines the OPTIONS parameter for SET-LOCALE as free text.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextParam;

//  OPTIONS
// Locale given as text

public class CmdSetLocaleOptionsParam extends TextParam
{
  public CmdSetLocaleOptionsParam()
  {
    super( "OPTIONS" );
  }

  public CmdSetLocaleOptionsParam( String strValue )
  {
    super( "OPTIONS", strValue );
  }

  public static void main( String argv[] )
  {
    CmdSetLocaleOptionsParam p = new CmdSetLocaleOptionsParam();

    System.out.println( p );

    try
    {
      // Any text is accepted here, digits and spaces included; this class adds no locale format
      // check and only names the parameter.
      p.set( "666 42 69" );
      System.out.println( p );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }

    System.out.println( p.get() );
    System.out.println( p );
  }
}
