/*
 * Represents CAR-LEVEL as an enumeration of three levels whose wire names are hyphenated, so
 * CARFULL1 is written CAR-FULL-1.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.EnumProp;

import java.util.HashMap;

public class CARLevel extends EnumProp
{
  public static final int CARNONE = 1;
  public static final int CARMIN = 2;
  public static final int CARFULL1 = 3;

  public CARLevel()
  {
    super( "CAR-LEVEL" );
  }

  public CARLevel( final String strValue )
  {
    super( "CAR-LEVEL", strValue );
  }

  public CARLevel( final int iValue )
  {
    super( "CAR-LEVEL", iValue );
  }

  protected void configEnum()
  {
    m_hmValue = new HashMap();
    m_hmValue.put( new Integer( CARNONE ), "CAR-NONE" );
    m_hmValue.put( new Integer( CARMIN ), "CAR-MIN" );
    m_hmValue.put( new Integer( CARFULL1 ), "CAR-FULL-1" );
    // Stores CAR-NONE in the base class's default field.
    m_strDefault = "CAR-NONE";
  }
}
