package edu.washington.cac.calendar.icalendar;

/**
 * class to model a group of iCalendar properties.
 */
public class Properties extends Collection
{
    // object creation:

    public Properties() {
        this(null);
    }

    public Properties(String strName) {
        // A null name falls back to "Properties", so Collection never gets a null name.
        super((null != strName) ? strName : "Properties");
    }

    // object overrides:

    public String toString()
    {
        // Each property is followed by CRLF, so an empty collection gives an empty string.
        String str = "";

        for (int idx = 0; idx < m_vector.size(); ++idx)
        {
            str += m_vector.elementAt(idx) + "\r\n";
        }
        return str;
    }
}
