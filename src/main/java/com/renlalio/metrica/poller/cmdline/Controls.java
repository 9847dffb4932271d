package com.renlalio.metrica.poller.cmdline;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.adminstub.AdminStub;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.trace.Trace;

import java.rmi.AlreadyBoundException;
import java.util.Iterator;
import java.util.Vector;

public class Controls
{
   /**
    * A resource for communicating with the administrator object.
    * @see CmdControl
    */
   private CmdControl cc = null;

   /**
    * The time in seconds to wait for a component to start up.
    */
   private static final int COMPONENT_STARTUP_TIMEOUT = 60;

   /**
    * How long to wait for a component action to complete (0 means no limit).
    */
   private static final int COMPONENT_ACTION_TIMEOUT = 0;

   /**
    * How long to wait for a ping response, in milliseconds.
    */
   private static int SNMP_PING_TIMEOUT = 3000;

   /**
    * How many times this software will try to ping a remote agent
    */
   private static final int PING_ATTEMPTS = 3;

   /**
    * Basic constructor.
    * @param resource a pointer to the CmdControl object.
    * @see CmdControl
    */
   public Controls(CmdControl resource)
   {
      // Keep the control resource first, since the property lookups below go through it.
      cc = resource;

      // Both settings share one try. If reading or setting the ping OID throws, the timeout is
      // never read. A missing or non-numeric timeout makes parseInt throw NumberFormatException,
      // which also keeps 3000. SNMP_PING_TIMEOUT is static, so a value read here applies to every
      // Controls instance.
      try {
	  SnmpPing.setPingOID(cc.getAdmin().getPropertyManager().
			      getProperty("cmdcontrol.ping.oid"));
	  SNMP_PING_TIMEOUT = Integer.parseInt(cc.getAdmin().getPropertyManager().
	     	      	                       getProperty("cmdcontrol.ping.timeout"));
      }
      catch (Exception e) {
	  // If any problem at all, just use defaults
      }
   }

   /**
    * Useful to get rid of all that repetative typing.
    * @return The current AdminStub object.
    */
   private AdminStub admin() throws Exception
   {
      return cc.getAdmin();
   }

   /**
    * This will try to create a new component on a remote machine of the
    * specified type.
    * The valid types are:
    *  - discoverer
    *  - collector
    *  - persister
    *  - active
    *  - eventcollector
    *
    * @param args This is an array of String values that contain, in order,
    *              the remote machine on which to start the component and
    *              the type of component to start.
    */
   public void newComponent(String[] args) throws Exception
   {
      // Component type to create and the state to wait for afterwards
      byte type;
      byte waitFor;
      int i, background = 0;
      String name = "";

      // Ensure validity of component type
      if (args[1].equalsIgnoreCase(CmdI18N.get("arg.newcomp.discoverer")))
      {
         // Each kind has a type code for the component manager and a state for the watcher to wait
         // for. A persister waits for Running, and the other kinds wait for Ready.
         type = PollerConstants.AGENT_DISCOVERER;
         waitFor = PollerConstants.COMPONENT_STATE_READY;
      }
      else if (args[1].equalsIgnoreCase(CmdI18N.get("arg.newcomp.collector")))
      {
         type = PollerConstants.COLLECTOR;
         waitFor = PollerConstants.COMPONENT_STATE_READY;
      }
      else if (args[1].equalsIgnoreCase(CmdI18N.get("arg.newcomp.persister")))
      {
         type = PollerConstants.PERSISTER;
         waitFor = PollerConstants.COMPONENT_STATE_RUNNING;
      }
      else if (args[1].equalsIgnoreCase(CmdI18N.get("arg.newcomp.active")))
      {
         type = PollerConstants.ACTIVE_COLLECTOR;
         waitFor = PollerConstants.COMPONENT_STATE_READY;
      }
      else if (args[1].equalsIgnoreCase(CmdI18N.get("arg.newcomp.eventcollector")))
      {
         type = PollerConstants.EVENT_COLLECTOR;
         waitFor = PollerConstants.COMPONENT_STATE_READY;
      }
      else
      {
         throw new InvalidArgumentException(args[1]);
      }
      // Ensure validity of remote host
      isValidHost(args[0]);

      // Every argument is scanned, including the host and type positions. The name option takes
      // the next argument, and the last occurrence wins. The background option may appear
      // anywhere.
      for (i = 0; i < args.length; i++)
      {
         if (args[i].equalsIgnoreCase(CmdI18N.get("arg.componentname")))
         {
            // A name option given as the last argument has no value, so it is an error.
            if ((i+1) >= args.length)
            {
               throw new Exception(CmdI18N.get("err.noName"));
            }
            name = args[i+1];
         }
         else if (args[i].equalsIgnoreCase(CmdI18N.get("arg.background")))
         {
            background = 1;
         }
      }
      // name stays empty when the option is absent. The empty name passes isValid(), which rejects
      // only '-' and '.'.
      if (!isValid(name))
      {
         throw new Exception(CmdI18N.get("err.invalidName"));
      }

      if (background != 0)
      {
         newComponentBackground(type, args, name);
      }
      else
      {
         newComponentForeground(type, waitFor, args, name);
      }
   }

   /**
    * This will try to create a new component on a remote machine of the
    * specified type and wait for it to respond.
    * @see #newComponent
    */
   public void newComponentForeground(byte type, 
      byte waitFor, String[] args, String name) throws Exception
   {
      ComponentWatcher watcher=null;

      // The watcher is built and started before initializeComponent so that its registry snapshot
      // comes before the new component. With target Up it first waits for a new registry entry and
      // then for waitFor on that entry, all within COMPONENT_STARTUP_TIMEOUT seconds.
      watcher = new ComponentWatcher(COMPONENT_STARTUP_TIMEOUT,
         PollerConstants.COMPONENT_NAMES[type], PollerConstants.COMPONENT_STATE_UP,
         waitFor, admin().getComponentManager());

      watcher.start();
      try
      {
         if (!admin().getComponentManager().initializeComponent(args[0],
            type, name))
         {
            throw new Exception(CmdI18N.get("err.compStart"));
         }
      }
      catch (AlreadyBoundException abe)
      {
         if (Trace.isBitSet(2, 1))
	    Trace.send(2, 1,
	       abe.getMessage());

         throw new Exception(abe.getMessage());
      }

      // Wait here until the thread exits one way or another.
      try
      {
         watcher.block();
      }
      catch (Exception ex)
      {
         throw ex;
      }
   }

   /**
    * This will try to create a new component on a remote machine of the
    * specified type without blocking until it responds.
    * @see #newComponent
    */
   public void newComponentBackground(byte type, String[] args, String name)
      throws Exception
   {
      // Fire off the request and return.
      if (!admin().getComponentManager().initializeComponent(args[0],
          type, name))
      {
         throw new Exception(CmdI18N.get("err.compStart"));
      }
   }

   /**
    * This will cause components in the poller system to exit.
    * @param args This is an array of String values that contain the names
    *             of the components to exit, optionally followed by the
    *             background argument.
    */
   public void removeComponent(String[] args) throws Exception
   {
      ComponentState comp=null;
      int background = 0;
      int i;
      int count = args.length;

      // Check for background mode
      if (args[args.length - 1].equalsIgnoreCase(CmdI18N.get("arg.background")))
      {
         // A trailing background keyword is dropped from count so that it is not looked up as a
         // component name.
         background = 1;
         count--;
      }

      for (i = 0; i < count; i++)
      {
         try
         {
            comp = getComponent(args[i]);
            if (!comp.canExit())
            {
               throw new IllegalActionException();
            }
   
            if (background != 0)
            {
               removeComponentBackground(comp);
            }
            else
            {
               removeComponentForeground(comp);
            }
         }
         catch (Exception e)
         {
            // With one name, the failure goes to the caller. With several names, each failure is
            // printed and the remaining names are still processed. Note that [name, background]
            // counts as one name.
            if (count == 1)
            {
               throw e;
            }
            else
            {
               System.err.println(CmdI18N.get("err.errorPrompt") + ": "
                  + e.getMessage());
            }
         }
      }
   }

   /**
    * This will cause a component in the poller system to exit and
    * wait for confirmation.
    * @see #removeComponent
    */
   public void removeComponentForeground(ComponentState comp) throws Exception
   {
      ComponentWatcher watcher=null;

      // Target 0 completes once the component is no longer known. COMPONENT_ACTION_TIMEOUT of 0
      // means the wait has no limit. The watcher is built before exitComponent, and its
      // constructor refuses a component already in the Error state, in which case nothing is sent.
      watcher = new ComponentWatcher(COMPONENT_ACTION_TIMEOUT, comp.getName(),
                                     PollerConstants.COMPONENT_STATE_DOWN,
                                     admin().getComponentManager());

      watcher.start();
      try
      {
         admin().getComponentManager().exitComponent(comp.getName());
      }
      catch (Exception e)
      {
         watcher.unblock = true;
         throw e;
      }

      // Wait here until the thread exits one way or another.
      try
      {
         watcher.block();
      }
      catch (Exception ex)
      {
         throw ex;
      }
   }

   /**
    * This will cause a component in the poller system to exit but
    * not wait for confirmation.
    * @see #removeComponent
    */
   public void removeComponentBackground(ComponentState comp) throws Exception
   {
      // Fire off the request and return.
      admin().getComponentManager().exitComponent(comp.getName());
   }

   /**
    * This will cause a component in the poller system to pause in
    * it's work.
    * @param args This is an array of String values that contain, in order,
    *             the name of the component to pause.
    */
   public void pauseComponent(String[] args) throws Exception
   {
      ComponentState comp = getComponent(args[0]);

      if (!comp.canPause())
      {
         throw new IllegalActionException();
      }

      admin().getComponentManager().pauseComponent(comp.getName());
   }

   /**
    * This will cause a component in the poller system to resume it's work.
    * @param args This is an array of String values that contain, in order,
    *             the name of the component to resume.
    */
   public void resumeComponent(String[] args) throws Exception
   {
      ComponentState comp = getComponent(args[0]);

      if (!comp.canResume())
      {
         throw new IllegalActionException();
      }

      admin().getComponentManager().resumeComponent(comp.getName());
   }

   /**
    * This will cause a component in the poller system to stop in
    * it's work.
    * @param args This is an array of String values that contain, in order,
    *             the name of the component to stop.
    */
   public void stopComponent(String[] args) throws Exception
   {
      ComponentState comp = getComponent(args[0]);

      if (!comp.canStop())
      {
         throw new IllegalActionException();
      }

      admin().getComponentManager().stopComponent(comp.getName());
   }

   /**
    * This will cause a component in the poller system to start up again.
    * @param args This is an array of String values that contain, in order,
    *             the name of the component to start, the profile name and
    *             any options.
    */
   public void startComponent(String[] args) throws Exception
   {
      int i;
      int background = 0, append = 0, replace = 0, update = 0, remove = 0;
      String dwprofile = null, filterprofile = null, idprofile = null; 
      // args[0] is the component name, read in the start methods, and args[1] is the profile.
      // Options start at index 2.
      String profile = args[1];

      for (i = 2; i < args.length; i++)
      {
         if (args[i].equalsIgnoreCase(CmdI18N.get("arg.background")))
         {
            background = 1;
         }
         else if (args[i].equalsIgnoreCase(CmdI18N.get("arg.append")))
         {
            append++;
         }
         else if (args[i].equalsIgnoreCase(CmdI18N.get("arg.replace")))
         {
            replace++;
         }
         else if (args[i].equalsIgnoreCase(CmdI18N.get("arg.update")))
         {
            update++;
         }
         else if (args[i].equalsIgnoreCase(CmdI18N.get("arg.remove")))
         {
            remove++;
         }
         else if (args[i].equalsIgnoreCase(CmdI18N.get("arg.dwprofile")))
         {
            if ((i+1) >= args.length)
            {
               throw new Exception(CmdI18N.get("err.invaliddwprofile"));
            }
            // Consume the value so that it is not parsed as an option on the next pass.
            i++;

            // Fetch dwprofile argument
            dwprofile = args[i];
         }
         else if (args[i].equalsIgnoreCase(CmdI18N.get("arg.filterprofile")))
         {
            if ((i+1) >= args.length)
            {
               throw new Exception(CmdI18N.get("err.invalidfilterprofile"));
            }
            i++;

            // Fetch filterprofile argument
            filterprofile = args[i];
         }
         else if (args[i].equalsIgnoreCase(CmdI18N.get("arg.idprofile")))
         {
            if ((i+1) >= args.length)
            {
               throw new Exception(CmdI18N.get("err.invalididprofile"));
            }
            i++;

            // Fetch profile argument
            idprofile = args[i];
         }
         else
         {
            throw new InvalidArgumentException(args[i]);
         }
      }
      // These are counts, not flags, so repeating one mode, such as replace twice, is rejected as
      // well as mixing modes. At most one of the four is allowed.
      if (replace+append+update+remove > 1)
      {
         throw new Exception(CmdI18N.get("err.mixedStartMode"));
      }

      if (background != 0)
      {
         startComponentBackground(args, (append > 0), (replace > 0),
                                  (update > 0), (remove > 0),
                                  dwprofile, filterprofile, idprofile);
      }
      else
      {
         startComponentForeground(args, (append > 0), (replace > 0),
                                  (update > 0), (remove > 0),
                                  dwprofile, filterprofile, idprofile);
      }
   }

   /**
    * This will cause a component in the poller system to start up again
    * and wait for activation.
    * @see #startComponent
    */
   public void startComponentForeground(String[] args, boolean append,
      boolean replace, boolean update, boolean remove, 
      String dwp, String fp, String idp) throws Exception
   {
      ComponentState comp=null;
      ComponentWatcher watcher=null;
      int state = 0;

      comp = getComponent(args[0]);

      if (!comp.canRun())
      {
         throw new IllegalActionException();
      }

      if (comp.getType() == PollerConstants.COLLECTOR)
      {
         // The mode maps to a state byte: none or append gives 0, replace 1, update 2, remove 3.
         // The check in startComponent leaves at most one of them set.
         state = 0;
         if (replace)
         {
            state = 1;
         }

         if (update)
         {
            state = 2;
         }

         if (remove)
         {
            state = 3;
         }

         // Check the profile exists.
         isValidPopulatedProfile(args[1]);

         // Check the dwprofile exists
         if (dwp != null)
         {
            isValidDataWriterProfile(dwp);
         }

         // Check the fp exists
         if (fp != null)
         {
            isValidFilterProfile(fp);
         }

         // Check the idp exists
         if (idp != null)
         {
            isValididProfile(idp);
         }

         // The watcher is built before assignPopulatedProfile, so its Error-state check sees the
         // state before the request. It then waits for Running with no time limit.
         watcher = new ComponentWatcher(COMPONENT_ACTION_TIMEOUT,
            comp.getName(), PollerConstants.COMPONENT_STATE_RUNNING, admin().getComponentManager());
         watcher.start();

         // Send activation request
         try
         {
            admin().getProfileManager().assignPopulatedProfile
                (args[1], comp.getName(), (byte)state, dwp, fp, idp);
         }
         catch (Exception e)
         {
            watcher.unblock = true;
            throw e;
         }

         try
         {
            watcher.block();
         }
         catch (Exception ex)
         {
            throw ex;
         }
      }
      else if (comp.getType() == PollerConstants.AGENT_DISCOVERER)
      {
         if (append)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.append"));
         }
         else if (replace)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.replace"));
         }
         else if (update)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.update"));
         }
         else if (remove)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.remove"));
         }
         else if (dwp != null)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.dwprofile"));
         }
         else if (fp != null)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.filterprofile"));
         }

         // Check the profile exists.
         isValidDiscoveryProfile(args[1]);

         // For this type the profile is assigned first and the component is then started
         // explicitly. The watcher for Ready is built only after the start request.
         admin().getProfileManager().assignAgentDiscoveryProfile
             (args[1], comp.getName());

         admin().getComponentManager().startComponent(comp.getName());

         watcher = new ComponentWatcher(COMPONENT_ACTION_TIMEOUT,
            comp.getName(), PollerConstants.COMPONENT_STATE_READY, admin().getComponentManager());
         watcher.start();

         try
         {
            watcher.block();
         }
         catch (Exception ex)
         {
            throw ex;
         }
      }
      else if (comp.getType() == PollerConstants.ACTIVE_COLLECTOR)
      {
         if (append)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.append"));
         }
         else if (replace)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.replace"));
         }
         else if (update)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.update"));
         }
         else if (remove)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.remove"));
         }
         else if (fp != null)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.filterprofile"));
         }

         // Check the profile exists.
         isValidActiveCollectorProfile(args[1]);

         // Check the dwprofile exists
         if (dwp != null)
         {
            isValidDataWriterProfile(dwp);
         }

         // The state is fixed at 1 for this type. An ID profile is neither checked nor passed on.
         state = 1;

         watcher = new ComponentWatcher(COMPONENT_ACTION_TIMEOUT,
            comp.getName(), PollerConstants.COMPONENT_STATE_RUNNING,
            admin().getComponentManager());
         watcher.start();

         // Send activation request
         try
         {
            admin().getProfileManager().assignActiveCollectorProfile
                (args[1], comp.getName(), (byte)state, dwp);
         }
         catch (Exception e)
         {
            watcher.unblock = true;
            throw e;
         }

         try
         {
            watcher.block();
         }
         catch (Exception ex)
         {
            throw ex;
         }
      }
      else if (comp.getType() == PollerConstants.EVENT_COLLECTOR)
      {
         // replace and remove are accepted here but do not change the state, which stays 1. A
         // filter profile is not used.
         state = 1;

         if (append)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.append"));
         }
         else if (update)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.update"));
         }

         // Check the eventcollector profile exists.
         isValidEventCollectorProfile(args[1]);

         // Check the dwprofile exists
         if (dwp != null)
         {
            isValidDataWriterProfile(dwp);
         }

         // Check the idp exists
         if (idp != null)
         {
            isValididProfile(idp);
         }

         watcher = new ComponentWatcher(COMPONENT_ACTION_TIMEOUT,
            comp.getName(), PollerConstants.COMPONENT_STATE_RUNNING,
            admin().getComponentManager());
         watcher.start();

         // Send activation request
         try
         {
            admin().getProfileManager().assignEventCollectorProfile
                (args[1], comp.getName(), (byte)state, dwp, idp);
         }
         catch (Exception e)
         {
            watcher.unblock = true;
            throw e;
         }

         try
         {
            watcher.block();
         }
         catch (Exception ex)
         {
            throw ex;
         }
      }
   }

   /**
    * This will start a group running.
    * @param args This is an array of <code>String</code> values which make 
    *             up the groupname
    */
   public void startGroup(String[] args) throws Exception
   {
      if (args.length < 1)
      {
         return;
      }

      int i;
      Vector groups = new Vector();
      String groupname = new String();

      // Any failure is passed on to the caller.
      try
      {
         groups = cc.getAdmin().getDeployManager().getGroupNames(false);

         // The words are joined with single spaces, so ["Core", "Routers"] gives "Core Routers".
         // That string must match a group name exactly.
         for (i = 0; i < (args.length - 1); i++)
         {
            groupname += (args[i] + " ");
         }

         groupname += args[args.length - 1];

         if (!groups.contains(groupname))
         {
            System.out.print(CmdI18N.get("err.cannotStartGroup"));
            return;
         }

         // The group change is tagged with this tool's own component name.
         cc.getAdmin().getDeployManager().changeGroupState
            (groupname, admin().getComponentState().getName(), true);

         System.out.print(groupname + " " + CmdI18N.get("msg.acknowledgeStart"));
         return;
      }
      catch (Exception e)
      {
         throw e;
      }
   } 

   /**
    * Asks for confirmation and then sends a shutdown request, either for a
    * named group or for the given components.
    */
   public void shutDown(String[] args) throws Exception
   {
      // The group form stops only the components running in a particular group.
      String groupname = new String();
      String answer = new String();
      Vector groups = new Vector();

      // A lone group keyword with no name falls through to the component form and is treated as a
      // component name.
      if (args.length >= 2 && args[0].equalsIgnoreCase(CmdI18N.get("arg.group")))
      {
         int i;
         try
         {
            groups = cc.getAdmin().getDeployManager().getGroupNames(true);

            // Start at 1 to skip the group keyword, so ["group", "Core", "Routers"] gives "Core
            // Routers".
            for (i = 1; i < args.length - 1; i++)
            {
                groupname += (args[i] + " ");
            }

            groupname += args[args.length - 1];

            if (!groups.contains(groupname))
            {
               System.out.print(CmdI18N.get("err.cannotStopGroup"));
               return;
            }

            if (groups.contains(groupname))
            {
               answer = cc.confirmShutdown(groupname);

               // Answers longer than one character are refused. A single character is upper-cased
               // and looked up in the acknowledge string.
               if (answer.length() > 1)
               {
                  System.out.print(CmdI18N.get("err.notshuttingdown") + " " + groupname);
                  return;
               }

               // Only go ahead when the answer is an acknowledgement
               if (answer.length() == 0 || CmdI18N.get("cmd.acknowledgestring").indexOf(
                  answer.toUpperCase().charAt(0)) == -1)
               {
                  System.out.print(CmdI18N.get("err.notshuttingdown") + " " + groupname);
                  return;
               }

               cc.getAdmin().getDeployManager().changeGroupState
                  (groupname, admin().getComponentState().getName(), false);
               System.out.print(groupname + " " + CmdI18N.get("msg.acknowledgeStop"));
            }
            else
            {
               System.out.print(CmdI18N.get("err.cannotStopGroup"));
            }

            return; 
         }
         catch (Exception e)
         {
            throw e;
         }
      }
      else
      {
        answer = cc.confirmShutdown(args[0]);

        if (answer.length() > 1)
        {
           System.out.print(CmdI18N.get("err.notshuttingdown"));
           return;
        }

        if (answer.length() != 0 && CmdI18N.get("cmd.acknowledgestring").indexOf(
           answer.toUpperCase().charAt(0)) != -1)
        {
           try
           {
              // The whole argument array is passed on. Any failure from the shutdown request is
              // passed on to the caller.
              admin().getComponentManager().shutdown(args,
                    admin().getComponentState().getName());
           }
           catch (Exception cse)
           {
              throw cse;
           }
        }
        else
        {
           System.out.print(CmdI18N.get("err.notshuttingdown"));
           return;
        }
      }
   }

   /**
    * This will cause a component in the poller system to start up again
    * without waiting for activation.
    * @see #startComponent
    */
   public void startComponentBackground(String[] args, boolean append,
      boolean replace, boolean update, boolean remove, 
      String dwp, String fp, String idp) throws Exception
   {
      ComponentState comp=null;
      int state = 0;

      comp = getComponent(args[0]);

      if (!comp.canRun())
      {
         throw new IllegalActionException();
      }

      if (comp.getType() == PollerConstants.COLLECTOR)
      {
         state = 0;
         if (replace)
         {
            state = 1;
         }

         if (update)
         {
            state = 2;
         }

         if (remove)
         {
            state = 3;
         }

         // Check the profile exists.
         isValidPopulatedProfile(args[1]);

         // Check the dwprofile exists
         if (dwp != null)
         {
            isValidDataWriterProfile(dwp);
         }

         // Check the fp exists
         if (fp != null)
         {
            isValidFilterProfile(fp);
         }

         // Check the idp exists
         if (idp != null)
         {
            isValididProfile(idp);
         }

         // Send activation request
         admin().getProfileManager().assignPopulatedProfile
             (args[1], comp.getName(), (byte)state, dwp, fp, idp);
      }
      else if (comp.getType() == PollerConstants.AGENT_DISCOVERER)
      {
         if (append)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.append"));
         }
         else if (replace)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.replace"));
         }
         else if (update)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.update"));
         }
         else if (remove)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.remove"));
         }
         else if (dwp != null)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.dwprofile"));
         }
         else if (fp != null)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.filterprofile"));
         }

         // Check the profile exists.
         isValidDiscoveryProfile(args[1]);

         admin().getProfileManager().assignAgentDiscoveryProfile
             (args[1], comp.getName());

         admin().getComponentManager().startComponent(comp.getName());
      }
      else if (comp.getType() == PollerConstants.ACTIVE_COLLECTOR)
      {
         if (append)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.append"));
         }
         else if (replace)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.replace"));
         }
         else if (update)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.update"));
         }
         else if (remove)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.remove"));
         }
         else if (fp != null)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.filterprofile"));
         }

         // Check the profile exists.
         isValidActiveCollectorProfile(args[1]);

         // Check the dwprofile exists
         if (dwp != null)
         {
            isValidDataWriterProfile(dwp);
         }

         state = 1;

         // Send activation request
         admin().getProfileManager().assignActiveCollectorProfile
             (args[1], comp.getName(), (byte)state, dwp);
      }
      else if (comp.getType() == PollerConstants.EVENT_COLLECTOR)
      {
         state = 1;

         if (append)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.append"));
         }
         else if (update)
         {
            throw new InvalidArgumentException(CmdI18N.get("arg.update"));
         }

         // Check the profile exists.
         isValidEventCollectorProfile(args[1]);

         // Check the dwprofile exists
         if (dwp != null)
         {
            isValidDataWriterProfile(dwp);
         }

         // Check the idp exists
         if (idp != null)
         {
            isValididProfile(idp);
         }

         // Send activation request
         admin().getProfileManager().assignEventCollectorProfile
             (args[1], comp.getName(), (byte)state, dwp, idp);
      }
   }

   /**
    * Checks for the validity of a specified poller profile name.
    * @param name The profile name to validate.
    */
   private void isValidPopulatedProfile(String name) throws Exception
   {
      Vector profiles = admin().getProfileManager().
                                        getPopulatedProfileNames();
      Iterator it = profiles.iterator();

      while (it.hasNext())
      {
         // This is an exact, case-sensitive match on each entry's toString(), unlike the host and
         // component lookups, which ignore case. The other profile checks below follow the same
         // rule.
         if (name.equals(it.next().toString()))
         {
            return;
         }
      }
      throw new InvalidProfileException(name);
   }

   /**
    * Checks for the validity of a specified discovery profile name.
    * @param name The profile name to validate.
    */
   private void isValidDiscoveryProfile(String name) throws Exception
   {
      Vector profiles = admin().getProfileManager().
                                        getAgentDiscoveryProfileNames();
      Iterator it = profiles.iterator();

      while (it.hasNext())
      {
         if (name.equals(it.next().toString()))
         {
            return;
         }
      }
      throw new InvalidProfileException(name);
   }

   /**
    * Checks for the validity of a specified Active Collector profile name.
    * @param name The profile name to validate.
    */
   private void isValidActiveCollectorProfile(String name) throws Exception
   {
      Vector profiles = admin().getProfileManager().
                                        getActiveCollectorProfileNames();
      Iterator it = profiles.iterator();

      while (it.hasNext())
      {
         if (name.equals(it.next().toString()))
         {
            return;
         }
      }
      throw new InvalidProfileException(name);
   }

   /**
    * Checks for the validity of a specified Event Collector profile name.
    * @param name The profile name to validate.
    */
   private void isValidEventCollectorProfile(String name) throws Exception
   {
      Vector profiles = admin().getProfileManager().
                                        getEventCollectorProfileNames();
      Iterator it = profiles.iterator();

      while (it.hasNext())
      {
         if (name.equals(it.next().toString()))
         {
            return;
         }
      }
      throw new InvalidProfileException(name);
   }

   /**
    * Checks for the validity of a specified datawriter profile name.
    * @param name The profile name to validate.
    */
   private void isValidDataWriterProfile(String name) throws Exception
   {
      Vector profiles = admin().getProfileManager().
                                        getDataWriterProfileNames();
      Iterator it = profiles.iterator();

      while (it.hasNext())
      {
         if (name.equals(it.next().toString()))
         {
            return;
         }
      }
      throw new InvalidProfileException(name);
   }

   /**
    * Checks for the validity of a specified filter profile name.
    * @param name The profile name to validate.
    */
   private void isValidFilterProfile(String name) throws Exception
   {
      Vector profiles = admin().getProfileManager().
                                        getFilterProfileNames();
      Iterator it = profiles.iterator();

      while (it.hasNext())
      {
         if (name.equals(it.next().toString()))
         {
            return;
         }
      }
      throw new InvalidProfileException(name);
   }

   /**
    * Checks for the validity of a specified ID profile name.
    * @param name The profile name to validate.
    */
   private void isValididProfile(String name) throws Exception
   {
      Vector profiles = admin().getProfileManager().
                                        getIDProfileNames();
      Iterator it = profiles.iterator();

      while (it.hasNext())
      {
         if (name.equals(it.next().toString()))
         {
            return;
         }
      }
      throw new InvalidProfileException(name);
   }

   /**
    * Checks for the validity of a specified host name.
    * @param host The host name to validate.
    */
   private void isValidHost(String host) throws Exception
   {
      // A host counts as valid only if a startup daemon is registered on it. The comparison
      // ignores case.
      Vector components = admin().getComponentManager().
                                        getComponentsByType(PollerConstants.STARTUP_DAEMON);
      Iterator it = components.iterator();

      while (it.hasNext())
      {
         if (host.compareToIgnoreCase(((ComponentState)it.next()).getHost()) == 0)
         {
            return;
         }
      }
      throw new InvalidHostException(host);
   }

   /**
    * Returns the named component (if it exists).
    * @param name The name of the component to find.
    */
   private ComponentState getComponent(String name) throws Exception
   {
      Vector components = admin().getComponentManager().
                                        getComponents();
      Iterator it = components.iterator();

      while (it.hasNext())
      {
         ComponentState cs = (ComponentState)it.next();

         // The first case-insensitive match is returned. No match throws
         // ComponentNotFoundException.
         if (name.compareToIgnoreCase(cs.getName()) == 0)
         {
            return cs;
         }
      }

      throw new ComponentNotFoundException(name);
   }

   /**
    * This is a simple thread that watches the state of a specified component
    * for a lifetime spanning the current system time up to the specified
    * number of seconds.
    */
   class ComponentWatcher extends Thread
   {
      /**
       * Shared between the watcher thread and the thread calling block(). unblock and error are
       * the handoff between them, and component may be replaced by checkStart().
       */
      long expiryTime = 0;
      int timeout = 0;
      String component = null;
      volatile String error = null;
      byte targetState = 0;
      byte secondaryState = 0;
      boolean doSecondary = false;
      volatile boolean unblock = false;
      Object waiting = new Object();
      ComponentManagementInterface manager = null;
      Vector componentNames = null;

      /**
       * Basic constructor.
       * @param timeout The maximum number of seconds that we wish to block for.
       * @param component The name of the component in the poller system that
       *                  we are interested in.
       * @param targetState The state that we are waiting for.
       * @see PollerConstants
       */
      public ComponentWatcher(int timeout, String component, byte targetState,
         ComponentManagementInterface csi) throws Exception
      {
         // Expiry is kept in whole seconds. For example, 5,000,900 ms with a timeout of 60 gives
         // 5,000 + 60 = 5,060. The truncation means the real wait can be up to a second shorter
         // than timeout.
         this.expiryTime = (System.currentTimeMillis() / 1000) + timeout;
         this.timeout = timeout;
         this.component = component;
         this.targetState = targetState;
         this.manager = csi;

         try {
            // This snapshot of registry names is taken at construction. checkStart() treats any
            // later name that is not in it as the new component, so the watcher must be built
            // before the create request is sent.
            this.componentNames = csi.getRegistryComponentsByName(component);

	    // Only watches for a state change are refused when the component is already in the Error state. A
	    // target-Up watch waits for a component that does not exist yet, so there is nothing to
	    // check.
	    if (targetState != PollerConstants.COMPONENT_STATE_UP) {
	        ComponentState	selectedComponent= csi.getComponentState(component);

		if (selectedComponent != null &&
		    selectedComponent.getState() == PollerConstants.COMPONENT_STATE_ERROR) 
		    throw new Exception("Can't watch state change for component in Error state.");
	    }
         }
         catch (Exception e)
         {
            throw new Exception("ComponentWatcher: unable to initialise - "
                                + e.getMessage());
         }
      }

      /**
       * Constructor to watch for a two state alteration: once the new
       * component has appeared, the watcher goes on waiting for the
       * second state.
       * @param timeout The maximum number of seconds that we wish to block for.
       * @param component The name of the component in the poller system that
       *                  we are interested in.
       * @param targetState The state that we are waiting for.
       * @param targetState2 The other state that we require the component
       *                     to go to.
       * @see PollerConstants
       */
      public ComponentWatcher(int timeout, String component, byte targetState,
         byte targetState2, ComponentManagementInterface csi) throws Exception
      {
         this(timeout, component, targetState, csi);
         this.secondaryState = targetState2;
         doSecondary = true;
      }

      /**
       * Blocks the calling thread, just waiting until the other thread gives
       * up the goods, either the start of a new thread or the completion of
       * a state change for a component.
       */
      public final void block() throws Exception
      {
         // block() holds the waiting monitor for the whole wait and checks unblock every 500 ms.
         // The monitor is not used for wait/notify. It is used only because run() ends by entering
         // the same monitor, so the watcher thread cannot finish while a caller is still inside
         // block().
         synchronized(waiting)
         {
            while (!unblock)
            {
               try
               {
                  Thread.currentThread().sleep(500);
               }
               catch (Exception ex){}
            }

            if (error != null)
            {
               throw new Exception(error);
            }
         }
         return;
      }

      /**
       * Checks the current state of the component and returns true when
       * it arrives in the required target state.
       */
      private final boolean checkState()
      {
         try
         {
            // A component that drops out of the manager ends the watch with an error instead of
            // waiting out the timeout.
            if (!manager.isComponentKnown(component))
            {
               error = CmdI18N.get("err.compDied") + " " + component;
               return true;
            }

            ComponentState cs = manager.getComponentState(component);

            // No state reported yet, so keep polling.
            if (cs == null)
            {
               return false;
            }
            else if (cs.getState() == targetState)
            {
               return true;
            }
            else if (cs.getState() == PollerConstants.COMPONENT_STATE_ERROR)
            {
               // The Error state ends the watch as a failure rather than waiting for a target that the
               // component will not reach from there.
               error = CmdI18N.get("err.compFailed") + " " + component;
               return true;
            }
         }
         catch (Exception e)
         {
            // Lookup failures are only traced. The poll counts as "not yet" and is retried until
            // the timeout.
            if (Trace.isBitSet(0, 1))
	       Trace.send(0, 1, 
	       e.getMessage());
         }

         return false;
      }

      /**
       * Like checkState, but for initialization.
       */
      private final boolean checkStart()
      {
         String name = null;

         try
         {
            Vector temp = manager.getRegistryComponentsByName(component);

            for (int i = 0; i < temp.size(); i++)
            {
               if (!componentNames.contains(temp.elementAt(i)))
               {
                  // New one!
                  // Probably.
                  name = (String)temp.elementAt(i);
                  // Switch the watched name to the newly registered one, so that the
                  // secondary-state check follows the new component rather than the requested
                  // name.
                  this.component = name;
                  return true;
               }
            }
         }
         catch (Exception e)
         {
            if (Trace.isBitSet(0, 1))
	       Trace.send(0, 1,
	       e.getMessage());
         }

         return false;
      }

      /**
       * Break the lock if necessary, annoying if we time-out.
       */
      private final void doTimeout()
      {
         // Assign error before setting unblock. block() reads error as soon as it sees unblock, so
         // the other order could let a timeout return as if the state had been reached.
         error = CmdI18N.get("err.compStartTimeout") + " " + component;
         unblock = true;

         try
         {
            if (targetState == PollerConstants.COMPONENT_STATE_UP)
            {
               if (Trace.isBitSet(0, 18))
	          Trace.send(0, 18,
		     "The component " + component + " did not start inside "
	             + "the timeout period (" + timeout + " seconds)");
	      
               // expiryTime is passed as the log time, in seconds. The arguments carry the
               // component name and the timeout.
               manager.logMessage("CmdControl", expiryTime,
                  PollerConstants.SEVERITY_WARNING, 2456,
                  new String[]{component, "" + timeout});
             }
             else
             {
               if (Trace.isBitSet(0, 18))
	          Trace.send(0, 18,
	          "The component " + component + " did not achieve the "
	          + "requested state inside the timeout period (" + timeout
	          + " seconds)");

               // The target state's name is taken from COMPONENT_STATE_NAMES, using targetState as
               // the index.
               manager.logMessage("CmdControl", expiryTime,
                  PollerConstants.SEVERITY_WARNING,
		  2457,
                  new String[]{component, PollerConstants.
                  COMPONENT_STATE_NAMES[targetState], 
		  "" + timeout});
             }
         }
         catch (Exception e) {
            if (Trace.isBitSet(0, 1))
	       Trace.send(0, 1, 
	       e.getMessage());
         }
      }

      /**
       * Polls the component until it reaches the target state or the
       * watcher times out.
       */
      public void run()
      {
         // Poll every 500 ms until the target is reached or, when timeout is not 0, until the
         // current second passes expiryTime. With timeout 0 the loop only ends through unblock.
         while ((((System.currentTimeMillis() / 1000) < expiryTime) || (timeout == 0)) && !unblock)
         {
            // Check for target state.
            if (targetState == PollerConstants.COMPONENT_STATE_UP)
            {
               if (checkStart())
               {
                  if (doSecondary && (error == null))
                  {
                     // The new component has been found, so keep looping with the secondary
                     // target. The next pass goes through checkState() on the renamed component.
                     // expiryTime is not reset, so both phases share one timeout budget.
                     targetState = secondaryState;
                     continue;
                  }
                  unblock = true;
                  break;
               }
            }
            else if (targetState == PollerConstants.COMPONENT_STATE_DOWN)
            {
               try {
                  // An exit watch (target Down) is done as soon as the manager no longer knows the
                  // component. Exceptions are ignored and the check is retried on the next pass.
                  if (!manager.isComponentKnown(component))
                  {
                     unblock = true;
                     break;
                  }
               }
               catch (Exception e)
               {
               }
            }
            else
            {
               if (checkState())
               {
                  unblock = true;
                  break;
               }
            }

            try
            {
               Thread.currentThread().sleep(500);
            }
            catch (Exception ex) {
               if (Trace.isBitSet(0, 1))
	          Trace.send(0, 1,
                  ex.getMessage());
            }
         }

         if (!unblock)
         {
            doTimeout();
         }

         // Wait until block() has let go of the lock.
         synchronized (waiting)
         {
         }
      }
   }

   /**
    * Checks the name is valid.
    */
   private boolean isValid(String name)
   {
      // Names containing '-' or '.' are rejected. Anything else passes, including the empty
      // string.
      if (name.indexOf("-") != -1)
      {
         return false;
      }

      if (name.indexOf(".") != -1)
      {
         return false;
      }

      return true;
   }

   /**
    * This will attempt to ping a remote host several times and print each
    * result; it throws if none of the attempts succeeded.
    * @param args The host to ping, optionally followed by a community string.
    */
    public void pingAgent(String args[]) throws Exception
    {
       boolean totalres=false;
       String host = args[0];
       String commString = null;

       // If there was a community string passed to the command line,
       // use it.  If not, use a null string and rely on the internal default.
       if (args.length > 1) commString = args[1];

       // All PING_ATTEMPTS attempts always run and each result is printed. The command succeeds if
       // at least one attempt succeeded.
       for (int i = 0; i < PING_ATTEMPTS; i++)
       {
          // Each attempt is given SNMP_PING_TIMEOUT milliseconds, 3000 unless the property
          // overrides it.
          SnmpPing ping = SnmpPing.ping(host, commString,
             SNMP_PING_TIMEOUT);

          System.out.println(ping.toString());

          totalres |= ping.isSuccess();
       }

       SnmpPing.shutdownConnection();
       if (totalres == false)
          throw new Exception(CmdI18N.get("err.pingFailed") + " " + host);
    }

}
