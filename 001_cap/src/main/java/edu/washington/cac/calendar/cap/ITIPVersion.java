/*
 * An ITIP-VERSION text-list property, preset to the current version 2446 unless a value is given.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class ITIPVersion extends TextListProp {

  public ITIPVersion()
	{
		super(Names.strProp_ITIPVersion);
    try {
    	set(strCurrentVersion);
    }
    catch (Exception e) {
			throw new Error(getName() + ": internal error: " +
			                e.getLocalizedMessage());
    }
  }
  
  public ITIPVersion(String strValue)
	{
		super(Names.strProp_ITIPVersion);
    try {
    	set(strValue);
    }
    catch (Exception e) {
    	// A bad value becomes an unchecked IllegalArgumentException, so callers of this
    	// constructor need not catch anything.
    	throw new IllegalArgumentException(e.getLocalizedMessage());
    }
  }
  
  /**
   * Only forwards to the superclass and adds no check of its own.
   */
  public boolean isComplete()
	{
    return super.isComplete();
  }
  
  public final static String strCurrentVersion = "2446";	
}
