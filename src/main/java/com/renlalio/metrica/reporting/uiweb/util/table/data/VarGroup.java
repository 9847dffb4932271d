package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultData;
import com.renlalio.metrica.reporting.uiweb.util.NamedArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Group for tableHandlers.
 */
public class VarGroup {
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  /** column handlers of this group, in column order */
  private NamedArray columns;

  /** collection of entries for this group; keyed by date */
  private Map entries;

  private View parent;

  private VarGroup(View parent) {
    this.parent = parent;
    // The group registers itself with the view, so every group built for a view is cleared on each
    // generated row.
    if (this.parent == null) throw new NullPointerException("VarGroup passed null View");
    this.parent.addGroup(this);
    columns = new NamedArray();
    entries = new HashMap();
  }

  /** returns the no. of columns held in this group */
  public int size() { return columns.size(); }

  public Handler getColumn(int index) {
    return (Handler)columns.get(index);
  }

  public int addColumn(VarColumnHandler column) {
    columns.put(column.getName(), column);
    // Entries are sized from the column count when they are created. All columns must therefore be
    // added before any entry exists.
    return columns.size()-1;
  }

  /** called by View.generate when a new row is to be processed. Clears all
   *  entries so the new entries can be loaded. */
  public void clearAllEntries() {
    // Entries hold data for a single report row only.
    entries.clear();
  }

  /**
   * Add data (an entry) to this point in group.
   *
   * @param key     entry key
   * @param column  column (the entry belongs)
   * @param data    entry data
   */
  public void addEntry(Date key, int column, ReportResultData data) {
    VarEntry entry = (VarEntry) entries.get(key);
    if (entry == null) {
      // The first column to report a date creates its entry. Later columns fill their own slots in
      // it.
      entry = VarEntry.getInstance(key, columns.size());
      entries.put(key, entry);
    }
    entry.setColumn(column, data);
  }

  /** Get list of entries (for one column) in group.
   *
   * @param column  column to fetch data for
   * @return list of entries in sorted key order
   */
  public List getEntries(int column) {
    // HashMap order is unspecified, so the keys are sorted ascending by date. There is one element
    // per date, null where this column has no data.
    TreeSet sorted = new TreeSet(entries.keySet());
    List result = new ArrayList();
    for (Iterator iter = sorted.iterator(); iter.hasNext();) {
      result.add(((VarEntry)entries.get(iter.next())).getData(column));
    }
    return result;
  }

  /**
   * Get key values existing in this VarGroup.
   *
   * @return array of sorted key values
   */
  public Date[] getKeyValues(){
    // This uses the same ascending date order as getEntries.
    TreeSet  sorted = new TreeSet(entries.keySet());
    Date[] result = new Date[entries.size()];
    int index =0;
    for (Iterator iter = sorted.iterator(); iter.hasNext();) {
      result[index++] = ((VarEntry)entries.get(iter.next())).getKey();
    }
    return result;
  }

  public int getEntryCount() {
    return entries.size();
  }

  static public VarGroup getInstance(View parent) {
    return new VarGroup(parent);
  }

  public View getParent() {
    return parent;
  }
}
