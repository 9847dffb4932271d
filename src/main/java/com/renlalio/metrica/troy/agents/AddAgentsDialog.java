package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.poller.profiles.PopulatedProfileAgent;
import com.renlalio.metrica.poller.profiles.ProfileAssociation;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.agentTrees.AgentAddressNode;
import com.renlalio.metrica.troy.agentTrees.AgentIpRoot;
import com.renlalio.metrica.troy.agentTrees.AgentIpTreeModel;
import com.renlalio.metrica.troy.agentTrees.AgentNode;
import com.renlalio.metrica.troy.agentTrees.AgentTrees;
import com.renlalio.metrica.troy.agentTrees.AgentTypeNode;
import com.renlalio.metrica.troy.agentTrees.AgentTypesTreeModel;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Dialog used to select agents to be added to an AgentList.
 *
 */
public class AddAgentsDialog extends ADCDialog implements TreeSelectionListener,
    ActionListener {

    /**
     * Identifier for the IP address sorted tree view. Possible value when
     * querying the View By ComboBox.
     */
    private final int IP_ADDRESS = 0;
    /**
     * Identifier for the Agent Types sorted tree view. Possible value when
     * querying the View By ComboBox.
     */
    private final int AGENT_TYPE = 1;

    /**
     * Agent tree.
     */
    JTree agentIpTree = new JTree();
    /**
     * Agent Types tree.
     */
    JTree agentTypesTree = new JTree();

    /**
     * Model for the Agent IP tree.
     */
    AgentIpTreeModel agentIpTreeModel;
    /**
     * Model for the Agent Types tree.
     */
    AgentTypesTreeModel agentTypesTreeModel;

    /**
     * Association we are setting up.
     */
    ProfileAssociation assoc;

    /**
     * State variable to determine which tree is displayed.
     */
    private boolean ipTreeShown = true;

    /**
     * Scroll pane for the tree.
     */
    JScrollPane scrollAll;

    /*
     * GUI components for sorting.
     */
    private JPanel sortPanel;
    private Object[] sortOptions;
    private JComboBox sortCombo;
    private JLabel sortLabel;

    /**
     * Determines if multiple ports is enabled.
     */
    private boolean multiPort = false;
    /**
     * Determines if multiple community strings is enabled.
     */
    private boolean multiCommunity = false;

    /**
     * Constructor.
     */
    public AddAgentsDialog(Frame aOwner, AgentIpTreeModel aIpModel,
        AgentTypesTreeModel aTypeModel, TreeCellRenderer aRenderer) {
        // The final argument makes the dialog modal.
        super(aOwner, Troy.localeString("titleAddAgentsDlg"), true);

        // The IP tree is shown first. This matches ipTreeShown starting true and the combo's
        // default index 0.
        scrollAll = new JScrollPane(agentIpTree);
        sortPanel = new JPanel();
        // The order here must match IP_ADDRESS (0) and AGENT_TYPE (1), which actionPerformed
        // compares against the selected index.
        sortOptions = new Object[] {
                       Troy.localeString("lblIPAddress"),
                       Troy.localeString("lblAgentType")};

        sortCombo = new JComboBox(sortOptions);
        sortLabel = new JLabel(Troy.localeString("lblSortBy"));

        agentIpTreeModel = aIpModel;
        agentTypesTreeModel = aTypeModel;

        // set tree to the new model
        agentIpTree.setModel(agentIpTreeModel);
        agentTypesTree.setModel(agentTypesTreeModel);

        // set the cell renderer for agent nodes
        agentIpTree.setCellRenderer(aRenderer);
        agentTypesTree.setCellRenderer(aRenderer);

        // Figure out if multiport functionality is enabled.
        try {
        	// Boolean(String) is true only for "true" in any case. A missing or other value gives
        	// false, and any exception leaves both flags false.
        	multiPort = new Boolean(Troy.getAdministrator().
        		getPropertyManager().getProperty("admin.multiPort")).booleanValue();
        	multiCommunity = new Boolean(Troy.getAdministrator().
        		getPropertyManager().getProperty("admin.multiCommunity")).booleanValue();
        } catch (Exception ex) {
        }

        // The components are built before pack so that pack sizes the dialog around them.
        init();
        pack();
    }

    /**
     * Uses the IP tree data model to return an array of SnmpAgent objects based
     * on the current selections.
     *
     * Note that the returned vector will always be a unique set determined by
     * the natural ordering of SnmpAgent. This will ensure that ip ranges will
     * prevent duplicate agent selections.
     *
     * This function will take into objects of type AgentAddressNode,
     * AgentNode and AgentTypeNode.
     *
     *@return    The agents value
     */
    public Vector getAgents() {
        // Get paths of all selected items
        TreePath[] paths;
        // Only the tree now shown counts. A selection left in the hidden tree is ignored.
        if (ipTreeShown) {
            paths = agentIpTree.getSelectionPaths();
        } else {
            paths = agentTypesTree.getSelectionPaths();
        }

        Vector list = new Vector();
        // A TreeSet keeps each agent once by SnmpAgent's natural ordering, even when several
        // selected paths cover it. The result follows that ordering.
        TreeSet aSet = new TreeSet();
        // Agents always come from the IP tree's root, even in the type view. Its elements are
        // AgentNode objects, as the casts below expect.
        TreeSet agentList = ((AgentIpRoot)agentIpTreeModel.getRoot()).getAgents();

        // For each of the selected paths, process the data accordingly.
        for (int i = 0; i < paths.length; i++) {
            Object lastPath = paths[i].getLastPathComponent();

            // Add all overlapping nodes to the vector if we're dealing
            // with an AgentAddressNode object.
            if (lastPath instanceof AgentAddressNode) {
                AgentAddressNode node = (AgentAddressNode)lastPath;
                // An agent counts as under this address node when its ipOverlap with the node's
                // address is at least the node's level.
                int level = node.getLevel();

                // Check the ipOverlap for each agent.
                Iterator i2 = agentList.iterator();
                while (i2.hasNext()) {
                    SnmpAgent agent = ((AgentNode)i2.next()).getAgent();
                    if (agentIpTreeModel.ipOverlap(node.getAddress(),
                        agent.getInetAddress()) >= level) {
                        aSet.add(agent);
                    }
                }
            } else if (lastPath instanceof AgentNode) {
                AgentNode node = (AgentNode)lastPath;
                SnmpAgent agent = node.getAgent();
                aSet.add(agent);
            } else if (lastPath instanceof AgentTypeNode) {
                AgentTypeNode node = (AgentTypeNode)lastPath;
                // Check against all agents.
                Iterator i2 = agentList.iterator();
                while (i2.hasNext()) {
                    SnmpAgent agent = ((AgentNode)i2.next()).getAgent();
                    Vector classification = agent.getClassification();
                    Enumeration e = classification.elements();
                	while(e.hasMoreElements()) {
                    	String item = (String)e.nextElement();
                    	// The type is matched case-sensitively against each classification entry.
                    	if (item.equals(node.getType())) aSet.add(agent);
                    }
                    // This is the same rule as AgentTypeNode.buildChildren: an agent with no
                    // classification belongs to "unclassified" only.
                    if (classification.size() == 0 && node.getType().equals("unclassified")) aSet.add(agent);
                }
            }

        }

        // Add the set to the array.
        Iterator i2 = aSet.iterator();
        while (i2.hasNext()) {
            SnmpAgent agent = (SnmpAgent)i2.next();
            list.add(agent);
        }
        return list;
    }

    /**
     * Purpose is to update the state of the OK button based on what is selected
     * in the displayed tree.
     */
    private void doPanelState() {
		if (ipTreeShown) {
        	// Button 1 is the OK button labelled in init. It is enabled only while the shown tree
        	// has a selection.
        	setButtonEnabled(OK, agentIpTree.getSelectionPaths() != null);
		} else {
        	setButtonEnabled(OK, agentTypesTree.getSelectionPaths() != null);
		}
    }

    /**
     * Returns the current version of this class.
     *
     *@return    The version
     */
    public static final String version() {
        return "@(#) poller/" + "com/renlalio/metrica/troy/agents/" +
            "AddAgentsDialog.java" + " " + "poller_d1.4.2.latest:cset.001393:10:10@(#)";
    }

    /**
     * Method which is triggered when the selection changes on the tree.
     *
     *@param  aEvent  Tree selction event object.
     */
    public void valueChanged(TreeSelectionEvent aEvent) {
        doPanelState();
    }


    /**
     * Initalizes the dialog.
     */
    private void init() {

        makeDefaultButtons(true, false, true);
        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));

        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());

        // Add the tree selection listener to the poller tree
        agentIpTree.addTreeSelectionListener(this);
        agentTypesTree.addTreeSelectionListener(this);

        // They can select multiple names across the trees
        agentIpTree.getSelectionModel().setSelectionMode(
            TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        // Discontiguous mode lets several unrelated nodes be picked at once in either tree.
        agentTypesTree.getSelectionModel().setSelectionMode(
            TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        // Sizing for the tree scroll pane.
        Dimension d = new Dimension(300, 400);
        scrollAll.setSize(d);
        scrollAll.setPreferredSize(d);
        scrollAll.setMinimumSize(d);

        sortPanel.add(sortLabel);
        sortPanel.add(sortCombo);
        // The listener is added after the combo is filled, so building the combo does not trigger
        // a view switch.
        sortCombo.addActionListener(this);

        // Add the components to the dialog.
        panel.add(new JLabel(Troy.localeString("lblSelectAgents") + ": "),
            new GridBagConstraints2(0, 0, 1, 1, .01, .01,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(5, 5, 0, 0), 1, 1));

        panel.add(sortPanel,
            new GridBagConstraints2(0, 1, 1, 1, .01, .01,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 1, 1));

        // Main tree scroll
        panel.add(scrollAll,
            new GridBagConstraints2(0, 2, 2, 1, .01, .01,
            GridBagConstraints.WEST, GridBagConstraints.BOTH,
            new Insets(5, 5, 0, 0), 1, 1));

        // Nothing is selected yet, so OK starts disabled.
        doPanelState();
    }

    /**
     * Determines which tree is currently displayed and enables and/or displays
     * the corresponding view.
     *
     *@param  aEvent  This paramater is ignored.
     */
    public void actionPerformed(ActionEvent aEvent) {
        if (sortCombo.getSelectedIndex() == IP_ADDRESS) {
            scrollAll.setViewportView(agentIpTree);
            ipTreeShown = true;
        } else if (sortCombo.getSelectedIndex() == AGENT_TYPE) {
            scrollAll.setViewportView(agentTypesTree);
            ipTreeShown = false;
        }
        // After a switch, OK reflects the selection of the newly shown tree.
        doPanelState();
    }

    /**
     * Used to update the association that we are setting with the agent list.
     */
    public void onApplyPressed() {
        // The association is updated before the base handling runs.
        updateAssoc();
        super.onApplyPressed();
    }

    /**
     * Used to update the association that we are setting with the agent list.
     */
    public void onOkPressed() {
        updateAssoc();
        super.onOkPressed();
    }

    /**
     * Sets the association that this dialog will modify.
     *
     *@param  aAssoc  The new assoc value
     */
    public void setAssoc(ProfileAssociation aAssoc) {
        assoc = aAssoc;
    }

    /**
     * Updates the association based on the state of the tree. Called from
     * onOkPressed and onApplyPressed when the assoc to modify has been set.
     */
    private void updateAssoc() {
        // With no association set, OK and Apply only run the base handling.
        if (assoc != null) {
        	
        	Vector list = getAgents();
        	
        	HashMap map = new HashMap();
        	
        	for (int i = 0; i < list.size(); i++)
        	{
        		SnmpAgent agent = (SnmpAgent)list.get(i);
        		
				// One populated agent is built per selected agent, using the dialog's multi-port
				// and multi-community flags.
				PopulatedProfileAgent popAgent = new PopulatedProfileAgent(agent.getIpAddrString(), multiPort, multiCommunity);

				// The numeric port is stored as text, so 161 becomes "161".
				popAgent.setPort(new Integer(agent.getPort()).toString()); 
				popAgent.setCommunity(agent.getCommunityString());

				// Entries are keyed by ID. A later agent with the same ID replaces the earlier
				// one.
				map.put(popAgent.getID(),popAgent);
        	}
        	
        	// The whole selection is handed to the association in a single call.
        	assoc.addAgents(map);
        }
    }

}
