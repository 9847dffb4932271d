/*
 * Runs the deploy check loop and answers remote group queries over RMI. createInstance builds one
 * shared instance that reads the deploy profile named by properties and schedules itself and each
 * profiled component with the scheduler, reporting success only if the profile loaded. On each
 * timer tick it checks every host, remembers each host's last state by name, sends mail when a
 * host leaves the good state, and asks hosts that are not good to repair. Remote callers list
 * groups, list a group's components, and enable or disable a group.
 */
package com.renlalio.metrica.poller.deploymanager;

import com.renlalio.metrica.poller.administration.AdministratorInterface;
import com.renlalio.metrica.poller.administration.PropertyManagementInterface;
import com.renlalio.metrica.poller.profiles.DeployProfile;
import com.renlalio.metrica.poller.profiles.DeployProfileXmlReader;
import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PollerTimeable;
import com.renlalio.metrica.poller.utils.PortPicker;
import com.renlalio.metrica.trace.Trace;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class DeployManager extends UnicastRemoteObject
    implements PollerTimeable, DeployManagerInterface
{
    private static final String DEFAULT_DEPLOY_PROFILE = "profiles/deployProfile.xml";
    /**
     * Shared instance, built once by createInstance and kept even when its profile failed to load.
     */
    private static DeployManager deployManager = null;
    /**
     * Read when the constructor exports the object, so setPortPicker has to run before
     * createInstance for its factory to be used.
     */
    private static AdministratorRMISocketFactory adminSocketFactory = null;

    private AdministratorInterface       admin      = null;
    private PropertyManagementInterface  properties = null;
    private ComponentController cc                   = null;
    private Scheduler          scheduler            = null;
    private DeployProfile      profile              = null;
    private Vector              groups=null;
    /**
     * Static, and set only once a profile was loaded and scheduled, so it decides whether
     * createInstance hands out the instance.
     */
    private static   boolean           sucessfullInitialize = false;
    /**
     * Last checked state per host name, stored as Byte; a host with no entry counts as bad.
     */
    private Hashtable hostStates=new Hashtable();
//--------------------------------------------------------------------------------------------//
    public static DeployManager createInstance( AdministratorInterface adm )
                throws Exception
    {

        // A second call does not retry construction: it returns the existing instance, or null
        // again if that instance had no profile. If the constructor throws, the field stays null
        // and a later call tries again.
        if ( deployManager == null )
            deployManager = new DeployManager( adm );

        if ( sucessfullInitialize )
            return deployManager;
        else
            return null;
    }

    private DeployManager( AdministratorInterface adm ) throws Exception
    {
        // Port 0 lets RMI pick the port, and the same factory serves both client and server
        // sockets.
        super( 0, adminSocketFactory, adminSocketFactory );

        admin      = adm;
        properties = admin.getPropertyManager();
        cc         = ComponentController.createInstance( adm );
        Scheduler.setComponentManager( admin.getComponentManager() );
        scheduler  = Scheduler.getInstance();

        // Load the profile
        String profileDirectory = null;
        String profileFileName  = null;
        // The path joins the profile directory with the admin.deploy.profile file name, so
        // /opt/profiles and deploy.xml give /opt/profiles/deploy.xml. A directory that is missing
        // or not a directory, or any failed property lookup, falls back to the relative default
        // path.
        try
        {
            profileDirectory = properties.getProperty( "admin.profileDirectory" );
            File dir = new File( profileDirectory );
            if ( !dir.isDirectory() )
                throw new RemoteException( "The profile directory specified by the property admin.profileDirectory does not exist or is not readable" );

            profileFileName  = dir + File.separator + properties.getProperty( "admin.deploy.profile" );
        }
        catch (Exception ex)
        {
            profileFileName = DEFAULT_DEPLOY_PROFILE;
        }

        profile = loadProfile( profileFileName );
        // Without a profile nothing is scheduled and the success flag stays false, so
        // createInstance returns null.
        if ( profile != null )
        {
            // The manager itself is scheduled at the profile's check frequency, which drives
            // timerCallback; each component is then scheduled separately.
            scheduler.scheduleObject( this, profile.getCheckFrequency() );
            Vector components = profile.getComponents().getAllComponents();
            for ( int c = 0; c < components.size(); c++ )
            {
                Component component = (Component) components.get(c);
                scheduler.scheduleComponent( component );
            }
            sucessfullInitialize = true;
        }
    }

    private final DeployProfile loadProfile( String profile ) throws Exception
    {
        // A missing file is logged as a warning with code 5540 and gives null rather than an
        // exception, while any exception from the reader passes up through the constructor.
        if ( !( new File( profile ) ).exists() )
        {
            admin.getComponentManager().
                logMessage(
                    "DeployManager",
                    System.currentTimeMillis(),
                    PollerConstants.SEVERITY_WARNING,
                    5540,
                    new String[] { "File: " + profile + " does not exist." } );

            return null;
        }
        else
        {
            return DeployProfileXmlReader.read( profile );
        }
    }

    public final void start()
    {
        scheduler.start();
    }

    public static void setPortPicker( PortPicker pp )
    {
        adminSocketFactory = new AdministratorRMISocketFactory( pp,"DeployManager" );
    }
    //
    // DeployManagerInterface interface implementation
    // -------------------------------------------------------------------
    // -                                                                 -
    // -      Client Specific Interface (G/UI, Command Line, etc)        -
    // -                                                                 -
    // -------------------------------------------------------------------
    public Vector getGroupNames(boolean enabled)
    {
        // The enabled flag filters groups, so true lists enabled groups and false lists disabled
        // ones; names come out in Hashtable order.
        Vector response=new Vector();
        Iterator i=profile.getComponents().getGroups().values().iterator();
        while (i.hasNext()){
            Group group=(Group)i.next();
            if(group.isEnabled()==enabled)
                response.add(group.getName());
        
        }
        return response;
    }
    public Vector getComponentsByGroup(String groupName)
    {
        Vector response=new Vector();
        Group gr=profile.getComponents().getGroup(groupName);
        // An unknown group gives an empty list rather than an error.
        if(gr==null)
            return response;
        Iterator i=gr.getChildren().iterator();
        while (i.hasNext()){
            Component comp=(Component)i.next();
            response.add(comp.getComponentName());
        
        }
        return response;
    }
    /**
     * An unknown group is ignored without logging. Otherwise the request is logged as a warning
     * with code 5541, naming the source address and whether it asks for start up or shutdown,
     * before the group's enabled flag is set.
     */
    public void changeGroupState(String target,String sourceIP,boolean setState) throws RemoteException{
        Group gr=profile.getComponents().getGroup(target);
        if(gr==null)
            return;
        gr.getChildren();
        if(setState==false)
            admin.getComponentManager().logMessage(
                    "DeployManager",
                    System.currentTimeMillis(),
                    PollerConstants.SEVERITY_WARNING,
                    5541,
                    new String[]{"Source "+sourceIP+" has requested a shutdown of group "+target});
        else
            admin.getComponentManager().logMessage(
                    "DeployManager",
                    System.currentTimeMillis(),
                    PollerConstants.SEVERITY_WARNING,
                    5541,
                    new String[]{"Source "+sourceIP+" has requested a start up of group "+target});
        gr.setEnabled(setState);
    }

    // -------------------------------------------------------------------
    // -                                                                 -
    // -      PollerTimeable interface enforced                          -
    // -                                                                 -
    // -------------------------------------------------------------------
    public void timerCallback( long timerId )
    {
        // Without a profile the tick does nothing.
        if ( profile != null )
        {
            Vector hosts = profile.getComponents().getAllHosts();
            if ( Trace.isBitSet( 0, 21 ) )
                Trace.send(   0, 21,
                              "Deploy Manager about to check for " + hosts.size() + " host(s)." );

            for ( int h = 0; h < hosts.size(); h++ )
            {
                Host host = (Host) hosts.get(h);
                try
                {
                    // The state recorded below is the one found here, before any makeStateGood
                    // call. A failure for one host is printed and the loop goes on with the next
                    // host.
                    byte state = host.checkState( admin.getComponentManager() );
                    if ( Trace.isBitSet( 0, 21 ) )
                            Trace.send(   0, 21,
                                          "Deploy Manager found host " + host.getName() + " with state " + AliveComponentStates.STATE_NAMES[state] );

                    Byte prev = (Byte) hostStates.get( host.getName() );
                    // Mail is sent only on a change from good to not good. For example, checks of
                    // Good then Poor send one mail on the second tick, and a third Poor tick sends
                    // none but still asks for repair. A host seen for the first time counts as
                    // bad, so a host already poor at startup sends no mail.
                    byte hostLast = ( prev == null ) ? AliveComponentStates.STATE_BAD : prev.byteValue();
                    if ( !host.isStateGood() )
                    {
                        if ( hostLast == AliveComponentStates.STATE_GOOD )
                        {
                            SmtpEmailDispatcher.sendMail("SNMP Gateway status\n", host.toString( admin.getComponentManager() ));
                            if ( Trace.isBitSet( 0, 21 ) )
                                Trace.send(   0, 21,
                                              "Deploy Manager sent mail about host " + host.getName() + "."  );
                        }
                        // Repair is requested on every tick the host is not good, not only on the
                        // transition.
                        host.makeStateGood( admin.getComponentManager() );
                    }

                    hostStates.put( host.getName(), new Byte( state ) );
                }
                catch ( Exception e )
                {
                    System.err.println( "Unable to check host " + host.getName() );
                    Debug.print( "DeployManager: timercallback", e );
                }
            }
        }
    }

    public String version()
    {
        return "%A%";
    }
}
