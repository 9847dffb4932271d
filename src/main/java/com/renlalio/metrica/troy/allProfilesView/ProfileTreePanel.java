/*
 * Describes a profiles view: a fixed internal name, a localised label, a per-instance icon and a
 * category path; it supplies no actions, update and init do nothing, and closeDown always agrees
 * to close.
 */
package com.renlalio.metrica.troy.allProfilesView;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.ui.ADCAction;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ProfileTreePanel extends TroyView
{
	protected int vgap = 0;

	protected int hgap = 8;

	protected String lastPressed = null;

	private ImageIcon icon = Troy.getImage("allProfilesViewIcon.gif");

	private TroyView lastView = null;

	public ProfileTreePanel()
	{
		init();
	}
	
	public ADCAction[] getActions() {
		return null;
	}
	
	public void update() {
	}
	
	public Icon getIcon() {
		return icon;
	}

	public String getName()
	{
		return "ProfileView";
	}

	public String[] getCategories()
	{
		// ViewTree.addView skips index 0, so this two-element path puts the view directly under
		// the root, keyed in allNodes by the localised label.
		return new String[] {"ProfileView", Troy.localeString("lblProfiles")};
	}

	public String getLocalisedName()
	{
		return Troy.localeString("lblProfiles");
	}

	public boolean closeDown()
	{
		return true;
	}

	private void init()
	{
	}

	public final String version(){return "@(#) poller/com/renlalio/metrica/troy/TroyBar.java poller_r1.1.0.latest:aset.000576:1:1@(#)";}
}
