/*
 * Tests the package end to end on one small event. Each test builds a VEvent with a start, a
 * summary and a location that carries a LANGUAGE parameter. The tests then check its iCalendar
 * text, its XML in both parameter layouts, the lookup from names to classes, and quoted-printable
 * transport encoding with its round trip.
 */
package edu.washington.cac.calendar.icalendar;

import static org.junit.jupiter.api.Assertions.*;

import edu.washington.cac.calendar.icalendar.xml.RootXMLer;
import org.junit.jupiter.api.Test;

/** One test for each job of 003: build, print, look up, write as XML, encode for transport. */
class JobsTest
{
    /**
     * A new event is built for each call, so no test can see another test's changes. DTSTART gets
     * its value through set after construction, while the others take it in their constructors.
     */
    static VEvent event() throws Exception
    {
        VEvent ve = new VEvent();
        DTStart ds = new DTStart();
        ds.set("20031028T120000");
        ve.addProperty(ds);
        ve.addProperty(new Summary("Lunch & talk"));
        Location loc = new Location("Room 1");
        loc.addParameter(new LanguageParam("en"));
        ve.addProperty(loc);
        return ve;
    }

    @Test
    void buildsAndPrintsAnEvent() throws Exception
    {
        VEvent ve = event();
        assertTrue(ve.isComplete());
        // The expected text ends each line in CRLF and keeps the ampersand raw. LANGUAGE sits
        // between the property name and the colon.
        assertEquals("BEGIN:VEVENT\r\nDTSTART:20031028T120000\r\nSUMMARY:Lunch & talk\r\n"
            + "LOCATION;LANGUAGE=en:Room 1\r\nEND:VEVENT\r\n", ve.toString());
    }

    @Test
    void writesXmlWithParametersAsElementsOrAttributes() throws Exception
    {
        VEvent ve = event();
        String strXML = new RootXMLer(ve).toString();
        assertTrue(strXML.startsWith("<VEVENT>\n  <Properties>\n    <DTSTART>\n"), strXML);
        // In XML the same ampersand must be escaped as &amp;.
        assertTrue(strXML.contains("<value>Lunch &amp; talk</value>"), strXML);
        assertTrue(strXML.contains("      <Parameters>\n        <LANGUAGE>\n          <value>en</value>"), strXML);
        // The XML flag is a static shared by every writer, so the finally block puts it back for
        // later tests even when writing fails.
        try {
            edu.washington.cac.calendar.icalendar.xml.Config.bParamsAsAttribs = true;
            strXML = new RootXMLer(ve).toString();
        } finally {
            edu.washington.cac.calendar.icalendar.xml.Config.bParamsAsAttribs = false;
        }
        assertTrue(strXML.contains("<LOCATION LANGUAGE=\"en\">\n      <value>Room 1</value>\n    </LOCATION>"), strXML);
        assertFalse(strXML.contains("<Parameters>"), strXML);
    }

    @Test
    void looksUpClassesByName()
    {
        assertEquals(ICalendar.class, Config.getCompClass("VCALENDAR"));
        assertEquals(XComp.class, Config.getCompClass("X-WR-THING"));
        assertEquals(DTStart.class, Config.getPropClass("DTSTART"));
        assertEquals(XProp.class, Config.getPropClass("X-WR-CALNAME"));
        assertEquals(TZID.class, Config.getPropClass("TZID"));
        assertEquals(TZIDParam.class, Config.getParamClass("TZID"));
        assertEquals(DelFromParam.class, Config.getParamClass("DELFROM"));
        assertNull(Config.getPropClass("dtstart"));
        // every registered name gives back a class of that name
        for (Object o : Config.hmClassToNameAllProperty.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry)o;
            assertEquals(e.getValue(), Config.getCalendarName((java.lang.Class)e.getKey()));
        }
    }

    @Test
    void encodesForTransportAndDecodesBack()
    {
        // The DESCRIPTION line is 12 + 90 = 102 characters, so it must be folded to pass the
        // 75-character check. SUMMARY ends in a space that must survive.
        String strIn = "BEGIN:VCALENDAR\r\nDESCRIPTION:" + "0123456789".repeat(9) + "\r\n"
            + "SUMMARY:ends in a space \r\nLOCATION:5\u20ac caf\u00e9\r\nEND:VCALENDAR\r\n";
        String strOut = Utilities.encode(strIn);
        assertTrue(strOut.startsWith("Mime-Version: 1.0\r\nContent-Type: text/calendar\r\n"
            + "Content-Transfer-Encoding: quoted-printable\r\n\r\n"), strOut);
        // The trailing space becomes =20. The euro sign and the e-acute become their UTF-8 bytes.
        assertTrue(strOut.contains("SUMMARY:ends in a space=20\r\nLOCATION:5=E2=82=AC caf=C3=A9\r\n"), strOut);
        for (String strLine : strOut.split("\r\n"))
            assertTrue(strLine.length() <= 75, strLine);
        // Decoding must undo both folding and encoding to give back the exact input.
        assertEquals(strIn, Utilities.decode(strOut));
    }
}
