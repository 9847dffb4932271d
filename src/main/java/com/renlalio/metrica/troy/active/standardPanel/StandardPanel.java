/*
 * Lays out a StandardTablePanel above a separator using GridBagLayout. Profile changes and
 * selected-variable queries are passed straight through to the table panel.
 */
package com.renlalio.metrica.troy.active.standardPanel;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.active.ActiveCollectorView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public class StandardPanel extends JPanel
{	
	private JSeparator separator = new JSeparator();  
	private ActiveCollectorProfile profile;
	private StandardTablePanel tablePanel;
	ActiveCollectorView activeCollectorView;

	public StandardPanel(ActiveCollectorView activeCollectorView)
	{
		this.activeCollectorView = activeCollectorView;

		// tablePanel has no initializer, so this test always passes and the panel is always
		// created here. It must be created before init, which sizes the panel and adds it.
		if (tablePanel == null)
			tablePanel = new StandardTablePanel(this.activeCollectorView);	   
      
		init();
	}
  
	public Vector getSelectedVariables()
	{    		
		return tablePanel.getSelectedVariables();  
	}
  
	public void setProfile(ActiveCollectorProfile profile)
	{
		this.profile = profile;
		tablePanel.setProfile(profile);      
	}

	/**
	 * Init object properties
	 */
	public void init()
	{
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);

		// The separator sits at row 4, below the table panel. The table panel, added next, spans
		// grid cells 0 to 3 both ways and takes all extra space.
		gridbag.setConstraints(separator, new GridBagConstraints(0, 4, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		this.add(separator);

		// The view's preferred size is copied once, at construction, so later changes to the
		// view's size are not followed here.
		tablePanel.setPreferredSize(activeCollectorView.getPreferredSize());
		// Weights of 1.0 both ways let the table panel take all extra space, while the separator's
		// zero weights keep it at its own height.
		gridbag.setConstraints(tablePanel, new GridBagConstraints(0, 0, 4, 4, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(tablePanel);
	}

	public static final String version()
	{
		String ver = "%A%";
		return ver;
	}
}
