/*
 * Checks the rules the package's jobs rest on. The tests cover how a component counts allowed
 * properties and subcomponents, and that rules match by class with subclasses included. They also
 * check that completeness asks every child and compares time values, that TEXT values unescape
 * only with processing on, and that lists split and respect their limits. The last test covers how
 * numbers, booleans and addresses check their values.
 */
package edu.washington.cac.calendar.icalendar;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Iterator;
import java.util.Vector;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: counts, assignability, completeness, texts, lists and numbers. */
class RulesTest
{
    /** A component with one rule of each kind, and a null entry as cap's VCalendar may add. */
    static class Counted extends Component
    {
        /**
         * The name X-COUNTED is passed straight to Component.
         */
        Counted() {super("X-COUNTED");}
        /**
         * Fills one list per counting rule, with a null in the One list that lookups must
         * tolerate. VAlarm is the only subcomponent allowed.
         */
        protected void configComponent()
        {
            m_vPropOne = new Vector(); m_vPropOne.add(Summary.class); m_vPropOne.add(null);
            m_vPropOnePlus = new Vector(); m_vPropOnePlus.add(Comment.class);
            m_vPropZeroOne = new Vector(); m_vPropZeroOne.add(Description.class);
            m_vPropZeroPlus = new Vector(); m_vPropZeroPlus.add(XProp.class);
            m_vCompZeroPlus = new Vector(); m_vCompZeroPlus.add(VAlarm.class);
        }
    }

    @Test
    void componentEnforcesTheFourCounts() throws Exception
    {
        Counted c = new Counted();
        assertFalse(c.isComplete());                    // One and OnePlus missing
        c.addProperty(new Summary("s"));
        // Under the One rule a second SUMMARY is rejected.
        assertThrows(InvalidPropertyException.class, () -> c.addProperty(new Summary("t")));
        assertFalse(c.isComplete());                    // OnePlus still missing
        c.addProperty(new Comment("a"));
        c.addProperty(new Comment("b"));
        assertTrue(c.isComplete());
        c.addProperty(new Description("d"));
        assertThrows(InvalidPropertyException.class, () -> c.addProperty(new Description("e")));
        c.addProperty(new XProp("X-A", "1"));
        c.addProperty(new XProp("X-B", "2"));
        // LOCATION is in no list, so it is refused. VEvent is not in the component list, which
        // holds only VAlarm.
        assertThrows(InvalidPropertyException.class, () -> c.addProperty(new Location("l")));
        assertThrows(ICalendarException.class, () -> c.addComponent(new VEvent()));
        // The count of 6 is one SUMMARY, two COMMENTs, one DESCRIPTION and two X- properties. The
        // rejected adds left nothing behind.
        assertEquals(6, c.getProperties().size());
        assertTrue(c.isComplete());
    }

    @Test
    void rulesGoByClassWithSubclassesIncluded() throws Exception
    {
        VEvent ve = new VEvent();
        // Because the anonymous subclass already fills the SUMMARY slot, the plain Summary that
        // follows is a second one.
        ve.addProperty(new Summary("s") {});            // a subclass passes the SUMMARY rule
        assertThrows(InvalidPropertyException.class, () -> ve.addProperty(new Summary("t")));
        ve.addProperty(new XProp("X-A", "1") {});
        UnsupComp uc = new VTimeZone();                 // Property.class admits any property
        uc.addProperty(new RRule());
        uc.addComponent(new VEvent());
        assertFalse(uc.isComplete());                   // the RRULE has no value
        PercentComplete pc = new PercentComplete(5);
        // PERCENT-COMPLETE accepts no LANGUAGE parameter.
        assertThrows(InvalidParameterException.class, () -> pc.addParameter(new LanguageParam("en")));
    }

    @Test
    void completenessAsksEveryChildAndTimeValues() throws Exception
    {
        VEvent ve = new VEvent();
        // A VEvent with no properties at all counts as complete.
        assertTrue(ve.isComplete());
        DTStart ds = new DTStart();
        DTEnd de = new DTEnd();
        ve.addProperty(ds);
        ve.addProperty(de);
        assertFalse(ve.isComplete());                   // no values yet
        ds.set("20031030");
        de.set("20031031");
        assertTrue(ve.isComplete());
        de.set("20031031T100000");
        assertFalse(ve.isComplete());                   // DATE start, DATE-TIME end
        de.set("20031031");
        VAlarm va = new VAlarm();
        ve.addComponent(va);
        assertFalse(ve.isComplete());                   // the alarm lacks ACTION and TRIGGER
        va.addProperty(new Action(Action.AUDIO));
        va.addProperty(new Trigger("-PT5M"));
        assertTrue(ve.isComplete());
        VAlarm mail = new VAlarm();
        mail.addProperty(new Action(Action.EMAIL));
        mail.addProperty(new Trigger("+PT5M"));
        mail.addProperty(new Description("d"));
        assertFalse(mail.isComplete());                 // EMAIL needs SUMMARY and ATTENDEE
        mail.addProperty(new Summary("s"));
        assertFalse(mail.isComplete());
        mail.addProperty(new Attendee("mailto:jdoe@host.example"));
        assertTrue(mail.isComplete());
        Due due = new Due();
        due.set("20031030T100000Z");
        due.addParameter(new ValueParam(TimeProp.DATE));
        assertFalse(due.isComplete());                  // VALUE disagrees with the DATE-TIME value
        // COMPLETED rejects a time without the trailing Z.
        assertThrows(IllegalArgumentException.class, () -> new Completed().set("20021210T235959"));
        ICalendar ical = new ICalendar();
        ical.addProperty(new ProdId("-//x//y"));
        ical.addProperty(new Version("2.0"));
        assertFalse(ical.isComplete());                 // no component yet
        ical.addComponent(ve);
        assertTrue(ical.isComplete());
    }

    @Test
    void textsUnescapeOnlyWhenProcessingIsOn() throws Exception
    {
        // As stored, the text is a\, b\; c\\d\ne. With processing off, get(true) returns it
        // unchanged.
        Description d = new Description("a\\, b\\; c\\\\d\\ne");
        assertEquals("a\\, b\\; c\\\\d\\ne", d.get(true));
        LanguageParam lp = new LanguageParam("\"en\"");
        try {
            // Processing is a static setting, so finally restores the default for other tests.
            Config.init(true);
            // Traced: \, gives a comma, \; a semicolon, \\ one backslash and \n a newline.
            assertEquals("a, b; c\\d\ne", d.get(true));
            assertEquals("\"en\"", lp.get(false));
            assertEquals("en", lp.get(true));
            // A backslash at the very end has nothing to escape, so it is kept.
            assertEquals("x\\", TextProp.checkUnescapeText("x\\"));
            assertNull(TextProp.checkUnescapeText(null));
        } finally {
            Config.init();
        }
        // toString writes the raw text with its escapes, whatever the processing setting.
        assertEquals("DESCRIPTION:a\\, b\\; c\\\\d\\ne", d.toString());
    }

    @Test
    void listsSplitReplaceAppendAndStayWithinLimits() throws Exception
    {
        // The escaped comma is not a delimiter, so the items are a, b\,c and d.
        Categories cat = new Categories("a,b\\,c,d");
        assertEquals(3, count(cat.getList()));
        cat.set("x");                                   // set replaces
        cat.addTexts("y,z");
        cat.addText("w");
        // set replaces the list with x. The two appends re-join the items with commas.
        assertEquals("CATEGORIES:x,y,z,w", cat.toString());
        // Splitting on semicolons keeps the two empty items, giving 3. A fourth item goes over the
        // maximum.
        RequestStatus rs = new RequestStatus("2.0;;");
        assertEquals(3, count(rs.getList()));
        assertThrows(TooManyValuesException.class, () -> rs.set("1;2;3;4"));
        assertThrows(TooManyValuesException.class, () -> rs.addText("more"));
        // Both failed changes left the list and its text as they were.
        assertEquals("REQUEST-STATUS:2.0;;", rs.toString());
        assertFalse(new RequestStatus("2.0").isComplete());   // fewer than two
        // A comma inside DQUOTEs does not split the list. The quotes stay on the raw item.
        XParam xp = new XParam("X-A", "\"a,b\",c");
        Iterator iter = xp.getList();
        assertEquals("\"a,b\"", iter.next());
        assertEquals("c", iter.next());
        assertFalse(iter.hasNext());
    }

    @Test
    void numbersBooleansAndAddressesCheckTheirValues() throws Exception
    {
        Priority p = new Priority(9);
        // A value over 9 is rejected, and the stored 9 is kept.
        assertThrows(IllegalArgumentException.class, () -> p.set(10));
        assertEquals(9, p.get());
        Repeat r = new Repeat("0");
        assertThrows(IllegalArgumentException.class, () -> r.set(-1));
        // A negative count is refused as an illegal argument. Text that is not a number is refused
        // by number parsing.
        assertThrows(NumberFormatException.class, () -> r.set("x"));
        PercentComplete pc = new PercentComplete();
        // get throws when no value was ever set.
        assertThrows(NoValueException.class, pc::get);
        assertFalse(pc.isComplete());
        assertEquals("RSVP=FALSE", new RSVPParam(RSVPParam.FALSE).toString());
        assertEquals("RSVP=TRUE", new RSVPParam(true).toString());
        // Only the two boolean words are accepted as RSVP text.
        assertThrows(IllegalArgumentException.class, () -> new RSVPParam("maybe"));
        assertFalse(new RSVPParam().isComplete());
        Attendee a = new Attendee();
        // A value that is not a URL is refused before any mailto value is stored.
        assertThrows(java.net.MalformedURLException.class, () -> a.set("foo"));
        a.set("mailto:jdoe@host.example");
        assertTrue(a.isComplete());
    }

    /**
     * Counts the remaining items and uses up the iterator.
     */
    static int count(Iterator iter)
    {
        int i = 0;
        for (; iter.hasNext(); iter.next())
            ++i;
        return i;
    }
}
