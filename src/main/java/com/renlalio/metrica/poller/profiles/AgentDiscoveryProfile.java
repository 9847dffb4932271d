/*
 * Holds the settings of an agent discovery profile: initial addresses and IP ranges, include and
 * exclude ranges that limit which addresses count, community strings, classification names and
 * classifications, and inventory agents. Each mutator stores its value and then reports it through
 * firePropertyChange, inherited from Profile, so listeners registered there see the change.
 * Several setters adopt the caller's Vector and several getters return the live Vector, so callers
 * and the profile share those lists. verifyInternalIntegrity combines the include and exclude
 * checks to decide whether the profile is usable.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.InventoryEntry;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.trace.Trace;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.Vector;

/*
 * The AgentDiscoveryProfile class provides access to significant portions of
 * the contents of an Agent Discovery Profile file.
 */

public class AgentDiscoveryProfile extends Profile implements java.io.Serializable {

  /**
   * Initial addresses held as Strings; getAddresses casts every element to String.
   */
  private Vector addresses = new Vector();
  private Vector ranges = new Vector();
  /**
   * An empty include list places no restriction on addresses, while an empty exclude list excludes
   * none.
   */
  private Vector includeRanges = new Vector();
  private Vector excludeRanges = new Vector();
  private Vector communityStrings = new Vector();
  /**
   * Classification names are what the XML writer emits, whereas classifications holds the String
   * arrays passed to addClassification.
   */
  private Vector classificationNames = new Vector();
  private Vector classifications = new Vector();
  /**
   * Any entry here makes verifyInternalIntegrity succeed without checking anything else.
   */
  private Vector inventoryEntries = new Vector();
  
  public AgentDiscoveryProfile() {
  }
  
  public AgentDiscoveryProfile(String profileId){
    super(profileId);
  }
  
  /**
   * Replaces the listener list with a new empty Vector after default deserialization, so a
   * deserialized profile starts with no listeners attached.
   */
  private void readObject(java.io.ObjectInputStream stream)
    throws java.io.IOException, ClassNotFoundException{
    stream.defaultReadObject();
    listeners = new Vector();
  }
  
  /**
   * A range is skipped when an equal one is already present, yet the event fires either way, so
   * listeners are also told about duplicates that were not added.
   */
  public void addIncludeRange(IpRange range){
    if(!includeRanges.contains(range))
      includeRanges.add(range);
    firePropertyChange("AddIncludeRange", null, range);
  }

  /**
   * Each element is deduplicated separately, and a single event carries the whole argument Vector,
   * skipped duplicates included.
   */
  public void addIncludeRanges(Vector ranges){
    for(int i = 0; i<ranges.size(); i++){
      if(!includeRanges.contains(ranges.elementAt(i)))
        includeRanges.add(ranges.elementAt(i));
    }
    firePropertyChange("AddIncludeRanges", null, ranges);
  }

  public void addExcludeRange(IpRange range){
    if(!excludeRanges.contains(range))
      excludeRanges.add(range);
    firePropertyChange("AddExcludeRange", null, range);
  }

  public void addExcludeRanges(Vector ranges){
    for(int i = 0; i<ranges.size(); i++){
      if(!excludeRanges.contains(ranges.elementAt(i)))
        excludeRanges.add(ranges.elementAt(i));
    }
    firePropertyChange("AddExcludeRanges", null, ranges);
  }
  
  /**
   * Duplicates are kept here, and the event carries the entire address list rather than just the
   * new address.
   */
  public void addAddress(String address){
    addresses.add(address);
    firePropertyChange("SetAddresses", null, addresses);
  }

  /**
   * Adopts the caller's Vector itself, so later changes made through either reference affect the
   * other; the event carries no values.
   */
  public void setInitialAddresses(Vector addresses){
    this.addresses = addresses;
    firePropertyChange("SetInitialAddresses", null, null);
  }

  public void setInitialRanges(Vector ranges){
    this.ranges = ranges;
    firePropertyChange("SetInitialRanges", null, null);
  }
  
  /**
   * Unlike the include and exclude adders, this keeps duplicate ranges.
   */
  public void addRange(IpRange range)
        throws UnknownHostException, InvalidIpRangeException{
    ranges.add(range);
    firePropertyChange("SetRanges", null, range);
  }

  public void addInventoryAgent(InventoryEntry ie){
    inventoryEntries.add(ie);
    firePropertyChange("AddInventoryAgent", null, ie);
  }
  
  /**
   * Removes the first entry equal to ie; if there is none, nothing changes but the event still
   * fires.
   */
  public void removeInventoryAgent(InventoryEntry ie){
    inventoryEntries.remove(ie);
    firePropertyChange("RemoveInventoryAgent", ie, null);
  }
  
  /**
   * Unlike the range adders, this fires an event only when the string is actually new.
   */
  public void addCommunityString(String communityString){
    if(!communityStrings.contains(communityString)){
      communityStrings.add(communityString);
      firePropertyChange("AddCommunityString", null, communityString);
    }
    
  }
  
  /**
   * Clears and refills the existing Vector in place, so any holder of that Vector, such as a
   * caller of getCommunityStrings, sees the new contents.
   */
  public final void setCommunityStrings(String[] communityStrings){
    this.communityStrings.clear();
    
    for(int i=0;i<communityStrings.length;i++){
      this.communityStrings.add(communityStrings[i]);
    }
    firePropertyChange("SetCommunityStrings", null, this.communityStrings);    
  }
  
  /**
   * Unlike the array overload, this replaces the list with the caller's Vector instead of filling
   * the existing one.
   */
  public final void setCommunityStrings(Vector communityStrings){
    this.communityStrings = communityStrings;
    firePropertyChange("SetCommunityStrings", null, this.communityStrings);
  }
  
  public final void addClassificationName(String classificationName){
    classificationNames.add(classificationName);
    firePropertyChange("AddClassificationName", null, classificationNames);
  }

  public final void setClassificationNames(Vector classificationNames){
    this.classificationNames = classificationNames;
    firePropertyChange("SetClassificationName", null, classificationNames);
  }

  public final Vector getClassificationNames(){
    return classificationNames;
  }
  
  public final void addClassification(String[] classification){
    classifications.add(classification);
    firePropertyChange("AddClassification", null, classifications);
  }

  public final void setClassifications(Vector classifications){
    this.classifications = classifications;
    firePropertyChange("SetClassifications", null, classifications);
  }

  public final Vector getIncludeRanges(){
    return includeRanges;
  }

  public final void setIncludeRanges(Vector includeRanges){
    this.includeRanges = includeRanges;
    firePropertyChange("SetIncludeRanges", null, includeRanges);
  }

  public final Vector getExcludeRanges(){
    return excludeRanges;
  }

  /**
   * Fires an AddInventoryAgent event with no values and changes nothing, so listeners cannot tell
   * it apart from a real addition by its name.
   */
  public final void propertyChange() {
    firePropertyChange("AddInventoryAgent", null, null);
  }
  
  
  public final void setExcludeRanges(Vector excludeRanges){
    this.excludeRanges = excludeRanges;
    firePropertyChange("SetExcludeRanges", null, excludeRanges);
  }

  /**
   * Copies the list into a new array, so writing to the array leaves the profile unchanged.
   */
  public final String[] getAddresses(){
    String[] as = new String[addresses.size()];
    for(int i=0;i<addresses.size(); i++){
      as[i] = (String)addresses.get(i);
    }
    return as;
  }

  public final IpRange[] getRanges(){
    IpRange[] ranges = new IpRange[this.ranges.size()];
    for(int i=0;i<this.ranges.size(); i++){
      ranges[i] = (IpRange)this.ranges.get(i);
    }
    return ranges;
  }
  
  public final InventoryEntry[] getInventoryEntries(){
    InventoryEntry[] inventoryEntries = new InventoryEntry[this.inventoryEntries.size()];
    for(int i=0;i<this.inventoryEntries.size(); i++){
      inventoryEntries[i] = (InventoryEntry)this.inventoryEntries.get(i);
    }
    return inventoryEntries;
  }
  
  /**
   * Returns the live Vector, unlike getInventoryEntries, which returns a copy.
   */
  public final Vector getInventoryAgents() {
    return inventoryEntries;
  }
  
  public final Vector getInitialAddresses(){
    return addresses;
  }

  public final Vector getInitialRanges(){
    return ranges;
  }

  
  public final Vector getCommunityStrings() {
    return communityStrings;
  }
  
  public final Vector getClassifications() {
    return classifications;
  }

  //
  // Reads the given file and writes it back out to <file>.out
  //
  public static void main(String Arg[]) {
    try {
      com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile prof = com.renlalio.metrica.poller.profiles.AgentDiscoveryProfileXmlReader.read(Arg[0]);
      AgentDiscoveryProfileXmlWriter.write(Arg[0]+".out",prof);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //
  // Return the version.
  //
  public static final String version() {
    String s = "%A%";
    return s;
  }
  
  /**
   * With no include ranges every address passes; otherwise the result is true when at least one
   * range contains the address, and the loop keeps scanning after a match. If a range check
   * throws, the failure is traced when Trace.isBitSet allows it and the answer is false.
   */
  public final boolean isInIncludedRanges(String toCheck){
    
    try{
      if(includeRanges.size() == 0){
        return true;
      }
      boolean result = false;
      
      for(int i = 0; i<includeRanges.size(); i++){
        if(((IpRange)includeRanges.elementAt(i)).isAddressInRange(toCheck))
          result = true;
      }
      return result;
    }catch(Exception e){
      if(Trace.isBitSet(0, 1))
        Trace.send(0, 1, "Illegal IpRange values "+e.getMessage());
      return false;
    }
  }
  
  public final boolean isInExcludedRanges(String toCheck){
    
    try{
      if(excludeRanges.size() == 0){
        return false;
      }
      boolean result = false;
      
      for(int i = 0; i<excludeRanges.size(); i++){
        if(((IpRange)excludeRanges.elementAt(i)).isAddressInRange(toCheck))
          result = true;
      }
      return result;
    }catch(Exception e){
      if(Trace.isBitSet(0, 1))
        Trace.send(0, 1, "Illegal IpRange values "+e.getMessage());
      return false;
    }
  }
  
  public boolean verifyInternalIntegrity() throws ProfileIntegrityException{
    
    boolean hasAgentInRange = false;
    
    //This profile may be only an inventory profile, so if there are inventory
    //entries, it is accepted without further checks
    if(inventoryEntries.size() > 0){
      return true;
    }

    // Inventory entries are known to be empty here, so this fails exactly when there are neither
    // initial addresses nor initial ranges.
    if(addresses.size() == 0 && ranges.size() == 0 && inventoryEntries.size() == 0){
      throw new ProfileIntegrityException("This profile does not define either an initial address or initial range");
    }
    
    
    // An address qualifies when it is included and not excluded, and a single qualifying address
    // is enough.
    for(int i = 0; i< addresses.size(); i++){
      String test = (String)addresses.elementAt(i);
      
      if(isInIncludedRanges(test) && !isInExcludedRanges(test)){
        hasAgentInRange = true;
        break;
      }
     }
    
    if(!hasAgentInRange){
      for(int i = 0; i<ranges.size(); i++){
        String lowAddress = ((IpRange)ranges.elementAt(i)).getLowAddress().getHostAddress();
        String highAddress = ((IpRange)ranges.elementAt(i)).getHighAddress().getHostAddress();
        if((isInIncludedRanges(lowAddress) && !isInExcludedRanges(lowAddress)) ||
            (isInIncludedRanges(highAddress) && !isInExcludedRanges(highAddress))
        ){
          hasAgentInRange = true;
          break;
        }
      }
    }
    
    if(!hasAgentInRange && inventoryEntries.size() > 0){
      hasAgentInRange = true;
    }
    if(!hasAgentInRange){
      throw new ProfileIntegrityException("This profile does not contain any initial addresses or initial ranges that are within the defined included ranges");
    }
    
    // Community strings are checked only after the range checks, and a profile with inventory
    // entries never reaches this check.
    if(communityStrings.size() == 0){
      throw new ProfileIntegrityException("This profile does not define any community strings");
    }
    
    return true;
  }

}
