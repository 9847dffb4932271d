/*
 * Builds an about dialog with the product name as a large bold title beside a logo, above a
 * read-only two-column table of version fields and optional extra entries. The constructors
 * resolve the parent frame and then call init. init loads the logo once into a static field, sizes
 * the table from the font, fills it from createRowData and createHeaders, and packs the dialog.
 * main is a standalone demo that installs the look and feel and shows an ADCAboutDialog.
 */
package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.plaf.ADCLookAndFeel;
import com.renlalio.metrica.ui.ADCAboutDialog;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;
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
import javax.swing.table.DefaultTableModel;

/**
 * A dialog that shows version information
 */
public class ViewerAboutDialog extends ADCDialog
{
	public ViewerAboutDialog(Component c, VersionInfo verInfo)
	{
		// Passing null for extra leaves only the fixed version rows.
		this(c, verInfo, null);
	}

	public ViewerAboutDialog(Component c, VersionInfo verInfo, Map extra)
	{
		// verInfo must be non-null, because getProduct is called here before init runs.
		super(ADCApp.findParentFrame(c), "About " + verInfo.getProduct(),
				1);
		init(verInfo, extra);
	}

	private Vector createHeaders()
	{
		Vector headers = new Vector();
		headers.add("Item name");
		headers.add("Value");
		return headers;
	}

	private Vector createRowData(VersionInfo verInfo, Map extra)
	{
		Vector rowData = new Vector();
		// Labels and values alternate in one flat array, so the array length must stay even for
		// the stepping loop below.
		Object[] data = new Object[]{"Copyright",
				"Copyright (C) 2005 Sample Corp", "Module",
				verInfo.getModule(), "Status", verInfo.getStatus(), "Version",
				verInfo.getMajorVersion() + "." + verInfo.getMinorVersion(),
				"Patch", verInfo.getPatch() + " " + verInfo.getBranch(),
				"Checkpoint", verInfo.getCheckpoint()};
		for (int i = 0; i < data.length; i += 2)
		{
			Vector row = new Vector();
			row.add(data[i]);
			row.add(data[i + 1]);
			rowData.add(row);
		}
		// Extra rows follow the fixed rows in the map's key-set iteration order, with no sorting
		// applied.
		if (extra != null)
		{
			Iterator it = extra.keySet().iterator();
			while (it.hasNext())
			{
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
	 * This field is shared by all instances. If loading fails it stays null, so the title shows no
	 * icon and the next dialog tries to load it again.
	 */
	private static ImageIcon adc32 = null;

	private JTable table;

	private void init(VersionInfo verInfo, Map extra)
	{
		if (adc32 == null)
		{
			try
			{
				adc32 = new ImageIcon(getClass().getResource(
						"/com/renlalio/metrica/cs/viewer/CompanyLogo32.gif"));
			}
			catch (Exception e)
			{
				e.printStackTrace();
				System.out
						.println("Error: Couldn't load CompanyLogo32.gif");
			}
		}

		Font font = getFont();
		FontMetrics fm = getFontMetrics(font);

		// The viewport is five text lines tall and five times as wide. For example, a line height
		// of 16 gives 80 by 400 pixels.
		int height = fm.getHeight() * 5;
		int width = height * 5;

		Vector rowData = createRowData(verInfo, extra);
		Vector headers = createHeaders();
		DefaultTableModel model = new DefaultTableModel(rowData, headers)
		{
			// Returning false makes every cell read-only.
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		table = new JTable(model);
		table.sizeColumnsToFit(JTable.AUTO_RESIZE_NEXT_COLUMN);
		table.setPreferredScrollableViewportSize(new Dimension(width, height));

		JPanel p = (JPanel) getContentPane();
		p.setLayout(new GridBagLayout());

		JLabel title = new JLabel(verInfo.getProduct(), adc32,
				JLabel.LEFT)
		{
			public void paint(Graphics g)
			{
				Graphics2D g2 = (Graphics2D) g;
				// Antialiasing is set before super.paint so the 32-point title text is drawn
				// smoothed.
				g2.setRenderingHint(
						RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);

				super.paint(g);
			}
		};
		title.setFont(getFont().deriveFont(Font.BOLD, 32.0F));

		p.add(title, new GridBagConstraints2(0, 0, 1, 1, .01, .01,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 1, 1));
		// The table's weighty of 100 against the title's .01 gives nearly all extra vertical space
		// to the table.
		p.add(new JScrollPane(table), new GridBagConstraints2(0, 2, 1, 1, .01,
				100, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

		pack();
	}

	/**
	 * Main for testing purposes
	 */
	public static void main(String[] args)
	{
		try
		{
			// A failure here is ignored, so the demo runs with the default look and feel.
			ADCLookAndFeel.installLAF();
		}
		catch (Exception ex)
		{
		}

		Properties map = new Properties();
		map.put("Project Manager", "Alex Example");
		map.put("Project Leader", "Sam Sample");
		map.put("Team Leaders", "Chris Tester, Pat Placeholder");
		map.put("Developers", "Jordan Demo, Taylor Mock");

		ADCAboutDialog dlg = new ADCAboutDialog(null, new VersionInfo(
				"Metrica/IP", "Controller", "poller_r1.0.1.0"), map);
		dlg.setVisible(true);

		// The JVM exits as soon as setVisible returns.
		System.exit(0);
	}
}
