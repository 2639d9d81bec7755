/*
 * Declares the RESTRICTION property as a CalQueryProp carrying that name.
 */
package edu.washington.cac.calendar.cap;

public class Restriction extends CalQueryProp {

    public Restriction() {
        super("RESTRICTION");
    }

    public Restriction(String strVal) {
        super("RESTRICTION", strVal);
    }
}
