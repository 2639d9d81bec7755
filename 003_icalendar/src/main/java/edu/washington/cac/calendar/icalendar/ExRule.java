package edu.washington.cac.calendar.icalendar;

/**
 * Exception rules (EXRULE property).
 *
 * @see      RecurProp
 */
public class ExRule extends RecurProp {

  /**
   *  Constructor
   */
  public ExRule() {
    // "EXRULE" is the property name; the value handling lives in RecurProp.
    super("EXRULE");
  } // constructor

} // class ExRule
