package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.URIProp;

public class CalMaster extends URIProp
{
  public static final String mc_strScheme = "mailto";

  public CalMaster()
  {
    super( "CALMASTER" );
    // Set directly because the name-only base constructor takes no scheme.
    m_strScheme = mc_strScheme;
  }

  public CalMaster( final String value )
  {
    super( "CALMASTER", mc_strScheme, value );
  }

  public static void main( String[] args )
  {
    CalMaster src = new CalMaster();

    try
    {
      System.out.println( src );

      src.set( "mailto:jdoe@mail.example" );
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
