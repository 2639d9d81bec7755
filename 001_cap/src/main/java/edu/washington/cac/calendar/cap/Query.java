/*
 * Declares the QUERY property as a CalQueryProp carrying that name.
 */
package edu.washington.cac.calendar.cap;

public class Query extends CalQueryProp {

    public Query() {
        super("QUERY");
    }

    public Query(String strVal) {
        super("QUERY", strVal);
    }
}
