package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.UnsupProp;

/**
 * base class for UPN filter properties.
 */
public abstract class UPNFilterProp extends UnsupProp {
//-------------------- constructors --------------------
  /**
   * constructs an unnamed (unspecified) property and sets its default
   * value.
   *
   * @param strName the name of this property
   */
  protected UPNFilterProp(String strName) {
    super(strName);
  } // UPNFilterProp
  /**
   * constructs a specified property and sets its value.
   *
   * @param strName the name of this property
   * @param strValue the String value to set for the property
   */
  protected UPNFilterProp(String strName, String strValue) {
    // This class adds no UPN check of its own; strValue is handed to UnsupProp as is.
    super(strName, strValue);
  } // UPNFilterProp
} // UPNFilterProp
