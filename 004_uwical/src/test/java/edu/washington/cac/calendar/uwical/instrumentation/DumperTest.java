/*
 * Rebuilds the database schema from the caldata.sql resource, stores a user, a location, a
 * sponsor, two keywords and two events through Caldata, and links keywords to events with plain
 * SQL. It then loads that day back into an Events object and checks three outputs: the full dump
 * of UCEventsDumper, its one-line-per-event short form, and the short form of UCKeywordsDumper.
 * The test needs a reachable database behind CalConnection, and it drops existing tables first.
 */
package edu.washington.cac.calendar.uwical.instrumentation;

import static org.junit.jupiter.api.Assertions.*;

import edu.washington.cac.calendar.data.Event;
import edu.washington.cac.calendar.data.Events;
import edu.washington.cac.calendar.data.Keyword;
import edu.washington.cac.calendar.data.Location;
import edu.washington.cac.calendar.data.Sponsor;
import edu.washington.cac.calendar.data.User;
import edu.washington.cac.calendar.db.CalConnection;
import edu.washington.cac.calendar.db.Caldata;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Time;
import org.junit.jupiter.api.Test;

/** A user's day loaded by Caldata from PostgreSQL, dumped. */
class DumperTest
{
    /** Runs sql with its values on the project's database. */
    static void execute(String sql, Object... values) throws Exception
    {
        // A new connection is opened on each call and is closed in the finally block, even when
        // the statement fails.
        CalConnection c = new CalConnection();
        try {
            PreparedStatement s = c.getPreparedStatement(sql);
            // JDBC parameter indexes start at 1, so values[0] binds to the first "?".
            for (int i = 0; i < values.length; i++)
                s.setObject(i + 1, values[i]);
            s.execute();
        } finally {
            c.close();
        }
    }

    @Test
    void dumpsTheEventsOfALoadedDay() throws Exception
    {
        // the schema afresh, as the README prepares the database
        execute("drop table if exists events, locations, sponsors, keywords, eventkeywords, eventrefs,"
            + " subscriptions, users, calendars, masterdetail");
        // The whole script is read as UTF-8 and passed to a single execute call with no values.
        try (InputStream in = Caldata.class.getResourceAsStream("/caldata.sql")) {
            execute(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Caldata cd = new Caldata();
        User u = new User("jdoe");
        // The id that add returns is stored on the user before the user becomes the owner of the
        // rows added below.
        u.setId(cd.add(u, false));
        int lid = cd.addLocation(new Location(0, "Kane Hall", "Room 130", null, true, u), u);
        int sid = cd.addSponsor(new Sponsor(0, "CSE", "555-1212", "cse@uw.example", null, true, u), u);
        int kid = cd.addKeyword(new Keyword(0, "Lecture", "talks", true, u), u);
        int kid2 = cd.addKeyword(new Keyword(0, "Free", null, true, u), u);
        Date day = Date.valueOf("2003-01-15");
        int e1 = cd.add(new Event(0, true, day, Time.valueOf("17:00:00"), day, Time.valueOf("18:00:00"),
            "Brown bag", "Lunch talk", null, lid, sid, u, "free"), u);
        // The second event passes false and null start and end times; the short dump prints those
        // times as "null".
        int e2 = cd.add(new Event(0, false, day, null, day, null, "Holiday", null, null, 3, 3, u, null), u);
        // The links are inserted directly: e1 gets both keywords and e2 gets only kid2.
        execute("insert into eventkeywords values (?, ?), (?, ?), (?, ?)", e1, kid, e1, kid2, e2, kid2);

        Events es = new Events();
        // Loading fills es with the day's events, and fills its location, sponsor and keyword
        // collections alongside.
        cd.loadDaysEvents(u, "2003-01-15", es, es.getLocations(), es.getSponsors(), es.getKeywords());

        String strFull = new UCEventsDumper(es).toString();
        // Holiday was added second but is loaded first, and the short form below keeps the same
        // order.
        assertTrue(strFull.startsWith("Events{\n  Event :\t\n    shortdesc :\tHoliday\n"), strFull);
        assertTrue(strFull.contains("    eventid :\t" + e1 + "\n    locationid :\t" + lid + "\n"
            + "      Location :\t\n        locationid :\t" + lid
            + "\n        isLocation() :\ttrue\n        address :\tKane Hall\n        subaddress :\tRoom 130\n"), strFull);
        assertTrue(strFull.contains("        address :\tdeleted location\n"), strFull);
        assertTrue(strFull.contains("        name :\tCSE\n        phone :\t555-1212\n"), strFull);
        assertTrue(strFull.contains("    Keywords{\n      Keyword :\t\n        keywordid :\t" + kid
            + "\n        word :\tLecture\n"), strFull);
        assertTrue(strFull.endsWith("}\n"), strFull);

        // In the short form each event becomes id, start date and time, end date and time, then
        // summary, joined by " ;\t".
        assertEquals("Events{\n  Event :\t" + e2 + " ;\t2003-01-15 null ;\t2003-01-15 null ;\tHoliday\n"
            + "  Event :\t" + e1 + " ;\t2003-01-15 17:00:00 ;\t2003-01-15 18:00:00 ;\tBrown bag\n}\n",
            new UCEventsDumper(es).toString(true));

        // Each keyword line gives id, word, the third constructor argument ("talks" or null), true
        // and the owner's name.
        assertEquals("Keywords{\n  Keyword :\t" + kid + " ;\tLecture ;\ttalks ;\ttrue ;\tjdoe\n"
            + "  Keyword :\t" + kid2 + " ;\tFree ;\tnull ;\ttrue ;\tjdoe\n}\n",
            new UCKeywordsDumper(es.getKeywords()).toString(true));
    }
}
