package com.renlalio.metrica.troy.saa.dhcp;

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

/**
 * This component's purpose is to show the DHCP services of a profile
 */
public class DhcpServicesPanel extends JPanel {
	private JSeparator separator = new JSeparator();

	// Profile
	private SAAServicesProfile profile;
	private DhcpServicesTableModel model = new DhcpServicesTableModel();
	private JTable servicesTable = new JTable(model);
	private JScrollPane tablePanel = new JScrollPane(servicesTable);
	/**
	 * Default Constructor
	 */
	public DhcpServicesPanel() {
		init();
	}

	/**
	 * Returns the selected services
	 * 
	 * @return the services of the selected rows
	 */
	public Vector getSelectedServices() {
		// The selected indices are view rows. They equal model rows only because no sorter is set
		// on this table.
		return model.getServices(servicesTable.getSelectedRows());
	}

	/**
	 * method to set ServicesProfile
	 * 
	 * @param p the profile whose DHCP services are shown
	 */
	public void setProfile(SAAServicesProfile p) {
		profile = p;
		model.setProfile(p);
		// The table stays hidden until the first profile is set.
		if (!tablePanel.isVisible()) {
			tablePanel.setVisible(true);
		}
	}

//---------------------------------------------------------------------------------------
//  I n i t i a l i s a t i o n
//---------------------------------------------------------------------------------------
	public void init() {
		// Customise the table columns, apply the renderer
		ServicesHeaderRenderer headerRenderer = new ServicesHeaderRenderer(servicesTable);
		Font labelFont = servicesTable.getFont();
		TableColumn column;
		for (int index = 0; index < model.getHeadingVector().size(); index++) {
			// Columns are looked up by their localized heading, so all headings must be distinct.
			column = servicesTable.getColumn(model.getColumnName(index));
			column.setHeaderRenderer(headerRenderer);
			// Customise the column widths
			column.setMinWidth(40);
			column.setMaxWidth(150);
			
			// The Service Name is a little different
			switch (index) {
			case DhcpServicesTableModel.COL_NAME:
				column.setMaxWidth(300);
				column.setPreferredWidth(150);
				break;
			case DhcpServicesTableModel.COL_FREQUENCY:
			case DhcpServicesTableModel.COL_TIMEOUT:
			case DhcpServicesTableModel.COL_THRESHOLD:
			case DhcpServicesTableModel.COL_CAPTURE:
			case DhcpServicesTableModel.COL_COLLECT:
			case DhcpServicesTableModel.COL_TOTALS:
				column.setPreferredWidth(servicesTable
						.getFontMetrics(labelFont).stringWidth(
								model.getColumnName(index))
						+ 20);

			}
		}
		
		// With auto-resize off, the widths set above are kept, and the scroll pane scrolls
		// horizontally when they exceed the panel.
		servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					
		// Set the layout manager of the panel
		GridBagLayout gbl = new GridBagLayout();
		this.setLayout(gbl);

		// Layout all the components
		gbl.setConstraints(separator, new GridBagConstraints(0, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0));
		this.add(separator);

		// The scroll pane spans four cells each way and takes all extra space in both directions.
		gbl.setConstraints(tablePanel, new GridBagConstraints(0, 2, 4, 4, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		this.add(tablePanel);
		// Hidden so an empty table is not shown before setProfile is called.
		tablePanel.setVisible(false);
	}

	public static final String version() {
		return "%A%";
	}
}
