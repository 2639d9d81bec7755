/*
 * Declares TARGET as a text property. Its main method sets a cap: URL, then an http: URL, printing
 * a note that the second should throw IllegalArgumentException.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextProp;

public class Target extends TextProp {
    public Target() {
        super("TARGET");
    }

    public Target(String strValue) {
        super("TARGET", strValue);
    }

    public static void main(String[] argv) {

        Target t= new Target();

        try {
          System.out.println(t);
          t.set("cap://host.example:666/alocation");
          System.out.println(t);

          // Both calls share one try block, so if the first set() throws, the http case never
          // runs.
          System.out.println("NOTE: should throw IllegalArgumentException:");
          t.set("http://host.example:666/alocation");
          System.out.println(t);
        }
        catch(Exception ex) {
          System.out.println("\t" + ex);
        }
    }
}
