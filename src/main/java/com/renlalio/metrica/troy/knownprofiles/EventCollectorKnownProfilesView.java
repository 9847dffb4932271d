/*
 * Shows five known-profile panels in tabs and keeps them in step with profiles loaded from and
 * saved through the shared ProfilesManager. Open and Reload call loadProfiles, which fetches each
 * profile, subscribes this view to its property changes, hands the profiles to the panels and
 * clears the modified flag; any later property change sets it again. profilesLoaded and modified
 * together drive doPanelState, which enables Save and Reload only when there are unsaved edits and
 * keeps the tabs disabled until the first load. checkLoadedProfiles offers to save pending edits
 * before Open replaces them or the view closes.
 */
package com.renlalio.metrica.troy.knownprofiles;

import com.renlalio.metrica.poller.profiles.EventCollectorASNs;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomers;
import com.renlalio.metrica.poller.profiles.EventCollectorPorts;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocols;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.knownprofiles.asn.KnownASNsPanel;
import com.renlalio.metrica.troy.knownprofiles.customers.KnownCustomersPanel;
import com.renlalio.metrica.troy.knownprofiles.ports.KnownPortsPanel;
import com.renlalio.metrica.troy.knownprofiles.protocols.KnownProtocolsPanel;
import com.renlalio.metrica.troy.knownprofiles.tcpflags.KnownTCPFlagsPanel;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCMenu;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * View for editing the event collector known profiles (ASNs, customers,
 * ports, protocols and TCP flags), one tab per profile.
 */

public class EventCollectorKnownProfilesView extends TroyView implements PropertyChangeListener, ActionListener {
	private ImageIcon icon = Troy.getImage("eventcollector.gif");
	private ProfilesManager pm;
	/**
	 * False until the first loadProfiles; saving stays refused and the tabs stay disabled until
	 * then.
	 */
	private boolean profilesLoaded = false;
	/**
	 * Set by any property change from a loaded profile, cleared by a load or a successful save.
	 */
	private boolean modified;
	EventCollectorASNs eventCollectorASNs = null;
	EventCollectorCustomers eventCollectorCustomers = null;
	EventCollectorPorts eventCollectorPorts = null;
	EventCollectorProtocols eventCollectorProtocols = null;
	EventCollectorTCPFlags eventCollectorTCPFlags = null;
	private JTabbedPane tabbedPane = new JTabbedPane();
	private KnownASNsPanel knownASNsPanel = new KnownASNsPanel();
	private KnownCustomersPanel knownCustomersPanel = new KnownCustomersPanel();
	private KnownPortsPanel knownPortsPanel = new KnownPortsPanel();
	private KnownProtocolsPanel knownProtocolsPanel = new KnownProtocolsPanel();
	private KnownTCPFlagsPanel knownTCPFlagsPanel = new KnownTCPFlagsPanel();

//---------- CONSTRUCTOR

	public EventCollectorKnownProfilesView() {
		ADCApp.setWorking(this, true, Troy.localeString("lblCreatingEventCollectorProfileView"));

		pm = ProfilesManager.getProfilesManager();
		try {
			init();
		} catch (Exception e) {
			ADCApp.showException(this,e);
		}
	}

//---------- METHODS

	private void loadProfiles(boolean currentProfiles) {
		// The flag is passed straight to every ProfilesManager load; both Open and Reload pass
		// true.
		eventCollectorASNs = pm.loadEventCollectorASNs(currentProfiles);
		// Registering here is what lets edits to these profile objects reach propertyChange and
		// mark the view modified.
		eventCollectorASNs.addPropertyChangeListener(this);
		eventCollectorCustomers = pm.loadEventCollectorCustomers(currentProfiles);
		eventCollectorCustomers.addPropertyChangeListener(this);
		eventCollectorPorts = pm.loadEventCollectorPorts(currentProfiles);
		eventCollectorPorts.addPropertyChangeListener(this);
		eventCollectorProtocols = pm.loadEventCollectorProtocols(currentProfiles);
		eventCollectorProtocols.addPropertyChangeListener(this);
		eventCollectorTCPFlags = pm.loadEventCollectorTCPFlags(currentProfiles);
		eventCollectorTCPFlags.addPropertyChangeListener(this);

		// Set before setProfiles so its guard passes and the panels receive the newly loaded
		// profiles.
		profilesLoaded = true;
		modified = false;

		try {
			setProfiles();
		} catch (Exception e) {
			ADCApp.showException(this,e);
		}

		doPanelState();
	}

	/**
	 * Leaves the panels alone before any load, but refreshes the action and tab state in every
	 * case.
	 */
	public void setProfiles() {
		if( profilesLoaded ) {
			knownASNsPanel.setProfile(eventCollectorASNs);
			knownCustomersPanel.setProfile(eventCollectorCustomers);
			knownPortsPanel.setProfile(eventCollectorPorts);
			knownProtocolsPanel.setProfile(eventCollectorProtocols);
			knownTCPFlagsPanel.setProfile(eventCollectorTCPFlags);
		}

		doPanelState();
	}

	public void propertyChange(PropertyChangeEvent evt) {
		modified = true;
		doPanelState();
	}

	/**
	 * Returns false without touching the manager when nothing has been loaded; otherwise writes
	 * all five profiles and clears modified, which disables Save and Reload again.
	 */
	public boolean saveProfiles() {
		if( !canSaveProfile() )
			return false;

		pm.saveEventCollectorASNs(eventCollectorASNs);
		pm.saveEventCollectorCustomers(eventCollectorCustomers);
		pm.saveEventCollectorPorts(eventCollectorPorts);
		pm.saveEventCollectorProtocols(eventCollectorProtocols);
		pm.saveEventCollectorTCPFlags(eventCollectorTCPFlags);

		modified = false;
		doPanelState();

		return true;
	}

	private final boolean canSaveProfile() {
		return profilesLoaded;
	}

	/**
	 * Returns false only when the user cancels the save prompt or the save is refused, so the
	 * caller can keep the view open.
	 */
	public boolean closeDown() {
		return checkLoadedProfiles();
	}


	private void init() {
		setLayout(new BorderLayout());

		tabbedPane.addTab(Troy.localeString("tabKnownASNs"),null,knownASNsPanel);
		tabbedPane.addTab(Troy.localeString("tabKnownCustomers"),null,knownCustomersPanel);
		tabbedPane.addTab(Troy.localeString("tabKnownPorts"),null,knownPortsPanel);
		tabbedPane.addTab(Troy.localeString("tabKnownProtocols"),null,knownProtocolsPanel);
		tabbedPane.addTab(Troy.localeString("tabKnownTCPFlags"),null,knownTCPFlagsPanel);

		// Uses the preferred size reported by the TroyView base, taken before the tab pane is
		// added, as the tab pane's own size.
		tabbedPane.setPreferredSize(super.getPreferredSize());

		add(tabbedPane);

		// Tabs start disabled; doPanelState enables them once profiles are loaded.
		tabbedPane.setEnabled(false);
	}

	private boolean confirm(String s) {
		return JOptionPane.showConfirmDialog(this,s,ADCApp.getApp().getAppName(),JOptionPane.YES_NO_CANCEL_OPTION) == JOptionPane.YES_OPTION;
	}

//---------- ACTION LISTENERS

	public void actionPerformed(ActionEvent evt) {
	}

//---------- HELPER METHODS

	private void doPanelState() {
		// The actions array is filled by field initializers before the constructor body runs, so
		// these lookups by ID_ index are valid from then on.
		actions[ID_SAVE].setEnabled(profilesLoaded && modified);
		actions[ID_RELOAD].setEnabled(profilesLoaded && modified);

		tabbedPane.setEnabled(profilesLoaded);
	}

//---------- ACTIONS

	private ADCAction actions[] = {
		new ADCMenu(Troy.localeString("menuEventCollectorKnownProfiles")),
		new OnOpen(),
		new OnSave(),
		new OnReload()
		};

	/**
	 * Indexes into actions; they must follow the array's order of menu, Open, Save, Reload.
	 */
	final int ID_MENU = 0;
	final int ID_OPEN = 1;
	final int ID_SAVE = ID_OPEN + 1;
	final int ID_RELOAD = ID_SAVE + 1;

	class OnSave extends ADCAction {
		OnSave() {
			super(Troy.localeString("knownProfilesSaveMenu"),Troy.getImage("profileSave.gif"),true,Troy.localeString("knownProfilesSaveTT"),Troy.localeString("saveProfileDesc"), true);
			}
		public void actionPerformed(ActionEvent evt) {
			saveProfiles();
			}
	}

	class OnReload extends ADCAction {
		OnReload() {
			super(Troy.localeString("knownProfilesReloadMenu"),Troy.getImage("profileReload.gif"),true,Troy.localeString("knownProfilesReloadTT"),Troy.localeString("reloadProfileDesc"), true);
			}
		public void actionPerformed(ActionEvent evt) {
			// Reload is only enabled when there are edits, and it replaces them with freshly
			// loaded profiles without asking.
			loadProfiles(true);
			}
	}

	class OnOpen extends ADCAction {
		OnOpen() {
			super(Troy.localeString("knownProfilesOpenMenu"),Troy.getImage("profileOpen.gif"),true,Troy.localeString("knownProfilesOpenTT"),Troy.localeString("openProfileDesc"), true);
			}
		public void actionPerformed(ActionEvent evt) {
			// Pending edits are offered for saving first; Cancel keeps the current profiles in
			// place.
			if( checkLoadedProfiles() ) {
				loadProfiles(true);
			}
		}
	}

	public boolean checkLoadedProfiles() {
		// Prompts only when there is something to lose. Cancel returns false, Yes returns the
		// result of saveProfiles, and any other answer, such as No, returns true so the caller
		// goes ahead and the edits are dropped.
		if( modified && profilesLoaded ) {
			int ret = JOptionPane.showConfirmDialog(this, Troy.localeString("msgKnownProfilesSaveChanges"), ADCApp.getApp().getAppName(), JOptionPane.YES_NO_CANCEL_OPTION);
			if( ret == JOptionPane.CANCEL_OPTION )
				return false;
			if( ret == JOptionPane.YES_OPTION ) {
				return saveProfiles();
			}
		}
		return true;
	}

//---------- PROPERTY METHODS

	public ADCAction[] getActions() {
		return actions;
	}

	public Icon getIcon() {
		return icon;
	}

	public String getName() {
		return Troy.localeString("lblEventCollectorKnownProfilesView");
	}

	public String getLocalisedName() {
		return Troy.localeString("lblEventCollectorKnownProfilesView");
	}

	public String[] getCategories() {
		return new String[] {"Profiles",Troy.localeString("lblEventCategory"),Troy.localeString("lblEventCollectorKnownProfilesView")};
	}

	/**
	 * Only refreshes the enabled state of actions and tabs; no profiles are reloaded.
	 */
	public void update() {
		doPanelState();
	}

}
