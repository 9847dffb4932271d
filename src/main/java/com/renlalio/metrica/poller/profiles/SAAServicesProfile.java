/*
 * Holds a named set of SAA services of nine kinds. Each service sits in a per-kind Vector that
 * keeps insertion order, and also in one Hashtable keyed by name that covers every kind, so a name
 * can belong to only one service in the whole profile. Adds and replaces check that Hashtable
 * before changing anything. Each add, each remove and each replace that changes a list then
 * reports through firePropertyChange with the service as the new value. Name lookups go through
 * the shared Hashtable and filter by type, list getters return shallow clones, and a deserialized
 * profile starts with an empty listener list.
 */
package com.renlalio.metrica.poller.profiles;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

public class SAAServicesProfile extends Profile implements Serializable {

  /**
   * Static, so it is not written with the serialized profile; getDTDfile hands it out without
   * needing an instance.
   */
  private static String dtdFile = "saaServices.dtd"; 
  /**
   * Maps every service name, of any kind, to its service, and must stay in step with the nine
   * Vectors below. Hashtable rejects null keys and values, so a service whose getName returns null
   * makes the add, lookup and replace methods throw NullPointerException.
   */
  private Hashtable all = new Hashtable();

  /**
   * Echo services in the order they were added; replace keeps the replacement at the same index as
   * the service it swaps out.
   */
  private Vector echo = new Vector();
  private Vector pathEcho = new Vector();
  private Vector udpEcho = new Vector();
  private Vector tcpConnect = new Vector();
  private Vector http = new Vector();
  private Vector dns = new Vector();
  private Vector jitter = new Vector();
  private Vector dhcp = new Vector();
  private Vector ftp = new Vector();

  /**
   * Starts as a fresh TOSProfile, so getTOSProfile returns a non-null value until setTOSProfile
   * stores something else.
   */
  private TOSProfile tosProfile = new TOSProfile(); 

  /**
   * Delegates so that an unnamed profile gets the id "Unnamed" rather than null.
   */
  public SAAServicesProfile() {
    this("Unnamed");
  }

  public SAAServicesProfile(String profileId) {
    this.profileId = profileId;
  }
  
  /**
   * Finds a service of any kind by name, or returns null when no service has that name.
   */
  public SAAService getService(String name) {
    return (SAAService)all.get(name);
  }

  /**
   * The clone is shallow: callers may add to or remove from the copy without touching this
   * profile, but the service objects in it are the same ones the profile holds.
   */
  public Hashtable getAllServices() {
    return (Hashtable)all.clone();
  }

  /**
   * The array order follows Hashtable iteration, so it reflects neither insertion order nor kind.
   */
  public Object[] getAllServicesArray() {
    return all.values().toArray();
  }

  public void addEchoService(SAAEchoService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    // Only the name is checked, and it is checked across every kind: with an HTTP service named
    // "probe" already present, adding an echo service named "probe" throws and leaves both
    // collections as they were.
    if (all.get(name) == null) {
      echo.add(service);
      all.put(name, service);
      // The old value is always null; the event name alone tells listeners which kind was added.
      firePropertyChange("AddEchoService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAAEchoService getEchoService(String name) {
    // The cast is to the common base type, so any kind can be fetched here before the type test
    // below.
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    // Returns null both for an unknown name and for a name owned by another kind, e.g. "probe"
    // held by an HTTP service gives null here.
    if (service.getType() == SAAService.ECHO) 
      return (SAAEchoService)service;
    else
      return null;
  }

  public Vector getEchoServices() {
    // A shallow copy, so reordering or clearing the returned Vector has no effect on the stored
    // list.
    return (Vector)echo.clone();
  }

  public void removeEchoService(SAAEchoService service) {
    // The Vector removal matches by equals, while the Hashtable removal goes by name; the event is
    // fired whether or not anything was found to remove.
    echo.remove(service);  
    all.remove(service.getName());
    firePropertyChange("RemoveEchoService", null, service);
  }

  public void replaceEchoService(SAAEchoService current,
    SAAEchoService newService) throws ProfileIntegrityException {
    // Finds the slot by equals, so the replacement lands where the old service was and list order
    // is kept.
    int index = echo.indexOf(current);
    // When current is not in the list, the call does nothing: no change, no event, no exception.
    if (index == -1) return;
    echo.set(index, null);
    // The old name is dropped before the duplicate check so that a replacement keeping the same
    // name passes. For example, with "ping1" stored, replacing it by an edited "ping1" removes the
    // key, the get below returns null, and the new object takes index 0 and the key.
    all.remove(current.getName());
    if (all.get(newService.getName()) == null) {
      echo.set(index, newService);
      all.put(newService.getName(), newService);
      // Listeners see only an add event for the new service; no remove event is fired for the one
      // it displaced.
      firePropertyChange("AddEchoService", null, newService);
    } else {
      // Puts back both the slot and the map entry before throwing, so a failed replace leaves the
      // profile exactly as before the call.
      echo.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * Same add rule as for echo services: the name must be free across all nine kinds.
   */
  public void addPathEchoService(SAAPathEchoService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    if (all.get(name) == null) {
      pathEcho.add(service);
      all.put(name, service);
      firePropertyChange("AddPathEchoService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAAPathEchoService getPathEchoService(String name) {
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    // A type test on the shared entry keeps, say, a UDP echo service from being returned as a path
    // echo service.
    if (service.getType() == SAAService.PATHECHO) 
      return (SAAPathEchoService)service;
    else
      return null;
  }

  public Vector getPathEchoServices() {
    return (Vector)pathEcho.clone();
  }

  public void removePathEchoService(SAAPathEchoService service) {
    pathEcho.remove(service);  
    all.remove(service.getName());
    firePropertyChange("RemovePathEchoService", null, service);
  }

  public void replacePathEchoService(SAAPathEchoService current,
    SAAPathEchoService newService) throws ProfileIntegrityException {
    int index = pathEcho.indexOf(current);
    // As with echo, an unknown current makes this a silent no-op.
    if (index == -1) return;
    pathEcho.set(index, null);
    all.remove(current.getName());
    // The check sees the map without the current name, e.g. renaming "path1" to "path2" succeeds
    // unless some other service already uses "path2".
    if (all.get(newService.getName()) == null) {
      pathEcho.set(index, newService);
      all.put(newService.getName(), newService);
      firePropertyChange("AddPathEchoService", null, newService);
    } else {
      pathEcho.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * UDP echo services share the single namespace held in all.
   */
  public void addUdpEchoService(SAAUdpEchoService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    if (all.get(name) == null) {
      udpEcho.add(service);
      all.put(name, service);
      firePropertyChange("AddUdpEchoService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAAUdpEchoService getUdpEchoService(String name) {
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    if (service.getType() == SAAService.UDPECHO) 
      return (SAAUdpEchoService)service;
    else
      return null;
  }

  public Vector getUdpEchoServices() {
    return (Vector)udpEcho.clone();
  }

  public void removeUdpEchoService(SAAUdpEchoService service) {
    udpEcho.remove(service);  
    all.remove(service.getName());
    // Fired even if the service was not in the list.
    firePropertyChange("RemoveUdpEchoService", null, service);
  }

  public void replaceUdpEchoService(SAAUdpEchoService current,
    SAAUdpEchoService newService) throws ProfileIntegrityException {
    int index = udpEcho.indexOf(current);
    if (index == -1) return;
    udpEcho.set(index, null);
    all.remove(current.getName());
    // On a name clash the old service is restored in the else branch before the exception leaves.
    if (all.get(newService.getName()) == null) {
      udpEcho.set(index, newService);
      all.put(newService.getName(), newService);
      firePropertyChange("AddUdpEchoService", null, newService);
    } else {
      udpEcho.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * TCP connect services follow the same add-then-notify order: list, map, then event.
   */
  public void addTcpConnectService(SAATcpConnectService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    if (all.get(name) == null) {
      tcpConnect.add(service);
      all.put(name, service);
      firePropertyChange("AddTcpConnectService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAATcpConnectService getTcpConnectService(String name) {
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    // Null is returned for a name stored under any kind other than TCP connect.
    if (service.getType() == SAAService.TCPCONNECT) 
      return (SAATcpConnectService)service;
    else
      return null;
  }

  public Vector getTcpConnectServices() {
    return (Vector)tcpConnect.clone();
  }

  public void removeTcpConnectService(SAATcpConnectService service) {
    tcpConnect.remove(service);  
    all.remove(service.getName());
    firePropertyChange("RemoveTcpConnectService", null, service);
  }

  public void replaceTcpConnectService(SAATcpConnectService current,
    SAATcpConnectService newService) throws ProfileIntegrityException {
    int index = tcpConnect.indexOf(current);
    if (index == -1) return;
    // The slot is emptied only for the moment between the check and either the write of newService
    // or the restore of current.
    tcpConnect.set(index, null);
    all.remove(current.getName());
    if (all.get(newService.getName()) == null) {
      tcpConnect.set(index, newService);
      all.put(newService.getName(), newService);
      firePropertyChange("AddTcpConnectService", null, newService);
    } else {
      tcpConnect.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * The duplicate check spans echo, DNS, FTP and every other kind, not just HTTP.
   */
  public void addHttpService(SAAHttpService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    if (all.get(name) == null) {
      http.add(service);
      all.put(name, service);
      firePropertyChange("AddHttpService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAAHttpService getHttpService(String name) {
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    if (service.getType() == SAAService.HTTP) 
      return (SAAHttpService)service;
    else
      return null;
  }

  public Vector getHttpServices() {
    return (Vector)http.clone();
  }

  public void removeHttpService(SAAHttpService service) {
    http.remove(service);  
    all.remove(service.getName());
    // The event names the kind, so one listener can tell HTTP removals from the other eight kinds.
    firePropertyChange("RemoveHttpService", null, service);
  }

  public void replaceHttpService(SAAHttpService current,
    SAAHttpService newService) throws ProfileIntegrityException {
    int index = http.indexOf(current);
    if (index == -1) return;
    http.set(index, null);
    all.remove(current.getName());
    if (all.get(newService.getName()) == null) {
      http.set(index, newService);
      all.put(newService.getName(), newService);
      // A replace reports itself with the same event name an add uses.
      firePropertyChange("AddHttpService", null, newService);
    } else {
      http.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * DNS services join the shared name map as well as their own list.
   */
  public void addDnsService(SAADnsService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    if (all.get(name) == null) {
      dns.add(service);
      all.put(name, service);
      firePropertyChange("AddDnsService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAADnsService getDnsService(String name) {
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    if (service.getType() == SAAService.DNS) 
      return (SAADnsService)service;
    else
      return null;
  }

  public Vector getDnsServices() {
    return (Vector)dns.clone();
  }

  public void removeDnsService(SAADnsService service) {
    dns.remove(service);  
    all.remove(service.getName());
    firePropertyChange("RemoveDnsService", null, service);
  }

  public void replaceDnsService(SAADnsService current,
    SAADnsService newService) throws ProfileIntegrityException {
    int index = dns.indexOf(current);
    if (index == -1) return;
    // Both branches below overwrite this null, so the list never keeps a null entry after the
    // call.
    dns.set(index, null);
    all.remove(current.getName());
    if (all.get(newService.getName()) == null) {
      dns.set(index, newService);
      all.put(newService.getName(), newService);
      firePropertyChange("AddDnsService", null, newService);
    } else {
      dns.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * Jitter services are kept in their own Vector in insertion order.
   */
  public void addJitterService(SAAJitterService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    if (all.get(name) == null) {
      jitter.add(service);
      all.put(name, service);
      firePropertyChange("AddJitterService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAAJitterService getJitterService(String name) {
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    if (service.getType() == SAAService.JITTER) 
      return (SAAJitterService)service;
    else
      return null;
  }

  public Vector getJitterServices() {
    return (Vector)jitter.clone();
  }

  public void removeJitterService(SAAJitterService service) {
    jitter.remove(service);  
    all.remove(service.getName());
    firePropertyChange("RemoveJitterService", null, service);
  }

  public void replaceJitterService(SAAJitterService current,
    SAAJitterService newService) throws ProfileIntegrityException {
    int index = jitter.indexOf(current);
    if (index == -1) return;
    jitter.set(index, null);
    // Removing the key first means replacing a service with itself succeeds and fires an add
    // event.
    all.remove(current.getName());
    if (all.get(newService.getName()) == null) {
      jitter.set(index, newService);
      all.put(newService.getName(), newService);
      firePropertyChange("AddJitterService", null, newService);
    } else {
      jitter.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * DHCP services are added under the same name rule as every other kind.
   */
  public void addDhcpService(SAADhcpService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    if (all.get(name) == null) {
      dhcp.add(service);
      all.put(name, service);
      firePropertyChange("AddDhcpService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAADhcpService getDhcpService(String name) {
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    if (service.getType() == SAAService.DHCP) 
      return (SAADhcpService)service;
    else
      return null;
  }

  public Vector getDhcpServices() {
    return (Vector)dhcp.clone();
  }

  public void removeDhcpService(SAADhcpService service) {
    dhcp.remove(service);  
    all.remove(service.getName());
    firePropertyChange("RemoveDhcpService", null, service);
  }

  public void replaceDhcpService(SAADhcpService current,
    SAADhcpService newService) throws ProfileIntegrityException {
    // Index lookup relies on equals of the service class.
    int index = dhcp.indexOf(current);
    if (index == -1) return;
    dhcp.set(index, null);
    all.remove(current.getName());
    if (all.get(newService.getName()) == null) {
      dhcp.set(index, newService);
      all.put(newService.getName(), newService);
      firePropertyChange("AddDhcpService", null, newService);
    } else {
      dhcp.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * FTP is the last of the nine kinds and follows the same add pattern.
   */
  public void addFtpService(SAAFtpService service)
    throws ProfileIntegrityException {
    String name = service.getName();
    if (all.get(name) == null) {
      ftp.add(service);
      all.put(name, service);
      firePropertyChange("AddFtpService", null, service);
    } else
      throw new ProfileIntegrityException(
        "A SAA Service with name "+name+" already exists.");
  }

  public SAAFtpService getFtpService(String name) {
    SAAService service = (SAAService)all.get(name);
    if (service == null) return null;
    if (service.getType() == SAAService.FTP) 
      return (SAAFtpService)service;
    else
      return null;
  }

  public Vector getFtpServices() {
    return (Vector)ftp.clone();
  }

  public void removeFtpService(SAAFtpService service) {
    ftp.remove(service);  
    // A name removal here drops whatever entry holds that name in the shared map.
    all.remove(service.getName());
    firePropertyChange("RemoveFtpService", null, service);
  }

  public void replaceFtpService(SAAFtpService current,
    SAAFtpService newService) throws ProfileIntegrityException {
    int index = ftp.indexOf(current);
    if (index == -1) return;
    ftp.set(index, null);
    all.remove(current.getName());
    if (all.get(newService.getName()) == null) {
      ftp.set(index, newService);
      all.put(newService.getName(), newService);
      firePropertyChange("AddFtpService", null, newService);
    } else {
      ftp.set(index, current);
      all.put(current.getName(), current);
      throw new ProfileIntegrityException(
        "A SAA Service with name "+newService.getName()+" already exists.");
    }
  }

  /**
   * Stores the argument as given, null included, and fires no property change event.
   */
  public void setTOSProfile(TOSProfile tosProfile) {
    this.tosProfile = tosProfile;
  }

  public TOSProfile getTOSProfile() {
    return tosProfile;
  }

  /**
   * Passes an incoming event on to each registered listener in list order, so changes raised
   * elsewhere reach this profile's own listeners. A listener that throws stops delivery to the
   * ones after it.
   */
  public void propertyChange(PropertyChangeEvent pce) {

    PropertyChangeListener listener;
    for (int i = 0; i < listeners.size(); i++) {
      listener = (PropertyChangeListener)listeners.get(i);
      listener.propertyChange(pce);
    }
  }

  /**
   * Static and stateless; it gives the same DTD file name for every profile.
   */
  public static String getDTDfile() throws RemoteException {
    return dtdFile;
  }

  /**
   * Performs no checks and so never throws; being final, subclasses cannot add checks by
   * overriding it.
   */
  public final void validateProfile() throws ProfileIntegrityException {}

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    // Restores the serialized fields first; the listener list is then set afterwards, so this
    // order must stay.
    in.defaultReadObject();
    // Listeners are never carried over from before serialization: a deserialized profile starts
    // with an empty, non-null list and must have its listeners registered again.
    this.listeners = new Vector();
  }

}
