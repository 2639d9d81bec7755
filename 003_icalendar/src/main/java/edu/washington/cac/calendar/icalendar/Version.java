/*
 * Holds the iCalendar VERSION property as a semicolon-delimited text list of one or two elements.
 * The string constructor rethrows any failure from set as an IllegalArgumentException. main adds
 * values until the two-element limit is reached.
 */
package edu.washington.cac.calendar.icalendar;

/** Text list property. */
public class Version extends TextListProp {
    public final static String mc_strCurrentVersion = "2.0";
    public final static String mc_strDelimiter = ";";
    public final static int mc_MinElement = 1;
    public final static int mc_MaxElement = 2;
    public Version() {super("VERSION",mc_strDelimiter,mc_MinElement,mc_MaxElement);}
    public Version(String strValues) {
        this();
        try {set(strValues);}
        catch(Exception ex) {throw new IllegalArgumentException(ex.getLocalizedMessage());}
    }
    public static void main(String args[]) {
        Version version = new Version("1.0");
        try {
            System.out.println(version);
            version.addTexts(mc_strCurrentVersion);
            System.out.println(version);
            System.out.println("NOTE: should throw TooManyValuesException:");
            // A third element exceeds mc_MaxElement of 2, so, as the printed note says, the next
            // println is not expected to run.
            version.addTexts("3.0");
            System.out.println(version);
        } catch(Exception ex) {ex.printStackTrace();}
    }
}
