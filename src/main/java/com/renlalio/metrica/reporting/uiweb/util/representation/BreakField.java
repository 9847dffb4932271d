package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;

/**
 * BreakField. Implemented as the logic and state of one or more meta-parameter
 * references on an RBreakCondition.  The parameters are identified by the
 * contents of an object string.
 */
public class BreakField {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  /** Construction */
  public static BreakField getInstance(String object) {
    return new BreakField(object);
  }

  private String object;

  private BreakField(String object) {
    // Rejecting null here means test and select never look up a null cell name.
    if (object == null) {
      throw new NullPointerException("BreakField: object is null");
    }
    this.object = object;
  }

  public String getObject() {
    return this.object;
  }

  /** Does a given value change between two given rows? */
  public boolean test(ReportResultRow row1, ReportResultRow row2) {
    ReportResultCell cell1 = row1.getCell(object);
    ReportResultCell cell2 = row2.getCell(object);
    // A cell missing from either row counts as a change.
    if (cell1==null || cell2==null) {
      return true;
    } else {
      return !eq(cell1.getValue(), cell2.getValue());
    }
  }

  /**
   * This is a null-safe equality: two nulls are equal, and one null against a value is not.
   */
  private static boolean eq(Object o1, Object o2) {
    return (o1 == null) ? (o2 == null) : ((o2 == null) ? false: o1.equals(o2));
  }

  /** Returns a meta-parameter value state from a given row. */
  public ReportResultCell select(ReportResultRow row) {
    return row.getCell(object);
  }

}
