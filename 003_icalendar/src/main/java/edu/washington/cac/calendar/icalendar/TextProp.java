package edu.washington.cac.calendar.icalendar;

/**
 * Property whose value is TEXT; the text is kept as written on the wire, RFC 2445 escapes
 * included.
 */
public abstract class TextProp extends Property
{
    // property implementation:

    protected String m_strValue;

    /**
     * Does not call set, so subclasses may build their tables first.
     */
    protected TextProp(String strName) {
        super(strName);
    }

    protected TextProp(String strName, String strValue)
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
        m_strValue = strValue;
    }

    public String get() {
        return m_strValue;
    }

    /**
     * The text with its escapes undone when bUnescape is true (see checkUnescapeText).
     */
    public String get(boolean bUnescape) {
        return bUnescape ? checkUnescapeText(m_strValue) : m_strValue;
    }

    public String getString() {
        return m_strValue;
    }

    public boolean isComplete() {
        // A null value makes the property incomplete whatever its parameters hold.
        return (null != m_strValue) && super.isComplete();
    }

    /**
     * When Config's process-texts flag is on, undoes the RFC 2445 TEXT escapes: "\\", "\;" and
     * "\," give the character, "\n" and "\N" a newline. Otherwise, or for null, the text is
     * returned as it is.
     */
    public static String checkUnescapeText(String strValue)
    {
        if (null == strValue || !Config.mc_bProcessTexts)
            return strValue;

        // The result is never longer than the input, since every escape shrinks by one character.
        StringBuffer sb = new StringBuffer(strValue.length());

        for (int idx = 0; idx < strValue.length(); ++idx)
        {
            char c = strValue.charAt(idx);

            // A backslash at the very end has nothing to escape and is kept, so "x\\" stays "x\\".
            if ('\\' == c && idx + 1 < strValue.length())
            {
                // Any other escaped character is kept without its backslash, so "\;" gives ";".
                c = strValue.charAt(++idx);
                if ('n' == c || 'N' == c)
                    c = '\n';
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
