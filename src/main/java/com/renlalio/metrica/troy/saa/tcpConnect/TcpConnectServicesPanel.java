/*
 * Shows the current profile's TCP connect services in a table. The table is hidden after init and
 * only appears once setProfile hands a profile to the model. The model holds the rows, and
 * getSelectedServices turns the table's selected rows into service objects. init sets header
 * renderers and column widths, then lays out a separator above the scrolling table.
 */
package com.renlalio.metrica.troy.saa.tcpConnect;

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

public class TcpConnectServicesPanel extends JPanel
	{
	private JSeparator separator = new JSeparator();

	private SAAServicesProfile profile;

	private TcpConnectServicesTableModel model;

	private JTable servicesTable;

	private JScrollPane tablePanel;

	// Default constructor
	public TcpConnectServicesPanel()
		{
		model = new TcpConnectServicesTableModel();
		servicesTable = new JTable(model);
		tablePanel = new JScrollPane(servicesTable);
		init();
		}

	public Vector getSelectedServices()
		{
		// Selected view rows are passed to the model as model indices; no sorter is set here, so
		// the two match. The result may be null when the model rejects the selection.
		return model.getServices(servicesTable.getSelectedRows());
		}

	public void setProfile(SAAServicesProfile profileIn)
		{
		this.profile = profileIn;
		model.setProfile(profileIn);

		// The first profile reveals the table that init hid.
		if(tablePanel.isVisible() == false) tablePanel.setVisible(true);

		}

	public void init()
		{
		// Replace the default renderer for each column
		ServicesHeaderRenderer myRenderer =
			new ServicesHeaderRenderer(servicesTable);
		Font myFont = servicesTable.getFont();

		// Each column is looked up by its heading, so headings must be distinct; JTable.getColumn
		// throws IllegalArgumentException for an unknown identifier.
		for(int i=0; i < model.getHeadingVector().size(); i++)
			{
			TableColumn col = servicesTable.getColumn(model.getColumnName(i));
			col.setHeaderRenderer(myRenderer);
			// Every column defaults to 40–150 px; the cases below override the preferred width,
			// and for the name column the maximum too.
			col.setMinWidth(40);
			col.setMaxWidth(150);
			switch(i)
				{
				case TcpConnectServicesTableModel.COL_NAME:
					col.setMaxWidth(300);
					col.setPreferredWidth(150);
					break;
				case TcpConnectServicesTableModel.COL_FREQUENCY:
				case TcpConnectServicesTableModel.COL_TIMEOUT:
				case TcpConnectServicesTableModel.COL_THRESHOLD:
				case TcpConnectServicesTableModel.COL_PORT:
				case TcpConnectServicesTableModel.COL_RESPONDER:
				case TcpConnectServicesTableModel.COL_CAPTURE:
				case TcpConnectServicesTableModel.COL_COLLECT:
				case TcpConnectServicesTableModel.COL_TOTALS:
					// Preferred width is the header text width plus 20, e.g. a 60 px heading gives
					// 80, within the 40–150 limits.
					col.setPreferredWidth(servicesTable.getFontMetrics(myFont).stringWidth(model.getColumnName(i)) + 20);
					break;
				case TcpConnectServicesTableModel.COL_TOS:
					col.setPreferredWidth(110);
					break;
				}

			}

		// Auto-resize is off, so these widths hold and the scroll pane scrolls sideways instead.
		servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		gridBagLayout.setConstraints(separator, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
			,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		add(separator);

		// Weights of 1.0 and BOTH fill let the table take all extra space below the separator.
		gridBagLayout.setConstraints(tablePanel, new GridBagConstraints(0, 2, 4, 4, 1.0, 1.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(tablePanel);

		tablePanel.setVisible(false);


		}



	public static final String version()
		{
		return "%A%";
		}

	}
