/*
 * Edits one agent discovery profile through six tabbed panels, each given the same profile object
 * by setProfile. The view listens for property changes on that profile to mark it modified.
 * doPanelState then enables the menu actions from three facts: a profile is loaded, it is
 * modified, and its name is among the names the profiles manager reports. The inner action classes
 * drive new, open, save, save-as, reload and remove. New and Open first call checkLoadedProfile so
 * unsaved edits can be saved or the switch cancelled, and every save passes through
 * canSaveProfile.
 */
package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCMenu;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;

public class AutoDiscoveryView extends TroyView implements PropertyChangeListener {
	private ImageIcon icon =  Troy.getImage("autoDiscoveryViewIcon.gif");
	private JPanel contentPanel = getContentPanel();

	private ProfilesManager pm;
	private AgentDiscoveryProfile profile;
	/**
	 * Holds the loaded profile's id, used as the save name, the window title and the key matched
	 * against stored profile names; null when no profile is loaded.
	 */
	String filename;
	/**
	 * Set by any property change on the loaded profile and cleared only by loadProfile and a
	 * successful saveProfile.
	 */
	private boolean modified;

	private NetworkPanel networkPanel = new NetworkPanel();
	private CommunityPanel communityPanel = new CommunityPanel();
	private InitialRangesPanel initialRangesPanel = new InitialRangesPanel();
	private InitialHostPanel initialHostPanel = new InitialHostPanel();
	private ClassifyPanel classifyPanel = new ClassifyPanel();
	private InventoryHostPanel inventoryHostPanel = new InventoryHostPanel();
	private JTabbedPane tabbedPane = new JTabbedPane();
	private JSeparator separator = new JSeparator();

	private NewProfileDialog newDlg;

	public AutoDiscoveryView() {
		ADCApp.setWorking(this, true, Troy.localeString("lblCreatingAgentDiscovery"));
		pm = ProfilesManager.getProfilesManager();
		// Now we initialise
		try {
			// If building the tabs throws, the exception is shown and the view is still
			// constructed.
			init();
		}
		catch (Exception e) {
			ADCApp.showException(this, e);
		}
	}

	public void setProfile(String filename, AgentDiscoveryProfile profile) {
		clearEntryBoxes();
		// remove old listener
		if (this.profile != null)
			this.profile.removePropertyChangeListener(this);
		// The listener was taken off the old profile first, so edits to a profile that is no
		// longer shown cannot set modified.
		this.profile = profile;
		// The filename field comes from the profile's own id, not from the argument.
		this.filename = profile!= null?profile.getProfileId():null;

		communityPanel.setProfile(this.profile);
		networkPanel.setProfile(this.profile);
		initialHostPanel.setProfile(this.profile);
		initialRangesPanel.setProfile(this.profile);
		classifyPanel.setProfile(this.profile);
		inventoryHostPanel.setProfile(this.profile);
		// The listener is registered only after every panel has taken the profile, so any change
		// fired while the panels load it does not count as a modification.
		if (profile != null)
			profile.addPropertyChangeListener(this);

		doPanelState();
	}

	/**
	* Detects if a profile is modified and updates the state of the actions.
	*/
	public void propertyChange(PropertyChangeEvent pce)
	{
		// Any property of the profile counts; the event's name and values are not inspected.
		modified = true;
		doPanelState();
	}

	private void clearEntryBoxes() {
		initialHostPanel.clearEntryBoxes();
		initialRangesPanel.clearEntryBoxes();
		networkPanel.clearEntryBoxes();
		communityPanel.clearEntryBoxes();
		classifyPanel.clearEntryBoxes();
		inventoryHostPanel.clearEntryBoxes();
	}

	public void loadProfile(String file, boolean refresh) {
		if (file != null) {
			AgentDiscoveryProfile profile = pm.loadDiscoveryProfile(file, refresh);
			filename = file;
			setProfile(file, profile);
			// Cleared after setProfile because setProfile leaves the flag alone, then action state
			// is recomputed to match.
			modified = false;
			doPanelState();
		}
	}


	private final boolean canSaveProfile(AgentDiscoveryProfile profile) {
		if (profile == null)
			return false;

		// A profile with a null or empty community string list is refused with an information
		// message.
		if	(profile.getCommunityStrings() == null ||
			profile.getCommunityStrings().size() == 0)
		{
			JOptionPane.showMessageDialog(getParent(),
			Troy.localeString("infMissingCommunity"),
			ADCApp.getApp().getAppName(),
			JOptionPane.INFORMATION_MESSAGE);
			return false;
		}
		
		// At least one starting point is required: inventory agents, initial addresses or initial
		// ranges. For example, 0 inventory agents, null addresses and 2 ranges passes, while all
		// three empty is refused.
		if (profile.getInventoryAgents().size() == 0 &&
			(profile == null || profile.getInitialAddresses() == null || profile.getInitialAddresses().size() == 0 ) &&
			(profile == null || profile.getInitialRanges() == null || profile.getInitialRanges().size() == 0 ))
		{
			JOptionPane.showMessageDialog(getParent(),
			Troy.localeString("infInvalidProfile"),
			ADCApp.getApp().getAppName(),
			JOptionPane.INFORMATION_MESSAGE);
			return false;
		}
		
		return true;
	}

	/**
	 * Returns false without saving when validation fails, letting checkLoadedProfile and Save As
	 * abort their follow-up steps.
	 */
	public boolean saveProfile(String name, AgentDiscoveryProfile profile) {
		if (!canSaveProfile(profile))
			return false;

		// Profile.setProfileId is the profile filename.
		profile.setProfileId(name);
		pm.saveDiscoveryProfile(name, profile);
		modified = false;
		doPanelState();
		return true;
	}

	/**
	 * Returns false when the user cancels the save prompt or the save is refused by validation.
	 */
	public boolean closeDown() {
		return checkLoadedProfile();
	}

	private void init() {
		GridBagLayout gbag = new GridBagLayout();
		contentPanel.setLayout(gbag);
		
		// The tabbed pane is the only child and takes the whole grid cell with full weight in both
		// directions.
		gbag.setConstraints(tabbedPane, new GridBagConstraints(0, 0, 1, 1,
		  100.0, 100.0, GridBagConstraints.NORTHWEST,
		  GridBagConstraints.BOTH, new Insets(3, 0, 0, 0), 0, 0));
		// Initial Hosts is tab 0, the tab OnRemove returns to after deleting a profile.
		tabbedPane.addTab(Troy.localeString("tabInitHosts"), Troy.getImage("go.gif"), initialHostPanel);
		tabbedPane.addTab(Troy.localeString("tabInitRanges"), Troy.getImage("go.gif"), initialRangesPanel);
		tabbedPane.addTab(Troy.localeString("tabNetworks"), Troy.getImage("network.gif"), networkPanel);
		tabbedPane.addTab(Troy.localeString("tabCommStrings"), Troy.getImage("community.gif"), communityPanel);
		tabbedPane.addTab(Troy.localeString("tabClassifications"), Troy.getImage("type.gif"), classifyPanel);
		tabbedPane.addTab(Troy.localeString("tabInventory"), Troy.getImage("inventory.gif"), inventoryHostPanel);
		tabbedPane.setPreferredSize(new Dimension(600, 400));
		contentPanel.add(tabbedPane);
	}


	/**
	* Ask a question and return the result. Which is true if "yes" was selected, otherwise false.
	*/
	private boolean confirm(String message) {
		int c = JOptionPane.showConfirmDialog(this, message, ADCApp.getApp().getAppName(), JOptionPane.YES_NO_CANCEL_OPTION);
		// 0 is YES_OPTION, so No, Cancel and closing the dialog all return false.
		if (c == 0)
			return true;

		return false;
	}

	private void doPanelState() {
		boolean found = false;
		if (profile != null) {
			Vector pnames = pm.getDiscoveryProfileNames();
			for (int i=0;i<pnames.size();i++) {
				String name = (String)pnames.elementAt(i);
				// Names match case-insensitively, either exactly or with ".xml" added, so filename
				// "lab" matches a stored "LAB.xml".
				if (name.equalsIgnoreCase(filename) || name.equalsIgnoreCase(filename+".xml")) {
					found = true;
					break;
				}
			}
		}
		// Save needs unsaved edits, Reload needs edits to a stored profile, Remove needs a stored
		// profile, and Save As needs only a loaded profile. A new, unedited, never-saved profile
		// therefore enables only Save As.
		actions[ID_SAVE].setEnabled(profile != null && modified);
		actions[ID_RELOAD].setEnabled(profile != null &&modified && found);
		actions[ID_REMOVE].setEnabled(profile != null && found);
		actions[ID_SAVE_AS].setEnabled(profile != null);
		setTitle(profile != null?filename:"");
		tabbedPane.setEnabled(profile != null);
		// The first tab's panel is enabled or disabled separately from the tabbed pane.
		initialHostPanel.setEnabled(profile != null);
	}

	/**
	 * The array order must match the ID constants below, which doPanelState uses as indexes.
	 */
	private ADCAction actions[] = {
		new ADCMenu(Troy.localeString("menuDiscoveryProfiles")),
		new OnNew(),
		new OnOpen(),
		new OnSave(),
		new OnSaveAs(),
		new OnReload(),
		new OnRemove()
	};

	//wrappers to improve readability
	final int ID_MENU = 0;
	final int ID_NEW = 1;
	final int ID_OPEN = 2;
	final int ID_SAVE = 3;
	final int ID_SAVE_AS = 4;
	final int ID_RELOAD = 5;
	final int ID_REMOVE = 6;

	class OnNew extends ADCAction {
		OnNew() {
			super(Troy.localeString("newProfileMenu"), Troy.getImage("profileNew.gif"), true, Troy.localeString("newProfileTT"), Troy.localeString("newProfileDesc"), true);
		}

		public void actionPerformed (ActionEvent ae) {
			// The dialog is created once and shared with Save As through newDlg.
			if (newDlg == null)
				newDlg = new NewProfileDialog(ADCApp.findParentFrame(AutoDiscoveryView.this));
			// A null result means no profile was created, and the loaded one is left as it is.
			AgentDiscoveryProfile profile = newDlg.setVisible();
			if (profile != null) {
				// check an existing profile is saved first if need to.
				if (checkLoadedProfile())
					setProfile(filename, profile);
			}
		}
	}

	class OnSave extends ADCAction {
		OnSave() {
			super(Troy.localeString("saveProfileMenu"), Troy.getImage("profileSave.gif"), true, Troy.localeString("saveProfileTT"), Troy.localeString("saveProfileDesc"), true);
		}

		public void actionPerformed (ActionEvent ae) {
			// Saves under the current id, so validation failure leaves modified set and Save
			// enabled.
			saveProfile(filename, profile);
		}
	}

	class OnSaveAs extends ADCAction {
		OnSaveAs() {
			super(Troy.localeString("menuItemProfSaveAsTooltip"), Troy.getImage("blank.gif"), false,
			Troy.localeString("menuItemProfSaveAsLabel"), Troy.localeString("menuItemProfSaveAsDesc"), true);
		}

		public void actionPerformed (ActionEvent ae) {
			// The profile is validated before the name dialog appears, so an unsaveable profile
			// never reaches it.
			if (!canSaveProfile(profile)) {
				return;
			}

			if (newDlg == null)
				newDlg = new NewProfileDialog(ADCApp.findParentFrame(AutoDiscoveryView.this));
			AgentDiscoveryProfile newProf = newDlg.setVisible(profile);
			if (newProf != null) {
				// The copy is saved under the id chosen in the dialog and then loaded back without
				// refresh. The view switches to that copy with modified cleared.
				if (saveProfile(newProf.getProfileId(), newProf)) {
					loadProfile(newProf.getProfileId(), false);
				}
			}
		}
	}

	class OnReload extends ADCAction {
		OnReload() {
			super(Troy.localeString("reloadProfileMenu"), Troy.getImage("profileReload.gif"), true, Troy.localeString("reloadProfileTT"), Troy.localeString("reloadProfileDesc"), true);
		}

		/**
		 * The stored copy is re-read with refresh set and unsaved edits are discarded without a
		 * prompt.
		 */
		public void actionPerformed (ActionEvent ae) {
			// reload profile
			loadProfile(filename, true);
		}
	}

	class OnRemove extends ADCAction {
		OnRemove() {
			super(Troy.localeString("removeProfileMenu"), Troy.getImage("profileRemove.gif"), true, Troy.localeString("removeProfileTT"), Troy.localeString("removeProfileDesc"), true);
		}

		public void actionPerformed (ActionEvent ae) {
			if (confirm(Troy.localeString("quDelAgentDiscoveryProfile") + " \"" + filename + "\"?")) {
				pm.deleteDiscoveryProfile(filename);
				// Setting a null profile detaches the listener, clears the panels and disables the
				// tabs and the profile actions.
				setProfile(filename, null);
				clearEntryBoxes();
				tabbedPane.setSelectedIndex(0);
				doPanelState();
			}
		}
	}

	/**
	* Opens a profile.
	*/
	class OnOpen extends ADCAction {
		/**
		 * The open dialog is kept and reused across invocations of this action.
		 */
		OpenAgentDiscoveryProfile dlg = null;

		OnOpen() {
			super(Troy.localeString("openProfileMenu"), Troy.getImage("profileOpen.gif"), true, Troy.localeString("openProfileTT"), Troy.localeString("openProfileDesc"), true);
		}

		public void actionPerformed (ActionEvent ae) {
			if (dlg == null)
				dlg = new OpenAgentDiscoveryProfile(ADCApp.findParentFrame(AutoDiscoveryView.this));
			// A profile is loaded only if the dialog reports OK and the current profile's unsaved
			// edits are resolved first.
			dlg.setVisible(true);
			// 1 is the dialog's "open" button
			if (dlg.getButton() == ADCDialog.OK) {
				// open profile
				if (checkLoadedProfile())
					loadProfile(dlg.getProfile(), true);
			}
		}
	}
	/**
	* Checks if user wants to save the changes to the loaded profile.
	*/
	public boolean checkLoadedProfile() {
		// Nothing needs saving, so callers may proceed.
		if (!modified || profile == null)
			return true;

		int ans = JOptionPane.showConfirmDialog(
			this,
			Troy.localeString("msgSaveChanges") + " \"" + filename + "\"?",
			ADCApp.getApp().getAppName(),
			JOptionPane.YES_NO_CANCEL_OPTION);

		// Cancel stops the caller. Yes returns the save result, so a refused save also stops it.
		// No or closing the dialog proceeds and discards the edits.
		if (ans == JOptionPane.CANCEL_OPTION)
			return false;

		if (ans == JOptionPane.YES_OPTION)
		{
			return saveProfile(filename, profile);
		}
			
		return true;
	}

	public ADCAction[] getActions() {
		return actions;
	}

	public String[] getCategories() {
		// The first category is a fixed string; the other two are localized.
		String[] cats = {"Profiles", Troy.localeString("lblDiscoveryCategory"), Troy.localeString("lblDiscoveryView")};
		return cats;
	}

	public Icon getIcon() {
		return icon;
	}
	
	public String getName() {
		return Troy.localeString("lblDiscoveryView");
	}
	public String getLocalisedName() {
		return Troy.localeString("lblDiscoveryView");
	}
	
	public void update() {
		// Recomputing the state re-reads the stored profile names, so Reload and Remove follow
		// changes to the store.
		doPanelState();
	}
}
