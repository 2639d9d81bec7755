package edu.washington.cac.calendar.uwical;

/**
 * Names of the UWical extension properties and parameters. Property and parameter namespaces are
 * separate, so strProp_Creator and strParam_Creator share the value "CREATOR" without clashing;
 * keep that in mind before merging them.
 */
public abstract class XNames
{
  /** property: name of creator **/
  public static final String strProp_Creator= "CREATOR";
  /** property: cost of event **/
  public static final String strProp_Cost= "COST";
  /** property: event sponsor info**/
  public static final String strProp_Sponsor= "SPONSOR";

  /** parameters **/
  /** param: the event id **/
  public static final String strParam_Id= "ID";
  /** param: event sponsor's phone number **/
  public static final String strParam_Phone= "PHONE";
  /** param: event sponsor's e-mail address **/
  public static final String strParam_Email= "EMAIL";
  /** param: url for more event info **/
  public static final String strParam_URL= "URL";
  /** param: name of event creator **/
  public static final String strParam_Creator= "CREATOR";
  /** param: UWical class **/
  public static final String strParam_Class= "CLASS";
  /** param: location address **/
  public static final String strParam_Address= "ADDRESS";
  /** param: location address **/
  public static final String strParam_Address2= "ADDRESS2";
}
