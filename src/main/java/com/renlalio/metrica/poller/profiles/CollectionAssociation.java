package com.renlalio.metrica.poller.profiles;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

/**
 * This class associates a list of IP addresses and Host names with
 * the names of PollingProfiles to be run against the addresses.
 */
public class CollectionAssociation implements java.io.Serializable {


  private String associationId;
  private Vector addresses = new Vector();
  private Vector pollingProfiles = new Vector();

  private Vector listeners = new Vector();
  
  /**
   * Constructs and initializes a CollectionAssociation object with the
   * default name "Unnamed"
   *
   */
  public CollectionAssociation(){
    associationId = "Unnamed";
  }
  
  /**
   * Constructs and initializes a CollectionAssociation object with the name
   * associationId
   *
   * @param associationId the name to attach to this association
   */
  public CollectionAssociation(String associationId){
    // A null name becomes "Unnamed". setId has no such substitution.
    if(associationId == null)
      associationId = "Unnamed";
    this.associationId = associationId;
  }
  
  /**
   * sets the name of this CollectionAssociation to associationId
   *
   * @param associationId the new name of this association
   */
    
  public void setId(String associationId){
    // The event fires before the assignment, so getId still returns the old name while listeners
    // are being called.
    firePropertyChange("SetId",
      this.associationId,
      associationId);
    this.associationId = associationId;
  }

/**
 * returns the name of this CollectionAssociation
 *
 * @return the name of this CollectionAssociation
 */
  public String getId(){
    return associationId;
  }
  
  /**
   * sets the SNMP agent addresses that this association applies
   * PollingProfiles names to.
   *
   * @param addresses the new vector containing SnmpAgent objects that
   * are the target of the profiles referenced by this association
   */
  public void setAddresses(Vector addresses){
    // Stores the caller's vector by reference. CollectionProfile casts each element to SnmpAgent,
    // so only SnmpAgent objects belong here.
    firePropertyChange("SetAddresses",
      this.addresses,
      addresses);
    this.addresses = addresses;
  }
  
  /**
   * returns the Vector of addresses that this association defines
   */
  public Vector getAddresses(){
    return addresses;
  }
  
  /**
   * sets the PollingProfile names that this association will reference
   *
   * @param profiles the names of the PollingProfiles that this association
   * references
   */
  public void setPollingProfiles(Vector profiles){
    firePropertyChange("SetPollingProfiles",
      pollingProfiles,
      profiles);
    this.pollingProfiles = profiles;
  }
  
  /**
   * returns the Vector of PollingProfile names that this association defines referenences to
   *
   * @return a Vector containing the names of PollingProfiles that this assocation
   * references
   */
  public Vector getPollingProfiles(){
    return pollingProfiles;
  }
  
  /**
   * A listener added twice stays in the list twice and is called twice. Removal drops one
   * occurrence.
   */
  public void addPropertyChangeListener(PropertyChangeListener l){
    listeners.addElement(l);
  }
  
  public void removePropertyChangeListener(PropertyChangeListener l){
    listeners.removeElement(l);
  }
  
  /**
   * The event is built only when someone is listening. Listeners are called in registration order
   * on the caller's thread.
   */
  protected void firePropertyChange(String s, Object o1, Object o2){
    if(listeners.size()>0){
      PropertyChangeEvent pce = new PropertyChangeEvent(this, s, o1, o2);
      for(int i=0; i<listeners.size(); i++)
        ((PropertyChangeListener)listeners.get(i)).propertyChange(pce);
    }
  }
}
