/*
 * Defines the VQUERY component by listing Query as one-or-more; QueryId, Target and Expand as
 * zero-or-one; and Name, IANAProp and XProp as zero-or-more. These classes are registered by class
 * literal in configComponent. isComplete layers one cross-property rule over the inherited check.
 * main shows that rule by printing completeness after each property is added.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.IANAProp;
import edu.washington.cac.calendar.icalendar.XProp;

import java.util.Vector;

/**
 * Describes ANSI Structured Query Language (SQL) query to be performed on a calendar repository
 */

public class VQuery extends Component
{

  public VQuery() { super(getCalendarName()); }

  /**
   * Static because the constructor must pass the name to super before any instance method can be
   * called.
   */
  public static String getCalendarName() { return "VQUERY"; } 

  public boolean isComplete()
  {
    // a target requires a query id
    if ( 1 == m_properties.getCount(Target.class)
          && 1 != m_properties.getCount(QueryId.class)
       )
		return false;

    return super.isComplete();
  }

  protected void configComponent()
  {
    // 1 or more properties
    {
      // Fresh Vectors replace whatever the lists held, and class literals mean no property object
      // is constructed here.
      m_vPropOnePlus = new Vector();

      m_vPropOnePlus.add( Query.class );
    }

    // 0 or 1 property
    {
      m_vPropZeroOne = new Vector();

      m_vPropZeroOne.add( QueryId.class );

      m_vPropZeroOne.add( Target.class );

      m_vPropZeroOne.add( Expand.class );
    }

    // 0 or more properties
    {
      m_vPropZeroPlus = new Vector();

      m_vPropZeroPlus.add( Name.class );

      m_vPropZeroPlus.add( IANAProp.class );

      m_vPropZeroPlus.add( XProp.class );
    }
  }

  public static void main(String []argv)
  {
    VQuery comp = new VQuery();

    QueryId  queryid  = new QueryId("an id");
    Target   target   = new Target("cap://calstore.example/aloc");
    Expand   expand   = new Expand(false);
    Query    query    = new Query("SELECT something");
    Name     name     = new Name("a name");
    IANAProp ianaprop = new IANAProp("NEWPROP","a value");
    XProp    xprop    = new XProp("X-EXAMPLE-PROP", "test prop");

    System.out.println("isComplete: " + comp.isComplete());
    System.out.println("isSupported: " + comp.isSupported());
    System.out.println(comp);

    try
    {
      comp.addProperty(query);

      System.out.println("isComplete: " + comp.isComplete());
      System.out.println(comp);

      comp.addProperty(target);

      System.out.println("isComplete: " + comp.isComplete());
      System.out.println(comp);

      comp.addProperty(queryid);

      System.out.println("isComplete: " + comp.isComplete());
      System.out.println(comp);

      comp.addProperty(expand);
      comp.addProperty(name);
      comp.addProperty(ianaprop);
      comp.addProperty(xprop);
    }
    catch (Exception e) { e.printStackTrace(); }

    System.out.println("isComplete: " + comp.isComplete());
    System.out.println("isSupported: " + comp.isSupported());
    System.out.println(comp);
  }

}
