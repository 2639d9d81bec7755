/*
 * Registers the CAP component, property and parameter classes under their protocol names, then
 * copies those registrations into the combined maps inherited from the calendar-level
 * configuration. All of the work happens in the static initializer. It therefore runs once, when
 * this class is first initialized, and after the parent class's own static setup. The init methods
 * and main only delegate or report. The per-kind maps hold only this package's entries, while the
 * combined maps receive them alongside any entries already there.
 */
package edu.washington.cac.calendar.cap;

import java.util.HashMap;

/**
 * JCal Initialization and Configuration class.
 */
public abstract class Config  extends
    edu.washington.cac.calendar.icalendar.Config {

    // Component, Property Class-to-Name maps.
    protected static final HashMap hmClassToNameComponent =
	new HashMap();   // one-of: Class to String
    /**
     * The property and parameter maps follow the same pattern. Each is final and, in this class,
     * filled only inside the static initializer below.
     */
    protected static final HashMap hmClassToNameProperty =
	new HashMap();   // one-of: Class to String
    protected static final HashMap hmClassToNameParameter =
	new HashMap();   // one-of: Class to String

    
    /**
     * name of the package containing the CAP classes adhering to naming
     * standards.
     */
    protected static String strClassPath;

    static { // initialize

	    // Derives the package name by cutting this class's qualified name at its last dot:
	    // edu.washington.cac.calendar.cap.Config gives edu.washington.cac.calendar.cap.
	    strClassPath=Config.class.getName();
	    strClassPath=strClassPath.substring
		(0,strClassPath.lastIndexOf('.'));
	    



	// Each call pairs a class with its upper-case protocol name; the same pairing is repeated for
	// properties and parameters below.
	putClassToName(hmClassToNameComponent, VAgenda.class,"VAGENDA");
	putClassToName(hmClassToNameComponent, VCAR.class,"VCAR");
	putClassToName(hmClassToNameComponent, VCalStore.class,"VCALSTORE");
	putClassToName(hmClassToNameComponent, VQuery.class,"VQUERY");
	putClassToName(hmClassToNameComponent, VReply.class,"VREPLY");
	putClassToName(hmClassToNameComponent, VRight.class,"VRIGHT");
	putClassToName(hmClassToNameComponent, VCalendar.class,"VCALENDAR");
	
	// These are properties specific to CAP. The list includes COMPONENTS, whose class is the
	// Components text-list property, not a component.
	putClassToName(hmClassToNameProperty, MaxCompSize.class,
		       "MAX-COMP-SIZE");
	putClassToName(hmClassToNameProperty, RecurLimit.class,
		       "RECUR-LIMIT");
	putClassToName(hmClassToNameProperty, CAPVersion.class,
		       "CAP-VERSION");
	putClassToName(hmClassToNameProperty, CARID.class, "CARID");
	putClassToName(hmClassToNameProperty, Name.class, "NAME");
	putClassToName(hmClassToNameProperty, QueryId.class, "QUERYID");
	putClassToName(hmClassToNameProperty, CARLevel.class,
		       "CAR-LEVEL");
	putClassToName(hmClassToNameProperty, Cmd.class, "CMD");
	putClassToName(hmClassToNameProperty, Permission.class,
		       "PERMISSION");
	putClassToName(hmClassToNameProperty, QueryLevel.class,
		       "QUERY-LEVEL");
	putClassToName(hmClassToNameProperty, Transp.class, "TRANSP");
	putClassToName(hmClassToNameProperty, AllowConflict.class,
		       "ALLOW-CONFLICT");
	putClassToName(hmClassToNameProperty, StoresExpanded.class,
		       "STORES-EXPANDED");
	putClassToName(hmClassToNameProperty, RecurAccepted.class,
		       "RECUR-ACCEPTED");
	putClassToName(hmClassToNameProperty, RecurExpand.class,
		       "RECUR-EXPAND");
	putClassToName(hmClassToNameProperty, Decreed.class, "DECREED");
	putClassToName(hmClassToNameProperty, Expand.class, "EXPAND");
	putClassToName(hmClassToNameProperty, Components.class,
		       "COMPONENTS");
	putClassToName(hmClassToNameProperty, ITIPVersion.class,
		       "ITIP-VERSION");
	putClassToName(hmClassToNameProperty, MultiPart.class,
		       "MULTIPART");
	putClassToName(hmClassToNameProperty, Children.class,
		       "CHILDREN");
	putClassToName(hmClassToNameProperty, DefaultCharSet.class,
		       "DEFAULT-CHARSET");
	putClassToName(hmClassToNameProperty, DefaultLocale.class,
		       "DEFAULT-LOCALE");
	putClassToName(hmClassToNameProperty, DefaultTZID.class,
		       "DEFAULT-TZID");
	putClassToName(hmClassToNameProperty, DefaultVCARs.class,
		       "DEFAULT-VCARS");
	putClassToName(hmClassToNameProperty, Target.class, "TARGET");
	putClassToName(hmClassToNameProperty, CSID.class, "CSID");
	putClassToName(hmClassToNameProperty, CalMaster.class,
		       "CALMASTER");
	putClassToName(hmClassToNameProperty, AttCounter.class,
		       "ATT-COUNTER");
	putClassToName(hmClassToNameProperty, Owner.class, "OWNER");
	putClassToName(hmClassToNameProperty, MaxDate.class,
		       "MAXDATE");
	putClassToName(hmClassToNameProperty, MinDate.class,
		       "MINDATE");
	putClassToName(hmClassToNameProperty, RequestStatus.class,
		       "REQUEST-STATUS");
	putClassToName(hmClassToNameProperty, Query.class, "QUERY");
	putClassToName(hmClassToNameProperty, Restriction.class,
		       "RESTRICTION");
	putClassToName(hmClassToNameProperty, Scope.class,
		       "SCOPE");
	putClassToName(hmClassToNameProperty, Deny.class, "DENY");
	putClassToName(hmClassToNameProperty, Grant.class, "GRANT");
	putClassToName(hmClassToNameProperty, CalId.class, "CALID");
	
	// Parameters go into a map of their own, so the same name could be registered as both a
	// property and a parameter without the two clashing.
	putClassToName(hmClassToNameParameter, LatencyParam.class, 
		       "LATENCY");
	putClassToName(hmClassToNameParameter, OptionsParam.class, 
		       "OPTIONS");
	putClassToName(hmClassToNameParameter, IDParam.class, "ID");
	putClassToName(hmClassToNameParameter, LocalizeParam.class, 
		       "LOCALIZE");
	putClassToName(hmClassToNameParameter, ActionParam.class, 
		       "ACTION");
	putClassToName(hmClassToNameParameter, EnableParam.class, 
		       "ENABLE");
	putClassToName(hmClassToNameParameter, LocalParam.class, 
		       "LOCAL");
	
	// Copies this package's entries into the combined maps declared by the parent Config. Those
	// maps exist by now because a superclass is initialized before its subclass's static block
	// runs. Doing this last ensures every registration above is included.
	putAllClassToName(hmClassToNameAllComponent,
			  hmClassToNameComponent);
	putAllClassToName(hmClassToNameAllProperty,
			  hmClassToNameProperty);
	putAllClassToName(hmClassToNameAllParameter,
			  hmClassToNameParameter);
	
    } /* initializer */


    /**
     * Both init overloads only forward to the parent's init. Calling either one first forces this
     * class's static initializer to run, so the CAP names are registered before the parent's setup
     * proceeds.
     */
    public static void init(boolean bProcessTexts) {
	edu.washington.cac.calendar.icalendar.Config.init(bProcessTexts);
    } 

    public static void init() {
	edu.washington.cac.calendar.icalendar.Config.init();
    }

    /**
     * Prints the combined parameter map for inspection. Class initialization completes before main
     * runs, so the output reflects the merge performed above.
     */
    public static void main(String[] argv) {
	System.out.println
	    ("# # # "+hmClassToNameAllParameter);
    } /* main */
    
} /* Config */
