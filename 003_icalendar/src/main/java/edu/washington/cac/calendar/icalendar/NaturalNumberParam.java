package edu.washington.cac.calendar.icalendar;

/**
 * Parameter whose value is a natural number, 1 or more.
 */
public abstract class NaturalNumberParam extends Parameter
{
    // parameter implementation:

    protected Integer m_IValue;

    /**
     * No value is set; get throws NoValueException until set succeeds.
     */
    protected NaturalNumberParam(String strName) {
        super(strName);
    }

    /**
     * this(strName) runs first so getName works inside the error messages thrown by set.
     */
    protected NaturalNumberParam(String strName, String strValue) {
        this(strName);
        set(strValue);
    }

    protected NaturalNumberParam(String strName, int iValue) {
        this(strName);
        set(iValue);
    }

    /**
     * Parses a decimal value; a malformed one throws NumberFormatException, and null clears the
     * value.
     */
    public void set(String strValue)
    {
        // "0" parses but then fails in set(int), so both malformed and out-of-range text throw
        // IllegalArgumentException.
        if (null == strValue)
            m_IValue = null;
        else
            set(Integer.parseInt(strValue.trim()));
    }

    /**
     * A value below 1 throws IllegalArgumentException and leaves the value as it was.
     */
    public void set(int iValue)
    {
        // Zero and negatives are rejected; m_IValue is only ever null or 1 and up.
        if (iValue < 1)
            throw new IllegalArgumentException(getName() + ": not a natural number: " + iValue);
        m_IValue = Integer.valueOf(iValue);
    }

    public int get() throws NoValueException
    {
        // Unset is an error here, because no natural number can stand in for it.
        if (null == m_IValue)
            throw new NoValueException(getName() + ": no value set");
        return m_IValue.intValue();
    }

    public String getString() {
        // Null when unset, which Parameter.toString writes as "NAME=".
        return (null == m_IValue) ? null : m_IValue.toString();
    }

    public boolean isComplete() {
        return null != m_IValue;
    }
}
