package edu.washington.cac.calendar.icalendar;

/**
 * Parameter whose value is text, kept as written on the wire, quotes included.
 */
public abstract class TextParam extends Parameter
{
    // parameter implementation:

    protected String m_strValue;

    /**
     * Does not call set, so subclasses may build their tables first.
     */
    protected TextParam(String strName) {
        super(strName);
    }

    protected TextParam(String strName, String strValue)
    {
        this(strName);
        // Failures from an overriding set come out as IllegalArgumentException.
        try {
            set(strValue);
        }
        catch (Exception e) {
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }
    }

    /**
     * Stores the raw text; null clears the value.
     */
    public void set(String strValue) throws Exception {
        // No check here; overriding sets may refuse values.
        m_strValue = strValue;
    }

    public String get() {
        return m_strValue;
    }

    /**
     * The text with its quotes removed when bUnquote is true (see checkUnquoteText).
     */
    public String get(boolean bUnquote) {
        // With processing off, get(true) returns the same text as get(false).
        return bUnquote ? checkUnquoteText(m_strValue) : m_strValue;
    }

    public String getString() {
        return m_strValue;
    }

    public boolean isComplete() {
        // A parameter with no value is incomplete.
        return null != m_strValue;
    }

    /**
     * When Config's process-texts flag is on, strips the DQUOTEs around a quoted value. Otherwise,
     * or for null, the text is returned as it is.
     */
    public static String checkUnquoteText(String strValue)
    {
        // Both ends must be a DQUOTE and the length at least two, so a lone "\"" is returned
        // unchanged; "\"en\"" gives "en".
        if (null != strValue && Config.mc_bProcessTexts &&
            strValue.length() >= 2 && strValue.startsWith("\"") && strValue.endsWith("\""))
            return strValue.substring(1, strValue.length() - 1);
        return strValue;
    }
}
