/*
 * Hosts the editing view for one EventCollectorProfile at a time, split across five tab panels,
 * and supplies menu actions to open, create, save, save as, reload and remove profiles through
 * ProfilesManager. loadProfile fetches and validates a profile, and setProfile moves the view's
 * listener and the panels onto it. Any property change the profile fires sets the modified flag,
 * and loading or saving clears it. doPanelState turns profile and modified into which actions are
 * enabled, the title and whether the tabs respond, and runs after each of these steps. Before
 * opening or creating a profile, checkLoadedProfile offers to save unsaved changes.
 */
package com.renlalio.metrica.troy.eventcollector;

import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.eventcollector.aggregation.AggregationSchemesPanel;
import com.renlalio.metrica.troy.eventcollector.channels.ChannelsPanel;
import com.renlalio.metrica.troy.eventcollector.flowfilters.FlowFiltersPanel;
import com.renlalio.metrica.troy.eventcollector.groups.GroupsPanel;
import com.renlalio.metrica.troy.eventcollector.packetfilters.PacketFiltersPanel;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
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

public class EventCollectorView
    extends TroyView
    implements PropertyChangeListener, ActionListener
{
    private ImageIcon icon = Troy.getImage("eventcollector.gif");

    /**
     * Obtained once in the constructor and used for every load, save and delete.
     */
    private ProfilesManager pm;
    private EventCollectorProfile profile = null;
    /**
     * Name the profile was loaded by; used for save, reload, remove, the prompts and the title,
     * and reset to null when the profile is cleared.
     */
    private String filename;
    private String profileId;
    /**
     * Set once the loaded profile fires a property change, and cleared again after a load or a
     * save.
     */
    private boolean modified;

    private ChannelsPanel channelsPanel = new ChannelsPanel();
    private GroupsPanel groupsPanel = new GroupsPanel();
    private FlowFiltersPanel flowFiltersPanel = new FlowFiltersPanel();
    private PacketFiltersPanel packetFiltersPanel = new PacketFiltersPanel();
    private AggregationSchemesPanel schemesPanel = new AggregationSchemesPanel();
    private JTabbedPane tabbedPane = new JTabbedPane();


    public EventCollectorView() {
        ADCApp.setWorking(this, true,  Troy.localeString("lblCreatingEventCollectorProfileView"));

        pm = ProfilesManager.getProfilesManager();

        // Field initialisers, including actions and the panels, have already run, so init() and
        // its doPanelState call can use them; a failure in init is shown to the user rather than
        // thrown.
        try {
	    init();
        }
        catch (Exception x) {
            ADCApp.showException(this,x);
        }

    }

    /**
     * name is passed on as an id or a filename according to isId. modified is reset whether or not
     * a profile comes back; filename is set only when the profile is shown. A profile that fails
     * validation is reported and not shown.
     */
    private void loadProfile(String name, boolean isId) {
        EventCollectorProfile profile = pm.loadEventCollectorProfile(name, isId);
        modified = false;
        if (profile != null) {
            try {
                profile.validateProfile();
                filename = name;
                setProfile(profile);
            }
            catch (Exception e) {
                ADCApp.showException(this,e);
            }
        }

        // Runs even when nothing loads or validation fails; in that case the profile shown before
        // stays, but counts as unmodified.
        doPanelState();
    }

    public void setProfile(EventCollectorProfile profile) {

        // Detaching first stops edits to the old profile from setting modified.
        if (this.profile != null) {
            this.profile.removePropertyChangeListener(this);
        }

        // Neither branch changes modified, and filename changes only when it is cleared here.
        if (profile != null) {
            this.profile = profile;
            profileId = this.profile.getProfileId();
            this.profile.addPropertyChangeListener(this);
            channelsPanel.setProfile(this.profile);
            groupsPanel.setProfile(this.profile);
            flowFiltersPanel.setProfile(this.profile);
            packetFiltersPanel.setProfile(this.profile);
            schemesPanel.setProfile(this.profile);
            // Index 0 is the channels tab, the first one added in init.
            tabbedPane.setSelectedIndex(0);
            channelsPanel.setVisible(true);
            groupsPanel.setVisible(true);
            flowFiltersPanel.setVisible(true);
            packetFiltersPanel.setVisible(true);
            schemesPanel.setVisible(true);
        }
        else {
            this.profile = null;
            filename = null;
            // Only the channels panel is cleared; the others keep their last profile while hidden.
            channelsPanel.setProfile(null);
           channelsPanel.setVisible(false);
            groupsPanel.setVisible(false);
            flowFiltersPanel.setVisible(false);
            packetFiltersPanel.setVisible(false);
            schemesPanel.setVisible(false);
        }
        doPanelState();
    }

    public void propertyChange(PropertyChangeEvent p) {
        // Any property change, whatever its name or values, counts as an edit.
        modified = true;
        doPanelState();
    }

    public boolean saveProfile(String name, EventCollectorProfile profile) {
        // A null profile is refused: the method returns false without saving and leaves modified
        // as it was.
        if (!canSaveProfile(profile)) {
            return false;
        }

        pm.saveEventCollectorProfile(name, profile);
        // Cleared only after the save call returns; if saveEventCollectorProfile throws, modified
        // stays true.
        modified = false;
        doPanelState();
        return true;
    }

    private final boolean canSaveProfile(EventCollectorProfile profile)  {
        if (profile == null) {
            return false;
        }


        return true;
    }

    public boolean closeDown() {
        // False means the user cancelled the save prompt or the save was refused, so the view
        // should stay open.
        return checkLoadedProfile();
    }

    private void init() {
        setLayout(new BorderLayout());

        // The order of these calls sets the tab indices: channels 0, groups 1, packet filters 2,
        // aggregation schemes 3, flow filters 4.
        tabbedPane.addTab(Troy.localeString("tabChannels"), null, channelsPanel);
	tabbedPane.addTab(Troy.localeString("tabGroups"), null, groupsPanel);
	tabbedPane.addTab(Troy.localeString("tabPacketFilters"), null, packetFiltersPanel);
	tabbedPane.addTab(Troy.localeString("tabAggregationSchemes"), null, schemesPanel);
	tabbedPane.addTab(Troy.localeString("tabFlowFilters"), null, flowFiltersPanel);

        // Sized from the view's own preferred size, read before the tabs are added to it.
        tabbedPane.setPreferredSize(super.getPreferredSize());

        add(tabbedPane);

        // The tabs stay disabled until a profile is loaded; doPanelState enables them again.
        tabbedPane.setEnabled(false);

        doPanelState();
    }

    private boolean confirm(String msg)  {
        // Only Yes returns true; No, Cancel and closing the prompt all return false.
        return JOptionPane.showConfirmDialog(this, msg,  ADCApp.getApp().getAppName(),
                JOptionPane.YES_NO_CANCEL_OPTION)
                == JOptionPane.YES_OPTION;
    }

    public void actionPerformed(ActionEvent p) {
    }

    private void doPanelState() {
        // Save and Reload need unsaved changes; Save As and Remove need only a loaded profile.
        actions[ID_SAVE].setEnabled((profile != null) && modified);
        actions[ID_RELOAD].setEnabled((profile != null) && modified);

        actions[ID_SAVE_AS].setEnabled((profile != null));
        actions[ID_REMOVE].setEnabled((profile != null));

        setTitle((profile != null) ? filename : "");

        tabbedPane.setEnabled((profile != null));

    }

    /**
     * The order must match the ID_ constants below, which index into this array; entry 0 is the
     * menu itself.
     */
    private ADCAction[] actions = { new ADCMenu(Troy.localeString("menuEventCollectorProfiles")), new OnOpen(),
				  new OnNew(), new OnSave(), new OnSaveAs(), new OnReload(), new OnRemove() };

    final int ID_MENU = 0;
    final int ID_OPEN = 1;
    final int ID_NEW = 2;
    final int ID_SAVE = 3;
    final int ID_SAVE_AS = 4;
    final int ID_RELOAD = 5;
    final int ID_REMOVE = 6;

    class OnOpen
        extends ADCAction
    {
        OpenEventCollectorProfileDialog dlg = null;

        OnOpen() {
            super(Troy.localeString("openProfileMenu"), Troy.getImage("profileOpen.gif"), true,
                  Troy.localeString("openProfileTT"),
                  Troy.localeString("openProfileDesc"),
                   true);
        }

        public void actionPerformed(ActionEvent p) {
            // Built on first use and kept, so later openings reuse the same dialog.
            if (dlg == null) {
                dlg = new OpenEventCollectorProfileDialog(ADCApp.findParentFrame(EventCollectorView.this));
            }
            dlg.setVisible(true);

            // The chosen profile is loaded by id only after OK, and only once any unsaved changes
            // have been saved or declined.
            if ((dlg.getButton() == ADCDialog.OK) && checkLoadedProfile()) {
                loadProfile(dlg.getProfile(), true);
            }
        }
    }

    class OnSave
        extends ADCAction
    {
        OnSave() {
            super(Troy.localeString("saveProfileMenu"), Troy.getImage("profileSave.gif"), true,
                  Troy.localeString("saveProfileTT"),
                  Troy.localeString("saveProfileDesc"),
                  true);
       }

        public void actionPerformed(ActionEvent p) {
	    // Writes back under the name the profile was loaded by; the action is enabled only while
	    // modified.
	    saveProfile(filename, profile);
        }

    }

    class OnNew
        extends ADCAction
    {
        NewEventCollectorProfileDialog dlg = null;

        OnNew() {
            super(Troy.localeString("newProfileMenu"), Troy.getImage("profileNew.gif"), true,
                   Troy.localeString("newProfileTT"),
                   Troy.localeString("newProfileDesc"),
                   true);
        }

        public void actionPerformed(ActionEvent p) {
            if (dlg == null) {
		dlg = new NewEventCollectorProfileDialog(ADCApp.findParentFrame(EventCollectorView.this));
            }

            EventCollectorProfile profile = dlg.setVisible();

            if ((profile != null) && checkLoadedProfile()) {
                // Saved first and then loaded by the same id, so the view shows the stored copy
                // with its listener attached, filename set and modified cleared.
                saveProfile(profile.getProfileId(), profile);
                loadProfile(profile.getProfileId(), true);
            }
        }
    }


    class OnSaveAs
        extends ADCAction
    {
        NewEventCollectorProfileDialog dlg = null;

        OnSaveAs() {
            super(Troy.localeString("saveAsProfileMenu"), Troy.getImage("blank.gif"), false,
                   Troy.localeString("saveAsProfileTT"),
                   Troy.localeString("saveAsProfileDesc"),
                   true);
        }

        public void actionPerformed(ActionEvent p) {
            if (dlg == null) {
		dlg = new NewEventCollectorProfileDialog(ADCApp.findParentFrame(EventCollectorView.this));
            }

            // Passes in the view's current profile, so the dialog starts with its id.
            EventCollectorProfile profile = dlg.setVisible(EventCollectorView.this.profile);

            if (profile != null) {
                saveProfile(EventCollectorView.this.profile.getProfileId(), profile);
                loadProfile(EventCollectorView.this.profile.getProfileId(), true);
            }
        }
    }


    class OnReload
        extends ADCAction
    {
        OnReload() {
            super(Troy.localeString("reloadProfileMenu"), Troy.getImage("profileReload.gif"), true,
                   Troy.localeString("reloadProfileTT"),
                   Troy.localeString("reloadProfileDesc"),
                   true);
        }

        public void actionPerformed(ActionEvent p) {
            // Loads filename as an id without calling checkLoadedProfile, so unsaved edits are
            // dropped without a prompt.
            loadProfile(filename, true);
        }
    }


    class OnRemove
        extends ADCAction
    {
        OnRemove() {
            super(Troy.localeString("removeProfileMenu"), Troy.getImage("profileRemove.gif"), true,
                   Troy.localeString("removeProfileTT"),
                   Troy.localeString("removeProfileDesc"),
                   true);
        }

        public void actionPerformed(ActionEvent p) {
            if (confirm(Troy.localeString("msgRemoveProfile") + " \"" + filename +
                        "\"?")) {
                // The later setProfile(null) also clears filename, so Save, Save As, Reload and
                // Remove become disabled.
                pm.deleteEventCollectorProfile(filename);
                tabbedPane.setEnabled(false);
                setProfile(null);
                tabbedPane.setSelectedIndex(0);
		tabbedPane.setEnabled(false);
            }
        }
    }


    public boolean checkLoadedProfile() {
        if (modified && (profile != null)) {
            // Prompts only when there are unsaved edits; with no edits or no profile, it returns
            // true at once.
            int ret = JOptionPane.showConfirmDialog(this,
                    Troy.localeString("msgSaveChanges") + " \"" + filename +
                    "\"?", ADCApp.getApp().getAppName(),
                    JOptionPane.YES_NO_CANCEL_OPTION);
            // Cancel returns false and Yes returns the result of saveProfile; No, or closing the
            // prompt (CLOSED_OPTION), falls through to true without saving.
            if (ret == JOptionPane.CANCEL_OPTION) {
                return false;
            }

            if (ret == JOptionPane.YES_OPTION) {
                return saveProfile(filename, profile);
            }
        }
        return true;
    }

    public ADCAction[] getActions() {
        // Returns the array itself, so the enabling done in doPanelState shows through it.
        return actions;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getName() {
        return Troy.localeString("lblEventCollectorView");
    }

    public String getLocalisedName() {
        return Troy.localeString("lblEventCollectorView");
    }

    public String[] getCategories() {
        // The first element is a fixed string, not looked up through localeString like the other
        // two.
        String cats[] = {"Profiles", Troy.localeString("lblEventCategory"), Troy.localeString("lblEventCollectorView")};
        return cats;
    }

    public void update() {
        // Lets the host refresh the action states, the title and the tabs from the current profile
        // and modified flag.
        doPanelState();
    }
}
