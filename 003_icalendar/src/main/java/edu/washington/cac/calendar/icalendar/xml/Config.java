package edu.washington.cac.calendar.icalendar.xml;

/**
 * Shared mutable settings read at output time; changing one affects every later writer.
 */
public abstract class Config {
    // change next to true to get parameters as attributes of property tag
    public static boolean bParamsAsAttribs = false;
    // 2 spaces per indent by default, tag value by default
    public static String strIndentIncr = "  ";
    /**
     * Tag name used to wrap each value inside a property or parameter.
     */
    public static String strPropValueTag = "value";
    public static String strParamValueTag = "value";
    public static String strXMLDecl = "<?xml version=\"1.0\"?>";
    public static String strBeginOpen = "<";
    public static String strBeginClose = ">";
    public static String strEndOpen = "</";
    public static String strEndClose = ">";
    public static String strAttribSep = " ";
    public static String strAttribEqual = "=";
    public static String strAttribQuote = "\"";
    
// handle reserved XML characters
	public static final String strXMLReservedChar = "&<>\'\"";
	/**
	 * Entry i replaces character i of strXMLReservedChar; both must keep the same order and
	 * length.
	 */
	public static final String[] astrXMLReservedEntity = {"&amp;", "&lt;", "&gt;", "&apos;", "&quot;"};
}
