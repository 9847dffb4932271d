/*
 * Provides a Swing view for editing one active-collector profile. The profile holds standard
 * pings, Cisco pings and SAA monitors, each shown on its own tab. The Add, Edit and Delete buttons
 * pick a routine by the selected tab index, and the routine changes the shared profile through
 * modal edit dialogs. Menu actions load, save, rename and delete profiles through the
 * ProfilesManager. The view listens to the profile for property changes, which set the modified
 * flag; doPanelState then recomputes which actions are enabled and the title, and
 * checkLoadedProfile asks about unsaved edits before a profile is replaced.
 */
package com.renlalio.metrica.troy.active;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.active.ciscoPanel.CiscoPanel;
import com.renlalio.metrica.troy.active.ciscoPanel.CiscoProfileEditView;
import com.renlalio.metrica.troy.active.saaPanel.SAAMonitorsEditView;
import com.renlalio.metrica.troy.active.saaPanel.SAAMonitorsPanel;
import com.renlalio.metrica.troy.active.standardPanel.StandardPanel;
import com.renlalio.metrica.troy.active.standardPanel.StandardProfileEditView;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCMenu;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ActiveCollectorView extends TroyView implements PropertyChangeListener, ActionListener
{
	/**
	 * Icon handed out by getIcon.
	 */
	private ImageIcon icon = Troy.getImage("activeCollectorViewIcon.gif");
	/**
	 * Shared ProfilesManager, fetched in the constructor; every load, save, delete and name
	 * listing goes through it.
	 */
	private ProfilesManager pm;
    /**
     * Profile being edited, or null when none is loaded; the view is registered as its property
     * listener.
     */
    private ActiveCollectorProfile profile = null;
    /**
     * Profile id used as the key for save, reload and remove; setProfile overwrites it with the
     * profile's id, so it becomes null when the profile is cleared.
     */
    private String filename;
    /**
     * Set by propertyChange and cleared by load and save; it gates the Save and Reload actions and
     * the unsaved-changes prompt.
     */
    private boolean modified;
	/**
	 * One agent dialog, built in init and passed to every edit view this class creates.
	 */
	private AddAgentDialog addAgentDialog;
	private NewProfileDialog newDlg;
	/**
	 * These three buttons act on the selected tab and are enabled only while a profile is loaded.
	 */
	JButton  editB = new JButton(Troy.localeString("lblEdit"));
	JButton deleteB = new JButton(Troy.localeString("lblDelete"));
	JButton addB = new JButton(Troy.localeString("lblAdd"));
	private CiscoProfileEditView ciscoProfileEditView;
	private StandardProfileEditView standardProfileEditView;
	private SAAMonitorsEditView saaMonitorsEditView;
	/**
	 * Each panel gets this view at construction and receives the current profile in setProfile.
	 */
	private CiscoPanel ciscoPanel = new CiscoPanel(this);
	private StandardPanel standardPanel = new  StandardPanel(this);
	private SAAMonitorsPanel saaPanel = new SAAMonitorsPanel(this);
	private JTabbedPane tabbedPane = new JTabbedPane();
	/**
	 * These indices must match the order of the addTab calls in init, because the add, edit and
	 * delete switches map the selected tab index through them.
	 */
	private static final int STANDARD_INDEX=0;
	private static final int CISCO_INDEX = 1; 
	private static final int SAA_INDEX = 2; 

	/**
	 * An exception from init is reported to the user instead of being thrown to the caller.
	 */
	public ActiveCollectorView()
	{
		ADCApp.setWorking(this, true, Troy.localeString("lblCreatingActiveCollector"));
		
		pm = ProfilesManager.getProfilesManager();
		
		try
		{
			init();
		}
		catch(Exception e)
		{
			ADCApp.showException(this, e);
		}
	}
		
	/**
	 * A null filename loads nothing and keeps the current profile. modified is reset before
	 * setProfile, so the freshly loaded profile starts unmodified.
	 */
	private void loadProfile(String filename, boolean submit)
	{
		ActiveCollectorProfile lp = null;
		
		if(filename != null)
		{
			this.filename = filename;
            lp = pm.loadActiveCollectorProfile(filename, submit);
			modified = false;
			
			if(lp != null)
			{
				setProfile(lp);
			}
			doPanelState();
		}
	}

	/**
	 * The listener is removed from the old profile before the new one is attached, so later
	 * changes to a replaced profile no longer mark this view modified. Passing null hides all
	 * three panels, and doPanelState then disables every button and most actions.
	 */
	public void setProfile(ActiveCollectorProfile lp)
	{
		if(profile != null)
		{
			profile.removePropertyChangeListener(this);
		}
		
		profile = lp;
		ciscoPanel.setProfile(profile);
		standardPanel.setProfile(profile);
		saaPanel.setProfile(profile);
		
		filename = lp != null?lp.getProfileId():null;
		
		if(profile != null)
		{
			profile.addPropertyChangeListener(this);
			// The SAA edit view is rebuilt here so that it uses the new profile's SAA service
			// list.
			saaMonitorsEditView = new SAAMonitorsEditView(Troy.localeString("lblSaaMonitorProperties"),addAgentDialog, profile.getSaaServices());
		} 
		else
		{
			ciscoPanel.setVisible(false);
			standardPanel.setVisible(false);
			saaPanel.setVisible(false);
		}
		
		// Every profile switch returns to the first tab, the standard-ping tab.
		tabbedPane.setSelectedIndex(0);
		tabbedPane.setEnabled(profile != null);

		doPanelState();
	}
	
	/**
	 * Any property change on the profile marks it unsaved, whatever the property is.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		modified = true;
		
		doPanelState();
	}
	
	/**
	 * Returns false only when lp is null. The id is set on the profile before it is stored, so the
	 * stored copy carries its own name, and modified is cleared afterwards.
	 */
	public boolean saveProfile(String id, ActiveCollectorProfile lp)
	{
		if(!canSaveProfile(lp))
		{
			return false;
		}
		
		lp.setProfileId(id);
		pm.saveActiveCollectorProfile(id, lp);
		modified = false;

		doPanelState();

		return true;
	}
	
	
	/**
	 * The only rule enforced is that the profile is not null.
	 */
	private final boolean canSaveProfile(ActiveCollectorProfile lp)
	{
		if(lp == null)
		{
			return false;
		}

		return true;
	}
	
	/**
	 * Returns false when the user cancels the save prompt or the save fails, which tells the
	 * caller to keep the view open.
	 */
	public boolean closeDown()
	{
		return checkLoadedProfile();
	}

	private void init()
	{
		setLayout(new BorderLayout());
		tabbedPane.addTab(Troy.localeString("tabStandard"), Troy.getImage("network.gif"), standardPanel);
		tabbedPane.addTab(Troy.localeString("tabCisco"), Troy.getImage("cisco.gif"), ciscoPanel);
		tabbedPane.addTab(Troy.localeString("tabSaaMonitors"), Troy.getImage("cisco.gif"), saaPanel);
		// The tab pane takes the view's own preferred size.
		tabbedPane.setPreferredSize( super.getPreferredSize() );
		addB.addActionListener(this);
		editB.addActionListener(this);
		deleteB.addActionListener(this);

		// All three buttons get the Delete button's preferred size, so they share one width.
		Dimension buttonSize = deleteB.getPreferredSize();
		editB.setMinimumSize(buttonSize);
		editB.setPreferredSize(buttonSize);
		addB.setMinimumSize(buttonSize);
		addB.setPreferredSize(buttonSize);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(new TablePanelBorder());
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(addB);
		buttonPanel.add(editB);
		buttonPanel.add(deleteB);

    add(tabbedPane);
		add(buttonPanel, BorderLayout.SOUTH);
		// Tabs stay disabled until a profile is loaded.
		tabbedPane.setEnabled(false);
		// The agent dialog is parented to the frame that holds this view.
		addAgentDialog = new AddAgentDialog(ADCApp.findParentFrame(this));
	}
	
	/**
	 * The dialog offers Yes, No and Cancel, but only Yes returns true, so No and Cancel both count
	 * as refusal.
	 */
	private boolean confirm(String s)
	{
		int i = JOptionPane.showConfirmDialog(this, s, ADCApp.getApp().getAppName(), JOptionPane.YES_NO_CANCEL_OPTION);
		
		return i == JOptionPane.YES_OPTION;
	}

	public void actionPerformed(ActionEvent e)
	{
		
		if ( e.getSource() == editB )
		{
			editVariables();
		}
		else
		if ( e.getSource() == deleteB )
		{
			deleteVariables();
		}	
		if ( e.getSource() == addB)
		{
			addVariable();
		}
	}
	/**
	 * Dispatches on the selected tab; an index outside the three constants does nothing.
	 */
	private void editVariables()
	{	
		switch(tabbedPane.getSelectedIndex())
		{
			case STANDARD_INDEX:
				editStandardPing();
				break;
			case CISCO_INDEX:
				EditCiscoPing();
				break;
			case SAA_INDEX:
				editSAAMonitor();
				break;
			default:
		}
	}
	
	/**
	 * Opens one edit dialog for each selected Cisco config in turn. With OK or Apply, the edited
	 * config is read and the old one is removed and replaced. A read error shows a message,
	 * re-adds the original and moves to the next item. A failed add restores the original and
	 * stops the whole edit. Cancel ends the loop, and any other button goes on to the next item.
	 */
	private void EditCiscoPing()
	{
		CiscoPingConfig pingConfig[] ;
		// The selection is copied, so adding and removing configs inside the loop cannot change
		// the list being walked.
		Vector V = new Vector(ciscoPanel.getSelectedVariables());
		
		if( (V == null) || (V.size() == 0) ) { 
			return;
		}
		
		// One dialog instance is reused for every selected item.
		ciscoProfileEditView = new CiscoProfileEditView(Troy.localeString("lblCiscoProfiles"), addAgentDialog );
		for (Iterator iter = V.iterator(); iter.hasNext();) 
		{
			CiscoPingConfig config = (CiscoPingConfig) iter.next();
			pingConfig = null;
			ciscoProfileEditView.setVariable(config);
			ciscoProfileEditView.setVisible(true);
			if ( ciscoProfileEditView.getButton() == ADCDialog.OK || ciscoProfileEditView.getButton() == ADCDialog.APPLY) 
			{
				CiscoPingConfig variable;
				try { 
					variable = ciscoProfileEditView.getVariable();
					// The old config is removed only after the edited one was read without an
					// exception.
					profile.removeCiscoPingConfig(config);
				} 
				catch (NumberFormatException e) 
				{
					JOptionPane.showMessageDialog(this, e.getMessage(),  "Invalid Number", JOptionPane.ERROR_MESSAGE );
					try{
						profile.addCiscoPingConfig(config);
					} catch (Exception e1) {
					}
					continue;
				}
				catch (Exception e) 
				{
					JOptionPane.showMessageDialog(this, e.getMessage(),  "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					try{
						profile.addCiscoPingConfig(config);
					} catch (Exception e1) {
					}
					continue;
				}
				try {
					profile.addCiscoPingConfig(variable);
				} catch (Exception e) {
					JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					try{
						profile.addCiscoPingConfig(config);
					} catch (Exception e1) 
					{
					}
					return;
				}
			}
			if (ciscoProfileEditView.getButton() == ADCDialog.CANCEL)
				return;
		}
	}
	
	/**
	 * Works like the Cisco edit loop, but the edit view is also given the profile's types of
	 * service.
	 */
	private void editStandardPing()
	{
		StandardPingConfig pingConfig[] ;
		Vector V = new Vector(standardPanel.getSelectedVariables());
		
		if( (V == null) || (V.size() == 0) ) {
			return;
		}
		
		standardProfileEditView = new StandardProfileEditView(Troy.localeString("lblStandardProfiles"), addAgentDialog, profile.getTypesOfService() );
		for (Iterator iter = V.iterator(); iter.hasNext();) 
		{
			pingConfig = null;
			StandardPingConfig config = (StandardPingConfig) iter.next();
			standardProfileEditView.setVariable(config);
			standardProfileEditView.setVisible(true);
			if ( standardProfileEditView.getButton() == ADCDialog.OK || standardProfileEditView.getButton() == ADCDialog.APPLY) 
			{
				StandardPingConfig standardVariable;
				try { 
					standardVariable = standardProfileEditView.getStandardVariable();
					profile.removeStandardPingConfig(config);
				} 
				catch (NumberFormatException e) 
				{
					JOptionPane.showMessageDialog(this, e.getMessage(),  "Invalid Number", JOptionPane.ERROR_MESSAGE );
					try{
						profile.addStandardPingConfig(config);
					} catch (Exception e1) {
					}
					continue;
				}
				catch (Exception e) 
				{
					JOptionPane.showMessageDialog(this, e.getMessage(),  "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					try{
						profile.addStandardPingConfig(config);
					} catch (Exception e1) {
					}
					continue;
				}
				try {
					profile.addStandardPingConfig(standardVariable);
				} catch (Exception e) {
					JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					try{
						profile.addStandardPingConfig(config);
					} catch (Exception e1) 
					{
					}
					return;
				}
			}
			if (standardProfileEditView.getButton() == ADCDialog.CANCEL)
				return;
		} 
	}
	
	/**
	 * Edits the selected SAA monitors one at a time with the view built in setProfile.
	 * replaceSaaMonitor swaps the old and new monitor in one call, so an error needs no restore;
	 * it shows a message and moves to the next item. Cancel stops the loop.
	 */
	private void editSAAMonitor()
	{
		SAAMonitor SAAMonitor;
		Vector V = new Vector(saaPanel.getSelectedSaaMonitors());
		
		if( (V == null) || (V.size() == 0) ) {
			return;
		}

		// The view is built here only when setProfile did not build one.
		if ( saaMonitorsEditView == null )		 
			saaMonitorsEditView = new SAAMonitorsEditView(Troy.localeString("lblSaaMonitorProperties"), addAgentDialog, profile.getSaaServices() ) ;
		
		for (Iterator iter = V.iterator(); iter.hasNext();) 
		{
			SAAMonitor = (com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor) iter.next();
			saaMonitorsEditView.setSaaMonitor(SAAMonitor);
			saaMonitorsEditView.setVisible(true);
			if ( saaMonitorsEditView.getButton() == ADCDialog.OK || saaMonitorsEditView.getButton() == ADCDialog.APPLY) 
			{
				try { 
					profile.replaceSaaMonitor(SAAMonitor, saaMonitorsEditView.getSaaMonitor());
				} 
				catch (NumberFormatException e) 
				{
					JOptionPane.showMessageDialog(this, e.getMessage(),  "Invalid Number", JOptionPane.ERROR_MESSAGE );
					continue;
				}
				catch (Exception e) 
				{
					JOptionPane.showMessageDialog(this, e.getMessage(),  "Invalid SAA Monitor", JOptionPane.ERROR_MESSAGE );
					continue;
				}
			}
			if (saaMonitorsEditView.getButton() == ADCDialog.CANCEL)
				return;
		} 
	}
	
	private void deleteVariables()
	{
		switch(tabbedPane.getSelectedIndex())
		{
			case STANDARD_INDEX:
				deleteStandardPings();
				break;
			case CISCO_INDEX:
				deleteCiscoPings();
				break;
			case SAA_INDEX:
				deleteSAAMonitor();
				break;
			default:
		}
	}
	/**
	 * Removes every selected Cisco config without asking for confirmation; a null selection does
	 * nothing.
	 */
	private void deleteCiscoPings()
	{	
		Vector V = ciscoPanel.getSelectedVariables();
		if( V != null ) 
			for (Iterator iter = V.iterator(); iter.hasNext();) 
			{
				Object elem = iter.next();
				profile.removeCiscoPingConfig((CiscoPingConfig)elem);
			}
	}

	/**
	 * Same as the Cisco delete, applied to the standard-ping selection.
	 */
	private void deleteStandardPings()
	{	
		Vector V = standardPanel.getSelectedVariables();
		if( V != null ) 
			for (Iterator iter = V.iterator(); iter.hasNext();) 
			{
				Object elem = iter.next();
				profile.removeStandardPingConfig((StandardPingConfig)elem);
			}
	}

	/**
	 * Same as the Cisco delete, applied to the selected SAA monitors.
	 */
	private void deleteSAAMonitor()
	{	
		Vector V = saaPanel.getSelectedSaaMonitors();
		if( V != null ) 
			for (Iterator iter = V.iterator(); iter.hasNext();) 
			{
				Object elem = iter.next();
				profile.removeSaaMonitor((SAAMonitor)elem);
			}
	}

	/**
	 * Dispatches on the selected tab, the same way editVariables does.
	 */
	private void addVariable()
	{
		switch(tabbedPane.getSelectedIndex())
		{
			case STANDARD_INDEX:
				addNewStandardPing();
				break;
			case CISCO_INDEX:
				addNewCiscoPing();
				break;
			case SAA_INDEX:
				addNewSAAMonitor();
				break;
			default:
		}
	}
	
	/**
	 * Shows one blank standard config and adds one config per agent on OK or Apply. For example,
	 * Apply with 3 agents adds 3 configs and reopens the dialog, and a later OK with 2 agents adds
	 * 2 more and ends the loop. An exception shows a message and reopens the dialog, and configs
	 * added before the failing index stay in the profile.
	 */
	private void addNewStandardPing()
	{
		boolean hasmore=true;
		boolean multipleSelected = false;
		
		standardProfileEditView = new StandardProfileEditView(Troy.localeString("lblStandardProfiles"), addAgentDialog, profile.getTypesOfService() );
		StandardPingConfig standardConfig = new StandardPingConfig();
		standardProfileEditView.setVariable(standardConfig);
		
		while(hasmore)
    {
    	standardProfileEditView.setVisible(true);
			if ( standardProfileEditView.getButton() == ADCDialog.OK || standardProfileEditView.getButton() == ADCDialog.APPLY) 
			{
				try
				{
					for(int i = 0; i<standardProfileEditView.getAgentSize(); i++)
					{
						profile.addStandardPingConfig(standardProfileEditView.getStandardVariableAt(i));
					}
				}
				catch (NumberFormatException e) 
				{
					JOptionPane.showMessageDialog(this, new StringBuffer().append("Invalid number ").append( e.getMessage()).toString(), "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					hasmore = true;
					continue;
				}
				catch (Exception e)  
				{
					JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					hasmore = true;
					continue;
				}
			}
			// Only Apply keeps the dialog cycling; OK, Cancel and any other button end it.
			hasmore = (standardProfileEditView.getButton() == ADCDialog.APPLY) ? true:false;
    }
	}

	/**
	 * Same add loop as the standard pings, for Cisco pings; the new config starts with an empty
	 * write community.
	 */
	private void addNewCiscoPing()
	{
		boolean hasmore=true;
		boolean multipleSelected = false;
		
		ciscoProfileEditView = new CiscoProfileEditView(Troy.localeString("lblCiscoProfiles"), addAgentDialog);
		CiscoPingConfig ciscoPing = new CiscoPingConfig();
		ciscoPing.setWriteCommunity("");
		ciscoProfileEditView.setVariable(ciscoPing);
		 
		while(hasmore)
    {
    	ciscoProfileEditView.setVisible(true);
			if ( ciscoProfileEditView.getButton() == ADCDialog.OK || ciscoProfileEditView.getButton() == ADCDialog.APPLY) 
			{
				try
				{
					for(int i = 0; i<ciscoProfileEditView.getAgentSize(); i++)
					{
						profile.addCiscoPingConfig(ciscoProfileEditView.getVariableAt(i));
					}
				}
				catch (NumberFormatException e) 
				{
					JOptionPane.showMessageDialog(this, new StringBuffer().append("Invalid number ").append( e.getMessage()).toString(), "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					hasmore = true;
					continue;
				}
				catch (Exception e)  
				{
					JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					hasmore = true;
					continue;
				}
			}
			hasmore = (ciscoProfileEditView.getButton() == ADCDialog.APPLY) ? true:false;
    }
	}

	
	/**
	 * Before the editor opens, the SAA services are refreshed from the stored copy of the profile
	 * under filename. When no services exist, an error is shown and nothing is added. The add loop
	 * then works like the standard-ping one.
	 */
	private void addNewSAAMonitor()
	{
    // take the SAA services from the stored copy of the profile
    ActiveCollectorProfile localProfileManag = pm.loadActiveCollectorProfile(filename, true) ;
    profile.setSaaServices(localProfileManag.getSaaServices());
    
		if( (profile == null) 
		   || (profile.getSaaServices().getAllServicesArray().length == 0) 
		   ) {
			JOptionPane.showMessageDialog(this, Troy.localeString("errorEmptySaaServices"), "Invalid SAA Configuration", JOptionPane.ERROR_MESSAGE );
			return;
		}
		
		boolean hasmore=true;
		boolean multipleSelected = false;
		
		// A new view is built so that it lists the services that were just refreshed.
		saaMonitorsEditView = new SAAMonitorsEditView(Troy.localeString("lblSaaMonitorProperties"), addAgentDialog, profile.getSaaServices() );
		SAAMonitor saaMonitor = new SAAMonitor();
		saaMonitorsEditView.setSaaMonitor(saaMonitor);
		while(hasmore)
    {
    	saaMonitorsEditView.setVisible(true);
			if ( saaMonitorsEditView.getButton() == ADCDialog.OK || saaMonitorsEditView.getButton() == ADCDialog.APPLY) 
			{
				try
				{
					for(int i = 0; i<saaMonitorsEditView.getAgentSize(); i++)
					{
						profile.addSaaMonitor(saaMonitorsEditView.getSaaMonitorAt(i));
					}
				}
				catch (NumberFormatException e) 
				{
					JOptionPane.showMessageDialog(this, new StringBuffer().append("Invalid number ").append( e.getMessage()).toString(), "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					hasmore = true;
					continue;
				}
				catch (Exception e)  
				{
					JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Ping Configuration", JOptionPane.ERROR_MESSAGE );
					hasmore = true;
					continue;
				}
			}
			hasmore = (saaMonitorsEditView.getButton() == ADCDialog.APPLY) ? true:false;
    }
	}

	/**
	 * canSave becomes true only when the store lists a profile under filename, compared without
	 * case, either as-is or with ".xml" appended. For example, filename "lab1" matches a stored
	 * "LAB1.xml". Save needs unsaved edits, Reload needs edits and a stored copy, Remove needs a
	 * stored copy, and Save As needs only a loaded profile.
	 */
	private void doPanelState()
	{
		boolean canSave = false;
		
		if(profile != null)
		{
			for(String name : (Vector<String>) pm.getActiveCollectorProfileNames())
			{
				if(name.equalsIgnoreCase(filename) || name.equalsIgnoreCase(new StringBuffer().append(filename).append(".xml").toString()))
				{
					canSave = true;
					break;
				}
			}
		}
		
		// The actions are looked up by the ID constants, which must match the positions in the
		// actions array.
		actions[ID_SAVE].setEnabled(profile != null && modified);
		actions[ID_RELOAD].setEnabled(profile != null && modified && canSave);
		actions[ID_REMOVE].setEnabled(profile != null && canSave);
		actions[ID_SAVE_AS].setEnabled(profile != null);
		
		setTitle(profile != null?filename:"");
		tabbedPane.setEnabled(profile != null);
		addB.setEnabled(profile != null);
		editB.setEnabled(profile != null);
		deleteB.setEnabled(profile != null);
	
	}

	/**
	 * Array order defines the ID constants below; the menu header sits at position 0.
	 */
	private ADCAction actions[] = {
		new ADCMenu(Troy.localeString("menuActiveCollectorProfiles")), new OnNew(), new OnOpen(), new OnSave(), new OnSaveAs(),
		new OnReload(), new OnRemove(),
	};

	final int ID_MENU = 0;
    final int ID_NEW = 1;
    final int ID_OPEN = 2;
    final int ID_SAVE = 3;
    final int ID_SAVE_AS = 4;
    final int ID_RELOAD = 5;
    final int ID_REMOVE = 6;
	
    
	/**
	 * The new-profile dialog is created once and reused. A new profile is saved at once and then
	 * loaded from the store, but only if the unsaved-changes prompt was not cancelled.
	 */
	class OnNew extends ADCAction
	{
		OnNew()
		{
			super(Troy.localeString("newProfileMenu"), Troy.getImage("profileNew.gif"), true, Troy.localeString("newProfileTT"), Troy.localeString("newProfileDesc"), true);
		}

		public void actionPerformed(ActionEvent e)
		{
			if(newDlg == null)
			{
				newDlg = new NewProfileDialog(ADCApp.findParentFrame(ActiveCollectorView.this));
			}
			
			ActiveCollectorProfile lp = newDlg.setVisible();
								
			if(lp != null && checkLoadedProfile())
			{
				saveProfile(lp.getProfileId(), lp);
				loadProfile(lp.getProfileId(), true);
			}
		}
	}

	class OnSave extends ADCAction
	{
		OnSave()
		{
			super(Troy.localeString("saveProfileMenu"), Troy.getImage("profileSave.gif"), true, Troy.localeString("saveProfileTT"), Troy.localeString("saveProfileDesc"), true);
		}

		/**
		 * Saves under the current filename, which doPanelState keeps in step with the loaded
		 * profile.
		 */
		public void actionPerformed(ActionEvent e)
		{
			saveProfile(filename, profile);
		}
	}

	/**
	 * The dialog is seeded with the current profile. The result is loaded under its new id, with
	 * the submit flag false, only when the save succeeded.
	 */
	class OnSaveAs extends ADCAction
	{
		OnSaveAs()
		{
			super(Troy.localeString("menuItemProfSaveAsTooltip"), Troy.getImage("blank.gif"), false, Troy.localeString("menuItemProfSaveAsLabel"), Troy.localeString("menuItemProfSaveAsDesc"), true);
		}

		public void actionPerformed(ActionEvent e)
		{	
			ActiveCollectorProfile lp;
			
			if(!canSaveProfile(profile))
			{
				return;
			}
			
			if(newDlg == null)
			{
				newDlg = new NewProfileDialog(ADCApp.findParentFrame(ActiveCollectorView.this));
			}
			
			lp = newDlg.setVisible(profile);
								
			if(lp != null && saveProfile(lp.getProfileId(), lp))
			{
				loadProfile(lp.getProfileId(), false);
			}
		}
	}

	class OnReload extends ADCAction
	{
		OnReload()
		{
			super(Troy.localeString("reloadProfileMenu"), Troy.getImage("profileReload.gif"), true, Troy.localeString("reloadProfileTT"), Troy.localeString("reloadProfileDesc"), true);
		}

		/**
		 * Reloads the stored copy without asking first, so in-memory edits are dropped.
		 */
		public void actionPerformed(ActionEvent e)
		{
			loadProfile(filename, true);
		}
	}

	/**
	 * After confirmation, the stored profile is deleted and the view is cleared; setProfile(null)
	 * also sets filename to null, and doPanelState disables the buttons and the Save, Reload and
	 * Remove actions.
	 */
	class OnRemove extends ADCAction
	{
		OnRemove()
		{
			super(Troy.localeString("removeProfileMenu"), Troy.getImage("profileRemove.gif"), true, Troy.localeString("removeProfileTT"), Troy.localeString("removeProfileDesc"), true);
		}

		public void actionPerformed(ActionEvent e)
		{
			if(confirm(Troy.localeString("quDelActiveCollectorProfile") + " \"" + filename + "\"?"))
			{
				pm.deleteActiveCollectorProfile(filename);
				tabbedPane.setEnabled(false);
				setProfile(null);
				tabbedPane.setSelectedIndex(0);
				doPanelState();
				tabbedPane.setEnabled(false);
			}
		}
	}

	class OnOpen extends ADCAction
	{
		/**
		 * The open dialog is created on first use and then kept for later calls.
		 */
		OpenActiveCollectorProfile dlg = null;
		OnOpen()
		{
			super(Troy.localeString("openProfileMenu"), Troy.getImage("profileOpen.gif"), true, Troy.localeString("openProfileTT"), Troy.localeString("openProfileDesc"), true);
		}

		public void actionPerformed(ActionEvent e)
		{
			if(dlg == null)
			{
				dlg = new OpenActiveCollectorProfile(ADCApp.findParentFrame(ActiveCollectorView.this));
			}
			
			dlg.setVisible(true);

			// The profile is loaded only when the user pressed OK and did not cancel the
			// unsaved-changes prompt.
			if(dlg.getButton() == ADCDialog.OK && checkLoadedProfile())
			{
				loadProfile(dlg.getProfile(), true);
			}
		}
	}
	
	/**
	 * Asks only when there are unsaved edits on a loaded profile. Cancel returns false, and Yes
	 * returns the result of the save. No, or closing the dialog, returns true, and the edits are
	 * dropped.
	 */
	public boolean checkLoadedProfile()
	{
		if(modified && profile != null)
		{
			int res = JOptionPane.showConfirmDialog(this, Troy.localeString("msgSaveChanges") + " \"" + filename + "\"?", ADCApp.getApp().getAppName(), JOptionPane.YES_NO_CANCEL_OPTION);
			if(res == JOptionPane.CANCEL_OPTION)
			{
				return false;
			}
			if(res == JOptionPane.YES_OPTION)
			{
				return saveProfile(filename, profile);
			}
		}
		return true;
	}
	
	/**
	 * Returns the array this view holds, so enabling an action here also affects the menu that
	 * uses it.
	 */
	public ADCAction[] getActions()
	{
        return actions;
    }

    public Icon getIcon()
    {
        return icon;
    }

    public String getName()
    {
        return Troy.localeString("lblActiveCollectorView");
    }

    public String getLocalisedName()
    {
        return Troy.localeString("lblActiveCollectorView");
    }

    /**
     * The category path starts with the fixed, unlocalised "Profiles" label, followed by two
     * localised labels.
     */
    public String[] getCategories()
    {
        return new String[] {
            "Profiles", Troy.localeString("lblActiveCategory"), Troy.localeString("lblActiveCollectorView")
        };
    }
    
	/**
	 * Recomputes the enabled state and title, which also picks up changes to the list of stored
	 * profiles.
	 */
	public void update()
	{
		doPanelState();
	}
}
