/*
 * Extends the iCalendar VCALENDAR object for CAP by appending CAP component and property classes
 * to the lists ICalendar sets up, looking each one up by name through Config. isComplete puts one
 * CAP rule in front of the inherited check. main prints completeness and content as a command and
 * an extension component are added.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.ICalendar;
import edu.washington.cac.calendar.icalendar.ProdId;
import edu.washington.cac.calendar.icalendar.Version;
import edu.washington.cac.calendar.icalendar.XComp;
import edu.washington.cac.calendar.icalendar.XProp;

/**
 * CAP extensions of ICalendar
 */
public class VCalendar extends ICalendar
{
  // Reading a field that cap.Config declares initializes it (the inherited get*Class calls do
  // not), so the CAP names are registered before configComponent looks them up.
  private static final String mc_strCAPClassPath = Config.strClassPath;

  public boolean isComplete()
  {
      // Fails early when there is neither a CMD property nor any child component. For example,
      // main's stage with only PRODID, VERSION and an X-prop prints false here, and once CMD is
      // added the decision passes to isCompleteSuper.
      if ( 0 == m_properties.getCount("CMD") && m_components.size()<1 )
          return false;

      return super.isCompleteSuper();
  }

  protected void configComponent()
  {
    // The inherited lists are built first and then appended to, so ICalendar's own entries stay in
    // place.
    super.configComponent();

    m_vCompZeroPlus.add( Config.getCompClass("VAGENDA") );
    m_vCompZeroPlus.add( Config.getCompClass("VQUERY")  );
    m_vCompZeroPlus.add( Config.getCompClass("VREPLY")  );

    m_vPropZeroOne.add ( Config.getPropClass("CMD")    );

    m_vPropZeroPlus.add( Config.getPropClass("TARGET")    );
    m_vPropZeroPlus.add( Config.getPropClass("iana-prop") );
  }

  public static void main(String []argv)
  {
    VCalendar comp = new VCalendar();

    ProdId   prodid  = new ProdId();
    Version  version = new Version("2.0");
    Cmd      cmd     = new Cmd("ABORT");
    XComp    xcomp   = new XComp("X-EXAMPLE-COMP");
    XProp    xprop   = new XProp("X-EXAMPLE-PROP", "test prop");

    System.out.println("isComplete: " + comp.isComplete());
    System.out.println(comp);

    try
    {
      prodid.set("example/cap");

      comp.addProperty(prodid);
      comp.addProperty(version);
      comp.addProperty(xprop);

      System.out.println("isComplete: " + comp.isComplete());
      System.out.println(comp);

      comp.addProperty(cmd);

      System.out.println("isComplete: " + comp.isComplete());
      System.out.println(comp);

      xcomp.addProperty(xprop);
      comp.addComponent(xcomp);
    }
    catch (Exception e) { e.printStackTrace(); }

    System.out.println("isComplete: " + comp.isComplete());
    System.out.println(comp);
  }
}
