package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.profiles.CollectionAssociation;
import com.renlalio.metrica.poller.profiles.PopulatedProfileAgent;
import com.renlalio.metrica.poller.profiles.ProfileAssociation;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
 * CollectionAssociationFactory class.
 */

class CollectionAssociationFactory {
    CollectionAssociation collectionAssociation = new CollectionAssociation();
    TreeSet filteredAgents;
    /**
     * Keyed by the stored SnmpAgent. It holds only agents named explicitly in the association,
     * never agents matched by range or classification.
     */
    Hashtable indexedAgents = new Hashtable(); //Hashtable of agents matching ProfileAssociation match criteria from PolledProfile
    Vector ipRanges;
    Vector classifications;
    HashMap agents;
    AgentManager agentManager = AgentManager.getInstance();

    /***************************************************************************
    * Static method to create a CollectionAssociation
    **************************************************************************/
    public static CollectionAssociation create(ProfileAssociation profileAssociation, HashMap agentMap) throws RemoteException {
        CollectionAssociationFactory profileFactory = new CollectionAssociationFactory(profileAssociation, agentMap);
        return(profileFactory.collectionAssociation);
    }

    /**************************************************************************
     * Constructor
     *************************************************************************/
    private CollectionAssociationFactory(ProfileAssociation profileAssociation, HashMap agentMap) throws RemoteException {
        //Populate the addresses in CollectionAssociation with tested SnmpAgents
        filteredAgents = new TreeSet();
        
        agents = profileAssociation.getAgents();

        ipRanges = profileAssociation.getRanges();
        classifications = profileAssociation.getTypes();

        //create a Set of SnmpAgent objects that correspond to the
        // IP Range and PopulatedProfileAgent Lists and that 
        // correspond to the classificationStrings

        //Add agents from the Agents list
        Iterator it = agents.values().iterator(); // Collection of unique agents
        while (it.hasNext()) { //for each agent in the PopulatedProfileAgent List
            addAgent((PopulatedProfileAgent)it.next());
        }

        //Add agents from the ranges list
        Enumeration rangeEnum = ipRanges.elements();
        while (rangeEnum.hasMoreElements()) {
            addIpRange((IpRange) rangeEnum.nextElement());
        }

        // Scanning every agent by classification alone happens only when no agents and no ranges
        // are given. With no agents, ranges or classifications, the association gets no addresses.
        if ((classifications.size() != 0) &&
                (agents.size() == 0) &&
                (ipRanges.size() == 0)) { //Filter through remaining agents
            it = agentManager.getAllAgents().iterator();
            while (it.hasNext()) {
                SnmpAgent tmpAgent = (SnmpAgent) it.next();
                if (classificationTest(tmpAgent))
                    filteredAgents.add(tmpAgent);
            }
        }

        //copy ProfileAssociations attributes to the PollAssociation
        collectionAssociation.setId(profileAssociation.getId());

        //make a list of agents IPAddresses, to give the collectionAssociation
        Vector addressesFlat = new Vector();
        // filteredAgents has already merged duplicates from the agent list and the ranges. Each
        // agent is listed once.
        it = filteredAgents.iterator();
        while (it.hasNext()) {
            //Agent from store
            SnmpAgent collectedAgent = (SnmpAgent)it.next();
            addressesFlat.add(collectedAgent);
            
            //Agent from association
            PopulatedProfileAgent associationAgent =
            (PopulatedProfileAgent) indexedAgents.get(collectedAgent);
            
            if (associationAgent != null) { //If the collectedAgent was in the Agent list
                //Check here, if this associationAgent already exists in agentMap
                PopulatedProfileAgent mapAgent = (PopulatedProfileAgent)agentMap.get(collectedAgent);
                // The first association naming an agent stores its entry. Later ones merge into
                // that entry with updateAgent.
                if (mapAgent == null) { //If not there, put it in
                    agentMap.put(collectedAgent, associationAgent);
                }   else { //Update it
                    mapAgent.updateAgent(associationAgent);
                }
            }
        }
        collectionAssociation.setAddresses(addressesFlat);
            
        //copy PollingProfiles
        collectionAssociation.setPollingProfiles(profileAssociation.getPollingProfiles());
    }

    /***************************************************************************
    * Test if an agent corresponds to the profileAssociation classification filters - 
    * if it does, add it to filteredAgents (otherwise, do nothing).
    **************************************************************************/
    void addAgent(PopulatedProfileAgent pollAgent) {
        SnmpAgent tstAgent = new SnmpAgent(pollAgent); //Convert stored agent to SnmpAgent
        SnmpAgent tmpAgent = agentManager.getAgent(tstAgent); //Get agent with id from Config Store

        if (tmpAgent != null) { //Test class and add if valid
            if (classificationTest(tmpAgent)) {
                filteredAgents.add(tmpAgent);
                indexedAgents.put(tmpAgent, pollAgent);
            }
        } else { //Issue warning if agent is not in store
            RemoteComponent.logMessage(PollerConstants.SEVERITY_INFORMATION, 5511, new String[] {pollAgent.getAddress()});
            RemoteComponent.logLocal("Could not find the agent " + pollAgent.getAddress() +
                                                     " in the agent store");
        }
    }

    /**************************************************************************
    * Add a range of agents given an IP range to a list
    *************************************************************************/
    void addIpRange(IpRange range) throws RemoteException {
        //Next address follows highAddress

        SnmpAgent tstLowAddr = new SnmpAgent(range.getLowAddress(), 0, "");
        SnmpAgent tstHighAddr = new SnmpAgent(nextIPAddress(range.getHighAddress()),
                                            0, "");
        TreeSet tmpSet = (TreeSet) agentManager.getAllAgents().subSet(tstLowAddr, tstHighAddr);
        Iterator it = tmpSet.iterator(); //For each agent in range
        while (it.hasNext()) { //add it if it passes the classification test
            SnmpAgent agent = (SnmpAgent) it.next();
            if (classificationTest(agent))
                filteredAgents.add(agent);
        }
    }


    /*************************************************************************
    * Test an agent against the Profile association filters to see if it
    * is to be polled by it.  Returns true if any classification matches.
    **************************************************************************/
    boolean classificationTest(SnmpAgent agent) {
        if (classifications.size() == 0) { //no filters - all tested agents pass
            return (true);
        }

        Vector agentClass = agent.getClassification();
        // With filters set, an agent with no classification never passes. Matching is exact and
        // case-sensitive.
        if (agentClass.size() == 0) //No contents - does not pass test
            return (false);

        //Search for the one classification match to pass the test
        Enumeration passElements = classifications.elements();
        Enumeration agentElements;
        while (passElements.hasMoreElements()) { //for each classification string to filter from
            String passString = (String)passElements.nextElement();
            agentElements = agentClass.elements();
            while (agentElements.hasMoreElements()) { //Scan looking for a match
                if (passString.compareTo((String) agentElements.nextElement()) == 0)
                    return (true); //if one match is found, it passes
            }
        }
        return(false);

    }

    /**
     * Calculate a range's next highAddress.  The "highAddress" is in the range
     * calculations so this calulates the next address from here.
     */
    private InetAddress nextIPAddress(InetAddress address) {
        try {
            String ipString = address.getHostAddress();
            String ipElements [] = new String [6];
            StringTokenizer st = new StringTokenizer(ipString, ".");
            int i;

            for (i = 0; st.hasMoreTokens() && i < 6; i++) {
                ipElements[i] = st.nextToken();
            }

            int count = i;
            for (i = (count - 1); i >= 0; i--) {
                int tmp = new Integer(ipElements[i]).intValue();
                if (tmp != 255) { // No roll 
                    ipElements[i] = new Integer(tmp + 1).toString();
                    break;
                } //always stop
                else if (i != 0) { //255 groups always roll over unless it is the first group
                    ipElements[i] = "0"; //And keep going
                } else { //This is a 255. - return address because roll not allowed.
                    return (address);
                }
            }

            StringBuffer newAddressBuffer = new StringBuffer();
            newAddressBuffer.append(ipElements[0]);
            for (i = 1; i < count; i++) {
                newAddressBuffer.append("." + ipElements[i]);
            }

            return (InetAddress.getByName(newAddressBuffer.toString()));
        }
        catch (Exception e) {
            return (address);
        }
    }
}
