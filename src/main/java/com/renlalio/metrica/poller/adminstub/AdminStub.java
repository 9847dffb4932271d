/*
 * Runs as a registered remote component that passes events from the administrator side on to local
 * client code. A constructor binds the object into the component registry, applies the configured
 * time zone and then marks the state running; after that, remote callers invoke the update and
 * logMessage methods, and each forwards its data to a matching list of listeners. Each kind of
 * event has its own Vector of listeners, filled by clients through the add and remove methods, and
 * the protected fire methods deliver events to them synchronously on the calling thread. Component
 * states are also cached by name so that inserts, updates and deletes can be told apart. finish
 * unbinds from the registry and _exit stops the JVM.
 */
package com.renlalio.metrica.poller.adminstub;

import com.renlalio.metrica.poller.administration.AdministratorInterface;
import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.administration.IDManagementInterface;
import com.renlalio.metrica.poller.administration.ProfileManagementInterface;
import com.renlalio.metrica.poller.administration.PropertyManagementInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistryClient;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.deploymanager.DeployManagerInterface;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.rmi.AlreadyBoundException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

/**
 *
 * This class provides a gate way into administrator.  It handles various forms of
 * requests come from registered client programs. AdminStub needs to extend RemoteComponent
 * because it gets into Remote Registry same way as other remote components.
 *
 **/

public class AdminStub extends RemoteComponent
implements Serializable, AdministratorInterface, AdminStubInterface {

  /**
   * Static, so a single flag is shared by every instance in the JVM.
   */
  public static boolean debug = false;

  /**
   * Last known ComponentState for each component name; updateComponentState reads it to choose
   * between insert, update and delete events and keeps it current.
   */
  private Hashtable components;
  /**
   * Each listener Vector here allows duplicates, so a listener added twice is notified twice, and
   * removeElement drops only its first occurrence.
   */
  private Vector componentUpdateListeners;
  private Vector logMessageListeners;
  private Vector agentUpdateListeners;
  private Vector activeCollectorProfileListUpdateListeners;
  /**
   * Holds the listeners for agent discovery profile list updates.
   */
  private Vector agentProfileListUpdateListeners;
  private Vector pollingProfileListUpdateListeners;
  private Vector populatedProfileListUpdateListeners;
  private Vector agentClassificationUpdateListeners;
  private Vector datawriterProfileListUpdateListeners;
  private Vector filterProfileListUpdateListeners;
  private Vector idProfileListUpdateListeners;
  private Vector eventCollectorProfileListUpdateListeners;


  /**
   *
   * Constructor for the class
   */
  public AdminStub(String adminHost, int maxBindAttempts) throws RemoteException {
    super(true);
    this.adminHost = adminHost;
    components = new Hashtable();
    componentUpdateListeners = new Vector();
    logMessageListeners = new Vector();
    agentUpdateListeners = new Vector();
    activeCollectorProfileListUpdateListeners = new Vector();
    agentProfileListUpdateListeners = new Vector();
    pollingProfileListUpdateListeners = new Vector();
    populatedProfileListUpdateListeners = new Vector();
    agentClassificationUpdateListeners = new Vector();
    datawriterProfileListUpdateListeners = new Vector();
    filterProfileListUpdateListeners = new Vector();
    idProfileListUpdateListeners = new Vector();
    eventCollectorProfileListUpdateListeners = new Vector();



    // Set through a static call before binding, so the limit is in place for the bind below and
    // applies to the whole class, not just this stub.
    ComponentRegistryClient.setMaxAttempts(maxBindAttempts);

    try {
      // Registers with component type 5 and the name at index 5 of COMPONENT_NAMES; the other
      // constructor takes the type from its caller and passes true rather than false as the first
      // flag.
      bindIntoRegistry(this.adminHost, (byte) 5, PollerConstants.COMPONENT_NAMES[5], this, false, false);
    } catch(AlreadyBoundException abe) {
      // Binding failures of every kind are rethrown as RemoteException carrying only the original
      // message.
      throw new RemoteException(abe.getMessage());
    } catch(Exception e) {
      if (Trace.isBitSet(8, 4))
        Trace.send(8, 4, "Exception during initialisation: "+e.getMessage());
      throw new RemoteException(e.getMessage());
    }

    // Reached only after a successful bind; if admin.timeZone is unset the JVM default is kept,
    // and TimeZone.getTimeZone returns GMT for an ID it does not recognise.
    TimeZone timeZone = TimeZone.getDefault();
    String tz = propertyManager.getProperty("admin.timeZone");
    if(tz != null)
      timeZone = TimeZone.getTimeZone(tz);
    // Changes the default time zone of the whole JVM, not only of this object.
    TimeZone.setDefault(timeZone);

    // Set last, so the state reads running only once binding and time zone setup have both
    // finished.
    state.setState(PollerConstants.COMPONENT_STATE_RUNNING);

  }

  /**
   *
   * Constructor for the class
   * @param adminHost host name of the machine where the adminstrator is residing
   * @param componentType component type that this admin stub is intended for
   * @param maxBindAttempts max number of attempts for binding this component into
   * registry
   */
  public AdminStub(String adminHost, byte componentType, int maxBindAttempts) throws RemoteException {
    super(true);
    this.adminHost = adminHost;
    components = new Hashtable();
    componentUpdateListeners = new Vector();
    logMessageListeners = new Vector();
    agentUpdateListeners = new Vector();
    activeCollectorProfileListUpdateListeners = new Vector();
    agentProfileListUpdateListeners = new Vector();
    pollingProfileListUpdateListeners = new Vector();
    populatedProfileListUpdateListeners = new Vector();
    agentClassificationUpdateListeners = new Vector();
    datawriterProfileListUpdateListeners = new Vector();
    filterProfileListUpdateListeners = new Vector();
    idProfileListUpdateListeners = new Vector();
    eventCollectorProfileListUpdateListeners = new Vector();


    ComponentRegistryClient.setMaxAttempts(maxBindAttempts);

    try {
      // The registry name is looked up with the caller's componentType, so a type outside the
      // bounds of COMPONENT_NAMES throws ArrayIndexOutOfBoundsException inside the try, and the
      // generic catch turns it into RemoteException.
      bindIntoRegistry(this.adminHost, componentType, PollerConstants.COMPONENT_NAMES[componentType], this, true, false);
    } catch(AlreadyBoundException abe) {
      throw new RemoteException(abe.getMessage());
    } catch(Exception e) {
      if (Trace.isBitSet(8, 4))
        Trace.send(8, 4, "Exception during initialisation: "+e.getMessage());
      throw new RemoteException(e.getMessage());
    }

    TimeZone timeZone = TimeZone.getDefault();
    String tz = propertyManager.getProperty("admin.timeZone");
    if(tz != null)
      timeZone = TimeZone.getTimeZone(tz);
    TimeZone.setDefault(timeZone);

    state.setState(PollerConstants.COMPONENT_STATE_RUNNING);
  }

  /**
   * These accessors return the inherited manager and port picker fields as they are, with no
   * checks.
   */
  public PropertyManagementInterface getPropertyManager() throws RemoteException {
    return propertyManager;
  }

  public ProfileManagementInterface getProfileManager() throws RemoteException {
    return profileManager;
  }

  public DeployManagerInterface getDeployManager() throws RemoteException {
    return deployManager;
  }

  public ComponentManagementInterface getComponentManager() throws RemoteException {
    return componentManager;
  }

  public AgentManagementInterface getAgentManager() throws RemoteException {
    return agentManager;
  }

  public IDManagementInterface getIDManager() throws RemoteException {
    return idManager;
  }

  public PortPicker getPortPicker() throws RemoteException {
    return portPicker;
  }

  /**
   * Turns each remote state report into one event and keeps the components table in step: a null
   * state means the component is gone (ComponentDelete), a known name gives ComponentUpdate with
   * old and new states, and an unknown name gives ComponentInsert with a null old value. For
   * example, two reports for one name yield ComponentInsert and then ComponentUpdate, and a later
   * null report yields ComponentDelete with the last stored state as the old value.
   */
  public void updateComponentState(String componentName, ComponentState state) throws RemoteException {
    try {
      if(state == null) {
        if (Trace.isBitSet(8, 16))
          Trace.send(8, 16, "Received state update for component " + componentName + ". Component is no longer available");
        // The event fires before removal, and a delete for a name never seen still fires, with
        // both old and new values null.
        fireComponentUpdate("ComponentDelete", (ComponentState)components.get(componentName), state);
        if(components.containsKey(componentName))
          components.remove(componentName);
      } else {
        if (Trace.isBitSet(8, 16))
          Trace.send(8, 16, "Received state update for component " + componentName + ". New state=" + PollerConstants.COMPONENT_STATE_NAMES[state.getState()]);
        if(components.containsKey(componentName))
          fireComponentUpdate("ComponentUpdate", (ComponentState)components.get(componentName), state);
        else
          fireComponentUpdate("ComponentInsert", null, state);

        // The new state is stored only after listeners have run; if a listener throws, this put is
        // skipped, and the next report for the name is treated as an insert again.
        components.put(componentName, state);
      }
    } catch(Exception e) {
      // Every exception, including one thrown by a listener, is only traced and never reaches the
      // remote caller.
      if (Trace.isBitSet(8, 1))
        Trace.send(8, 1, "Exception in updateComponentState: "+e.getMessage());
    }
  }

  public void updateAgentData(SnmpAgent agent) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received update for agent " + agent.getIpAddrString());
    // No catch here, so an exception from a listener reaches the remote caller and the remaining
    // listeners are not called; the agent is dereferenced above only when that trace bit is set.
    fireAgentUpdate(agent);
  }

  /**
   * This method recieves log messages from various comonents and forwards it to
   * its registered clients
   */
  public void logMessage(String component, long event, byte severity, String description) throws RemoteException {
    // Passed on without tracing; component, event code, severity and description go to listeners
    // unchanged.
    fireLogMessage(component, event, severity, description);
  }

  /**
   * This method recieves agentDiscoveryProfileListUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updateAgentDiscoveryProfileList(Vector agentDiscoveryProfileList) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received agentDiscoveryProfile list update");
    // The profile and classification update methods below all follow this pattern: trace under the
    // same Trace bits, then hand the whole list to the matching fire method, with no catch around
    // listeners.
    fireAgentDiscoveryProfileListUpdate(agentDiscoveryProfileList);
  }

  /**
   * This method recieves pollingProfileListUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updatePollingProfileList(Vector pollingProfileList) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received pollingProfile list update");
    firePollingProfileListUpdate(pollingProfileList);
  }

  /**
   * This method recieves populatedProfileListUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updatePopulatedProfileList(Vector populatedProfileList) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received populatedProfile list update");
    firePopulatedProfileListUpdate(populatedProfileList);
  }

  /**
   * This method recieves DataWriterProfileListUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updateDataWriterProfileList(Vector datawriterProfileList) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received dataWriterProfile list update");
    fireDataWriterProfileListUpdate(datawriterProfileList);
  }

  /**
   * This method recieves FilterProfileListUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updateFilterProfileList(Vector profileList) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received FilterProfile list update");
    fireFilterProfileListUpdate(profileList);
  }

  /**
   * This method recieves IDProfileListUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updateIDProfileList(Vector profileList) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received IDProfile list update");
    fireIDProfileListUpdate(profileList);
  }

  /**
   * This method recieves agentClassificationUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updateAgentClassifications(Vector agentClassifications) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received agentClassification list update");
    fireAgentClassificationsUpdate(agentClassifications);
  }

  /**
   * This method recieves activeCollectorProfileListUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updateActiveCollectorProfileList(Vector activeCollectorList) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received activeCollector list update");
    fireActiveCollectorUpdate(activeCollectorList);
  }

  /**
   * This method recieves EventCollectorListUpdates from the poller and forwards it to
   * its registered clients
   */
  public void updateEventCollectorProfileList(Vector eventCollectorList) throws RemoteException {
    if (Trace.isBitSet(8, 16))
      Trace.send(8, 16, "Received eventCollector list update");
    fireEventCollectorUpdate(eventCollectorList);
  }



  /**
   * Looks the bundle up for the locale the property manager reports; any failure, such as a
   * missing bundle or an exception while fetching the locale, returns null instead of throwing, so
   * callers must check for null.
   */
  public ResourceBundle getLocalisedResourceBundle(String baseName) {
    ResourceBundle retval = null;
    Locale locale = null;
    try {
      retval = ResourceBundle.getBundle(baseName, propertyManager.getLocale());
    } catch (Exception e) {}
    return retval;
  }

  public void addComponentUpdateListener(PropertyChangeListener pcl) {
    componentUpdateListeners.addElement(pcl);
  }

  public void removeComponentUpdateListener(PropertyChangeListener pcl) {
    componentUpdateListeners.removeElement(pcl);
  }

  /**
   * Used for all three component event types; listeners are called in registration order on the
   * calling thread and share one event object. Because they are called directly rather than
   * through PropertyChangeSupport, an event fires even when old and new values are equal.
   */
  protected void fireComponentUpdate(String type, Object oldObj, Object newObj) {

    // No event object is created when nobody is listening; the same guard appears in every fire
    // method.
    if (componentUpdateListeners.size() > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, type, oldObj, newObj);
      for (int i=0; i<componentUpdateListeners.size(); i++) {
        ((PropertyChangeListener) componentUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  public void addAgentUpdateListener(AgentUpdateListener aul) {
    agentUpdateListeners.addElement(aul);
  }

  public void removeAgentUpdateListener(AgentUpdateListener aul) {
    agentUpdateListeners.removeElement(aul);
  }

  protected void fireAgentUpdate(SnmpAgent agt) {

    if (agentUpdateListeners.size() > 0) {
      // A single AgentUpdateEvent wrapping the agent and this stub as source goes to every
      // listener.
      AgentUpdateEvent aue = new AgentUpdateEvent(this, agt);
      for (int i=0; i<agentUpdateListeners.size(); i++) {
        ((AgentUpdateListener) agentUpdateListeners.get(i)).updateAgent(aue);
      }
    }
  }

  public void addLogMessageListener(LogMessageListener lml) {
    logMessageListeners.addElement(lml);
  }

  public void removeLogMessageListener(LogMessageListener lml) {
    logMessageListeners.removeElement(lml);
  }

  protected void fireLogMessage(String component, long event, byte severity, String description) {

    if (logMessageListeners.size() > 0) {
      // One LogMessageEvent is built from the four values as received and shared by all listeners.
      LogMessageEvent lme = new LogMessageEvent(this, component, event, severity, description);
      for (int i=0; i<logMessageListeners.size(); i++) {
        ((LogMessageListener) logMessageListeners.get(i)).logMessage(lme);
      }
    }
  }

  public void addAgentDiscoveryProfileListUpdateListener(PropertyChangeListener pcl) {
    agentProfileListUpdateListeners.addElement(pcl);
  }

  public void removeAgentDiscoveryProfileListUpdateListener(PropertyChangeListener pcl) {
    agentProfileListUpdateListeners.removeElement(pcl);
  }

  protected void fireAgentDiscoveryProfileListUpdate(Vector agentProfileList) {

    if (agentProfileListUpdateListeners.size() > 0) {
      // Profile list events carry null as the old value, so each one delivers the complete new
      // list rather than a difference.
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "agentDiscoveryProfileListUpdate", null, agentProfileList);
      for (int i=0; i<agentProfileListUpdateListeners.size(); i++) {
        ((PropertyChangeListener) agentProfileListUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  public void addPollingProfileListUpdateListener(PropertyChangeListener pcl) {
    pollingProfileListUpdateListeners.addElement(pcl);
  }

  public void removePollingProfileListUpdateListener(PropertyChangeListener pcl) {
    pollingProfileListUpdateListeners.removeElement(pcl);
  }

  protected void firePollingProfileListUpdate(Vector pollingProfileList) {

    if (pollingProfileListUpdateListeners.size() > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "pollingProfileListUpdate", null, pollingProfileList);
      for (int i=0; i<pollingProfileListUpdateListeners.size(); i++) {
        ((PropertyChangeListener) pollingProfileListUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  public void addPopulatedProfileListUpdateListener(PropertyChangeListener pcl) {
    populatedProfileListUpdateListeners.addElement(pcl);
  }

  public void removePopulatedProfileListUpdateListener(PropertyChangeListener pcl) {
    populatedProfileListUpdateListeners.removeElement(pcl);
  }

  protected void firePopulatedProfileListUpdate(Vector populatedProfileList) {

    if (populatedProfileListUpdateListeners.size() > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "populatedProfileListUpdate", null, populatedProfileList);
      for (int i=0; i<populatedProfileListUpdateListeners.size(); i++) {
        ((PropertyChangeListener) populatedProfileListUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  public void addAgentClassificationUpdateListener(PropertyChangeListener pcl) {
      agentClassificationUpdateListeners.addElement(pcl);
  }

  public void addDataWriterProfileListUpdateListener(PropertyChangeListener pcl) {
      datawriterProfileListUpdateListeners.addElement(pcl);
  }

  public void addFilterProfileListUpdateListener(PropertyChangeListener pcl) {
      filterProfileListUpdateListeners.addElement(pcl);
  }

  public void addIDProfileListUpdateListener(PropertyChangeListener pcl) {
      idProfileListUpdateListeners.addElement(pcl);
  }

  public void addActiveCollectorProfileListUpdateListener(PropertyChangeListener pcl) {
    activeCollectorProfileListUpdateListeners.addElement(pcl);
  }

  public void removeActiveCollectorProfileListUpdateListener(PropertyChangeListener pcl) {
    activeCollectorProfileListUpdateListeners.removeElement(pcl);
  }

  public void addEventCollectorProfileListUpdateListener(PropertyChangeListener pcl) {
    eventCollectorProfileListUpdateListeners.addElement(pcl);
  }

  public void removeEventCollectorProfileListUpdateListener(PropertyChangeListener pcl) {
    eventCollectorProfileListUpdateListeners.removeElement(pcl);
  }

  public void removeAgentClassificationUpdateListener(PropertyChangeListener pcl) {
      agentClassificationUpdateListeners.removeElement(pcl);
  }

  protected void fireAgentClassificationsUpdate(Vector agentClassification) {

    if (agentClassificationUpdateListeners.size() > 0) {
        PropertyChangeEvent pce = new PropertyChangeEvent(this, "agentClassificationUpdate", null, agentClassification);
      for (int i=0; i<agentClassificationUpdateListeners.size(); i++) {
        ((PropertyChangeListener) agentClassificationUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  protected void fireDataWriterProfileListUpdate(Vector dataWriterProfileList) {
    if (datawriterProfileListUpdateListeners.size() > 0) {
      // The property name here is datawriterProfileListUpdate with a lowercase w, which listeners
      // that check the name must match exactly.
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "datawriterProfileListUpdate", null, dataWriterProfileList);
      for (int i=0; i<datawriterProfileListUpdateListeners.size(); i++) {
        ((PropertyChangeListener) datawriterProfileListUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  protected void fireFilterProfileListUpdate(Vector filterProfileList) {
    if (filterProfileListUpdateListeners.size() > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "filterProfileListUpdate", null, filterProfileList);
      for (int i=0; i<filterProfileListUpdateListeners.size(); i++) {
        ((PropertyChangeListener) filterProfileListUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  protected void fireIDProfileListUpdate(Vector profileList) {
    if (idProfileListUpdateListeners.size() > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "idProfileListUpdate", null, profileList);
      for (int i=0; i<idProfileListUpdateListeners.size(); i++) {
        ((PropertyChangeListener) idProfileListUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  /**
   * Method that fires listeners of any changes to the ActiveCollectorProfiles
   **/
  protected void fireActiveCollectorUpdate(Vector activeCollectorList) {

    if (activeCollectorProfileListUpdateListeners.size() > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "activeCollectorProfileListUpdate", null, activeCollectorList);
      for (int i=0; i<activeCollectorProfileListUpdateListeners.size(); i++) {
        ((PropertyChangeListener) activeCollectorProfileListUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }

  /**
   * Method that fires listeners of any changes to the EventCollectorProfiles
   **/
  protected void fireEventCollectorUpdate(Vector eventCollectorList) {

    if (eventCollectorProfileListUpdateListeners.size() > 0) {
      PropertyChangeEvent pce = new PropertyChangeEvent(this, "eventCollectorProfileListUpdate", null, eventCollectorList);
      for (int i=0; i<eventCollectorProfileListUpdateListeners.size(); i++) {
        ((PropertyChangeListener) eventCollectorProfileListUpdateListeners.get(i)).propertyChange(pce);
      }
    }
  }



  /**
   * Unbinds from the registry; any exception is discarded, so finish never throws.
   */
  public void finish() {
    try {
      registryClient.unbind();
    } catch (Exception e) {
    }
  }

  /**
   * Garbage collection of the object also triggers an unbind, through the same finish call.
   */
  protected void finalize() throws Throwable {
    finish();
  }

  /**
   * Returns a fixed identification string that does not depend on runtime state.
   */
  public final static String version() {
    return "@(#) poller/com/renlalio/metrica/poller/adminstub/AdminStub.java poller_oni_d1.4.4.latest:cset.002617:17:16@(#)";
  }

  /**
   * Starts a stub using the first argument as admin host and 5 as the bind attempt limit, then
   * keeps the main thread alive; a missing argument or a failed bind ends in a printed stack
   * trace.
   */
  public static void main(String[] args) {

    AdminStub adminStub;

    try {
      adminStub = new AdminStub(args[0], 5);
      // debug is switched on only after construction succeeds.
      debug = true;

      while(true) {
        // Sleeps in one-second steps forever; an interruption leaves the loop through the catch
        // below.
        Thread.currentThread().sleep(1000);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns true at once and leaves shutdown to a separate thread, so this call can complete
   * before System.exit runs.
   */
  public boolean _exit() {
    ExitThread exitThread = new ExitThread();
    exitThread.start();
    return true;
  }

  /**
   * Waits about one second and then exits the JVM with status 0; an interrupted sleep is ignored
   * and the exit still happens.
   */
  class ExitThread extends Thread {
    public void run() {
      try {
        sleep(1000);
      } catch (Exception e) {}
      System.exit(0);
    }
  }
}
