package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.IANAProp;
import edu.washington.cac.calendar.icalendar.Property;
import edu.washington.cac.calendar.icalendar.Sequence;
import edu.washington.cac.calendar.icalendar.TZID;
import edu.washington.cac.calendar.icalendar.UID;
import edu.washington.cac.calendar.icalendar.XParam;
import edu.washington.cac.calendar.icalendar.XProp;

import java.util.Vector;

// --------------------------------------------------------------------------
/**
	VREPLY Calendar Component.<p>

	The following is some documentation from the VREPLY spec:
<pre>
5.  Component "VREPLY"

   The VREPLY component is used by a CAP server to describe its
   capabilities to a CAP client in response to a CAP "describe" verbs.
   VREPLY is also used by the client to describe its capabilities to the
   CAP server.

   CAP defines three child components of the VREPLY component.  They
   are:

               VREPLY_CLIENT
               VREPLY_SERVER
               VREPLY_SYNTHESIZE

   The VREPLY component MUST contain on ore more child components.  Each
   component describes a syntax.  The components are:

                 The child components of the VREPLY component.

             ---------------------------------------------------
             |component  description                 |reference|
             |-------------------------------------------------|
             |VREPLY_CLIENT        reciever profile   | [TBD]   |
             |-------------------------------------------------|
             |VREPLY_SERVER        sender profile     | [TBD]   |
             |-------------------------------------------------|
             |VREPLY_SYNTHESIZE    sythesize profile  | [TBD]   |
             ---------------------------------------------------

  5.1.  Component VREPLY_CLIENT

     The VREPLY_CLIENT component is used by a client to describe its
     capabilities to a CAP server.  The information is used by the
     server to send the client component sets in a syntax that the
     client understands.

     Property Name : RequestStatus  MUST occur 1 time
     Property Name : Property Name  MAY occur more than once

  5.2.  Component VREPLY_SERVER

     VREPLY_SERVER component is used by an CAP server to describe its
     capabilities and defaults for various properties in response to a
     client "describe" verb.

     Property Name : UID                  MAY occur more than once
     Property Name : RequestStatus          MUST occur 1 time
     Property Name : Property Name       MAY occur more than once

  5.3.  Component VREPLY_SYNTHESIZE

     The VREPLY_SYNTHESIZE component is used by a CAP server to describe
     its support for the synthesis requirement of the application using
     CAP.

     Property Name : First child property MUST occur 1 time
     Property Name : Property Name        MAY occur more than once

5.4.  VREPLY Component property extensions

     By default, the properties in the following table are optional.
     However, if certain property requirements apply to the
     VREPLY_SYNTHESIZE component as indicated in section 7, then those
     requirements supercede the presence rules defined in this section.

         VREPLY properties

         ------------------------------------------------------------
         |property  description                                     |
         |-----------------------------------------------------------|
         |CAPVERSION    Describes the version that the CAP sender is |
         |              using [TBD]                                  |
         |CARLEVEL      Describes supported CAR levels [TBD]         |
         |Components    Describes each component type that is        |
         |              supported in by the sender [TBD]             |
         |StoresExpanded Describes if stores by the CAP sender are   |
         |               the expanded results of a recurring query   |
         |  [TBD]                                                    |
         |MaxDate       Describes the latest date that can be        |
         |              represented                                  |
         |for[TBD]                                                   |
         |MaxDate       Describes the earliest date that can be      |
         |              represented                                  |
         |for[TBD]                                                   |
         |ITIPVersion   Describes the supported ITIP/MIME version of |
         |              ITIP Objects. [TBD]                          |
         |MaxCompSize   Describes the largest size component object  |
         |              the sender can handle. [TBD]                 |
         |MultiPart     Describes the MIME content types allowed     |
         |              within the ICalendar MIME package. [TBD]     |
         |QueryLevel    Describes the query capabilities of the CAP  |
         |              sender. [TBD]                               |
         |RecurAccepted Describes if the sender can accept recurring |
         |              events. [TBD]                               |
         |RecurExpand   Describes if the sender can expand recurring |
         |              events. [TBD]                               |
         |RecurLimit    Describes the maximum repeat count the sender|
         |              can handle for the expansion or acceptance   |
         |              of a recurring event. [TBD]                  |
         ------------------------------------------------------------

     Example:

             BEGIN:VREPLY_SERVER
             UID:19970901T130000Z-123401@example.com
             VERSION:1.0
             CAPVERSION:1.0
             CARLEVEL:CAR-NONE
             COMPONENTS:VEVENT
             STORESEXPANDED:TRUE
             MAX-DATE:00010101T000000Z
             MIN-DATE:00010101T000000Z
             ITIP-VERSION:2447
             MAX-COMPSIZE:1024
             MULTIPART:mixed
             QUERYLEVEL:CAL-QL-1
             RECUR-ACCEPTED:FALSE
             RECUR-EXPAND:FALSE
             RECUR-LIMIT:0
             END:VREPLY_SERVER
</pre>
*/
// --------------------------------------------------------------------------
public class VReply
	extends Component
{

	/**
	 * Holds the enum from Cmd that selects which property lists configComponent(int) builds; it
	 * stays 0 until setType runs in the constructor.
	 */
	protected int m_iType = Cmd.NONE;


	//==========================================================================
	// Constructors
	//==========================================================================

	// --------------------------------------------------------------------------
	/**
		Constructor.
	*/
	public VReply()
	{
		// Delegates to the int constructor, so a type of 0 goes through Cmd and
		// configComponent(int) like any other value.
		this(Cmd.NONE);
	}

	// --------------------------------------------------------------------------
	/**
		Constructor with type.

		@param strType type
	*/
	public VReply(String strType)
	{
		// The component name is always "VREPLY" whatever the type; only the allowed property lists
		// change with the type.
		super(getCalendarName());
		// The type must be set after super() so that the lists built by configComponent(int)
		// replace whatever the base constructor left in place.
		setType(strType);
	}

	// --------------------------------------------------------------------------
	/**
		Constructor with type.

		@param iType type
	*/
	public VReply(int iType)
	{
		super(getCalendarName());
		setType(iType);
	}

	// --------------------------------------------------------------------------
	/**
		Returns the calendar component name.

		@return the calendar component name.
	*/
	public static String getCalendarName()
	{
		return "VREPLY";
	}

	// --------------------------------------------------------------------------
	public boolean isComplete()
	{
		// No type has its own completeness rule yet, so every type falls through to the base class
		// check against the lists built for that type.
		switch(m_iType)
		{
			default:
				return super.isComplete();
		}
	}

	//==========================================================================
	// settors / gettors typing stuff
	//==========================================================================
	// --------------------------------------------------------------------------
	/**
		Sets the component type.

		@param strType type
	*/
	public void setType(String strType)
	{
		// The string goes through Cmd before the int overload runs, so both overloads reach
		// configComponent(int) with a value Cmd has already mapped.
		setType(checkType(strType));
	}

	// --------------------------------------------------------------------------
	/**
		Sets the component type.

		@param iType type
	*/
	public void setType(int iType)
	{
		// The order matters here: the lists are built for the mapped type first, and only then
		// does setupComponent() read them.
		m_iType = checkType(iType);
		configComponent(m_iType);
		try {
			// Any exception from setup becomes an InternalError, so callers of setType and the
			// constructors get no checked exception to handle.
			setupComponent();
		} catch(Exception e) {
			// The message keeps the component name and the original exception text, because the
			// stack trace of the cause is not chained.
			throw new InternalError(getName() + ": " + e);
		}
	}

	// --------------------------------------------------------------------------
	/**
		Does nothing; the configuration is done by configComponent(int).
	*/
	protected void configComponent()
	{
	}

	// --------------------------------------------------------------------------
	/**
		Sets up the allowed properties and components for the given type.

		@param iType type
	*/
	protected void configComponent(int iType)
	{
		// The first switch only allocates the lists that the second switch fills. ABORT to
		// GETCAPABILITY, MOVE, SETLOCALE and TIMEOUT get a one-only list and a zero-or-more list.
		// IDENTIFY gets only the one-only list. MODIFY, REPLY, SEARCH and any other value get no
		// new list from this switch.
		switch(iType)
		{
			case Cmd.ABORT:
			case Cmd.CONTINUE:
			case Cmd.CREATE:
			case Cmd.DELETE:
			case Cmd.GENERATEUID:
			case Cmd.GETCAPABILITY:
			case Cmd.MOVE:
			case Cmd.SETLOCALE:
			case Cmd.TIMEOUT:
				// Fresh Vectors are made on every call, so calling setType again replaces the
				// earlier rules instead of adding to them.
				m_vPropOne = new Vector();
				m_vPropZeroPlus = new Vector();
				break;
			case Cmd.IDENTIFY:
				m_vPropOne = new Vector();
				break;
			default:
				break;
		}
		// Each case below may only add to lists that the first switch allocated for the same type.
		// Adding a case number here without allocating its lists above would fail with a
		// NullPointerException.
		switch(iType)
		{
			case Cmd.ABORT:
			case Cmd.CONTINUE:
				// REQUEST-STATUS, 0+ X-PROP
				m_vPropOne.add(RequestStatus.class);
				m_vPropZeroPlus.add(XProp.class);
				break;
			case Cmd.CREATE:
			case Cmd.DELETE:
			case Cmd.MOVE:
				// CALID / CARID / UID / QUERYID / TZID / SEQUENCE / REQUEST-STATUS, 0+ X-PROP
				m_vPropOne.add(CalId.class);
				m_vPropOne.add(CARID.class);
				m_vPropOne.add(UID.class);
				m_vPropOne.add(QueryId.class);
				m_vPropOne.add(TZID.class);
				m_vPropOne.add(Sequence.class);
				m_vPropOne.add(RequestStatus.class);
				m_vPropZeroPlus.add(XProp.class);
				break;
			case Cmd.GENERATEUID:
				// 0+ UID, REQUEST-STATUS, 0+ X-PROP
				m_vPropZeroPlus.add(UID.class);
				m_vPropOne.add(RequestStatus.class);
				m_vPropZeroPlus.add(XProp.class);
				break;
			case Cmd.GETCAPABILITY:
				// CAPVERSION / CARLEVEL / COMPONENTS / STORESEXPANDED / MAX-DATE / MIN-DATE / ITIP-VERSION / MAX-COMPSIZE / MULTIPART / QUERYLEVEL / RECUR-ACCEPTED / RECUR-EXPAND / RECUR-LIMIT / IANA-PROP / X-PROP
				m_vPropOne.add(CAPVersion.class);
				m_vPropOne.add(CARLevel.class);
				m_vPropOne.add(Components.class);
				m_vPropOne.add(StoresExpanded.class);
				m_vPropOne.add(MaxDate.class);
				m_vPropOne.add(MinDate.class);
				m_vPropOne.add(ITIPVersion.class);
				m_vPropOne.add(MaxCompSize.class);
				m_vPropOne.add(MultiPart.class);
				m_vPropOne.add(QueryLevel.class);
				m_vPropOne.add(RecurAccepted.class);
				m_vPropOne.add(RecurExpand.class);
				m_vPropOne.add(RecurLimit.class);
				// IANA-PROP is accepted only for GETCAPABILITY; the other typed cases allow only X-PROP
				// as an extra.
				m_vPropZeroPlus.add(IANAProp.class);
				m_vPropZeroPlus.add(XProp.class);
				break;
			case Cmd.IDENTIFY:
				// REQUEST-STATUS
				m_vPropOne.add(RequestStatus.class);
				break;
			// MODIFY and REPLY allocate and add nothing, so the lists from the base configuration
			// stay in place.
			case Cmd.MODIFY:
			case Cmd.REPLY:
				break;
			case Cmd.SETLOCALE:
			case Cmd.TIMEOUT:
				// REQUEST-STATUS, 0+ X-PROP
				m_vPropOne.add(RequestStatus.class);
				m_vPropZeroPlus.add(XProp.class);
				break;
			// components
			case Cmd.SEARCH:
			// SEARCH and any type not listed get a generic list that accepts any Component and
			// any Property, zero or more times. Any one-only list left over from an earlier type
			// is not cleared here.
			default:
				m_vCompZeroPlus = new Vector();
				m_vCompZeroPlus.add(Component.class);
				m_vPropZeroPlus = new Vector();
				m_vPropZeroPlus.add(Property.class);
				break;
		}
	}

	// --------------------------------------------------------------------------
	protected int checkType(String strType)
	{
		// Cmd does the mapping from the string to the enum; this class does not check the result
		// any further.
		return new Cmd(strType).getEnum();
	}

	// --------------------------------------------------------------------------
	protected int checkType(int iType)
	{
		return new Cmd(iType).getEnum();
	}

	//==========================================================================
	// debugging stuff
	//==========================================================================
	// --------------------------------------------------------------------------
	/**
		Test and dump code.
	*/
	public static void main(String argv[])
	{
		// GETCAPABILITY is the type whose list holds the properties added below.
		VReply vreply = new VReply(Cmd.GETCAPABILITY);
		CAPVersion capversion = new CAPVersion("1.0");
		CARLevel carlevel = new CARLevel("CAR-NONE");
		Components components = new Components();
		StoresExpanded storesexpanded = new StoresExpanded("TRUE");
		MaxDate maxdate = new MaxDate("00010101T000000Z");
		MinDate mindate = new MinDate("00010101T000000Z");
		ITIPVersion itipversion = new ITIPVersion("2446");
		MaxCompSize maxcompsize = new MaxCompSize("1024");
		MultiPart multipart = new MultiPart("mixed");
		QueryLevel querylevel = new QueryLevel("CAL-QL-1");
		RecurAccepted recuraccepted = new RecurAccepted("FALSE");
		RecurExpand recurexpand = new RecurExpand("FALSE");
		RecurLimit recurlimit = new RecurLimit("0");
		XProp xprop = new XProp("X-UW-PROP", "test prop");
		XParam xparam = new XParam("X-UW-PARAM");
		// This first print runs before any property is added, so it shows the result for an empty
		// component.
		System.out.println("isComplete: " + vreply.isComplete());
		System.out.println(vreply);
		try {
			vreply.addProperty(capversion);
			vreply.addProperty(carlevel);
			// COMPONENTS and MULTIPART each get an extra value before they are added, so the dump
			// shows a property that carries more than one value.
			components.addTexts("VEVENT");
			vreply.addProperty(components);
			vreply.addProperty(storesexpanded);
			vreply.addProperty(maxdate);
			vreply.addProperty(mindate);
			vreply.addProperty(itipversion);
			vreply.addProperty(maxcompsize);
			multipart.addText("related");
			vreply.addProperty(multipart);
			vreply.addProperty(querylevel);
			vreply.addProperty(recuraccepted);
			vreply.addProperty(recurexpand);
			vreply.addProperty(recurlimit);
			xparam.set("test param");
			xprop.addParameter(xparam);
			vreply.addProperty(xprop);
		} catch(Exception e) {
			e.printStackTrace();
		}
		System.out.println("isComplete: " + vreply.isComplete());
		System.out.println("isSupported: " + vreply.isSupported());
		System.out.println(vreply);
	}

}

// eof
