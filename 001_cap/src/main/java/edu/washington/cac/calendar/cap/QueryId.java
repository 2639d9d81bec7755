/*
 * Declares QUERYID as a plain text property, built empty or from a string value.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextProp;

public class QueryId extends TextProp {

    public QueryId() {
        super("QUERYID");
    }

    public QueryId(String strVal) {
        super("QUERYID", strVal);
    }
}
