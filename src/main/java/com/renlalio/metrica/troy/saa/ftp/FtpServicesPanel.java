/*
 * Shows the FTP services of an SAAServicesProfile in a scrolled table backed by
 * FtpServicesTableModel. init sets each column's width bounds and lays out a separator above the
 * table. The table stays hidden until setProfile first hands a profile to the model.
 * getSelectedServices turns the table's selected rows into service objects through the model.
 */
package com.renlalio.metrica.troy.saa.ftp;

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

public class FtpServicesPanel extends JPanel {
	private JSeparator separator = new JSeparator();
	private SAAServicesProfile profile;

	private FtpServicesTableModel model = new FtpServicesTableModel();
	private JTable servicesTable = new JTable(model);
	private JScrollPane tablePanel = new JScrollPane(servicesTable);

    public FtpServicesPanel() {
		super();
		init();
    }

	/**
	 * Selected row indices go straight to the model. No row sorter is installed, so view rows and
	 * model rows are the same.
	 */
	public Vector getSelectedServices() {
		return model.getServices(servicesTable.getSelectedRows());
	}
	
	public void setProfile(SAAServicesProfile profile) {
		this.profile = profile;
		model.setProfile(profile);

		// The table is hidden at construction, so the first profile makes it visible; later calls
		// leave it unchanged.
		if(!tablePanel.isVisible()) {
			tablePanel.setVisible(true);
		}
	}
	
	public void init() {
		ServicesHeaderRenderer renderer = new ServicesHeaderRenderer(servicesTable);
		Font f = servicesTable.getFont();
		// getColumn finds each column by its header text, so the localized headings must be
		// distinct.
		for(int i = 0; i < model.getHeadingVector().size(); i++) {
			TableColumn tc = servicesTable.getColumn(model.getColumnName(i));
			tc.setHeaderRenderer(renderer);
			// Every column is first limited to 40–150 pixels; the switch below raises the maximum
			// for the name and URL columns.
			tc.setMinWidth(40);
			tc.setMaxWidth(150);
			// how wide?
			switch(i) {
				case FtpServicesTableModel.COL_NAME:
					tc.setMaxWidth(300);
					tc.setPreferredWidth(150);
					break;
				case FtpServicesTableModel.COL_FREQUENCY:
				case FtpServicesTableModel.COL_TIMEOUT:
				case FtpServicesTableModel.COL_THRESHOLD:
				case FtpServicesTableModel.COL_CAPTURE:
				case FtpServicesTableModel.COL_COLLECT:
				case FtpServicesTableModel.COL_TOTALS:
					// The preferred width is the header text's pixel width in the table font plus
					// 20. A 60-pixel heading gives 80, and anything over 130 pixels is capped by
					// the 150 maximum.
					tc.setPreferredWidth(servicesTable.getFontMetrics(f).stringWidth(model.getColumnName(i))+20);
					break;
				case FtpServicesTableModel.COL_TOS:
					tc.setPreferredWidth(110);
					break;
				case FtpServicesTableModel.COL_URL:
					tc.setMaxWidth(500);
					tc.setPreferredWidth(200);
					break;
			}
		}
		// With auto-resize off, the columns keep these widths and the scroll pane scrolls sideways
		// instead of squeezing them.
		servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		
		layout.setConstraints(separator, new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5),0,0));
		this.add(separator);
		// The table spans a 4x4 cell area and takes all spare space through weights of 1.0 and
		// BOTH fill.
		layout.setConstraints(tablePanel, new GridBagConstraints(0,2,4,4,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
		this.add(tablePanel);
		tablePanel.setVisible(false);
	}

    public static final String version() {
		return "%A%";
    }
}
