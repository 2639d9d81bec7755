package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.UnsupProp;

// Base for calendar query properties, handled as unsupported properties

public abstract class CalQueryProp extends UnsupProp
{
  /**
   * Base for calendar query properties; subclasses pass only the property name and an optional
   * value.
   */
  protected CalQueryProp( final String propName )
  {
    super( propName );
  }

  protected CalQueryProp(
    final String propName,
    final String value )
  {
    super( propName, value );
  }
}
