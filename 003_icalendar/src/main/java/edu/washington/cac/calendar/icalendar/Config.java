package edu.washington.cac.calendar.icalendar;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A static registry that maps iCalendar component, property and parameter names to classes in this
 * package, with lookups in both directions. All state is static and shared by every user in the
 * same class loader. The maps are filled during class initialization, which the JVM completes
 * before any other thread can use the class.
 */
public abstract class Config {

    // Contains Class Name to Particular Name Mappings.
    // iCalendar Name String.
    // Note! Contains only the latest
    // iCalendar Names. Values used during Processing!
    protected static final HashMap hmClassToNameComponent = new HashMap();
    protected static final HashMap hmClassToNameProperty = new HashMap();
    protected static final HashMap hmClassToNameParameter = new HashMap();


    // "Global" Variables - mostly set by Init-Methods!
    // Package
    protected static String mc_strClassPath;
    // Process TEXT
    protected static boolean mc_bProcessTexts;

    // Other Lists
    // iCalendar Name String to Class mapping
    // All accepted iCalendar Names are included
    protected static final HashMap hmClassToNameAllComponent = new HashMap();
    /**
     * Keys are classes and values are names. Name-to-class lookups therefore go through valueToKey
     * rather than get.
     */
    protected static final HashMap hmClassToNameAllProperty = new HashMap();
    protected static final HashMap hmClassToNameAllParameter = new HashMap();

    // Cached class references

  static java.lang.Class ianaCompClass;
  static java.lang.Class xCompClass;
  static java.lang.Class ianaPropClass;
  static java.lang.Class xPropClass;
  static java.lang.Class ianaParamClass;
  static java.lang.Class xParamClass;
  static java.lang.Class configClass;
  static java.lang.Class iCalendarClass;
  static java.lang.Class vAlarmClass;
  static java.lang.Class vEventClass;
  static java.lang.Class vTodoClass;
  static java.lang.Class vJournalClass;
  static java.lang.Class vFreeBusyClass;
  static java.lang.Class vTimeZoneClass;
  static java.lang.Class durationClass;
  static java.lang.Class percentCompleteClass;
  static java.lang.Class priorityClass;
  static java.lang.Class repeatClass;
  static java.lang.Class sequenceClass;
  static java.lang.Class prodIdClass;
  static java.lang.Class relatedToClass;
  static java.lang.Class uIDClass;
  static java.lang.Class versionClass;
  static java.lang.Class requestStatusClass;
  static java.lang.Class actionClass;
  static java.lang.Class tZNameClass;
  static java.lang.Class commentClass;
  static java.lang.Class contactClass;
  static java.lang.Class descriptionClass;
  static java.lang.Class locationClass;
  static java.lang.Class summaryClass;
  static java.lang.Class calScaleClass;
  static java.lang.Class classClass;
  static java.lang.Class methodClass;
  static java.lang.Class statusClass;
  static java.lang.Class transpClass;
  static java.lang.Class categoriesClass;
  static java.lang.Class resourcesClass;
  static java.lang.Class geoClass;
  static java.lang.Class uRLClass;
  static java.lang.Class tZURLClass;
  static java.lang.Class attendeeClass;
  static java.lang.Class organizerClass;
  static java.lang.Class completedClass;
  static java.lang.Class createdClass;
  static java.lang.Class dTEndClass;
  static java.lang.Class dTStampClass;
  static java.lang.Class dTStartClass;
  static java.lang.Class dueClass;
  static java.lang.Class lastModifiedClass;
  static java.lang.Class recurrenceIdClass;
  static java.lang.Class attachClass;
  static java.lang.Class exDateClass;
  static java.lang.Class rDateClass;
  static java.lang.Class tZIDClass;
  static java.lang.Class triggerClass;
  static java.lang.Class tZOffsetFromClass;
  static java.lang.Class tZOffsetToClass;
  static java.lang.Class freeBusyClass;
  static java.lang.Class exRuleClass;
  static java.lang.Class rRuleClass;
  static java.lang.Class relTypeParamClass;
  static java.lang.Class relatedParamClass;
  static java.lang.Class valueParamClass;
  static java.lang.Class altRepParamClass;
  static java.lang.Class cNParamClass;
  static java.lang.Class cUTypeParamClass;
  static java.lang.Class delFromParamClass;
  static java.lang.Class delToParamClass;
  static java.lang.Class dirParamClass;
  static java.lang.Class languageParamClass;
  static java.lang.Class memberParamClass;
  static java.lang.Class partStatParamClass;
  static java.lang.Class rSVPParamClass;
  static java.lang.Class rangeParamClass;
  static java.lang.Class roleParamClass;
  static java.lang.Class sentByParamClass;
  static java.lang.Class tZIDParamClass;
  static java.lang.Class encodingParamClass;
  static java.lang.Class fmtTypeParamClass;
  static java.lang.Class fBTypeParamClass;

    // Static Constructor
    // Init Class Paths.
    static {

        // Default Init of Class Paths
        mc_strClassPath = (null == configClass ? configClass = classForName("edu.washington.cac.calendar.icalendar.Config") : configClass).getName();
        // Cuts the simple class name off to leave the package. For example,
        // "edu.washington.cac.calendar.icalendar.Config" becomes
        // "edu.washington.cac.calendar.icalendar".
        mc_strClassPath = mc_strClassPath.substring(0, mc_strClassPath.lastIndexOf('.'));

        // Init Class to Name Mappings
        Config.putClassToName(hmClassToNameComponent, (null == iCalendarClass ? iCalendarClass = classForName("edu.washington.cac.calendar.icalendar.ICalendar") : iCalendarClass), "VCALENDAR");
        // The cached Class fields are all still null at this point, so each ternary loads its
        // class here. Later get*Class calls reuse the cached reference. Any class that cannot be
        // found makes the whole initialization of Config fail.
        Config.putClassToName(hmClassToNameComponent, (null == vAlarmClass ? vAlarmClass = classForName("edu.washington.cac.calendar.icalendar.VAlarm") : vAlarmClass), "VALARM");
        Config.putClassToName(hmClassToNameComponent, (null == vEventClass ? vEventClass = classForName("edu.washington.cac.calendar.icalendar.VEvent") : vEventClass), "VEVENT");
        // "x-comp" matches only as an exact key. Names beginning with "X-" reach XComp through
        // isXName in getCompClass instead. The same applies to "iana-comp", "x-prop", "iana-prop",
        // "xparam" and "ianaparam".
        Config.putClassToName(hmClassToNameComponent, (null == xCompClass ? xCompClass = classForName("edu.washington.cac.calendar.icalendar.XComp") : xCompClass), "x-comp");
        Config.putClassToName(hmClassToNameComponent, (null == vTodoClass ? vTodoClass = classForName("edu.washington.cac.calendar.icalendar.VTodo") : vTodoClass), "VTODO");
        Config.putClassToName(hmClassToNameComponent, (null == vJournalClass ? vJournalClass = classForName("edu.washington.cac.calendar.icalendar.VJournal") : vJournalClass), "VJOURNAL");
        Config.putClassToName(hmClassToNameComponent, (null == vFreeBusyClass ? vFreeBusyClass = classForName("edu.washington.cac.calendar.icalendar.VFreeBusy") : vFreeBusyClass), "VFREEBUSY");
        Config.putClassToName(hmClassToNameComponent, (null == vTimeZoneClass ? vTimeZoneClass = classForName("edu.washington.cac.calendar.icalendar.VTimeZone") : vTimeZoneClass), "VTIMEZONE");
        Config.putClassToName(hmClassToNameComponent, (null == ianaCompClass ? ianaCompClass = classForName("edu.washington.cac.calendar.icalendar.IANAComp") : ianaCompClass), "iana-comp");

        Config.putClassToName(hmClassToNameProperty, (null == durationClass ? durationClass = classForName("edu.washington.cac.calendar.icalendar.Duration") : durationClass), "DURATION");
        Config.putClassToName(hmClassToNameProperty, (null == percentCompleteClass ? percentCompleteClass = classForName("edu.washington.cac.calendar.icalendar.PercentComplete") : percentCompleteClass), "PERCENT-COMPLETE");
        Config.putClassToName(hmClassToNameProperty, (null == priorityClass ? priorityClass = classForName("edu.washington.cac.calendar.icalendar.Priority") : priorityClass), "PRIORITY");
        Config.putClassToName(hmClassToNameProperty, (null == repeatClass ? repeatClass = classForName("edu.washington.cac.calendar.icalendar.Repeat") : repeatClass), "REPEAT");
        Config.putClassToName(hmClassToNameProperty, (null == sequenceClass ? sequenceClass = classForName("edu.washington.cac.calendar.icalendar.Sequence") : sequenceClass), "SEQUENCE");
        Config.putClassToName(hmClassToNameProperty, (null == prodIdClass ? prodIdClass = classForName("edu.washington.cac.calendar.icalendar.ProdId") : prodIdClass), "PRODID");
        Config.putClassToName(hmClassToNameProperty, (null == xPropClass ? xPropClass = classForName("edu.washington.cac.calendar.icalendar.XProp") : xPropClass), "x-prop");
        Config.putClassToName(hmClassToNameProperty, (null == relatedToClass ? relatedToClass = classForName("edu.washington.cac.calendar.icalendar.RelatedTo") : relatedToClass), "RELATED-TO");
        Config.putClassToName(hmClassToNameProperty, (null == uIDClass ? uIDClass = classForName("edu.washington.cac.calendar.icalendar.UID") : uIDClass), "UID");
        Config.putClassToName(hmClassToNameProperty, (null == versionClass ? versionClass = classForName("edu.washington.cac.calendar.icalendar.Version") : versionClass), "VERSION");
        Config.putClassToName(hmClassToNameProperty, (null == requestStatusClass ? requestStatusClass = classForName("edu.washington.cac.calendar.icalendar.RequestStatus") : requestStatusClass), "REQUEST-STATUS");
        Config.putClassToName(hmClassToNameProperty, (null == actionClass ? actionClass = classForName("edu.washington.cac.calendar.icalendar.Action") : actionClass), "ACTION");
        Config.putClassToName(hmClassToNameProperty, (null == tZNameClass ? tZNameClass = classForName("edu.washington.cac.calendar.icalendar.TZName") : tZNameClass), "TZNAME");
        Config.putClassToName(hmClassToNameProperty, (null == commentClass ? commentClass = classForName("edu.washington.cac.calendar.icalendar.Comment") : commentClass), "COMMENT");
        Config.putClassToName(hmClassToNameProperty, (null == contactClass ? contactClass = classForName("edu.washington.cac.calendar.icalendar.Contact") : contactClass), "CONTACT");
        Config.putClassToName(hmClassToNameProperty, (null == descriptionClass ? descriptionClass = classForName("edu.washington.cac.calendar.icalendar.Description") : descriptionClass), "DESCRIPTION");
        Config.putClassToName(hmClassToNameProperty, (null == locationClass ? locationClass = classForName("edu.washington.cac.calendar.icalendar.Location") : locationClass), "LOCATION");
        Config.putClassToName(hmClassToNameProperty, (null == summaryClass ? summaryClass = classForName("edu.washington.cac.calendar.icalendar.Summary") : summaryClass), "SUMMARY");
        Config.putClassToName(hmClassToNameProperty, (null == calScaleClass ? calScaleClass = classForName("edu.washington.cac.calendar.icalendar.CalScale") : calScaleClass), "CALSCALE");
        Config.putClassToName(hmClassToNameProperty, (null == classClass ? classClass = classForName("edu.washington.cac.calendar.icalendar.Class") : classClass), "CLASS");
        Config.putClassToName(hmClassToNameProperty, (null == methodClass ? methodClass = classForName("edu.washington.cac.calendar.icalendar.Method") : methodClass), "METHOD");
        Config.putClassToName(hmClassToNameProperty, (null == statusClass ? statusClass = classForName("edu.washington.cac.calendar.icalendar.Status") : statusClass), "STATUS");
        Config.putClassToName(hmClassToNameProperty, (null == transpClass ? transpClass = classForName("edu.washington.cac.calendar.icalendar.Transp") : transpClass), "TRANSP");
        Config.putClassToName(hmClassToNameProperty, (null == categoriesClass ? categoriesClass = classForName("edu.washington.cac.calendar.icalendar.Categories") : categoriesClass), "CATEGORIES");
        Config.putClassToName(hmClassToNameProperty, (null == resourcesClass ? resourcesClass = classForName("edu.washington.cac.calendar.icalendar.Resources") : resourcesClass), "RESOURCES");
        Config.putClassToName(hmClassToNameProperty, (null == geoClass ? geoClass = classForName("edu.washington.cac.calendar.icalendar.Geo") : geoClass), "GEO");
        Config.putClassToName(hmClassToNameProperty, (null == uRLClass ? uRLClass = classForName("edu.washington.cac.calendar.icalendar.URL") : uRLClass), "URL");
        Config.putClassToName(hmClassToNameProperty, (null == tZURLClass ? tZURLClass = classForName("edu.washington.cac.calendar.icalendar.TZURL") : tZURLClass), "TZURL");
        Config.putClassToName(hmClassToNameProperty, (null == attendeeClass ? attendeeClass = classForName("edu.washington.cac.calendar.icalendar.Attendee") : attendeeClass), "ATTENDEE");
        Config.putClassToName(hmClassToNameProperty, (null == organizerClass ? organizerClass = classForName("edu.washington.cac.calendar.icalendar.Organizer") : organizerClass), "ORGANIZER");
        Config.putClassToName(hmClassToNameProperty, (null == completedClass ? completedClass = classForName("edu.washington.cac.calendar.icalendar.Completed") : completedClass), "COMPLETED");
        Config.putClassToName(hmClassToNameProperty, (null == createdClass ? createdClass = classForName("edu.washington.cac.calendar.icalendar.Created") : createdClass), "CREATED");
        Config.putClassToName(hmClassToNameProperty, (null == dTEndClass ? dTEndClass = classForName("edu.washington.cac.calendar.icalendar.DTEnd") : dTEndClass), "DTEND");
        Config.putClassToName(hmClassToNameProperty, (null == dTStampClass ? dTStampClass = classForName("edu.washington.cac.calendar.icalendar.DTStamp") : dTStampClass), "DTSTAMP");
        Config.putClassToName(hmClassToNameProperty, (null == dTStartClass ? dTStartClass = classForName("edu.washington.cac.calendar.icalendar.DTStart") : dTStartClass), "DTSTART");
        Config.putClassToName(hmClassToNameProperty, (null == dueClass ? dueClass = classForName("edu.washington.cac.calendar.icalendar.Due") : dueClass), "DUE");
        Config.putClassToName(hmClassToNameProperty, (null == lastModifiedClass ? lastModifiedClass = classForName("edu.washington.cac.calendar.icalendar.LastModified") : lastModifiedClass), "LAST-MODIFIED");
        Config.putClassToName(hmClassToNameProperty, (null == recurrenceIdClass ? recurrenceIdClass = classForName("edu.washington.cac.calendar.icalendar.RecurrenceId") : recurrenceIdClass), "RECURRENCE-ID");
        Config.putClassToName(hmClassToNameProperty, (null == ianaPropClass ? ianaPropClass = classForName("edu.washington.cac.calendar.icalendar.IANAProp") : ianaPropClass), "iana-prop");
        Config.putClassToName(hmClassToNameProperty, (null == attachClass ? attachClass = classForName("edu.washington.cac.calendar.icalendar.Attach") : attachClass), "ATTACH");
        Config.putClassToName(hmClassToNameProperty, (null == exDateClass ? exDateClass = classForName("edu.washington.cac.calendar.icalendar.ExDate") : exDateClass), "EXDATE");
        Config.putClassToName(hmClassToNameProperty, (null == rDateClass ? rDateClass = classForName("edu.washington.cac.calendar.icalendar.RDate") : rDateClass), "RDATE");
        Config.putClassToName(hmClassToNameProperty, (null == tZIDClass ? tZIDClass = classForName("edu.washington.cac.calendar.icalendar.TZID") : tZIDClass), "TZID");
        Config.putClassToName(hmClassToNameProperty, (null == triggerClass ? triggerClass = classForName("edu.washington.cac.calendar.icalendar.Trigger") : triggerClass), "TRIGGER");
        Config.putClassToName(hmClassToNameProperty, (null == tZOffsetFromClass ? tZOffsetFromClass = classForName("edu.washington.cac.calendar.icalendar.TZOffsetFrom") : tZOffsetFromClass), "TZOFFSETFROM");
        Config.putClassToName(hmClassToNameProperty, (null == tZOffsetToClass ? tZOffsetToClass = classForName("edu.washington.cac.calendar.icalendar.TZOffsetTo") : tZOffsetToClass), "TZOFFSETTO");
        Config.putClassToName(hmClassToNameProperty, (null == freeBusyClass ? freeBusyClass = classForName("edu.washington.cac.calendar.icalendar.FreeBusy") : freeBusyClass), "FREEBUSY");
        Config.putClassToName(hmClassToNameProperty, (null == exRuleClass ? exRuleClass = classForName("edu.washington.cac.calendar.icalendar.ExRule") : exRuleClass), "EXRULE");
        Config.putClassToName(hmClassToNameProperty, (null == rRuleClass ? rRuleClass = classForName("edu.washington.cac.calendar.icalendar.RRule") : rRuleClass), "RRULE");

        Config.putClassToName(hmClassToNameParameter, (null == relTypeParamClass ? relTypeParamClass = classForName("edu.washington.cac.calendar.icalendar.RelTypeParam") : relTypeParamClass), "RELTYPE");
        Config.putClassToName(hmClassToNameParameter, (null == relatedParamClass ? relatedParamClass = classForName("edu.washington.cac.calendar.icalendar.RelatedParam") : relatedParamClass), "RELATED");
        Config.putClassToName(hmClassToNameParameter, (null == valueParamClass ? valueParamClass = classForName("edu.washington.cac.calendar.icalendar.ValueParam") : valueParamClass), "VALUE");
        Config.putClassToName(hmClassToNameParameter, (null == xParamClass ? xParamClass = classForName("edu.washington.cac.calendar.icalendar.XParam") : xParamClass), "xparam");
        Config.putClassToName(hmClassToNameParameter, (null == altRepParamClass ? altRepParamClass = classForName("edu.washington.cac.calendar.icalendar.AltRepParam") : altRepParamClass), "ALTREP");
        Config.putClassToName(hmClassToNameParameter, (null == cNParamClass ? cNParamClass = classForName("edu.washington.cac.calendar.icalendar.CNParam") : cNParamClass), "CN");
        Config.putClassToName(hmClassToNameParameter, (null == cUTypeParamClass ? cUTypeParamClass = classForName("edu.washington.cac.calendar.icalendar.CUTypeParam") : cUTypeParamClass), "CUTYPE");
        Config.putClassToName(hmClassToNameParameter, (null == delFromParamClass ? delFromParamClass = classForName("edu.washington.cac.calendar.icalendar.DelFromParam") : delFromParamClass), "DELFROM");
        Config.putClassToName(hmClassToNameParameter, (null == delToParamClass ? delToParamClass = classForName("edu.washington.cac.calendar.icalendar.DelToParam") : delToParamClass), "DELTO");
        Config.putClassToName(hmClassToNameParameter, (null == dirParamClass ? dirParamClass = classForName("edu.washington.cac.calendar.icalendar.DirParam") : dirParamClass), "DIR");
        Config.putClassToName(hmClassToNameParameter, (null == languageParamClass ? languageParamClass = classForName("edu.washington.cac.calendar.icalendar.LanguageParam") : languageParamClass), "LANGUAGE");
        Config.putClassToName(hmClassToNameParameter, (null == memberParamClass ? memberParamClass = classForName("edu.washington.cac.calendar.icalendar.MemberParam") : memberParamClass), "MEMBER");
        Config.putClassToName(hmClassToNameParameter, (null == partStatParamClass ? partStatParamClass = classForName("edu.washington.cac.calendar.icalendar.PartStatParam") : partStatParamClass), "PARTSTAT");
        Config.putClassToName(hmClassToNameParameter, (null == rSVPParamClass ? rSVPParamClass = classForName("edu.washington.cac.calendar.icalendar.RSVPParam") : rSVPParamClass), "RSVP");
        Config.putClassToName(hmClassToNameParameter, (null == rangeParamClass ? rangeParamClass = classForName("edu.washington.cac.calendar.icalendar.RangeParam") : rangeParamClass), "RANGE");
        Config.putClassToName(hmClassToNameParameter, (null == roleParamClass ? roleParamClass = classForName("edu.washington.cac.calendar.icalendar.RoleParam") : roleParamClass), "ROLE");
        Config.putClassToName(hmClassToNameParameter, (null == sentByParamClass ? sentByParamClass = classForName("edu.washington.cac.calendar.icalendar.SentByParam") : sentByParamClass), "SENTBY");
        // "TZID" is also a name in the property map. The maps are separate, so putUniq evicts
        // neither entry.
        Config.putClassToName(hmClassToNameParameter, (null == tZIDParamClass ? tZIDParamClass = classForName("edu.washington.cac.calendar.icalendar.TZIDParam") : tZIDParamClass), "TZID");
        Config.putClassToName(hmClassToNameParameter, (null == ianaParamClass ? ianaParamClass = classForName("edu.washington.cac.calendar.icalendar.IANAParam") : ianaParamClass), "ianaparam");
        Config.putClassToName(hmClassToNameParameter, (null == encodingParamClass ? encodingParamClass = classForName("edu.washington.cac.calendar.icalendar.EncodingParam") : encodingParamClass), "ENCODING");
        Config.putClassToName(hmClassToNameParameter, (null == fmtTypeParamClass ? fmtTypeParamClass = classForName("edu.washington.cac.calendar.icalendar.FmtTypeParam") : fmtTypeParamClass), "FMTTYPE");
        Config.putClassToName(hmClassToNameParameter, (null == fBTypeParamClass ? fBTypeParamClass = classForName("edu.washington.cac.calendar.icalendar.FBTypeParam") : fBTypeParamClass), "FBTYPE");

        // Now the (Class to Name) "All" Lists
        Config.putAllClassToName(hmClassToNameAllComponent, hmClassToNameComponent);
        Config.putAllClassToName(hmClassToNameAllProperty, hmClassToNameProperty);
        Config.putAllClassToName(hmClassToNameAllParameter, hmClassToNameParameter);
    }

    /**
     * Sets the process-wide text flag. Before any init call the flag holds the boolean default,
     * false.
     */
    public static void init(boolean bProcessTexts) {
        Config.mc_bProcessTexts = bProcessTexts;
    }

    /**
     * Equivalent to init(false), which turns text processing off.
     */
    public static void init() {
        Config.init(false);
    }

    /**
     * Has the same effect as init(boolean). The flag is static, so the change applies to every
     * caller at once.
     */
    public static void setProcessTexts(boolean bProcessTexts) {
        Config.mc_bProcessTexts = bProcessTexts;
    }

    public static boolean isIANAToken(String strValue) {
        /* IANA token lookup is not implemented; always false. */
        return false;
    }

    /**
     * A case-sensitive prefix test: "X-FOO" matches and "x-foo" does not. A null value throws
     * NullPointerException.
     */
    public static boolean isXName(String strValue) {
        return strValue.startsWith("X-");
    }

    /**
     * Tries an exact, case-sensitive match in the "All" component map first, then the IANA branch,
     * then the X- branch. For example, "VEVENT" gives VEvent and "X-FOO" gives XComp, while
     * "vevent" or any other unknown name gives null. A null name throws NullPointerException from
     * isXName.
     */
    public static java.lang.Class getCompClass(String strName) {
        Object objClass = Config.valueToKey(hmClassToNameAllComponent, strName);
        if (null == objClass && (Config.isIANAToken(strName)))
            objClass = (null == ianaCompClass ? ianaCompClass = classForName("edu.washington.cac.calendar.icalendar.IANAComp") : ianaCompClass);
        if (null == objClass && (Config.isXName(strName)))
            objClass = (null == xCompClass ? xCompClass = classForName("edu.washington.cac.calendar.icalendar.XComp") : xCompClass);
        return (java.lang.Class) objClass;
    }

    /**
     * Same lookup order as getCompClass, against the property map. For example, "DTSTART" gives
     * DTStart, "X-WR-CALNAME" gives XProp, and "dtstart" gives null.
     */
    public static java.lang.Class getPropClass(String strName) {
        Object objClass = Config.valueToKey(hmClassToNameAllProperty, strName);
        if (null == objClass && (Config.isIANAToken(strName)))
            objClass = (null == ianaPropClass ? ianaPropClass = classForName("edu.washington.cac.calendar.icalendar.IANAProp") : ianaPropClass);
        if (null == objClass && (Config.isXName(strName)))
            objClass = (null == xPropClass ? xPropClass = classForName("edu.washington.cac.calendar.icalendar.XProp") : xPropClass);
        return (java.lang.Class) objClass;
    }

    /**
     * Same lookup order as getCompClass, against the parameter map. For example, "TZID" gives
     * TZIDParam here, while the same name gives TZID in getPropClass.
     */
    public static java.lang.Class getParamClass(String strName) {
        Object objClass = Config.valueToKey(hmClassToNameAllParameter, strName);
        if (null == objClass && (Config.isIANAToken(strName)))
            objClass = (null == ianaParamClass ? ianaParamClass = classForName("edu.washington.cac.calendar.icalendar.IANAParam") : ianaParamClass);
        if (null == objClass && (Config.isXName(strName)))
            objClass = (null == xParamClass ? xParamClass = classForName("edu.washington.cac.calendar.icalendar.XParam") : xParamClass);
        return (java.lang.Class) objClass;
    }

    /**
     * Prefers a static no-argument getCalendarName on the class itself. If that method is missing,
     * not accessible, or throws, the exception is swallowed and the name comes from the "All" maps
     * instead. Those maps are searched in the order component, property, parameter. Returns null
     * when nothing matches.
     */
    protected static String getCalendarName(java.lang.Class jlclass) {

        String strName = null;

        try {
            // invoke with a null target works only for a static method. An instance method of this
            // name raises NullPointerException, which is not among the exceptions caught here. A
            // non-String result raises ClassCastException.
            strName = (String) jlclass.getMethod("getCalendarName", null).invoke(null, null);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

        if (null == strName)
            strName = (String) hmClassToNameAllComponent.get(jlclass);
        if (null == strName)
            strName = (String) hmClassToNameAllProperty.get(jlclass);
        if (null == strName)
            strName = (String) hmClassToNameAllParameter.get(jlclass);

        return strName;

    }

    protected static void putClassToName(HashMap hm, java.lang.Class jlclass, String strName) {
        Config.putUniq(hm, jlclass, strName);
    }

    protected static void putAllClassToName(HashMap hmAll, HashMap hmAdd) {
        Config.putAllUniq(hmAll, hmAdd);
    }

    /**
     * Keeps each map one-to-one. If another class already holds this name, that entry is dropped
     * before the new one goes in, so the class registered last for a name wins. HashMap.put
     * already replaces an older name for the same class.
     */
    protected static void putUniq(HashMap hm, Object objKey, Object objVal) {
        if (hm.containsValue(objVal)) {
            hm.remove(Config.valueToKey(hm, objVal));
        }
        hm.put(objKey, objVal);
    }

    protected static void putAllUniq(HashMap hmAll, HashMap hmAdd) {
        for (Iterator iter = hmAdd.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            Config.putUniq(hmAll, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Looks up a key from its value by scanning every entry, so the cost grows with the map size.
     * It returns the first key whose value equals objValue, or null when none does. A null
     * objValue never matches. Because putUniq keeps values unique, at most one key can match.
     */
    protected static Object valueToKey(HashMap hm, Object objValue) {
        for (Iterator iter = hm.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (entry.getValue().equals(objValue))
                return entry.getKey();
        }
        return null;
    }

    public static void main(String[] argv) {
        System.out.println("# # " + hmClassToNameAllParameter);
    }


/**
 * Turns the checked ClassNotFoundException into an unchecked Error, so the loader can be called
 * inside expressions and the static block. Thrown during class initialization, it leaves Config
 * unusable for the rest of the run.
 */
static java.lang.Class classForName(String className) {
    try {
        return java.lang.Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
    
}

}
