/*
 * Tracks one deployable component on a host and keeps a good, poor or bad state for it,
 * identifying it first by a name tag and later by the full registered name it finds. checkState
 * reads the registry through ComponentManagementInterface to judge the component's health.
 * makeStateGood acts only on a bad state, first locating or requesting the component and then
 * restarting a continuous profile. componentName stays null until checkComponentAvailable matches
 * a registered component on the same host, and the profile paths depend on it. createdAtTime and
 * startedAtTime hold off repeated create or start requests for sixty seconds.
 */
package com.renlalio.metrica.poller.deploymanager;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.trace.Trace;

import java.util.Vector;

public class Component implements AliveComponent
{
    private String nameTag         = null;
    /**
     * Null until checkComponentAvailable matches a registered component, after which it is the key
     * passed to the registry and controller.
     */
    private String componentName   = null;
    private byte componentType     = (byte) 0;
    /**
     * Starting bad means the first makeStateGood call on an enabled component goes straight to
     * locating or creating it.
     */
    private byte state             = STATE_BAD;
    private Profile profile        = null;

    private Host    host           = null;
    /**
     * Package-visible, and read by checkState, makeStateGood and toString so that a disabled
     * component counts as good and is not recreated.
     */
    boolean enabled      = true;
    /**
     * Zero makes the first start check pass, because now minus zero is far beyond sixty seconds;
     * each start attempt resets it.
     */
    private long startedAtTime     = 0;
    /**
     * Like startedAtTime, but guards newComponent requests so a pending creation is not requested
     * twice within a minute.
     */
    private long createdAtTime     = 0;

    public Component( Host host, byte type, String name )
    {
        componentType = type;
        componentName = null;
        nameTag       = name;
        this.host     = host;
        state         = STATE_BAD;
        profile       = null;
    }

    public final String getNameTag()
    {
        return nameTag;
    }

    public final String getComponentName()
    {
        return componentName;
    }

    public final byte getComponentType()
    {
        return componentType;
    }

    public final void setProfile( Profile profile )
    {
        this.profile = profile;
    }

    public final Profile getProfile()
    {
        return profile;
    }

    public final boolean hasProfile()
    {
        return profile != null;
    }

    public byte getState()
    {
        return state;
    }
    public boolean isEnabled(){
        return enabled;
    }
    public void setEnabled(boolean enabled){
        this.enabled=enabled;
        // Disabling asks the controller to remove the component by its resolved name, and any
        // failure is swallowed. Re-enabling only sets the flag, and the next makeStateGood brings
        // the component back.
        try{
        if (!this.enabled)
            ComponentController.getInstance().removeComponent(componentName);
        }
        catch (Exception e){}
    
    }

    private void setState( byte newState )
    {
        // A transition is traced only when the state actually changes; STATE_NAMES is indexed by
        // the state byte, so states must be valid indices.
        if (state != newState)
        {
            if ( Trace.isBitSet( 0, 21 ) )
                Trace.send(   0, 21,
                              "STATE: " + (componentName == null ? nameTag : componentName) +
                              " from " + STATE_NAMES[state] + " to " + STATE_NAMES[newState] );
            state = newState;
        }
    }

    public boolean isStateGood()
    {
        return state == STATE_GOOD;
    }

    public byte checkState( ComponentManagementInterface cmi )
    {
        try
        {
            if ( Trace.isBitSet( 0, 21 ) )
                Trace.send(   0, 21,
                              "Checking state for component " + (componentName == null ? nameTag : componentName) );

            // Checks run in order: disabled counts as good, an unresolved name is resolved by
            // lookup, and otherwise the registry entry decides, where a missing entry means bad.
            if(!enabled)
                setState(STATE_GOOD);
            else if( componentName == null )
            {
                if ( checkComponentAvailable( cmi ) )
                    setState( STATE_GOOD );
                else
                    setState( STATE_BAD );
            }
            else
            {
                ComponentState cs = cmi.getComponent( componentName );
                if ( cs != null )
                {
                    // Until the profile's first start is done there is nothing to judge, so the
                    // component counts as good.
                    if ( profile == null || !profile.startFirstDone() )
                    {
                        // no check possible as component hasn't run.
                        setState( STATE_GOOD );
                    }
                    else
                    {
                        if (profile.isContinuous())
                        {
                            if ((cs.getState() != PollerConstants.COMPONENT_STATE_RUNNING) &&
                                ( cs.getState() != PollerConstants.COMPONENT_STATE_AWAITING_PROFILE))
                            {
                                long now = System.currentTimeMillis();
                                long runAgain = now - startedAtTime;
                                // Integer division gives a grace period. For example, 59999 ms
                                // gives 59 and stays good, while 60000 ms gives 60 and turns bad
                                // if the component is neither running nor awaiting a profile.
                                if (runAgain / 1000 < 60)
                                {
                                    // give the component one minute to start up
                                    setState(STATE_GOOD);
                                }
                                else
                                    setState(STATE_BAD);
                            }
                            else
                                setState( STATE_GOOD );
                        }
                        else
                            setState( STATE_GOOD );
                    }
                }
                else
                    setState( STATE_BAD );
            }
        }
        catch (Exception e)
        {
            // On an exception the state is left unchanged and the previous value is returned.
            if ( Trace.isBitSet( 0, 1 ) )
                Trace.send(   0, 1,
                              "Component.checkState: " + e );
        }
        return state;
    }

    public byte makeStateGood( ComponentManagementInterface cmi )
    {
        // Poor is left alone, and only bad triggers the create-then-run sequence below.
        switch ( state )
        {
            case STATE_GOOD :
                // no further action necessary.
                break;
            case STATE_POOR :
                // no further action necessary.
                break;
            case STATE_BAD  :
                if(!enabled)
                    setState(STATE_GOOD);
                else if ( createComponent( cmi ) )
                {
                    // Reached when createComponent reports success, which includes a creation
                    // merely requested and not yet registered.
                    if ( runContinuousProfile( cmi ) )
                        setState( STATE_GOOD );
                    else
                        setState( STATE_BAD );
                }
                else
                    setState( STATE_BAD );
                break;
        }
        return state;
    }


    // -------------------------------------------------------------------
    // -                                                                 -
    // -        Private Methods that do the actual work.                  -
    // -                                                                 -
    // -------------------------------------------------------------------
    private final boolean checkComponentAvailable( ComponentManagementInterface cmi )
    {
        // Registry failures are rethrown unchecked, so callers must catch RuntimeException, as
        // toString does.
        Vector components;
        try
        {
            components = cmi.getComponentsByType( componentType );
        }
        catch (Exception e)
        {
            throw new RuntimeException( e );
        }
        for ( int cs = 0; cs < components.size(); cs++ )
        {
            ComponentState componentState = (ComponentState) components.get(cs);
            if ( Trace.isBitSet( 0, 21 ) )
                Trace.send(   0, 21,
                              "checkComponentAvailable: testing " + componentState.getName() + " on host " + componentState.getHost() );
            // A component counts only if it runs on this component's host and its name carries the
            // same tag. The first match wins and is stored in componentName as a side effect.
            if (componentState.getHost().equals( host.getName() ))
            {
                if ( extractNameTag( componentState.getName() ).equals( nameTag ) )
                {
                    componentName = componentState.getName();
                    if ( Trace.isBitSet( 0, 21 ) )
                        Trace.send(   0, 21,
                                      "Found available component "+componentName+" with name tag " + extractNameTag( componentName ) + " at host " + host.getName() );
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean createComponent( ComponentManagementInterface cmi )
    {
        try
        {
            if ( Trace.isBitSet( 0, 21 ) )
                Trace.send(   0, 21,
                              "Correcting component " + nameTag );

            // An existing registered component is reused before any creation is requested, which
            // also resolves componentName.
            if ( checkComponentAvailable( cmi ) )
                return true;
            else
            {
                // create component
                long now = System.currentTimeMillis();
                long created = now - createdAtTime;
                // Within a minute of the last request it reports success without asking again. For
                // example, a request 30 s ago gives 30/1000-style division of 30000 ms to 30,
                // which is under 60, so the method returns true.
                if (created / 1000 < 60)
                {
                    // give the component one minute to start up
                    return true;
                }

                // The timestamp is recorded before the request, so a failing request is still not
                // retried for a minute.
                createdAtTime = now;

                ComponentController.getInstance().newComponent( componentType, host.getName(), nameTag );
                return true;
            }
        }
        catch (Exception e)
        {
            if ( Trace.isBitSet( 0, 21 ) )
                  Trace.send(   0, 21,
                              "ERROR: Failed to start component on host " + host.getName() + " : " + e.getMessage() );
            e.printStackTrace();
            // Any failure in lookup or creation makes makeStateGood set bad.
            return false;
        }
    }

    private final boolean runContinuousProfile( ComponentManagementInterface cmi )
    {
        try
        {
            if ( Trace.isBitSet( 0, 21 ) )
                Trace.send(   0, 21,
                              "Checking profile for " + nameTag );

            // Without a profile, or with a non-continuous one, there is nothing to keep running,
            // so this counts as success.
            if (profile == null)
                return true;

            if (!profile.isContinuous())
                return true;
            else
            {
                // profile is continuous so we need to run it.
                ComponentState componentState = cmi.getComponent( componentName );

                ComponentController cc = ComponentController.getInstance();
                // The registry state is read before the grace check, so a lookup failure ends in
                // the catch and returns false.
                byte state = componentState.getState();
                {
                    long now = System.currentTimeMillis();
                    long runAgain = now - startedAtTime;
                    if (runAgain / 1000 < 60)
                    {
                        // give the component one minute to start up
                        return true;
                    }

                    // The timestamp is refreshed even when the component is already running, so
                    // any restart waits another minute.
                    startedAtTime = now;

                    // Only a component that is not running is restarted with the profile's
                    // settings.
                    if (state != PollerConstants.COMPONENT_STATE_RUNNING)
                    {
                        // start component again.
                        cc.startComponent( componentName, profile.getName(), profile.getUpdateMode(), profile.getDWProfile(), profile.getFilterProfile(), profile.getIdProfile() );
                    }
                    return true;
                }
            }
        }
        catch ( Exception e)
        {
              if ( Trace.isBitSet( 0, 21 ) )
                  Trace.send(   0, 21,
                                "ERROR: Failed to startcomponent on host " + host.getName() + " : " + e.getMessage() );
            return false;
        }
    }

    public final boolean runProfile( ComponentManagementInterface cmi )
    {
        try
        {
            if ( Trace.isBitSet( 0, 21 ) )
                Trace.send(   0, 21,
                              "Running profile for component " + (componentName == null ? nameTag : componentName) );

            // just run the profile.
            if (profile == null)
                return true;
            // A profile can only be started on a resolved component, so an unresolved name fails
            // while a missing profile trivially succeeds.
            if (componentName == null)
                return false;

            long now = System.currentTimeMillis();
            long runAgain = now - startedAtTime;
            // Shares the one-minute guard and startedAtTime with the continuous path, so a run
            // here also delays a restart there.
            if (runAgain / 1000 < 60)
            {
                // give the component one minute to start up
                return true;
            }
            startedAtTime = now;
            ComponentController cc = ComponentController.getInstance();
            // Unlike runContinuousProfile, this starts the profile whatever state the registry
            // reports.
            cc.startComponent( componentName, profile.getName(), profile.getUpdateMode(), profile.getDWProfile(), profile.getFilterProfile(), profile.getIdProfile() );
            return true;
        }
        catch ( Exception e)
        {
            if ( Trace.isBitSet( 0, 21 ) )
                Trace.send(   0, 21,
                              "ERROR: Failed to start component " + (componentName == null ? nameTag : componentName) + " on host " + host.getName() );
            return false;
        }
    }
    private static final String extractNameTag( String componentName )
    {
        // The tag is the text between the first dash and the next dot after it. For example,
        // "collector-east.1" gives a dash at 9 and a dot at 14, so the tag is "east". A name
        // without either character gives an empty tag.
        int firstDash = componentName.indexOf( '-' );
        int nextDot   = componentName.indexOf( '.', firstDash );
        if ( firstDash == -1 || nextDot == -1 )
            return "";
        
        return componentName.substring( firstDash + 1, nextDot );
    }

    public String version()
    {
        return "%A%";
    }

    public String toString( ComponentManagementInterface cmi )
    {
        StringBuffer sb = new StringBuffer();

        sb.append( "\t COMPONENT: " );      sb.append( componentName == null ? nameTag : componentName ).append("\n");
        // COMPONENT_NAMES is indexed by the type byte, so the type must be within that array.
        sb.append( "\t Type:      " ); sb.append( PollerConstants.COMPONENT_NAMES[componentType] ).append("\n");
        if( hasProfile() )
        {
            sb.append( "\t PROFILE:   " ); sb.append( profile.getName() ).append("\n");
            sb.append( "\t\t continuous: " ); sb.append( profile.isContinuous() ).append("\n");
            sb.append( "\t\t run-first:  " ); sb.append( profile.getStartFirstTime() ).append("\n");
            sb.append( "\t\t run-again:  " ); sb.append( profile.getRunAgainTime() ).append("\n");
            sb.append( "\t\t again-mode: " ); sb.append( profile.getUpdateMode() ).append("\n");
        }
 
        // A disabled component is reported without any registry lookup.
        if(!enabled){
            sb.append( "\t The Component is not enabled \n\n");
            return sb.toString();
        
        }
        boolean available;
        // This lookup can set componentName as a side effect, and a registry failure is reported
        // as unavailable instead of propagating.
        try { available = checkComponentAvailable( cmi ); }
        catch ( RuntimeException e ) { available = false; }
        if ( !available )
            sb.append( "\t The Component is not available.\n\n" );
        else
        {
            // Uses the state stored by the last check, not a fresh checkState result.
            if ( state != STATE_GOOD )
                sb.append( "\t The Component is available but in an incorrect state.\n\n" );
            else
                sb.append( "\t The Component is running correctly.\n\n" );
        }
        return sb.toString();
    }
}
