/*
 * COMPONENTS text-list property. The no-argument form is filled with the mandatory component
 * names, the string form takes the caller's list, and completeness is left to the parent.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class Components extends TextListProp {
    public static final String strMandatory="VCALSTORE,VCALENDAR,VREPLY,VAGENDA";
   
    public Components() {
	super("COMPONENTS");
	// Setting the fixed constant can fail only inside the parent's parsing, so a failure is raised
	// as an Error instead of the argument exception used for caller input.
	try {set(strMandatory);}
	catch (Exception e) {throw new Error(getName()+": internal error: "+
					     e.getLocalizedMessage());}
    }
    public Components(String strValue) {
	super("COMPONENTS");
	try {set(strValue);}
	catch (Exception e) {throw new IllegalArgumentException
			       (e.getLocalizedMessage());}
    }

    public boolean isComplete() {
	return super.isComplete();
    }
    
    
} /* Components */
