/*
 * A small state machine that picks how alarms are loaded. The manager holds one object for each
 * loader state and exactly one active state. Each switch logs, terminates the old state, then
 * activates the new one, and every public method holds the manager's lock. It starts in PAUSED,
 * whose activation does nothing. AUTO wraps FORWARD in a poller. Suspend and resume only move
 * between AUTO and SUSPENDED.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerImageStore;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;

public class AlarmLoaderManager
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmLoaderManager.java alarms_r4.79.0.4:aset.000359:1:1 02/17/04 @(#)";
    
	/**
	 * Paused look: the pause-on status text, the pauseDisabled image and a border. Both attribute
	 * sets are built once, when the class loads.
	 */
	private static final AlarmStateAttributes PAUSE_ATTRIBUTES =
		new AlarmStateAttributes(
				AlarmLoaderUtils.getText(AlarmViewerLog.STATUS_PAUSE_ON),
				AlarmViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"),
				AlarmStateAttributes.HAS_BORDER);

	private static final AlarmStateAttributes AUTO_ATTRIBUTES =
		new AlarmStateAttributes(
				AlarmLoaderUtils.getText(AlarmViewerLog.STATUS_PAUSE_OFF),
				AlarmViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"),
				AlarmStateAttributes.NO_BORDER);
    
	/**
	 * Each state object is created once per manager and compared by identity in isActive. Each
	 * must therefore stay one shared instance.
	 */
	private final AlarmLoaderState FORWARD;
	private final AlarmLoaderState BACKWARD;
	private final AlarmLoaderState AUTO;
	private final AlarmLoaderState PAUSED;
	/**
	 * SUSPENDED uses the no-argument base constructor, so getStateAttributes returns null while it
	 * is active.
	 */
	private final AlarmLoaderState SUSPENDED = new AlarmSuspendedState();
	
    private AlarmLoaderState activeState;
    
    public AlarmLoaderManager(AlarmViewerTableModel tableModel)
    {
        FORWARD = new AlarmForwardState(tableModel);
        BACKWARD = new AlarmBackwardState(tableModel);
        PAUSED = new AlarmPausedState(PAUSE_ATTRIBUTES);
        // AUTO polls by calling FORWARD's activate again and again, so automatic mode keeps
        // loading newer alarms.
        AUTO = new AlarmPollerState(FORWARD, AUTO_ATTRIBUTES);
        // Assigned directly instead of through setState, so nothing is logged or activated at
        // construction.
        activeState = PAUSED;
    }
    
    public synchronized void forward()
    {
        setState(FORWARD);
    }
    
    public synchronized void backward()
    {
        setState(BACKWARD);
    }
    
    public synchronized void automatic()
    {
        setState(AUTO);
    }
    
    public synchronized void suspend()
    {
        // Suspension applies only from AUTO. In any other state this call does nothing.
        if (isActive(AUTO))
            setState(SUSPENDED);
    }
    
    public synchronized void resume()
    {
        // Resume leaves only SUSPENDED, going back to AUTO. For example, if forward() ran after
        // suspend(), resume does nothing.
        if (isActive(SUSPENDED))
            automatic();
    }
    
    public synchronized void toggleAutomatic()
    {
        // Any state other than AUTO counts as paused. From FORWARD, BACKWARD, PAUSED or SUSPENDED
        // the toggle starts AUTO; from AUTO it goes to PAUSED.
        if (isPaused())
            automatic();
        else
            pause();
    }
    
    public synchronized boolean isPaused()
    {
        return !isActive(AUTO);
    }
    
    public synchronized AlarmStateAttributes getStateAttributes()
    {
        return activeState.getAttributes();
    }
    
    private void pause()
    {
        setState(PAUSED);
    }
    
    private boolean isActive(AlarmLoaderState state)
    {
        return activeState == state;
    }

    /**
     * Callers hold the manager's lock. Choosing the state that is already active still terminates
     * and reactivates it. For AUTO, that clears the poller thread and starts a new one, and the
     * old thread exits on its next check.
     */
    private void setState(AlarmLoaderState state)
    {
        AlarmLoaderUtils.log(AlarmViewerLog.OPERATION_END, activeState.toString(), "Terminating");
        activeState.terminate();
        activeState = state;
        AlarmLoaderUtils.log(AlarmViewerLog.OPERATION_START, activeState.toString(), "Activated");
        activeState.activate();
    }
    
    public String toString()
    {
        return "AlarmLoaderManager: Active State: " + activeState;
    }
    
    private static class AlarmSuspendedState extends AlarmLoaderStateBase
    {
        public void activate() { }
    }
    
    private static class AlarmPausedState extends AlarmLoaderStateBase
    {
        AlarmPausedState(AlarmStateAttributes attributes)
        {
            super(attributes);
        }
        
        public void activate() { }
    }
}
