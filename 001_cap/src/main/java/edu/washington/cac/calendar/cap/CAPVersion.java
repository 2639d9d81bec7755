/*
 * Represents CAP-VERSION as a text list split on semicolons that must hold one or two elements,
 * for example 1.0 alone.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class CAPVersion extends TextListProp
{
  public static final String mc_strCurrentVersion = "1.0";
  public static final String mc_strDelimiter = ";";
  public static final int mc_MinElement = 1;
  public static final int mc_MaxElement = 2;

  public CAPVersion()
  {
    super( "CAP-VERSION", mc_strDelimiter, mc_MinElement, mc_MaxElement );
  }

  public CAPVersion( final String value )
  {
    this();

    // Checked failures from set are rethrown unchecked, keeping only the cause's message.
    try
    {
      set( value );
    }
    catch( final Exception ex )
    {
      throw new IllegalArgumentException( ex.getLocalizedMessage() );
    }
  }
}
