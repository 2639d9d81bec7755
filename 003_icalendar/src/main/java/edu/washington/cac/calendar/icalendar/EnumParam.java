package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  Parameter implemented as an enumerated type
 *
 *  abstract class suitable as a base class for concrete classes
 *
 * @see      FBTypeParam
 */
public abstract class EnumParam extends TextParam {

  /**
   *  Special enum value; use this one when supplying an IANA token instead
   */
  public final static int IANATOKEN = -1;

  /**
   *  Special enum value; use this one when supplying an X-name instead
   */
  public final static int XNAME = -2;

  /**
   *  Special enum value; use this one when not supplying a value
   */
  public final static int NONE = 0;

  /**
   *  Constructor
   *
   *  @param strName the name of the subclass instance
   */
  protected EnumParam(String strName) {
    super(strName);
    // This is an overridable call made from the constructor; subclass overrides run before the
    // subclass's own instance fields are initialized.
    configEnum();
    // A default that fails to set is a table error, so it surfaces as InternalError rather than an
    // argument error.
    if (null!=m_strDefault)
      try {
        set(m_strDefault);
      } catch (Exception e) {
        throw new InternalError(e.getLocalizedMessage());
      } // try
  } // constructor

  /**
   *  Public constructor
   *
   *  @param strName the name of the subclass instance
   *  @param strValue containing the text for the literalized value
   *  @exception IllegalArgumentException  the parameter <CODE>strValue</CODE> was illegally formatted
   */
  public EnumParam(String strName, String strValue) {
    this(strName);
    // Any Exception is rewrapped as IllegalArgumentException; only the message is kept.
    try {
      set(strValue);
    } catch (Exception e) {
      throw new IllegalArgumentException(e.getLocalizedMessage());
    } // try
  } // constructor

  /**
   *  Public constructor
   *
   *  @param strName the name of the subclass instance
   *  @param iValue int representing the value of the enum
   *  @exception IllegalArgumentException  the parameter <CODE>iValue</CODE> was out of range
   */
  public EnumParam(String strName, int iValue) {
    this(strName);
    try {
      set(iValue);
    } catch (Exception e) {
      throw new IllegalArgumentException(e.getLocalizedMessage());
    } // try
  } // constructor

  /**
   *  Routine to return the value as an enum
   *
   *  @return  an int representing the current value
   */
  public int getEnum() {
    return m_iValue;
  } // getEnum()

  /**
   *  Routine to set the value as an enum
   *
   *  @param  iValue int; value (as an enum)
   *  @exception Exception  the parameter for <CODE>iValue</CODE> was out-of-range
   */
  public void setEnum(int iValue)
          throws Exception {

    // NONE clears the text value, and isComplete then returns false.
    if (iValue==NONE) {
      m_iValue = iValue;
      super.set(null);
    } else {
      String str = intToString(iValue);
      if (null==str) {
        throw new IllegalArgumentException(getName()+": invalid int: "+iValue);
      } // if
      // The code is stored only after the lookup succeeds, so an unknown int leaves the previous
      // value in place.
      m_iValue = iValue;
      super.set(str);
    } // if
  } // setEnum()

  /**
   *  Set the value of this instance
   *
   *  @param iValue  an int representing the enum value
   *  @exception Exception  <CODE>iValue</CODE> was illegally formatted
   */
  public void set(int iValue) throws Exception {
    setEnum(iValue);
  } // set()

  /**
   *  Set the value of this instance
   *
   *  @param strValue  a String object to set
   *  @exception Exception  <CODE>strValue</CODE> was illegally formatted
   */
  public void set(String strValue) throws Exception {
    // Branch order matters: if Config.isIANAToken accepts a listed name, it is recorded as
    // IANATOKEN rather than its own code.
    if (isNone(strValue)) {
      m_iValue = NONE;
    } else if (Config.isIANAToken(strValue) && m_hmValue !=null && m_hmValue.containsKey(new Integer(IANATOKEN))) {
      m_iValue = IANATOKEN;
    } else if (Config.isXName(strValue) && m_hmValue !=null && m_hmValue.containsKey(new Integer(XNAME))) {
      m_iValue = XNAME;
    } else if (0==stringToInt(strValue)) {
      throw new IllegalArgumentException(getName()+": invalid string: \""+strValue+"\"");
    } else {
      m_iValue = stringToInt(strValue);
    } // if
    super.set(strValue);
  } // set()

  /**
   *  Return the completeness state of this instance
   *
   *  @return  the completeness flag
   */
  public boolean isComplete() {
    // IANATOKEN and XNAME also count as complete.
    return m_iValue!=NONE;
  } // isComplete()

  /**
   *  Return whether the argument represents no value
   *
   *  @param strValue  a String object to compare
   *  @return  true if a (null) match, otherwise false
   */
  public boolean isNone(String strValue) {
    return strValue==null;
  } // isNone()

  /**
   *  Return the String representation of the integer value
   *
   *  @param  iValue the value to look up
   *  @return  the String representation
   */
  public String intToString(int iValue) {
    // With no table, every code except NONE is rejected by setEnum.
    if (null==m_hmValue) {
      return null;
    } // if
    return (String)m_hmValue.get(new Integer(iValue));
  } // intToString()

  /**
   *  Return the integer value of the String representation
   *
   *  @param  strValue the String to look up
   *  @return  the int representation, or 0 if no match was found
   */
  public int stringToInt(String strValue) {
    if (null==m_hmValue) {
      return 0;
    } // if
    if (null==strValue) {
      return 0;
    } // if
    // This is a linear, case-insensitive scan. Null-valued entries never match. If two entries
    // share a string, HashMap iteration order decides which code is returned.
    for (Iterator iter = m_hmValue.entrySet().iterator(); iter.hasNext(); ) {
      Map.Entry entry = (Map.Entry)iter.next();
      String str = (String)entry.getValue();
      if (strValue.equalsIgnoreCase(str)) {
        return ((Integer)entry.getKey()).intValue();
      } // if
    } // for
    return 0;
  } // stringToInt()

//// protected methods

  /**
   *  Perform this class' specialized configuration.
   */
  protected void configEnum() {
    // The base table accepts only IANA tokens and X-names; subclasses replace it with their own
    // names.
    m_hmValue = new HashMap<Integer,String>();
    m_hmValue.put(new Integer(IANATOKEN),null);
    m_hmValue.put(new Integer(XNAME),null);
  } // configEnum()

//// protected fields

  protected int m_iValue = NONE;
  protected HashMap m_hmValue = null;
  protected String m_strDefault = null;
        
} // class EnumParam
