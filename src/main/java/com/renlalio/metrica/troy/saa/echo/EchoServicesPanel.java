/*
 * A panel that shows the echo services of an SAAServicesProfile in a table backed by
 * EchoServicesTableModel. init sizes each column by its model index and turns off auto-resizing,
 * and the scroll pane stays hidden until setProfile first supplies a profile. getSelectedVariables
 * turns the table's selected rows into service objects through the model.
 */
package com.renlalio.metrica.troy.saa.echo;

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

public class EchoServicesPanel extends JPanel {

	private JSeparator separator = new JSeparator();

	private SAAServicesProfile profile = null;

	// Model for the services table
	private EchoServicesTableModel model = new EchoServicesTableModel();

	// Services table
	private JTable servicesTable = new JTable(model);

	private JScrollPane tablePanel = new JScrollPane(servicesTable);

	public EchoServicesPanel() {
		init();
	}

	/**
	 * The table's selected row indices are passed straight to the model as positions in its
	 * service list. The model returns null when more rows are selected than it holds services.
	 */
	public Vector getSelectedVariables() {
		return model.getVariables(servicesTable.getSelectedRows());
	}

	/**
	 * setProfile hands the profile to the model, which re-registers its listener and refreshes the
	 * rows. The first call also reveals the table.
	 */
	public void setProfile(SAAServicesProfile p_profile) {
		profile = p_profile;
		model.setProfile(p_profile);
		if (!tablePanel.isVisible())
			tablePanel.setVisible(true);
	}

	public void init() {
		// Setup the table to recognize the right kind of colums
		ServicesHeaderRenderer renderer = new ServicesHeaderRenderer(
				servicesTable);
		Font font = servicesTable.getFont();
		for (int x = 0; x < model.getHeadingVector().size(); x++) {
			// JTable.getColumn looks a column up by its header value, so the localized headings
			// must be distinct. A heading that matches no column makes it throw
			// IllegalArgumentException.
			TableColumn c = servicesTable.getColumn(model.getColumnName(x));
			c.setHeaderRenderer(renderer);
			// Every column gets a minimum width of 40 and a maximum of 150, and the switch below
			// may widen that maximum.
			c.setMinWidth(40);
			c.setMaxWidth(150);
			switch (x) {
			case EchoServicesTableModel.COL_NAME: {
				c.setMaxWidth(300);
				c.setPreferredWidth(150);
				break;
			}
			case EchoServicesTableModel.COL_FREQUENCY:
			case EchoServicesTableModel.COL_TIMEOUT:
			case EchoServicesTableModel.COL_THRESHOLD:
			case EchoServicesTableModel.COL_PKTSIZE:
			case EchoServicesTableModel.COL_CAPTURE:
			case EchoServicesTableModel.COL_COLLECT:
			case EchoServicesTableModel.COL_TOTALS: {
				// The preferred width is the header text's pixel width plus 20. For example, a
				// 60-pixel heading gives 80, which stays within the 40 to 150 limit set above.
				c.setPreferredWidth(servicesTable.getFontMetrics(font)
						.stringWidth(model.getColumnName(x))
						+ 20);
				break;
			}
			case EchoServicesTableModel.COL_TOS: {
				c.setPreferredWidth(110);
				break;
			}
			}
		}

		// With auto-resizing off, the preferred widths set above are kept, and the scroll pane
		// scrolls horizontally when the columns are wider than the view.
		servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		GridBagLayout consilgieri = new GridBagLayout();

		this.setLayout(consilgieri);

		consilgieri.setConstraints(separator, new GridBagConstraints(0, 1, 1,
				1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		this.add(separator);

		// The weights of 1.0 and the BOTH fill let the scroll pane take all the remaining space,
		// while the separator above only stretches horizontally.
		consilgieri.setConstraints(tablePanel, new GridBagConstraints(0, 2, 4,
				4, 1.0D, 1.0D, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		this.add(tablePanel);
		tablePanel.setVisible(false);

	}

	public static final String version() {
		return "%A%";
	}

}
