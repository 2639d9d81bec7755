package edu.washington.cac.calendar.icalendar;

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
 * @see      DurationProp
 */
public class Duration extends DurationProp {

  /**
   *  Constructor
   */
  public Duration() {
    // Every constructor passes "DURATION" as the property name.
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *  
   *  @param strValue a String object
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted
   */
  public Duration(String strValue) {
    // The text is parsed by DurationProp.set(String); a badly formed value throws
    // IllegalArgumentException.
    super(getCalendarName(),strValue);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param IValue an integer object
   */
  public Duration(Integer IValue) {
    // The value is a signed count of seconds; for example 3872 prints as PT1H4M32S.
    super(getCalendarName(),IValue);
  } // constructor

  /**
   *  Constructor
   *  
   *  @param iValue an int
   */
  public Duration(int iValue) {
    // The value is in seconds, as for the Integer form.
    super(getCalendarName(),iValue);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return mc_strName;
  } // getCalendarName()

  /**
   *  Name of this property
   */
  private final static String mc_strName = "DURATION";

} // class Duration
