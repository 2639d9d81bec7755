/*
 * Maps iCalendar component, property and parameter names to the Java classes that model them, and
 * back again, and holds a package path and a text-processing flag. A static block fills three
 * per-kind maps, each keyed by class with the iCalendar name as value, then copies each into a
 * matching "All" map. The public lookups and getCalendarName read only the "All" maps.
 * Name-to-class lookups scan a map by value and then fall back to the extension classes.
 * getCalendarName first asks the class itself by reflection, then searches the maps. init and
 * setProcessTexts only set the static flag.
 */
package edu.washington.cac.calendar.icalendar;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class Config {

    // Contains Class Name to Particular Name Mappings.
    // iCalendar Name String.
    // Note! Contains only the latest
    // iCalendar Names. Values used during Processing!
    protected static final HashMap hmClassToNameComponent = new HashMap();
    /**
     * Names are unique within one map but not across maps: "TZID" is registered both as a property
     * and as a parameter, so every lookup must pick the map for the right kind.
     */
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
     * These "All" maps are the ones searched by getCompClass, getPropClass, getParamClass and
     * getCalendarName. The static block makes them copies of the per-kind maps.
     */
    protected static final HashMap hmClassToNameAllProperty = new HashMap();
    protected static final HashMap hmClassToNameAllParameter = new HashMap();

    // Static Constructor
    // Init Class Paths.
    static {

        // Default Init of Class Paths
        mc_strClassPath = Config.class.getName();
        // Keeps everything before the last dot of the fully qualified class name, so
        // "edu.washington.cac.calendar.icalendar.Config" becomes
        // "edu.washington.cac.calendar.icalendar".
        mc_strClassPath = mc_strClassPath.substring(0, mc_strClassPath.lastIndexOf('.'));

        // Init Class to Name Mappings
        Config.putClassToName(hmClassToNameComponent, ICalendar.class, "VCALENDAR");
        // Each registration goes through putUniq, so registering a name already in the map drops
        // the class that held it. The later line wins, which makes the order of these calls
        // significant if a name is ever repeated.
        Config.putClassToName(hmClassToNameComponent, VAlarm.class, "VALARM");
        Config.putClassToName(hmClassToNameComponent, VEvent.class, "VEVENT");
        Config.putClassToName(hmClassToNameComponent, XComp.class, "x-comp");
        Config.putClassToName(hmClassToNameComponent, VTodo.class, "VTODO");
        Config.putClassToName(hmClassToNameComponent, VJournal.class, "VJOURNAL");
        Config.putClassToName(hmClassToNameComponent, VFreeBusy.class, "VFREEBUSY");
        Config.putClassToName(hmClassToNameComponent, VTimeZone.class, "VTIMEZONE");
        Config.putClassToName(hmClassToNameComponent, IANAComp.class, "iana-comp");

        Config.putClassToName(hmClassToNameProperty, Duration.class, "DURATION");
        Config.putClassToName(hmClassToNameProperty, PercentComplete.class, "PERCENT-COMPLETE");
        Config.putClassToName(hmClassToNameProperty, Priority.class, "PRIORITY");
        Config.putClassToName(hmClassToNameProperty, Repeat.class, "REPEAT");
        Config.putClassToName(hmClassToNameProperty, Sequence.class, "SEQUENCE");
        Config.putClassToName(hmClassToNameProperty, ProdId.class, "PRODID");
        Config.putClassToName(hmClassToNameProperty, XProp.class, "x-prop");
        Config.putClassToName(hmClassToNameProperty, RelatedTo.class, "RELATED-TO");
        Config.putClassToName(hmClassToNameProperty, UID.class, "UID");
        Config.putClassToName(hmClassToNameProperty, Version.class, "VERSION");
        Config.putClassToName(hmClassToNameProperty, RequestStatus.class, "REQUEST-STATUS");
        Config.putClassToName(hmClassToNameProperty, Action.class, "ACTION");
        Config.putClassToName(hmClassToNameProperty, TZName.class, "TZNAME");
        Config.putClassToName(hmClassToNameProperty, Comment.class, "COMMENT");
        Config.putClassToName(hmClassToNameProperty, Contact.class, "CONTACT");
        Config.putClassToName(hmClassToNameProperty, Description.class, "DESCRIPTION");
        Config.putClassToName(hmClassToNameProperty, Location.class, "LOCATION");
        Config.putClassToName(hmClassToNameProperty, Summary.class, "SUMMARY");
        Config.putClassToName(hmClassToNameProperty, CalScale.class, "CALSCALE");
        Config.putClassToName(hmClassToNameProperty, Class.class, "CLASS");
        Config.putClassToName(hmClassToNameProperty, Method.class, "METHOD");
        Config.putClassToName(hmClassToNameProperty, Status.class, "STATUS");
        Config.putClassToName(hmClassToNameProperty, Transp.class, "TRANSP");
        Config.putClassToName(hmClassToNameProperty, Categories.class, "CATEGORIES");
        Config.putClassToName(hmClassToNameProperty, Resources.class, "RESOURCES");
        Config.putClassToName(hmClassToNameProperty, Geo.class, "GEO");
        Config.putClassToName(hmClassToNameProperty, URL.class, "URL");
        Config.putClassToName(hmClassToNameProperty, TZURL.class, "TZURL");
        Config.putClassToName(hmClassToNameProperty, Attendee.class, "ATTENDEE");
        Config.putClassToName(hmClassToNameProperty, Organizer.class, "ORGANIZER");
        Config.putClassToName(hmClassToNameProperty, Completed.class, "COMPLETED");
        Config.putClassToName(hmClassToNameProperty, Created.class, "CREATED");
        Config.putClassToName(hmClassToNameProperty, DTEnd.class, "DTEND");
        Config.putClassToName(hmClassToNameProperty, DTStamp.class, "DTSTAMP");
        Config.putClassToName(hmClassToNameProperty, DTStart.class, "DTSTART");
        Config.putClassToName(hmClassToNameProperty, Due.class, "DUE");
        Config.putClassToName(hmClassToNameProperty, LastModified.class, "LAST-MODIFIED");
        Config.putClassToName(hmClassToNameProperty, RecurrenceId.class, "RECURRENCE-ID");
        Config.putClassToName(hmClassToNameProperty, IANAProp.class, "iana-prop");
        Config.putClassToName(hmClassToNameProperty, Attach.class, "ATTACH");
        Config.putClassToName(hmClassToNameProperty, ExDate.class, "EXDATE");
        Config.putClassToName(hmClassToNameProperty, RDate.class, "RDATE");
        Config.putClassToName(hmClassToNameProperty, TZID.class, "TZID");
        Config.putClassToName(hmClassToNameProperty, Trigger.class, "TRIGGER");
        Config.putClassToName(hmClassToNameProperty, TZOffsetFrom.class, "TZOFFSETFROM");
        Config.putClassToName(hmClassToNameProperty, TZOffsetTo.class, "TZOFFSETTO");
        Config.putClassToName(hmClassToNameProperty, FreeBusy.class, "FREEBUSY");
        Config.putClassToName(hmClassToNameProperty, ExRule.class, "EXRULE");
        Config.putClassToName(hmClassToNameProperty, RRule.class, "RRULE");

        // Parameter names go into their own map, so reusing "TZID" here does not displace the TZID
        // property class.
        Config.putClassToName(hmClassToNameParameter, RelTypeParam.class, "RELTYPE");
        Config.putClassToName(hmClassToNameParameter, RelatedParam.class, "RELATED");
        Config.putClassToName(hmClassToNameParameter, ValueParam.class, "VALUE");
        Config.putClassToName(hmClassToNameParameter, XParam.class, "xparam");
        Config.putClassToName(hmClassToNameParameter, AltRepParam.class, "ALTREP");
        Config.putClassToName(hmClassToNameParameter, CNParam.class, "CN");
        Config.putClassToName(hmClassToNameParameter, CUTypeParam.class, "CUTYPE");
        Config.putClassToName(hmClassToNameParameter, DelFromParam.class, "DELFROM");
        Config.putClassToName(hmClassToNameParameter, DelToParam.class, "DELTO");
        Config.putClassToName(hmClassToNameParameter, DirParam.class, "DIR");
        Config.putClassToName(hmClassToNameParameter, LanguageParam.class, "LANGUAGE");
        Config.putClassToName(hmClassToNameParameter, MemberParam.class, "MEMBER");
        Config.putClassToName(hmClassToNameParameter, PartStatParam.class, "PARTSTAT");
        Config.putClassToName(hmClassToNameParameter, RSVPParam.class, "RSVP");
        Config.putClassToName(hmClassToNameParameter, RangeParam.class, "RANGE");
        Config.putClassToName(hmClassToNameParameter, RoleParam.class, "ROLE");
        Config.putClassToName(hmClassToNameParameter, SentByParam.class, "SENTBY");
        Config.putClassToName(hmClassToNameParameter, TZIDParam.class, "TZID");
        Config.putClassToName(hmClassToNameParameter, IANAParam.class, "ianaparam");
        Config.putClassToName(hmClassToNameParameter, EncodingParam.class, "ENCODING");
        Config.putClassToName(hmClassToNameParameter, FmtTypeParam.class, "FMTTYPE");
        Config.putClassToName(hmClassToNameParameter, FBTypeParam.class, "FBTYPE");

        // Now the (Class to Name) "All" Lists
        Config.putAllClassToName(hmClassToNameAllComponent, hmClassToNameComponent);
        // Runs after every per-kind entry has been added, because putAllUniq copies only what the
        // source map holds at the moment of the call.
        Config.putAllClassToName(hmClassToNameAllProperty, hmClassToNameProperty);
        Config.putAllClassToName(hmClassToNameAllParameter, hmClassToNameParameter);
    }

    /**
     * Only sets the static flag; the class-to-name maps are already built by the static block
     * before any static method can run.
     */
    public static void init(boolean bProcessTexts) {
        Config.mc_bProcessTexts = bProcessTexts;
    }

    public static void init() {
        // The no-argument form turns text processing off.
        Config.init(false);
    }

    public static void setProcessTexts(boolean bProcessTexts) {
        Config.mc_bProcessTexts = bProcessTexts;
    }

    public static boolean isIANAToken(String strValue) {
        /* IANA token lookup is not implemented; always false. */
        return false;
    }

    public static boolean isXName(String strValue) {
        // The prefix test is case-sensitive: "X-WR-CALNAME" matches, but "x-wr-calname" does not.
        // A null name throws NullPointerException here.
        return strValue.startsWith("X-");
    }

    public static java.lang.Class getCompClass(String strName) {
        // The reverse lookup compares names with equals, so it is exact and case-sensitive.
        // "VEVENT" yields VEvent.class, but "vevent" finds nothing here and falls through to the
        // extension checks.
        Object objClass = Config.valueToKey(hmClassToNameAllComponent, strName);
        // isIANAToken always returns false, so a name missing from the map reaches an extension
        // class only through the X- prefix test below.
        if (null == objClass && (Config.isIANAToken(strName)))
            objClass = IANAComp.class;
        if (null == objClass && (Config.isXName(strName)))
            objClass = XComp.class;
        // This is null when the name is neither registered nor X- prefixed, so callers must handle
        // a missing class.
        return (java.lang.Class) objClass;
    }

    public static java.lang.Class getPropClass(String strName) {
        // Same lookup as getCompClass but against property names: "DTSTART" yields DTStart.class,
        // and "X-FOO" falls back to XProp.class.
        Object objClass = Config.valueToKey(hmClassToNameAllProperty, strName);
        if (null == objClass && (Config.isIANAToken(strName)))
            objClass = IANAProp.class;
        if (null == objClass && (Config.isXName(strName)))
            objClass = XProp.class;
        return (java.lang.Class) objClass;
    }

    public static java.lang.Class getParamClass(String strName) {
        // Same lookup against parameter names: "TZID" here yields TZIDParam.class rather than the
        // TZID property class.
        Object objClass = Config.valueToKey(hmClassToNameAllParameter, strName);
        if (null == objClass && (Config.isIANAToken(strName)))
            objClass = IANAParam.class;
        if (null == objClass && (Config.isXName(strName)))
            objClass = XParam.class;
        return (java.lang.Class) objClass;
    }

    protected static String getCalendarName(java.lang.Class jlclass) {

        String strName = null;

        try {
            // A null parameter-type array means no parameters, and a null target with null
            // arguments invokes a static no-argument method. Any public getCalendarName on the
            // class, inherited ones included, takes precedence over the maps.
            strName = (String) jlclass.getMethod("getCalendarName", null).invoke(null, null);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

        // When reflection fails, the three exceptions above leave strName null. The maps are then
        // searched in the order components, properties, parameters, and the first hit is returned.
        if (null == strName)
            strName = (String) hmClassToNameAllComponent.get(jlclass);
        if (null == strName)
            strName = (String) hmClassToNameAllProperty.get(jlclass);
        if (null == strName)
            strName = (String) hmClassToNameAllParameter.get(jlclass);

        // Null if the class has no usable getCalendarName and appears in none of the three "All"
        // maps.
        return strName;

    }

    /**
     * Keeps the map one-to-one between class and name, because putUniq evicts any other class
     * already holding strName.
     */
    protected static void putClassToName(HashMap hm, java.lang.Class jlclass, String strName) {
        Config.putUniq(hm, jlclass, strName);
    }

    protected static void putAllClassToName(HashMap hmAll, HashMap hmAdd) {
        Config.putAllUniq(hmAll, hmAdd);
    }

    protected static void putUniq(HashMap hm, Object objKey, Object objVal) {
        if (hm.containsValue(objVal)) {
            // Removing the old key before put keeps each name held by at most one class, so
            // valueToKey never faces two matching entries. If objKey is already present with
            // another name, put simply overwrites that name.
            hm.remove(Config.valueToKey(hm, objVal));
        }
        hm.put(objKey, objVal);
    }

    /**
     * Copies entry by entry through putUniq rather than putAll, so the uniqueness rule also holds
     * for names already in hmAll.
     */
    protected static void putAllUniq(HashMap hmAll, HashMap hmAdd) {
        for (Iterator iter = hmAdd.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            Config.putUniq(hmAll, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Linear scan over the entries, returning the first key whose value equals objValue, or null
     * if none does. Each call costs time proportional to the map size.
     */
    protected static Object valueToKey(HashMap hm, Object objValue) {
        for (Iterator iter = hm.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            // The stored value is the receiver of equals, so a null objValue finds no match
            // instead of throwing. Every stored value is non-null, because only name strings are
            // registered.
            if (entry.getValue().equals(objValue))
                return entry.getKey();
        }
        return null;
    }

    public static void main(String[] argv) {
        // Printing the map shows each parameter class with its registered name, using HashMap's
        // toString.
        System.out.println("# # " + hmClassToNameAllParameter);
    }


}
