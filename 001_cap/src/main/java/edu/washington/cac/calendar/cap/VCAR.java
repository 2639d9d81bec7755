package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.IANAProp;
import edu.washington.cac.calendar.icalendar.XProp;

import java.util.Vector;

/**
 * a calendar access rights component: VCAR.<br>
 * requires one or more VRIGHT subcomponents.
 */
public class VCAR extends Component {
//-------------------- constructors --------------------
  /**
   * constructs a component and initializes this component.
   */
  public VCAR() {
    // Only the name is passed to the parent. Unlike VAgenda, this constructor calls neither
    // configComponent nor setupComponent itself.
    super("VCAR");
  } // VCAR
//-------------------- protected methods --------------------
  /**
   * configures subcomponents, properties for this component.<br>
   * supports zero or more Name, IANA and X properties<p>
   */
  protected void configComponent() {
    // vectors of components
    m_vCompOnePlus = new Vector();

    // VRight Component one or more
    m_vCompOnePlus.add(VRight.class);


    // vectors of properties
    m_vPropOne = new Vector();

    // CAR-id one
    m_vPropOne.add(CARID.class);


    // Decreed zero or one
    m_vPropZeroOne = new Vector();
    // Decreed may be absent but must not appear twice.
    m_vPropZeroOne.add(Decreed.class);


    // Name zero or more
    m_vPropZeroPlus = new Vector();
    // This is the cap Name class, the same one VAgenda uses.
    m_vPropZeroPlus.add(Name.class);

    // IANA-prop zero or more
    m_vPropZeroPlus.add(IANAProp.class);

    // XProp zero or more
    m_vPropZeroPlus.add(XProp.class);
  } // configComponent
//-------------------- main method --------------------
  /**
   * creates a VCAR component and tests some property values.
   *
   * @param argv arguments (none used)
   */
  public static void main(String[] argv) {
    // create a new VCAR and its components and
    // properties
    VCAR vcar = new VCAR();

    // properties
    // Decreed
    Decreed decreed = new Decreed("TRUE");
    // Name
    Name name = new Name("a name");
    // IANAProp
    IANAProp ianaprop = new IANAProp("NEWPROP", "content");
    // XProp
    XProp xprop = new XProp("X-TEST-PROP", "test prop");

// subcomponents
    // VRight
    VRight vright = new VRight();
    // properties of components
    // Permission
    Permission permission = new Permission(Permission.ALL);
    // Grant
    Grant grant = new Grant("user@calendar.example");

    // one
    // CAR-id
    CARID carid = new CARID("an id");


    // Before any adds, the required VRIGHT and CAR-id are missing.
    System.out.println("isComplete: " + vcar.isComplete());
    System.out.println("isSupported: " + vcar.isSupported());
    System.out.println(vcar); // to-string for base component

    // test adding (setting) components and properties
    // all should be allowed
    try {
      // vright gets its Permission and Grant before it is placed into vcar.
      vright.addProperty(permission);
      vright.addProperty(grant);
      vcar.addComponent(vright);
      // CAR-id is a one-only property and is added only once.
      vcar.addProperty(carid);
      vcar.addProperty(decreed);
      vcar.addProperty(name);
      vcar.addProperty(ianaprop);
      vcar.addProperty(xprop);
    } // try
    catch (Exception e) {
      e.printStackTrace();
    } // catch
    System.out.println("isComplete: " + vcar.isComplete());
    System.out.println("isSupported: " + vcar.isSupported());
    System.out.println(vcar); // to-string for base component
  } // main
} // VCAR
