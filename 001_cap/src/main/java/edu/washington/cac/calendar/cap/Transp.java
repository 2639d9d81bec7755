package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.IANAParam;
import edu.washington.cac.calendar.icalendar.XParam;

import java.util.HashMap;
import java.util.Vector;

/**
 * cap transparency is allowed to be:<br>
 * "OPAQUE"<br>
 * "TRANSPARENT"<br>
 * "TRANSPARENT-NOCONFLICT"<br>
 * "OPAQUE-NOCONFLICT"
 */
public class Transp extends
  edu.washington.cac.calendar.icalendar.Transp {
//-------------------- public constants --------------------
  public static final int OPAQUE = 1;
  /**
   * The values 1 to 4 are the integer keys that configEnum maps to text. Any other int given to
   * the int constructor or to set is not among those keys.
   */
  public static final int TRANSPARENT = 2;
  public static final int TRANSPARENTNOCONFLICT = 3;
  public static final int OPAQUENOCONFLICT = 4;
//-------------------- constructors --------------------
  /**
   * constructs a tranparency property with default tranparency.
   */
  public Transp() {
    // The default set in configEnum is OPAQUE.
    super();
  } // Transp
  /**
   * constructs a transparency property and sets it to the specified
   * String value.
   *
   * @param strValue the String value for the transparency
   * @exception IllegalArgumentException if strValue isn't a valid
   * transparency
   */
  public Transp(String strValue) {
    super(strValue);
  } // Transp
  /**
   * constructs a transparency property and sets it to the specified
   * integer value.
   *
   * @param iValue the integer value for the transparency
   * @exception IllegalArgumentException if iValue isn't a valid
   * transparency
   */
  public Transp(int iValue) {
    super(iValue);
  } // Transp
//-------------------- protected methods --------------------
  /**
   * configures parameters for this property.<br>
   * sets up optional zero-or-more parameters: IANAParam, XParam
   */
  protected void configProperty() {
    // vectors of parameters (required, one, one-plus, etc.)
    m_vParamZeroPlus = new Vector();

    // IANAParam and XParam are zero-or-more Parameters
    m_vParamZeroPlus.add(IANAParam.class);
    m_vParamZeroPlus.add(XParam.class);
  } // configProperty
  /**
   * configures property values for this property.<br>
   * sets up enumerated values
   */
  protected void configEnum() {
    // map of valid values, where integer key maps to String value
    m_hmValue = new HashMap();
    // Each public constant must have an entry here, keyed by its own value, with the exact text
    // form. When adding a value, keep the constants and these keys in step.
    m_hmValue.put(new Integer(OPAQUE), "OPAQUE");
    m_hmValue.put(new Integer(TRANSPARENT), "TRANSPARENT");
    m_hmValue.put(new Integer(TRANSPARENTNOCONFLICT), "TRANSPARENT-NOCONFLICT");
    m_hmValue.put(new Integer(OPAQUENOCONFLICT), "OPAQUE-NOCONFLICT");

    // the default transparency to use
    m_strDefault = "OPAQUE";
  } // configEnum
//-------------------- main method --------------------
  /**
   * creates a transparency and tests parsing
   *
   * @param argv arguments (none used)
   */
  public static void main(String[] argv) {
    Transp transp = new Transp();

    // use calendar extension for cap instead of built-in: need to initialize
    edu.washington.cac.calendar.icalendar.Config.init();
    // The cap init runs after the icalendar init, so the cap setup is the one applied last.
    edu.washington.cac.calendar.cap.Config.init();
    System.out.println(getCalendarName());

    try {
      // valid
      transp.set(Transp.OPAQUE);
      System.out.println(transp);
      transp.set(Transp.TRANSPARENT);
      System.out.println(transp);
      transp.set(Transp.TRANSPARENTNOCONFLICT);
      System.out.println(transp);
      transp.set(Transp.OPAQUENOCONFLICT);
      System.out.println(transp);
      // valid
      transp.set("OPAQUE");
      System.out.println(transp);
      transp.set("TRANSPARENT");
      System.out.println(transp);
      transp.set("TRANSPARENT-NOCONFLICT");
      System.out.println(transp);
      transp.set("OPAQUE-NOCONFLICT");
      System.out.println(transp);
      // NOTE: should throw IllegalArgumentException
      System.out.println("NOTE: should throw IllegalArgumentException:");
      // "foo" is not one of the mapped texts, so the next println is expected to be skipped and
      // the catch prints the trace.
      transp.set("foo"); // invalid
      System.out.println(transp);
    } // try
    catch (Exception e) {
      e.printStackTrace();
    } // catch
  } // main
} // Transp
