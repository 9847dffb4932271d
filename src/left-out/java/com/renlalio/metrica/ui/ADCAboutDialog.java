/*
 * Builds an About dialog that shows the product name with an icon as a bold title, above a
 * read-only two-column table of version details and any extra key/value pairs. The constructors
 * call init, which loads the shared icon, builds the table rows and lays out the dialog.
 */
package com.renlalio.metrica.ui;

import com.renlalio.metrica.plaf.ADCLookAndFeel;
import com.renlalio.metrica.utils.VersionInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class ADCAboutDialog extends ADCDialog {

	public ADCAboutDialog(Component c, VersionInfo verInfo) {
		this(c, verInfo, null);
	}

	/**
	 * The dialog's owner is the first Frame found by walking up c's parents, or null when c is
	 * null or has no Frame above it.
	 */
	public ADCAboutDialog(Component c, VersionInfo verInfo, Map extra) {
		super(ADCApp.findParentFrame(c), "About " + verInfo.getProduct(), 1);
		init(verInfo, extra);
	}

	private Vector createHeaders() {
		Vector headers = new Vector();
		headers.add("Item name");
		headers.add("Value");
		return headers;
	}

	private Vector createRowData(VersionInfo verInfo, Map extra) {
		Vector rowData = new Vector();

		// Labels and values alternate in one flat array, so each even index is a label and the
		// next index is its value.
		Object[] data = {"Copyright", "Copyright(C) Example Software, 2001", "Module", verInfo.getModule(),
						 "Status", verInfo.getStatus(), "Version", verInfo.getMajorVersion() + "." + verInfo.getMinorVersion(),
						 "Patch", verInfo.getPatch() + " " + verInfo.getBranch(), "Checkpoint", verInfo.getCheckpoint()};

		// Stepping by two turns the six label/value pairs into six table rows.
		for (int i = 0; i < data.length; i += 2) {
			Vector row = new Vector();
			row.add(data[i]);
			row.add(data[i + 1]);
			rowData.add(row);
		}

		// Extra entries come after the fixed rows, in the map's key iteration order.
		if (extra != null) {
			Iterator it = extra.keySet().iterator();
			while (it.hasNext()) {
				Vector row = new Vector();
				Object key = it.next();
				row.add(key);
				row.add(extra.get(key));
				rowData.add(row);
			}
		}
		return rowData;
	}

	/**
	 * The icon is shared by all instances and loaded only once, unless loading fails; it then
	 * stays null and the next dialog tries again.
	 */
	private static ImageIcon adc32 = null;
	private JTable table;

	private void init(VersionInfo verInfo, Map extra) {

		if (adc32 == null) {
			try {
				adc32 = new ImageIcon(getClass().getResource("adc32.gif"));
			} catch (Exception e) {
				System.out.println("Error: Couldn't load adc32.gif");
			}
		}

		Font font = getFont();
		FontMetrics fm = getFontMetrics(font);
		// The table viewport is five text lines high and five times that wide; a 16-pixel line
		// height gives 80 by 400.
		int height = fm.getHeight() * 5;
		int width = height * 5;

		Vector rowData = createRowData(verInfo, extra);
		Vector headers = createHeaders();

		DefaultTableModel model = new DefaultTableModel(rowData, headers) {
			// Every cell is read-only.
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		table = new JTable(model);
		table.sizeColumnsToFit(1);
		table.setPreferredScrollableViewportSize(new Dimension(width, height));

		JPanel p = (JPanel)getContentPane();
		p.setLayout(new GridBagLayout());

		JLabel title = new JLabel(verInfo.getProduct(), adc32, SwingConstants.LEFT) {
			// Antialiasing is switched on before the label paints, so the large title text is
			// drawn smoothly.
			public void paint(Graphics g) {
				Graphics2D g2 = (Graphics2D)g;
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				super.paint(g);
			}
		};
		title.setFont(getFont().deriveFont(Font.BOLD, 32.0f));
		p.add(title, new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01, GridBagConstraints.WEST,
											 GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
		p.add(new JScrollPane(table), new GridBagConstraints2(0, 2, 1, 1, 0.01, 100.0, GridBagConstraints.WEST,
															  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
		// pack must run after the components are added, so it can size the dialog to their
		// preferred sizes.
		pack();
	}

	public static void main(String argv[]) {
		try {
			ADCLookAndFeel.installLAF();
		} catch (Exception e){}

		Properties map = new Properties();
		map.put("Project Manager", "Alex Carter");
		map.put("Project Leader", "Sam Porter");
		map.put("Team Leaders", "Jordan Blake, Casey Moore");
		map.put("Developers", "Robin Hale, Taylor Reed");

		ADCAboutDialog dlg = new ADCAboutDialog(null, new VersionInfo("Metrica/IP", "Controller", "poller_r1.0.1.0"), map);
		dlg.setVisible(true);
		// The exit runs once setVisible returns.
		System.exit(0);
	}
}
