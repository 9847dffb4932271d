/*
 * Shows a profile's HTTP services in a table backed by HttpServicesTableModel, with a separator
 * above it. init fixes each column's width by its COL_ constant and hides the scroll pane.
 * setProfile passes the profile to the model and shows the table. getSelectedServices turns the
 * table's selected rows into the matching service objects.
 */
package com.renlalio.metrica.troy.saa.http;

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

public class HttpServicesPanel extends JPanel {

	private JSeparator separator = new JSeparator();
	/**
	 * Kept here only for reference; the table's data comes from the model, which setProfile
	 * updates at the same time.
	 */
	private SAAServicesProfile profile;

	private HttpServicesTableModel model = new HttpServicesTableModel();

	private JTable servicesTable = new JTable(model);
	private JScrollPane tablePanel = new JScrollPane(servicesTable);

	public HttpServicesPanel(){
		init();
	}

	/**
	 * No row sorter is set on the table, so the selected view rows are also model rows. The model
	 * returns null when more rows are selected than it has services.
	 */
	public Vector getSelectedServices(){
		return model.getServices(servicesTable.getSelectedRows());
	}

	public void setProfile(SAAServicesProfile s){
		profile = s;
		model.setProfile(s);

		if( !tablePanel.isVisible() )
			tablePanel.setVisible(true);
	}

	public void init() {

		ServicesHeaderRenderer headerRenderer = new ServicesHeaderRenderer(servicesTable);
		TableColumn col;

		Font f = servicesTable.getFont();

		// Each column is found by its header text, so the headings from the model must be distinct
		// for each lookup to reach the intended column.
		for( int i=0; i<model.getHeadingVector().size(); i++ ){

			col = servicesTable.getColumn(model.getColumnName(i));
			col.setHeaderRenderer(headerRenderer);
			col.setMinWidth(40);
			col.setMaxWidth(150);

			switch(i){
			case HttpServicesTableModel.COL_NAME:
					col.setMaxWidth(300);
					col.setPreferredWidth(150);
					break;
				case HttpServicesTableModel.COL_FREQUENCY:
				case HttpServicesTableModel.COL_TIMEOUT:
				case HttpServicesTableModel.COL_THRESHOLD:	
				case HttpServicesTableModel.COL_RT:	
				case HttpServicesTableModel.COL_ERRORS:
				case HttpServicesTableModel.COL_CACHE:
					// The width is the header's pixel width in the table font plus 20. A 60-pixel
					// header gives 80, which stays inside the 40 to 150 range set above.
					col.setPreferredWidth(servicesTable.getFontMetrics(f).stringWidth(model.getColumnName(i))+20);
					break;
				case HttpServicesTableModel.COL_TOS:
					col.setPreferredWidth(110);
					break;
				case HttpServicesTableModel.COL_URL:
					col.setMaxWidth(500);
					col.setPreferredWidth(200);
					break;
			}
		}

		// With auto-resize off, the preferred widths set above are kept, and a table wider than
		// the view scrolls sideways in the scroll pane.
		servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		GridBagLayout g = new GridBagLayout();
		setLayout(g);

		g.setConstraints(separator, 
	           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
	           							   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
	           							   new Insets(5,5,0,5), 0, 0));
		add(separator);

		g.setConstraints(tablePanel, 
		           new GridBagConstraints(0, 1, 4, 4, 1.0, 1.0, 
		           							   GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
		           							   new Insets(0,0,0,0), 0, 0));
		add(tablePanel);
		// Stays hidden until the first setProfile call, so an empty table is never shown.
		tablePanel.setVisible(false);
	}

	public static final String version(){return "%A%";}
}
