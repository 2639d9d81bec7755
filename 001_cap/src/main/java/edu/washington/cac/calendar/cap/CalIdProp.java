package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.UnsupProp;

// Base for calendar id properties, handled as unsupported properties

public abstract class CalIdProp extends UnsupProp
{
  /**
   * Base for calendar id properties; subclasses pass only the property name and an optional value.
   */
  protected CalIdProp( final String propName )
  {
    super( propName );
  }

  protected CalIdProp(
    final String propName,
    final String value )
  {
    super( propName, value );
  }
}
