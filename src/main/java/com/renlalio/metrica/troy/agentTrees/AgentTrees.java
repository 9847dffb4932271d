/*
 * Keeps two static, shared indexes of the discovered SNMP agents and the two JTrees that display
 * them. agentHash groups AgentNodes under AgentTypeNodes, by classification and by SNMP version.
 * ipHash maps the IP root and each first-, second- and third-octet AgentAddressNode to the sorted
 * set of its children, with agents at the bottom. The first getAgentTrees call builds the
 * instance, which sets renderers, registers for agent updates and loads every agent through
 * addAgentToTree; later agents arrive through updateAgent. refreshTrees fires structure changes on
 * both models and keeps open paths expanded.
 */
package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.poller.adminstub.AgentUpdateEvent;
import com.renlalio.metrica.poller.adminstub.AgentUpdateListener;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.utils.ErrorException;
import com.renlalio.metrica.troy.utils.IPComparator;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCStatusBar;

import java.awt.Component;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * This class provides a convenient singleton class for a pair
 * of JTree objects to see agents when they are organized by different
 * means.
 *
 */


public class AgentTrees implements AgentUpdateListener {


    /**
     * This method determines whether a set of <i>AgentAddressNode</i>s
     * contains a node whose address shares at least <i>octet</i> leading
     * octets with the address of <i>n</i>.
     *
     *@param set the <i>TreeSet</i>&lt;<i>AgentAddressNode</i>&gt; of
     * nodes to compare to.
     *@param n the <i>AgentAddressNode</i> to compare to the nodes in <i>set</i>
     *@param octet level of precision for comparison.
     */
    public boolean inTreeSet(TreeSet set, AgentAddressNode n, int octet) {
	Iterator i = set.iterator();
	while(i.hasNext()) {
	    AgentAddressNode tmp = (AgentAddressNode) i.next();
	    if(ipOverlap(tmp.getAddress(), n.getAddress()) >= octet)
		return true;
	}
	return false;
    }
    
    //////////////////////////////////////////////////////////////////////////
    private static Hashtable agentHash = new Hashtable();
    /**
     * Each key maps to the TreeSet of its children: agentIpRoot to level-1 nodes, level 1 to level
     * 2, level 2 to level 3, and level 3 to AgentNodes.
     */
    private static Hashtable ipHash = new Hashtable();
    /**
     * Holds every AgentNode added; its size is the count shown on the status bar.
     */
    private static TreeSet agentNodes = new TreeSet();
    /**
     * Static initializers run in textual order, so each root, model and tree below is built after
     * the collection or object it wraps already exists.
     */
    private static AgentTypesRoot agentTypesRoot = new AgentTypesRoot(agentHash);
    private static AgentIpRoot agentIpRoot = new AgentIpRoot(ipHash);
    private static AgentTypesTreeModel agentTypesTreeModel = new AgentTypesTreeModel(agentTypesRoot);
    private static AgentIpTreeModel agentIpTreeModel = new AgentIpTreeModel(agentIpRoot);
    private static JTree agentTypesTree = new JTree(agentTypesTreeModel);
    private static JTree agentIpTree = new JTree(agentIpTreeModel);
    
    /**
     * Chooses text and icon by node kind, with IP subnet nodes shown as masked prefixes.
     */
    public static class AgentTreeRenderer 
	    extends DefaultTreeCellRenderer {
	ImageIcon subnet = Troy.getImage("subnet.gif");
	ImageIcon network = Troy.getImage("network.gif");
	ImageIcon agentIcon = Troy.getImage("agent.gif");
	ImageIcon iface = Troy.getImage("iface.gif");
	
	public Component getTreeCellRendererComponent(JTree tree, 
						      Object o,
						      boolean selected,
						      boolean expanded,
						      boolean leaf,
						      int row, 
						      boolean hasFocus) {
	    super.getTreeCellRendererComponent(tree, o, selected, expanded,
					       leaf, row, hasFocus);

	    Object lastPathComponent= null;
	    
	    if(o instanceof AgentAddressNode) { //subnet node
		AgentAddressNode aan = (AgentAddressNode) o;
		InetAddress a = aan.getAddress();
		int level = aan.getLevel();
		String ipAddr = a.getHostAddress();
		int start = 0; int end = 0;
		String[] posits = new String[3];
		for(int i = 0; i < 3; i++) {
		    end = ipAddr.indexOf(".");
		    posits[i] = ipAddr.substring(start, end);
		    ipAddr = ipAddr.substring(end+1);
		}
		// Level 1 shows "192.x.x.x", level 2 "192.168.x.x" and level 3 "192.168.4.x". Any other
		// level falls through to the checks below.
		switch(level) {
		case 1:
		    this.setText(new StringBuffer().append(posits[0]).
			 append(".x.x.x").toString());
		    this.setIcon(subnet);
		    return this;
		case 2:
		    this.setText(new StringBuffer().append(posits[0]).
			append(".").append(posits[1]).append(".x.x").toString());
		    this.setIcon(subnet);
		    return this;
		case 3:
		    this.setText(new StringBuffer().append(posits[0]).
			append(".").append(posits[1]).append(".").
			append(posits[2]).append(".x").toString());
		    this.setIcon(subnet);
		    return this;
		}
	    }
	    
	    // AgentNode extends AgentTypesRoot, so it has to be caught here, before the AgentTypesRoot
	    // branch further down.
	    if(o instanceof AgentNode) {
		AgentNode an = (AgentNode)o;
		this.setText(an.getIpAddrString());
		this.setIcon(agentIcon);
		return this;
	    }
	    
	    //This is the root node.
	    if(o == agentIpTreeModel.getRoot() ||
	       o == agentTypesTreeModel.getRoot()) {
		// Matched by identity, so only the two model roots get this label; any other root instance
		// falls through to the branches below.
		this.setText(Troy.
			     localeString("lblDiscoveredAgents"));
		this.setIcon(network);
		return this;
	    }
	    
	    if(o instanceof AgentInfoNode) {
		AgentInfoNode ain = (AgentInfoNode) o;
		this.setIcon(ain.getIcon());
		this.setText(ain.toString());
		return this;
	    }

	    if(o instanceof AgentIpRoot) {
		AgentIpRoot rt = (AgentIpRoot)o;
		this.setIcon(rt.getIcon());
		this.setText(rt.toString());
	    }
	    else if(o instanceof AgentTypesRoot) {
		AgentTypesRoot rt = (AgentTypesRoot) o;
		this.setIcon(rt.getIcon());
		this.setText(rt.toString());
	    }

		// Unmatched nodes keep the text and icon set by the DefaultTreeCellRenderer call.
		return this;
	}
    }

    public static Hashtable getTypesHash() {
	// Hashtable.clone copies only the table, so the key nodes and TreeSet values are still shared
	// with the live data.
	return (Hashtable)(agentHash.clone());
    }

    public static Hashtable getIpHash() {
	return (Hashtable)(ipHash.clone());
    }

    public static int agentNodeSize() {
	return agentNodes.size();
    }

    ///////////////////////////////////////////////////////////////////////
    private static AgentTrees myAgentTrees = null;
    public AgentTrees() {
	agentTypesTree.setCellRenderer(new AgentTreeRenderer());
	agentIpTree.setCellRenderer(new AgentTreeRenderer());
	// Registers for updates before loading the current agents.
	Troy.getAdministrator().addAgentUpdateListener(this);
	addDiscoveredAgentsToTree();
	getStatusBar().setText(1, Troy.localeString("lblAgentsFound")+agentNodes.size());
    }

    /**
     * The first call creates the instance, which loads all agents; later calls return that same
     * instance.
     */
    public static AgentTrees getAgentTrees() {
	if(myAgentTrees == null)
	    myAgentTrees = new AgentTrees();
	return myAgentTrees;
    }

	private ADCStatusBar getStatusBar() {
		return ADCApp.getApp().getMainFrame().statusBar;
	}
			
    public void updateAgent(AgentUpdateEvent aue) {
	// Updates the hashes only and fires no model event, so the trees show the new agent after a
	// later fire such as refreshTrees.
	addAgentToTree(aue.getAgent());
    }

    ////////////////////////////////////////////////////////////////////////


    private void addAgentToTree(SnmpAgent a) {
        // Compared with the size at the end, so the status bar changes only when the set actually
        // grew.
        int before = agentNodes.size();
	//First we deal with the agent types.
	AgentNode an = new AgentNode(a);
	agentNodes.add(an);
	
	// An agent with no classifications goes under a single "unclassified" type node. Otherwise it
	// goes under one node per classification, and that node is created on first use.
	Vector classifications = a.getClassification();
	if(classifications == null ||classifications.size() == 0) {
	    Set keySet = agentHash.keySet();
	    if(keySet == null || keySet.size() == 0) {
		TreeSet newTypeSet = new TreeSet();
		newTypeSet.add(an);
		// The same TreeSet object is passed to the AgentTypeNode and stored as its value.
		agentHash.put(new AgentTypeNode("unclassified", newTypeSet), 
		    newTypeSet);
	    }
	    else {
		boolean found = false;
		Iterator i = keySet.iterator();
		while(i.hasNext()) {
		    AgentTypeNode atn = (AgentTypeNode) i.next();
		    // "unclassified" is matched exactly, while classifications and version keys are
		    // matched ignoring case.
		    if(atn.getType().equals("unclassified")) {
			((TreeSet)agentHash.get(atn)).add(an);
			found = true;
		    }
		}
		if(!found) {
		    TreeSet ts = new TreeSet();
		    ts.add(an);
		    agentHash.put(new AgentTypeNode("unclassified", ts), ts);
		}
	    }
	}
	else {
	    for(Iterator d = classifications.iterator(); d.hasNext(); ) {
		
	    	String type = (String) d.next();
            Set keySet = agentHash.keySet();
            if(keySet == null || keySet.size() == 0) {
                TreeSet newTypeSet = new TreeSet();
                newTypeSet.add(an);
                agentHash.put(new AgentTypeNode(type, newTypeSet), newTypeSet);
            }
            else {
                boolean found = false;
                for(Iterator i = keySet.iterator(); i.hasNext(); ) {
                    AgentTypeNode atn = (AgentTypeNode) i.next();
                    if(atn.getType().equalsIgnoreCase(type)) {
                        ((TreeSet)agentHash.get(atn)).add(an);
                        found = true;
                    }
                }	
                if(!found) {
                    TreeSet ts = new TreeSet();
                    ts.add(an);
                    agentHash.put(new AgentTypeNode(type, ts), ts);
                }
            }}
	    
	}
		
		//And then we deal with the Hosts by Version pane
		String key = PollerConstants.SNMP_VERSIONS[a.getSnmpVersion()];
		// Every agent is also filed under the name that PollerConstants.SNMP_VERSIONS gives for
		// its version number.
		Iterator keys = agentHash.keySet().iterator();
		boolean exists = false;
		while(keys.hasNext()) {
			AgentTypeNode atn = (AgentTypeNode) keys.next();
			if(atn.getType().equalsIgnoreCase(key)) {
				((TreeSet)agentHash.get(atn)).add(an);
				exists = true;
			}
		}
		if(!exists) {
			TreeSet ts = new TreeSet();
			ts.add(an);
			agentHash.put(new AgentTypeNode(key, ts), ts);
		}
		
	// - now, add to the Discovered Hosts by IP tree.
		AddressNodeComparator anc = new AddressNodeComparator();
		TreeSet newSubnetSet;
		Iterator nums;
		Object num;
		// Places the agent under root, first-octet, second-octet and third-octet nodes, creating
		// only the nodes that are missing.
		Set keyz = ipHash.keySet();
		InetAddress ina = a.getInetAddress();
		if(keyz == null || keyz.size() == 0) {
			AgentAddressNode topNode = 
					new AgentAddressNode(ina, 1, ipHash);
			AgentAddressNode midNode = 
					new AgentAddressNode(ina, 2, ipHash);
			AgentAddressNode lowNode = 
					new AgentAddressNode(ina, 3, ipHash);
			// Sets of address nodes are ordered by AddressNodeComparator, and agent sets by
			// AgentNode.compareTo.
			newSubnetSet = new TreeSet(anc);
			TreeSet midSet = new TreeSet(anc);
			TreeSet lowSet = new TreeSet(anc);
			TreeSet finalSet = new TreeSet();
			newSubnetSet.add(topNode);
			midSet.add(midNode);
			lowSet.add(lowNode);
			finalSet.add(an);
			ipHash.put(agentIpRoot, newSubnetSet);
			ipHash.put(topNode, midSet);
			ipHash.put(midNode, lowSet);
			ipHash.put(lowNode, finalSet);
		}
		else {
			nums = keyz.iterator();
			// Hashtable key order is unspecified, so whichever matching key comes up first handles
			// the insertion.
			while(nums.hasNext()) {
				num = nums.next();
				if(num instanceof AgentAddressNode) {
					AgentAddressNode n = (AgentAddressNode)num;
					int level = n.getLevel();
					int overlap = ipOverlap(n.getAddress(),ina);
					TreeSet s = (TreeSet)ipHash.get(n);
					// Adding to a level-3 set does not change ipHash's keys, so the scan
					// continues. An agent whose first three octets match more than one level-3
					// node is added to each.
					if(level == 3 && overlap >= 3) {
						s.add(an);
						continue;
					}
					else if(level  < 3 && overlap == level) {
						AgentAddressNode newTopNode = 
								new AgentAddressNode(ina, level+1, ipHash);
						// Skips the node if a sibling already covers these level+1 octets.
						if(!inTreeSet(s, newTopNode, level+1)) {
							s.add(newTopNode);
							if(level == 2) {
								TreeSet ts = new TreeSet();
								ts.add(an);
								ipHash.put(newTopNode, ts);
								// ipHash was just changed while its key iterator is open, and
								// Hashtable's key iterators are fail-fast, so the loop must stop
								// here.
								break;
							}
							else if(level == 1) {
								// Under a new level-2 node, the level-3 node and the agent's set
								// are built together.
								TreeSet midSet = new TreeSet(anc);
								TreeSet lowSet = new TreeSet();
								AgentAddressNode lowNode = 
										new AgentAddressNode(ina, 3,
												ipHash);
								midSet.add(lowNode);
								lowSet.add(an);
								ipHash.put(newTopNode, midSet);
								ipHash.put(lowNode, lowSet);
								break;
							}
						}
					}
				}
				// Adds a whole new chain only when no existing first-octet node shares this
				// address's first octet.
				if(num == agentIpRoot) {
					TreeSet s = (TreeSet)ipHash.get(agentIpRoot);
					boolean doit = true;
					Iterator i = s.iterator();
					while(i.hasNext()){
						AgentAddressNode compa = (AgentAddressNode)i.next();
						if(ipOverlap(compa.getAddress(), ina) != 0)
							doit = false;
					}
					if(doit) {
						AgentAddressNode topNode = 
								new AgentAddressNode(ina, 1, ipHash);
						AgentAddressNode midNode = 
								new AgentAddressNode(ina, 2, ipHash);
						AgentAddressNode lowNode = 
								new AgentAddressNode(ina, 3, ipHash);
						s.add(topNode);
						TreeSet midTree = new TreeSet(anc);
						TreeSet lowTree = new TreeSet(anc);
						TreeSet t = new TreeSet();
						midTree.add(midNode);
						lowTree.add(lowNode);
						t.add(an);
						ipHash.put(topNode, midTree);
						ipHash.put(midNode, lowTree);
						ipHash.put(lowNode, t);
						break;
					}
				}
			}
		}

		//Final thing is to increment then number on the status bar.
		int after = agentNodes.size();
		// The count is rewritten only if this agent was not already in agentNodes.
		if(before < after)
			getStatusBar().setText(1, Troy.localeString("lblAgentsFound")+agentNodes.size());
    }

    /////////////////////////////////////////////////////////////////////////

    //returns the number of octets the two IP addresses have in common.
    
    private final int ipOverlap(InetAddress a, InetAddress b)
    {
	byte[] aBytes = a.getAddress();
	byte[] bBytes  = b.getAddress();
	int i = 0;
	
	while(i < 4 && aBytes[i] == bBytes[i])
	    i++;
	return i;
    }
	
    //////////////////////////////////////////////////////////////////////////

    private synchronized void addDiscoveredAgentsToTree() {
	try {
	    TreeSet ts = 
		    Troy.getAdministrator().getAgentManager().getAllAgents();
	    // Emptied before reloading so the count reflects only the agents fetched now.
	    agentNodes.clear();
	    Iterator i = ts.iterator();
	    while(i.hasNext()) {
		SnmpAgent a = (SnmpAgent) i.next();
		addAgentToTree(a);
		agentNodes.add(new AgentNode(a));
	    }
	    agentNodes = agentNodes;
	    // agentIpRoot now holds this same set object, so changes to agentNodes, including
	    // clearAll, reach it.
	    agentIpRoot.setAgents(agentNodes);
	    agentIpTreeModel.fireTreeModelChanged();
	    agentTypesTreeModel.fireTreeModelChanged();
	}
	catch(RemoteException re) {
	    new ErrorException(9150, re);
	}
    }
	
    public static AgentTypesTreeModel getAgentTypesTreeModel() {
	return agentTypesTreeModel;
    }
    
    public static AgentIpTreeModel getAgentIpTreeModel() {
	return agentIpTreeModel;
    }

    //clears all agents from the trees' data.
    public static void clearAll() {
	// Fires no model event.
	agentNodes.clear();
	agentHash.clear();
	ipHash.clear();
    }

    //////////

    private class AddressNodeComparator extends IPComparator {
	public int compare(Object a, Object b) {
	    AgentAddressNode aan = (AgentAddressNode) a;
	    AgentAddressNode bbn = (AgentAddressNode) b;
	    // Orders subnet nodes by their full dotted addresses using IPComparator's string
	    // comparison.
	    return super.compare(aan.getAddress().getHostAddress(), 
				   bbn.getAddress().getHostAddress());
	}
    }
    
    ///////////

    public static void refreshTrees() {
	Enumeration ipEnum;
	Enumeration typeEnum;
	Vector ipVec = new Vector();
	Vector typeVec = new Vector();

	// Expanded paths are recorded first, because a structure change at the root makes JTree reset
	// expansion below it.
	ipEnum = agentIpTree.getExpandedDescendants(new TreePath(agentIpRoot));
	typeEnum = agentTypesTree.getExpandedDescendants(new TreePath(agentTypesRoot));
	while(ipEnum != null && ipEnum.hasMoreElements())
	    ipVec.add((TreePath)ipEnum.nextElement());

	while(typeEnum != null && typeEnum.hasMoreElements())
	    typeVec.add((TreePath)typeEnum.nextElement());
	
	// Both trees now re-read their models from the root.
	agentTypesTreeModel.fireTreeModelChanged();
	agentIpTreeModel.fireTreeModelChanged();

	TreePath tp;
	Enumeration enum2 = ipVec.elements();
	Enumeration enum3 = typeVec.elements();

	// Reopens the recorded paths; a path whose nodes are no longer in the model may not open
	// again.
	while(enum2.hasMoreElements()) {
	    tp = (TreePath)enum2.nextElement();
	    agentIpTree.expandPath(tp);
	}
	while(enum3.hasMoreElements()) {
	    tp = (TreePath)enum3.nextElement();
	    agentTypesTree.expandPath(tp);
	}
    }
   
}
