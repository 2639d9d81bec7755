/*
 * Represents the CMD property: an enumeration of thirteen CAP commands whose chosen value also
 * decides which parameters the property may carry. Every set path hands the value to the base
 * class, rebuilds the allowed-parameter lists for that command with configProperty, then calls
 * setupProperty, so the lists follow the current command. isComplete adds a LATENCY and ACTION
 * pairing rule before the base checks, and isSupported always returns false.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.EnumProp;
import edu.washington.cac.calendar.icalendar.XParam;

import java.util.HashMap;
import java.util.Vector;

//  CMD
// ENUMERATION = ABORT                              constraints:ABORT
//                     | CONTINUE                    constraints:CONTINUE
//                     | CREATE                      constraints:CREATE
//                     | DELETE                      constraints:DELETE
//                     | GENERATEUID                 constraints:GENERATE-UID
//                     | GETCAPABILITY               constraints:GET-CAPABILITY
//                     | IDENTIFY                    constraints:IDENTIFY
//                     | MODIFY                      constraints:MODIFY
//                     | MOVE                        constraints:MOVE
//                     | REPLY                       constraints:REPLY
//                     | SEARCH                      constraints:SEARCH
//                     | SETLOCALE                   constraints:SET-LOCALE
//                     | TIMEOUT                     constraints:TIMEOUT

public class Cmd extends EnumProp
{
  /**
   * Command codes; configEnum maps each to its wire name, some hyphenated, such as GENERATEUID to
   * GENERATE-UID.
   */
  public static final int ABORT = 1;
  public static final int CONTINUE = 2;
  public static final int CREATE = 3;
  public static final int DELETE = 4;
  public static final int GENERATEUID = 5;
  public static final int GETCAPABILITY = 6;
  public static final int IDENTIFY = 7;
  public static final int MODIFY = 8;
  public static final int MOVE = 9;
  public static final int REPLY = 10;
  public static final int SEARCH = 11;
  public static final int SETLOCALE = 12;
  public static final int TIMEOUT = 13;

  /**
   * Starts from the base class's NONE code, which configProperty groups with DELETE, IDENTIFY and
   * SETLOCALE.
   */
  public Cmd()
  {
    this( NONE );
  }

  public Cmd( final String strValue )
  {
    super( "CMD", strValue );
  }

  public Cmd( final int iValue )
  {
    super( "CMD", iValue );
  }

  public boolean isComplete()
  {
    // LATENCY and ACTION parameters must be both present or absent

    if( m_parameters.getCount( "LATENCY" ) != m_parameters.getCount( "ACTION" ) )
    {
      // For example, one LATENCY and no ACTION give counts of 1 and 0, so the result is false
      // before the base checks run.
      return( false );
    }

    return( super.isComplete() );
  }

  /**
   * Returns false whatever the command value.
   */
  public boolean isSupported()
  {
    return( false );
  }

  /**
   * The lists are rebuilt only after the base class accepts the new code; if setEnum throws,
   * configProperty is never reached and the old lists stay.
   */
  public void setEnum( final int iValue )
    throws Exception
  {
    super.setEnum( iValue );
    configProperty( m_iValue );
    setupProperty();
  }

  /**
   * Goes through setEnum so that setting by number also rebuilds the parameter lists.
   */
  public void set( final int iValue )
    throws Exception
  {
    setEnum( iValue );
  }

  /**
   * Same order as setEnum: the base class takes the name first, then m_iValue selects the
   * parameter lists.
   */
  public void set( final String strValue )
    throws Exception
  {
    super.set( strValue );
    configProperty( m_iValue );
    setupProperty();
  }

  /**
   * The no-argument hook does nothing; the int overload, which the set paths call once the command
   * is known, builds the lists.
   */
  protected void configProperty()
  {
  }

  /**
   * Rebuilds the lists from scratch for the given command. IDParam may appear at most once and
   * XParam any number of times for every command; LocalizeParam is added except for REPLY, and
   * LatencyParam and ActionParam except for ABORT, REPLY and TIMEOUT. OptionsParam is optional for
   * NONE, DELETE, IDENTIFY and SETLOCALE, required once for GENERATEUID, and absent otherwise. So
   * DELETE allows ID, Localize, Latency, Action and Options once each, while REPLY allows only ID
   * plus X parameters.
   */
  protected void configProperty( final int iType )
  {
    m_vParamZeroOne = new Vector();
    m_vParamZeroPlus = new Vector();
    // Null, not empty, when no parameter is required; only GENERATEUID replaces it with a list.
    m_vParamOne = null;

    m_vParamZeroOne.add( IDParam.class );
    m_vParamZeroPlus.add( XParam.class );

    switch( iType )
    {
      case REPLY:
        break;
      default:
        m_vParamZeroOne.add( LocalizeParam.class );
        break;
    }

    switch( iType )
    {
      case ABORT:
      case REPLY:
      case TIMEOUT:
        break;
      default:
        m_vParamZeroOne.add( LatencyParam.class );
        m_vParamZeroOne.add( ActionParam.class );
        break;
    }

    switch( iType )
    {
      case NONE:
      case DELETE:
      case IDENTIFY:
      case SETLOCALE:
        m_vParamZeroOne.add( OptionsParam.class );
        break;
      case GENERATEUID:
        m_vParamOne = new Vector();
        m_vParamOne.add( OptionsParam.class );
        break;
      default:
        break;
    }
  }

  protected void configEnum()
  {
    m_hmValue = new HashMap();

    m_hmValue.put( new Integer( ABORT ), "ABORT" );
    m_hmValue.put( new Integer( CONTINUE ), "CONTINUE" );
    m_hmValue.put( new Integer( CREATE ), "CREATE" );
    m_hmValue.put( new Integer( DELETE ), "DELETE" );
    m_hmValue.put( new Integer( GENERATEUID ), "GENERATE-UID" );
    m_hmValue.put( new Integer( GETCAPABILITY ), "GET-CAPABILITY" );
    m_hmValue.put( new Integer( IDENTIFY ), "IDENTIFY" );
    m_hmValue.put( new Integer( MODIFY ), "MODIFY" );
    m_hmValue.put( new Integer( MOVE ), "MOVE" );
    m_hmValue.put( new Integer( REPLY ), "REPLY" );
    m_hmValue.put( new Integer( SEARCH ), "SEARCH" );
    m_hmValue.put( new Integer( SETLOCALE ), "SET-LOCALE" );
    m_hmValue.put( new Integer( TIMEOUT ), "TIMEOUT" );
  }

  /**
   * Builds each command that takes OPTIONS, tagging each OptionsParam with its command through
   * setType, then adds parameters to the last one, SETLOCALE, to show the completeness check.
   */
  public static void main( String argv[] )
  {
    Cmd cmd = new Cmd();
    IDParam id = new IDParam();
    LocalizeParam l = new LocalizeParam();
    LatencyParam la = new LatencyParam();
    ActionParam a = new ActionParam();
    XParam p = new XParam( "X-EXAMPLE-NAME" );

    System.out.println( "isComplete: " + cmd.isComplete() );
    System.out.println( "isSupported: " + cmd.isSupported() );

    System.out.println( cmd );

    try
    {
      cmd = new Cmd( Cmd.DELETE );
      OptionsParam op = new OptionsParam( "MARK" );
      op.setType( Cmd.DELETE );
      cmd.addParameter( op );
      System.out.println( "isSupported: " + cmd.isSupported() );
      System.out.println( cmd );

      cmd = new Cmd( Cmd.GENERATEUID );
      op = new OptionsParam( "4" );
      op.setType( Cmd.GENERATEUID );
      cmd.addParameter( op );
      System.out.println( "isSupported: " + cmd.isSupported() );
      System.out.println( cmd );

      cmd = new Cmd( Cmd.IDENTIFY );
      op = new OptionsParam( "jdoe@mail.example" );
      op.setType( Cmd.IDENTIFY );
      cmd.addParameter( op );
      System.out.println( "isSupported: " + cmd.isSupported() );
      System.out.println( cmd );

      cmd = new Cmd( Cmd.SETLOCALE );
      op = new OptionsParam( "en_US" );
      op.setType( Cmd.SETLOCALE );
      cmd.addParameter( op );
      System.out.println( "isSupported: " + cmd.isSupported() );
      System.out.println( cmd );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }

    try
    {
      id.set( "some id" );
      cmd.addParameter( id );

      l.set( "some locale" );
      cmd.addParameter( l );

      System.out.println( cmd );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }

    try
    {
      System.out.println( "isComplete: " + cmd.isComplete() );
      System.out.println( cmd );

      // Once LATENCY is added without ACTION the counts differ and isComplete returns false;
      // adding ACTION next evens them again.
      la.set( 666 );
      cmd.addParameter( la );

      System.out.println( "isComplete: " + cmd.isComplete() );
      System.out.println( cmd );

      a.set( ActionParam.ABORT );
      cmd.addParameter( a );

      System.out.println( "isComplete: " + cmd.isComplete() );
      System.out.println( cmd );

      p.set( "xvalue" );
      cmd.addParameter( p );

      System.out.println( "isComplete: " + cmd.isComplete() );
      System.out.println( cmd );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }

    System.out.println( cmd.get() );
    System.out.println( cmd.getEnum() );

    System.out.println( "NOTE: should throw IllegalArgumentException:" );
    try
    {
      // 666 is not a command code, so this call and the unknown name below are each expected to be
      // rejected.
      cmd.set( 666 );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }

    System.out.println( "NOTE: should throw IllegalArgumentException:" );
    try
    {
      cmd.set( "six six six" );
    }
    catch( Exception ex )
    {
      System.out.println( "\t" + ex );
    }

    System.out.println( cmd );
  }

}
