/*
 * Puts one column's time series into a shared VarGroup, then reads that column back as display
 * values that line up with the group's sorted times. The constructor registers the handler and
 * keeps its slot, process adds each series point under its start time, and loadEntries turns the
 * group's list for this column into SimpleReportData values.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimeSeries;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableColumn;

import java.util.Date;
import java.util.List;

public class VarColumnHandler extends AbstractVarHandler {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  private int groupIndex;

  static public VarColumnHandler getInstance(View view, VarGroup group, String name, TableColumn column) {
    return new VarColumnHandler(view, group, name, column);
  }

  private VarColumnHandler(View view, VarGroup group, String name, TableColumn column) {
    super(view, group, name, column);
    // The slot is the column count minus one. An entry created before a later handler registers
    // has no slot for that handler.
    this.groupIndex = group.addColumn(this);
  }

  public void process(ReportResultRow row) {
    ReportResultCell cell = row.getCell(getObject());
    // If the row has no cell here, or the cell holds no time series, nothing is added, and this
    // column stays null at those times.
    if (cell == null || !cell.isTimeSeries()) {
      return;
    }
    TimeSeries series = cell.getTimeSeriesValue();
    // Points with the same start time share one entry, and a later point overwrites an earlier one
    // in this slot.
    for (int i = 0; i < series.size(); ++i)
      getGroup().addEntry(new Date(series.getStartTime(i)), groupIndex, series.getPeriod(i));
  }

  protected void loadEntries() {
    List timePeriods = getGroup().getEntries(groupIndex);
    for (int i = 0; i < timePeriods.size(); ++i) {
      TimePeriod period = (TimePeriod) timePeriods.get(i);
      SimpleData value = SimpleReportData.getInstance(null, "");
      if (period != null) {
        // A period that is absent or fails the column's contains or testValidity check still takes
        // a value, with empty text. So does a null period, to keep the values in step with the
        // group's times.
        if (period.getPresence() &&
            getColumn().contains(period.getValue()) &&
            getColumn().testValidity(period.getValidity()))
          value = SimpleReportData.getInstance(period, createSimpleValue(period.getValue()));
        else
          value = SimpleReportData.getInstance(period, "");
      }
      addValue(value);
    }
  }
}
