/*
 * DECREED boolean property; each constructor passes the fixed name to the boolean base, with no
 * value or with a string, int or boolean value.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.BooleanProp;

/**
 * DECREED property
 */
public class Decreed  extends BooleanProp {
    public Decreed () {
	super ("DECREED");
    }
    public Decreed(String strValue) {
	super ("DECREED",strValue);
    }
    public Decreed(int iValue) {
	super ("DECREED",iValue);
    }
    public Decreed(boolean bValue) {
	super ("DECREED",bValue);
    }
} /* Decreed */
