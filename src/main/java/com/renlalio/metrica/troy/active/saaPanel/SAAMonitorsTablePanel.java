/*
 * Wraps a JTable over SAAMonitorsTableModel in a fixed-size scroll pane. The constructor sets a
 * header renderer and a width for each column, then hides the panel. setProfile hands the profile
 * to the model and shows the panel. getSelectedSaaMonitors passes the table's selected row indices
 * to the model, which turns them into monitor objects.
 */
package com.renlalio.metrica.troy.active.saaPanel;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.active.ActiveCollectorView;
import com.renlalio.metrica.troy.active.TableRenderer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * SAAMonitorsTablePanel.java
 *
 * Shows the SAA monitors of an active collector profile in a table.
 *
 */
public class SAAMonitorsTablePanel extends JPanel
{
  // Tables model
  SAAMonitorsTableModel model = new SAAMonitorsTableModel();
	
  // Active collector view
  ActiveCollectorView activeCollectorView;
  
  // Active Collector Profiles
  ActiveCollectorProfile profile;
  
  // Table object
  JTable variablesTable = new JTable(model);

	public SAAMonitorsTablePanel(ActiveCollectorView activeCollectorView)
	{
		this.activeCollectorView = activeCollectorView;
		init();
	}
  
	public Vector getSelectedSaaMonitors() {
		// Selected row indices are passed straight to the model as row numbers. The result is null
		// if the model judges the selection too large.
		return model.getSaaMonitors(variablesTable.getSelectedRows());
	}
	
	public void setProfile(ActiveCollectorProfile profile)
	{
		this.model.setProfile(profile);
		this.setVisible(true);
	}
	
	public String toString()
	{
		return getPanelName();
	}

	public static String getPanelName()
	{
		return Troy.localeString("lblTables");
	}

	protected void init()
	{
		TableRenderer.SAAMonitorsHeaderRenderer headerRenderer = new TableRenderer.SAAMonitorsHeaderRenderer(variablesTable);		
		variablesTable.getTableHeader();		
		Font font = variablesTable.getFont();
		
		for (int i = 0; i < model.getColumnCount(); i++)
		{
			// Columns are found by their heading text, so the localized headings must be distinct
			// for each lookup to reach its own column.
			TableColumn col = variablesTable.getColumn((model.getColumnName(i)));
			col.setHeaderRenderer(headerRenderer);
			
			// Source and target columns are fixed at 130 px. The service column starts at 130 px
			// and may widen to 260 px. Every other column is as wide as its heading text plus 20
			// px; for example, a 45 px heading gives 65 px.
			if (i < 2)
			{
				col.setMaxWidth(130);
				col.setMinWidth(0);
				col.setPreferredWidth(130);				
			}
			else if (i == 2)
			{
				col.setMaxWidth(260);
				col.setMinWidth(0);
				col.setPreferredWidth(130);				
			}
			else
			{
				int itemWidth = variablesTable.getFontMetrics(font).stringWidth(model.getColumnName(i)) + 20;

				col.setMaxWidth(itemWidth);
				col.setMinWidth(0);
				col.setPreferredWidth(itemWidth);
			}							
		}
		JScrollPane scroller = new JScrollPane(variablesTable);

		// With auto-resize off, columns keep the widths set above and the scroll pane scrolls
		// sideways instead of squeezing them.
		variablesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		scroller.setPreferredSize(new Dimension(630, 400));
		scroller.setMaximumSize(new Dimension(630, 400));
        
		this.setLayout(new BorderLayout());
		this.add(scroller);
		// The panel stays hidden until setProfile makes it visible.
		this.setVisible(false);
	}
}
