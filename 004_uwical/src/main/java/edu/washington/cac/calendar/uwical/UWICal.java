package edu.washington.cac.calendar.uwical;

/**
 * UWical-wide helpers.
 */
public abstract class UWICal
{
  /** experimental names start with this prefix and the vendor id (RFC 2445) **/
  private static final String strXPrefix= "X-";
  /**
   * The vendor id sits between "X-" and the name, which keeps these names apart from other
   * vendors' X- names.
   */
  private static final String strVendorId= "UWICAL";

  /**
   * The X- name of a UWical extension name from XNames, e.g. "ID" gives "X-UWICAL-ID".
   */
  public static String makeXName(String strName) {
    return strXPrefix + strVendorId + "-" + strName;
  }
}
