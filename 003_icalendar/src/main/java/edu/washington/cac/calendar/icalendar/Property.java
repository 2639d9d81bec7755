/*
 * Abstract base for iCalendar properties: it holds a name, a Parameters collection and four
 * optional lists of parameter classes that say how many of each parameter the property allows. The
 * constructor calls configProperty, which subclasses override to fill those lists; addParameter
 * checks each new parameter against them, and isComplete rechecks the counts later and then asks
 * the parameters themselves. Subclasses supply set and getString, and toString joins name,
 * parameters and value into one content line.
 */
package edu.washington.cac.calendar.icalendar;

import java.util.Enumeration;
import java.util.Vector;

public abstract class Property implements Collectible
{
    // property implementation:

    protected String m_strName;
    /**
     * Created in the constructor and never replaced here, so getParameters hands out the
     * collection the property itself uses.
     */
    protected Parameters m_parameters;

    // constraints:
    protected Vector m_vParamOne;
    /**
     * A null list means no constraint of that kind; m_vParamOne wants exactly one, OnePlus at
     * least one, ZeroOne at most one and ZeroPlus any number of each listed class.
     */
    protected Vector m_vParamOnePlus;
    protected Vector m_vParamZeroPlus;
    protected Vector m_vParamZeroOne;

    protected Property(String strName)
    {
        m_strName       = null;
        m_parameters    = null;

        m_vParamOne     = null;
        m_vParamOnePlus = null;
        m_vParamZeroOne = null;
        m_vParamZeroPlus = null;

        if (null == strName)
            throw new NullPointerException("Property.Property(): strName (String) is null");

        m_strName       = strName;
        m_parameters    = new Parameters();

        // configProperty runs inside this constructor, before any subclass constructor body or
        // instance field initializer, so overrides can rely only on static fields such as the
        // cached classes.
        configProperty();
    }

    protected void configProperty()
    {
        // default is zero-plus xparam:

        m_vParamZeroPlus = new Vector();

        // With only this list set, XParam instances are allowed in any number and addParameter
        // refuses every other parameter class.
        m_vParamZeroPlus.add(__xParamClass);
    }

    protected void setupProperty() throws InstantiationException, IllegalAccessException
    {
        return;
    }

    // property overrides:

    public String getName() {
        return m_strName;
    }

    public boolean isComplete()
    {
        // A property that requires some parameter (a One or OnePlus list exists) cannot be
        // complete with no parameters; with neither list, an empty collection passes this step.
        if (
            !(
                (null == m_vParamOne && null == m_vParamOnePlus) ||
                (0 != m_parameters.size())
            )
        )
            return false;

        // see if m_vParamOne constraints are met:

        if (null != m_vParamOne)
        {
            Enumeration enumeration = m_vParamOne.elements();

            // Exactly one instance is required; for a listed class, a count of 0 or 2 fails.
            while (enumeration.hasMoreElements())
                if (1 != m_parameters.getCount((java.lang.Class)enumeration.nextElement()))
                    return false;
        }

        // see if m_vParamOnePlus constraints are met:

        if (null != m_vParamOnePlus)
        {
            Enumeration enumeration = m_vParamOnePlus.elements();

            while (enumeration.hasMoreElements())
                if (1 > m_parameters.getCount((java.lang.Class)enumeration.nextElement()))
                    return false;
        }

        // see if m_vParamZeroOne constraints are met:

        if (null != m_vParamZeroOne)
        {
            Enumeration enumeration = m_vParamZeroOne.elements();

            // Example: RDate lists ValueParam here, so holding two ValueParam instances fails.
            while (enumeration.hasMoreElements())
                if (1 < m_parameters.getCount((java.lang.Class)enumeration.nextElement()))
                    return false;
        }

        // lastly, see if parameters are complete:

        return m_parameters.isComplete();
    }

    public boolean isSupported() {
        return m_parameters.isSupported();
    }

    public abstract void set(String strValue) throws Exception;

    public Parameters getParameters() {
        return m_parameters;
    }

    public void addParameter(Parameter p)
        throws ICalendarException
    {
        // Null throws NullPointerException; otherwise the parameter's class must appear in one of
        // the four lists or InvalidParameterException is thrown. A class in the One or ZeroOne
        // list is also refused once one instance is held, since && binds tighter than ||; OnePlus
        // and ZeroPlus classes have no upper limit here.
        if (null == p)
            throw new NullPointerException(getName() + ": addParameter()" +
                ": parameter (Parameter) is null");

        // see if parameter legal for this property...

            if (
                (null != m_vParamOne && ClassVector.contains(m_vParamOne, p.getClass())) ||
                (null != m_vParamOnePlus && ClassVector.contains(m_vParamOnePlus, p.getClass())) ||
                (null != m_vParamZeroOne && ClassVector.contains(m_vParamZeroOne, p.getClass())) ||
                (null != m_vParamZeroPlus && ClassVector.contains(m_vParamZeroPlus, p.getClass()))
            )
            {
                // parameter "may" be legal here...

                // check number of instances constraints...

                if (
                    (null != m_vParamOne && ClassVector.contains(m_vParamOne, p.getClass())) &&
                    (0 != m_parameters.getCount(p.getClass())) ||
                    (null != m_vParamZeroOne && ClassVector.contains(m_vParamZeroOne, p.getClass())) &&
                    (0 != m_parameters.getCount(p.getClass()))
                )

                    throw new InvalidParameterException(getName() + ": addParameter()" +
                        ": maximum of one instance allowed of parameter: " + p.getName());

                // constraints met, add it:

                addAnyParameter(p);

                return;
            }
            else
                // parameter not allowed for this property:
                throw new InvalidParameterException(getName() + ": addParameter()" +
                    ": parameter not allowed: " + p.getName());
    }

    public abstract String getString();

    public String toString()
    {
        String strValue = getString();

        // A null value prints as nothing after the colon; the parameters' own toString supplies
        // whatever sits between name and colon.
        return m_strName + m_parameters + ":" + ((null != strValue) ? strValue : "");
    }

    // property implementation:

    protected void addAnyParameter(Parameter p)
    {
        if (null == p)
            throw new NullPointerException(getName() + ": addAnyParameter()" +
                ": parameter (Parameter) is null");

        // Unlike addParameter, no list or count check is made here.
        m_parameters.put(p);
    }

    static private java.lang.Class __xParamClass = XParam.class;

}
