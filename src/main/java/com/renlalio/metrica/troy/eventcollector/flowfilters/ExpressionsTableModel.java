/*
 * Shows either the permit list or the deny list of a flow filter's expressions in a one-column
 * table; the constructor's tableType decides which one. setFlowFilter copies the chosen list into
 * an array, so later changes to the filter only appear after another setFlowFilter, and clear
 * removes all rows. Each row shows one expression in parentheses, and every row except the last
 * ends with OR, so the column reads as one disjunction. getExpression and getExpressions turn
 * table row indexes back into expression objects from that array.
 */
package com.renlalio.metrica.troy.eventcollector.flowfilters;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilterExpression;
import com.renlalio.metrica.troy.Troy;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ExpressionsTableModel extends AbstractTableModel {

	/**
	 * These are the accepted tableType values; with any other value setFlowFilter always leaves
	 * the table empty.
	 */
	public static final int PERMIT_TABLE = 0;
	public static final int DENY_TABLE = 1;

	/**
	 * -1 matches neither table type until the constructor assigns the real one.
	 */
	private int tableType = -1;

	/** List representing the columns */
	private Vector headingVector = new Vector();

	/**
	 * Copy of the current expressions; null means the table has zero rows.
	 */
	private Object[] vars;

	/** Expression (multiple conditions) */
	public static final int COL_EXPRESSION = 0;

	/** Instantiate object */
	public ExpressionsTableModel(int tableType) {
		super();

		this.tableType = tableType;
		init();
	}

	/** Init object */
	private void init() {
		headingVector.addElement(Troy.localeString("lblFlowFilterExpressions"));
	}

	public final Vector getExpressions(int[] selections) {
		// Only the number of selections is checked against the row count; each index must still be
		// a valid row, and a filter must have been loaded because vars is read directly.
		if (selections.length > vars.length)
			return null;

		Vector channels = new Vector();
		for (int i = 0; i < selections.length; i++) {
			channels.add(vars[selections[i]]);
		}

		return channels;
	}

	public final FlowFilterExpression getExpression(int idx) {
		// Only the upper bound is checked: an index at or past the end gives null, but a negative
		// index is not handled.
		if (idx >= vars.length)
			return null;

		return (FlowFilterExpression) vars[idx];
	}

	public final void clear() {
		this.vars = null;

		fireTableDataChanged();
	}

	public final void setFlowFilter(FlowFilter flowFilter) {
		// toArray makes a new array, so later edits to the filter's vector do not change the rows;
		// a missing list for the chosen type leaves zero rows.
		if ((tableType == PERMIT_TABLE)
			&& (flowFilter.getPermitExpressions() != null))
			vars = ((Vector) (flowFilter.getPermitExpressions().clone())).toArray();
		else if ((tableType == DENY_TABLE)
			&& (flowFilter.getDenyExpressions() != null))
			vars = ((Vector) (flowFilter.getDenyExpressions().clone())).toArray();
		else
			vars = null;

		fireTableDataChanged();
	}

	/** Get the header vector */
	public Vector getHeadingVector() {
		return headingVector;
	}

	/** Get Number of columns */
	public int getColumnCount() {
		return headingVector.size();
	}

	/** Get number of rows */
	public int getRowCount() {
		return (vars == null) ? 0 : vars.length;
	}

	/** Get the value at (row, column) */
	public Object getValueAt(int row, int col) {
		Object toReturn = null;

		// row must be below getRowCount; the model does no bounds check of its own here.
		FlowFilterExpression expression = (FlowFilterExpression) vars[row];

		switch (col) {
			case COL_EXPRESSION :
				// With three expressions, rows 0 and 1 show "( e ) OR " and row 2 shows "( e )",
				// so the last row never ends with a trailing OR.
				toReturn = (row != getRowCount() - 1) ? "( "
					+ expression.toString()
					+ " ) OR "
					: "( "
					+ expression.toString()
					+ " )";
				break;
		}

		return toReturn;
	}

	/** Get the name of the column */
	public String getColumnName(int col) {
		return headingVector.elementAt(col).toString();
	}

	/** Get the class type of the column */
	public Class getColumnClass(int c) {
		Class toReturn = null;

		switch (c) {
			case COL_EXPRESSION :
				// The class lookup is done once and then kept in a static field for later calls.
				toReturn =
					(stringClass == null)
					? (stringClass = classLiteral("java.lang.String"))
					: stringClass;
				break;
		}

		return toReturn;
	}

	/** Version method */
	public static final String version() {
		return "%A%";
	}

	// Cached class references
	static Class stringClass;

	static Class classLiteral(String class_name) {
		try {

			return Class.forName(class_name);
		}

		catch (ClassNotFoundException x) {

			// A missing core class is turned into an error, with the original exception kept as
			// its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
		}
	}
}
