/*
 * Checks the rules the CAP components, properties and parameters enforce. Each test builds its
 * objects fresh and adds pieces one at a time. After each step it asserts either what isComplete()
 * returns or that a refused addition throws. The tests share no state, so they can run in any
 * order.
 */
package edu.washington.cac.calendar.cap;

import static org.junit.jupiter.api.Assertions.*;

import edu.washington.cac.calendar.icalendar.InvalidParameterException;
import edu.washington.cac.calendar.icalendar.InvalidPropertyException;
import org.junit.jupiter.api.Test;

/** The rules the CAP classes configure. */
class CapRulesTest
{
    @Test
    void vrightNeedsGrantOrDenyAndAFittingPermissionForARestriction() throws Exception
    {
        // isComplete() is judged on the properties present at each call. It turns true once DENY
        // joins PERMISSION, then false again when a RESTRICTION is added under SEARCH. Under
        // CREATE with GRANT, the same restriction leaves it complete.
        VRight vr = new VRight();
        vr.addProperty(new Permission("SEARCH"));
        assertFalse(vr.isComplete());                   // neither GRANT nor DENY
        vr.addProperty(new Deny("*"));
        assertTrue(vr.isComplete());
        vr.addProperty(new Restriction("SELECT * FROM VTODO"));
        assertFalse(vr.isComplete());                   // SEARCH may not be restricted
        VRight vr2 = new VRight();
        vr2.addProperty(new Permission("CREATE"));
        vr2.addProperty(new Grant("jdoe@host.example"));
        vr2.addProperty(new Restriction("SELECT * FROM VTODO"));
        assertTrue(vr2.isComplete());
    }

    @Test
    void vqueryWithATargetNeedsAQueryId() throws Exception
    {
        VQuery vq = new VQuery();
        assertFalse(vq.isComplete());                   // no QUERY
        vq.addProperty(new Query("SELECT * FROM VEVENT"));
        assertTrue(vq.isComplete());
        // A TARGET makes the query incomplete until a QUERYID is present.
        vq.addProperty(new Target("cap://host.example/cal"));
        assertFalse(vq.isComplete());
        vq.addProperty(new QueryId("q1"));
        assertTrue(vq.isComplete());
        // A second QUERYID is refused when it is added, not left for isComplete() to catch.
        assertThrows(InvalidPropertyException.class, () -> vq.addProperty(new QueryId("q2")));
    }

    @Test
    void cmdPairsLatencyWithActionAndTakesTheParametersOfItsCommand() throws Exception
    {
        Cmd cmd = new Cmd("CREATE");
        cmd.addParameter(new LatencyParam("30"));
        assertFalse(cmd.isComplete());                  // LATENCY without ACTION
        cmd.addParameter(new ActionParam("ASK"));
        assertTrue(cmd.isComplete());
        // Parameters are checked against the command value when they are added: a CREATE command
        // refuses OPTIONS.
        assertThrows(InvalidParameterException.class, () -> cmd.addParameter(new OptionsParam("MARK")));
        // ABORT refuses LATENCY and REPLY refuses LOCALIZE, each with InvalidParameterException.
        assertThrows(InvalidParameterException.class, () -> new Cmd("ABORT").addParameter(new LatencyParam("5")));
        assertThrows(InvalidParameterException.class, () -> new Cmd("REPLY").addParameter(new LocalizeParam()));
        Cmd del = new Cmd("DELETE");
        del.addParameter(new OptionsParam("MARK"));
        // One OPTIONS is accepted on DELETE, and a second is refused as a duplicate.
        assertThrows(InvalidParameterException.class, () -> del.addParameter(new OptionsParam("MARK")));
        // A zero latency fails in the LatencyParam constructor, before any command sees it.
        assertThrows(IllegalArgumentException.class, () -> new LatencyParam("0"));
        Cmd gen = new Cmd("GENERATE-UID");
        // After set("MODIFY"), adding OPTIONS is refused.
        gen.set("MODIFY");
        assertThrows(InvalidParameterException.class, () -> gen.addParameter(new OptionsParam("MARK")));
    }

    @Test
    void vcalendarTakesACommandOrAComponent() throws Exception
    {
        VCalendar vcal = new VCalendar();
        vcal.addProperty(new edu.washington.cac.calendar.icalendar.ProdId("p"));
        vcal.addProperty(new edu.washington.cac.calendar.icalendar.Version("2.0"));
        assertFalse(vcal.isComplete());
        vcal.addComponent(new edu.washington.cac.calendar.icalendar.XComp("X-A"));
        assertFalse(vcal.isComplete());                 // the empty X- component is incomplete
        VCalendar vcal2 = new VCalendar();
        vcal2.addProperty(new Cmd("ABORT"));
        assertThrows(InvalidPropertyException.class, () -> vcal2.addProperty(new Cmd("ABORT")));
        // A VCAR is not accepted inside a VCALENDAR. Any exception type passes this assertion.
        assertThrows(Exception.class, () -> vcal2.addComponent(new VCAR()));
        assertFalse(vcal2.isComplete());                // PRODID and VERSION missing
    }

    @Test
    void itipVersionAnnouncesTheITIPNumber()
    {
        // The no-argument constructor supplies the value itself.
        assertEquals("ITIP-VERSION:2446", new ITIPVersion().toString());
    }

    @Test
    void upnAndUriValuesAreChecked() throws Exception
    {
        assertThrows(MalformedUPNException.class, () -> new Owner().set("jdoe"));
        assertThrows(MalformedUPNException.class, () -> new Owner().set("jdoe@a@b"));
        new Owner().set("jdoe@host.example");
        // CSID refuses an http URI, both through set() and through the constructor, and accepts
        // the cap scheme.
        assertThrows(IllegalArgumentException.class, () -> new CSID().set("http://host.example"));
        new CSID().set("cap://host.example");
        assertThrows(IllegalArgumentException.class, () -> new CSID("http://host.example"));
        // Different properties fail in different ways: ATTCOUNTER raises MalformedURLException,
        // while CALMASTER refuses a cap URI with IllegalArgumentException.
        assertThrows(java.net.MalformedURLException.class, () -> new AttCounter().set("foo"));
        assertThrows(IllegalArgumentException.class, () -> new CalMaster().set("cap://host.example"));
    }
}
