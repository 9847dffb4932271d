package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.NamedArray;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableGauge;

import java.text.Format;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Class used to generate tableModels information.
 */
public class View {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  private NamedArray columns;

  private List groups;

  private Comparator comparator;

  static public View getInstance() {
    return new View();
  }

  private View() {
    columns = new NamedArray();
    groups = new ArrayList();
  }

  /**
   * Add a Handler as a column of this view.
   */
  public boolean addHandler(Handler column) {
    if (column == null)
      return false;
    columns.put(column.getName(), column);
    return true;
  }

  /**
   * Add another VarGroup to this group of VarGroups.
   *
   * @param group   VarGroup to add to this
   * @return true if added, false if the group was null
   */
  public boolean addGroup(VarGroup group) {
    if (group == null)
      return false;
    groups.add(group);
    return true;
  }

  /**
   * Generates data sorted with the comparator set by setComparator.
   *
   * @param prx             ReportResultSet (rows)
   * @param gauge           TableGauge used to retrieve height(s)
   * @param initialCapacity Initial capacity of the data sets
   * @return requested DataSet or null if no result set was given
   */
  public DataSet generate(ReportResultSet prx,
                          TableGauge gauge,
                          int initialCapacity) {
    // A null result set yields null, not an empty DataSet.
    if (prx == null)
      return null;

    // There is one Format per column, in the same order as the names given to DataSet.
    Format[] formats = new Format[columns.size()];
    for (int i = 0; i < columns.size(); i++) {
      formats[i] = ((Handler) columns.get(i)).getFormat();
    }
    DataSet dataSet = DataSet.getInstance(columns.getNames(), formats, initialCapacity);

    prx.getColumnNames();

    int rowCount = 0;

    for (prx.first(); prx.hasMoreRows(); ) {
      ReportResultRow row = prx.next();

      // Groups are cleared and handlers reset before any handler sees the row, so no data carries
      // over from the previous row.
      for(int i = 0; i < groups.size(); i++) {
        ((VarGroup)groups.get(i)).clearAllEntries();
      }

      for (int col = 0; col < columns.size(); ++col) {
        ((Handler) columns.get(col)).reset();
      }

      for (int col = 0; col < columns.size(); ++col) {
        ((Handler) columns.get(col)).process(row);
      }

      // The DataRow is built only after every handler has processed the row, so group keys are
      // complete whatever the column order.
      dataSet.createDataList(new DataRow(columns, gauge));
      rowCount++;
    }
    // Rows are ordered once, after all rows are collected. The comparator is null unless
    // setComparator was called.
    dataSet.createRows(comparator);
    return dataSet;
  }

  public void setComparator(Comparator c){
    this.comparator = c;
  }
}
