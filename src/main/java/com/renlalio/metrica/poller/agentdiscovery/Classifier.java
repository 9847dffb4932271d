package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * This class sends requests out to the agents to determine the class
 * that they belong in based on the conditions they meet and do not meet.
 *
 * @see		SnmpDoubleDetailDispatcher
 * @see		ConditionSet
 */

public class Classifier extends SnmpDoubleDetailDispatcher {
	
	/**
	 * Creates a new instance of a classifier.  In addition to the
	 * constructor call to the super, this instance keeps the
	 * snmp object.
	 *
	 * @param	snmp
	 * @param	sleepType
	 */
	public Classifier (SnmpAPI snmp, int sleepType) {
		super(sleepType, snmp);
		snmpAPI = snmp;

        }

	/**
	 * Queues an agent for classification.  When an SNMP classification is
	 * needed, the classification oids are fetched from the agent; otherwise
	 * the results are processed directly.
	 *
	 * @param	agent	The agent to classify
	 * @param	needSnmpClassification	whether the classification oids are fetched
	 */
	public final void submit (SnmpAgent agent, boolean needSnmpClassification) {

          try{
                Vector arrayParamsToUse = new Vector();
                Vector index = new Vector();

		// Only agents needing SNMP classification are tracked as unclassified and have their old
		// classifications cleared. Otherwise no oids are requested.
		if (needSnmpClassification) {
                  unClassifiedAgents.add (agent.getIpAddrString());
                  if (Trace.isBitSet (1, 25)) {
                    Trace.send (1, 25, "Classifying agent "+
                      agent.getIpAddrString()+" ["+agent.getPort()+", "+
                     agent.getCommunityString()+"] for "+vectorOfClassificationOIDsToPoll.size()+
                     " oids");
                  }

			          // reset all the class types left from any earlier runs
                  agent.resetClassifications();

                  // Every classification oid is requested from every agent, whatever class it may
                  // end up in.
                  for (int i = 0; i < vectorOfClassificationOIDsToPoll.size();i++)
                  arrayParamsToUse.add((SnmpOID)vectorOfClassificationOIDsToPoll.get(i));
              }

              VarStore varStore = new VarStore (agent, arrayParamsToUse, 
                                           index, needSnmpClassification);

              if (Trace.isBitSet (1, 26)) {
                Trace.send (1, 26, "Going out to get "+
                  varStore.remainingVars()+" variables from agent "+
                 agent.getIpAddrString()+" ["+agent.getPort()+", "+
                 agent.getCommunityString()+"]");
              }

              // When nothing is left to fetch, results are processed at once on the calling thread
              // instead of being sent to the agent.
              if(varStore.remainingVars()>0){
                pushToAgent(varStore);
              }
              else{
                processResults(varStore);
              }

		} catch (Exception e) {
                  if (Trace.isBitSet (1, 1)) {
                    Trace.send (1, 1, "Classifier submit "+e);
                  }
		}
	}

	public final void processResults (VarStore varStore) {
            ArrayList [] valueArrays = varStore.getValueArrays();
            SnmpAgent agent = varStore.getAgent();
            // Need to be sure that something was gotten back from the agent
            if (valueArrays == null)    {
		    // On a null result the agent stays in the unclassified set and the discovery manager
		    // is not told.
		    if (Trace.isBitSet (1, 20))
                        Trace.send (1, 20, 
                                        "Unable to discover details for agent "+
                                        agent.getIpAddrString());
		    return;
		}

            // Only stores flagged requiredAsValue are classified and handed back; all others end
            // here.
            if (varStore.requiredAsValue()) {
                    classifyAgent (varStore);
			// Now give it back to the discovery tree
                    discoveryManager.classifiedAgent (agent);
                }

	}

	/**Decide whether the machine fits into one of the classes that we have
	 * set up, and if so, add that classification to the agent.
	 * @param	varStore	the store holding the agent and its fetched values
	 */
	private final void classifyAgent (VarStore varStore) {
          if (Trace.isBitSet (1, 25)) {
            Trace.send (1, 25, 
                        "Classify agent "+varStore.getAgent().getIpAddrString()+" ["+
                        varStore.getAgent().getPort()+", "+
                        varStore.getAgent().getCommunityString()+"] for "+
                        tableOfConditionSets.size()+" conditions");
          }
          // Every condition set is checked, so an agent can gain several classifications.
          // Hashtable enumeration order is unspecified, so the order in which they are added is
          // not fixed.
          Enumeration enumeration = tableOfConditionSets.keys();
          ConditionSet conditions;
          String key;
          while (enumeration.hasMoreElements()) {
            key = (String)enumeration.nextElement();
            conditions = (ConditionSet)tableOfConditionSets.get(key);
            if (conditions.meetsConditions(varStore)) {
              varStore.getAgent().addClassification(conditions.getClassification());
            }
          }
          // The agent is removed only after all sets are checked, so a throw from meetsConditions
          // leaves it listed.
          unClassifiedAgents.remove (varStore.getAgent().getIpAddrString());
        }
        
  	/**
  	* Set the discovery manager that is told about classified agents.
  	*
  	* @param	discoveryManager
  	* @see		DiscoveryManager
  	*/
  	public final void setDiscoveryManager(DiscoveryManager discoveryManager) {
  		if (Trace.isBitSet(1, 4))
    		Trace.send(1, 4, "setDiscoveryManager called in Classifier");
  		this.discoveryManager = discoveryManager;
  	}


	/**
	* This method takes a vector of conditions each of which contains the
	* class into which that condition fits, and adds each condition to the
	* condition set for that class, which it either updates or creates and
	* adds to a hashtable.
	*
	* Each element must be a string array holding:
	* CLASS_NAME, OID, CONDITION, VALUE
	*
	* @param	conditionClasses	the conditions to add
 	* @see		ConditionSet
	* @see		ConditionSet#addCondition
	*/
	
	public void addClassificationConditions (Vector conditionClasses) {
          String [] parts;
          // Each element must be a String[] with at least four entries. Otherwise the cast or
          // index throws, and later elements are not added.
          for (int i = 0; i < conditionClasses.size(); i++) {
            parts = (String []) conditionClasses.get(i);
            addCondition (parts[0], new SnmpOID(parts[1]), parts[2], parts[3]);
          }
        }

	private final void addCondition (String className, SnmpOID oid, String condition, String value)
	throws InvalidParameterException {
          if (Trace.isBitSet (1, 25)) {
            Trace.send (1, 25, 
                        "addCondition called with "+className+":"+oid.toString() 
                       + ":"+ condition+":"+value);
          }
			
			// "exists" tests presence only, so any supplied value is discarded.
			if (condition.compareTo("exists") == 0) {
				value = "";
			}

			ConditionSet conditions;
			// There is one ConditionSet per class name, created on first use. Later conditions for
			// that class join it.
			if (tableOfConditionSets.containsKey(className)) {
                            conditions = (ConditionSet) tableOfConditionSets.get(className);
                        }
                        else {
                            conditions = new ConditionSet(className);
                             tableOfConditionSets.put(className, conditions);
                        }

			conditions.addCondition (oid.toString(), condition, value);

			// Oids are deduplicated by string form, so an oid shared by several classes is fetched
			// once. The two vectors always grow together.
			if (!vectorOfOIDStrings.contains(oid.toString())) {
                          vectorOfOIDStrings.add (oid.toString());
                          vectorOfClassificationOIDsToPoll.add (oid);
                        }
	}
		
	/**
  	* Reset the dispatcher and clear the oids to poll, the condition sets
  	* and the list of unclassified agents.
  	*/
	
  	public void reset() {
		if (Trace.isBitSet (1, 4)) {
			Trace.send (1, 4, "reset called in Classifier");
		}
		super.reset();
			// reset the oids to be gotten
		vectorOfOIDStrings.clear();
		vectorOfClassificationOIDsToPoll.clear();
		// Once cleared, no class can match until addClassificationConditions runs again.
		tableOfConditionSets.clear();
        	// The set is static, so this clears it for every Classifier.
        	unClassifiedAgents.clear();
	}
		
	/**
	 * Returns the IP strings still awaiting classification, in string order.
	 */
	public final String [] getUnclassifiedAgents() {

		int count = 0;
		String [] thingsToRet;
		synchronized (unClassifiedAgents) {
		thingsToRet = new String[unClassifiedAgents.size()];
		Iterator iter = unClassifiedAgents.iterator();
		while (iter.hasNext()) {
                  thingsToRet[count++] = (String)iter.next();
                }
		}
		if (Trace.isBitSet (1, 16)) {
                  Trace.send (1, 16, 
                          "found "+unClassifiedAgents.size()+" unclassified agents.");
                }

		return thingsToRet;
	}

	private final Hashtable tableOfConditionSets = new Hashtable();
        private final Vector vectorOfClassificationOIDsToPoll = new Vector();
	private final Vector vectorOfOIDStrings = new Vector();
	private DiscoveryManager discoveryManager;
        private static SnmpAPI snmpAPI;
	/**
	 * This set is static and keyed by IP string. All Classifier instances share it, and agents on
	 * one address share one entry.
	 */
	private static final SortedSet unClassifiedAgents = Collections.synchronizedSortedSet (new TreeSet());
}
