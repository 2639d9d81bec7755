package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextParam;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * a text parameter whose value must be a UPN.
 */
public abstract class UPNParam extends
  TextParam {
//-------------------- constructors --------------------
  /**
   * constructs an unnamed (unspecified) parameter.
   *
   * @param strName the name of this parameter
   */
  protected UPNParam(String strName) {
    super(strName);
  } // UPNParam
  /**
   * constructs a specified parameter and sets its value.
   *
   * @param strName the name of this parameter
   * @param strValue the String value to set for the parameter
   */
  protected UPNParam(String strName, String strValue) {
    // Only the name goes to the parent, so the value passes through set and its UPN checks.
    super(strName);
    try {
      set(strValue);
    } // try
    catch (Exception e) {
      // The checked exception from set is rethrown unchecked with its message, so this constructor
      // declares no throws.
      throw new IllegalArgumentException(e.getLocalizedMessage());
    } // catch
  } // UPNParam
//-------------------- public methods --------------------
  /**
   * sets parameter value to strValue.<br>
   * NOTE: UPN not verified.<p>
   *
   * @param strValue the value to set
   * @exception Exception if strValue isn't in the form "string1@string2"
   */
  public void set(String strValue) throws Exception {
    // must be parsable as a valid URL with protocol mailto:
    try {
      // valid if URL can be constructed with mailto:
      new URL("mailto:" + strValue);
    } // try
    catch (MalformedURLException e) {
      // A URL failure is reported with the same exception type and message as the @ checks below.
      // A null strValue passes this step and throws NullPointerException at indexOf.
      throw new MalformedUPNException(getName()
        + ": malformed UPN: " + strValue);
    } // catch

    // treat as text

    // must have an @
    if (strValue.indexOf("@") == -1)
      throw new MalformedUPNException(getName()
        + ": malformed UPN: " + strValue);
    // can't be an @ at end, unless the value is a lone @
    if ((!strValue.equals("@")) &&
        (strValue.indexOf("@") == strValue.length() - 1))
      throw new MalformedUPNException(getName()
        + ": malformed UPN: " + strValue);
    // can't be more than one @
    if (strValue.indexOf("@") != strValue.lastIndexOf("@"))
      throw new MalformedUPNException(getName()
        + ": malformed UPN: " + strValue);

    // This is reached only when there is exactly one @ that is not last. For example, "a@b" and
    // "@b" pass, and so does a lone "@". "ab", "a@" and "a@b@c" throw.
    super.set(strValue);
  } // set
} // UPNParam
