package edu.washington.cac.calendar.icalendar;

/**
 * Property whose value is an INTEGER; every setter goes through set(Integer), so subclasses can
 * check every value there.
 */
public abstract class IntegerProp extends Property
{
    // property implementation:

    protected Integer m_IValue;

    protected IntegerProp(String strName) {
        super(strName);
    }

    /**
     * set runs inside the constructor, so an override of set(Integer) in a subclass runs before
     * that subclass's fields are initialized.
     */
    protected IntegerProp(String strName, Integer IValue) {
        this(strName);
        set(IValue);
    }

    protected IntegerProp(String strName, int iValue) {
        this(strName);
        set(iValue);
    }

    /**
     * Parses a decimal value; a malformed one throws NumberFormatException, and null clears the
     * value.
     */
    public void set(String strValue) {
        set((null == strValue) ? null : Integer.valueOf(strValue.trim()));
    }

    public void set(int iValue) {
        set(Integer.valueOf(iValue));
    }

    /**
     * null clears the value.
     */
    public void set(Integer IValue) {
        // Every setter ends here; for example, set(" 42 ") trims the text, parses it, and stores
        // 42.
        m_IValue = IValue;
    }

    /**
     * This throws instead of returning a sentinel, since every int is a valid value.
     */
    public int get() throws NoValueException
    {
        if (null == m_IValue)
            throw new NoValueException(getName() + ": no value set");
        return m_IValue.intValue();
    }

    public String getString() {
        // Returns null, not an empty string, when no value is set.
        return (null == m_IValue) ? null : m_IValue.toString();
    }

    public boolean isComplete() {
        // An unset value makes the property incomplete before Property's checks run.
        return (null != m_IValue) && super.isComplete();
    }
}
