package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.utils.PollerTimeable;
import com.renlalio.metrica.poller.utils.PollerTimer;
import com.renlalio.metrica.trace.Trace;

import java.util.Enumeration;
import java.util.Hashtable;

/** This class controls the creation, scheduling and destruction of all timers used 
 *  by components to poll agents. It has a pool of time base rates that timers
 *  can be configured at. Listeners can register for a particular rate. The listeners
 *  will get called at (approx) the rate frequency. One timer is created per rate.
 *  Listeners can be aligned to hour by creating the scheduler
 *  with this boolean.
 */
public class Scheduler{

    /**
     * There is one PollerTimer per distinct rate, keyed by the Integer rate, and listeners at the
     * same rate share it.
     */
    private Hashtable timers = null;
    private boolean alignedToHour = false;
    
    /** Create a new scheduler whose timer ticks are not aligned with 
     *  the hour.
     */
    public Scheduler(){
        this(false);
    }
    
    /** Create a new scheduler at the specified alignment.
     */
    public Scheduler(boolean _alignedToHour){
        super();
        
        // This is applied to each timer when it is created, so it holds for every timer of this
        // scheduler.
        alignedToHour = _alignedToHour;
        
        timers = new Hashtable();
    }

    /** This method schedules a class that implements the PollerTimeable interface with a
     *  timer rate. The timer will be created if necessary.
     */
    public void scheduleObject(PollerTimeable obj, int rate){
	
        Integer key = new Integer(rate);
        int activeTimers=0;
        
        // An existing timer gains the listener; otherwise a new timer is made with obj as its only
        // listener. A timer created after startTimers is not started by this method.
        if(timers.containsKey(key)){
            PollerTimer timer = (PollerTimer)timers.get(key);
            timer.addTimerCallback(obj);
            if(Trace.isBitSet(2, 18)){
                Trace.send(2, 18, "Added listener for existing " +
               		  		"timer rate " + rate);
            }
        } else{
            activeTimers=timers.size();
            PollerTimer timer = new PollerTimer(rate,obj);
            timer.setHourAlignment(alignedToHour);
            timers.put(key,timer);
            if(Trace.isBitSet(2, 18)){
                Trace.send(2, 18, "Created new timer, and added " +
               		  		"listener at rate " + rate + ". There are now " + timers.size() + " " +
               		  		"timers (previously " + activeTimers + " timers).");
            }
        }
    }


    /** This method allows listeners to unschedule from the timer callback with timer rate.
     */
    public void unscheduleObject(PollerTimeable obj, int rate){
        // rate must equal the value passed to scheduleObject. The timer stays in the table even
        // with no listeners left; only clear removes timers.
        Integer key = new Integer(rate);

        /* If a timer exists at the specified rate, then just remove this
        reference from the timer. This does not affect any other timers
        at other rates */
        if(timers.containsKey(key)){
            if(Trace.isBitSet(2, 18)){
                Trace.send(2, 18, "Removing listener from " + 
                		   "timer with rate " + rate);
            }

            PollerTimer timer = (PollerTimer)timers.get(key);
            timer.removeTimerCallback(obj);
        } else{
            if(Trace.isBitSet(2, 18)){
                Trace.send(2, 18, "Failed to remove listener " +
                		   "from " + rate + " timer");
            }
        }
    }


    /** This method starts off all the timers that have been scheduled. If this fails
     *  then it will return false.
     */
    public boolean startTimers(){
        // Every timer in the table is started. false is returned only when the table is empty, not
        // when a single timer fails to start.
        Enumeration enumStart = timers.keys();

        while(enumStart.hasMoreElements()){
            Integer key = (Integer)enumStart.nextElement();
            PollerTimer timer = (PollerTimer)timers.get(key);
            timer.startTimer();
        }

        if(timers.size() == 0){
            if(Trace.isBitSet(2, 18)){
                Trace.send(2, 2, "No timers were started. Some " +
                		   "error must have occured or we got no agents to poll.");
            }
            return false;
        } else{
            if(Trace.isBitSet(2, 18)){
                Trace.send(2, 18, "Started " + timers.size() + " timers");
            }
            return true;
        }

    }

    /** This method stops all the timers, this may be needed as a result
     *  of scheduling components to stop collecting.
     */
    public void stopTimers(){
        // Timers are stopped but kept in the table, so their listeners stay registered.
        Enumeration enumStop = timers.keys();

        while(enumStop.hasMoreElements()){
            Integer key = (Integer)enumStop.nextElement();
            PollerTimer timer = (PollerTimer)timers.get(key);
            timer.stopTimer();
        }

        if(Trace.isBitSet(2, 18)){
            Trace.send(2, 18, "Stopped " + timers.size() + " timers");
        }
    }

    /** This method removes all the timers to keep memory usage low.
     */
    public void clear(){
        Enumeration enumStop;
        Integer key;
        PollerTimer timer;

        if(Trace.isBitSet(2, 18)){
            Trace.send(2, 18, "Killing " + timers.size() + " timers");
        }

        /* Kill and remove the thread for the timers and related
         * resources
         */
        enumStop = timers.keys();
        // Each timer is killed before its entry is removed. The final clear leaves the table empty
        // regardless of the loop.
        while(enumStop.hasMoreElements()){
            key = (Integer)enumStop.nextElement();

            timer = (PollerTimer)timers.get(key);
            timer.killTimer();
            timers.remove(key);
        }

        timers.clear();
    }

    public static final String version(){
		return "%A%";
    }
}
