package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  Parameter denoting the free-busy type
 *
 *  The default is "BUSY"
 */
public class FBTypeParam extends EnumParam {

  /**
   *  Constant value representing a FREE busy-type
   */
  public static final int FREE = 1;

  /**
   *  Constant value representing a BUSY busy-type
   */
  public static final int BUSY = 2;

  /**
   *  Constant value representing a BUSY-UNAVAILABLE busy-type
   */
  public static final int BUSYUNAVAILABLE  = 3;

  /**
   *  Constant value representing a BUSY-TENTATIVE busy-type
   */
  public static final int BUSYTENTATIVE = 4;

  /**
   *  Constructor
   */
  public FBTypeParam() {
    // The default set by configEnum makes a new instance start as "BUSY".
    super(mc_strName);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param strValue  the free-busy type (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public FBTypeParam(String strValue) {
    super(mc_strName,strValue);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param iValue  the free-busy type (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public FBTypeParam(int iValue) {
    super(mc_strName,iValue);
  } // constructor

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class FBTypeParam, this defines the enumerated
   *  types for this class.
   */
  protected void configEnum() {
    // Codes 1 to 4 avoid 0, which is NONE and stringToInt's "not found", and the negative
    // IANATOKEN and XNAME; new codes must avoid them too.
    m_hmValue = new HashMap<Integer,String>();
    m_hmValue.put(new Integer(FREE),"FREE");
    m_hmValue.put(new Integer(BUSY),"BUSY");
    m_hmValue.put(new Integer(BUSYUNAVAILABLE),"BUSY-UNAVAILABLE");
    m_hmValue.put(new Integer(BUSYTENTATIVE),"BUSY-TENTATIVE");
    // The null-valued entries switch on IANA tokens and X-names; setEnum cannot select them
    // because they have no text.
    m_hmValue.put(new Integer(EnumParam.IANATOKEN),null);
    m_hmValue.put(new Integer(EnumParam.XNAME),null);
    // This default is applied in the EnumParam constructor and must match a table string, or
    // construction throws InternalError.
    m_strDefault = "BUSY";
  } // configEnum()

  /**
   *  Name of this parameter
   */
  private static final String mc_strName = "FBTYPE";

  public static void main(String[] argv) {

    FBTypeParam fbtypeparam = new FBTypeParam();
    System.out.println(fbtypeparam);
    try {

      fbtypeparam.set("FREE");
      System.out.println(fbtypeparam);

      // The text of BUSYUNAVAILABLE is "BUSY-UNAVAILABLE".
      fbtypeparam.set(BUSYUNAVAILABLE);
      System.out.println(fbtypeparam);

    } catch (Exception e) {
      e.printStackTrace();
    } // try
    System.out.println(fbtypeparam.get());
    System.out.println(fbtypeparam.getEnum());

    System.out.println("NOTE: should throw IllegalArgumentException:");
    try {
      // 666 is not in the table, so setEnum throws.
      fbtypeparam.set(666);
    } catch (Exception e) {
      System.out.println("\t"+e);
    } // try
    System.out.println("NOTE: should throw IllegalArgumentException:");
    try {
      fbtypeparam.set("six six six");
    } catch (Exception e) {
      System.out.println("\t"+e);
    } // try

    System.out.println(fbtypeparam);

  } // main()

} // class FBTypeParam
