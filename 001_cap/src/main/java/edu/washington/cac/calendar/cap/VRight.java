package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.IANAProp;
import edu.washington.cac.calendar.icalendar.XProp;

import java.util.Vector;

//-----------------------------------------------------------------------------
/**
	VRIGHT Calendar Set Component.
	
	This component is a SET, but i decided to keep it implemented as a component 
	because of the number of parameters added and some frequent updates...
	
	From the VRIGHT spec:
<pre>
3.1  Syntax

	 The syntax for a VRIGHT sub-component is shown in Table 3.1.

	          The syntax for a VRIGHT sub-component.

	 -----------------------------------------------------------------------
	 |  Event Component Property Name  |      Description                   |
	 |-----------------------------------------------------------------------
	 |  PERMISSION                     | The Permission property identifies |
	 |                                 | the permission to be granted.      |
	 |                                 | [TBD]                              |
	 |                                 |                                    |
	 |  GRANT                          | A boolean value indicating whether |
	 |                                 | to grant or deny permission        |
	 |                                 | specified.  [TBD]                  |
	 |                                 |                                    |
	 |  DENY                           | The distinguished name of the user |
	 |                                 | granted permission. [TBD]          |
	 |                                 |                                    |
	 |  SCOPE                          | Sub components the user is         |
	 |                                 | permitted to retrieve.  [TBD]      |
	 |                                 |                                    |
	 |  RESTRICTION                    | The literal components and         |
	 |                                 | properties the user is restricted  |
	 |                                 | from using. [TBD]                  |
	 |                                 |                                    |
	 |  IANA-PROP                      | Any IANA registered property or    |
	 |                                 | private                            |
	 |                                 | property [TBD]                     |
	 |                                 |                                    |
	 |  X-PROP                         | Private experimental or site       |
	 |                                 | specific properties. [TBD]         |
	 -----------------------------------------------------------------------
</pre>

	Permentation Notes:
	This component is validated for now.

@see "Calendar Access Protocol"
*/
//-----------------------------------------------------------------------------
public class VRight
	extends Component
{

//=============================================================================
// Constructors
//=============================================================================
//-----------------------------------------------------------------------------
/**
	Constructor
*/
//-----------------------------------------------------------------------------
public VRight()
{
	// Unlike VReply, this component has only one fixed property configuration, which is set up in
	// configComponent().
	super("VRIGHT");
}

//-----------------------------------------------------------------------------
public boolean isComplete()
{
	// GRANT / DENY
	// must be present
	if(0 ==	m_properties.getCount("DENY")
		&& 0 == m_properties.getCount("GRANT"))
		return false;
	// PERMISSION
	// must be present with one of the accepted values if RESTRICTION is present
	if(0 != m_properties.getCount("RESTRICTION"))
	{
		// Only the first PERMISSION is checked; any further PERMISSION values do not affect the
		// RESTRICTION rule.
		Permission permission = (Permission)m_properties.getFirst("PERMISSION");
		// When a RESTRICTION is present, the permission's enum must be CREATE, MODIFY or ALL,
		// otherwise the component is reported incomplete. A missing PERMISSION also makes it incomplete.
		if(permission == null || (
			permission.getEnum() != Permission.CREATE
			&& permission.getEnum() != Permission.MODIFY
			&& permission.getEnum() != Permission.ALL))
			return false;
	}
	// all is there
	return super.isComplete();
}

//=============================================================================
// settors / gettors typing stuff
//=============================================================================
//-----------------------------------------------------------------------------
/**
	@internalonly
*/
//-----------------------------------------------------------------------------
protected void configComponent()
{
	// PERMISSION is the only property that must appear at least once. GRANT and DENY are listed as
	// optional here, but isComplete() still requires at least one of them.
	m_vPropOnePlus = new Vector();
	m_vPropOnePlus.add(Permission.class); // 1+
	m_vPropZeroPlus = new Vector();
	// All the other properties may repeat any number of times, including GRANT and DENY.
	m_vPropZeroPlus.add(Grant.class);
	m_vPropZeroPlus.add(Deny.class);
	m_vPropZeroPlus.add(Scope.class); // 0+
	m_vPropZeroPlus.add(Restriction.class); // 0+
	m_vPropZeroPlus.add(IANAProp.class); // 0+
	m_vPropZeroPlus.add(XProp.class); // 0+
}

//=============================================================================
// debugging stuff
//=============================================================================
//-----------------------------------------------------------------------------
/**
	Test and dump code
	@internalonly
*/
//-----------------------------------------------------------------------------
public static void main(String argv[])
{
	VRight vright = new VRight();
	// The test adds properties step by step and prints isComplete and isSupported after each step.
	// The first print shows the empty component, the next shows PERMISSION with no GRANT or DENY,
	// and the next shows PERMISSION with GRANT.
	Permission permission = new Permission("CREATE");
	Grant grant = new Grant("someone@calendar.example");
	Deny deny = new Deny("*");
	Scope scope = new Scope("SELECT * FROM VEVENT");
	Restriction restriction = new Restriction("SELECT * FROM VTODO");
	IANAProp ianaprop = new IANAProp("NEWIANAPROP", "its value");
	XProp xprop = new XProp("X-ABC-PROP", "test prop");
	System.out.println("isComplete: " + vright.isComplete());
	System.out.println("isSupported: " + vright.isSupported());
	System.out.println(vright);
	try {
		vright.addProperty(permission);
	} catch(Exception e) {
		e.printStackTrace();
	}
	System.out.println("isComplete: " + vright.isComplete());
	System.out.println("isSupported: " + vright.isSupported());
	System.out.println(vright);
	try {
		vright.addProperty(grant);
	} catch(Exception e) {
		e.printStackTrace();
	}
	System.out.println("isComplete: " + vright.isComplete());
	System.out.println("isSupported: " + vright.isSupported());
	System.out.println(vright);
	try {
		vright.addProperty(deny);
		vright.addProperty(scope);
		// From this point RESTRICTION is present, so completeness depends on the enum of the first
		// PERMISSION.
		vright.addProperty(restriction);
		vright.addProperty(ianaprop);
		vright.addProperty(xprop);
	} catch(Exception e) {
		e.printStackTrace();
	}
	System.out.println("isComplete: " + vright.isComplete());
	System.out.println("isSupported: " + vright.isSupported());
	System.out.println(vright);
	try {
		// The permission is changed after it has been added, which shows that isComplete() reads
		// the current value each time instead of a value recorded when the property was added.
		permission.set("SEARCH");
	} catch(Exception e) {
		e.printStackTrace();
	}
	System.out.println("isComplete: " + vright.isComplete());
	System.out.println("isSupported: " + vright.isSupported());
	System.out.println(vright);
}

}
