/*
 * Renders each table header cell as centred text in the header's own colours and font, framed by
 * the look-and-feel header border, with a tooltip giving the model's column name. One instance
 * returns itself for every header cell, so each call resets everything it shows.
 */
package com.renlalio.metrica.troy.saa;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

public class ServicesHeaderRenderer extends DefaultTableCellRenderer {
	private TableModel model;

	public ServicesHeaderRenderer(JTable table) {
		super();
		model = table.getModel();
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// The view index is converted because columns may be reordered; the tooltip then names the
		// model column actually shown in that position.
		int modelColumn = table.convertColumnIndexToModel(column);
		setToolTipText(model.getColumnName(modelColumn));

		if (table != null) {
			JTableHeader header = table.getTableHeader();
			if (header != null) {
				setForeground(header.getForeground());
				setBackground(header.getBackground());
				setFont(header.getFont());
			}
		}

		setText(value == null ? "" : value.toString());
		setHorizontalTextPosition(SwingConstants.CENTER);
		setHorizontalAlignment(SwingConstants.CENTER);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		return this;
	}

}
