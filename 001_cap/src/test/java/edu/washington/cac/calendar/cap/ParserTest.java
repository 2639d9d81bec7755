/*
 * Runs Parser.main as a program by swapping standard input, output and error for byte buffers. It
 * feeds in a CAP stream and checks the report printed on standard output. A good stream must leave
 * standard error empty, and a faulty one must end with the exception named on standard error. The
 * stream echoed in the report is parsed a second time to check that it reproduces the same report.
 * Some faults are checked by calling parse() directly.
 */
package edu.washington.cac.calendar.cap;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import org.junit.jupiter.api.Test;

/** The Parser program: a stream on standard input, each component reported, faults named. */
class ParserTest
{
    /**
     * The stream has a CMD with ID, LATENCY and ACTION parameters and an X- property with an X-
     * parameter. It also has a VAGENDA holding a VEVENT. The trailing empty string gives
     * END:VCALENDAR its closing CRLF.
     */
    static final String strStream = String.join("\r\n",
        "BEGIN:VCALENDAR",
        "PRODID:-//Example Corp//CAP Client 1.0//EN",
        "VERSION:2.0",
        "CMD;ID=create-0001;LATENCY=30;ACTION=ASK:CREATE",
        "X-EXAMPLE-CLIENT;X-EXAMPLE-BUILD=42:sample client",
        "BEGIN:VAGENDA",
        "CALID:cap://cal.example.com/relcal2",
        "OWNER:jdoe@cal.example.com",
        "ALLOW-CONFLICT:FALSE",
        "CALSCALE:GREGORIAN",
        "DEFAULT-CHARSET:UTF-8",
        "DEFAULT-LOCALE:en_US",
        "DEFAULT-TZID:UTC",
        "CREATED:20030110T120000Z",
        "LAST-MODIFIED:20030110T120000Z",
        "BEGIN:VEVENT",
        "DTSTART:20030115T170000Z",
        "SUMMARY:Project review",
        "TRANSP:OPAQUE-NOCONFLICT",
        "END:VEVENT",
        "END:VAGENDA",
        "END:VCALENDAR", "");

    /** Runs Parser.main on strIn; returns standard output, then standard error. */
    static String[] runMain(String strIn) throws Exception
    {
        // The real streams are saved here and restored in finally, so a failing run cannot leave
        // later tests writing into the buffers.
        InputStream in = System.in;
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream baosOut = new ByteArrayOutputStream(), baosErr = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(strIn.getBytes("UTF-8")));
            // Both sides use UTF-8, the same charset that encodes the input and decodes the
            // buffers on return, so non-ASCII letters survive the trip.
            System.setOut(new PrintStream(baosOut, true, "UTF-8"));
            System.setErr(new PrintStream(baosErr, true, "UTF-8"));
            Parser.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] {baosOut.toString("UTF-8"), baosErr.toString("UTF-8")};
    }

    @Test
    void reportsEachComponentAndReadsItsOwnOutputBack() throws Exception
    {
        String[] astr = runMain(strStream);
        // A line of 78 '=' comes before and after the echoed stream in the report.
        String strRule = "=".repeat(78) + "\n";
        assertEquals("", astr[1]);
        // The report opens with the complete? and supported? lines, then the rule, the stream as
        // read, the rule, and the component tree.
        assertTrue(astr[0].startsWith("complete?: true\nsupported?: false\n" + strRule + strStream + strRule
            + "VCALENDAR{\n  class :\tedu.washington.cac.calendar.cap.VCalendar ;\tcomplete :\ttrue"), astr[0]);
        assertTrue(astr[0].contains("\n      TRANSP :\tOPAQUE-NOCONFLICT ;\tedu.washington.cac.calendar.cap.Transp ;\ttrue\n"), astr[0]);
        assertTrue(astr[0].contains("\n    X-EXAMPLE-BUILD :\t42\n"), astr[0]);
        assertTrue(astr[0].endsWith("  }\n}\n"), astr[0]);
        // Element [1] of the split is the text between the two rules.
        String strText = astr[0].split(strRule)[1];     // the component as iCalendar text
        // Feeding the echoed text back must yield the identical report, so the echo loses nothing
        // the report shows.
        assertEquals(astr[0], runMain(strText)[0]);
    }

    @Test
    void readsLatin1LettersAndEmptyValues() throws Exception
    {
        // The SUMMARY gets Latin-1 letters and is followed by a property with an empty value.
        String[] astr = runMain(strStream.replace("SUMMARY:Project review", "SUMMARY:M\u00fcller \u00ff\r\nX-EMPTY:"));
        assertEquals("", astr[1]);
        assertTrue(astr[0].contains("\r\nSUMMARY:M\u00fcller \u00ff\r\nX-EMPTY:\r\nTRANSP:"), astr[0]);
    }

    @Test
    void endsInTheExceptionThatNamesTheFault() throws Exception
    {
        // ENABLE is given to a DELETE command.
        String strEnable = strStream.replace(";LATENCY=30;ACTION=ASK:CREATE", ";ENABLE=TRUE:DELETE");
        String[] astr = runMain(strEnable);
        // Nothing is printed on standard output when the stream has a fault.
        assertEquals("", astr[0]);
        assertTrue(astr[1].startsWith("edu.washington.cac.calendar.icalendar.InvalidParameterException: "
            + "CMD: addParameter(): parameter not allowed: ENABLE"), astr[1]);
        // An END that does not match its BEGIN is reported with the name that was expected.
        astr = runMain(strStream.replace("END:VEVENT", "END:VTODO"));
        assertTrue(astr[1].startsWith("edu.washington.cac.calendar.cap.InvalidCAPStreamException: expected: \"VEVENT\""), astr[1]);
        // A truncated date fails as a ParseException from parse() itself.
        assertThrows(java.text.ParseException.class, () -> new Parser(new StringReader(
            strStream.replace("CREATED:20030110T120000Z", "CREATED:2003"))).parse());
        // An owner without @ makes parse() throw, as Owner.set() does in CapRulesTest.
        assertThrows(Exception.class, () -> new Parser(new StringReader(
            strStream.replace("OWNER:jdoe@cal.example.com", "OWNER:jdoe"))).parse());
    }
}
