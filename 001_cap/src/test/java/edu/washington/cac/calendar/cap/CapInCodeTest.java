package edu.washington.cac.calendar.cap;

import static org.junit.jupiter.api.Assertions.*;

import edu.washington.cac.calendar.icalendar.ProdId;
import edu.washington.cac.calendar.icalendar.Version;
import org.junit.jupiter.api.Test;

/** CAP components built in code, in a JVM where no Parser has registered the CAP names. */
class CapInCodeTest
{
    @Test
    void buildsAVCalendarWithACommandWithoutAParser() throws Exception
    {
        // Config is never primed by a Parser in this test, so any name it knows comes from the
        // classes built here.
        VCalendar vcal = new VCalendar();
        vcal.addProperty(new ProdId("-//x//y"));
        vcal.addProperty(new Version("2.0"));
        assertFalse(vcal.isComplete());                 // neither CMD nor a component
        vcal.addProperty(new Cmd("ABORT"));
        assertTrue(vcal.isComplete());
        vcal.addComponent(new VQuery());
        // Building the CAP VCalendar in code must be enough for Config to map VCALENDAR to this
        // class.
        assertEquals(VCalendar.class, Config.getCompClass("VCALENDAR"));
        // Properties print in the order added and every line ends in CRLF; the empty VQUERY still
        // prints its BEGIN and END.
        assertEquals("BEGIN:VCALENDAR\r\nPRODID:-//x//y\r\nVERSION:2.0\r\nCMD:ABORT\r\n"
            + "BEGIN:VQUERY\r\nEND:VQUERY\r\nEND:VCALENDAR\r\n", vcal.toString());
    }
}
