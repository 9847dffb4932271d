package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocol;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Defines a collection of Protocol objects as defined
 * in Event Collector service.
 */
public class EventCollectorProtocols extends Profile implements Serializable {
  /**
   * This is the name returned by getDTDfile().
   */
  private static String dtdFile = "KnownProtocols.dtd";

  // Profile which contains the Protocol objects
  private Vector protocols = null;

  /**
   * Default Constructor
   */
  public EventCollectorProtocols() {
    super();
    protocols = new Vector();
  }

  /**
   * Constructor to establish new EventCollector Protocols
   * object typically used by an xml or ddl reader.
   * @param profileId name for this protocol
   */
  public EventCollectorProtocols(String profileId) {
    super(profileId);
    protocols = new Vector();
  }

  /**
   * Get the Protocols vector. 
   * @return Vector array of Protocol objects.
   *
   */
  public Vector getProtocols() {
    return protocols;
  }

  /**
   * Set the Protocol vector.
   * @param prot vector array of Protocols
   */
  public void setProtocols(Vector prot) {
    // The given vector is stored as-is, so the caller and this object share the same list.
    protocols = prot;
  }

  /**
   * Add a protocol to the list.
   * @param p Protocol to add
   * @exception ProfileIntegrityException Protocol already exists
   */
  public void addProtocol(Protocol p) throws ProfileIntegrityException {
    // Duplicates are found with Protocol.equals by a linear scan. Only additions through this
    // method are checked, not setProtocols.
    for (int i = 0; i < this.protocols.size(); i++) {
      Protocol np = (Protocol)protocols.elementAt(i);
      if (p.equals(np)) {
        throw new ProfileIntegrityException("Duplicate Protocol: " + p.getName());
      }
    }
    this.protocols.add(p);
    // An addition fires with a null old value. A deletion fires with a null new value.
    this.firePropertyChange("Protocol", null, p);
  }

  /**
   * Replace an existing Protocol with a brand new one. 
   * @param oldP Protocol to replace
   * @param newP Protocol to replace with
   * @exception ProfileIntegrityException Protocol does not exist or names differ
   */
  public void replaceProtocol(Protocol oldP, Protocol newP) throws ProfileIntegrityException {
    // The name check ignores case, so "tcp" may replace "TCP", but a differently named protocol is
    // rejected.
    int oldIndex = protocols.indexOf(oldP);
    if (oldIndex == -1) {
      throw new ProfileIntegrityException("Protocol not found: " + oldP.getName());
    } else if (!oldP.getName().equalsIgnoreCase(newP.getName())) {
      throw new ProfileIntegrityException("Protocol name different: " + oldP.getName());
    }
    // The replacement keeps the old protocol's position in the list.
    protocols.setElementAt(newP, oldIndex);
    this.firePropertyChange("Protocol", oldP, newP);
  }

  /**
   * Delete an existing Protocol.
   * @param p Protocol to delete
   * @exception ProfileIntegrityException Protocol does not exist
   */
  public void deleteProtocol(Protocol p) throws ProfileIntegrityException {
    int location = protocols.indexOf(p);
    if (location == -1) {
      throw new ProfileIntegrityException("Protocol not found: " + p.getName());
    }
    // Only the first equal element is removed.
    protocols.remove(location);
    this.firePropertyChange("Protocol", p, null);
  }

  /**
   * This method overrides the parent's method, which
   * does nothing in this sub class.
   * @exception ProfileIntegrityException Validation error encountered
   */
  public final void validateProfile() throws ProfileIntegrityException {
  }

  /**
   * Retrieve the DTD filename for the EventCollectorProtocols class
   * @return DTD filename (dtdFile)
   * @exception java.rmi.RemoteException Generic RemoteException
   */
  public static String getDTDfile() throws RemoteException {
    return dtdFile;
  }

  /**
   * Populate lookup arrays for fast lookup of IP protocol number
   * to text and vice versa.
   */
  public void populateLookups() {
    Protocol protocol = null;
    Vector protElements = this.getProtocols();
    for(int i=0; i<protElements.size(); i++) {
      protocol = ((Protocol)protElements.elementAt(i)); 
      // Each Protocol fills its own arrays; nothing is stored on this object.
      protocol.populateArrays();
    }
  }

  // Custom serialization read method to create transient variable
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // listeners starts empty after deserialization, so listeners registered before serialization
    // are not restored.
    listeners = new Vector();
  }

  /**
   * Dump string representation of the object
   * @return String representation of class
   */
  public final String toString() {
    // Each protocol is wrapped in brackets, e.g. "[a][b]"; an empty list gives "".
    StringBuffer ret = new StringBuffer();
    Enumeration enumObj = protocols.elements();
    while (enumObj.hasMoreElements()) {
      ret.append("[" + enumObj.nextElement().toString() + "]");
    }
    return ret.toString();
  }
}
