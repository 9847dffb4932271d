/*
 * Holds one time key and a fixed slot array of ReportResultData, one slot per group column. Slots
 * are filled by index and read back either raw or as the contained value.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultData;

import java.util.Date;

public class VarEntry {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
  private Date key;
  private ReportResultData values[];

  static public VarEntry getInstance(Date rowKey, int boxCount) {
    return new VarEntry(rowKey, boxCount);
  }

  private VarEntry(Date rowKey, int boxCount) {
    key = rowKey;
    values = new ReportResultData[boxCount];
  }

  public Date getKey() {
    return key;
  }

  public void setColumn(int column, ReportResultData data) {
    values[column] = data;
  }

  public Object getColumn(int column) {
    // An unset slot returns null. An index outside the array throws
    // ArrayIndexOutOfBoundsException.
    return (values[column] == null ? null : values[column].getValue());
  }

  public ReportResultData getData(int column) {
    return values[column];
  }

  public int getColumnCount() {
    return values.length;
  }
}
