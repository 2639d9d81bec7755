/*
 * Declares the SCOPE property as a CalQueryProp carrying that name.
 */
package edu.washington.cac.calendar.cap;

public class Scope extends CalQueryProp {

    public Scope() {
        super("SCOPE");
    }

    public Scope(String strVal) {
        super("SCOPE", strVal);
    }
}
