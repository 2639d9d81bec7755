package edu.washington.cac.calendar.icalendar;

/**
 * class to model the parameters of one iCalendar property.
 */
public class Parameters extends Collection
{
    // object creation:

    public Parameters() {
        this(null);
    }

    public Parameters(String strName) {
        // A null name falls back to "Parameters".
        super((null != strName) ? strName : "Parameters");
    }

    // object overrides:

    public String toString()
    {
        // Each parameter is preceded by ";", e.g. ";VALUE=DATE;X-A=b"; none gives "".
        String str = "";

        for (int idx = 0; idx < m_vector.size(); ++idx)
        {
            // Each item is written by its own toString, e.g. "TZID=x" gives ";TZID=x".
            str += ";" + m_vector.elementAt(idx);
        }
        return str;
    }
}
