package com.renlalio.metrica.troy.active;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.agentTrees.AgentAddressNode;
import com.renlalio.metrica.troy.agentTrees.AgentIpRoot;
import com.renlalio.metrica.troy.agentTrees.AgentIpTreeModel;
import com.renlalio.metrica.troy.agentTrees.AgentNode;
import com.renlalio.metrica.troy.agentTrees.AgentTrees;
import com.renlalio.metrica.troy.agentTrees.AgentTypeNode;
import com.renlalio.metrica.troy.agentTrees.AgentTypesTreeModel;
import com.renlalio.metrica.troy.agents.RuleListModel;
import com.renlalio.metrica.troy.utils.IPComparator;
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
import javax.swing.tree.TreePath;

/**
 *
 * AddAgentDialog is the popup dialog box that allows the user to select
 * SNMPAgents from the agent trees, either by IP address or by agent type.
 *
 */
public class AddAgentDialog extends ADCDialog
  implements ActionListener, TreeSelectionListener {

  /**
   * The two tree models are shared through AgentTrees; the constructor swaps them in as the models
   * the trees actually show.
   */
  private AgentTypesTreeModel agentTypesTreeModel = AgentTrees.getAgentTypesTreeModel();
  private AgentIpTreeModel    agentIpTreeModel    = AgentTrees.getAgentIpTreeModel();
  private JTree  agentTypesTree   = new JTree(AgentTrees.getTypesHash());
  private JTree  agentIpTree      = new JTree(AgentTrees.getIpHash());
  private JScrollPane agentIpScroller  = new JScrollPane(agentIpTree);
  /**
   * scrollAll is the scroller laid out in the panel; actionPerformed swaps its view between the IP
   * tree and the types tree.
   */
  JScrollPane scrollAll = new JScrollPane(agentIpTree);
  /**
   * Decides which tree getAgents, doPanelState and onOkPressed read. It starts true to match combo
   * index 0, the IP address option.
   */
  private boolean ipTreeShown = true;
  private boolean isSource = false;
  private boolean newAgents       = false;
  private RuleListModel agentModel = new RuleListModel();
  private JPanel sortPanel = new JPanel();
  // The choices in the sort combo box
  private Object[] sortOptions = {
    Troy.localeString("lblIPAddress"),
    Troy.localeString("lblAgentType") };
  private JComboBox  sortCombo  = new JComboBox(sortOptions);
  private JLabel  sortLabel   = new JLabel(Troy.localeString("lblSortBy"));

  private String lastIPAddress = "";
  private SnmpAgent lastSnmpAgent = null;
  /**
   * IP_ADDRESS and AGENT_TYPE are indices into sortOptions, so their values must follow that
   * array's order.
   */
  private final int IP_ADDRESS = 0;
  private final int AGENT_TYPE = 1;

  /**
   * Only sortCombo registers this listener. Each tree keeps its own selection while hidden, so the
   * OK state is worked out again for the tree now shown.
   */
  public void actionPerformed(ActionEvent e) {
    // When the sort by combo box changes, swap the trees in the
    //   agent panel.
    if (sortCombo.getSelectedIndex() == IP_ADDRESS) {
      scrollAll.setViewportView(agentIpTree);
      ipTreeShown = true;
    } else if (sortCombo.getSelectedIndex() == AGENT_TYPE) {
      scrollAll.setViewportView(agentTypesTree);
      ipTreeShown = false;
    }
    doPanelState();
  }
  /**
   * In source mode only an agent node with a nonzero SNMP version enables OK, and address nodes
   * never do. The flag is read on the next selection change, not right away.
   */
  public void isSourcemode(boolean is) {
   this.isSource = is;
  }
  public AddAgentDialog(Frame parent) {
    super(parent, Troy.localeString("titleAddAgentsDlg"), BUTTON_OK_CANCEL);
    // Set up some models to view in the agents tree
    agentIpTree.setModel(agentIpTreeModel);
    agentTypesTree.setModel(agentTypesTreeModel);
    agentIpTree.setCellRenderer(new AgentTrees.AgentTreeRenderer());
    agentTypesTree.setCellRenderer(new AgentTrees.AgentTreeRenderer());
    this.agentIpTreeModel = agentIpTreeModel;
    this.agentTypesTreeModel = agentTypesTreeModel;
    // init runs before pack so pack sizes the dialog around the laid-out content.
    init();
    pack();
  }
  /**
   * init registers this method on both trees, so a selection in the hidden tree also re-runs
   * doPanelState against the shown one.
   */
  public void valueChanged(TreeSelectionEvent e) {
    // The DefaultTreeSelectionModel will set DISCONTIGUOUS_TREE_SELECTION
    //   by default and allows multiple Nodes to be selected.
    // Both types of selection trees are handled by the implementation
    //   of this method.
    doPanelState();
  }

  private class AddressNodeComparator extends IPComparator {
    /**
     * Both arguments must be AgentAddressNode or the cast throws. They are ordered by the host
     * address string of each node.
     */
    public int compare(Object o1, Object o2) {
      AgentAddressNode a1 = (AgentAddressNode)o1;
      AgentAddressNode a2 = (AgentAddressNode)o2;
      return super.compare(a1.getAddress().getHostAddress(),
                     a2.getAddress().getHostAddress());
    }
  }

  /**
  * Determines the agents that make up the user's selection in the shown tree.
  *
  * An address node selects every agent whose address overlaps it for at
  *   least the node's level, an agent node selects its own agent, and a type
  *   node selects every agent with a matching classification.
  *
  * @return Vector of the IP address strings of the selected agents, or null
  *   if nothing is selected
  */
  public Vector getAgents() {
    // Clearing this means getLastIPAddress must be read before getAgents, or the value set by
    // onOkPressed is lost.
    lastIPAddress = "";
    Vector retValue;
    TreePath[] selectedPaths;
    if (ipTreeShown) {
        selectedPaths = agentIpTree.getSelectionPaths();
    }
    else {
        selectedPaths = agentTypesTree.getSelectionPaths();
    }
    retValue = new Vector();
    // No selection gives null, not an empty Vector.
    if (selectedPaths == null || selectedPaths.length == 0)
      return null;
    //get the user object of each path.
    //translate into either one or more agents.
    TreeSet agentSet = new TreeSet();
    // Agents are always taken from the IP tree root, even when the types tree is shown.
    TreeSet allAgents = ((AgentIpRoot)agentIpTreeModel.getRoot()).getAgents();
    for (int t = 0; t < selectedPaths.length; t++) {
      Object nodeObject;
      nodeObject = selectedPaths[t].getLastPathComponent();

      if (nodeObject instanceof AgentAddressNode) {
        AgentAddressNode an = (AgentAddressNode)nodeObject;
        // Want all the Agents that are at the right netmask length.
        int netmask = an.getLevel();
        for (AgentNode node : (TreeSet<AgentNode>) allAgents) {
          SnmpAgent agent = node.getAgent();
          if (agentIpTreeModel.ipOverlap(an.getAddress(),
            agent.getInetAddress()) >= netmask) {
            agentSet.add(agent);
          }
        }
      }
      // Easiest case: a leaf Node holds a single agent.
      else if (nodeObject instanceof AgentNode) {
        agentSet.add(((AgentNode)nodeObject).getAgent());
      }

      // More complex case: we find agents that have a matching classification
      //   in the Vector which holds SnmpAgent's classifications
      else if (nodeObject instanceof AgentTypeNode) {
        AgentTypeNode an = (AgentTypeNode)nodeObject;
        // To find matches, we need to look at ALL the Agents in the list
        for (AgentNode node : (TreeSet<AgentNode>) allAgents) {
          SnmpAgent agent = node.getAgent();
          // The classification is a Vector of Strings
          Vector classification = agent.getClassification();
          Enumeration e2 = classification.elements();
          // The Node's classification should appear in the Vector or it won't
          //   be added
          while (e2.hasMoreElements()) {
            // An agent listed under several matching entries is added again; the set keeps one
            // copy.
            if (((String)e2.nextElement()).equals(an.getType())) {
              agentSet.add(agent);
            }
          }
          // An agent with an empty classification counts under the type node named "unclassified".
          if (( classification.size() == 0) &&
            (an.getType().equals("unclassified"))) {
            agentSet.add(agent);
          }
        }
      }
    }
    // Translate the collected agents into their IP address strings
    Iterator aSetIter = agentSet.iterator();
    while (aSetIter.hasNext()) {
      SnmpAgent ag = (SnmpAgent)aSetIter.next();
      retValue.add(ag.getIpAddrString());
    }
    return retValue;
  }
  /**
   * Returns the agent of the agent node selected when OK was last pressed,
   *    or null if no agent node was selected.
  */
  public SnmpAgent getLastIPAgent() {
    return lastSnmpAgent;
  }
  /**
   * Set by onOkPressed to an agent node's address or to an address node's wildcard form. It is
   * cleared by getAgents, not by onOkPressed.
   */
  public String getLastIPAddress() {
  return lastIPAddress;
  }
  private void doPanelState() {
    // Button 1 (OK) ends up disabled unless the last selected node enables it below. Only the last
    // selected path is checked, though getAgents uses all of them.
    setButtonEnabled(OK, true);
    setButtonEnabled(OK, false);
    AgentNode lastNode = null;
    int netmaskLength = 0;
    Object nodeObject;
    if (ipTreeShown) {
        nodeObject = agentIpTree.getLastSelectedPathComponent();
    }
    else {
        nodeObject = agentTypesTree.getLastSelectedPathComponent();
    }
    // Must be tree node that holds user object
    if (nodeObject instanceof AgentNode) {
        // In source mode, agents without an SNMP version can't be selected.
        if(isSource) {
          if ( ((AgentNode)nodeObject).getAgent().getSnmpVersion() == 0) {
             // Returning here leaves OK disabled.
             return; // can't select that guy from the list of sources.
          }
        }
        setButtonEnabled(OK, true);
    }
     // If we chose an IP Address, can enable the OK button to grab all these guys
    else if (nodeObject instanceof AgentAddressNode) {
        if ( ((AgentAddressNode)nodeObject).getLevel() > 0 &&  (!isSource)) {
            setButtonEnabled(OK, true);
        }
    }
  }

  public static final String version() {
      return "@(#) poller/com/renlalio/metrica/troy/agents/AddAgentsDialog.java poller_d1.4.0.latest:cset.001393:10:10@(#)";
  }
  private void init() {
    setButtonText(OK, Troy.localeString("lblOk"));
    setButtonText(CANCEL, Troy.localeString("lblCancel"));
    setButtonText(APPLY, "Apply all");
    JPanel panel = getContentPanel();
    panel.setLayout(new GridBagLayout());
    // Fixing size, preferred and minimum size together holds the tree area at 300x400.
    Dimension dim = new Dimension(300,400);
    scrollAll.setSize(dim);
    scrollAll.setPreferredSize(dim);
    scrollAll.setMinimumSize(dim);
    sortPanel.add(sortLabel);
    sortPanel.add(sortCombo);
    sortCombo.addActionListener(this);

    // Layout the main panel in this dialog.
    panel.add(new JLabel( Troy.localeString("lblSelectAgents") + ": "),
     new GridBagConstraints2(0, 0, 1, 1, .01, .01,
     GridBagConstraints.WEST, GridBagConstraints.NONE,
     new Insets(5, 5, 0, 0), 1, 1));
     panel.add(sortPanel, new GridBagConstraints2(0, 1, 1, 1, .01, .01,
     GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(0,0,0,0), 1, 1));
     panel.add(scrollAll, new GridBagConstraints2(0, 2, 2, 1, .01, .01,
      GridBagConstraints.WEST,  GridBagConstraints.BOTH,
     new Insets(5, 5, 0, 0), 1, 1));

    // Sets the first OK state before any selection event can arrive.
    doPanelState();
    agentTypesTree.addTreeSelectionListener(this);
    agentIpTree.addTreeSelectionListener(this);
  }

  public void onOkPressed(){


    TreePath[] lastSelectedPaths = null;
    Object nodeObject = null;
    int netmaskLength = 0;
    // Reset so that a non-agent selection gives a null agent.
    lastSnmpAgent  = null;
    if (ipTreeShown) {
     nodeObject = agentIpTree.getLastSelectedPathComponent();
    }
    else {
     nodeObject = agentTypesTree.getLastSelectedPathComponent();
    }
    // Must be tree node that holds user object
    if (nodeObject instanceof AgentNode) {
      AgentNode lastNode = (AgentNode)nodeObject;
      lastIPAddress = lastNode.getIpAddrString();
      lastSnmpAgent = lastNode.getAgent();
      }
    // For an IP Address node, build a wildcard address string for its level
    if (nodeObject instanceof AgentAddressNode) {
      AgentAddressNode anode = (AgentAddressNode)nodeObject;
      String s = anode.getAddress().getHostAddress();
      String bytes[] = new String[4];
      int start = 0;
      int stop = 0;
      for (int i=0; i<3; i++) {
          stop = s.indexOf(".");
          bytes[i] = s.substring(start,stop);
          s = s.substring(stop + 1);
      }
      bytes[3] = s;
      // Levels outside 1 to 4 leave lastIPAddress as it was.
      switch (anode.getLevel()) {
            case 1:
             lastIPAddress = bytes[0] + ".x.x.x";
             break;
            case 2:
             lastIPAddress = bytes[0] + "." + bytes[1] + ".x.x";
             break;
            case 3:
             lastIPAddress = bytes[0] + "." + bytes[1] + "." + bytes[2] + ".x";
             break;
            case 4:
             lastIPAddress = bytes[0] + "." + bytes[1] + "." + bytes[2] + "." + bytes[3];
             break;
        }
        }
        super.onOkPressed();
  }
}
