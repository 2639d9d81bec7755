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
  /**
   * Class objects are loaded lazily on first use and cached. The check-then-assign is
   * unsynchronized, so concurrent first use may load twice, yielding the same Class.
   */
  static Class targetClass;
  static Class queryIdClass;
  static Class queryClass;
  static Class expandClass;
  static Class nameClass;
  static Class ianaPropClass;
  static Class xPropClass;

  public VQuery() { super(getCalendarName()); }

  public static String getCalendarName() { return "VQUERY"; } 

  /**
   * Adds one cross-property rule on top of the base rules: exactly one Target requires exactly one
   * QueryId.
   */
  public boolean isComplete()
  {
    // a target requires a query id
    if ( 1 == m_properties.getCount(targetClass==null
                  ?(targetClass=loadClass("edu.washington.cac.calendar.cap.Target"))
                  :targetClass
                 )
          && 1 != m_properties.getCount(queryIdClass==null
                  ?(queryIdClass=loadClass("edu.washington.cac.calendar.cap.QueryId"))
                  :queryIdClass
                 )
       )
		return false;

    // With no Target, or with the QueryId pairing satisfied, completeness follows the base rules,
    // which include at least one Query.
    return super.isComplete();
  }

  protected void configComponent()
  {
    // 1 or more properties
    {
      // Query must occur at least once; no other class is in this list.
      m_vPropOnePlus = new Vector();

      m_vPropOnePlus.add( queryClass==null
                  ?(queryClass=loadClass("edu.washington.cac.calendar.cap.Query"))
                  :queryClass
                );
    }

    // 0 or 1 property
    {
      // QueryId, Target and Expand may each appear at most once. That is why isComplete only needs
      // to check a count of 1.
      m_vPropZeroOne = new Vector();

      m_vPropZeroOne.add( queryIdClass==null
                  ?(queryIdClass=loadClass("edu.washington.cac.calendar.cap.QueryId"))
                  :queryIdClass
                );

      m_vPropZeroOne.add( targetClass==null
                  ?(targetClass=loadClass("edu.washington.cac.calendar.cap.Target"))
                  :targetClass
                );

      m_vPropZeroOne.add( expandClass==null
                  ?(expandClass=loadClass("edu.washington.cac.calendar.cap.Expand"))
                  :expandClass
                );
    }

    // 0 or more properties
    {
      // Name, IANA and X- properties may repeat. Listing XProp here is what lets VQuery accept
      // extension properties that VCalStore rejects.
      m_vPropZeroPlus = new Vector();

      m_vPropZeroPlus.add( nameClass==null
                  ?(nameClass=loadClass("edu.washington.cac.calendar.cap.Name"))
                  :nameClass
                );

      m_vPropZeroPlus.add( ianaPropClass==null
                  ?(ianaPropClass=loadClass("edu.washington.cac.calendar.icalendar.IANAProp"))
                  :ianaPropClass
                );

      m_vPropZeroPlus.add( xPropClass==null
                  ?(xPropClass=loadClass("edu.washington.cac.calendar.icalendar.XProp"))
                  :xPropClass
                );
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
      // After Query alone the component should report complete.
      comp.addProperty(query);

      System.out.println("isComplete: " + comp.isComplete());
      System.out.println(comp);

      // Adding Target without QueryId should make it incomplete, until QueryId is added on the
      // next step.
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

        /**
         * Turns the checked ClassNotFoundException into an Error. A misspelled or absent class
         * therefore fails configuration outright instead of being silently skipped.
         */
        static Class loadClass(String className)
        {
                try
                {
                        return Class.forName(className);
                }
                catch (java.lang.ClassNotFoundException e)
                {
                        throw new NoClassDefFoundError(e.getMessage());
                }
        }

}
