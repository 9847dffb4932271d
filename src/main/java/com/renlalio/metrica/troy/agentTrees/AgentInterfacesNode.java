/*
 * Tree node listing an SNMP agent's interfaces, one AgentInterfaceNode per entry in the agent's
 * ifIndex array. buildChildren reads six parallel arrays from the agent, combines entry i of each
 * into child i, and turns the numeric interface type into a name through the interfaceTypes table.
 * Children are built on the first getChildCount call, which toString also makes, so getChildAt and
 * getIndex work once the node has been counted or displayed.
 */
package com.renlalio.metrica.troy.agentTrees;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.troy.Troy;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class AgentInterfacesNode extends AgentIpRoot
{
    /**
     * Interface type names by number: position n holds the name shown for type n, so the entries
     * must keep their order.
     */
    static String[] interfaceTypes = {  "unknown",
                                        "other",
                                        "regular1822",
                                        "hdh1822",
                                        "ddn-x25",
                                        "rfc877-x25",
                                        "ethernet-csmacd",
                                        "iso88023-csmacd",
                                        "iso88024-tokenBus",
                                        "iso88025-tokenRing",
                                        "iso88026-man",
                                        "starLan",
                                        "proteon-10Mbit",
                                        "proteon-80Mbit",
                                        "hyperchannel",
                                        "fddi",
                                        "lapb",
                                        "sdlc",
                                        "ds1",
                                        "e1",
                                        "basicISDN",
                                        "primaryISDN",
                                        "propPointToPointSerial",
                                        "ppp",
                                        "softwareLoopback",
                                        "eon",
                                        "ethernet-3Mbit",
                                        "nsip",
                                        "slip",
                                        "ultra",
                                        "ds3",
                                        "sip",
                                        "frame-relay",
                                        "rs232",
                                        "para",
                                        "arcnet",
                                        "arcnetPlus",
                                        "atm",
                                        "miox25",
                                        "sonet",
                                        "x25ple",
                                        "iso8802llc",
                                        "localTalk",
                                        "smdsDxi",
                                        "frameRelayService",
                                        "v35",
                                        "hssi",
                                        "hippi",
                                        "modem",
                                        "aal5",
                                        "sonetPath",
                                        "sonetVT",
                                        "smdsIcip",
                                        "propVirtual",
                                        "propMultiplexor"
                                    };
    private SnmpAgent agent;
    private Vector children;
    /**
     * Set to the child count only when every interface was built; a failed build leaves it
     * unchanged.
     */
    private int childCount = 0;
    private final ImageIcon icon = Troy.getImage("ifaces.gif");

    public AgentInterfacesNode(SnmpAgent agent)
    {
        this.agent = agent;
    }

    public final ImageIcon getIcon()
    {
        return icon;
    }

    public final void buildChildren()
    {
        children = new Vector();
        String[] ifIndex = agent.getIfIndex();
        String[] ifType = agent.getIfType();
        String[] ifDescr = agent.getIfDescr();
        int[] ifMtu = agent.getIfMtu();
        long[] ifSpeed = agent.getIfSpeed();
        String[] ifAddr = agent.getIfAddresses();
        // Every other array must be at least as long as ifIndex; a shorter one throws inside the
        // loop.
        int len = ifIndex.length;
        try {
            for (int i = 0; i < len; ++i) {
                String strType;
                // The text "unknown" passes through as is. A number inside the table becomes its
                // name, e.g. "6" gives "ethernet-csmacd", while a number past the end, e.g. "99",
                // becomes "unknown(99)".
                if (ifType[i].equals("unknown")) {
                    strType = ifType[i];
                } else {
                    // Non-numeric text throws NumberFormatException and a negative number fails on
                    // the array index; both are caught below.
                    int nType = Integer.parseInt(ifType[i]);
                    if (nType < interfaceTypes.length) {
                        strType = interfaceTypes[nType];
                    } else {
                        strType = "unknown(" + ifType[i] + ")";
                    }
                }

                String strDescr = ifDescr[i];
                AgentInterfaceNode child = new AgentInterfaceNode(ifIndex[i], strType, strDescr, ifMtu[i], ifSpeed[i], ifAddr[i]);
                children.add(child);
            }
            childCount = children.size();
        } catch (Exception e) {
            // Any failure stops the loop and prints the message; interfaces added before it stay
            // as children, so the tree shows a partial list.
            System.out.println("Error in displaying interfaces: " + e.getMessage());
        }
    }

    public final int getChildCount()
    {
        if (children == null) buildChildren();
        return children.size();
    }

    public final TreeNode getChildAt(int index)
    {
        return (TreeNode)children.get(index);
    }

    public final int getIndex(TreeNode node)
    {
        return children.indexOf(node);
    }

    public boolean isLeaf()
    {
        // Asks the agent again on each call, so this can disagree with the built children if the
        // agent's data changes after building.
        return agent.getIfIndex().length == 0;
    }

    public String toString()
    {
        // Builds the children on first display, giving text such as "interfaces (4)".
        return "interfaces (" + getChildCount() + ")";
    }

}
