package edu.washington.cac.calendar.icalendar;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 *  A duration; units can be weeks, days, hours, minutes or seconds; duration
 *  is measured in seconds
 *
 *  <PRE FORMAT=BACKUS-NAUR>
 *
 *     "DURATION" durparam durval CRLF
 *
 *     durparam   = *(";" other-param)
 *
 *     durval     = (["+"] / "-") "P" (dur-date / dur-time / dur-week)
 *
 *     dur-date   = dur-day [dur-time]
 *     dur-time   = "T" (dur-hour / dur-minute / dur-second)
 *     dur-week   = 1*DIGIT "W"
 *     dur-hour   = 1*DIGIT "H" [dur-minute]
 *     dur-minute = 1*DIGIT "M" [dur-second]
 *     dur-second = 1*DIGIT "S"
 *     dur-day    = 1*DIGIT "D"
 *   </PRE>
 *
 *  abstract class suitable as a base class for concrete classes
 *
 * @see      Duration
 */
public abstract class DurationProp extends IntegerProp {

  /**
   *  Constructor
   *
   *  @param strName  the name of the subclass
   */
  protected DurationProp(String strName) {
    super(strName);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param strName  the name of the subclass
   *  @param strValue a String object
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted
   */
  protected DurationProp(String strName, String strValue) {
    this(strName);
    set(strValue);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param strName  the name of the subclass
   *  @param IValue an integer object
   */
  protected DurationProp(String strName, Integer IValue) {
    super(strName,IValue);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param strName  the name of the subclass
   *  @param iValue an int
   */
  protected DurationProp(String strName, int iValue) {
    super(strName,iValue);
  } // constructor

  /**
   *  Set the value of this instance
   *
   *  @param strValue  a String object to set
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted
   */
  public void set(String strValue) {

    // Parses the text into a signed count of seconds. For example "-P13DT5H4M37S" is 13*86400 +
    // 5*3600 + 4*60 + 37 = 1141477, stored as -1141477. A null value throws NullPointerException,
    // and an empty one fails the 'P' check.
    NumberFormat nf = DecimalFormat.getNumberInstance();
    ParsePosition pp = new ParsePosition(0);

    int Negative = 1;
    int Duration = 0;

    // With integer-only parsing, "1.5" stops at the '.', so the unit check then rejects the value.
    nf.setParseIntegerOnly(true);

    String strLast = null;

    pp.setIndex(0);
    // At most one sign character is allowed, and it must come before the 'P'.
    if (strValue.startsWith("+",pp.getIndex())) {
      pp.setIndex(pp.getIndex()+1);
    } else if (strValue.startsWith("-",pp.getIndex())) {
      Negative = -1;
      pp.setIndex(pp.getIndex()+1);
    } // if
    if (!strValue.startsWith("P",pp.getIndex())) {
      throw new IllegalArgumentException(getName()+": illegal duration format; expected a 'P': "+strValue);
    } // if
    pp.setIndex(pp.getIndex()+1);

    // When 'T' follows 'P' directly, there is no day or week part.
    if (!strValue.startsWith("T",pp.getIndex())) {
      // this can be either a day count or a week count; a week count must end the value
      Number number = nf.parse(strValue,pp);
      if (null==number) {
        throw new IllegalArgumentException(getName()+": illegal duration format; expected a number: "+strValue);
      } // if
      // The products and sums are int arithmetic and wrap silently; 3551 weeks already exceeds
      // Integer.MAX_VALUE.
      Duration += number.intValue()*getMultiplierWD(strValue,pp,null);
      if (strValue.startsWith("W",pp.getIndex())) {
        // 'W' must be the last character, so "P2W3D" is rejected; "P7D" is accepted and stores the
        // same value as "P1W".
        if (strValue.length()!=pp.getIndex()+1) {
          throw new IllegalArgumentException(getName()+": illegal duration format; not expecting a 'W': "+strValue);
        } // if
      } else if (!strValue.startsWith("D",pp.getIndex())) {
        throw new IllegalArgumentException(getName()+": illegal duration format; expected a 'D': "+strValue);
      } // if
      pp.setIndex(pp.getIndex()+1); // skip the unit letter
    } // if

    // The time part takes up to three number-unit pairs. strLast holds the previous unit letter so
    // getMultiplierHMS can limit which unit may follow.
    if (strValue.startsWith("T",pp.getIndex())) {
      pp.setIndex(pp.getIndex()+1);

      Number number = nf.parse(strValue,pp);
      if (null==number) {
        throw new IllegalArgumentException(getName()+": illegal duration format; expected a number: "+strValue);
      } // if
      Duration += number.intValue()*getMultiplierHMS(strValue,pp,strLast);
      strLast = strValue.substring(pp.getIndex(),pp.getIndex()+1);
      pp.setIndex(pp.getIndex()+1);

      // A second or third pair is read only while text remains. "PT" with nothing after it fails
      // at the first parse.
      if (strValue.length()!=pp.getIndex()) {
        number = nf.parse(strValue,pp);
        if (null==number) {
          throw new IllegalArgumentException(getName()+": illegal duration format; expected a number: "+strValue);
        } // if
        Duration += number.intValue()*getMultiplierHMS(strValue,pp,strLast);
        strLast = strValue.substring(pp.getIndex(),pp.getIndex()+1);
        pp.setIndex(pp.getIndex()+1);
      } // if

      if (strValue.length()!=pp.getIndex()) {
        number = nf.parse(strValue,pp);
        if (null==number) {
          throw new IllegalArgumentException(getName()+": illegal duration format; expected a number: "+strValue);
        } // if
        Duration += number.intValue()*getMultiplierHMS(strValue,pp,strLast);
        strLast = strValue.substring(pp.getIndex(),pp.getIndex()+1);
        pp.setIndex(pp.getIndex()+1);
      } // if

    } // if

    // Leftover text, such as the "3H" in "P7D3H" (which lacks a 'T'), is rejected here.
    if (strValue.length()!=pp.getIndex()) {
      throw new IllegalArgumentException(getName()+": illegal duration format; extraneous text: "+strValue);
    } // if
    set(Negative*Duration);

  } // set()

  /**
   *  Return this instance value
   *
   *  @return  the value as a String object
   */
  public String getString() {

    // Formats the seconds back into text. Weeks are used only for exact multiples of a week, so
    // 604800 prints as "P1W" and 0 prints as "P0W". 90061 prints as "P1DT1H1M1S".
    String strDuration = "";

    int Duration; // in seconds
    try {
      Duration = get();
    } catch (NoValueException e) {
      // null means no value has been set.
      return null;
    } // try
    if (Duration<0) {
      strDuration += "-";
      Duration = -Duration;
    } // if
    strDuration += "P";
    if (Duration%mc_SecsPerWeek==0) {
      strDuration += (Duration/mc_SecsPerWeek)+"W";
      Duration = 0;
    } // if
    if (Duration>=mc_SecsPerDay) {
      int Tmp = (Duration/mc_SecsPerDay);
      strDuration += Tmp+"D";
      Duration -= Tmp*mc_SecsPerDay;
    } // if
    // 'T' is written only when hours, minutes or seconds remain.
    if (Duration!=0) {
      strDuration += "T";
    } // if
    if (Duration>=mc_SecsPerHour) {
      int Tmp = (Duration/mc_SecsPerHour);
      strDuration += Tmp+"H";
      Duration -= Tmp*mc_SecsPerHour;
    } // if
    if (Duration>=mc_SecsPerMinute) {
      int Tmp = (Duration/mc_SecsPerMinute);
      strDuration += Tmp+"M";
      Duration -= Tmp*mc_SecsPerMinute;
    } // if
    if (Duration>0) {
      strDuration += Duration+"S";
      Duration = 0;
    } // if
    return strDuration;
  } // getString()

//// private methods

  private int getMultiplierWD(String strValue, ParsePosition pp, String strLast) {
    if (strValue.startsWith("W",pp.getIndex())) {
      return mc_SecsPerWeek;
    } else if (strValue.startsWith("D",pp.getIndex())) {
      return mc_SecsPerDay;
    } // if
    throw new IllegalArgumentException(getName()+": illegal duration format; expected a 'W' or 'D': "+strValue);
  } // getMultiplierWD()

  private int getMultiplierHMS(String strValue, ParsePosition pp, String strLast)
          throws IllegalArgumentException {
    // 'H' is accepted only as the first time unit, 'M' only first or directly after 'H', and 'S'
    // after anything.
    if (strValue.startsWith("H",pp.getIndex()) && strLast == null) {
      return mc_SecsPerHour;
    } else if (strValue.startsWith("M",pp.getIndex()) && (strLast == null || strLast.startsWith("H"))) {
      return mc_SecsPerMinute;
    } else if (strValue.startsWith("S",pp.getIndex())) {
      return 1;
    } else {
      throw new IllegalArgumentException(getName()+": illegal duration format; expected an 'H', 'M' or 'S': "+strValue);
    } // if
  } // getMultiplierHMS()

  public static void main(String[] argv) {
    Duration duration = new Duration();

    try {

      int Value = 3872;
      System.out.println("int: "+Value);
      duration.set(Value);
      System.out.println(duration);

      String strValue;

      strValue = "-P11W";
      System.out.println("string: "+strValue);
      duration.set(strValue);
      System.out.println(duration);

      strValue = "-P13DT5H4M37S";
      System.out.println("string: "+strValue);
      duration.set(strValue);
      System.out.println(duration);

      strValue = "PT37S";
      System.out.println("string: "+strValue);
      duration.set(strValue);
      System.out.println(duration);

      System.out.println("Note: next set will not match in display, but will match in value");
      strValue = "P7D";
      System.out.println("string: "+strValue);
      duration.set(strValue);
      System.out.println(duration);

    } catch (IllegalArgumentException e) {
      System.out.println("IllegalArgumentException:"+e.getLocalizedMessage());
      e.printStackTrace();
    } catch (Exception e) {
      System.out.println("other exception:"+e.getLocalizedMessage());
      e.printStackTrace();
    } // try

    try {
      System.out.println("Note: next set will throw IllegalArgumentException");
      String strValue = "P7D3H";
      System.out.println("string: "+strValue);
      duration.set(strValue);
      System.out.println(duration);
    } catch (IllegalArgumentException e) {
      System.out.println(e.getLocalizedMessage());
    } // try
  } // main()

//// constants

  protected final static int mc_SecsPerMinute = 60;
  protected final static int mc_SecsPerHour = 3600;
  protected final static int mc_SecsPerDay = 86400;
  /**
   * 604800 seconds.
   */
  protected final static int mc_SecsPerWeek = mc_SecsPerDay*7;

} // class DurationProp
