package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  A standard enumerated Parameter
 *
 *         VALUE                   MEANING
 *
 *         8BIT                    8bit encoded string
 *         BASE64                  base64 encoded binary value
 *         class name              if starts with "X-"
 *         reserved                must conform to iana-parmvalue
 *
 *  The default is "8BIT"
 */
public class EncodingParam extends EnumParam {

  /**
   *  Constant value representing an encoding of '8bit'
   */
  public final static int E8BIT = 1;

  /**
   *  Constant value representing an encoding of 'base64'
   */
  public final static int BASE64 = 2;

  /**
   *  Constructor
   */
  public EncodingParam() {
    // The default set by configEnum makes a new instance start as "8BIT".
    super(mc_strName);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param strValue  the encoding (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public EncodingParam(String strValue) {
    super(mc_strName,strValue);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param iValue  the encoding (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public EncodingParam(int iValue) {
    super(mc_strName,iValue);
  } // constructor

//// protected methods

  /**
   *  Perform this class' specialized configuration.
   */
  protected void configEnum() {
    m_hmValue = new HashMap<Integer,String>();
    // This runs inside the EnumParam constructor, before any EncodingParam instance initializers,
    // so it may only fill inherited fields.
    m_hmValue.put(new Integer(E8BIT),"8BIT");
    m_hmValue.put(new Integer(BASE64),"BASE64");
    // The null-valued entries enable IANA tokens and X-names in set(String). Because intToString
    // returns null for them, setEnum(IANATOKEN) and setEnum(XNAME) throw.
    m_hmValue.put(new Integer(EnumParam.IANATOKEN),null);
    m_hmValue.put(new Integer(EnumParam.XNAME),null);
    // This default is applied by the EnumParam constructor and must match a table string ignoring
    // case; otherwise construction throws InternalError.
    m_strDefault = "8BIT";
  } // configEnum()

  /**
   *  Name of this parameter
   */
  private static final String mc_strName = "ENCODING";

  public static void main(String[] argv) {

    EncodingParam encodingparam = new EncodingParam();

    System.out.println(encodingparam);

    try {

      encodingparam.set("BASE64");
      System.out.println(encodingparam);

      encodingparam.set(EncodingParam.E8BIT);
      System.out.println(encodingparam);

      // This is taken through the XNAME branch if Config.isXName accepts it.
      encodingparam.set("X-SLH-TRA");
      System.out.println(encodingparam);

    } catch (Exception e) {
      e.printStackTrace();
    } // try
    System.out.println(encodingparam.get());
    System.out.println(encodingparam.getEnum());

    System.out.println("NOTE: should throw IllegalArgumentException:");
    try {
      // 666 has no table entry, so setEnum throws.
      encodingparam.set(666); // throw IllegalArgumentException
    } catch (Exception e) {
      System.out.println("\t"+e);
    } // try
    System.out.println("NOTE: should throw IllegalArgumentException:");
    try {
      encodingparam.set("six six six"); // throw IllegalArgumentException
    } catch (Exception e) {
      System.out.println("\t"+e);
    } // try

    System.out.println(encodingparam);
  } // main()

} // class EncodingParam
