/*
 * Edits polling profiles in a split pane, with a tree of profile panels and their tables on the
 * left and a card-switched editor on the right. Profiles are loaded, saved and deleted by file
 * name through the shared ProfilesManager. setProfile hands the current profile to every panel and
 * to the tree, and subscribes to its property changes, which set the modified flag. After each
 * change, doPanelState recomputes the enabled menu actions and the title from the profile, the
 * selected table and that flag. Any step that replaces or closes the profile first calls
 * checkLoadedProfile, which offers to save unsaved edits and returns false only on Cancel.
 */
package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.utils.MibManager;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.GridBagConstraints2;
import com.adventnet.snmp.mibs.MibNode;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ProfileView extends TroyView implements ActionListener, PropertyChangeListener {
    private ProfilesManager pm;
    private PollingProfile profile;
    private PollingProfileTable table;
    private String filename;
    /**
     * Becomes true on any property change of the loaded profile and is cleared by each load and
     * save; Save and Reload stay disabled while it is false.
     */
    private boolean modified = false;
    /**
     * Lets update() compute the initial action state once, on its first call only.
     */
    private boolean firstTime = true;
    private ImageIcon icon = Troy.getImage("profileViewIcon.gif");
    /**
     * Built in init() and used by the three table actions without a null check, so init() must
     * have completed before they run.
     */
    private TableDialog tableDlg;
    /**
     * Created on first use and shared by New and Save As, so both reuse one dialog instance.
     */
    private NewProfileDialog newDlg;
    private static final String PRODUCT = ADCApp.getApp().getAppName();
    /**
     * Appended to a profile id to form its file name, e.g. id "core" gives "core.xml".
     */
    private static final String FILE_XTN = ".xml";
    private String[] categories = {"Profiles",
                                   Troy.localeString("lblPassiveCategory"),
                                   Troy.localeString("lblPollingProfiles")};
    /**
     * Any exception from init() is reported to the user rather than thrown, so construction still
     * returns a view.
     */
    public ProfileView() {
        ADCApp.setWorking(this, true, Troy.localeString("creatingViewsProfile"));
        pm = ProfilesManager.getProfilesManager();
        try {
            init();
        } catch (Exception e) {
            ADCApp.showException(this, e);
        }
    }

    public ADCAction[] getActions() { return actions; }
    public Icon getIcon() { return icon; }
    public String getName() { return Troy.localeString("lblPollingProfiles"); }
    public String getLocalisedName() { return Troy.localeString("lblPollingProfiles"); }
    public String[] getCategories() { return categories; }
    /**
     * Returns false only when the user picks Cancel in the save prompt, otherwise true after
     * saving or discarding.
     */
    public boolean closeDown() { return checkLoadedProfile(); }

    public void update() {
        if (firstTime) {
            doPanelState();
            firstTime = false;
        }
    }

    public static ListCellRenderer getListCellRenderer(ImageIcon icon) {
        return new CellRenderer(icon);
    }

    /**
     * With no profile the right side switches to the blank card; with one, the current card is
     * kept. Save and Reload need unsaved changes, and Edit, Remove and Join Table also need a
     * table selected in the tree.
     */
    private void doPanelState() {
        if (profile == null)
            cardLayout.show(rightPanel, "Blank");

        actions[ID_SAVE].setEnabled(profile != null && modified);
        actions[ID_SAVEAS].setEnabled(profile != null);
        actions[ID_RELOAD].setEnabled(profile != null && modified);
        actions[ID_REMOVE].setEnabled(profile != null);
        actions[ID_NEWTABLE].setEnabled(profile != null);
        actions[ID_EDITTABLE].setEnabled(profile != null && table != null);
        actions[ID_REMOVETABLE].setEnabled(profile != null && table != null);
        actions[ID_JOINTABLE].setEnabled(profile != null && table != null);
        setTitle(profile != null ? filename : "");
    }

    /**
     * The listener is removed from the outgoing profile first, so later edits to a discarded
     * profile no longer mark this view modified. The profile's MIB files are loaded before the
     * panels and tree receive it, and the listener is attached only after they have it.
     */
    private void setProfile(PollingProfile profile) {
        if (this.profile != null)
            this.profile.removePropertyChangeListener(this);
        this.profile = profile;
        if (profile != null)
            MibManager.getMibManager().loadMibs(profile.getMibFileNames());
        for (int i = 0; i < profilePanels.length; ++i) {
            profilePanels[i].setProfile(this.profile);
        }
        profileTree.setProfile(this.profile);
        if (profile != null)
            profile.addPropertyChangeListener(this);
        doPanelState();
    }

    /**
     * A null file name does nothing. The reload flag is passed to the manager unchanged, and
     * modified is cleared before setProfile so the doPanelState it triggers already sees a clean
     * profile.
     */
    private void loadProfile(String filename, boolean reload) {
        PollingProfile profile = null;
        if (filename != null) {
            this.filename = filename;
            profile = pm.loadPollingProfile(filename, reload);
            modified = false;
	    setProfile(profile);
        }
    }

    private void saveProfile(String filename, PollingProfile profile) {
        // Ends any in-progress panel edit before the profile is written.
        for (int i = 0; i < profilePanels.length; i++)
            profilePanels[i].stopEditing();
        //
        // Set up miblist for profile.
        //
        HashSet set = new HashSet();
        // The MIB list is rebuilt from scratch on every save. Each table index name is looked up
        // as a MIB node and its module name collected; the set keeps each module once, so two
        // indexes from one module add it once, and names with no node are skipped.
        profile.getMibFileNames().clear();
        for (Iterator iter = profile.getTables().iterator(); iter.hasNext(); ) {
            PollingProfileTable t = (PollingProfileTable)iter.next();
            Vector tableIndexVector = t.getTableIndexVector();
            for (int cnt = 0; cnt < tableIndexVector.size(); ++cnt) {
                String name = (String)tableIndexVector.get(cnt);
                MibNode node = MibManager.getMibManager().getMibOps().getMibNode(name);
                if (node != null)
                    set.add(node.getModuleName());
            }
        }
        for (Iterator iter = set.iterator(); iter.hasNext(); )
            profile.addMibFileName(iter.next().toString());

	// The profile is written under the given name, which may differ from the loaded file name when
	// called from New or Save As.
	pm.savePollingProfile(filename, profile);
        modified = false;
        doPanelState();
    }

    /**
     * Editing in the panels is stopped before the modified check. Yes saves to the current file
     * name, No returns true without saving, and Cancel returns false so callers abort; closing the
     * prompt returns CLOSED_OPTION, which matches neither test and so behaves like No.
     */
    public boolean checkLoadedProfile() {
        for (int i = 0; i < profilePanels.length; i++)
            profilePanels[i].stopEditing();
        if (modified && profile != null) {
            int answer = JOptionPane.showConfirmDialog(this,
                Troy.localeString("msgSaveChanges") +" \"" + filename + "\"?", PRODUCT,
                JOptionPane.YES_NO_CANCEL_OPTION);
            if (answer == JOptionPane.CANCEL_OPTION)
                return false;
            if (answer == JOptionPane.YES_OPTION)
                saveProfile(filename, profile);
        }
        return true;
    }

    public static final String version() { return "@(#) poller/com/renlalio/metrica/troy/prof/ProfileView.java poller_d1.4.3.latest:cset.002087:15:15@(#)"; }
    /**
     * Every property event counts as an edit; the event is not inspected.
     */
    public void propertyChange(PropertyChangeEvent event) { modified = true; doPanelState(); }
    public void actionPerformed(ActionEvent event) {
        // dummy
    }

    /**
     * One class handles both list and tree selection; init() registers a separate instance with
     * each.
     */
    class OnProfileKeySelection implements ListSelectionListener, TreeSelectionListener {
        public void valueChanged(ListSelectionEvent event) {
	    // Shows the card named by the selected panel's toString, the same name under which init()
	    // added that panel.
	    cardLayout.show(rightPanel, profileList.getSelectedValue().toString());
        }
        public void valueChanged(TreeSelectionEvent event) {

            DefaultMutableTreeNode node = (DefaultMutableTreeNode) profileTree.getLastSelectedPathComponent();
            // Reset first, so any selection that is not a table node leaves table null and
            // disables the table actions.
            table = null;

        /* if nothing or the root is selected */ 
            if (node == null || node.getLevel() == 0) {
                // Level 0 is the tree root; showing the blank card here also covers a cleared
                // selection.
                cardLayout.show(rightPanel, "Blank");
            } else  if (node.getLevel() == 1) {
                // A level-1 node holds a ProfilePanel; its card is shown and setData(null) clears
                // any table it was displaying.
                ProfilePanel panel = (ProfilePanel) node.getUserObject();
                rightPanel.setVisible(true);
                cardLayout.show(rightPanel, panel.toString());
                panel.setData(null);
                rightPanel.repaint();
            } else if(node.getLevel() == 2) {
                // A level-2 node holds a table, and its parent node holds the panel that edits it.
                DefaultMutableTreeNode pnode = (DefaultMutableTreeNode) node.getParent();
                ProfilePanel panel = (ProfilePanel) pnode.getUserObject();
                rightPanel.setVisible(true);
                cardLayout.show(rightPanel, panel.toString());
                table = (PollingProfileTable) node.getUserObject();
                panel.setData(table);
            }
            // Runs for every tree selection change, so action enablement follows the selected
            // node.
            doPanelState();
        }
    }

    /**
     * One label is reused to draw every cell, with the same icon on every row; only text and
     * colors change per value.
     */
    public static class CellRenderer extends JLabel implements ListCellRenderer {
        ImageIcon icon;
        public CellRenderer(ImageIcon icon) { this.icon = icon; }
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setText(value.toString());
            setIcon(icon);
            // Needed for the selection background set below to be painted.
            setOpaque(true);
            setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
            setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
            return this;
        }
    }

    //generic actions that handle enabling/disabling events
    private ADCAction[] actions = {
        /* 0 */ new ADCMenu(Troy.localeString("menuProfProfile")),
        /* 1 */ new OnNew(),
        /* 2 */ new OnOpen(),
        /* 3 */ new OnSave(),
        /* 4 */ new OnSaveAs(),
        /* 5 */ new OnReload(),
        /* 6 */ new OnRemove(),
        /* 7 */ new ADCMenu(Troy.localeString("menuProfTable")),
        /* 8 */ new OnNewTable(),
        /* 9 */ new OnEditTable(),
        /*10 */ new OnRemoveTable(),
        /*11 */ new OnJoinTable()
    };
    /**
     * These constants index the actions array that doPanelState enables and disables; slots 0 and
     * 7 hold menu headers rather than commands.
     */
    final int ID_MENU = 0;
    final int ID_OPEN = 1;
    final int ID_NEW = 2;
    final int ID_SAVE = 3;
    final int ID_SAVEAS = 4;
    final int ID_RELOAD = 5;
    final int ID_REMOVE = 6;
    final int ID_NEWTABLE = 8;
    final int ID_EDITTABLE = 9;
    final int ID_REMOVETABLE = 10;
    final int ID_JOINTABLE = 11;

    /****************************************************************************************
     * actions for main menu items
     ***************************************************************************************/
    class OnNew extends ADCAction {
        OnNew() {
            super(Troy.localeString("menuItemProfNewTooltip"),   // property we use as tip text
		Troy.getImage("profileNew.gif"),                 // icon we use for the 'New' button
		true,
		Troy.localeString("menuItemProfNewLabel"),       // property we use for the menu text
		Troy.localeString("menuItemProfNewDesc"),        // property we use for the menu desc
		true
            );
        }
        /**
         * The dialog returns null when dismissed. The new profile is saved to "<id>.xml" first and
         * then loaded back through loadProfile, which makes it current with modified cleared and
         * the listener attached.
         */
        public void actionPerformed(ActionEvent event) {
            if (newDlg == null)
                newDlg = new NewProfileDialog(ADCApp.findParentFrame(ProfileView.this));
            PollingProfile newProfile = newDlg.setVisible();
    	    if (newProfile != null && checkLoadedProfile()) {
		saveProfile(newProfile.getProfileId() + FILE_XTN, newProfile);
		loadProfile(newProfile.getProfileId() + FILE_XTN, false);
	    }
        }
    }
    class OnOpen extends ADCAction {
        /**
         * Created on the first Open and kept for later ones.
         */
        OpenProfileDialog dlg = null;
        OnOpen() {
            super(Troy.localeString("menuItemProfOpenTooltip"), Troy.getImage("profileOpen.gif"), true,  Troy.localeString("menuItemProfOpenLabel"), Troy.localeString("menuItemProfOpenDesc"), true);
        }
        public void actionPerformed(ActionEvent event) {
            if (dlg == null)
                dlg = new OpenProfileDialog(ADCApp.findParentFrame(ProfileView.this));
            dlg.setVisible(true);
            // button 1 confirms the dialog
            if (dlg.getButton() == ADCDialog.OK) {
        	// The save prompt appears only after the open dialog is confirmed, so cancelling the
        	// open dialog never asks about unsaved changes.
        	if (checkLoadedProfile())
                    loadProfile(dlg.getProfile(), false);
            }
        }
    }
    class OnSave extends ADCAction {
        OnSave() { super(Troy.localeString("menuItemProfSaveTooltip"),Troy.getImage("profileSave.gif"),      true, Troy.localeString("menuItemProfSaveLabel"),Troy.localeString("menuItemProfSaveDesc"),true);}
        public void actionPerformed(ActionEvent event) {  saveProfile(filename, profile); }
    }

    class OnSaveAs extends ADCAction {
        OnSaveAs() {
            super(
                Troy.localeString("menuItemProfSaveAsTooltip"), Troy.getImage("blank.gif"), false,
                Troy.localeString("menuItemProfSaveAsLabel"), Troy.localeString("menuItemProfSaveAsDesc"), true
            );
        }
        /**
         * The dialog is seeded with the current profile. The result is saved and loaded under its
         * own id, and the previously loaded file is not written by this action.
         */
        public void actionPerformed(ActionEvent event) {
            if (newDlg == null)
                newDlg = new NewProfileDialog(ADCApp.findParentFrame(ProfileView.this));
            PollingProfile newProfile = newDlg.setVisible(profile);
    	    if (newProfile != null) {
		saveProfile(newProfile.getProfileId() + FILE_XTN, newProfile);
		loadProfile(newProfile.getProfileId() + FILE_XTN, false);
	    }
        }
    }

    class OnReload extends ADCAction {
        OnReload() { super(Troy.localeString("menuItemProfReloadTooltip"),       Troy.getImage("profileReload.gif"),      true, Troy.localeString("menuItemProfReloadLabel"),      Troy.localeString("menuItemProfReloadDesc"),true);}
        /**
         * Passing true makes the manager reload from the file, and unsaved edits are dropped
         * without a prompt.
         */
        public void actionPerformed(ActionEvent event) { loadProfile(filename, true); doPanelState();  }
    }

    class OnRemove extends ADCAction {
        OnRemove() { super(Troy.localeString("menuItemProfRemoveTooltip"),       Troy.getImage("profileRemove.gif"),      true, Troy.localeString("menuItemProfRemoveLabel"),      Troy.localeString("menuItemProfRemoveDesc"),true); }
        public void actionPerformed(ActionEvent event) {
            // The view is cleared only after the user confirms and the manager reports the
            // deletion succeeded; otherwise the profile stays loaded.
            if (JOptionPane.showConfirmDialog(ProfileView.this, Troy.localeString("msgRemoveProfile") +" \"" + filename + "\"?", PRODUCT, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
       	        if (pm.deletePollingProfile(filename)) {
                    setProfile(null);  // disable the UI
                    doPanelState();
                }
            }
        }
    }

    class OnNewTable extends ADCAction {
        OnNewTable() { super(Troy.localeString("menuItemProfAddTableTooltip"),   Troy.getImage("tableAdd.gif"),           true, Troy.localeString("menuItemProfAddTableLabel"),    Troy.localeString("menuItemProfAddTableDesc"),true); }
        public void actionPerformed(ActionEvent event) {
            // The dialog returns the new table's key, which is used to find its tree node.
            // Clearing the selection before selecting the path makes the tree fire a selection
            // event even for an already-selected node, so the level-2 handler loads the table into
            // its panel.
            String key = tableDlg.addTable(profile);
            DefaultMutableTreeNode node = profileTree.getChild(key);
	    if (node != null) {
                TreePath p = new  TreePath(node.getPath());
                profileTree.clearSelection();
                profileTree.expandPath(p);
                profileTree.setSelectionPath(p);
	    }
        }
    }

    class OnEditTable extends ADCAction {
        OnEditTable() { super(Troy.localeString("menuItemProfEditTableTooltip"), Troy.getImage("tableRename.gif"),        true, Troy.localeString("menuItemProfEditTableLabel"),   Troy.localeString("menuItemProfEditTableDesc"),true); }
        public void actionPerformed(ActionEvent event) {
            // Acts on the table held by the table panel, not on the tree selection directly.
            PollingProfileTable sel = ((TablePanel)profilePanels[TABLE_PANEL]).getTable();
	    if ( sel != null) {
                String key = tableDlg.editTable(profile, sel);
                DefaultMutableTreeNode node = profileTree.getChild(key);
	        if (node != null) {
                    TreePath p = new  TreePath(node.getPath());
                    profileTree.clearSelection();
                    profileTree.expandPath(p);
                    profileTree.setSelectionPath(p);
	        }
	    }
        }
    }

    class OnJoinTable extends ADCAction {
        OnJoinTable() { super(Troy.localeString("menuItemProfJoinTableTooltip"), Troy.getImage("tableJoin.gif"),        true, Troy.localeString("menuItemProfJoinTableLabel"),   Troy.localeString("menuItemProfJoinTableDesc"),true); }
        public void actionPerformed(ActionEvent event) {
            // Joins starting from the table shown in the table panel; reselecting the returned key
            // works the same way as in OnNewTable.
            PollingProfileTable table = ((TablePanel)profilePanels[TABLE_PANEL]).getTable();
	    if ( table != null) {
                String key = tableDlg.joinTable(profile, table);
                DefaultMutableTreeNode node = profileTree.getChild(key);
	        if (node != null) {
                    TreePath p = new  TreePath(node.getPath());
                    profileTree.clearSelection();
                    profileTree.expandPath(p);
                    profileTree.setSelectionPath(p);
	        }
	    }
        }
    }

    class OnRemoveTable extends ADCAction {
        OnRemoveTable() { super(Troy.localeString("menuItemProfRemoveTableTooltip"), Troy.getImage("tableRemove.gif"),     true, Troy.localeString("menuItemProfRemoveTableLabel"), Troy.localeString("menuItemProfRemoveTableDesc"),true); }
        public void actionPerformed(ActionEvent event) {
	    // The key is the selected node's text. getTable returns null for nodes that are not
	    // tables, such as a panel node, and the action then stops without a prompt.
	    TreePath path = profileTree.getSelectionPath();
            String key = path.getLastPathComponent().toString();
            PollingProfileTable pt = profile.getTable(key);
	    if(pt == null) return;

            if (JOptionPane.showConfirmDialog(ProfileView.this, Troy.localeString("msgRemoveProfileTable") +" \"" + key + "\"?", PRODUCT, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
		profile.removeTable(pt);
                // Clearing the selection runs the tree handler, which resets table and shows the
                // blank card.
                profileTree.clearSelection();
            }
        }
    }
    /***************************************************************************/

    private ProfilePanel[] profilePanels;
    /**
     * Position of the TablePanel in the array built by createProfilePanels.
     */
    private static final int TABLE_PANEL = 0;
    private ProfilePanel[] createProfilePanels() {  return new ProfilePanel[] {new TablePanel()}; }

    private JPanel rightPanel      = new JPanel();
    private JList profileList      = new JList(profilePanels);
    private ProfileTree profileTree;
    private CardLayout cardLayout  = new CardLayout();

    /**
     * Panels are built before the tree, because the tree is constructed from them. The right side
     * gets a "Blank" card plus one card per panel keyed by its toString, the names the selection
     * handler shows.
     */
    private void init() {
        JPanel top = getContentPanel();
        top.setLayout(new GridBagLayout());

        profilePanels = createProfilePanels();
	profileTree = new ProfileTree(profilePanels);
	profileTree.addTreeSelectionListener(new OnProfileKeySelection());
        profileList.addListSelectionListener(new OnProfileKeySelection());

	JScrollPane js = new JScrollPane(profileTree);

        rightPanel.setLayout(cardLayout);
        rightPanel.add("Blank", new JPanel());
        for (int i = 0; i < profilePanels.length; i++)
	    rightPanel.add(profilePanels[i].toString(), profilePanels[i]);

        JSplitPane jp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, js, rightPanel);
	// Gives the tree side an initial width of 150 pixels.
	jp.setDividerLocation(150);

        tableDlg = new TableDialog(ADCApp.findParentFrame(this));

        top.add(jp, new GridBagConstraints2(0, 2, 3, 1, 100, 100, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 1, 1));
    }
}
