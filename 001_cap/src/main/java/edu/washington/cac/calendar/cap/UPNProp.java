package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextProp;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * a text property whose value must be a UPN, i.e. text that
 * identifies the process on behalf of which instances or owners
 * interact with CAP.
 */
public abstract class UPNProp extends TextProp {
//-------------------- constructors --------------------
  /**
   * constructs an unnamed (unspecified) property and sets its default
   * value.
   *
   * @param strName the name of this property
   */
  protected UPNProp(String strName) {
    super(strName);
  } // UPNProp
  /**
   * constructs a specified property and sets its value.
   *
   * @param strName the name of this property
   * @param strValue the String value to set for the property
   */
  protected UPNProp(String strName, String strValue) {
    // The value is not passed to the parent, so it must get through the UPN checks in set.
    super(strName);
    try {
      set(strValue);
    } // try
    catch (Exception e) {
      // Any failure from set, including the checked MalformedUPNException, becomes
      // IllegalArgumentException with the same message.
      throw new IllegalArgumentException(e.getLocalizedMessage());
    } // catch
  } // UPNProp
//-------------------- public methods --------------------
  /**
   * sets property value to strValue.<br>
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
      // A URL failure and the @ rules below all raise the same exception with the same text. A
      // null value gets past this step and fails at indexOf with NullPointerException.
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

    // Only values with a single @ that is not the last character reach here, such as "user@host".
    // The exception is a lone "@", which also reaches here.
    super.set(strValue);
  } // set
} // UPNProp
