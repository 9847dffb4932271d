package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.SnmpAgent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class represents the in memory structure of a collection profile
 * A CollectionProfile consists of a name attribute and zero or more
 * CollectionAssociations
 */

public class CollectionProfile extends Profile implements java.io.Serializable, PropertyChangeListener
{
 /**
  * Every element must be a CollectionAssociation, since each method here casts to it.
  */
 private Vector associations = new Vector();

 private Hashtable indexedAssociations = new Hashtable();

 /**
  * Starts as null, so getUniqueAgents returns null until setUniqueAgents is called.
  */
 private HashMap uniqueAgents = null;

  public CollectionProfile()
  {
      profileId = "Unnamed";
  }

  public CollectionProfile(String profileId){
    this.profileId = profileId;
  }

  /**
   * After deserialization the listener list is replaced with an empty one, so earlier listeners
   * are not kept.
   */
  private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, ClassNotFoundException{
    stream.defaultReadObject();
    listeners = new Vector();
  }
  
  /**
   * The event fires before the replacement. This profile registers itself on each new association
   * so their changes are forwarded. Associations from the previous vector are not unregistered.
   */
  public void setAssociations(Vector associations){
     firePropertyChange("NewAssociation", this.associations, associations);
     this.associations = associations;

     for(int i= 0; i<this.associations.size(); i++){

       ((CollectionAssociation)this.associations.elementAt(i)).addPropertyChangeListener(this);
     }
  }
  
  public Hashtable getIndexedAssociations() {
    return indexedAssociations;
  }

  /**
   * clear is called on the agent objects themselves. An agent listed in several associations is
   * cleared once for each listing.
   */
  public void clearAgentInfo() {
    for (int i=0; i<associations.size(); i++) {
      CollectionAssociation collAssoc = (CollectionAssociation) associations.get(i);
      Vector v = collAssoc.getAddresses();
      for (int j=0; j<v.size(); j++) {
        SnmpAgent snmpAgent = (SnmpAgent) v.get(j);
        snmpAgent.clear();
      }

    }
  }

  public void setIndexedAssociations(Hashtable indexedAssociations) {
    this.indexedAssociations = indexedAssociations;
  }

  public HashMap getUniqueAgents() {
    return uniqueAgents;
  }

  public void setUniqueAgents(HashMap uniqueAgents) {
    this.uniqueAgents = uniqueAgents;
  }

  /*
   * Method to return the unique list of agents, each mapped to the
   * profile names associated with it.
   */
  public Hashtable getUniqueAssociations() {
    // Keys are SnmpAgent objects, so merging relies on SnmpAgent equality. Example: an agent with
    // [p1,p2] in one association and [p2,p3] in another maps to [p1,p2,p3].
    Hashtable hDirectory = new Hashtable();
    for (int i=0; i<associations.size(); i++) {
      CollectionAssociation collAssoc = (CollectionAssociation) associations.elementAt(i);
      Vector vAddresses = collAssoc.getAddresses();
      Vector vProfiles = collAssoc.getPollingProfiles();
      for (int j=0; j<vAddresses.size(); j++) {

        SnmpAgent snmpAgent = (SnmpAgent) vAddresses.elementAt(j);
        if (!hDirectory.containsKey(snmpAgent)) {
          // The list is cloned so that later appends for this agent do not change the
          // association's own profile list.
          hDirectory.put(snmpAgent, (Vector) vProfiles.clone());
        } else {
          //
          // This agent is already in the agents list.  Let's append the
          // profiles to the existing agent.
          //
          Vector vExistingProfiles = (Vector) hDirectory.get(snmpAgent);
          //
          // Iterate through the new profiles associated to this agent and see if they
          // already exist in the list before adding.
          //
          for (int k=0; k<vProfiles.size(); k++) {
            String profNew = (String) vProfiles.elementAt(k);
            if (!vExistingProfiles.contains(profNew)) {
              vExistingProfiles.add(profNew);
            }
          }
        } //end if then else
      } //end for
    } //end for loop

    return hDirectory;

  } //end getUniqueAssociations

  /**
   * Method will return a unique vector of the polling profile names
   * referenced by the associations in this profile.
   */
  public Vector getUniqueProfiles() {
    // Names keep the order they are first seen and are compared with equals.
    Vector v = new Vector();

    for (int i=0; i<associations.size(); i++) {
      CollectionAssociation collAssoc = (CollectionAssociation) associations.elementAt(i);
      Vector vProfiles = collAssoc.getPollingProfiles();
      for (int j=0; j<vProfiles.size(); j++) {
        String profileName = (String) vProfiles.elementAt(j);
        if (!v.contains(profileName)) {
          v.add(profileName);
        }
      } //end for

    } //end for loop

    return v;
  }

  /**
   * Association events are forwarded unchanged, so their source is the CollectionAssociation, not
   * this profile.
   */
  public void propertyChange(PropertyChangeEvent pce){
    for(int i=0; i<listeners.size(); i++){
       ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
    }
  }

  /**
   * Requires at least one association, and each association needs at least one address and one
   * polling profile. The first failure throws; otherwise the method returns true.
   */
  public boolean verifyInternalIntegrity() throws ProfileIntegrityException{

    if(associations.size() == 0){
      throw new ProfileIntegrityException("The CollectionProfile "+profileId+" does not define any associations");
    }
    else{
      for(int i = 0; i<associations.size(); i++){
        CollectionAssociation test = (CollectionAssociation)associations.elementAt(i);

        String associationId = test.getId();

        if(test.getAddresses().size() == 0){
          throw new ProfileIntegrityException("The CollectionAssociation "+associationId+" inside CollectionProfile "+profileId+" does not reference any agents");
        }
        if(test.getPollingProfiles().size() == 0){
          throw new ProfileIntegrityException("The CollectionAssociation "+associationId+" inside CollectionProfile "+profileId+" does not reference any PollingProfiles");
        }
      }
    }

    return true;
  }

}
