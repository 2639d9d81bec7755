/*
 * Defines the OPTIONS parameter for IDENTIFY, whose value is held as a UPN by the base class.
 */
package edu.washington.cac.calendar.cap;

// OPTIONS
// CmdIdentifyOptionsParam-ICALENDAR   = OPTIONS=upn
public class CmdIdentifyOptionsParam extends UPNParam
{
  public CmdIdentifyOptionsParam()
  {
    super( "OPTIONS" );
  }

  public CmdIdentifyOptionsParam( String strValue )
  {
    super( "OPTIONS", strValue );
  }

  /**
   * The first three values are set and printed; jdoe@, mail.example and jdoe@jdoe@fish are each
   * expected to throw MalformedUPNException, and the last two have their own try blocks so the
   * first failure does not skip them.
   */
  public static void main( String[] args )
  {
    CmdIdentifyOptionsParam upnParam = new CmdIdentifyOptionsParam();

    try
    {
      System.out.println( upnParam );

      upnParam.set( "jdoe@mail.example" );
      System.out.println( upnParam );

      upnParam.set( "@mail.example" );
      System.out.println( upnParam );

      upnParam.set( "@" );
      System.out.println( upnParam );

      System.out.println( "NOTE: should throw MalformedUPNException:" );
      upnParam.set( "jdoe@" );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }

    try
    {
      System.out.println( "NOTE: should throw MalformedUPNException:" );
      upnParam.set( "mail.example" );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }

    try
    {
      System.out.println( "NOTE: should throw MalformedUPNException:" );
      upnParam.set( "jdoe@jdoe@fish" );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }
  }
}
