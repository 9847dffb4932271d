/*
 * Shows configuration variables in a table backed by a CiscoTableModel, inside a fixed 630 by 400
 * scroll pane. The panel starts hidden, and setProfile passes the profile to the model and then
 * shows the panel. init gives the first nine columns fixed widths and one shared header renderer.
 * A click on the header of model column 0 or 1 drops any edit in progress and clears the row
 * selection. getSelectedVariables passes the selected row indexes to the model.
 */
package com.renlalio.metrica.troy.active.ciscoPanel;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.active.ActiveCollectorView;
import com.renlalio.metrica.troy.active.TableRenderer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CiscoTablePanel extends JPanel {
	CiscoTableModel model = new CiscoTableModel();
	ActiveCollectorView activeCollectorView;
	ActiveCollectorProfile profile;
	JTable variablesTable = new JTable(model);

	public CiscoTablePanel(ActiveCollectorView activeCollectorView) {
		this.activeCollectorView = activeCollectorView;
		init();
	}

	/**
	 * The table's selected row indexes go to the model unchanged, with no view-to-model row
	 * conversion. The model builds the returned Vector from them.
	 */
	public Vector getSelectedVariables() {
		int[] rows = variablesTable.getSelectedRows();
		Vector variables= model.getVariables(rows);

		return variables;
	}

	public void setProfile(ActiveCollectorProfile profile) {
		model.setProfile(profile);
		setVisible(true);
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}

	/**
	 * stopCellEditing commits the value being typed into the model, so call this before reading
	 * selections or values. When no cell is being edited, nothing happens.
	 */
	public void stopEditing() {
		if (variablesTable.isEditing())
			variablesTable.getCellEditor().stopCellEditing();
	}

	public boolean isComplete() {
		return true;
	}

	public String toString()
	{ return getPanelName(); }

	public static String getPanelName() {
		return Troy.localeString("lblTables");
	}

	class HeaderListener extends MouseAdapter {
		/**
		 * The click's x position is first mapped to a view column and then to a model column, so
		 * the test below still works after the user drags columns into a new order.
		 */
		public void mouseClicked(MouseEvent e) {
			TableColumnModel colModel = variablesTable.getColumnModel();
			int viewColumn = colModel.getColumnIndexAtX(e.getX());
			int column = variablesTable.convertColumnIndexToModel(viewColumn);

			if (column < 2) {
				// removeEditor throws away the value being edited instead of committing it. The
				// header is then repainted so the renderer shows the cleared state.
				if (variablesTable.isEditing())
					variablesTable.removeEditor();

				variablesTable.clearSelection();
				variablesTable.getTableHeader().repaint();
			}
		}
	}

	protected void init() {
		TableRenderer.HeaderRenderer renderer = new TableRenderer.HeaderRenderer(variablesTable);
		variablesTable.getTableHeader().addMouseListener(new HeaderListener());

		int p = 0;
		int n = 9;
		Font f = variablesTable.getFont();
		// Assumes the model has at least nine columns. Columns are looked up by header name, so
		// getColumn throws IllegalArgumentException if no column has that name. Columns 0 to 2 get
		// 130 pixels. Each later column gets its header text width plus 20: a header 40 pixels
		// wide gives a maximum and preferred width of 60.
		for (int i = 0; i < n; i++) {
			if (i < 3)
				p = 130;
			else	
				p = variablesTable.getFontMetrics(f).stringWidth(model.getColumnName(i)) + 20;

			TableColumn column = variablesTable.getColumn(model.getColumnName(i));
			column.setMaxWidth(p);
			column.setPreferredWidth(p);
			column.setHeaderRenderer(renderer);
		}

		JScrollPane ciscoScrollPane = new JScrollPane(variablesTable); 
		// With automatic resizing off, the widths set above are kept and wide content scrolls
		// horizontally instead of squeezing the columns.
		variablesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		ciscoScrollPane.setPreferredSize(new Dimension(630, 400));
		ciscoScrollPane.setMaximumSize(new Dimension(630, 400));

		setLayout(new BorderLayout());
		add(ciscoScrollPane);
		// The panel stays hidden until setProfile is called.
		setVisible(false);
	}
}
