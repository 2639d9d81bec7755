package edu.washington.cac.calendar.icalendar;

/**
 * INTEGER property kept within an inclusive range; a null bound leaves that side open.
 */
public abstract class BoundedIntegerProp extends IntegerProp
{
    // property implementation:

    protected Integer m_IMin;
    protected Integer m_IMax;

    protected BoundedIntegerProp(String strName, Integer IMin, Integer IMax)
    {
        super(strName);
        m_IMin = IMin;
        m_IMax = IMax;
    }

    /**
     * A value out of range throws IllegalArgumentException and leaves the value as it was.
     */
    public void set(Integer IValue)
    {
        // A null value passes unchecked. For example, with bounds 1 and null, 0 throws with a
        // message ending "out of range 1.." and 5 is set.
        if (null != IValue &&
            ((null != m_IMin && IValue.intValue() < m_IMin.intValue()) ||
             (null != m_IMax && IValue.intValue() > m_IMax.intValue())))
            throw new IllegalArgumentException(getName() + ": value " + IValue +
                " out of range " + ((null != m_IMin) ? m_IMin.toString() : "") +
                ".." + ((null != m_IMax) ? m_IMax.toString() : ""));
        super.set(IValue);
    }
}
