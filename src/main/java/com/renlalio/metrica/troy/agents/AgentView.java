/*
 * Shows the known agents in a Troy view as one of two trees, grouped by IP address or by agent
 * type. A combo box swaps which tree fills a shared scroll pane. Both trees use tree models held
 * by AgentTrees. The view refreshes those models when it is built and registers with the
 * administrator, so each agent update event re-runs doPanelState to enable or disable the Clear,
 * Refresh and Save actions. Each of the four actions works through AgentTrees or the remote agent
 * manager; Clear, Save and Reload first ask for confirmation, and Clear and Reload also empty the
 * local trees, collapse them and reset the status bar count to zero.
 */
package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.poller.adminstub.AgentUpdateEvent;
import com.renlalio.metrica.poller.adminstub.AgentUpdateListener;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.agentTrees.AgentTrees;
import com.renlalio.metrica.troy.utils.ErrorException;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCStatusBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;

/**
 * The Troy view that is used to show agents.
 *
 */
public class AgentView
    extends TroyView
        implements ActionListener, AgentUpdateListener {

    /**
     * Shared by all instances, loaded once when the class loads, and returned by getIcon.
     */
    static private ImageIcon icon =
        Troy.getImage("routerViewIcon.gif");
    /**
     * This single entry serves both as the category list and, through getLocalisedName, as the
     * localised name.
     */
    private String[] categories = {"Agent View"};
    /**
     * Indexes into actions; they must match the order OnClear, OnRefresh, OnSave, OnReload in the
     * array initialiser further down.
     */
    final int ID_CLEAR = 0;
    final int ID_REFRESH = 1;
    final int ID_SAVE = 2;
    final int ID_RELOAD = 3;
    private JLabel agentLabel =
        new JLabel(Troy.localeString("lblCriteria") + ":");
    /**
     * AgentListRenderer relies on this model's order (types, then ranges, then single agents) to
     * pick each row's icon.
     */
    private RuleListModel agentModel = new RuleListModel();
    private JList agentList = new JList(agentModel);
    /**
     * Fixes the preferred width at 170 pixels but keeps the height the list asks for. The minimum
     * size equals the preferred size, so a GridBagLayout will not squeeze it narrower.
     */
    private JScrollPane agentScroller =
        new JScrollPane(agentList) {
            public Dimension getPreferredSize() {
                Dimension d = super.getPreferredSize();
                d.width = 170;
                return d;
            }
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
    private JPanel agentPanel = new JPanel();
    private Object[] sortOptions =
        {
            Troy.localeString("lblIPAddress"),
            Troy.localeString("lblAgentType")
        };
    /**
     * Indexes of the two entries in sortOptions, compared with sortCombo's selected index in
     * actionPerformed.
     */
    private final int IP_ADDRESS = 0;
    private final int AGENT_TYPE = 1;
    private JLabel sortLabel = new JLabel(Troy.localeString("lblSortBy"));
    private JComboBox sortCombo = new JComboBox(sortOptions);
    /**
     * Built here from the AgentTrees hash tables, but the constructor replaces both models with
     * the shared AgentTrees tree models.
     */
    private JTree agentTypesTree = new JTree(AgentTrees.getTypesHash());
    private JTree agentIpTree = new JTree(AgentTrees.getIpHash());
    /**
     * Only the IP tree goes in the scroller at first, which matches the combo's initial selection
     * of index 0.
     */
    private JScrollPane agentIpScroller = new JScrollPane(agentIpTree);
    private boolean firstTime = true;
    /**
     * Agent count seen at the last doPanelState call; Refresh is enabled only when the current
     * count has grown past it.
     */
    private int numAgents = 0;

    public AgentView() {

        ADCApp.setWorking(this, true,
                          Troy.localeString("lblCreatingAgentView"));
        firstTime = true;

        // Fetches the agent trees, then refreshes them before the tree models are read below, so
        // both trees start from freshly refreshed data.
        AgentTrees.getAgentTrees();
        AgentTrees.refreshTrees();

        agentIpTree.setModel(AgentTrees.getAgentIpTreeModel());
        agentTypesTree.setModel(AgentTrees.getAgentTypesTreeModel());

        // Each tree gets its own renderer instance.
        agentIpTree.setCellRenderer(new AgentTrees.AgentTreeRenderer());
        agentTypesTree.setCellRenderer(new AgentTrees.AgentTreeRenderer());

        // A failure while laying out the panel is shown to the user but does not stop
        // construction, so the update listener below is still registered.
        try {
            init();
        } catch (Exception e) {
            ADCApp.showException(this, e);
        }

        // numAgents is set to the current count before doPanelState runs, so Refresh starts
        // disabled: the size is not greater than numAgents.
        numAgents = AgentTrees.agentNodeSize();

        // From here on, every agent update event calls updateAgent, which re-evaluates the action
        // states.
        Troy.getAdministrator().addAgentUpdateListener(this);
        // The actions array is already filled even though it is declared further down, because
        // field initialisers run before the constructor body.
        doPanelState();
    }

    /**
     * Handles sortCombo events only. Index 0 puts the IP tree and index 1 the types tree into the
     * same scroll pane, so only one tree is visible at a time.
     */
    public void actionPerformed(ActionEvent e) {

        if (sortCombo.getSelectedIndex() == IP_ADDRESS)
            agentIpScroller.setViewportView(agentIpTree);
        else if (sortCombo.getSelectedIndex() == AGENT_TYPE)
            agentIpScroller.setViewportView(agentTypesTree);
    }

    /**
     * Clear and Save are enabled whenever there is at least one agent node; Refresh only when the
     * count has risen since the last call. For example, with numAgents at 3 and five nodes,
     * Refresh is enabled and numAgents becomes 5; a later call that still sees five disables it
     * again.
     */
    private void doPanelState() {
        int size = AgentTrees.agentNodeSize();
        boolean state = size > 0;
        actions[ID_REFRESH].setEnabled(size > numAgents);
        actions[ID_CLEAR].setEnabled(state);
        actions[ID_SAVE].setEnabled(state);
        numAgents = size;
    }

    public void update() {
    }

    /**
     * Nothing needs releasing, so the view always agrees to close.
     */
    public boolean closeDown() {
        return true;
    }

    public String getLocalisedName() {
        return categories[categories.length-1];
    }

    public String getName() {
        return "Agent_View";
    }

    public javax.swing.Icon getIcon() {
        return icon;
    }

    public String[] getCategories() {
        return categories;
    }

    public ADCAction[] getActions() {
        return actions;
    }

    /**
     * Slot 1 of this status bar holds the agents-found text that Clear and Reload reset.
     */
    private ADCStatusBar getStatusBar() {
        return ADCApp.getApp().getMainFrame().statusBar;
    }

    /**
     * Runs for every agent update from the administrator, whatever the event carries.
     */
    public void updateAgent(AgentUpdateEvent aue ) {
        doPanelState();
    }

    private void init() {
        JPanel content = getContentPanel();

        content.setLayout(new GridBagLayout());
        GridBagLayout gridbag = new GridBagLayout();
        gridbag.setConstraints(
            agentLabel,
            new GridBagConstraints(
                0,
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

        gridbag.setConstraints(
            agentScroller,
            new GridBagConstraints(
                0,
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

        // Row 0 holds the sort label and combo; row 1 holds the tree scroller, spanning both
        // columns and taking all extra space.
        agentPanel.setLayout(new GridBagLayout());
        agentPanel.add(
            sortLabel,
            new GridBagConstraints(
                0,
                0,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(10, 10, 5, 5),
                0,
                0));

        agentPanel.add(
            sortCombo,
            new GridBagConstraints(
                1,
                0,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(10, 10, 5, 5),
                0,
                0));
        // Added after the combo already holds its items, so filling it fires nothing here; each
        // later selection swaps the visible tree.
        sortCombo.addActionListener(this);

        agentPanel.add(
            agentIpScroller,
            new GridBagConstraints(
                0,
                1,
                2,
                1,
                100.0,
                100.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5),
                0,
                0));
        // agentPanel fills the whole content panel, with a 3-pixel gap above.
        content.add(
            agentPanel,
            new GridBagConstraints(
                0,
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
    }

    /**
     * Picks text and icon from the row's position in agentModel, not from the value's class.
     */
    class AgentListRenderer extends JLabel implements ListCellRenderer {
        ImageIcon iconAddress = Troy.getImage("agent.gif");
        ImageIcon iconRange = Troy.getImage("network.gif");
        ImageIcon iconType = Troy.getImage("typeIcon.gif");
        /**
         * Render the supplied value.
         */
        public Component getListCellRendererComponent(
            JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus) {

            // getValueType counts types first, then ranges. With two types and one range, indexes
            // 0 and 1 are types, 2 is a range shown as "low - high", and 3 onward are single
            // agents.
            if(agentModel.getValueType(index) == RuleListModel.RANGE){
                IpRange range = (IpRange)value;
                setText(
                    range.getLowAddressString() + " - "
                   + range.getHighAddressString());
                setIcon(iconRange);
            } else if(agentModel.getValueType(index) == RuleListModel.TYPE){
                setText(value.toString());
                setIcon(iconType);
            } else {
                setText(value.toString());
                setIcon(iconAddress);
            }
            // A JLabel is not opaque by default, so without this the selection background would
            // not be painted.
            setOpaque(true);
            setForeground(
                isSelected
                    ? list.getSelectionForeground()
                    : list.getForeground());
            setBackground(
                isSelected
                    ? list.getSelectionBackground()
                    : list.getBackground());
            return this;
        }
    }

    public static final String version() {
        return "%A%";
    }

    /**
     * This order fixes the ID_ constants: index 0 is Clear, 1 Refresh, 2 Save, 3 Reload.
     */
    private ADCAction[] actions =
        {
            new OnClear(),
            new OnRefresh(),
            new OnSave(),
            new OnReload()
        };

    class OnClear extends ADCAction {
        OnClear() {
            super(
                Troy.localeString("clearAgentsMenu"),
                Troy.getImage("clear.gif"),
                true,
                Troy.localeString("clearAgentsTT"),
                Troy.localeString("clearAgentsDesc"),
                true);
        }

        /**
         * Only Yes acts. No returns, and Cancel or closing the dialog matches no case, so nothing
         * happens.
         */
        public void actionPerformed(ActionEvent evt) {
            int option =
                JOptionPane.showConfirmDialog(
                    AgentView.this,
                    Troy.localeString("quRemoveAgents"),
                    ADCApp.getApp().getAppName(),
                    JOptionPane.YES_NO_CANCEL_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    Troy.getImage("clear.gif"));
            switch (option) {
                case JOptionPane.YES_OPTION :
                try
                {
					// The remote delete runs first; if it throws RemoteException, the local trees
					// are left as they were.
					Troy.getAdministrator().getAgentManager().deleteAllAgents();

                    AgentTrees.clearAll();
                    // Each tree's root row is collapsed and its model is then told the whole
                    // structure changed, so the emptied trees are redrawn.
                    agentIpTree.collapseRow(0);
                    AgentTrees.getAgentIpTreeModel().fireTreeModelChanged();
                    agentTypesTree.collapseRow(0);
                    AgentTrees.getAgentTypesTreeModel().fireTreeModelChanged();
                    getStatusBar().setText(
                    1,
                    Troy.localeString("lblAgentsFound") + "0");
                    doPanelState();
                }
                catch(RemoteException re)
                {
                    new ErrorException(9142, re);
                }
                // Reset whether or not the delete succeeded, so a later doPanelState enables
                // Refresh as soon as any agent node exists.
                numAgents = 0;
                break;
            case JOptionPane.NO_OPTION :
                return;
            }
        }
    }

    class OnRefresh extends ADCAction {
        OnRefresh() {
            super(
                Troy.localeString("refreshAgentsMenu"),
                Troy.getImage("refresh.gif"),
                true,
                Troy.localeString("refreshAgentsTT"),
                Troy.localeString("refreshAgentsDesc"),
                true);
        }

        /**
         * Re-reads the trees and disables itself until doPanelState next sees the agent count
         * grow.
         */
        public void actionPerformed(ActionEvent evt) {
            AgentTrees.refreshTrees();
            actions[ID_REFRESH].setEnabled(false);
        }
    }

    class OnSave extends ADCAction {
        OnSave() {
            super(
                Troy.localeString("saveAgentsMenu"),
                Troy.getImage("save.gif"),
                true,
                Troy.localeString("saveAgentsTT"),
                Troy.localeString("saveAgentsDesc"),
                true);
        }

        public void actionPerformed(ActionEvent evt) {
            int option =
                JOptionPane.showConfirmDialog(
                    AgentView.this,
                    Troy.localeString("quSaveAgents"),
                    ADCApp.getApp().getAppName(),
                    JOptionPane.YES_NO_CANCEL_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    Troy.getImage("save.gif"));
            switch (option) {
                case JOptionPane.YES_OPTION :
                try
                {
					// Asks the remote agent manager to back up its agents, then re-checks the
					// action states.
					Troy.getAdministrator().getAgentManager().forceBackup();
                    doPanelState();
                }
                catch(RemoteException re)
                {
                    new ErrorException(9142, re);
                }
                break;
            case JOptionPane.NO_OPTION :
                return;
            }
        }
    }

    class OnReload extends ADCAction {
        OnReload() {
            super(
                Troy.localeString("reloadAgentsMenu"),
                Troy.getImage("reloadAgents.gif"),
                true,
                Troy.localeString("reloadAgentsTT"),
                Troy.localeString("reloadAgentsDesc"),
                true);
        }

        public void actionPerformed(ActionEvent evt) {
            int option =
                JOptionPane.showConfirmDialog(
                    AgentView.this,
                    Troy.localeString("quReloadAgents"),
                    ADCApp.getApp().getAppName(),
                    JOptionPane.YES_NO_CANCEL_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    Troy.getImage("reloadAgents.gif"));
            switch (option) {
                case JOptionPane.YES_OPTION :
                try
                {
                    // This needs to do everything a clear does.
                    AgentTrees.clearAll();
                    agentIpTree.collapseRow(0);
                    AgentTrees.getAgentIpTreeModel().fireTreeModelChanged();
                    agentTypesTree.collapseRow(0);
                    AgentTrees.getAgentTypesTreeModel().fireTreeModelChanged();
                    getStatusBar().setText(
                    1,
                    Troy.localeString("lblAgentsFound") + "0");
                    doPanelState();

                    // The local trees are emptied before the remote reload is requested, so if
                    // reloadAgents throws, the view stays empty.
                    Troy.getAdministrator().getAgentManager().reloadAgents();
                }
                catch(RemoteException re)
                {
                    new ErrorException(9150, re);
                }
                break;
            case JOptionPane.NO_OPTION :
                return;
            }
        }
    }
}
