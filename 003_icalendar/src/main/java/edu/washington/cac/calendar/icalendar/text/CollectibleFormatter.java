package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.Collectible;

/**
 * Base for all text formatters; holds the object to format and two indent levels, one for its own
 * lines and one for nested content.
 */
public abstract class CollectibleFormatter {

    // instance attributes
    protected Collectible m_collectible;
    /**
     * Indent for this object's own lines.
     */
    protected String m_strIndent;
    /**
     * Indent for nested content, one increment deeper: "  " gives "    " with the default config.
     */
    protected String m_strIndentNext;

    // generators
    public CollectibleFormatter(Collectible collectible, String strIndent) {
        // check params
        if (collectible == null)
            throw new NullPointerException("CollectibleFormatter: CollectibleFormatter(): (Collectible) collectible is null");

        // set attributes
        m_collectible = collectible;
        // A null indent means top level: own lines start at column zero and children get one
        // increment, "" and "  " with the default config.
        if (strIndent == null) {
            m_strIndent = "";
            m_strIndentNext = Config.strIndentIncr;
        } else {
            m_strIndent = strIndent;
            // Config.strIndentIncr is read at construction; later changes reach only new
            // formatters.
            m_strIndentNext = strIndent + Config.strIndentIncr;
        }
    }
}
