/*
 * Validates and carries out deploy actions on registered components through one shared instance
 * bound to an administrator. Each action first finds the component by name in the component
 * manager's current list and checks that the component allows the action. It then calls the
 * component manager or, for starts, checks each supplied profile name against the profile
 * manager's lists before assigning it. createInstance must succeed before getInstance returns
 * anything but null, and the two managers fetched in the constructor are reused by every later
 * call.
 */
package com.renlalio.metrica.poller.deploymanager;

import com.renlalio.metrica.poller.administration.AdministratorInterface;
import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.administration.ProfileManagementInterface;
import com.renlalio.metrica.poller.cmdline.ComponentNotFoundException;
import com.renlalio.metrica.poller.cmdline.IllegalActionException;
import com.renlalio.metrica.poller.cmdline.InvalidProfileException;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.utils.PollerConstants;

import java.util.Iterator;
import java.util.Vector;

public class ComponentController
{
    /**
     * Single shared instance, set by the first successful createInstance and not replaced
     * afterwards.
     */
    private static ComponentController cc                     = null;
    private AdministratorInterface      adm                   = null;
    private ComponentManagementInterface cm                   = null;
    private ProfileManagementInterface   pm                   = null;


    // -------------------------------------------------------------------
    // -                                                                 -
    // -       Abstraction and data Methods                              -
    // -                                                                 -
    // -------------------------------------------------------------------
    private ComponentController( AdministratorInterface adm ) throws Exception
    {
        // Both managers are read once here, so a later change in what the administrator returns is
        // not seen by this controller.
        this.adm = adm;
        this.cm  = this.adm.getComponentManager();
        this.pm  = this.adm.getProfileManager();
    }

    /**
     * Only the first call builds the controller; later calls return that same instance and ignore
     * their argument. If the constructor throws, the field stays null and the next call tries
     * again.
     */
    static public synchronized ComponentController createInstance( AdministratorInterface adm ) throws Exception
    {
        if ( cc == null )
            cc = new ComponentController( adm );
        
        return cc;
    }

    /**
     * Returns null until createInstance has succeeded.
     */
    public static synchronized ComponentController getInstance()
    {
        return cc;
    }

    public final ComponentManagementInterface getComponentManager() throws Exception
    {
        return cm;
    }

    // -------------------------------------------------------------------
    // -                                                                 -
    // -       The controller specific Methods                           -
    // -                                                                 -
    // -------------------------------------------------------------------

    public void newComponent( byte type, String host, String name ) throws Exception
    {
        // A false result becomes a plain exception whose text takes the type's name from
        // COMPONENT_NAMES by the type byte, so a type outside that array fails with an index error
        // instead.
        if ( cm.initializeComponent( host, type, name ) == false )
            throw new Exception( "Error starting new component " + PollerConstants.COMPONENT_NAMES[type] );
    }
    public void removeComponent( String name ) throws Exception
    {
        try
        {
            ComponentState cs = getComponent( name );
            // The registry's own spelling of the name is passed on, since the lookup matched the
            // caller's name ignoring case; a component that refuses to exit gives
            // IllegalActionException and nothing is sent.
            if(cs.canExit())
                cm.exitComponent(cs.getName());
            else
                throw new IllegalActionException();
        }
        catch ( Exception e){ throw e; }
    }

    /**
     * Null data writer, filter and ID profiles are skipped, but the main profile is checked in
     * every handled type. Any name missing from its list throws InvalidProfileException before
     * anything is assigned.
     */
    public void startComponent( String component, String profile, byte updateMode, String dwProfile, String filterProfile, String idProfile ) throws Exception
    {
        ComponentState cs = getComponent( component );
        if(cs.canRun())
        {
            switch ( cs.getType() )
            {
                // Type 3 checks up to four profiles and assigns them with the caller's update
                // mode; like types 7 and 8 it does not call startComponent here.
                case 3 :
                    isValidPopulatedProfile( profile );
                    if ( dwProfile != null )
                        isValidDataWriterProfile( dwProfile );
                    if ( filterProfile != null )
                        isValidFilterProfile( filterProfile );
                    if ( idProfile != null )
                        isValididProfile( idProfile );
                    pm.assignPopulatedProfile( profile, cs.getName(), updateMode, dwProfile, filterProfile, idProfile );
                    break;
                // Only this branch starts the component explicitly, and only after its discovery
                // profile has been assigned.
                case 2 :
                    isValidDiscoveryProfile( profile );
                    pm.assignAgentDiscoveryProfile( profile, cs.getName() );
                    cm.startComponent(cs.getName());
                    break;
                // Type 7 takes no filter or ID profile and passes update mode 1 whatever
                // updateMode was given.
                case 7 :
                    isValidActiveCollectorProfile( profile );
                    if ( dwProfile != null )
                        isValidDataWriterProfile( dwProfile );
                    pm.assignActiveCollectorProfile( profile, cs.getName(), (byte) 1,dwProfile );
                    break;
                // Type 8 takes an optional ID profile but no filter profile, also with update mode
                // 1. For example, with dwProfile null and idProfile "x", only the event collector
                // profile and "x" are checked, and null goes on as the data writer profile.
                case 8 :
                    isValidEventCollectorProfile( profile );
                    if ( dwProfile != null )
                        isValidDataWriterProfile( dwProfile );
                    if ( idProfile != null )
                        isValididProfile( idProfile );
                    pm.assignEventCollectorProfile( profile, cs.getName() , (byte) 1,dwProfile, idProfile);
                    break;
                // Types without a branch are refused even when the component reports that it can
                // run.
                default :
                    throw new Exception("Unknown component");
            }
        }else
            throw new IllegalActionException();
    }

    public void shutDown( String target )
    {
        try
        {
            // The single target is wrapped in a one-element array with DeployManager named as the
            // requester; any exception is dropped, so the caller cannot tell whether the shutdown
            // was accepted.
            cm.shutdown( new String[] {target}, "DeployManager" );
        }
        catch (Exception ex) {}
    }
    // -------------------------------------------------------------------
    // -                                                                 -
    // -       Profile and Component Checking                            -
    // -                                                                 -
    // -------------------------------------------------------------------
    private void isValidPopulatedProfile( String name ) throws Exception
    {
        // Each profile check below works the same way. It fetches the current name list on every
        // call, compares each entry's toString with the name exactly and case-sensitively, and
        // returns on the first match. An empty list or no match throws InvalidProfileException
        // carrying the name, and a null name throws NullPointerException from equals once the list
        // has any entry.
        Vector profiles = pm.getPopulatedProfileNames();
        for ( int p = 0; p < profiles.size(); p++ )
        {
            if (name.equals(profiles.get(p).toString ()))
                return;
        }

        throw new InvalidProfileException( name );
    }

    private void isValidDiscoveryProfile( String name ) throws Exception
    {
        Vector profiles = pm.getAgentDiscoveryProfileNames();
        for ( int p = 0; p < profiles.size(); p++ )
        {
            if (name.equals(profiles.get(p).toString ()))
                return;
        }

        throw new InvalidProfileException( name );
    }

    private void isValidActiveCollectorProfile( String name ) throws Exception
    {
        Vector profiles = pm.getActiveCollectorProfileNames();
        for ( int p = 0; p < profiles.size(); p++ )
        {
            if ( name.equals(profiles.get(p).toString ()) )
                return;
        }

        throw new InvalidProfileException( name );
    }
    private void isValidEventCollectorProfile( String name ) throws Exception
    {
        Vector profiles = pm.getEventCollectorProfileNames();
        for ( int p = 0; p < profiles.size(); p++ )
        {
            if (name.equals(profiles.get(p).toString ()))
                return;
        }

        throw new InvalidProfileException( name );
    
    }

    private void isValidDataWriterProfile( String name ) throws Exception
    {
        Vector profiles = pm.getDataWriterProfileNames();
        for ( int p = 0; p < profiles.size(); p++ )
        {
            if (name.equals(profiles.get(p).toString ()))
                return;
        }

        throw new InvalidProfileException( name );
    }

    private void isValidFilterProfile( String name ) throws Exception
    {
        Vector profiles = pm.getFilterProfileNames();
        for ( int p = 0; p < profiles.size(); p++ )
        {
            if (name.equals(profiles.get(p).toString ()))
                return;
        }

        throw new InvalidProfileException( name );
    }

    private void isValididProfile( String name ) throws Exception
    {
        Vector profiles = pm.getIDProfileNames();
        for ( int p = 0; p < profiles.size(); p++ )
        {
            if (name.equals(profiles.get(p).toString ()))
                return;
        }

        throw new InvalidProfileException( name );
    }

    private ComponentState getComponent( String name ) throws Exception
    {
        // Unlike the profile checks, component names match ignoring case, and the first match in
        // the manager's list wins. No match throws ComponentNotFoundException, and a null name
        // fails in compareToIgnoreCase once the list has any entry.
        Vector comps = cm.getComponents();
        Iterator iterator = comps.iterator();
        while(iterator.hasNext()){
            ComponentState cs=(ComponentState)iterator.next();
            if(name.compareToIgnoreCase(cs.getName())==0)
                return cs;
        }
        
        throw new ComponentNotFoundException(name);
    }
}
