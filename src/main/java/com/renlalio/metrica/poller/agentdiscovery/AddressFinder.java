/*
 * Collects interface and IP address details from SNMP agents in two queued fetches and passes the
 * results on to discovery. submit records the agent as unfinished, registers it with the discovery
 * manager and queues a fetch of five interface table columns. processResults stores those columns
 * on the agent and, for agents that are not inventory agents, queues a second fetch of the address
 * translation and IP address table columns. The second result picks the agent's primary address
 * from its interface addresses, hands neighbour addresses and derived subnet ranges to the agent
 * discoverer, and reports the agent as found. Inventory agents stop after the first fetch. A
 * static sorted set tracks agents whose fetches are still outstanding.
 */
package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.poller.utils.SnmpUtils;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * This class sends requests out to the agents to discover all of their
 * IpAddress details that can only be obtained using SNMP commands.
 *
 * @see     SnmpDoubleDetailDispatcher
 */

public class AddressFinder extends SnmpDoubleDetailDispatcher {
  
  /**
   * The superclass takes the sleep type first and the SNMP API second, which is the reverse of
   * this constructor's order.
   */
  public AddressFinder (SnmpAPI snmp, int sleepType) 
  {
    super (sleepType, snmp);
    // snmpAPI is static, so each new AddressFinder replaces the value seen by every instance.
    snmpAPI = snmp;
  }
  
  /**
   * Queues an agent so that its interface details can be fetched.
   *
   * @param   agent   An agent that needs to get its details available
   *                  only through SNMP.
   */
  public final void submit (SnmpAgent agent) 
  {
    // keep track of the agents whose details are still outstanding
    updateUnfinishedAgents ( agent.getIpAddrString(), true );
    
    // The agent is registered with the discovery manager before any SNMP request goes out, so
    // setDiscoveryManager must already have been called or this line throws NullPointerException.
    discoveryManager.addAgent (agent);
    
    // the interface table columns to fetch from the agent
    Vector vectorToSubmit = new Vector();
    // The order of these adds fixes each column's position in the result's value and index arrays:
    // IF_INDEX 0, IF_DESCR 1, IF_TYPE 2, IF_MTU 3, IF_SPEED 4. These positions match the private
    // constants that processResults uses to read them back.
    vectorToSubmit.add (PollerConstants.IF_INDEX);
    vectorToSubmit.add (PollerConstants.IF_DESCR);
    vectorToSubmit.add (PollerConstants.IF_TYPE);
    vectorToSubmit.add (PollerConstants.IF_MTU);
    vectorToSubmit.add (PollerConstants.IF_SPEED); 
    
    if (Trace.isBitSet (1, 24))
      Trace.send (1, 24, 
                  "Submitting agent "+agent.getIpAddrString() + " ["
                +agent.getPort()+", "+agent.getCommunityString()+
                 "] to get its interfaces");
    
    VarStore varStore = new VarStore(agent, vectorToSubmit, true);
    // This flag is what sends the result down the interface branch of processResults instead of
    // the address branch.
    varStore.setForInterfacesInfo (true);
    
    pushToAgent (varStore);
  }
  
  /**
   * This method takes an agents data, and depending on whether it
   * was looking for interface details or not, either calls  
   * addAgentInfo or calls processAddresses. 
   * The latter then calls foundAddressesForAgent.
   *
   * @param   varStore    The store containing newly retrieved
   *			information about the agent.
   * @see     DiscoveryManager#foundAddressesForAgent
   * @see     SnmpAgent#addAgentInfo
   */
  public final void processResults (VarStore varStore) 
  {
    // Each element holds one requested column's values, in the order the columns were added; a
    // null array means nothing came back from the agent.
    ArrayList [] valuesGotToAnalyse = varStore.getValueArrays();
    
    SnmpAgent agent = varStore.getAgent();
    String agentIpAddr = agent.getIpAddrString();
    
    if (Trace.isBitSet (1, 24))
  	Trace.send (1, 24, 
                    "ProcessResults for agent "+agentIpAddr+" ["
                    +agent.getPort()+", "+agent.getCommunityString()+"], with "
                    +(valuesGotToAnalyse == null ? 0 : valuesGotToAnalyse.length)+" details");
     
    // With no values the method returns early, so the agent stays in the unfinished set, is not
    // passed on, and gets no second fetch.
    if (valuesGotToAnalyse == null) 	{
		    if (Trace.isBitSet (1, 20))
                        Trace.send (1, 20, 
                            "Unable to discover details for agent "
                            +agentIpAddr +" ["+agent.getPort()+", "+
                            agent.getCommunityString()+"]");
		    return;
	  }
	  
  	// In the interface pass, each column's values and row indexes are stored on the agent under
  	// its PollerConstants key. processAddresses later reads IF_TYPE and IF_INDEX from there to
  	// tell loopback interfaces apart, so this pass must finish before the address pass.
  	if (varStore.isForInterfacesInfo()) 
        {
		    agent.addAgentInfo (PollerConstants.IF_INDEX, 
                                        valuesGotToAnalyse[IF_INDEX]);
		    agent.addAgentInfo (PollerConstants.IF_TYPE, 
                                        valuesGotToAnalyse[IF_TYPE]);
		    agent.addAgentInfo (PollerConstants.IF_MTU, 
                                        valuesGotToAnalyse[IF_MTU]);
                    agent.addAgentInfo (PollerConstants.IF_SPEED, 
                                        valuesGotToAnalyse[IF_SPEED]);
                    agent.addAgentInfo (PollerConstants.IF_DESCR, 
                                        valuesGotToAnalyse[IF_DESCR]);
                    
                    ArrayList [] indexes = varStore.getIndexArrays();
                    
                   // The index arrays use the same column positions as the value arrays.
                   agent.addAgentInfoIndexes (PollerConstants.IF_INDEX, indexes[IF_INDEX]);
              agent.addAgentInfoIndexes (PollerConstants.IF_TYPE, indexes[IF_TYPE]);
              agent.addAgentInfoIndexes (PollerConstants.IF_MTU, indexes[IF_MTU]);
         agent.addAgentInfoIndexes (PollerConstants.IF_SPEED, indexes[IF_SPEED]);
         agent.addAgentInfoIndexes (PollerConstants.IF_DESCR, indexes[IF_DESCR]);
        } 
	  else 
        {
          // In the address pass, the agent leaves the unfinished set before its addresses are
          // processed.
          updateUnfinishedAgents (agent.getIpAddrString(), false);
		    // set up the address and take care of any aliases that have been found
		    processAddresses(valuesGotToAnalyse, agent);
        }
	  
	// For a non-inventory agent, the interface flag is still set after the first result, so the
	// address fetch is queued. After the address result the flag is false, so nothing more is
	// sent.
	if (!agent.isInventoryAgent ()) 
        {
		    if (varStore.isForInterfacesInfo()) 
                    {
          // The flag is cleared only on the finished store; the new store below is built without
          // it, so its result takes the address branch.
          varStore.setForInterfacesInfo (false);
          Vector vectorToSubmit = new Vector();
          // These positions match the address constants: AT_NET_ADDRESS 0, IP_AD_ENT_ADDR 1,
          // IP_AD_ENT_NET_MASK 2, IP_AD_ENT_IF_INDEX 3.
          vectorToSubmit.add (PollerConstants.AT_NET_ADDRESS);
          vectorToSubmit.add (PollerConstants.IP_AD_ENT_ADDR);
          vectorToSubmit.add (PollerConstants.IP_AD_ENT_NET_MASK);
          vectorToSubmit.add (PollerConstants.IP_AD_ENT_IF_INDEX);
          if (Trace.isBitSet (1, 24))
  	        Trace.send (1, 24, 
                                "Submitting agent "
                                +agent.getIpAddrString()+" ["+agent.getPort()
                               +", "+agent.getCommunityString()+
                               "] to get ip address and network info");
          varStore = new VarStore (agent, vectorToSubmit, true);
          pushToAgent(varStore);
        }
        }
  	else 
   	{
		    // Inventory agents finish after the interface pass: they leave the unfinished set and
		    // go to the discovery tree with no address processing.
		    updateUnfinishedAgents (agentIpAddr, false);
	      // inventory agents are added to the discovery tree now
        discoveryManager.foundAddressesForAgent(agent);
      }
   }
  
  
  /**
	 * This is called once all ip addresses have been found.
   * It takes care of aliases.
	 */
  private void processAddresses(ArrayList[] valuesGotToAnalyse, SnmpAgent agent)
  {
    // Alias handling and the choice of primary address run only when the IP address table has more
    // than one row. The neighbour and range submissions below run for every address result.
    String agentIpAddr = agent.getIpAddrString();
    // get any address aliases		
    if (valuesGotToAnalyse[IP_AD_ENT_IF_INDEX].size() > 1) 
    {
      try {
        // If there's more than one index, the agent has some address aliases
        if (Trace.isBitSet(1, 23)) 
          Trace.send(1, 23, "Agent "+agent.getIpAddrString()+
           " has "+valuesGotToAnalyse[IP_AD_ENT_IF_INDEX].size()+" alias addresses");
					
        agentDiscoverer.addAliasAddresses (valuesGotToAnalyse[IP_AD_ENT_ADDR], agentIpAddr);
        // Interface addresses are set on the agent only when the index and address columns have
        // equal length, so that each index pairs with exactly one address.
        if (valuesGotToAnalyse[IP_AD_ENT_IF_INDEX].size() 
            == valuesGotToAnalyse[IP_AD_ENT_ADDR].size()) {
          agent.setIfAddresses (valuesGotToAnalyse[IP_AD_ENT_IF_INDEX], 
                                valuesGotToAnalyse[IP_AD_ENT_ADDR]);
        }
        // prefer the lowest address on a loopback interface, otherwise
        // the lowest address on any other interface
        String sa = getInterfaceAddress(valuesGotToAnalyse[IP_AD_ENT_ADDR],
            valuesGotToAnalyse[IP_AD_ENT_IF_INDEX],
            getInterfaceNumbers(agent.getAgentInfo(PollerConstants.IF_TYPE),
                                agent.getAgentInfo(PollerConstants.IF_INDEX),
                                true, agentIpAddr), agentIpAddr);
                                
        // TOP_IP_ADDRESS comes back when no loopback interface carries a usable address, so the
        // search is repeated over the non-loopback interfaces. A null result from a failed search
        // makes this comparison throw, and the catch below traces it.
        if (sa.compareTo(TOP_IP_ADDRESS) == 0) {
          sa = getInterfaceAddress(valuesGotToAnalyse[IP_AD_ENT_ADDR],
                                   valuesGotToAnalyse[IP_AD_ENT_IF_INDEX], getInterfaceNumbers(
                                     agent.getAgentInfo(PollerConstants.IF_TYPE),
                                     agent.getAgentInfo(PollerConstants.IF_INDEX),
                                     false, agentIpAddr), agentIpAddr);
        }
        // use the chosen address as the point of contact unless it is
        // a zero, broadcast or loopback address
        if (sa.indexOf("0.") != 0 
            && sa.indexOf("255.") != 0 
            && sa.indexOf("127.0.0.1") != 0) 
        {
				  if (Trace.isBitSet(1, 23))
					  Trace.send(1, 23, 
                                "Setting "+sa+" as the primary address");
					  agent.setInetAddress(InetAddress.getByName(sa));
        }
      } catch (Exception e) {
        // Any failure in this block, including a non-numeric interface type or an unresolvable
        // address, is only traced. Processing then continues with the submissions below.
        if (Trace.isBitSet(6, 1))
          Trace.send(6, 1, "Agent aliases "+e+
                     e.fillInStackTrace());
      }
    }
		
    // submit the addresses in atnetaddr to get valid ip addresses
    // and if valid, send them to be submitted by the agentdiscoverer
    submitAtNetAddresses (valuesGotToAnalyse[AT_NET_ADDRESS], agent.getIpAddrString());
          
		// submit the addresses and netmasks in ipadentaddr to get valid ip ranges
		// send those that are valid to be submitted by the agentdiscoverer
		submitIpAdEntTable (valuesGotToAnalyse[IP_AD_ENT_ADDR], 
                        valuesGotToAnalyse[IP_AD_ENT_NET_MASK], 
                        agent.getIpAddrString());
          
    // add these to the discovery tree now
    discoveryManager.foundAddressesForAgent(agent);
  }
  
  /**
   * Returns, as strings, the ifIndex values of interfaces whose ifType is 24 (softwareLoopback in
   * the standard interface MIB) when parseOnLoop is true, or of all other interfaces when it is
   * false. types and indexes are read as parallel lists, so indexes must be at least as long as
   * types; a non-numeric type throws NumberFormatException to the caller. Example: types [6, 24,
   * 6] with indexes [1, 2, 3] gives [2] for true and [1, 3] for false.
   */
  private final String[] getInterfaceNumbers(ArrayList types, ArrayList indexes, 
                                             boolean parseOnLoop, String agentId) 
  {
    Vector tempVect = new Vector();
    for (int i = 0; i < types.size(); i++) 
    {
      int thisType = Integer.parseInt(((SnmpVar)types.get(i)).toString());
      String thisIndex = ((SnmpVar)indexes.get(i)).toString();
      if (thisType == 24 && parseOnLoop) 
      {
           if (Trace.isBitSet (1, 23))
             Trace.send (1, 23, 
                    agentId+": index "+thisIndex+" is loopback");
                    tempVect.add (thisIndex);
      } else if (thisType != 24 && !parseOnLoop) 
      {
			         if (Trace.isBitSet (1, 23))
                 Trace.send (1, 23, 
                             agentId+": index "+thisIndex+" is not loopback");
           tempVect.add (((SnmpVar)indexes.get(i)).toString());
		    }
    }
    String [] interfNumbers = new String[tempVect.size()];
    for (int i = 0; i < interfNumbers.length; i++) 
    {
      interfNumbers[i] = (String)tempVect.get(i);
    }
    return interfNumbers;
  }
    
  private final String getInterfaceAddress (ArrayList desc, ArrayList indexes, String[] 
    good, String agentId)
  {
    String lowAddr = "255.255.255.255";
    try 
    {
      if (Trace.isBitSet (1, 23))
           Trace.send (1, 23, agentId+" getInterfaceAddress with"
                 +desc.size()+" addresses, "+indexes.size()+" indexes and "
                 + good.length+" interfaces");
      for (int j = 0; j < indexes.size(); j++) 
      {
			  String thisIndexStr = ((SnmpVar)indexes.get(j)).toString();
			    for (int i = 0; i < good.length; i++) 
          {
				    if (thisIndexStr.compareTo(good[i]) == 0) 
            {
					    String addr = ((SnmpVar)desc.get(j)).toString();
					    if (Trace.isBitSet (1, 23))
  					     Trace.send (1, 23, 
                                       agentId+" addAddress =(" +addr+")");
					    // ignore all 127. and 0. address
					    if (addr.indexOf("127.") != 0 
                  && addr.indexOf("0.") != 0) 
              {
						    if (Trace.isBitSet (1, 23))
  					       Trace.send (1, 23, 
                     agentId+" comparing ("+addr+") with ("+lowAddr+")");
				    			 if (SnmpUtils.compareIpStrings (addr, lowAddr) < 0) 
                   { 
  						       lowAddr = addr;
                 }
						  }
            }
          }
        }
      if (Trace.isBitSet (1, 23))
           Trace.send (1, 23, 
                       agentId+" Returning " +lowAddr+" as the low address");
    } catch (Exception e) 
    {
      if (Trace.isBitSet (6, 1))
        Trace.send (6, 1, 
                    agentId+" Parsing agent "+e);
      lowAddr = null;
    }
    return lowAddr;
  }

  /**
   * Submits each address translation entry whose SNMP type is IPADDRESS to the agent discoverer as
   * a single host; entries of any other type are only traced.
   */
  private final void submitAtNetAddresses(ArrayList addresses, String agentId) 
  {
    for (int i = 0; i < addresses.size(); i++) 
    {
      if (!((SnmpVar)addresses.get(i)).getTypeString().equals("IPADDRESS")) 
      {
        if (Trace.isBitSet (1, 20))
          Trace.send (1, 20, 
                      "Naughty value in AtNetAddr for host "+agentId+"("
                      +((SnmpVar)addresses.get(i)).toString()+")");
      } 
      else 
      {
        agentDiscoverer.submit(((SnmpVar)addresses.get(i)).toString());
      }
    }
  }
		 
  private final void submitIpAdEntTable(ArrayList ip, ArrayList nm, String agentId) 
  {
    String thisIPTypes;
    String thisNMTypes;
    // The address and mask columns are paired row by row, so when their lengths differ nothing is
    // submitted.
    if (ip.size() != nm.size())
      return;
    
    for (int i = 0; i < ip.size(); i++)	
    {
      // The three buffers are instance fields reused for every row, so they are emptied before
      // each row is built.
      netBase.setLength (0);
      netMask.setLength (0);
      netHi.setLength (0);
      
      thisIPTypes = ((SnmpVar)ip.get(i)).getTypeString();
      thisNMTypes = ((SnmpVar)nm.get(i)).getTypeString();
		  if ((thisIPTypes.compareTo ("IPADDRESS") == 0 
           && thisNMTypes.compareTo ("IPADDRESS") == 0)) 
      {
        byte [] ipVals = ((SnmpVar)ip.get(i)).toBytes();
        // Rows whose first octet is 127 or 0 are skipped.
        if (!(ipVals[0] == 0x7f || ipVals[0] == 0x0)) 
        {
          byte [] nmVals = ((SnmpVar)nm.get(i)).toBytes();
          for (int k = 0; k < 3; k++) 
          {
            netBase.append (ipVals[k]&nmVals[k]&0xff).append (".");
            netMask.append (nmVals[k]&0xff).append (".");
            netHi.append(
            (((ipVals[k]&0xff) | ((nmVals[k]&0xff)^0xff)))).append(".");
          }
          // The loop covers the first three octets, each followed by a dot; the fourth octet is
          // added here without one.
          netBase.append (ipVals[3]&nmVals[3]&0xff);
          netMask.append (nmVals[3]&0xff);
          netHi.append(((ipVals[3]&0xff) 
                  | ((nmVals[3]&0xff)^0xff)));
          try 
          {
            // The range from netBase to netHi spans the whole subnet of the interface address and
            // is submitted along with the reporting agent's address.
            IpRange ipRange = 
              new IpRange(netBase.toString(), netHi.toString());
            agentDiscoverer.submit(ipRange, agentId);
          } catch (Exception exc) 
          {
          // a range that cannot be built is only traced
          if (Trace.isBitSet(1, 1))
             Trace.send(1, 1, "agent "+agentId+
             ": netBase="+netBase.toString()+" netMask="+
             netMask.toString()+" netHi="+netHi.toString()+exc);
          }
        }
		  } 
      else if (Trace.isBitSet (1, 20)) 
      {
			   Trace.send (1, 20, 
                     "Naughty value in AtNetAddr from agent "
                      +agentId+"("
                     +((SnmpVar)ip.get(i)).toString()+"/"
                     +((SnmpVar)nm.get(i)).toString()+")"); 
      }
    }
  }

  /**
   * Clears the static unfinished set, which all instances share, before the superclass reset.
   */
  public void reset(){
    unFinishedAgents.clear();
    super.reset();
    if (Trace.isBitSet (1, 4))
      Trace.send (1, 4, 
                  "reset called in AddressFinder");
  }
	
  /**
   * This must be set before any address result is processed, since processAddresses and both
   * submit helpers call it.
   */
  public final void setAgentDiscoverer (AgentDiscoverer agentDiscoverer)
  {
    this.agentDiscoverer = agentDiscoverer;
    if (Trace.isBitSet (1, 24))
      Trace.send (1, 24, "setAgentDiscoverer");
  }
	
  public final void setDiscoveryManager (DiscoveryManager discoveryManager)
  {
    this.discoveryManager = discoveryManager;
    if (Trace.isBitSet (1, 24))
      Trace.send (1, 24, "set DiscoveryManager");
  }
	
  
  /**
   * Adds an agent's address when its interface fetch is queued and drops it when its last result
   * arrives. The set is sorted and holds each address once, so submitting the same agent twice
   * leaves one entry that a single result removes. Removing an absent address does nothing.
   */
  private final synchronized void updateUnfinishedAgents(String agentId, 
                                                         boolean arriving) {
    if (arriving) 
      unFinishedAgents.add (agentId);
    else
      unFinishedAgents.remove (agentId);
    
  }
	
  public final String [] getUnfinishedAgents() 
  {
    String [] thingsToRet;
    synchronized (unFinishedAgents)
    {
    thingsToRet = new String[unFinishedAgents.size()];
    int count = 0;
    Iterator iter = unFinishedAgents.iterator();
    while (iter.hasNext())
    {
      thingsToRet[count++] = (String) iter.next();
    }
    }
    // The size in this trace is read after the lock is released, so it can differ from the
    // returned array's length.
    if (Trace.isBitSet (1, 16)) 
      Trace.send (1, 16, 
                  "found "+unFinishedAgents.size()+" unfinished agents in AddressFinder.");
    
    return thingsToRet;
  }
  
  private static SnmpAPI snmpAPI;
  private AgentDiscoverer agentDiscoverer;	
  private DiscoveryManager discoveryManager;
  /**
   * Scratch buffers for submitIpAdEntTable, reused across rows and calls.
   */
  private final StringBuffer netBase = new StringBuffer();
  private final StringBuffer netMask = new StringBuffer();
  private final StringBuffer netHi = new StringBuffer();

  /**
   * Returned by getInterfaceAddress when no interface address qualifies; it is also that search's
   * starting lowest value.
   */
  private final static String TOP_IP_ADDRESS = "255.255.255.255";

  //  Interface table constants
  private static final int IF_INDEX = 0;
  /**
   * Each number is the position at which submit adds that column, and so the index into the first
   * result's arrays.
   */
  private static final int IF_DESCR = 1;
  private static final int IF_TYPE = 2;
  private static final int IF_MTU = 3;
  private static final int IF_SPEED = 4;

  	//  AtNetAddrTable constants
	private static final int	AT_NET_ADDRESS = 0;

	//  Address Entity table constants
	private static final int	IP_AD_ENT_ADDR = 1;
	/**
	 * The address constants reuse the numbers 0 to 3 because they index the second fetch's result,
	 * not the first.
	 */
	private static final int	IP_AD_ENT_NET_MASK = 2;
	private static final int	IP_AD_ENT_IF_INDEX = 3;

	/**
	 * Static, so every AddressFinder shares one set of unfinished agent addresses, kept in string
	 * order by the TreeSet.
	 */
	private static final SortedSet unFinishedAgents = Collections.synchronizedSortedSet (new TreeSet());
}
