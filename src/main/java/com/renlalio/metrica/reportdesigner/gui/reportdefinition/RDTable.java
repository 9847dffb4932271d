/*
 * RDTable edits a report-definition Table object by working directly on its ordered element list,
 * which holds columns and column groups. Every read wraps the raw JAXB entries in fresh
 * RDTableColumn or RDTableColumnGroup objects, so nothing is cached and changes made through a
 * wrapper go straight into the underlying table. Column names and formats are stored in the shared
 * RDReportRepresentation by reference id. For that reason, the methods that remove columns or
 * groups also remove the matching text and format entries there. Break-condition attributes and
 * row counts are kept in an optional BreakCondition child, which is created on demand.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter.ElementType;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ChartOrTable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table.ColumnGroup;
import com.renlalio.metrica.reporting.uiweb.util.DisplayLabelUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Columns can sit at the top level of the table or inside a column group. Each method documents
 * whether it searches only the top level or also looks inside groups.
 */
public class RDTable implements RDChartOrTable {

  // JB representation
  protected Table _table = null;
  /**
   * Shared report model that owns label texts, formats and unique id generation for every column
   * of this table.
   */
  protected RDReportRepresentation _representation;

  public RDTable(RDReportRepresentation representation) {
    // Passing null makes the other constructor create an empty JAXB table through the central
    // object factory.
    this(representation, null);
  }

  public RDTable(RDReportRepresentation representation,
      Table table) {
    if (table == null) {
      ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try {
        table = objectFactory.createComponentTable();
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    _table = table;
    _representation = representation;
  }

  public String getDrillDownRef() {
    return _table.getDrillDownRef();
  }
  public void setDrillDownRef(String drillDown) {
    // A null argument unsets the attribute instead of storing a null value.
    if( drillDown == null ) {
      _table.unsetDrillDownRef();
    } else {
      _table.setDrillDownRef(drillDown);
    }
  }
  /**
   * Clears the given drill-down id wherever it is referenced: on the table itself and on each
   * top-level column and column group. References to other drill-downs are left alone.
   */
  public void removeDrillDownRef(String drillDown) {
    if( drillDown == null ) { return; }
    if( drillDown.equals(getDrillDownRef()) ) {
      setDrillDownRef(null);
    }

    // Only top-level entries are listed here. Columns inside a group are reached through the
    // group's own removeDrillDownRef.
    List elements = getColumnsAndColumnGroups();
    for (int j = 0; j < elements.size(); j++) {
      Object element = elements.get(j);
      if (element instanceof RDTableColumn) {
        ((RDTableColumn)element).removeDrillDownRef(drillDown);
      } else if (element instanceof RDTableColumnGroup) {
        ((RDTableColumnGroup)element).removeDrillDownRef(drillDown);
      }
    }
  }

  /**
   * Add a column to the table. The order is just the order in which added.
   *
   * @param object
   * @param elementType
   * @param format
   * @param isTechnologyTypeKPI
   */
  public void addElement(String object, ElementType elementType, String format, boolean isTechnologyTypeKPI) {
    // A null element is ignored.
    if (object == null) {
      return;
    }
    // This lookup also searches inside column groups, so an element that is already grouped is not
    // added a second time.
    RDTableColumn column = getColumnForElement(object);
    if (column == null) {
        // no column is added for technology type KPIs
        if(!isTechnologyTypeKPI) {
            // The representation generates an id from the "column" prefix that is not yet used in
            // the report.
            String id = _representation.getUniqueColumnId("column");
            column = new RDTableColumn(_representation, object, id);
            // The display label is resolved through the representation, with the column's current
            // name label passed as the second argument.
            column.setName(_representation.getDisplayLabelComponent(object, column.getName()));
            // This must run after setName, because setFormats checks the column's name to pick a
            // date format.
            setFormats(column, elementType, format);
            // Does not try to coalescse the column into a column group
             _table.getElements().add(column.getJB());
        }
        
    }
  }

  /**
   * Set the formats for the column itself. Includes date/number format.
   * Time data and timestamp/busy hour columns get the default time format,
   * KPI data gets the given number format.
   *
   * @param column
   * @param format
   */
  protected void setFormats(RDTableColumn column, ElementType elementType, String format) {
    // The name label is trimmed before comparison, and it is null when the column has no name
    // text.
    String name = column.getName() == null ? null : column.getName().toString().trim();
    // With a null format nothing is set at all, not even for time data. For example, a TIMEDATA
    // column with format "x" gets the representation's TIMEDATA date format, and "x" is ignored. A
    // KPIDATA column whose name equals the default timestamp label (compared case-insensitively)
    // still gets a date format rather than a number format.
    if (format != null) {
      if (elementType == ElementType.TIMEDATA
          || DisplayLabelUtil.getDefaultDisplayLabel("timestamp").equalsIgnoreCase(name)
          || DisplayLabelUtil.getDefaultDisplayLabel("busy_hour").equalsIgnoreCase(name)) {
        column.setDateFormat(_representation.getFormatForType(ElementType.TIMEDATA));
      } else if (elementType == ElementType.KPIDATA) {
        column.setNumberFormat(format);
      }
    }
  }

  /**
   * Removes every top-level column that shows this element, not just the first one, along with its
   * name texts and format. Each column group is also asked to remove the element from its own
   * columns.
   */
  public void removeElement(String object, ElementType elementType) {
    if (object == null) {
      return;
    }
    List allElements = _table.getElements();
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnType) {
        RDTableColumn column = new RDTableColumn(_representation, (ColumnType)element);
        if (object.equals(column.getObject())) {
          // The i-- means the entry that slides down into slot i after the removal is still
          // checked on the next pass.
          allElements.remove(i--);
          _representation.removeText(column.getAllTextIds());
          _representation.removeFormat(column.getFormatRef());
        }
      } else if (element instanceof ColumnGroup) {
        RDTableColumnGroup columnGroup = new RDTableColumnGroup(_representation, (ColumnGroup)element);
        columnGroup.removeObject(object);
        // This touches up the column group when a column is removed
      }
    }
  }

  /**
   * Remove the given column whereever it is found
   *
   * @param column
   * @return
   */
  public boolean removeColumn(RDTableColumn deleteMe) {
    // Columns are matched by id, not by element. Only the first match is removed, whether it is at
    // the top level or inside a group.
    if (deleteMe == null) {
      return false;
    }
    String deleteId = deleteMe.getId();
    List allElements = _table.getElements();
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnType) {
        RDTableColumn column = new RDTableColumn(_representation, (ColumnType)element);
        if (deleteId.equals(column.getId())) {
          allElements.remove(i);
          _representation.removeText(column.getAllTextIds());
          _representation.removeFormat(column.getFormatRef());
          return true;
        }
      } else if (element instanceof ColumnGroup) {
        RDTableColumnGroup columnGroup = new RDTableColumnGroup(_representation, (ColumnGroup)element);
        // Groups are tried in table order, and the search stops at the first group that reports a
        // removal.
        if (columnGroup.removeColumn(deleteMe)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Adds the given column if not already present
   *
   * @param column
   */
  public void addColumn(RDTableColumn column) {
    // Invisible columns, such as RDTableColumn.Bogus, are never added.
    if (column == null || !column.isVisible()) {
      return;
    } else {
      // This check only searches top-level columns, so a column with the same id inside a group
      // does not prevent the add.
      RDTableColumn column2 = this.getColumnById(column.getId());
      if (column2 == null) {
        _table.getElements().add(column.getJB());
      }
    }
  }

  protected RDTableColumn getColumnById(String id) {
    if (id == null) {
      return null;
    }
    // Return the first column matched
    List allElements = _table.getElements();
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnType) {
        RDTableColumn column = new RDTableColumn(_representation, (ColumnType)element);
        if (id.equals(column.getId())) {
          return column;
        }
      }
    }
    return null;
  }

  /**
   * Add group at the end of table
   * @param columnGroupName
   * @return whichever column group by the same name if found
   */
  public RDTableColumnGroup addColumnGroup(String columnGroupName) {
    // If a group with this name already exists, it is returned and no new group is created.
    RDTableColumnGroup group = this.getColumnGroup(columnGroupName);
    if (group != null) {
      return group;
    }

    // create column group
    RDLabelComponent label = new RDLabelComponent(columnGroupName);
    group = new RDTableColumnGroup(_representation, label);

    // stick in table
    _table.getElements().add(group.getJB());

    // return the new easy to use representation
    return group;
  }

  /**
   * Removes a group from the table, together with its texts and formats
   *
   * @param columnGroup
   * @return
   */
  public boolean removeColumnGroup(RDTableColumnGroup deleteMe) {
    // Only top-level groups are searched, and the first one equal to the argument is removed. The
    // name texts and all format ids of that group are then dropped from the representation.
    if (deleteMe == null) {
      return false;
    }
    List allElements = _table.getElements();
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnGroup) {
        RDTableColumnGroup columnGroup = new RDTableColumnGroup(_representation, (ColumnGroup)element);
        if (deleteMe.equals(columnGroup)) {
          allElements.remove(i);
          _representation.removeText(columnGroup.getAllTextIds());
          _representation.removeFormats(columnGroup.getAllFormatIds());
          return true;
        }
      }
    }
    return false;
  }

  public RDTableColumnGroup getColumnGroup(String name) {
    if (name == null) {
      return null;
    }
    // Only top-level groups are searched; the first group whose name matches is returned.
    List columnGroups = this.getColumnGroups();
    for (int i = 0; i < columnGroups.size(); i++) {
      RDTableColumnGroup group = (RDTableColumnGroup)columnGroups.get(i);
      if (name.equals(group.getName())) {
        return group;
      }
    }
    return null;
  }

  /**
   * The set of all text ids associated with the table
   *
   * @return
   */
  public Set getAllTextIds() {
    // The ids of all columns, including grouped ones, are combined with each group's own ids. The
    // HashSet removes any id reported more than once.
    Set ids = new HashSet();
    List columns = this.getAllColumns();
    for (int i = 0; i < columns.size(); i++) {
      RDTableColumn column = (RDTableColumn)columns.get(i);
      Set textIds = column.getAllTextIds();
      ids.addAll(textIds);
    }

    List groups = this.getColumnGroups();
    for (int i = 0; i < groups.size(); i++) {
      RDTableColumnGroup group = (RDTableColumnGroup)groups.get(i);
      Set groupIds = group.getAllTextIds();
      ids.addAll(groupIds);
    }

    return ids;
  }

  /**
   * The set of all format ids associated with string in the table
   *
   * @return
   */
  public Set getAllFormatIds() {
    // Only column format refs are collected. A column without a format adds null to the set.
    Set ids = new HashSet();
    List columns = this.getAllColumns();
    for (int i = 0; i < columns.size(); i++) {
      RDTableColumn column = (RDTableColumn)columns.get(i);
      ids.add(column.getFormatRef());
    }
    return ids;
  }

  /**
   * @return list of columns and column groups in same order as going
   *         into the table, whether column is included within group
   *         or not.
   */
  public List getColumnsAndColumnGroups() {
    // convert all ColumnElement to columns/columngroups
    List allElements = _table.getElements();
    // The Vector is sized to the raw list. Grouped columns stay inside their group wrapper rather
    // than being flattened, and entries of any other type are skipped.
    List representationElements = new Vector(allElements.size());
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnType) {
        // column
        RDTableColumn column = new RDTableColumn(_representation, (ColumnType)element);
        representationElements.add(column);
      } else if (element instanceof ColumnGroup) {
        // column group
        RDTableColumnGroup columnGroup = new RDTableColumnGroup(_representation, (ColumnGroup)element);
        representationElements.add(columnGroup);
      }
    }
    return representationElements;
  }

  public List getColumnGroups() {
    List allElements = _table.getElements();
    List representationElements = new Vector();
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnGroup) {
        // column group
        RDTableColumnGroup columnGroup = new RDTableColumnGroup(_representation, (ColumnGroup)element);
        representationElements.add(columnGroup);
      }
    }
    return representationElements;
  }

  public List getColumnGroupNames() {
    List allElements = _table.getElements();
    List columnGroups = new Vector();
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnGroup) {
        // column group
        RDTableColumnGroup columnGroup = new RDTableColumnGroup(_representation, (ColumnGroup)element);
        columnGroups.add(columnGroup.getName());
      }
    }
    return columnGroups;
  }

  /**
   * Return access to all columns in table in the same order as defined
   * within the table, regardless of whether they are within an RDTableColumnGroup
   * or not. Does not support artificial ordering.
   *
   * @see RDTable#getColumnsAndColumnGroups
   * @return
   */
  public List getAllColumns() {
    // Flattens the table. For example, the elements [A, group(B, C), D] give the list [A, B, C,
    // D].
    List allElements = _table.getElements();
    List representationElements = new Vector();
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnType) {
        // column
        RDTableColumn column = new RDTableColumn(_representation, (ColumnType)element);
        representationElements.add(column);
      } else if (element instanceof ColumnGroup) {
        // column group
        RDTableColumnGroup columnGroup = new RDTableColumnGroup(_representation, (ColumnGroup)element);
        representationElements.addAll(columnGroup.getColumns());
      }
    }
    return representationElements;
  }

  /**
   * Returns the first column, in flattened order, whose meta-parameter ref equals the element, or
   * null if there is none.
   */
  public RDTableColumn getColumnForElement(String object) {
    if (object == null) {
      return null;
    }
    List columns = this.getAllColumns();
    for (int i = 0; i < columns.size(); i++) {
      RDTableColumn column = (RDTableColumn)columns.get(i);
      if (object.equals(column.getObject())) {
        return column;
      }
    }
    return null;
  }

  /**
   * The index is a position in the top-level list, read as "insert before the entry at index" in
   * the list before the move. For example, moving A in [A, B, C] to index 2 removes A at 0, lowers
   * the index to 1 and gives [B, A, C].
   */
  public void moveColumn(RDTableColumn mine, int index) {
    if (mine == null || !mine.isVisible()) {
      return;
    }

    // find column and move to right position, which may be
    // in column group.
    List allElements = _table.getElements();
    // The index is clamped to the range 0..size, using the size before the column is removed. If
    // the clamped index equals the size and the column is removed, the later decrement keeps the
    // index within range.
    if (index > allElements.size()) {
      index = allElements.size();
    }
    if (index < 0) {
      index = 0;
    }

    String id = mine.getId();
    // First look and see if in a group or not
    int removeIndex = -1;
    // The column is taken out of any group that holds it, so after the move it is always a
    // top-level entry. A column found nowhere is simply inserted.
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnType) {
        RDTableColumn column = new RDTableColumn(_representation, (ColumnType)element);
        if (id.equals(column.getId())) {
          allElements.remove(i);
          removeIndex = i;
        }
      } else if (element instanceof ColumnGroup) {
        ColumnGroup jbcolgrp = (ColumnGroup)element;
        RDTableColumnGroup columnGroup = new RDTableColumnGroup(_representation, jbcolgrp);
        List cols = columnGroup.getColumns();
        for (Iterator it = cols.iterator(); it.hasNext();) {
          RDTableColumn column = (RDTableColumn)it.next();
          if (id.equals(column.getId())) {
            // first remove from group
            columnGroup.removeColumn(column, false);
          }
        }
      }
    }

    // Removing the column from before the target position shifts the later entries down by one, so
    // the index is moved down with them.
    if (removeIndex != -1) { // removed column
      if (index > removeIndex) {
        index--;
      }
    }
    // The column's own JAXB object is inserted, not a copy of it.
    allElements.add(index, mine.getJB());
  }

  /**
   * Follows the same clamp, remove and reinsert steps as moveColumn, with groups matched by equals
   * among top-level entries only.
   */
  public void moveColumnGroup(RDTableColumnGroup mine, int index) {
    if (mine == null) {
      return;
    }

    // find column group and move to right position
    List allElements = _table.getElements();
    if (index > allElements.size()) {
      index = allElements.size();
    }
    if (index < 0) {
      index = 0;
    }

    // First look and see if the group is in the table
    int removeIndex = -1;
    for (int i = 0; i < allElements.size(); i++) {
      Object element = allElements.get(i);
      if (element instanceof ColumnGroup) {
        RDTableColumnGroup column = new RDTableColumnGroup(_representation, (ColumnGroup)element);
        if (mine.equals(column)) {
          allElements.remove(i);
          removeIndex = i;
        }
      }
    }
    if (removeIndex != -1) { // removed group
      if (index > removeIndex) {
        index--;
      }
    }
    allElements.add(index, mine.getJB());
  }

  /**
   * Returns the meta-parameter ref of every column in flattened table order.
   */
  public List getElements() {
    List columns = getAllColumns();
    List elements = new Vector(columns.size());
    for (int i = 0; i < columns.size(); i++) {
      RDTableColumn column = (RDTableColumn)columns.get(i);
      elements.add(column.getObject());
    }
    return elements;
  }

  /**
   * Creates the break condition if it is missing, then replaces its attribute refs completely with
   * the given collection.
   */
  public void setBreakConditionAttributes(Collection attributes) {
    BreakCondition breakCondition = _table.getBreakCondition();
    if (breakCondition == null) {
      ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try {
        breakCondition = objectFactory.createBreakCondition();
        _table.setBreakCondition(breakCondition);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    breakCondition.getMetaParameterRefs().clear();
    breakCondition.getMetaParameterRefs().addAll(attributes);
  }

  /**
   * Returns a copy, so the caller can change the list without changing the table.
   */
  public List getBreakConditionAttributes() {
    List elements = new Vector();
    BreakCondition breakCondition = _table.getBreakCondition();
    if (breakCondition == null) {
      return elements;
    }
    elements.addAll(breakCondition.getMetaParameterRefs());
    return elements;
  }

  public Integer getBreakRowNumber() {
    // When no break condition is set, the result is null rather than a row count.
    if (!_table.isSetBreakCondition()) {
        return null;
    }
    BreakCondition breakCondition = _table.getBreakCondition();
    if (breakCondition == null) {
      return null;
    }
    int rows = breakCondition.getRows();
    return new Integer(rows);
  }

  public void setBreakRowNumber(Integer rowNumber) {
    // A null row number removes the whole break condition, including its attribute refs.
    if (null == rowNumber) {
      _table.unsetBreakCondition();
      return;
    }
    BreakCondition breakCondition = _table.getBreakCondition();
    if (breakCondition == null) {
      ObjectFactory objectFactory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
      try {
        breakCondition = objectFactory.createBreakCondition();
        _table.setBreakCondition(breakCondition);
      } catch (Exception e) {
        Log.logException(e);
      }
    }
    // Values below 1 unset only the row count and keep the break condition and its attributes. For
    // example, 0 or -3 behave this way.
    if (rowNumber.intValue() < 1) {
      breakCondition.unsetRows();
    } else {
      breakCondition.setRows(rowNumber);
    }
  }

  /**
   * Collects the ids of all columns, including grouped ones; duplicate ids collapse into one
   * entry.
   */
  public Set getAllColumnIds() {
    List columns = getAllColumns();
    Set ids = new HashSet(columns.size());
    for (int i = 0; i < columns.size(); i++) {
      RDTableColumn column = (RDTableColumn)columns.get(i);
      ids.add(column.getId());
    }
    return ids;
  }

  // JB access
  public Table getJB() {
    return _table;
  }

  /**
   * Exposes the same table object as a ChartOrTable for callers that use the RDChartOrTable
   * interface.
   */
  public ChartOrTable getElementJB() {
    return this.getJB();
  }

}
