/*
 * Supplies two TableCellEditor implementations for a JTable backed by an InventoryTableModel. Each
 * borrows the table's default editors, looked up by class objects cached in shared static fields,
 * and forwards the editing lifecycle to them. ComboBoxEditor shows its own combo box and reports
 * the chosen index, while RowEditor switches between the Boolean and Integer editors cell by cell.
 * Both hold a tinted label as a blank, and ComboBoxEditor shows it in place of the combo box when
 * the model does not report the row as selected.
 */
package com.renlalio.metrica.troy.discover;

import java.awt.Color;
import java.awt.Component;
import java.util.EventObject;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * Table cell editors for rows of an InventoryTableModel.
 */
public class RowRenderers
{

	/**
	 * Reddish tints: the lighter one is the blank label's starting background, and the darker one
	 * is set when the label is returned as the editor.
	 */
	private static Color disabledSelectedColor = new Color(0xFF, 0xB4, 0xB4);
	private static Color disabledColor = new Color(0xFF, 0xDC, 0xDC);

	/**
	 *  Class: ComboBoxEditor Encapsulates TABLE behaviour for combo box.
	 */

	public static class ComboBoxEditor
		implements TableCellEditor
	{

		private TableCellEditor defaultEditor = null;

		private JComboBox comboBox = null;

		private JLabel blankRenderer = new JLabel();

		private InventoryTableModel model;

		public ComboBoxEditor(JTable table, String[] values) {
			super();
			// The cast throws ClassCastException unless the table's model is an
			// InventoryTableModel.
			model = (InventoryTableModel)table.getModel();
			// The Boolean editor handles events, stop, cancel and listeners; the combo box
			// supplies only the component and the value.
			defaultEditor = table.getDefaultEditor(booleanClass == null ? booleanClass = classForName("java.lang.Boolean")
							: booleanClass);
			comboBox = new JComboBox(values);

			blankRenderer.setOpaque(true);
			blankRenderer.setBackground(disabledColor);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

			// Column 0 always gets the combo box; the other columns of a row the model does not
			// report as selected get the non-editable label instead.
			if (!model.isRowSelected(row) && column > 0) {
				blankRenderer.setBackground(disabledSelectedColor);
				blankRenderer.setForeground(table.getSelectionForeground());
				return blankRenderer;
			}
			else {
				return comboBox;
			}
		}

		public Object getCellEditorValue() {
			// Index of the chosen entry in the values array, or -1 when nothing is chosen.
			return new Integer(comboBox.getSelectedIndex());
		}

		public boolean isCellEditable(EventObject anEvent) {
			return defaultEditor.isCellEditable(anEvent);
		}

		public boolean shouldSelectCell(EventObject anEvent) {
			return defaultEditor.shouldSelectCell(anEvent);
		}

		public boolean stopCellEditing() {
			return defaultEditor.stopCellEditing();
		}

		public void cancelCellEditing() {
			defaultEditor.cancelCellEditing();
		}

		public void addCellEditorListener(CellEditorListener l) {
			defaultEditor.addCellEditorListener(l);
		}

		public void removeCellEditorListener(CellEditorListener l) {
			defaultEditor.removeCellEditorListener(l);
		}

	} // End ComboBoxEditor

	public static class RowEditor
	    implements TableCellEditor
	{
		private TableCellEditor defaultEditor;
		private TableCellEditor booleanEditor;
		private TableCellEditor integerEditor;
		private JLabel blankRenderer = new JLabel();

		private InventoryTableModel model;

		public RowEditor(JTable table) {
			super();
			model = (InventoryTableModel)table.getModel();
			booleanEditor = table.getDefaultEditor(booleanClass == null ? booleanClass = classForName("java.lang.Boolean")
							       : booleanClass);
			integerEditor = table.getDefaultEditor(integerClass == null ? integerClass = classForName("java.lang.Integer")
							       : integerClass);
			// Starts on the Boolean editor so that calls made before any cell is edited have a
			// target.
			defaultEditor = booleanEditor;

			blankRenderer.setOpaque(true);
			blankRenderer.setBackground(disabledColor);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// Null and every non-Boolean value go to the Integer editor.
			if (value instanceof Boolean) {
				defaultEditor = booleanEditor;

				// Boolean cells are edited with their value inverted

				value = (((Boolean)value).equals(Boolean.FALSE) ? Boolean.TRUE : Boolean.FALSE);

			}
			else {
				defaultEditor = integerEditor;
			}

			// The chosen editor stays in defaultEditor, so getCellEditorValue, stop and cancel go
			// to the editor used last, while listeners reach whichever editor was current when
			// they were added.
			return defaultEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
		}

		public Object getCellEditorValue() {
			return defaultEditor.getCellEditorValue();
		}

		public boolean isCellEditable(EventObject anEvent) {

			return defaultEditor.isCellEditable(anEvent);
		}

		public boolean shouldSelectCell(EventObject anEvent) {
			return defaultEditor.shouldSelectCell(anEvent);
		}

		public boolean stopCellEditing() {
			return defaultEditor.stopCellEditing();
		}

		public void cancelCellEditing() {
			defaultEditor.cancelCellEditing();
		}

		public void addCellEditorListener(CellEditorListener l) {
			defaultEditor.addCellEditorListener(l);
		}

		public void removeCellEditorListener(CellEditorListener l) {
			defaultEditor.removeCellEditorListener(l);
		}
	} // End RowEditor

	/**
	 * Filled lazily on first use by either editor and shared between the two.
	 */
	static Class booleanClass, integerClass;

	/**
	 * Rethrows a missing class as NoClassDefFoundError with the original exception as its cause,
	 * so callers need no checked-exception handling.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			NoClassDefFoundError err = new NoClassDefFoundError();
			err.initCause(e);
			throw err;
		}
	}

}
