/*
 * Defines the CAP calendar-store component, named VCALSTORE, by filling the inherited Component
 * lists with the classes it accepts. The lists are zero-or-more child components, exactly-one
 * properties and zero-or-more properties. Each list is a Vector of Class objects built in
 * configComponent. main is a console demo that fills a store in stages. After each stage it prints
 * isComplete, isSupported and the component's text, and it ends with two additions it labels as
 * expected to throw.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.AltRepParam;
import edu.washington.cac.calendar.icalendar.CalScale;
import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.Created;
import edu.washington.cac.calendar.icalendar.LastModified;
import edu.washington.cac.calendar.icalendar.RRule;
import edu.washington.cac.calendar.icalendar.RelTypeParam;
import edu.washington.cac.calendar.icalendar.RelatedTo;
import edu.washington.cac.calendar.icalendar.VTimeZone;
import edu.washington.cac.calendar.icalendar.XProp;

import java.util.Vector;

/**
 * Describes the Calendar Store component
 */

public class VCalStore extends Component
{
  /**
   * Passes the fixed name VCALSTORE to Component, whereas VQuery obtains its name from a static
   * getCalendarName.
   */
  public VCalStore() { super("VCALSTORE"); }

  /**
   * Assigns a fresh Vector to each of the three lists rather than appending, so whatever a
   * superclass put there is discarded.
   */
  protected void configComponent()
  {
    // 0 or more components
    {
      m_vCompZeroPlus = new Vector();

      // Each Class comes from a throwaway instance via getClass, so every entry runs that class's
      // constructor once; VQuery builds the same kind of entry with a class literal and constructs
      // nothing.
      m_vCompZeroPlus.add( (new VCAR()).getClass() );
      m_vCompZeroPlus.add( (new VQuery()).getClass() );
      m_vCompZeroPlus.add( (new VTimeZone()).getClass() );
      m_vCompZeroPlus.add( (new VAgenda()).getClass() );
    }

    // exactly 1 property
    {
      m_vPropOne = new Vector();

      // These ten entries are the same ten properties that main adds, one each, in its first try
      // block.
      m_vPropOne.add( (new AllowConflict()).getClass() );
      m_vPropOne.add( (new CalScale()).getClass() );
      m_vPropOne.add( (new CalMaster()).getClass() );
      m_vPropOne.add( (new Created()).getClass() );
      m_vPropOne.add( (new CSID()).getClass() );
      m_vPropOne.add( (new DefaultCharSet()).getClass() );
      m_vPropOne.add( (new DefaultLocale()).getClass() );
      m_vPropOne.add( (new DefaultVCARs()).getClass() );
      m_vPropOne.add( (new DefaultTZID()).getClass() );
      m_vPropOne.add( (new LastModified()).getClass() );
    }

    // 0 or more properties
    {
      m_vPropZeroPlus = new Vector();

      // XProp appears in none of the three lists, and main prints an expected-exception note
      // before adding one.
      m_vPropZeroPlus.add( (new Children()).getClass() );
      m_vPropZeroPlus.add( (new Name()).getClass() );
      m_vPropZeroPlus.add( (new RelatedTo()).getClass() );
    }
  }

  /**
   * Prints status and text after each stage so the effect of each batch of properties and child
   * components can be compared side by side.
   */
  public static void main(String []argv)
  {
    VCalStore comp = new VCalStore();

    // All property and component objects are created up front, and several of them are later
    // passed to more than one parent.
    AllowConflict    allowconflict    = new AllowConflict(AllowConflict.FALSE);
    CalScale         calscale         = new CalScale();
    CalMaster        calmaster        = new CalMaster("mailto:admin@calstore.example");
    Created          created          = new Created();
    CSID             csid             = new CSID("cap://calstore.example/root");
    DefaultCharSet   defaultcharset   = new DefaultCharSet();
    DefaultLocale    defaultlocale    = new DefaultLocale();
    DefaultVCARs     defaultvcars     = new DefaultVCARs();
    DefaultTZID      defaulttzid      = new DefaultTZID();
    LastModified     lastmodified     = new LastModified();
    Children         children         = new Children();
    Name             name             = new Name("a description");
    RelatedTo        relatedto        = new RelatedTo("GUID666");
    VCAR             vcar             = new VCAR();
    CARID            carid            = new CARID("caridv");
    VRight           vright           = new VRight();
    Permission       permission       = new Permission(Permission.ALL);
    Grant            grant            = new Grant("admin@calstore.example");
    VQuery           vquery           = new VQuery();
    Query            query            = new Query("select some junk");
    VTimeZone        vtimezone        = new VTimeZone();
    RRule            rrule            = new RRule();
    AltRepParam      altrepparam      = new AltRepParam();
    VAgenda          vagenda          = new VAgenda();
    Owner            owner            = new Owner("admin@calstore.example");
    XProp            xprop            = new XProp("X-EXAMPLE-PROP", "test");


    // Baseline output for the empty store, before any property is added.
    System.out.println("isComplete: " + comp.isComplete());
    System.out.println("isSupported: " + comp.isSupported());
    System.out.println(comp);

    // Each stage has its own try, so an exception skips only the rest of that block and the later
    // stages still run.
    try
    {
      // The timestamp values are set before the two properties are handed to the store.
      created.set("20021204T111111");
      lastmodified.set("20021204T123456");

      comp.addProperty(allowconflict);
      comp.addProperty(calscale);
      comp.addProperty(calmaster);
      comp.addProperty(created);
      comp.addProperty(csid);
      comp.addProperty(defaultcharset);
      comp.addProperty(defaultlocale);
      comp.addProperty(defaultvcars);
      comp.addProperty(defaulttzid);
      comp.addProperty(lastmodified);
    }
    catch (Exception e) { e.printStackTrace(); }

    System.out.println("isComplete: " + comp.isComplete());
    System.out.println("isSupported: " + comp.isSupported());
    System.out.println(comp);

    try
    {
      // The RELTYPE parameter is attached before relatedto is added, and the same instance is
      // added again below.
      relatedto.addParameter(new RelTypeParam(RelTypeParam.CHILD));

      comp.addProperty(relatedto);
      comp.addProperty(children);
      comp.addProperty(name);
      // Second add of the same RelatedTo instance, which is listed as a zero-or-more property.
      comp.addProperty(relatedto);
    }
    catch (Exception e) { e.printStackTrace(); }

    System.out.println("isComplete: " + comp.isComplete());
    System.out.println("isSupported: " + comp.isSupported());
    System.out.println(comp);

    try
    {
      // Children are filled before being attached: VRight goes into VCAR, VCAR into the store,
      // then VQuery, VTimeZone and VAgenda in turn.
      vright.addProperty(permission);
      vright.addProperty(grant);

      vcar.addComponent(vright);
      vcar.addProperty(carid);

      comp.addComponent(vcar);

      vquery.addProperty(query);

      comp.addComponent(vquery);

      altrepparam.set("altrepparam");
      rrule.addParameter(altrepparam);
      rrule.set("rrule");

      vtimezone.addProperty(rrule);

      comp.addComponent(vtimezone);

      // VAgenda receives the same allowconflict, calscale, created and lastmodified instances
      // already passed to the store, rather than new objects.
      vagenda.addProperty(allowconflict);
      vagenda.addProperty(calscale);
      vagenda.addProperty(created);
      vagenda.addProperty(lastmodified);
      vagenda.addProperty(owner);

      comp.addComponent(vagenda);
    }
    catch (Exception e) { e.printStackTrace(); }

    System.out.println("isComplete: " + comp.isComplete());
    System.out.println("isSupported: " + comp.isSupported());
    System.out.println(comp);

    // AllowConflict is listed as exactly-one and was already added, so this second add is the case
    // the printed note expects to be refused.
    System.out.println("NOTE: should throw InvalidPropertyException:");
    try
    {
      comp.addProperty(allowconflict);
    }
    catch (Exception e) { System.out.println("\t" + e); }

    System.out.println("NOTE: should throw InvalidPropertyException:");
    try
    {
      // Each failure case has its own try that prints only the exception, so this case runs even
      // if the previous one threw.
      comp.addProperty(xprop);
    }
    catch (Exception e) { System.out.println("\t" + e); }

    System.out.println("isComplete: " + comp.isComplete());
    System.out.println("isSupported: " + comp.isSupported());
    System.out.println(comp);
  }
}
