package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.util.CommitException;

import javax.swing.JPanel;

/**
 * Interface to be implemented by panes which will be shown in the ConfigurationDialog
 * for configuring and commiting a configuration item
 */
public interface DialogItem 
{
	public String getTitle();
	
	public JPanel getPanel();
	
	public void init();
	
	/**
	 * commit returns nothing, so a failure is reported only through CommitException.
	 */
	public void commit() throws CommitException;
	
	public String getHelpURL();
}
