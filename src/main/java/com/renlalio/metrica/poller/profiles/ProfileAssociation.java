package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

/**
 * ProfileAssociation links up a group of Agents with the list and Set profiles
 * that they will run, and a list of associated TargetRanges and Target Types.
 *
 */
public class ProfileAssociation  implements Serializable {

	/**  Public constructor; initializes any defaults. */
	public ProfileAssociation() {
		associationId = "Unnamed";
	}

	/**  Public constructor; initializes any defaults. */
	public ProfileAssociation(java.lang.String a) {
		// Null ids become "Unnamed", the same as the no-argument constructor gives; setId does not
		// apply this substitution.
		if (a == null) {
			a = "Unnamed";
		}
		associationId = a;
	}

	/** Sets the Id. */
	public void setId(java.lang.String a) {
		String prevId = associationId;
		associationId = a;
		firePropertyChange("SetId", prevId, associationId);
	}

	/** Returns the Id. */
	public java.lang.String getId() {
		return associationId;
	}

	/** Sets the Agents. */
	public void setAgents(java.util.HashMap a) {
		java.util.HashMap prev = agents;
		agents = a;
		firePropertyChange("SetAgents", prev, agents);
	}

	/** adds one or more PopulatedProfileAgents to the Hash.
	 * @param addlist  a collection of PopulatedProfileAgents
	 */
	public void addAgents(java.util.HashMap addlist) {
		
		// Agents are re-keyed by their own getID(), and the keys of addlist are ignored. An agent
		// with an ID already present replaces the old one. A value that is not a
		// PopulatedProfileAgent throws ClassCastException, and agents added before it stay added.
		java.util.Collection coll = addlist.values();
		java.util.Iterator iter = coll.iterator();
		PopulatedProfileAgent a;

		while(iter.hasNext()) {
			a = (PopulatedProfileAgent) iter.next();
			agents.put(a.getID(), a);
		}

      // The old value is passed as null and the new value is the same live map, so every bulk
      // change reaches listeners.
      firePropertyChange("SetAgents", null, agents);
   }

	/** removes a group of Agents from this profile.
	 * @param removeme  a HashMap of Agents to be removed
	 */
	public void removeAgents(java.util.HashMap removeme) {
		
		// Agents are removed by their getID(), not by the keys of removeme, and IDs that are not
		// present are ignored.
		java.util.Collection coll = removeme.values();
		java.util.Iterator iter = coll.iterator();
		PopulatedProfileAgent a;

		while(iter.hasNext()) {
			a = (PopulatedProfileAgent) iter.next();
			agents.remove(a.getID());
		}
		firePropertyChange("SetAgents", null, agents);
	}

	/** Returns the Agents hash. */
	public java.util.HashMap getAgents() {
		// This returns the live map, and changes made through it fire no property-change event.
		return agents;
	}

	/** returns the set of registered PopulatedAgents as a Vector */
	public java.util.Vector getAgentsVector() {
			
		// A new Vector is built on each call, and its order follows HashMap iteration, which is
		// unspecified.
		java.util.Vector vec = new java.util.Vector();
		java.util.Collection coll = agents.values();
		java.util.Iterator iter = coll.iterator();
		while(iter.hasNext())
			vec.add((PopulatedProfileAgent) iter.next());
		return vec;
	}

	/** Sets the Profiles vector. */
	public void setPollingProfiles(java.util.Vector a) {
		java.util.Vector prev = pollingProfiles;
		pollingProfiles = a;
		firePropertyChange("SetPollingProfiles", prev, pollingProfiles);
	}

	/** Returns the Profiles vector. */
	public java.util.Vector getPollingProfiles() {
		return pollingProfiles;
	}

	/** Sets the Ranges. */
	public void setRanges(java.util.Vector a) {
		java.util.Vector prev = ipRanges;
		ipRanges = a;
		firePropertyChange("SetRanges", prev, ipRanges);
	}

	/** Returns the Ranges. */
	public java.util.Vector getRanges() {
		return ipRanges;
	}

	/** GetTypes. */
	public java.util.Vector getTypes() {
		return classifications;
	}

	/** SetTypes.  */
	public void setTypes(java.util.Vector a) {
		java.util.Vector prev = classifications;
		classifications = a;
		firePropertyChange("SetTypes", prev, classifications);
	}

	/** Property-change listener registration mechanism. */
	public void addPropertyChangeListener(java.beans.PropertyChangeListener l) {
		// Listeners are not transient here, so they are serialized with the association and each
		// one must itself be Serializable.
		listeners.addElement(l);
	}

	/** Property-change listener registration mechanism. */
	public void removePropertyChangeListener(java.beans.PropertyChangeListener l) {
		listeners.removeElement(l);
	}

	/** Property-change notification mechanism. */
	protected void firePropertyChange(String property, java.lang.Object prev, java.lang.Object value) {
		if (listeners.size() > 0) {
			java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, property, prev, value);
			for (int cur = 0; cur < listeners.size(); cur++) {
				java.beans.PropertyChangeListener pcl = (java.beans.PropertyChangeListener) listeners.get(cur);
				pcl.propertyChange(event);
			}
		}
	}
	
	private java.lang.String associationId;

	private java.util.HashMap agents = new java.util.HashMap();

	private java.util.Vector pollingProfiles = new java.util.Vector();

	private java.util.Vector ipRanges = new java.util.Vector();

	private java.util.Vector classifications = new java.util.Vector();

	/** Property-change listeners. */
	private java.util.Vector listeners = new java.util.Vector();
}
