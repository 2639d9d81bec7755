package edu.washington.cac.calendar.icalendar.text;

/**
 * Shared mutable settings read at output time; changing one affects every later formatter.
 */
public abstract class Config {
    // 2 spaces per indent by default
    public static String strIndentIncr = "  ";
    /**
     * Line printed before each component, in place of its name.
     */
    public static String strComponentDelim = "--------------------";
}
