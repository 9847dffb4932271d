/*
 * Supplies a VarGroup's time column. It reads nothing from rows, and when loading it emits one
 * SimpleRawData for each group key in sorted order, with the Date as value and text from
 * createSimpleValue.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableColumn;

import java.util.Date;

public class VarTimeHandler extends AbstractVarHandler {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  static public VarTimeHandler getInstance( View view, VarGroup group, String name, TableColumn column) {
    return new VarTimeHandler(view, group, name, column);
  }

  private VarTimeHandler(View view, VarGroup group, String name, TableColumn column) {
    super(view, group, name, column);
  }
  public void process(ReportResultRow row) { }

  /** Load values into IN buffer -> SimpleRawData objects. */
  protected void loadEntries() {
    // These are the sorted keys that VarColumnHandler.loadEntries walks, so value i here lines up
    // with value i in each column handler.
    Date[] times = getGroup().getKeyValues();
    String format = null;
    for (int i = 0; i < times.length; ++i) {
      SimpleRawData value = SimpleRawData.getInstance(times[i], createSimpleValue(times[i]));
      addValue(value);
    }
  }
}
