/*
 * Builds VEvent trees that carry a summary, an escaped description, a location with X- and
 * language parameters, start and end times, a category list and a UID. The tests check what
 * RootFormatter prints for a calendar and which properties and parameters the formatters leave
 * out. They also check how TimePropFormatter renders three kinds of time, and that unescaping
 * happens only after Config.init(true). Two classes named Config appear: the bare name is the
 * uwical.text one, and the icalendar one is always written out in full.
 */
package edu.washington.cac.calendar.uwical.text;

import static org.junit.jupiter.api.Assertions.*;

import edu.washington.cac.calendar.icalendar.*;
import edu.washington.cac.calendar.uwical.UWICal;
import edu.washington.cac.calendar.uwical.XNames;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Formatting a component tree for people, and the rules of the uwical.text formatters. */
class FormatterTest
{
    /**
     * Text processing is switched back off after every test, so that the "off" half of the
     * unescape test does not depend on the order in which tests run.
     */
    @AfterEach
    void textsOff() {
        edu.washington.cac.calendar.icalendar.Config.init();
    }

    static VEvent event(String strSummary, String strStart, String strEnd) throws Exception
    {
        VEvent ve = new VEvent();
        ve.addProperty(new Summary(strSummary));
        // The Java literal holds a\, b, which prints as "a, b" once text processing is on.
        ve.addProperty(new Description("a\\, b"));
        Location loc = new Location("Kane Hall");
        // The X-UWICAL-ID parameter is dropped from the output, while the address parameter and
        // the language parameter are printed.
        loc.addParameter(new XParam(UWICal.makeXName(XNames.strParam_Id), "12"));
        loc.addParameter(new XParam(UWICal.makeXName(XNames.strParam_Address), "Kane Hall"));
        loc.addParameter(new LanguageParam("en"));
        ve.addProperty(loc);
        ve.addProperty(new DTStart(strStart));
        ve.addProperty(new DTEnd(strEnd));
        // The escaped comma keeps "LUNCH\, FREE" as one item, so the output reads "MEETING, LUNCH,
        // FREE".
        ve.addProperty(new Categories("MEETING,LUNCH\\, FREE"));
        UID uid = new UID();
        // The UID is set, but the formatted text never shows it.
        uid.set("uid-1@uw");
        ve.addProperty(uid);
        return ve;
    }

    @Test
    void formatsACalendarForPeople() throws Exception
    {
        ICalendar ical = new ICalendar();
        ical.addProperty(new ProdId("-//UW//Test//EN"));
        ical.addComponent(event("Brown bag", "20030115T170000Z", "20030115T180000Z"));
        // Values with only a date print as a date with no time.
        ical.addComponent(event("Holiday", "20030120", "20030121"));
        // Text processing is turned on only after the tree is built; formatting happens in the
        // assertion below.
        edu.washington.cac.calendar.icalendar.Config.init(true);
        String strDelim = Config.strComponentDelim + "\n";
        // the root's own properties are not shown; LOCATION shows its value, then its parameters
        assertEquals(strDelim + "  Brown bag\n  a, b\n  Kane Hall\n    Kane Hall\n    en\n"
            + "  Wed Jan 15, 2003 05:00 PM GMT\n  Wed Jan 15, 2003 06:00 PM GMT\n  MEETING, LUNCH, FREE\n"
            + strDelim + "  Holiday\n  a, b\n  Kane Hall\n    Kane Hall\n    en\n"
            + "  Mon Jan 20, 2003\n  Tue Jan 21, 2003\n  MEETING, LUNCH, FREE\n",
            new RootFormatter(ical).toString());
    }

    @Test
    void leavesOutUidValueAndTheXIdParam() throws Exception
    {
        assertEquals("X-UWICAL-ID", UWICal.makeXName(XNames.strParam_Id));
        Properties prps = new Properties();
        UID uid = new UID();
        uid.set("uid-1@uw");
        prps.put(uid);
        prps.put(new Summary("Brown bag"));
        assertEquals("  Brown bag\n", new PropertiesFormatter(prps, "  ").toString());

        Parameters prms = new Parameters();
        prms.put(new ValueParam(ValueParam.DATE));
        prms.put(new XParam("X-UWICAL-ID", "12"));
        // An X- id from another vendor is kept and printed as "7".
        prms.put(new XParam("X-CAC-ID", "7"));
        prms.put(new LanguageParam("en"));
        // The VALUE parameter and X-UWICAL-ID are dropped, and the rest print in the order they
        // were put.
        assertEquals("7\nen\n", new ParametersFormatter(prms, "").toString());

        // DTSTART;VALUE=DATE:20030115 prints its date and no VALUE line
        DTStart ds = new DTStart("20030115");
        // A date-only DTSTART gets its VALUE parameter without any explicit call here.
        assertEquals(1, ds.getParameters().size());
        assertEquals("Wed Jan 15, 2003\n", new TimePropFormatter(ds, "").toString());
    }

    @Test
    void printsDatesAndTimesReadably()
    {
        // A trailing Z adds the GMT suffix, and 17:00 prints on the 12-hour clock as 05:00 PM.
        assertEquals("Wed Jan 15, 2003 05:00 PM GMT", TimePropFormatter.getString(new DTStart("20030115T170000Z")));
        // A time without Z prints with no zone.
        assertEquals("Wed Jan 15, 2003 05:00 PM", TimePropFormatter.getString(new DTStart("20030115T170000")));
        assertEquals("Wed Jan 15, 2003", TimePropFormatter.getString(new DTEnd("20030115")));
    }

    @Test
    void unescapesListsAndTextsOnlyWhenTextProcessingIsOn() throws Exception
    {
        Categories cat = new Categories("A,B\\,C");
        Summary sum = new Summary("a\\; b\\nc");
        Parameters prms = new Parameters();
        prms.put(new XParam("X-UWICAL-ADDRESS", "\"Room 1, Kane\",Seattle"));
        // With processing off, the list still splits at the unescaped comma and joins with ", ",
        // but "B\,C" keeps its backslash.
        assertEquals("A, B\\,C\n", new TextListPropFormatter(cat, "").toString());
        assertEquals("a\\; b\\nc\n", new TextPropFormatter(sum, "").toString());
        // With processing off, the quotes stay and the two values are joined by ", ".
        assertEquals("\"Room 1, Kane\", Seattle\n", new ParametersFormatter(prms, "").toString());

        edu.washington.cac.calendar.icalendar.Config.init(true);
        assertEquals("A, B,C\n", new TextListPropFormatter(cat, "").toString());
        // \; becomes ; and \n becomes a real newline.
        assertEquals("a; b\nc\n", new TextPropFormatter(sum, "").toString());
        // With processing on, the quotes around the first value are removed.
        assertEquals("Room 1, Kane, Seattle\n", new ParametersFormatter(prms, "").toString());
    }
}
