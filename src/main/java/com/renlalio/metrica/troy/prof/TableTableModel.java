/*
 * Presents the MIB variables that can be polled for one polling-profile table as a Swing table,
 * with one row per variable label, and lets the user choose which variables are polled and edit
 * their settings. setProfile and setTable rebuild the rows. getMibVariables collects labels and
 * descriptions from the MibManager, and setSelectedRows maps the names of variables already in the
 * table to their PollingProfileVariable objects. The model listens to the current profile, so
 * AddVariable, RemoveVariable and TableIndexVar events whose source is the current table update
 * the selection and refresh the view. A row counts as selected when its label has an entry in
 * selectedVars, and the inner TableComparator reads the same map when sorting.
 */
package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.poller.profiles.PollingProfileVariable;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.utils.MibManager;
import com.adventnet.snmp.mibs.MibNode;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

public class TableTableModel
    extends AbstractTableModel
    implements PropertyChangeListener
{
////////////////////////////////////////////////////////////////////////////
// Public data

public static final int COL_SELECTED = 0;
/**
 * These indices must follow the order in which init adds headings, because getColumnCount and
 * getColumnName read headingVector while the switches below use these constants.
 */
public static final int COL_NAME = 1;
public static final int COL_POLLINGRATE = 2;
public static final int COL_UNPEGGED = 3;
public static final int COL_UNTYPED = 4;
public static final int COL_TYPE = 5;
public static final int COL_SEPARATOR = 6;


////////////////////////////////////////////////////////////////////////////
// Protected data

/** The listener list for this model. */
protected EventListenerList changeListeners = new EventListenerList();
protected ChangeEvent changeEvent = null;
/**
 * The profile this model is registered on as a listener; setProfile moves the registration.
 */
protected PollingProfile profile = null;
/**
 * A null table gives an empty model with no rows.
 */
protected PollingProfileTable table = null;
protected Vector headingVector = new Vector();
/**
 * Holds labels only, one per row in display order; sorting reorders it in place.
 */
protected Object[] rowArray = new Object[0];
/**
 * Kept in collection order, so it lines up with rowArray only before sorting; descMap is keyed by
 * label and stays correct after sorting.
 */
protected Object[] descArray = new Object[0];
protected HashMap descMap = new HashMap();
/**
 * Maps a variable name to its PollingProfileVariable; a row whose label has no entry is shown as
 * unselected.
 */
protected HashMap selectedVars = new HashMap();
/** The comparator for sorting the content of the table. */
protected TableComparator sorter = new TableComparator();
/**
 * When false, sort does nothing and rows keep the order in which they were collected.
 */
protected boolean allowSort = false;
/** A local reference to the MibManager instance. */
protected MibManager mm = MibManager.getMibManager();


////////////////////////////////////////////////////////////////////////////
// Public methods

public TableTableModel() {
	super();
	init();
}

private void init() {
	headingVector.addElement(Troy.localeString("lblSelected"));
	headingVector.addElement(Troy.localeString("lblVariableName"));
	headingVector.addElement(Troy.localeString("lblPollingRate"));
	headingVector.addElement(Troy.localeString("lblUnpegged"));
	headingVector.addElement(Troy.localeString("lblUntyped"));
	headingVector.addElement(Troy.localeString("lblType"));
	headingVector.addElement(Troy.localeString("lblSeparator"));
	// Read once at construction, so later changes in the MibManager do not affect an existing
	// model.
	allowSort = mm.doNodeSort();
}

public final boolean isRowSelected(int r) {
	return (selectedVars.get((String)rowArray[r]) != null);
}

public final String getLabel(int row) {
	return (String)rowArray[row];
}

/**
 * Returns null for unselected rows; getValueAt, isCellEditable and setValueAt branch on that.
 */
public final PollingProfileVariable getVariable(int row) {
	String key = (String)rowArray[row];
	return (PollingProfileVariable)selectedVars.get(key);
}

public final int getSortedColumn() {
	return sorter.getSortColumn();
}

public boolean isSortedAscending() {
	return sorter.isAscending();
}

public boolean allowSorting() {
	return allowSort;
}

/**
 * Choosing the current column again flips the direction, and a new column starts ascending because
 * setSortColumn resets it. The sorter starts on COL_NAME ascending, so the first sort(COL_NAME)
 * gives descending order.
 */
public void sort(int col) {
	if (allowSort) {
		if (col == sorter.getSortColumn())
			sorter.toggle();
		else
			sorter.setSortColumn(col);
		Arrays.sort(rowArray, sorter);
		fireTableDataChanged();
	}
	return;
}

public void setProfile(PollingProfile pp) {
	// The old profile is detached first so its events stop driving this model.
	if (profile != null)
		profile.removePropertyChangeListener(this);
	this.profile = pp;
	// Clears the rows, since a table from the previous profile no longer applies.
	setTable(null);
	if (profile != null)
		profile.addPropertyChangeListener(this);
	fireTableDataChanged();
	return;
}

public PollingProfileTable getSelectedTable() {
	return table;
}

public void setTable(PollingProfileTable pt) {
	this.table = pt;
	// Rows must be collected and the selection map filled before sorting, because the comparator
	// reads selectedVars for the selected column.
	getMibVariables();
	setSelectedRows();
	if (allowSort)
		Arrays.sort(rowArray, sorter);
	fireTableDataChanged();
}

public Object getVariablesDescriptionAt(int ix) {
	// Returns an empty string past the end of the collected descriptions; otherwise the
	// description is looked up by label.
	if (ix >= descArray.length)
		return "";
	return descMap.get(rowArray[ix]);
}

////////////////////////////////////////////////////////////////////////////
// Variable handling

private void getMibVariables() {
	// For each root node name in the table's index vector, adds first the node's index nodes,
	// readable or not, and then the readable children of its parent. A label seen under an earlier
	// root is skipped. Each description is the node description, a newline and the syntax name.
	Vector nodeVector = new Vector();
	Vector descVector = new Vector();

	if (table != null) {
		Vector tableIndexVector = table.getTableIndexVector();
		for (int i=0; i<tableIndexVector.size(); i++) {
			String rootNode = (String)tableIndexVector.get(i);
			MibNode mn = mm.getMibOps().getMibNode(rootNode);
			if (mn != null) {
				Vector iList = mn.getIndexes(mm.getMibOps());
				if (iList != null)
					for (int ik=0; ik<iList.size(); ik++) {
						MibNode iNode =
						  (MibNode)iList.get(ik);
						String lab =
						  ((MibNode)iList.get(ik)).getLabel();
						// The first occurrence of a label keeps its position and its description.
						if (!nodeVector.contains(lab)) {
							nodeVector.addElement(lab);
							char[] t = new StringBuffer()
							  .append(iNode.getDescription())
							  .append('\n')
							  .append(iNode.getSyntax().
									getName())
							  .toString().toCharArray();
							for (int ix = 0;
							  ix < t.length; ix++) {
								// Carriage returns become spaces, so only the line feeds remain in
								// the text.
								if (t[ix] == 0x0d)
									t[ix] = 0x20;
							}
							descVector.addElement(new String(t));
						}
					}
				// Covers the root node itself as well when it is readable, because it is one of
				// its parent's children.
				Vector nodeL = mn.getParent().getChildList();
				for (int j=0; j<nodeL.size(); j++) {
					MibNode node = (MibNode)nodeL.get(j);
					if (node.isReadable()) {
						String label = node.getLabel();	
						char[] t = new StringBuffer()
						  .append(node.getDescription())
						  .append('\n')
						  .append(node.getSyntax().getName())
						  .toString().toCharArray();
						for (int ix = 0; ix < t.length; ix++) {
							if (t[ix] == 0x0d)
								t[ix] = 0x20;
						}
						if (!nodeVector.contains(label)) {
							nodeVector.addElement(label);
							descVector.addElement(
								new String(t));
						}
					}
				}
			}
		}
	}
	// Both vectors grew together, so index i pairs each label with its description in descMap.
	rowArray = nodeVector.toArray();
	descArray = descVector.toArray();
	descMap.clear();
	for (int i=0; i<rowArray.length; i++)
		descMap.put(rowArray[i], descArray[i]);
}

private void setSelectedRows() {
	selectedVars.clear();
	if (table != null) {
		ListIterator li = table.getVariables().listIterator();
		while (li.hasNext()) {
			PollingProfileVariable var =
			  (PollingProfileVariable)li.next();
			selectedVars.put(var.getVarName(), var);
		}
	}
}

public Vector getHeadingVector() {
	return headingVector;
}

/**
 * Requires a current table and a name the MibOps can resolve. A variable that is an index name of
 * the table is foreign unless it is also a child of some root node's parent. selectedVars is not
 * touched here; it changes when the table fires AddVariable.
 */
public void selectVariable(String name) {
	PollingProfileVariable ppv = new PollingProfileVariable(name);
	byte syntax = mm.getMibOps().getMibNode(name).getSyntax().getType();
	// counter syntax types start out unpegged
	if ((syntax == 65) ||
	  (syntax == 70))
		ppv.setUnpegged(true);
	// For example, an index name found among the children under the second root is marked not
	// foreign, and both loops stop.
	if (table.getIndexNames().contains(name)) {
		ppv.setForeign(true);
		Vector v = table.getTableIndexVector();
		for (int i=0; i<v.size(); i++) {
			String rootNode = (String)v.get(i);
			MibNode mn = mm.getMibOps().getMibNode(rootNode);
			if (mn == null)
				continue;
			Vector nl = mn.getParent().getChildList();
			for (int j=0; j<nl.size(); j++) {
				MibNode node = (MibNode)nl.get(j);
				if (name.equals(node.getLabel())) {
					ppv.setForeign(false);
					break;
				}
			}
			// Once the variable is no longer foreign, further roots cannot change the result.
			if (ppv.isForeign() == false)
				break;
		}
	} else {
		ppv.setForeign(false);
	}
	table.addVariable(ppv);
}

/**
 * As with selection, the row changes only through the RemoveVariable event that the table fires.
 */
public void unselectVariable(PollingProfileVariable ppv) {
	if (ppv != null)
		table.removeVariable(ppv);
}


////////////////////////////////////////////////////////////////////////////
// Interface methods

public void propertyChange(PropertyChangeEvent ev) {
	// Events are matched to the current table by identity; events from other tables of the same
	// profile are ignored.
	if (ev.getPropertyName().equals("AddVariable") &&
	  (table == ev.getSource())) {
		PollingProfileVariable newVar =
		  (PollingProfileVariable)ev.getNewValue();
		selectedVars.put(newVar.getVarName(), newVar);
		// The sort is redone because ordering by the selected column depends on the selection that
		// just changed.
		if (allowSort)
			Arrays.sort(rowArray, sorter);
		fireTableDataChanged();
	} else if (ev.getPropertyName().equals("RemoveVariable") &&
	  (table == ev.getSource())) {
		PollingProfileVariable oldVar =
		  (PollingProfileVariable)ev.getOldValue();
		selectedVars.remove(oldVar.getVarName());
		if (allowSort)
			Arrays.sort(rowArray, sorter);
		fireTableDataChanged();
	} else if (ev.getPropertyName().equals("TableIndexVar") &&
	  (table == ev.getSource())) {
		// A changed index vector alters which labels exist, so the rows are rebuilt.
		setTable(table);
		fireTableDataChanged();
	}

}


////////////////////////////////////////////////////////////////////////////
// Overriden methods of the parent class

public int getColumnCount() {
	return headingVector.size();
}

public int getRowCount() {
	return rowArray.length;
}

public Object getValueAt(int rowIndex, int colIndex) {

	PollingProfileVariable ppv = getVariable(rowIndex);

	// Unselected rows show defaults: unchecked boxes, a rate of 0 and a blank type and separator.
	if (ppv == null) {
		switch (colIndex) {
			case COL_SELECTED: {
					return Boolean.FALSE;
				}
			case COL_NAME: {
					return rowArray[rowIndex].toString();
				}
			case COL_POLLINGRATE: {
					return new Integer(0);
				}
			case COL_UNPEGGED: {
					return Boolean.FALSE;
				}
			case COL_UNTYPED: {
					return Boolean.FALSE;
				}
			case COL_TYPE: {
					return new String(" ");
				}
			case COL_SEPARATOR: {
					return new String(" ");
				}
		}
	} else {
		switch (colIndex) {
			case COL_SELECTED: {
					return Boolean.TRUE;
				}
			case COL_NAME: {
					return rowArray[rowIndex].toString();
				}
			case COL_POLLINGRATE: {
					return new Integer(ppv.getPollingRate());
				}
			case COL_UNPEGGED: {
					return ppv.isUnpegged() ? Boolean.TRUE :
					  Boolean.FALSE;
				}
			case COL_UNTYPED: {
					return ppv.isUntyped() ? Boolean.TRUE :
					  Boolean.FALSE;
				}
			case COL_TYPE: {
					return ppv.getType().getTypeString();
				}
			case COL_SEPARATOR: {
					return ppv.getType().getSeparator();
				}
		}
	}

	// Reached only for a column index outside 0 to 6.
	return null;
}

public String getColumnName(int column) {
	return headingVector.elementAt(column).toString();
}

/**
 * Filled lazily by class$ on first use and shared by every instance.
 */
static Class booleanClass = null;
static Class stringClass = null;
static Class integerClass = null;

/**
 * The class returned sets how JTable renders and edits the column: check boxes for Boolean,
 * numbers for Integer.
 */
public Class getColumnClass(int column) {
	Class cls = null;
	switch(column) {
		case COL_SELECTED:
			if (booleanClass == null) {
				booleanClass = class$("java.lang.Boolean");
			}
			cls = booleanClass;
			break;
		case COL_NAME:
			if (stringClass == null) {
				stringClass = class$("java.lang.String");
			}
			cls = stringClass;
			break;
		case COL_POLLINGRATE:
			if (integerClass == null) {
				integerClass = class$("java.lang.Integer");
			}
			cls = integerClass;
			break;
		case COL_UNPEGGED:
			if (booleanClass == null) {
				booleanClass = class$("java.lang.Boolean");
			}
			cls = booleanClass;
			break;
		case COL_UNTYPED:
			if (booleanClass == null) {
				booleanClass = class$("java.lang.Boolean");
			}
			cls = booleanClass;
			break;
		case COL_TYPE:
			if (stringClass == null) {
				stringClass = class$("java.lang.String");
			}
			cls = stringClass;
			break;
		case COL_SEPARATOR:
			if (stringClass == null) {
				stringClass = class$("java.lang.String");
			}
			cls = stringClass;
			break;
		default:
			cls = null;
			break;
	}
	return cls;
}

public boolean isCellEditable(int row, int col) {
	// On an unselected row only the selection check box can be edited. On a selected row the other
	// columns depend on the variable's MIB node. For example, a readable, non-foreign OCTET STRING
	// variable allows editing of type and separator.
	if ((col != COL_SELECTED) && (!isRowSelected(row)))
		return false;
	if (col == COL_UNPEGGED) {
		if (isPollable(getVariable(row)))
			return canBeUnpegged(getVariable(row));
		else
			return false;
	} else if (col == COL_UNTYPED) {
		return canBeUntyped(getVariable(row));
	} else if (col == COL_TYPE) {
		return (isPollable(getVariable(row)) && canBeHex(getVariable(row)));
	} else if (col == COL_SEPARATOR) {
		return (isPollable(getVariable(row)) && canBeHex(getVariable(row)));
	} else if (col == COL_POLLINGRATE) {
		return (isPollable(getVariable(row)));
	} else if (col == COL_NAME) {
		return false;
	}
	// Reached for COL_SELECTED and for unknown columns.
	return true;
}

private boolean isPollable(PollingProfileVariable var) {
	boolean ret = false;
	String varName = var.getVarName();
	MibNode mn = mm.getMibOps().getMibNode(varName);
	// A foreign variable is never pollable, even when its node is readable.
	if ((mn.isReadable()) && (!var.isForeign()))
		ret = true;
	return ret;
}

private boolean canBeHex(PollingProfileVariable var) {
	boolean ret = false;
	MibNode mn = mm.getMibOps().getMibNode(var.getVarName());
	// Decided by the name of the syntax, not its type code.
	String s = mn.getSyntax().toString();
	if (s.equals("PhysAddress"))
		ret = true;
	else if (s.equals("OCTET STRING"))
		ret = true;
	return ret;
}

private boolean canBeUnpegged(PollingProfileVariable var) {
	boolean ret = false;
	MibNode mn = mm.getMibOps().getMibNode(var.getVarName());
	// Includes both types that selectVariable marks unpegged, so that flag can be changed back.
	byte syntax = mn.getSyntax().getType();
	// numeric syntax types
	if ((syntax == 65) ||
	  (syntax == 70) ||
	  (syntax == 2) ||
	  (syntax == 71) ||
	  (syntax == 66))
		ret = true;
	return ret;
}

private boolean canBeUntyped(PollingProfileVariable var) {
	boolean ret = false;
	MibNode mn = mm.getMibOps().getMibNode(var.getVarName());
	// Only syntaxes that have enumeration labels can be shown untyped.
	String[] el = mn.getSyntax().getEnumlabels();
	if ((el != null) && (el.length != 0))
		ret = true;
	return ret;
}

public void setValueAt(Object value, int row, int col) {
	PollingProfileVariable ppv = getVariable(row);

	// Any edit on an unselected row selects the variable, whatever the column or value.
	if (ppv == null) {
		selectVariable(getLabel(row));
	} else {

		boolean boo = false;
		int num = 0;

		try {
			if (value.getClass() ==
			  ((booleanClass == null) ? (booleanClass = class$("java.lang.Boolean")) :
			  booleanClass))
				boo = ((Boolean)value).booleanValue();
			else
				if (col == COL_POLLINGRATE) {
					// Integer.decode accepts decimal, 0x-prefixed hex and leading-zero octal, so
					// "0x1E" sets 30. "0", "-5" and text that cannot be parsed all end in a beep,
					// and the variable stays unchanged.
					num = (Integer.decode(value.toString())).intValue();
					if (num <= 0)
						throw new Exception("Zero or negative number");
				}

			switch (col) {
				case COL_SELECTED: {
						// Unselects whatever the value, because the box of a selected row can only
						// be switched off.
						unselectVariable(ppv);
						break;
					}
				case COL_NAME: {
						// Nothing here.
						break;
					}
				case COL_POLLINGRATE: {
						ppv.setPollingRate(num);
						break;
					}
				case COL_UNPEGGED: {
						ppv.setUnpegged(boo);
						break;
					}
				case COL_UNTYPED: {
						ppv.setUntyped(boo);
						break;
					}
				case COL_TYPE: {
						ppv.setTypeString(((String)value));
						break;
					}
				case COL_SEPARATOR: {
						// Surrounding whitespace is dropped before the separator is stored.
						ppv.setSeparator(((String)value).trim());
						break;
					}
			}
		} catch (Exception e) {
			// Any failure, including a cast of a value of the wrong type, only beeps, and no
			// setting changes.
			Toolkit.getDefaultToolkit().beep();
		}
	}

} // End of method setValueAt.

/**
 * An inner class, so it can read selectedVars. Under COL_SELECTED, selected rows come first when
 * ascending, and ties fall back to a case-insensitive label order that ignores the direction.
 * Every other column orders by label only, so sorting by rate orders by name.
 */
class TableComparator
  implements Comparator {

	/**
	 * Always 1 or -1; compare multiplies by it to reverse the order.
	 */
	private int dir  = 1;
	private int col  = TableTableModel.COL_NAME;


	public final void toggle() {
		dir *= -1;
	}

	public final void reset() {
		dir = 1;
	}

	public final boolean isAscending() {
		return dir == 1;
	}

	/**
	 * Every TableComparator counts as equal to every other, whatever its column or direction.
	 */
	public final boolean equals(Object obj) {
		return obj.getClass() == this.getClass();
	}

	public final int getSortColumn() {
		return col;
	}

	public final void setSortColumn(int cl) {
		col = cl;
		reset();
	}

	public int compare(Object o1, Object o2) {
		String s1 = (String)o1;
		String s2 = (String)o2;
		PollingProfileVariable v1 = (PollingProfileVariable)selectedVars.get(s1);
		PollingProfileVariable v2 = (PollingProfileVariable)selectedVars.get(s2);
		int result = 0;
		if (col == TableTableModel.COL_SELECTED) {
			if ((v1 == null) && (v2 != null))
				result = 1;
			else if ((v1 != null) && (v2 == null))
				result = -1;
			// With dir -1, unselected rows come first, and each group stays in A to Z order.
			result *= dir;
			if (result == 0)
				result = s1.compareToIgnoreCase(s2);
		} else {
			result = s1.compareToIgnoreCase(s2);
			result *= dir;
		}
		return result;
	}

}

/**
 * Returns a fixed identification string.
 */
public static final String version() {
	String vers = "@(#) poller/com/renlalio/metrica/troy/prof/TableTableModel.java poller_d1.4.1.latest:cset.002303:14:14@(#)";
	return vers;
}


/**
 * Resolves a class by name and rethrows a ClassNotFoundException as a NoClassDefFoundError that
 * carries it as the cause.
 */
static Class class$(String s)
{
	try
	{
		return Class.forName(s);
	} catch(ClassNotFoundException exc) {
		throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(exc);
	}
}

}
