/*
 * Holds three lists of ASNGroup (general, source and target) as a Profile whose add, replace and
 * delete operations each check for duplicates by equals, update the global number registry kept
 * behind static ASNGroup methods, change the list and then fire a property change. The registry
 * must stay in step with the lists: additions and replacements go through replaceGlobalNumbers,
 * deletions through removeGlobalList, and readObject registers every group again after
 * deserialization. The direct setters swap whole lists without touching the registry or firing
 * events.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroupException;
import com.renlalio.metrica.poller.utils.Debug;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

public class EventCollectorASNs extends Profile implements Serializable {
  private static String dtdFile = "KnownASNs.dtd";

  // Known ASNs
  // Vector<ASNGroup>
  private Vector generalASNs = null;
  private Vector sourceASNs  = null;
  private Vector targetASNs  = null;


  /**
   * Default constructor.
   */
  public EventCollectorASNs() {
    super();
    generalASNs = new Vector();
    sourceASNs  = new Vector();
    targetASNs  = new Vector();
  }

  /**
   * Named constructor.
   *
   * @see Profile#Profile(String)
   */
  public EventCollectorASNs(String name) {
    super(name);
    generalASNs = new Vector();
    sourceASNs  = new Vector();
    targetASNs  = new Vector();
  }

  /**
   * Return general known ASNs.
   *
   * @return Vector <ASNGroup> of the general known autonomous systems
   */
  public Vector getGeneralASNs() {
    return generalASNs;
  }

  public void setGeneralASNs(Vector vec) {
    generalASNs = vec;
  }

  /**
   * Fires with the name "GeneralASNs"; replace and delete on every list fire "ASNGroup", so only
   * additions tell listeners which list changed.
   */
  public void addGeneralASNGroup(ASNGroup group) throws ProfileIntegrityException {
    addASN("GeneralASNs", group, generalASNs);
  }

  public void replaceGeneralASNGroup(ASNGroup oldGroup, ASNGroup newGroup) throws ProfileIntegrityException {
    replaceASN("ASNGroup", oldGroup, newGroup, generalASNs);
  }

  public void deleteGeneralASNGroup(ASNGroup oldGroup) throws ProfileIntegrityException {
    deleteASN("ASNGroup", oldGroup, generalASNs);
  }

  /**
   * Return <I>source</I> known ASNs.
   *
   * @return Vector <ASNGroup> of the <I>source</I> known autonomous systems
   */
  public Vector getSourceASNs() {
    return sourceASNs;
  }

  public void setSourceASNs(Vector vec) {
    sourceASNs = vec;
  }

  public void addSourceASNGroup(ASNGroup group) throws ProfileIntegrityException {
    addASN("SourceASNs", group, sourceASNs);
  }

  public void replaceSourceASNGroup(ASNGroup oldGroup, ASNGroup newGroup) throws ProfileIntegrityException {
    replaceASN("ASNGroup", oldGroup, newGroup, sourceASNs);
  }

  public void deleteSourceASNGroup(ASNGroup oldGroup) throws ProfileIntegrityException {
    deleteASN("ASNGroup", oldGroup, sourceASNs);
  }

  /**
   * Return <I>target</I> known ASNs.
   *
   * @return Vector <ASNGroup> of the <I>target</I> known autonomous systems
   */
  public Vector getTargetASNs() {
    return targetASNs;
  }

  public void setTargetASNs(Vector vec) {
    targetASNs = vec;
  }

  public void addTargetASNGroup(ASNGroup group) throws ProfileIntegrityException {
    addASN("TargetASNs", group, targetASNs);
  }

  public void replaceTargetASNGroup(ASNGroup oldGroup, ASNGroup newGroup) throws ProfileIntegrityException {
    replaceASN("ASNGroup", oldGroup, newGroup, targetASNs);
  }

  public void deleteTargetASNGroup(ASNGroup oldGroup) throws ProfileIntegrityException {
    deleteASN("ASNGroup", oldGroup, targetASNs);
  }

  /**
	 * Return file name of the profile DTD. 
	 *
	 * @return <code>String</code> - the name of the DTD file
	 */  
  public static String getDTDfile() throws RemoteException 
  {
    return dtdFile;
  }

  public final void validateProfile() 
          throws ProfileIntegrityException 
  {
  }

  /**
   * The duplicate scan and the registry update both run before the list is touched, so a failure
   * in either leaves the list unchanged and fires nothing. The registry call gets a new
   * placeholder ASNGroup of the same type as the old group, so adding reuses the replace path.
   */
  private void addASN(String eventType, ASNGroup group, Vector vec) 
          throws ProfileIntegrityException 
  {
    Iterator it = vec.iterator();
    while( it.hasNext() ) {
      ASNGroup asnGroup = (ASNGroup)it.next();
      if( asnGroup.equals(group) ) {
        throw new ProfileIntegrityException("Duplicate group " + group.getName());
      }
    }

    try {
      ASNGroup.replaceGlobalNumbers(new ASNGroup("", group.getType()), group);
    } catch (ASNGroupException ex) {
      Debug.print("addASN() " + ex.getMessage(), ex);
      throw new ProfileIntegrityException(ex.getMessage());
    }

    vec.add(group);
    firePropertyChange(eventType, null, group);
  }

  /**
   * Finds the group by equals, then removes from the registry the stored element at that index,
   * which may be a different instance from the argument; the event reports the argument as the old
   * value.
   */
  private void deleteASN(String eventType, ASNGroup group, Vector vec) 
          throws ProfileIntegrityException 
  {
    int index = vec.indexOf(group);
    if( index == -1 ) {
      throw new ProfileIntegrityException("Group not found " + group.getName());
    }

    ASNGroup.removeGlobalList((ASNGroup)vec.elementAt(index));
    vec.removeElementAt(index);
    firePropertyChange(eventType, group, null);
  }

  /**
   * Checks in this order: the old group is present, the types match, and the new group is not
   * already in the list. The duplicate scan includes the old group, so replacing a group with one
   * equal to it is rejected as a duplicate. The registry is updated before setElementAt, and the
   * list position is kept.
   */
  private void replaceASN(String eventType, ASNGroup oldGroup, ASNGroup newGroup, Vector vec) 
          throws ProfileIntegrityException 
  {
    int index = vec.indexOf(oldGroup);  
    if( index == -1 ) {
      throw new ProfileIntegrityException("Group not found " + oldGroup.getName());
    }

    if( oldGroup.getType() != newGroup.getType() ) {
      throw new ProfileIntegrityException("Different group types " + oldGroup.getTypeString() + 
                                          " != " + newGroup.getTypeString());
    }

    // Check for duplicates
    Iterator it = vec.iterator();
    while( it.hasNext() ) {
      if( newGroup.equals(it.next()) ) {
        throw new ProfileIntegrityException("Duplicate name " + newGroup.getName());
      }
    }

    try {
      ASNGroup.replaceGlobalNumbers(oldGroup, newGroup);
    } catch (ASNGroupException ex) {
      Debug.print("replaceASN() " + ex.getMessage(), ex);
      throw new ProfileIntegrityException(ex.getMessage());
    }

    vec.setElementAt(newGroup, index);
    firePropertyChange(eventType, oldGroup, newGroup);
  }  

  /**
   * Deserialization does not go through addASN, so each restored group is registered again with
   * addGlobalList. Listeners are reset to a new empty Vector, so none from before serialization
   * remain.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    listeners = new Vector();

    // register the deserialized general, source and target ASN groups globally
    Iterator it = generalASNs.iterator();
    while(it.hasNext()) {
      ASNGroup.addGlobalList((ASNGroup)it.next());
    }
    it = sourceASNs.iterator();
    while(it.hasNext()) {
      ASNGroup.addGlobalList((ASNGroup)it.next());
    }
    it = targetASNs.iterator();
    while(it.hasNext()) {
      ASNGroup.addGlobalList((ASNGroup)it.next());
    }
  }
}
