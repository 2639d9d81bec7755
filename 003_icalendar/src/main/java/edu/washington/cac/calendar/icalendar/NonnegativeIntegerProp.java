/*
 * Builds an INTEGER property with a lower bound of 0 and a null upper bound, and each value-taking
 * constructor chains to the name-only one first, so those bounds are passed to BoundedIntegerProp
 * before set is called.
 */
package edu.washington.cac.calendar.icalendar;

/**
 * INTEGER property that is 0 or more.
 */
public abstract class NonnegativeIntegerProp extends BoundedIntegerProp
{
    protected NonnegativeIntegerProp(String strName) {
        super(strName, Integer.valueOf(0), null);
    }

    protected NonnegativeIntegerProp(String strName, String strValue) {
        this(strName);
        set(strValue);
    }

    protected NonnegativeIntegerProp(String strName, Integer IValue) {
        this(strName);
        set(IValue);
    }

    protected NonnegativeIntegerProp(String strName, int iValue) {
        this(strName);
        set(iValue);
    }
}
