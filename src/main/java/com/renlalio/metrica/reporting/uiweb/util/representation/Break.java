package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RBreakCondition;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Break {

  public static final String SOURCE_VERSION_INFO =
    "uiweb_r4.79.0.8";

  public static Break getInstance(RBreakCondition condition) {
    return new Break(condition);
  }

  private BreakField[] fields;

  /** Row limit per break; 0 means no limit. */
  private int rowLimit = 0;

  /**
   * Without a rows setting the limit stays 0, meaning no limit.
   */
  private Break(RBreakCondition condition) {
    if (condition.hasRows()) {
      this.rowLimit = condition.getRows();
    }
    // Meta-parameter references keep their given order, and each must be a String.
    List fs = new ArrayList(0);
    if (condition.hasMetaParameterRefs()) {
      Iterator iter = condition.getMetaParameterRefs().iterator();
      while (iter.hasNext()) {
        fs.add((String) iter.next());
      }
    }
    this.fields = new BreakField[fs.size()];
    for (int i=0; i<fs.size(); i++) {
      fields[i] = BreakField.getInstance((String) fs.get(i));
    }
  }

  /** Returns the number of break-fields in this break. */
  public int getFieldCount() {
    return fields.length;
  }

  public String getField(int index) {
    return fields[index].getObject();
  }

  public int getRows() {
    return rowLimit;
  }

  /**
   * Does this break contain a break state change between two given rows?
   */
  public boolean test(ReportResultRow row1, ReportResultRow row2, int rowcount) {
    // The row limit is checked first, so a full group breaks even when field values match. For
    // example, limit 3 with rowcount 3 breaks.
    if ((rowLimit>0) && (rowcount>=rowLimit)) {
      return true;
    } else if (row2 == null || row1 == null) {
      return true;
    } else if (row1 == row2 || fields == null || fields.length == 0) {
      return false;
    } else {
      // A change in any single field is enough to break.
      for (int i=0; i<fields.length; i++) {
        if (fields[i].test(row1, row2)) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Returns a map of meta-parameter values from the a given row that makes
   * up this break instance. These mappings equate to those on the
   * corresponding RBreakCondition.
   */
  public Map select(ReportResultRow row) {
    if (row == null) {
      throw new NullPointerException("Break.select: row is null");
    }
    // The map is keyed by cell name. Fields whose cell is missing from the row are left out, and
    // fields giving the same name overwrite earlier ones.
    Map map = new HashMap();
    for (int i=0; i<fields.length; i++) {
      ReportResultCell cell = fields[i].select(row);
      if (cell != null) {
        map.put(cell.getName(), cell);

      }
    }
    return map;
  }

}
