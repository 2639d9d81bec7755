/*
 * String constants for CAP names, layered on the iCalendar Names constants so that one class
 * exposes both sets. The class is abstract and holds only static fields. Property and parameter
 * classes pass these strings to their base constructors as their names.
 */
package edu.washington.cac.calendar.cap;

/** Names of the properties, components, parameters and values added by CAP. */

public abstract class Names extends edu.washington.cac.calendar.icalendar.Names
{  
  /**
   * The ENABLE and LOCAL parameter names sit apart from the later parameter group but are used the
   * same way, by EnableParam and LocalParam.
   */
  public final static String strParam_Enable = "ENABLE";
  public final static String strParam_Local = "LOCAL";

  //NEW PROPERTIES 
  public final static String strProp_AllowConflict = "ALLOW-CONFLICT";
  public final static String strProp_AttCounter = "ATT-COUNTER";
  public final static String strProp_CalId = "CALID";
  public final static String strProp_CalMaster = "CALMASTER";
  public final static String strProp_CARID = "CARID";
  public final static String strProp_CSID = "CSID";
  public final static String strProp_Decreed = "DECREED";
  
  /**
   * The DEFAULT-* names back the property classes whose no-argument constructors preset a
   * mandatory value.
   */
  public final static String strProp_DefaultCharSet = "DEFAULT-CHARSET";
  public final static String strProp_DefaultLocale = "DEFAULT-LOCALE";
  public final static String strProp_DefaultTZID = "DEFAULT-TZID";
  public final static String strProp_DefaultVCARs = "DEFAULT-VCARS";
  public final static String strProp_Deny = "DENY";
  public final static String strProp_Expand = "EXPAND";
  public final static String strProp_Grant = "GRANT";
  /**
   * MaxDate and MinDate return their own getCalendarName literals with the same text rather than
   * these constants, so a change here must be made there too.
   */
  public final static String strProp_MaxDate = "MAXDATE";
  public final static String strProp_MinDate = "MINDATE";
  public final static String strProp_MultiPart = "MULTIPART";
  /**
   * Name also returns its own NAME literal instead of using this constant.
   */
  public final static String strProp_Name = "NAME";
  public final static String strProp_Owner = "OWNER";
  public final static String strProp_Permission = "PERMISSION";
  public final static String strProp_Query = "QUERY";
  public final static String strProp_QueryId = "QUERYID";
  public final static String strProp_Restriction = "RESTRICTION";
  public final static String strProp_Scope = "SCOPE";
  public final static String strProp_Target = "TARGET";

  /**
   * These four value texts equal the matching strCmd_ texts below, so comparing against either
   * constant gives the same result.
   */
  public final static String strValue_Search = "SEARCH";
  public final static String strValue_Create = "CREATE";
  public final static String strValue_Delete = "DELETE";
  public final static String strValue_Modify = "MODIFY";
  public final static String strValue_All = "*";

  public final static String strValue_Opaque = "OPAQUE";
  public final static String strValue_Transparent = "TRANSPARENT";
  public final static String strValue_TransparentNoConflict = "TRANSPARENT-NOCONFLICT";
  public final static String strValue_OpaqueNoConflict = "OPAQUE-NOCONFLICT";

  //NEW COMPONENTS
  public final static String strComp_VAgenda = "VAGENDA";
  public final static String strComp_VCalStore = "VCALSTORE";
  public final static String strComp_VCAR = "VCAR";
  public final static String strComp_VRight = "VRIGHT";
  public final static String strComp_VReply = "VREPLY";
  public final static String strComp_VQuery = "VQUERY";

  //NEW PROPERTIES IN COMMANDS
  public final static String strProp_Children = "CHILDREN";
  public final static String strProp_Cmd = "CMD";

  //NEW PARAMETERS
  public final static String strParam_Id = "ID";
  public final static String strParam_Localize = "LOCALIZE";
  public final static String strParam_Latency = "LATENCY";
  
  //NEW PARAMETER VALUE
  public final static String strParam_Action = "ACTION";
  /**
   * OptionsParam uses this name; it chooses its handling through integer Cmd codes, not through
   * the strCmd_ strings that follow.
   */
  public final static String strParam_Options = "OPTIONS";
  public final static String strCmd_Abort = "ABORT";
  public final static String strCmd_Continue = "CONTINUE";
  public final static String strCmd_Create = "CREATE";
  public final static String strCmd_Delete = "DELETE";
  public final static String strCmd_GenerateUID = "GENERATE-UID";
  public final static String strCmd_GetCapability = "GET-CAPABILITY";
  public final static String strCmd_Identify = "IDENTIFY";
  public final static String strCmd_Modify = "MODIFY";
  public final static String strCmd_Move = "MOVE";
  public final static String strCmd_Reply = "REPLY";
  public final static String strCmd_Search = "SEARCH";
  public final static String strCmd_SetLocale = "SET-LOCALE";
  public final static String strCmd_TimeOut = "TIMEOUT";
  public final static String strValue_Ask = "ASK";
  /**
   * ABORT appears both as a command and as a value, with the same text in each.
   */
  public final static String strValue_Abort = "ABORT";
  public final static String strValue_Mark = "MARK";

  //NEW PROPERTY VALUE
  public final static String strProp_CAPVersion = "CAP-VERSION";
  public final static String strProp_CARLevel = "CAR-LEVEL";
  public final static String strProp_Components = "COMPONENTS";
  public final static String strProp_StoresExpanded = "STORES-EXPANDED";
  /**
   * ITIPVersion is built with this name.
   */
  public final static String strProp_ITIPVersion = "ITIP-VERSION";
  /**
   * MaxCompSize returns its own literal of this text from getCalendarName.
   */
  public final static String strProp_MaxCompSize = "MAX-COMP-SIZE";
  public final static String strProp_QueryLevel = "QUERY-LEVEL";
  public final static String strProp_RecurAccepted = "RECUR-ACCEPTED";
  public final static String strProp_RecurExpand = "RECUR-EXPAND";
  public final static String strProp_RecurLimit = "RECUR-LIMIT";
  
  public final static String strValue_CalQLNone = "CAL-QL-NONE";
  public final static String strValue_CalQL1 = "CAL-QL-1";
  public final static String strValue_CARNone = "CAR-NONE";
  public final static String strValue_CARMin = "CAR-MIN";
  public final static String strValue_CARFull1 = "CAR-FULL-1";

}
