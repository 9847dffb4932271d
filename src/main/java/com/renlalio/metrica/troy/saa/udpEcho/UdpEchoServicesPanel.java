/*
 * Shows the UDP echo services of one SAAServicesProfile in a scrolling table backed by
 * UdpEchoServicesTableModel. init sizes each column and hides the table, and setProfile hands the
 * profile to the model and then reveals the table, so it appears only once there is data to bind.
 * getSelectedServices passes the selected row indices to the model, which returns the matching
 * service objects.
 */
package com.renlalio.metrica.troy.saa.udpEcho;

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
 * Title:			UdpEchoServicesPanel
 */
public class UdpEchoServicesPanel extends JPanel {
	
	private JSeparator separator = new JSeparator();
	private SAAServicesProfile profile;
	private UdpEchoServicesTableModel model = new UdpEchoServicesTableModel();
	private JTable servicesTable = new JTable(model);
	private JScrollPane tablePanel = new JScrollPane(servicesTable);

	/**
	 * Constructor for the UdpEchoServicesPanel object
	 */
	public UdpEchoServicesPanel() {
		init();
	}

	public Vector getSelectedServices(){
		// No row sorter is installed, so view row indices equal model row indices and can be
		// passed straight to the model.
		return model.getServices(servicesTable.getSelectedRows());
	}

	public void setProfile(SAAServicesProfile prof)
	{
		this.profile = prof;
		model.setProfile(profile);
				
		// Reveals the table on the first profile; later calls only rebind the model.
		if (!tablePanel.isVisible()) {
			tablePanel.setVisible(true);
		}
	}

	public void init()
	{
		ServicesHeaderRenderer renderer = new ServicesHeaderRenderer(servicesTable);
		Font headerFont = servicesTable.getFont();
		
		// Set header renderers
		TableColumn col;
		for (int i = 0; i < model.getHeadingVector().size(); i++) {
			// Looks the column up by its header text, which JTable uses as the identifier by
			// default; two equal headings would resolve to the same column.
			col = servicesTable.getColumn(model.getColumnName(i));
			col.setHeaderRenderer(renderer);
			col.setMinWidth(40);
			// Every column is first held to 40..150 pixels; the switch below raises the limit for
			// the name column.
			col.setMaxWidth(150);
						
			switch (i) {
				case UdpEchoServicesTableModel.COL_NAME:
					col.setMaxWidth(300);
					col.setPreferredWidth(150);
					break;
				case UdpEchoServicesTableModel.COL_FREQUENCY:
				case UdpEchoServicesTableModel.COL_TIMEOUT:
				case UdpEchoServicesTableModel.COL_THRESHOLD:
				case UdpEchoServicesTableModel.COL_PKTSIZE:
				case UdpEchoServicesTableModel.COL_PORT:
				case UdpEchoServicesTableModel.COL_RESPONDER:
				case UdpEchoServicesTableModel.COL_CAPTURE:
				case UdpEchoServicesTableModel.COL_COLLECT:
				case UdpEchoServicesTableModel.COL_TOTALS:
					// Fits the heading text plus 20 pixels: a heading 60 pixels wide in the table
					// font gets 80, kept within the 40..150 bounds set above.
					col.setPreferredWidth(servicesTable.getFontMetrics(headerFont).stringWidth(model.getColumnName(i)) + 20);
					break;
				case UdpEchoServicesTableModel.COL_TOS:
					col.setPreferredWidth(110);
					break;

			}

		}
		// With auto-resize off, the preferred widths are kept and the scroll pane scrolls sideways
		// when the columns are wider than it.
		servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		GridBagLayout layout = new GridBagLayout();

		this.setLayout(layout);

		layout.setConstraints(separator, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		add(separator);

		layout.setConstraints(tablePanel, new GridBagConstraints(0, 2, 4, 4, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(tablePanel);
		// Stays hidden until setProfile supplies a profile.
		tablePanel.setVisible(false);

	}

	/** Returns the version # of this file */
	public static final String version() {
		return "%A%";
	}
}
