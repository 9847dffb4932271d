package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.adminstub.AdminStubInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentRegistry;
import com.renlalio.metrica.poller.profiles.ProfileIOException;
import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

/** 
   AgentManager maintains information about known Snmp agents. It accepts new data from 
   other components and periodically backups the data to disk under a configurable name.
 */

public class AgentManager
extends UnicastRemoteObject
implements Runnable, AgentManagementInterface
{

   /**
   The single instance of this class.
   */
   private static AgentManager agentManager = null;


   /** 
   Because the administrator components are all singletons, the factory can be static. 
   */
   private static AdministratorRMISocketFactory adminSocketFactory = null;

   /** 
      These objects are all singletons, so can all keep global lists of all
      known agents. This list is used as part of the file backup, and as the base data 
      in all client communication to the local manager.
   */ 
   private TreeSet discoveredAgents = new TreeSet();

   /** 
      A synchronised object to guard discoveredAgents treeSet from concurrent
      modification
   */ 
   private Object treeSetLock = new Object();

   /** 
      The path and name of the file to backup all agent data to. This string is
      built from the properties "admin.agentManager.backupAgentsDirectory" and
      "admin.agentManager.backupAgentsFileName" in the setup file
   */ 
   private String backupAgentsFileName;

   /** 
      The period of time, in milliseconds, between backups of agent data.
      This integer is derived from the string admin.agentManager.backupAgentsPeriod
      in the setup file
   */ 
   private int backupAgentsPeriod;

   /** 
       The handle the Administrator manager to set and obtain configuration
       properties.  This object is used to grab the properties found in
       the setup file
   */ 
   private PropertyManager propertyManager;

   /** 
      Reference to ComponentRegistry so that known Controller implementations can
      be updated with agent data when this manager discovers new agents.
   */ 
   private ComponentRegistry registry;

   /** 
      Becomes true when an agent data is modified since the last backup
   */ 
   private boolean agentListModified = false;

   /** 
      Handle on thread that performs the backup operation at periodic intervals
   */ 
   private BackupThread backupThread;

   /** 
      If loading and backing up agent data is enabled as a XML file.
      This boolean is set in admin.agentManager.backupXML in the setup file
   */ 
   private boolean backupXML = true;

   /** 
      If loading and backing up agent data is enabled as a binary file.
      This boolean is set in admin.agentManager.backupBinary in the setup file
   */ 
   private boolean backupBinary = true;


   /** 
      Because the Reload Thread and the Save Thread both access the XML
      or binary backup files we need to synchronize those operations.  loadOrSave
      is set to true if either thread is performing this operation.
   */ 
   private boolean loadOrSave = false;


   /** 
      Returns the singleton, creating it and starting its registry lookup
      thread on first use.
   */
   public static AgentManager getInstance()
   {
      if (agentManager == null)
         {
            try
               {
                  if (adminSocketFactory == null)
                     {
                        throw new RemoteException ("Cannot create AgentManager, a SocketFactory is needed.");
                     }
                  agentManager = new AgentManager();
                  (new Thread(agentManager)).start();
               }
            catch (RemoteException e)
               {
                  e.printStackTrace();
                  return null;
               }
         }
      return agentManager;
   }


   /** 
      This method is used at startup to get a reference to a PortPicker object
      which is then used to produce AdministratorRMISocketFactory objects.
   */
   public static void setPortPicker(PortPicker portPicker)
   {
      adminSocketFactory = new AdministratorRMISocketFactory(portPicker, "AgentManager");
   }


   /**
      Constructor for the AgentManager that sets variables
      from the setup file and loads the previously discovered agents
      into memory.
   */
   private AgentManager()
   throws RemoteException
   {
      
      super(0, adminSocketFactory, adminSocketFactory);
      // obtain the administrator's configuration manager
      propertyManager = PropertyManager.getInstance();

      // if the PropertyManager isn't instantiated, we can't really continue
      if (propertyManager == null)
         {
            if (Trace.isBitSet(0, 4))
               {
                  Trace.send(0, 4,
                             "Cannot get a handle onto the PropertyManager");
               }
            throw new RemoteException("Cannot get a handle onto the PropertyManager");
         }


      if (Trace.isBitSet(0, 4))
         {
            Trace.send(0, 4,
                       "AgentManager initialising...");
         }

      // message for manager thread start
      propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                 PollerConstants.SEVERITY_INITIALISATION, 2501,null);

      // get backup configuration variables from the setup file
      backupXML = new Boolean(propertyManager.getProperty("admin.agentManager.backupXML")).booleanValue();
      backupBinary = new Boolean(propertyManager.getProperty("admin.agentManager.backupBinary")).booleanValue();

      // build the filename string from two properties keys, in case the
      // administrator is running somewhere else, we need to preface the agent file
      // location with a path
      backupAgentsFileName = propertyManager.
      getProperty("admin.agentManager.backupAgentsDirectory") +
         File.separator +
         propertyManager.getProperty("admin.agentManager.backupAgentsFileName");


      if (Trace.isBitSet(0, 4))
         {
            Trace.send(0, 4,
                       "AgentManager set backupAgentsFileName to "
                       + backupAgentsFileName);
         }

      // wire up the backup agents period, number read (in seconds) will be
      // multiplied by 1000 to get the time in milliseconds
      backupAgentsPeriod = 1000*
         Integer.parseInt(propertyManager.
                          getProperty("admin.agentManager.backupAgentsPeriod"));

      if (Trace.isBitSet(0, 4))
         {
            Trace.send(0, 4,
                       "AgentManager set backupAgentsPeriod to "
                       + backupAgentsPeriod);
         }

      // load the loaded agent TreeSet from backup file
      discoveredAgents = loadAgentStore();

      int numAgents = discoveredAgents.size();

      if (Trace.isBitSet(0, 4))
         {
            Trace.send(0, 4,
                       "AgentManager loaded " + numAgents
                       + " agents from backup file");
         }

      // message for loading numAgents
      propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                 PollerConstants.SEVERITY_INITIALISATION, 2505,
                                 new String[] {numAgents + ""});


      // start backup process on a separate thread
      backupThread = new BackupThread();
      (new Thread(backupThread)).start();

      if (Trace.isBitSet(0, 4))
         {
            Trace.send(0, 4,
                       "AgentManager initialised.");
         }

      // message for initialisation finished
      propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                 PollerConstants.SEVERITY_INITIALISATION, 2502,null);

   }


   /** 
      This method is used to either load a backup agent file in XML form or binary
      depending on the settings of backupXML and backupBinary.
      
      @return Returns a TreeSet of the SnmpAgents read in from backups, if no backup
      is performed or the backup fails, returns the original TreeSet this class was
      constructed with.
      
   */

   public TreeSet loadAgentStore () 
   {
      
      // An initialized TreeSet.
      TreeSet loadedAgentSet = new TreeSet();

      // if the user wants to load from XML, load from XML
      if (backupXML)
         {
            loadedAgentSet = loadFromXML();
         }

      // if the user wants to load from binary, load from binary
      // if we've failed above and binary is turned on, call the
      // load method
      if ((loadedAgentSet.size() == 0) && (backupBinary))
         {
            loadedAgentSet = loadFromBinary();
         }

      // If we've not loaded anything in, just return the default TreeSet
      // otherwise, return the TreeSet of agents loaded from the appropriate
      // file.
      if (loadedAgentSet.size() == 0)
         {
            return discoveredAgents;
         }
      else
         {
            return loadedAgentSet;
         }

   }
      

   /** 
      This method is used to load a TreeSet of SnmpAgent objects that were
      saved using the AgentStoreXmlWriter class.
      
      @return An ordered TreeSet of SnmpAgents in XML backup form.
      
   */

   private TreeSet loadFromXML ()
   {

      TreeSet xmlLoadedTree = new TreeSet();

      propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                 PollerConstants.SEVERITY_INITIALISATION, 2507,
                                 new String[] {backupAgentsFileName + ".xml"});

      try 
         {

            // get the AgentStore from the XML file, then get the agents TreeSet
            // from it
            xmlLoadedTree = AgentStoreXmlReader.read(backupAgentsFileName + ".xml").
               getAgents();
            
         }
      catch (ProfileIOException profileError)
         {
            if (Trace.isBitSet(0, 1))
               {
                  Trace.send(0, 1,
                             "AgentManager encountered error while loading agents from backup file "
                             + backupAgentsFileName + ".xml");
               }

            System.err.println("AgentManager encountered error while loading agents from backup file "
                               + backupAgentsFileName + ".xml : " + profileError.toString());

            // message for XML backup error
            propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                       PollerConstants.SEVERITY_INITIALISATION, 2508,
                                       new String[] {backupAgentsFileName + ".xml"});
         }
      catch (FileNotFoundException fileNotFound)
         {
            if (Trace.isBitSet(0, 4))
               {
                  Trace.send(0, 4,
                             "AgentManager could not open the backup file "
                             + backupAgentsFileName + ".xml");
               }

            // message for unreadable file
            propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                       PollerConstants.SEVERITY_INITIALISATION, 2551,
                                       new String[] {backupAgentsFileName + ".xml"});
         }


      return xmlLoadedTree;

   }

   /** 
      This method is used to load a TreeSet of SnmpAgent objects that were
      in Java binary markup or, an old filetype that is serialized SnmpAgents.
      
      @return An ordered TreeSet of SnmpAgents in old binary backup form.
      
   */

   private TreeSet loadFromBinary()
   {

      // TreeSet to hold all data read from file
      TreeSet binaryLoadedTree = new TreeSet();

      // message for loading from file
      propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                 PollerConstants.SEVERITY_INITIALISATION, 2509,
                                 new String[] {backupAgentsFileName});


      try
         {
            // try and open binary reader over the backup file.

            ObjectInputStream objectInputStream =
               new ObjectInputStream(new FileInputStream(backupAgentsFileName));

            // if objectInputStream is good
            SnmpAgent backedupAgent = null;

            try
               {
                  // while we can read in objects of type SnmpAgent, add them
                  // to the TreeSet, once an exception occurs, stop trying to
                  // read in any more data
                  while (true)
                     {
                        backedupAgent = (SnmpAgent) objectInputStream.readObject();
                        binaryLoadedTree.add(backedupAgent);
                     }
               }
            catch (ClassNotFoundException classNot)
               {

                  if (Trace.isBitSet(0, 1))
                     {
                        Trace.send(0, 1,
                                   "AgentManager encountered error while loading agents from binary backup file");
                     }

                  // message for binary backup error
                  propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                             PollerConstants.SEVERITY_INITIALISATION, 2510,
                                             new String[] {backupAgentsFileName});
                  
                  
               }
            catch (IOException endOfFile)
               {
               }
         }
      catch (IOException fileNotFound)
         {
            if (Trace.isBitSet(0, 4))
               {
                  Trace.send(0, 4,
                             "AgentManager could not open the binary backup file "
                             + backupAgentsFileName);
               }

            // message for unreadable file
            propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                       PollerConstants.SEVERITY_INITIALISATION, 2551,
                                       new String[] {backupAgentsFileName});
         }


      return binaryLoadedTree;

   }


   /** 
      Adds a agent to the list of discovered agents.  This method is safe to be
      called by separate threads. If this agent has already been discovered, it is
      removed from the collection and replaced by the updated one.
      
      @param agent The SnmpAgent to add to the collection.
   */
   public void newAgent(SnmpAgent agent)
   {
      if (Trace.isBitSet(0, 16))
         {
            Trace.send(0, 16,
                       "AgentManager received new agent - "
                       + agent.getIpAddrString());
         }

      synchronized(treeSetLock)
         {
            if (discoveredAgents.contains(agent))
               {
                  discoveredAgents.remove(agent);
               }

            discoveredAgents.add(agent);
         }

      agentListModified = true;

      // propagate new agent to all the known controllers. (although everyone who 
      // asks us for this information will always get it).
      propagateAgentUpdate(agent);
   }


   /** 
      Adds a partial agent to the list of discovered agents. This method is
      safe to be called by separate threads. It will only add a SnmpAgent,
      if it does not already exist in the AgentManagers's collection.
      
      @param agent The SnmpAgent to add to the collection.
   */
   public void newPartialAgent (SnmpAgent agent)
   {
      if (Trace.isBitSet(0, 16))
         {
            Trace.send(0, 16,
                       "AgentManager received an incomplete agent - "
                       + agent.getIpAddrString());
         }

      synchronized(treeSetLock)
         {
            if (discoveredAgents.contains(agent))
               {
                  // if we already know about this agent, we don't want to overwrite
                  // our data with potentially less complete data

                  return;
               }

            discoveredAgents.add(agent);
         }

      agentListModified = true;

      // propagate new agent to all the known controllers. (although everyone who 
      // asks us for this information will always get it).
      propagateAgentUpdate(agent);

   }


   /** 
      Get the list of agents discovered by this administrator.  The reference
      is read while holding treeSetLock; the set itself is not copied.
      
      @return A TreeSet containing all discovered agents.
   */
   public TreeSet getAllAgents()
   throws RemoteException
   {
      synchronized(treeSetLock)
         {
            return discoveredAgents;
         }
   }


   /** 
      Get the SnmpAgent defined by the supplied SnmpAgent
      
      @param agent The SnmpAgent to add to search to see if it contains the Agent.
      @return A SnmpAgent from the treeSet
      
   */
   public SnmpAgent getAgent (SnmpAgent agent)
   {
      synchronized(treeSetLock)
         {
            if (discoveredAgents.contains(agent))
               {
                  return (SnmpAgent) discoveredAgents.tailSet(agent).first();
               }
            else
               {
                  if (Trace.isBitSet(0, 3))
                     {
                        Trace.send(0, 3,
                                   "AgentManager did not know about agent " + agent.getIpAddrString());
                     }

                  return null;
               }
         }
   }
   
   
   
   /** 
      Get the SnmpAgent system name defined by the supplied SnmpAgent
      
      @param agent The SnmpAgent to search for in the treeSet.
      @return A AgentName from the SnmpAgent
      
   */
   public String getAgentName (SnmpAgent agent)
   {
      synchronized(treeSetLock)
         {
            if (discoveredAgents.contains(agent))
               {
                  return (((SnmpAgent) discoveredAgents.tailSet(agent).first()).getSysName());
               }
            else
               {
                  if (Trace.isBitSet(0, 3))
                     {
                        Trace.send(0, 3,
                                   "AgentManager did not know about agent " + agent.getIpAddrString());
                     }

                  return null;
               }
         }
   }



   /** 
      Get the SnmpAgent system's classifications defined by the supplied SnmpAgent
      
      @param agent The SnmpAgent to searches for in the treeSet.
      @return A Vector of AgentClassifications from the SnmpAgent
      
   */
   public Vector getAgentClassifications (SnmpAgent agent)
   {
      synchronized(treeSetLock)
         {
            if (discoveredAgents.contains(agent))
               {
                  return (((SnmpAgent) discoveredAgents.tailSet(agent).first()).getClassification());
               }
            else
               {
                  if (Trace.isBitSet(0, 3))
                     {
                        Trace.send(0, 3,
                                   "AgentManager did not know about agent " + agent.getIpAddrString());
                     }

                  return null;
               }
         }
   }


   /** Delete all agent data - both in memory and in file form.  Useful for
       clearing the agent list.
       
   */
   public void deleteAllAgents ()
   throws RemoteException
   {
      if (Trace.isBitSet(0, 16))
         {
            Trace.send(0, 16,
                       "AgentManager deleting all agents");
         }
     
      synchronized(treeSetLock)
         {
            discoveredAgents = new TreeSet();

            try
               {
                  backupThread.doBackup();
               }
            catch (IOException ioException)
               {
               }

         }
   }


   /** 
      Propagate agent data that has been discovered or updated by this
      administrator to all the known controller objects.  They can use
      the data for any appropriate management operations.
      
      @param agent The new or newly updated SnmpAgent to send to all controllers
      
   */
   private void propagateAgentUpdate (SnmpAgent agent)
   {
      try
         {
            // obtain all lookupable Controllers
            Vector controllerNames = registry.lookupName("Controller");

            // for each one, grab the RMI stub, and use it to notify for each new agent

            for (int i = 0; i < controllerNames.size(); i++)
               {
                  AdminStubInterface controller = (AdminStubInterface)
                     registry.lookup((String) controllerNames.elementAt(i));

                  controller.updateAgentData(agent);
               }

         }
      catch (Exception e)
         {
            if (Trace.isBitSet(0, 1))
               {
                  Trace.send(0, 1,
                             "AgentManager could not propagate agent update: "
                             + e.getMessage());
               }

         }
   }


   /** 
      This method allows an external entity to update the
      number of sensors per request for a given agent.
      
      @param agent The agent to set the sensor number for
      
      @param varsPerPdu The number of sensors that the agent can be
      expected to support.
   */
   public void updateAgentVarsPerPdu (SnmpAgent agent,
                                      int varsPerPdu)
   throws RemoteException
   {
      synchronized(treeSetLock)
         {
            if (discoveredAgents.contains(agent))
               {
                  ((SnmpAgent) discoveredAgents.tailSet(agent).first()).setVarsPerPdu(varsPerPdu);
                  agentListModified = true;
               }
            else
               {
                  if (Trace.isBitSet(0, 3))
                     {
                        Trace.send(0, 3,
                                   "UpdateAgentVarsPerPdu: AgentManager did not know about agent "
                                   + agent.getIpAddrString());
                     }
               }
         }
   }


   public static final String version ()
   {
      return "%A%";
   }

   //------------------------------------------------------------
   // public shutdown method

   public void shutdown()
   {
      try
         {
            backupThread.doBackup();
         }
      catch (Exception e)
         {
            // not much we can do here
         }
   }


   //------------------------------------------------------------
   // public methods allowing force backups and agent loads

   /** 
      This class varies slightly thread functionality than the
      already constructed BackupThread.  Thus, this is the
      SaveThread, to store the current TreeSet data.
      
   */

   class SaveThread extends Thread 
   {

      public void run ()
      {

         // if a thread is saving right now, return
         if (loadOrSave == true)
            {
               return;
            }

         try
            {

               // set the boolean, do backup, set boolean to false
               loadOrSave = true;

               backupThread.doBackup();

               loadOrSave = false;
            }
         catch (Exception e)
            {
               // just set the boolean to false, we must have thrown an exception
               loadOrSave = false;
            }
         
      }

   }
   

   /** 
      This class will be instantiated when the reloadAgents() method is called.
      
   */

   class ReloadThread extends Thread 
   {

      public void run ()
      {

         // if a thread is loading and saving right now, return
         if (loadOrSave == true)
            {
               return;
            }

	 // Synchronise on the set lock, so that other writers cannot
	 // touch it
	 synchronized (treeSetLock)
	    {

	       // Try to reload the agents from the backup files; any failure
	       // here is ignored
	       try
		  {

		     loadOrSave = true;

		     discoveredAgents = loadAgentStore();

		     // message for loading
		     propertyManager.logMessage("Administrator",System.currentTimeMillis(),
						PollerConstants.SEVERITY_INITIALISATION, 2505,
						new String[] {discoveredAgents.size() + ""});

		  }
	       catch (Exception e) 
		  {
		  }


	       try
		  {
		     // obtain all lookupable Controllers
		     Vector controllerNames = registry.lookupName("Controller");
		     AdminStubInterface controller;
                  
		     // send every known agent to each controller
		     for (int i = 0; i < controllerNames.size(); i++)
			{
			   controller = (AdminStubInterface)
			      (registry.lookup((String) controllerNames.elementAt(i)));
                     
			   Iterator serialIterator =  (discoveredAgents).iterator();

			   while (serialIterator.hasNext())
			      {
				 controller.updateAgentData((SnmpAgent) serialIterator.next());
			      }
			}
		  }
	       catch (Exception e)
		  {

		     if (Trace.isBitSet(0, 1))
			{
			   Trace.send(0, 1,
				      "AgentManager could not propagate agent update: "
				      + e.getMessage());
			}
		  }
		     
		  loadOrSave = false;
	      }
	 }
	 
   }

   //------------------------------------------------------------
   // public methods allowing force backups and agent loads

   /** 
      If a backup is desired now, this method will be called, if a backup
      is not already in progress, this will call the doBackup() method in a
      new thread.  That thread is scheduled immediately.
      
   */

   public void forceBackup ()
   {

      // call doBackup in this saved new agent thread
      SaveThread newAgentThread = new SaveThread();
      (new Thread(newAgentThread)).start();

   }


   /** 
      If data is desired to be reloaded to the AgentManagers immediately, this
      method will be called.  If this is not called, the backup data will be reloaded
      at start up.  The reloaded agents are sent to all known controllers.
      
   */
   public void reloadAgents ()
   {

      ReloadThread reloadThread = new ReloadThread();
      (new Thread(reloadThread)).start();

   }


   //------------------------------------------------------------
   //   class BackupThread
   //      Periodically backs up new changes to the backup file.
   //------------------------------------------------------------

   class BackupThread
   extends Thread
   {

      /**
	 Sleep for <code>millis</code> milliseconds.  Any interrupts
	 are ignored.
	 
	 @param millis the sleep time in millisec
      */
      private void sleep(int millis)
      {
         try
            {
               Thread.currentThread().sleep(millis);
            }
         catch (Exception e)
            {
               // nothing we can do here
            }
      }


      /**
         Backup the knowledge of all currently known SnmpAgent`s using the proper binary
         or XML data format.  The agent set is locked on treeSetLock while it is
         being written.
         
         @return the current size of the Set backed up
	 @exception java.io.IOException
	 @exception java.util.ConcurrentModificationException
	 
         
      */
      public int doBackup() 
      throws IOException, ConcurrentModificationException
      {

         int numAgents = discoveredAgents.size();
         // synchronise on the tree, so that new agent additions are not
         // performed while we are iterating over the set.

         synchronized(treeSetLock)
            {

               // if the user wants to backup using the java compatible data format
               if (backupBinary)
                  {
                     ObjectOutputStream objectOutputStream =
                        new ObjectOutputStream(new FileOutputStream(backupAgentsFileName));
                     
                     // iterate through each agent writing each one out individually
                     Iterator serialIterator = discoveredAgents.iterator();
                     
                     while (serialIterator.hasNext())
                        {
                           objectOutputStream.writeObject((SnmpAgent) serialIterator.next());
                        }
                     
                     objectOutputStream.close();
                  }
               
               // if the user wants to backup using the XML data format
               if (backupXML)
                  {
                     AgentStoreXmlWriter.write(backupAgentsFileName + ".xml",
                                               new AgentStore(discoveredAgents));
                  }

            }

         // message for successful backup and number of agents backed up
         propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                    PollerConstants.SEVERITY_INFORMATION, 2506,
                                    new String[] {numAgents + ""});
         
         return numAgents;

         
      }

      
      public void run()
      {

         // init the while loop variables
         long timeAtLastBackup = System.currentTimeMillis() + backupAgentsPeriod;
         boolean modifiedModule = false;

         // should be infinite while loop
         while (true)
            {
               if (agentListModified == true)
                  {
                     if (System.currentTimeMillis() > timeAtLastBackup)
                        {

                           if (Trace.isBitSet(0, 16))
                              {
                                 Trace.send(0, 16,
                                            "AgentManager backing up agents");
                              }

                           modifiedModule = false;

                           while (modifiedModule == false)
                              {
                                 try
                                    {
                                       doBackup();
                                       modifiedModule = true;
                                    }
                                 catch (ConcurrentModificationException concurrentModificationException)
                                    {
                                       modifiedModule = false;
                                       sleep(1000);
                                    }
                                 catch (IOException ioException)
                                    {
                                       modifiedModule = false;
                                       if (Trace.isBitSet(0, 1))
                                          {
                                             Trace.send(0, 1,
                                                        "AgentManager error during agent backup: "
                                                        + ioException.getMessage());
                                          }

                                       // Inform the administrator that backup file is not
                                       // being saved.
                                       propertyManager.logMessage("Administrator",System.currentTimeMillis(),
                                                                  PollerConstants.SEVERITY_INFORMATION, 2552,
                                                                  new String[] {backupAgentsFileName});
                                    }

                                 // Sleep for 1 second between backups.
                                 sleep(1000);
                              }
                           
                           agentListModified = false;
                           timeAtLastBackup = System.currentTimeMillis() + backupAgentsPeriod;
                           
                           // Sleep for 1 second between backups.
                           sleep(1000);
                        }
                  }
               
               sleep(1000);
            }
         
      }
      
   }

   //------------------------------------------------------------
   //   Obtains the ComponentRegistry, retrying until it is available
   //------------------------------------------------------------

   public void run()
   {
      boolean success = false;

      while (success == false)
         {
            try
               {
                  registry = ComponentRegistry.getInstance();

                  if (registry != null)
                     {
                        success = true;
                     }

                  // sleep for .5 second
                  Thread.currentThread();
                  Thread.sleep(500);
               }
            catch (RemoteException e)
               {
                  if (Trace.isBitSet(0, 1))
                     {
                        Trace.send(0, 1,
                                   "AgentManager could not initialise: "
                                   + e.getMessage());
                     }

                  success = false;
               }
            catch (InterruptedException interruptedException)
               {
               }
         }
   }

}
