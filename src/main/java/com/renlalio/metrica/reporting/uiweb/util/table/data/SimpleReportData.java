/*
 * Wraps a ReportResultData with its display text and passes value and presence through to it.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultData;

/** Contains ReportResultData data. */
public class SimpleReportData extends AbstractSimpleData {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  /** factory method */
  static public SimpleReportData getInstance(ReportResultData data, String rep) {
    return new SimpleReportData(data, rep);
  }

  private ReportResultData data;

  private SimpleReportData(ReportResultData data, String rep) {
    super(rep);
    this.data = data;
  }

  /**
   * With no data the value is null and presence is false, so loadEntries can build an empty cell
   * for a time that has no period.
   */
  public Object getValue()      { return (data == null ? null : data.getValue()); }

  public boolean getPresence()  { return (data == null ? false : data.getPresence()); }
}
