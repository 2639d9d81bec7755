package edu.washington.cac.calendar.icalendar;

/**
 * Base for every iCalendar parameter: holds the name; subclasses hold and check the value.
 */
public abstract class Parameter implements Collectible
{
    // parameter implementation:

    protected String m_strName;

    protected Parameter(String strName)
    {
        // A name is required: getName and toString use it with no null check.
        if (null == strName)
            throw new NullPointerException("Parameter.Parameter(): strName (String) is null");

        m_strName = strName;
    }

    // parameter overrides:

    public String getName() {
        return m_strName;
    }

    /**
     * Always true here; a subclass may override this to report false.
     */
    public boolean isSupported() {
        return true;
    }

    public abstract void set(String strValue) throws Exception;

    public abstract String getString();

    /**
     * Example: a TZID parameter with value "US" gives "TZID=US".
     */
    public String toString()
    {
        String strValue = getString();

        // Written as NAME=value; a null value gives an empty string after the "=".
        return m_strName + "=" + ((null != strValue) ? strValue : "");
    }
}
