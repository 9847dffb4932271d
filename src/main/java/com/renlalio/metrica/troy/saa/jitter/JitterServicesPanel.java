/*
 * Shows the jitter services of an SAAServicesProfile in a table that stays hidden until setProfile
 * supplies a profile. init sizes the columns and lays out a separator above the scrolled table.
 * setProfile hands the profile to the table model, and getSelectedServices asks that model for the
 * services behind the selected rows.
 */
package com.renlalio.metrica.troy.saa.jitter;

import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.saa.ServicesHeaderRenderer;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class JitterServicesPanel extends JPanel {

	private JSeparator separator = new JSeparator();
	private SAAServicesProfile profile;

	private JitterServicesTableModel model = new JitterServicesTableModel();
	private JTable servicesTable = new JTable(model);

	private JScrollPane tablePanel = new JScrollPane(servicesTable);

	public JitterServicesPanel() {
		init();
	}

	/**
	 * No row sorter is installed, so the selected view rows are also model rows. With no selection
	 * the model gets an empty array.
	 */
	public Vector getSelectedServices() {
		return model.getServices(servicesTable.getSelectedRows());
	}

	public void setProfile(SAAServicesProfile p) {
		this.profile = p;
		model.setProfile(p);
		if (!this.tablePanel.isVisible())
			this.tablePanel.setVisible(true);
	}

	public void init() {
		ServicesHeaderRenderer r = new ServicesHeaderRenderer(servicesTable);

		Font f = servicesTable.getFont();

		// Columns are looked up by heading text, so the headings must be distinct. Column 0
		// prefers 150 px and may grow to 300, and column 5 is set to 110. Columns 1 to 13
		// otherwise fit their heading text plus 20 px, so a 60 px heading gives 80, all within 40
		// to 150.
		for (int c = 0; c < model.getHeadingVector().size(); c++) {
			TableColumn column = servicesTable.getColumn(model.getColumnName(c));
			column.setHeaderRenderer(r);
			column.setMinWidth(40);
			column.setMaxWidth(150);
			switch (c) {
			case 0:
				column.setMaxWidth(300);
				column.setPreferredWidth(150);
				break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
				column.setPreferredWidth(servicesTable.getFontMetrics(f).stringWidth(model.getColumnName(c)) + 20);
				break;
			case 5:
				column.setPreferredWidth(110);
				break;
			}
		}

		// With auto-resize off, the widths above hold and the scroll pane scrolls horizontally
		// instead of squeezing the columns.
		servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// layout the main panel
		GridBagLayout gb = new GridBagLayout();
		setLayout(gb);

		// Separator /////////////////////////
		gb.setConstraints(this.separator, new GridBagConstraints(0, 1, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		add(this.separator);

		// Table /////////////////////////
		gb.setConstraints(this.tablePanel, new GridBagConstraints(0, 2, 4, 4, 1d, 1d, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(this.tablePanel);

		this.tablePanel.setVisible(false);

	}

	public final static String version() {
		return ("%A%");
	}
}
