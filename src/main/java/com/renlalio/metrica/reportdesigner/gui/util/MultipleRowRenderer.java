package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * A composite renderer for rendering
 * in more than one way (for example, use
 * a particular component to render in one way
 * one row, and another way in other rows),
 * for example to render a checkbox in one
 * row but text otherwise.
 */

public class MultipleRowRenderer
implements TableCellRenderer {
	/* Default renderer. */
	protected TableCellRenderer defaultRenderer;

	/* Other specialized renderers. */
	protected Hashtable renderers = new Hashtable();

	/* The component actually used for rendering. */
	protected TableCellRenderer renderer;

	/**
	 * Constructor. Creates a default renderer.
	 */
	public MultipleRowRenderer() {
		/* Create the default renderer. */
		defaultRenderer = new DefaultTableCellRenderer();
	}

	/**
	 * Method that decides the renderer.
	 * 
	 *  @param table         parent table
	 *  @param value         cell value
	 *  @param isSelected    whether selected or not
	 *  @param hasFocus      whether has focus or not
	 *  @param row           row number
	 *  @param column        column number
	 *  @return              actual renderer to use
	 */
	public Component getTableCellRendererComponent(JTable table,
			Object      value,
			boolean     isSelected,
			boolean     hasFocus,
			int         row,
			int         column) {
		/* Find the specialized renderer. */
		renderer = (TableCellRenderer)renderers.get(new Integer(row));

		/* Fall back to the default renderer. */
		if (renderer == null) {
			// Keys are the row indices JTable passes, boxed as Integer, so they refer to view
			// rows. Rows with no entry use the default renderer. The chosen renderer is kept in
			// the field until the next call.
			renderer = defaultRenderer;       
		}
		return renderer.getTableCellRendererComponent(table,
				value,
				isSelected,
				hasFocus,
				row,
				column);
	}

	/**
	 * Add a specialized renderer for a row.
	 *
	 *  @param row      row number
	 *  @param r        TableCellRenderer to use
	 */
	public void add(int row, TableCellRenderer r) {
		// Replaces any renderer already registered for the row. Hashtable throws
		// NullPointerException for a null r.
		renderers.put(new Integer(row), r);
	}
}
