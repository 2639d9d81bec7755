/*
 * Adds no members; Config.strComponentDelim resolves through the base class.
 */
package edu.washington.cac.calendar.uwical.text;

public abstract class Config extends edu.washington.cac.calendar.icalendar.text.Config {
}
