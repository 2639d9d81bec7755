/*
 * Shared, mutable settings that ComponentDumper reads on each dump: the indent step, the bracket
 * strings, the separators, and whether brackets or end tags are printed.
 */
package edu.washington.cac.calendar.icalendar.instrumentation;

public abstract class Config
{
	public static String strIndentIncr= "  ";
	public static String strOpenBracket= "{";
	public static String strCloseBracket= "}";
	public static String strLabelValueSep= " :\t";
	public static String strFieldSep= " ;\t";
	public static String strSubFieldSep= " ";
	public static boolean bBrackets= true;
	public static boolean bEndTags= false;
}
