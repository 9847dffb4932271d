/*
 * Provides a Swing view for editing populated profiles, each holding named associations that link
 * agent criteria to polling profiles. On the left, a tree shows the loaded profile; choosing a
 * tree node at depth 2 loads that association into two lists on the right, one for criteria
 * (addresses, ranges, types) and one for polling profile names. The menu actions create, open,
 * save, reload and delete profiles through ProfilesManager, and they add, rename and remove
 * associations. The view listens to the loaded profile for property changes, which set the
 * `modified` flag. `doPanelState` recomputes every action and button enabled state from `profile`,
 * `modified`, `assocSelected` and the number of known agents, so each handler that changes these
 * calls it afterwards.
 */
package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.poller.adminstub.AgentUpdateEvent;
import com.renlalio.metrica.poller.adminstub.AgentUpdateListener;
import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.poller.profiles.PopulatedProfileAgent;
import com.renlalio.metrica.poller.profiles.ProfileAssociation;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.agentTrees.AgentIpTreeModel;
import com.renlalio.metrica.troy.agentTrees.AgentTrees;
import com.renlalio.metrica.troy.agentTrees.AgentTypesTreeModel;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.ADCSortedListModel;
import com.renlalio.metrica.ui.ADCStatusBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class PopulatedProfileView extends TroyView implements PropertyChangeListener, TreeSelectionListener, ListDataListener, AgentUpdateListener, ActionListener {
    /**
     * Shared by all instances and returned by getIcon.
     */
    private static ImageIcon icon = Troy.getImage("PopulatedProfileViewIcon.gif");
    /**
     * The last entry is the localised name returned by getLocalisedName.
     */
    private String cats[] = { "Profiles", Troy.localeString("lblPassiveCategory"), Troy.localeString("lblViewProfile") };
    private JPanel leftPanel = new JPanel();
    private PopulatedProfileTree tree = new PopulatedProfileTree();
    private JScrollPane treeScroller = new JScrollPane(tree);
    private JLabel agentLabel = new JLabel(Troy.localeString("lblCriteria") + ":");
    /**
     * Holds the criteria of the selected association; its getValueType(index) code picks both the
     * renderer icon and the branch taken in removeRules.
     */
    private RuleListModel agentModel = new RuleListModel();
    private JList agentList = new JList(agentModel);
    private JScrollPane agentScroller = new JScrollPane(agentList) {
        // Forces the criteria column to 170 pixels wide; because getMinimumSize returns the same
        // value, GridBagLayout will not shrink this column below that width.
        public Dimension getPreferredSize()
        {
            Dimension d = super.getPreferredSize();
            d.width = 170;
            return d;
        }
        public Dimension getMinimumSize()
        {
            return getPreferredSize();
        }
    };
    private JLabel profileLabel = new JLabel(Troy.localeString("lblProfiles") + ":");
    /**
     * The listener registered in the constructor writes the remaining names back to the selected
     * association whenever items are removed from this model.
     */
    private ADCSortedListModel profileModel = new ADCSortedListModel();
    private JList profileList = new JList(profileModel);
    private JScrollPane profileScroller = new JScrollPane(profileList) {
        // Pins the profile column to 170 pixels, in the same way as the criteria scroller.
        public Dimension getPreferredSize()
        {
            Dimension d = super.getPreferredSize();
            d.width = 170;
            return d;
        }
        public Dimension getMinimumSize()
        {
            return getPreferredSize();
        }
    };
    private ImageIcon agentAddIcon = Troy.getImage("agentAdd.gif");
    private ImageIcon agentRemoveIcon = Troy.getImage("agentRemove.gif");
    private ImageIcon profileAddIcon = Troy.getImage("profileAdd.gif");
    private ImageIcon profileDeleteIcon = Troy.getImage("profileDelete.gif");
    private JButton ruleAddButton = new JButton(Troy.localeString("lblRule"), agentAddIcon);
    private JButton agentAddButton = new JButton(Troy.localeString("lblAdd"), agentAddIcon);
    private JButton agentRemoveButton = new JButton(Troy.localeString("lblRemove"), agentRemoveIcon);
    /**
     * In this three-button panel, the first button fills the first slot; the panel makes every
     * button the same size as the last one.
     */
    private ButtonPanel agentButtonPanel = new ButtonPanel(agentAddButton, ruleAddButton, agentRemoveButton);
    /**
     * This button is disabled and has no border in init; it fills the first slot of the profile
     * button row.
     */
    private JButton hiddenButton = new JButton("");
    private JButton profileAddButton = new JButton(Troy.localeString("lblAdd"), profileAddIcon);
    private JButton profileRemoveButton = new JButton(Troy.localeString("lblRemove"), profileDeleteIcon);
    private ButtonPanel profileButtonPanel = new ButtonPanel(hiddenButton, profileAddButton, profileRemoveButton);
    private JPanel rightPanel = new JPanel();
    private JScrollPane rightScroller = new JScrollPane(rightPanel);
    /**
     * Starts with the profile tree on the left and the scrollable criteria and profile columns on
     * the right; init places the divider at 140 pixels.
     */
    private JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPanel, rightScroller);
    private Object [] sortOptions = { Troy.localeString("lblIPAddress"), Troy.localeString("lblAgentType") };
    private final int IP_ADDRESS = 0;
    private final int AGENT_TYPE = 1;
    /**
     * The initial models are replaced in the constructor by the shared models from AgentTrees.
     */
    private JTree agentTypesTree = new JTree(AgentTrees.getTypesHash());
    private JTree agentIpTree = new JTree(AgentTrees.getIpHash());
    private JScrollPane agentIpScroller = new JScrollPane(agentIpTree);

    private ProfilesManager pm;
    private PopulatedProfile profile;
    /**
     * The file name used for Save, Reload, Remove and the window title; loadProfile sets it.
     */
    private String filename;
    /**
     * True only while a tree node at depth 2 is selected; it gates the association actions, the
     * list buttons and the write-back in intervalRemoved.
     */
    private boolean assocSelected = false;
    private ProfileAssociation assoc = null;
    private boolean newAgents = false;

    /**
     * Set by any property change from the loaded profile; cleared by saveProfile and loadProfile.
     */
    private boolean modified;
    /**
     * Lets update() run doPanelState exactly once, on its first call.
     */
    private boolean firstTime = true;
    private int numAgents = 0;

    /**
     * Each dialog is created on first use and then reused, so state kept inside a dialog lasts
     * across invocations.
     */
    private NewProfileDialog newDlg;
    private AddProfilesDialog profileDialog;
    private AddAgentsDialog agentDialog;
    private AddCriteriaDialog criteriaDialog;

    /**
     * Builds the view and hooks it into the shared models. Any exception from laying out the
     * components is shown to the user instead of being thrown, so construction always completes.
     */
    public PopulatedProfileView() {
        ADCApp.setWorking(this, true, Troy.localeString("lblCreatingPopulatedProfileView"));
        pm = ProfilesManager.getProfilesManager();
        // Registering here routes removals from the profile list back into the selected
        // association through intervalRemoved.
        profileModel.addListDataListener(this);
        firstTime = true;
        Troy.getAdministrator().addAgentUpdateListener(this);
        // Both tree models are refreshed before the trees are pointed at them, so the trees start
        // with the current agent set.
        AgentTrees.getAgentTrees();
        AgentTrees.refreshTrees();
        agentIpTree.setModel(AgentTrees.getAgentIpTreeModel());
        agentTypesTree.setModel(AgentTrees.getAgentTypesTreeModel());
        agentIpTree.setCellRenderer(new AgentTrees.AgentTreeRenderer());
        agentTypesTree.setCellRenderer(new AgentTrees.AgentTreeRenderer());
        try {
            init();
        } catch (Exception e) {
            ADCApp.showException(this, e);
        }
    }
    
    /**
     * Reloads both right-hand lists for the newly selected node. Only a node at depth 2 is treated
     * as a ProfileAssociation; any other depth, or no selection, leaves both lists empty and
     * disables the association controls.
     */
    public void valueChanged(TreeSelectionEvent tse) {
        // Refilling the lists must not count as an edit, so the flag is saved here and restored
        // after the models are reloaded.
        boolean isModified = modified;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
        int level = 0;
        // This is cleared before the profile list is emptied, so the removal events fired by
        // removeAll are ignored by intervalRemoved and are not written into the previous
        // association.
        assocSelected = false;
        assoc = null;
        if (node != null)
            level = node.getLevel();
        profileModel.removeAll();
        if (level == 2) {
            assoc = (ProfileAssociation)node.getUserObject();
            assocSelected = true;
            profileModel.setItems(assoc.getPollingProfiles());
        }
        // A null association is passed on too, which empties the criteria list when no association
        // is selected.
        agentModel.setAssoc(assoc);
        modified = isModified;
        doPanelState();
    }

    public void actionPerformed(ActionEvent ae) {
    }

    /**
     * Rebuilds the whole name list from the model after any removal, then replaces the selected
     * association's polling profiles with it. For example, if the list held "a", "b" and "c" and
     * "b" was removed, the association is set to ["a", "c"].
     */
    public void intervalRemoved(ListDataEvent lde) {
        if (assocSelected) {
            Vector list = new Vector();
            if (lde.getSource().equals(profileModel)) {
                for (int i = 0; i < profileModel.getSize(); i++)
                    list.add((String)profileModel.getElementAt(i));
                
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
                // Nothing is written back when the root is selected, because the root carries no
                // association.
                if (node == (DefaultMutableTreeNode)tree.getModel().getRoot())
                    return;

                ProfileAssociation assoc = (ProfileAssociation)node.getUserObject();
                assoc.setPollingProfiles(list);
                // Selecting index 0 and then clearing the selection leaves the list with nothing
                // selected after a removal.
                profileList.setSelectedIndex(0);
                profileList.getSelectionModel().clearSelection();
            }
        }
    }

    public void contentsChanged(ListDataEvent lde) {
    }
    
    public void intervalAdded(ListDataEvent lde) {
    }

    /**
     * Runs when the agent set changes; recomputing the panel state updates the Add agent button,
     * which needs at least one agent node.
     */
    public void updateAgent(AgentUpdateEvent aue) {
        newAgents = true;
        doPanelState();
    }

    /**
     * Moves the property listener from the old profile to the new one, so only edits to the
     * current profile set `modified`. Selecting row 0 fires valueChanged, which resets the
     * association selection and both lists. Passing null clears the tree and disables every action
     * that needs a profile.
     */
    public void setProfile(PopulatedProfile p) {
        if (profile != null)
            profile.removePropertyChangeListener(this);
        profile = p;
        tree.setProfile(profile);
        tree.setSelectionRow(0);
        if (profile != null)
            profile.addPropertyChangeListener(this);
        doPanelState();
    }

    /**
     * Any property change from the loaded profile counts as an unsaved edit, whatever property it
     * names.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        modified = true;
        doPanelState();
    }

    /**
     * Save and Reload are enabled only when there are unsaved changes, while Remove is enabled
     * only when there are none. The association and list controls need a selected association, and
     * adding agents also needs at least one known agent node.
     */
    private final void doPanelState() {
        boolean agentsAvailable = (AgentTrees.agentNodeSize() > 0);
        actions[ID_SAVE].setEnabled(profile != null && modified);
        actions[ID_SAVE_AS].setEnabled(profile != null);
        actions[ID_RELOAD].setEnabled(profile != null && modified);
        actions[ID_REMOVE].setEnabled(profile != null && !modified);
        actions[ID_NEW_ASSOCIATION].setEnabled(profile != null);
        actions[ID_RENAME_ASSOCIATION].setEnabled(profile != null && assocSelected);
        actions[ID_REMOVE_ASSOCIATION].setEnabled(profile != null && assocSelected);
        
        ruleAddButton.setEnabled(assocSelected);
        agentAddButton.setEnabled(assocSelected && agentsAvailable);
        agentRemoveButton.setEnabled(assocSelected);
        profileAddButton.setEnabled(assocSelected);
        profileRemoveButton.setEnabled(assocSelected);
        // With no profile loaded, the title is cleared rather than showing the previous file name.
        setTitle(profile != null ? filename : "");

    }
    
    public void update() {
        // The panel state is computed here on the first call only; after that, the event handlers
        // keep it current.
        if (firstTime) {
            doPanelState();
            firstTime = false;
        }
    }

    /**
     * Returns false only when the user cancels the save-changes prompt. Answering Yes saves first;
     * any other answer closes without saving.
     */
    public boolean closeDown() {
        return checkLoadedProfile();
    }

    /**
     * Returns the last category, which uses the same locale key as getName.
     */
    public String getLocalisedName() {
        return cats[cats.length - 1];
    }

    public String getName() {
        return Troy.localeString("lblViewProfile");
    }

    public Icon getIcon() {
        return icon;
    }

    public String[] getCategories() {
        return cats;
    }
    
    public ADCAction[] getActions() {
        return actions;
    }

    /**
     * Adds each profile name the user picked when the dialog closes with OK. The names go into the
     * sorted model, so they appear in sorted order, not in the order they were picked.
     */
    private void addProfiles() {
        if (profileDialog == null)
            profileDialog = new AddProfilesDialog(ADCApp.findParentFrame(this));
        profileDialog.setVisible(true);
        if (profileDialog.getButton() == ADCDialog.OK) {
            Vector list = profileDialog.getProfiles();
            for (int i = 0; i < list.size(); i++)
                profileModel.addItem((String)list.get(i));
        }
    }

    /**
     * Refreshes the agent trees so the dialog shows current agents. The dialog is built with the
     * models and renderer from the first call and is only given the current association on later
     * calls.
     */
    private void addAgents() {
        AgentTrees.refreshTrees();
        AgentIpTreeModel ipModel = AgentTrees.getAgentIpTreeModel();
        AgentTypesTreeModel typesModel = AgentTrees.getAgentTypesTreeModel();
        if (agentDialog == null)
            agentDialog = new AddAgentsDialog(ADCApp.findParentFrame(this),
                                              ipModel, typesModel, agentIpTree.getCellRenderer());
        agentDialog.setAssoc(assoc);
        agentDialog.setVisible(true);
    }
    
    /**
     * Reuses one criteria dialog and points it at the current association before showing it.
     */
    private void addRules() {
        if (criteriaDialog == null)
            criteriaDialog = new AddCriteriaDialog(ADCApp.findParentFrame(this));
        criteriaDialog.setAssoc(assoc);
        criteriaDialog.setVisible(true);
    }

    private ADCStatusBar getStatusBar()
    {
	return ADCApp.getApp().getMainFrame().statusBar;
    }

    /**
     * Splits the selected criteria by the type code from agentModel. Address entries are collected
     * into a map keyed by agent ID and removed in one removeAgents call; range and type entries
     * are removed from copies of the association's vectors, which are then set back. For example,
     * selecting an address with ID 7 and one range removes that range from the ranges, sets types
     * and ranges back, and then calls removeAgents with {7 -> agent}.
     */
    private void removeRules() {
        int [] sel = agentList.getSelectedIndices();
        // vals[i] is the value at index sel[i], so each value is checked against the type code of
        // its own row.
        Object [] vals = agentList.getSelectedValues();
        Vector types = assoc.getTypes();
        Vector ranges = assoc.getRanges();
        HashMap agents = new HashMap();
        for (int i = sel.length - 1; i >= 0; i--) {
            switch (agentModel.getValueType(sel[i])) {
            case 0: // address criteria
                PopulatedProfileAgent agent = (PopulatedProfileAgent)vals[i];
                agents.put(agent.getID(), agent);
                break;
                
            case 1: // range criteria
                ranges.remove(vals[i]);
                break;

            case 2: // type criteria
                types.remove(vals[i]);
            }
        }
        assoc.setTypes(types);
        assoc.setRanges(ranges);
        assoc.removeAgents(agents);
        // Clears the selection afterwards, because the selected rows may no longer exist.
        agentList.setSelectedIndex(0);
        agentList.getSelectionModel().clearSelection();
    }

    /**
     * Lays out the content panel. The left side holds the tree, which fills all its space. The
     * right side has two columns: column 0 holds the criteria label, list and buttons, and column
     * 1 holds the profile label, list and buttons. Only the list rows carry weight, so only they
     * grow when the view is resized.
     */
    private void init() {
        JPanel parent = getContentPanel();
        parent.setLayout(new GridBagLayout());

        GridBagLayout leftGridbag = new GridBagLayout();
        leftPanel.setLayout(leftGridbag);
        // The view itself handles tree selection, so each selection change runs valueChanged.
        tree.addTreeSelectionListener(this);
        leftGridbag.setConstraints(treeScroller,
                                   new GridBagConstraints(0,  // grid x
                                                          0,  // grid y
                                                          1,  // grid width
                                                          1,  // grid height
                                                          100.0,  // weight x
                                                          100.0,  // weight y
                                                          GridBagConstraints.NORTHWEST, // anchor
                                                          GridBagConstraints.BOTH, // fill
                                                          new Insets(0, 0, 0, 0),  // insets
                                                          0,  // pad x
                                                          0));  // pad y
        leftPanel.add(treeScroller);

        GridBagLayout rightGridbag = new GridBagLayout();
        rightPanel.setLayout(rightGridbag);

        rightGridbag.setConstraints(agentLabel,
                                    new GridBagConstraints(0,
                                                           0,
                                                           1,
                                                           1,
                                                           0.0,
                                                           0.0,
                                                           GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(5, 5, 5, 5),
                                                           0,
                                                           0));
        rightPanel.add(agentLabel);

        rightGridbag.setConstraints(agentScroller,
                                    new GridBagConstraints(0,
                                                           1,
                                                           1,
                                                           1,
                                                           100.0,
                                                           100.0,
                                                           GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.BOTH,
                                                           new Insets(5, 3, 5, 2),
                                                           0,
                                                           0));
        rightPanel.add(agentScroller);

        // The button rows are anchored to the top-right corner of their cells and never stretched.
        rightGridbag.setConstraints(agentButtonPanel,
                                    new GridBagConstraints(0,
                                                           2,
                                                           1,
                                                           1,
                                                           0.0,
                                                           0.0,
                                                           GridBagConstraints.NORTHEAST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(5, 0, 5, 0),
                                                           0,
                                                           0));
        ruleAddButton.setToolTipText(Troy.localeString("ttAddRule"));
        agentAddButton.setToolTipText(Troy.localeString("ttAddAgent"));
        agentRemoveButton.setToolTipText(Troy.localeString("ttRemoveAgent"));
        rightPanel.add(agentButtonPanel);

        rightGridbag.setConstraints(profileLabel,
                                    new GridBagConstraints(1,
                                                           0,
                                                           1,
                                                           1,
                                                           0.0,
                                                           0.0,
                                                           GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(5, 3, 5, 2),
                                                           0,
                                                           0));
        rightPanel.add(profileLabel);

        rightGridbag.setConstraints(profileScroller,
                                new GridBagConstraints(1,
                                                       1,
                                                       1,
                                                       1,
                                                       100.0,
                                                       100.0,
                                                       GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.BOTH,
                                                       new Insets(5, 2, 5, 3),
                                                       0,
                                                       0));
        rightPanel.add(profileScroller);

        rightGridbag.setConstraints(profileButtonPanel,
                                    new GridBagConstraints(1,
                                                           2,
                                                           1,
                                                           1,
                                                           0.0,
                                                           0.0,
                                                           GridBagConstraints.NORTHEAST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(5, 0, 5, 0),
                                                           0,
                                                           0));

        hiddenButton.setBorder(null);
        hiddenButton.setEnabled(false);

        profileAddButton.setToolTipText(Troy.localeString("ttAddProfile"));
        profileRemoveButton.setToolTipText(Troy.localeString("ttRemoveProfile"));
        rightPanel.add(profileButtonPanel);

        // The split pane sits inside an extra GridBagLayout panel, which gives it a 5-pixel margin
        // on every side.
        splitPane.setBorder(null);
        splitPane.setDividerLocation(140);
        
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        panel.add(splitPane, new GridBagConstraints(0,
                                                    0,
                                                    1,
                                                    1,
                                                    100.0,
                                                    100.0,
                                                    GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.BOTH,
                                                    new Insets(5, 5, 5, 5),
                                                    0,
                                                    0));
        
        parent.add(panel, new GridBagConstraints(0,
                                                 0,
                                                 1,
                                                 1,
                                                 100.0,
                                                 100.0,
                                                 GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.BOTH,
                                                 new Insets(3, 0, 0, 0),
                                                 0,
                                                 0));

        agentList.setCellRenderer(new AgentListRenderer());
        profileList.setCellRenderer(new ProfileListRenderer());
    }

    /**
     * The order of this array must match the ID_ constants below, because doPanelState enables
     * entries by those indexes; for example, actions[3] must be OnSave.
     */
    private ADCAction[] actions = {
        new ADCMenu(Troy.localeString("lblPopulatedProfiles")),
        new OnNew(),
        new OnOpen(),
        new OnSave(),
        new OnSaveAs(),
        new OnReload(),
        new OnRemove(),
        new OnNewAssociation(), 
        new OnRenameAssociation(),
        new OnRemoveAssociation(),
    };

    /**
     * Each constant is an index into `actions`; reordering the array without changing these would
     * enable the wrong menu items.
     */
    final int ID_MENU = 0;
    final int ID_NEW = 1;
    final int ID_OPEN = 2;
    final int ID_SAVE = 3;
    final int ID_SAVE_AS = 4;
    final int ID_RELOAD = 5;
    final int ID_REMOVE = 6;
    final int ID_NEW_ASSOCIATION = 7;
    final int ID_RENAME_ASSOCIATION = 8;
    final int ID_REMOVE_ASSOCIATION = 9;

    class OnNew extends ADCAction {
        OnNew() {
            super(
                Troy.localeString("newProfileMenu"),
                Troy.getImage("populatedProfile.gif"),
                true,
                Troy.localeString("newProfileTT"),
                Troy.localeString("newProfileDesc"),
                true);
        }
        
        /**
         * Asks for a new profile. If the user confirms, it first offers to save the current one,
         * then writes the new profile to "<id>.xml" and loads it back without the open flag. For
         * example, the id "core" gives "core.xml".
         */
        public void actionPerformed(ActionEvent ae) {
            if (newDlg == null)
                newDlg = new NewProfileDialog(ADCApp.findParentFrame(PopulatedProfileView.this));
            
            PopulatedProfile profile = newDlg.setVisible();
            if (profile != null) {
                // Cancelling the save prompt abandons the new profile even though the dialog
                // already returned it.
                if (!checkLoadedProfile())
                    return;
                saveProfile(profile.getProfileId() + ".xml", profile);
                loadProfile(profile.getProfileId() + ".xml", false);
            }
        }
    }

    class OnOpen extends ADCAction {
        OnOpen() {
            super(
                Troy.localeString("openProfileMenu"),
                Troy.getImage("profileOpen.gif"),
                true,
                Troy.localeString("openProfileTT"),
                Troy.localeString("openProfileDesc"),
                true);
        }

        /**
         * Each OnOpen instance creates its own open dialog on first use and keeps it.
         */
        OpenPopulatedProfile dlg = null;
        public void actionPerformed(ActionEvent ae) {
            if (dlg == null)
                dlg = new OpenPopulatedProfile(ADCApp.findParentFrame(PopulatedProfileView.this));
            dlg.setVisible(true);
            // The current profile is checked for unsaved changes only after the user picks a file,
            // so cancelling the open dialog never prompts.
            if (dlg.getButton() == ADCDialog.OK) {
                if (!checkLoadedProfile())
                    return;
                loadProfile(dlg.getProfile(), true);
            }
        }
    }

    class OnSave extends ADCAction {
        OnSave() {
            super(
                Troy.localeString("saveProfileMenu"),
                Troy.getImage("profileSave.gif"),
                true,
                Troy.localeString("saveProfileTT"),
                Troy.localeString("saveProfileDesc"),
                true);
        }
        
        /**
         * Writes to the file the profile was loaded from and clears `modified`.
         */
        public void actionPerformed(ActionEvent ae) {
            saveProfile(filename, profile);
        }
    }

    class OnSaveAs extends ADCAction {
        OnSaveAs() {
            super(
                Troy.localeString("menuItemProfSaveAsTooltip"),
                Troy.getImage("blank.gif"),
                false,
                Troy.localeString("menuItemProfSaveAsLabel"),
                Troy.localeString("menuItemProfSaveAsDesc"),
                true);
        }

        /**
         * Passes the current profile to the dialog. The copy the dialog returns is saved under its
         * own id and then loaded, so `filename` and the title switch to the new file.
         */
        public void actionPerformed(ActionEvent ae) {
            if (newDlg == null)
                newDlg = new NewProfileDialog(ADCApp.findParentFrame(PopulatedProfileView.this));
            
            PopulatedProfile profile = newDlg.setVisible(PopulatedProfileView.this.profile);
            if (profile != null) {
                saveProfile(profile.getProfileId() + ".xml", profile);
                loadProfile(profile.getProfileId() + ".xml", false);
            }
        }
    }
    
    class OnReload extends ADCAction {
        OnReload() {
            super(
                Troy.localeString("reloadProfileMenu"),
                Troy.getImage("profileReload.gif"),
                true,
                Troy.localeString("reloadProfileTT"),
                Troy.localeString("reloadProfileDesc"),
                true);
        }
        
        /**
         * Reads the current file again with the open flag, which replaces any in-memory edits;
         * loadProfile then clears `modified`.
         */
        public void actionPerformed(ActionEvent ae) {
            loadProfile(filename, true);
        }
    }
    
    class OnRemove extends ADCAction {
        OnRemove() {
            super(
                Troy.localeString("removeProfileMenu"),
                Troy.getImage("populatedProfileRemove.gif"),
                true,
                Troy.localeString("removeProfileTT"),
                Troy.localeString("removeProfileDesc"),
                true);
        }

        /**
         * Deletes the current file only if the user answers Yes, then unloads the profile so every
         * profile action is disabled.
         */
        public void actionPerformed(ActionEvent ae) {
            if (confirm(Troy.localeString("msgDeletePopulatedProfile") +
                        " \"" + profile.getProfileId() + "\"?")) {
                pm.deletePopulatedProfile(filename);
                setProfile(null);
                doPanelState();
            }
        }
    }

    /**
     * Returns true when no association with id `s` exists, or when one exists and the user agrees
     * to overwrite it; in that case the old one is removed directly from the profile's association
     * vector. Returns false if the user declines. Ids are compared with case-sensitive equals, so
     * "Core" and "core" count as different.
     */
    public boolean checkAssoc(String s) {
        Vector associations = profile.getAssociations();
        for (int i = 0, count = associations.size(); i < count; i++) {
            ProfileAssociation pa = (ProfileAssociation)associations.get(i);
            if (s.equals(pa.getId())) {
                if (JOptionPane.showConfirmDialog(getParent(),
                                                  "Profile Association '" + s + "' exists, would you like to overwrite it ?",
                                                  ADCApp.getApp().getAppName(),
                                                  JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                    associations.remove(pa);
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    class OnNewAssociation extends ADCAction {
        OnNewAssociation() {
            super(
                Troy.localeString("newAssocMenu"),
                Troy.getImage("associationNew.gif"),
                true,
                Troy.localeString("newAssocTT"),
                Troy.localeString("newAssocDesc"),
                true);
        }
        
        /**
         * Cancelling the prompt or entering an empty name does nothing. Otherwise a new
         * association is created and the profile is registered as its property listener, so later
         * edits to it reach the profile. The tree is then rebuilt through setProfile.
         */
        public void actionPerformed(ActionEvent ae) {
            String s = JOptionPane.showInputDialog(Troy.localeString("msgNewAssoc"));
            if (s != null && s.length() != 0) {
                if (checkAssoc(s)) {
                    ProfileAssociation assoc = new ProfileAssociation();
                    assoc.setId(s);
                    assoc.addPropertyChangeListener(profile);
                    Vector associations = profile.getAssociations();
                    associations.add(assoc);
                    profile.setAssociations(associations);
                    setProfile(profile);
                }
            }
        }
    }
    
    class OnRenameAssociation extends ADCAction {
        OnRenameAssociation() {
            super(
                Troy.localeString("renameAssocMenu"),
                Troy.getImage("associationRename.gif"),
                true,
                Troy.localeString("renameAssocTT"),
                Troy.localeString("renameAssocDesc"),
                true);
        }
        
        /**
         * Uses the selected tree node, which is an association because this action is enabled only
         * while assocSelected is true.
         */
        public void actionPerformed(ActionEvent ae) {
            String s = JOptionPane.showInputDialog(Troy.localeString("msgRenameAssoc") + ":");
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
            ProfileAssociation assoc = (ProfileAssociation)node.getUserObject();
            // Renaming to the current id must stop here; otherwise checkAssoc would find the
            // association itself and could remove it as a duplicate.
            if (s == null || s.length() == 0 || s.equals(assoc.getId()) )
                return;
            if (checkAssoc(s)) {
                assoc.setId(s);
                setProfile(profile);
            }
        }
    }
    
    class OnRemoveAssociation extends ADCAction {
        OnRemoveAssociation() {
            super(
                Troy.localeString("removeAssocMenu"),
                Troy.getImage("associationRemove.gif"),
                true,
                Troy.localeString("removeAssocTT"),
                Troy.localeString("removeAssocDesc"),
                true);
        }
        
        public void actionPerformed(ActionEvent ae) {
            // Removes the selected association only if the user answers Yes, then rebuilds the
            // tree, which clears the selection.
            if (confirm(Troy.localeString("msgRemoveAssoc"))) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
                ProfileAssociation assoc = (ProfileAssociation)node.getUserObject();
                Vector associations = profile.getAssociations();
                associations.remove(assoc);
                profile.setAssociations(associations);
                setProfile(profile);
            }
        }
    }
    
    /**
     * Returns false only if the user cancels the prompt. If there are no unsaved changes or no
     * profile, it returns true without prompting. Answering Yes saves to the current file before
     * continuing.
     */
    private boolean checkLoadedProfile() {
        if (modified && profile != null) {
            int result = JOptionPane.showConfirmDialog(this,
                                                       Troy.localeString("msgSaveChanges") + " \"" + filename + "\"?",
                                                       ADCApp.getApp().getAppName(),
                                                       JOptionPane.YES_NO_CANCEL_OPTION);
            if (result == JOptionPane.CANCEL_OPTION)
                return false;
            else if (result == JOptionPane.YES_OPTION)
                saveProfile(filename, profile);
        }
        return true;
    }

    /**
     * Returns true only for Yes; both No and Cancel return false.
     */
    private boolean confirm(String s) {
        if (JOptionPane.showConfirmDialog(this,
                                          s,
                                          ADCApp.getApp().getAppName(),
                                          JOptionPane.YES_NO_CANCEL_OPTION) == JOptionPane.YES_OPTION)
            return true;
        else
            return false;
    }

    /**
     * Writing through ProfilesManager is followed by clearing `modified`, so Save and Reload
     * become disabled and Remove becomes enabled.
     */
    public void saveProfile(String filename, PopulatedProfile profile) {
        pm.savePopulatedProfile(filename, profile);
        modified = false;
        doPanelState();
    }

    /**
     * A null name is ignored. `filename` is set before the profile is loaded so the title shows
     * the new name. `modified` is reset after setProfile because setProfile leaves the previous
     * value in place.
     */
    public void loadProfile(String s, boolean open) {
        if (s != null) {
            filename = s;
            setProfile(pm.loadPopulatedProfile(filename, open));
            modified = false;
            doPanelState();
        }
    }
    
    class ButtonPanel extends JPanel {
        /**
         * Gives the first button the second button's preferred size and routes both buttons to
         * ButtonListener.
         */
        public ButtonPanel(JButton b1, JButton b2) {
            setLayout(new FlowLayout(FlowLayout.LEFT));
            b1.addActionListener(new ButtonListener());
            b2.addActionListener(new ButtonListener());
            b1.setPreferredSize(b2.getPreferredSize());
            add(b1);
            add(b2);
        }
        
        public ButtonPanel(JButton b1, JButton b2, JButton b3) {
            setLayout(new FlowLayout(FlowLayout.LEFT));
            b1.addActionListener(new ButtonListener());
            b2.addActionListener(new ButtonListener());
            b3.addActionListener(new ButtonListener());
            // Every button takes the third button's preferred size less one pixel of width; for
            // example, a 90-pixel-wide third button makes all three 89 pixels wide.
            Dimension d = b3.getPreferredSize();
            d.width -= 1; 
            b1.setPreferredSize(d);
            b2.setPreferredSize(d);
            b3.setPreferredSize(d);
            add(b1);
            add(b2);
            add(b3);
        }
    }
    
    class ButtonListener implements ActionListener {
        /**
         * Sends each panel button to its handler. Both remove buttons do nothing when their list
         * has no selection.
         */
        public void actionPerformed(ActionEvent ae) {
            if (ae.getSource().equals(agentAddButton))
                addAgents();
            else if (ae.getSource().equals(ruleAddButton))
                addRules();
            else if (ae.getSource().equals(agentRemoveButton)) {
                if (agentList.getSelectedIndex() == -1)
                    return;
                removeRules();
            }
            else if (ae.getSource().equals(profileAddButton))
                addProfiles();
            else if (ae.getSource().equals(profileRemoveButton)) {
                if (profileList.getSelectedIndex() == -1)
                    return;
                // Removing items fires intervalRemoved, which writes the remaining names back to
                // the selected association.
                profileModel.removeItems(profileList.getSelectedValues());
            }
        }
    }

    /**
     * One label is reused for every row of the criteria list. Type code 1 is drawn as an address
     * range "low - high", code 2 as a type name, and any other code as an agent address.
     */
    class AgentListRenderer extends JLabel implements ListCellRenderer {
        ImageIcon iconAddress = Troy.getImage("agent.gif");
        ImageIcon iconRange = Troy.getImage("network.gif");
        ImageIcon iconType = Troy.getImage("typeIcon.gif");
        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus) {
            
            if (agentModel.getValueType(index) == 1) {
                IpRange range = (IpRange)value;
                setText(range.getLowAddressString() + " - " + range.getHighAddressString());
                setIcon(iconRange);
            } else if (agentModel.getValueType(index) == 2) {
                setText(value.toString());
                setIcon(iconType);
            } else {
                setText(value.toString());
                setIcon(iconAddress);
            }
            // The label must be opaque for the selection background to be painted.
            setOpaque(true);
            setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
            setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
            return this;
        }
    }

    /**
     * Draws every profile name with the same icon, using the list's selection colours.
     */
    class ProfileListRenderer extends JLabel implements ListCellRenderer {
        ImageIcon icon = Troy.getImage("profile.gif");
        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus) {
            
            setText(value.toString());
            setIcon(icon);
            setOpaque(true);
            setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
            setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
            return this;
        }
    }

    /**
     * Returns a fixed identification string embedded in the class.
     */
    public static final String version() { return "@(#) poller/com/renlalio/metrica/troy/agents/PopulatedProfileView.java poller_d1.4.2.latest:cset.001911:52:52@(#)"; }
}
