package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.CalScale;
import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.Created;
import edu.washington.cac.calendar.icalendar.IANAProp;
import edu.washington.cac.calendar.icalendar.LastModified;
import edu.washington.cac.calendar.icalendar.RelTypeParam;
import edu.washington.cac.calendar.icalendar.RelatedTo;
import edu.washington.cac.calendar.icalendar.VEvent;
import edu.washington.cac.calendar.icalendar.VFreeBusy;
import edu.washington.cac.calendar.icalendar.VJournal;
import edu.washington.cac.calendar.icalendar.VTimeZone;
import edu.washington.cac.calendar.icalendar.VTodo;
import edu.washington.cac.calendar.icalendar.XComp;
import edu.washington.cac.calendar.icalendar.XProp;

import java.util.Vector;

/**
 * an agenda (calendar) component: VAGENDA.<br>
 * exactly one each of AllowConflict, CAL-id, CAL-scale, DefaultCharSet,
 * DefaultLocale and DefaultTZID properties, plus Created and
 * LastModified unless creating<br>
 * one or more Owner properties<br>
 * zero or more Name, RELATED-TO, IANA and X properties<br>
 * zero or more VEVENT, VTODO, VJOURNAL, VCAR, VTIMEZONE, VQUERY,
 * VFREEBUSY and X components
 */
public class VAgenda extends Component {
//-------------------- constructors --------------------
  /**
   * constructs a component and initializes this component, with
   * Created and LastModified required.
   */
  public VAgenda() {
    // The no-arg form is update mode, so Created and LastModified are each required exactly once.
    this(false);
  } // VAgenda
  /**
   * constructs a component and initializes this component.
   *
   * @param bCreate true if creating VAgenda, false if updating
   */
  public VAgenda(boolean bCreate) {
    // Agenda (Calendar) Component: VAGENDA
    super(getCalendarName());
    // This must run before setupComponent so the component and property vectors exist when
    // defaults are applied. The no-arg configComponent is empty, so every rule for VAGENDA comes
    // from here.
    configComponent(bCreate); // subcomponents and properties
    try {
      setupComponent(); // defaults
    } // try
    // don't continue if we can't initialize the component
    catch (Exception e) {
      // Any setup failure becomes an Error naming the component, so the constructor declares no
      // checked exception.
      throw new InternalError(getName() + ": " + e);
    } // catch
  } // VAgenda
//-------------------- public methods --------------------
  /**
   * gets the calendar type for this component: VAGENDA.<p>
   *
   * @return the calendar type for this component
   */
  public static String getCalendarName() {
    // This is static so it can be called in the super(...) argument, before the instance exists.
    return "VAGENDA";
  } // getCalendarName
//-------------------- protected methods --------------------
  protected void configComponent() {
  } // configComponent required by parent
  /**
   * configures subcomponents, properties for this component.<br>
   * supports zero or more Name, RELATED-TO, IANA and X properties<p>
   *
   * @param bCreate true if creating VAgenda, false if updating
   */
  protected void configComponent(boolean bCreate) {
    // vectors of components
    m_vCompZeroPlus = new Vector();

    // VEVENT Component zero or more
    m_vCompZeroPlus.add(VEvent.class);
    // VTODO Component zero or more
    m_vCompZeroPlus.add(VTodo.class);
    // VJOURNAL Component zero or more
    m_vCompZeroPlus.add(VJournal.class);
    
    // VCAR Component zero or more
    m_vCompZeroPlus.add(VCAR.class);

    // VTIMEZONE Component zero or more
    m_vCompZeroPlus.add(VTimeZone.class);

    // VQUERY Component zero or more
    m_vCompZeroPlus.add(VQuery.class);

    // VFREEBUSY Component zero or more
    m_vCompZeroPlus.add(VFreeBusy.class);

    // provide for extra unrecognized subcomponents, if necessary
    m_vCompZeroPlus.add(XComp.class);


    // vectors of properties
    m_vPropOne = new Vector();

    // AllowConflict one
    m_vPropOne.add(AllowConflict.class);

    // CAL-id one
    m_vPropOne.add(CalId.class);

    // CAL-scale one
    m_vPropOne.add(CalScale.class);

    // DefaultCharSet one
    m_vPropOne.add(DefaultCharSet.class);

    // DefaultLocale one
    m_vPropOne.add(DefaultLocale.class);

    // DefaultTZID one
    m_vPropOne.add(DefaultTZID.class);

    // only when not creating
    if (!bCreate) {
      // Created one
      m_vPropOne.add(Created.class);
      // LastModified one
      m_vPropOne.add(LastModified.class);
    } // if not creating


    // Owner is the only one-or-more property; the component is not complete until at least one
    // Owner is added.
    m_vPropOnePlus = new Vector();

    // Owner one-plus
    m_vPropOnePlus.add(Owner.class);

    // Name, RELATED-TO, IANA and X properties may be absent or repeated.
    m_vPropZeroPlus = new Vector();
    // Name zero or more
    m_vPropZeroPlus.add(Name.class);

    // RelatedTo zero or more
    m_vPropZeroPlus.add(RelatedTo.class);

    // IANA-prop zero or more
    m_vPropZeroPlus.add(IANAProp.class);

    // XProp zero or more
    m_vPropZeroPlus.add(XProp.class);
  } // configComponent
//-------------------- main method --------------------
  /**
   * creates an agenda component and tests some property values.
   *
   * @param argv arguments (none used)
   */
  public static void main(String[] argv) {
    // main: create a new calendar object and its components and
    // properties
    VAgenda vagenda = new VAgenda();

    // AllowConflict
    AllowConflict allowconflict = new AllowConflict(AllowConflict.FALSE);
    // CalId
    CalId calid = new CalId("cap://calendar.example");

    // CalScale
    CalScale calscale = new CalScale();
    // Created (required)
    Created created = new Created();
    // DefaultCharSet
    DefaultCharSet defaultcharset = new DefaultCharSet();
    // DefaultLocale
    DefaultLocale defaultlocale = new DefaultLocale();
    // DefaultTZID
    DefaultTZID defaulttzid = new DefaultTZID();
    // LastModified (required)
    LastModified lastmodified = new LastModified();

    // Owner
    Owner owner = new Owner("user@calendar.example");

    // Name
    Name name = new Name("a description");
    // RelatedTo
    RelatedTo relatedto = new RelatedTo("GUID666");
    // IANAProp
    IANAProp ianaprop = new IANAProp("IANAPROP", "ianavalue");
    // XProp
    XProp xprop = new XProp("X-TEST-PROP", "test prop");

// subcomponents
    // VEvent
    VEvent vevent = new VEvent();
    // VTodo
    VTodo vtodo = new VTodo();
    // VJournal
    VJournal vjournal = new VJournal();
    // VCAR
    VCAR vcar = new VCAR();
      // These belong to vcar and vright, not to vagenda. They are attached to their parents
      // further down.
      CARID carid = new CARID("caridv");
      VRight vright = new VRight();
        Permission permission = new Permission(Permission.ALL);
        Grant grant = new Grant("user@calendar.example");
    // VTimeZone
    VTimeZone vtimezone = new VTimeZone();
    // VQuery
    VQuery vquery = new VQuery();
      // The query goes into vquery, not into vagenda.
      Query query = new Query("select some junk");
    // VFreeBusy
    VFreeBusy vfreebusy = new VFreeBusy();
    // XComp (for testing)
    XComp xcomp = new XComp("X-TEST-COMP");


    // No properties have been added yet, so the one and one-plus rules are not yet met.
    System.out.println("isComplete: " + vagenda.isComplete());
    System.out.println("isSupported: " + vagenda.isSupported());
    System.out.println(vagenda); // to-string for base component

    // test adding (setting) one properties
    try {
      // make sure about required ones
      created.set("20021204T111111");
      // The default constructor is update mode, so Created and LastModified are required here and
      // are given explicit values.
      lastmodified.set("20021204T123456");

      // Each one-only property is added exactly once here. A repeat add of allowconflict further
      // down is expected to be rejected.
      vagenda.addProperty(allowconflict);

      vagenda.addProperty(calid);
      vagenda.addProperty(calscale);
      vagenda.addProperty(created);
      vagenda.addProperty(defaultcharset);
      vagenda.addProperty(defaultlocale);
      vagenda.addProperty(defaulttzid);
      vagenda.addProperty(lastmodified);
    } // try
    catch (Exception e) {
      e.printStackTrace();
    } // catch
    System.out.println("isComplete: " + vagenda.isComplete());
    System.out.println("isSupported: " + vagenda.isSupported());
    System.out.println(vagenda); // to-string for base component


    // test adding (setting) one-plus properties
    try {
      // With the first Owner added, every required property is present.
      vagenda.addProperty(owner);
    } // try
    catch (Exception e) {
      e.printStackTrace();
    } // catch
    System.out.println("isComplete: " + vagenda.isComplete());
    System.out.println("isSupported: " + vagenda.isSupported());
    System.out.println(vagenda); // to-string for base component


    // test adding (setting) zero-plus properties
    // all should be allowed
    try {
      vagenda.addProperty(name);
      relatedto.addParameter(new RelTypeParam(RelTypeParam.CHILD));
      vagenda.addProperty(relatedto);
      vagenda.addProperty(ianaprop);
      vagenda.addProperty(xprop);
    } // try
    catch (Exception e) {
      e.printStackTrace();
    } // catch
    System.out.println("isComplete: " + vagenda.isComplete());
    System.out.println("isSupported: " + vagenda.isSupported());
    System.out.println(vagenda); // to-string for base component


    // test adding (setting) components
    try {
      // The same xprop instance is reused in several components and in vagenda itself.
      vevent.addProperty(xprop);
      vagenda.addComponent(vevent);

      vtodo.addProperty(xprop);
      vagenda.addComponent(vtodo);
 
      vjournal.addProperty(xprop);
      vagenda.addComponent(vjournal);

      // components of a components
      vright.addProperty(permission);
      vright.addProperty(grant);
      // VCAR requires at least one VRIGHT, so vright gets its properties and goes into vcar before
      // vcar is added to vagenda.
      vcar.addComponent(vright);
      vcar.addProperty(carid);
      vagenda.addComponent(vcar);

      vtimezone.addProperty(xprop);
      vagenda.addComponent(vtimezone);

      vquery.addProperty(query);
      vagenda.addComponent(vquery);

      vfreebusy.addProperty(xprop);
      vagenda.addComponent(vfreebusy);

      xcomp.addProperty(xprop);
      vagenda.addComponent(xcomp);
    } // try
    catch (Exception e) {
      e.printStackTrace();
    } // catch


    // set once property, att, again
    // NOTE: should throw InvalidPropertyException
    System.out.println("NOTE: should throw InvalidPropertyException:");
    try {
      // allowconflict is already present, and it is a one-only property, so this add should fail.
      vagenda.addProperty(allowconflict);
    } // try
    catch (Exception e) {
      // Only the message is printed here, because this failure is the expected outcome.
      System.out.println("\t" + e.getLocalizedMessage());
    } // catch
    System.out.println("isComplete: " + vagenda.isComplete());
    System.out.println("isSupported: " + vagenda.isSupported());
    System.out.println(vagenda); // to-string for base component
  } // main
} // VAgenda
