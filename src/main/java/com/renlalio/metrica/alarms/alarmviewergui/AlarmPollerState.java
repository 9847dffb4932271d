package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;

/**
 * Runs the wrapped loader's activate every POLLING_INTERVAL milliseconds on a background thread
 * until terminated.
 */
class AlarmPollerState extends AlarmLoaderStateBase
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmPollerState.java alarms_r4.79.0.4:aset.000363:1:1 02/17/04 @(#)";
    
    private static long POLLING_INTERVAL = 5000;
    
    private AlarmLoaderState alarmLoader;
    /** The running poller thread, null while none runs. */
    private Thread pollerThread;
    
    public AlarmPollerState(AlarmLoaderState alarmLoader, AlarmStateAttributes attributes)
    {
        super(attributes);
        
        // Nesting a poller is rejected; the null check can follow because instanceof is false for
        // null.
        if (alarmLoader instanceof AlarmPollerState)
            throw new IllegalArgumentException("AlarmLoaderState cannot be AlarmPollerState");
        
        if (alarmLoader == null || attributes == null)
            throw new IllegalArgumentException("One or more arguments are null");
        
        this.alarmLoader = alarmLoader;
    }
    
    public synchronized void activate()
    {
        // Activation while a poller thread is set does not start another one.
        if (!isRunning()) {
            startPoller();
         }
    }
    
    /**
     * Only clears the poller thread; the thread notices after its current load and sleep, up to
     * 5000 ms later.
     */
    public synchronized void terminate()
    {
        stopPoller();
    }
    
    public synchronized boolean isRunning()
    {
        return pollerThread != null;
    }
    
    private void startPoller()
    {
        AlarmLoaderUtils.log(AlarmViewerLog.OPERATION_START, "POLLER State: Starting Thread");
        pollerThread = new Thread(new Poller());
        pollerThread.start();
    }
    
    private void stopPoller()
    {
        pollerThread = null;
    }
    
    private synchronized boolean isPolling(Thread thread)
    {
        return pollerThread == thread;
    }
    
    private class Poller implements Runnable
    {
        public void run()
        {
            boolean firstPass = true;
            
            // isPolling is synchronized on the outer state, so this thread sees the change made by
            // terminate, and stops once a newer thread has replaced it.
            while (isPolling(Thread.currentThread()))
            {
                if (firstPass) {
                    AlarmLoaderUtils.log(AlarmViewerLog.OPERATION_START, "POLLER State: Thread Started");
                    firstPass = false;
                }
                
                // An interrupt only cuts the sleep short; the loop then re-checks the poller thread.
                try
                {
                    alarmLoader.activate();
                    Thread.currentThread().sleep(POLLING_INTERVAL);
                }
                catch (InterruptedException ex) { }
            }
            
            AlarmLoaderUtils.log(AlarmViewerLog.OPERATION_END, "POLLER State: Thread Stopped");
        }
    }
}
