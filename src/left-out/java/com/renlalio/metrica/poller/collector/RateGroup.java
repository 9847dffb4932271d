package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.utils.PollerTimeable;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

/** Implement the time-based collection mechanism. All incoming pduSpecifications that have 
 *  the assigned polling rate will be stored here and collected from
 *  at the polling frequency.
 */
public class RateGroup implements PollerTimeable {

    /**
     * Start and end times are kept as seconds since midnight and are wrapped with this value, so
     * they stay in the range 0 to 86399.
     */
    private static int SECS_PER_DAY = 24*60*60;
    /**
     * This is the upper bound on the number of buckets per rate group, applied in
     * determineNumBuckets.
     */
    private static int DEFAULT_BUCKETS = 120;
    
    private int pollRate,numBuckets;
    /**
     * Each Vector holds PduSpecifications. One bucket is polled per timer tick, so every spec is
     * polled once per full cycle of numBuckets ticks.
     */
    private Vector[] buckets;
    private int addCounter,actionCounter;
    private boolean scheduled;
    private SendQueue sendQueue;
    
    // used to calculate the number of seconds since midnight from the time passed;
    // the time zone of the collector is set on it in the constructor
    private Calendar zonedCalendar =  Calendar.getInstance();

    
    /** Create a new rate group for the given PDU polling rate.  The
     *  polling rate is split across the given number of buckets. 
     *  The constructor also needs to receive the time zone where the 
     *  collector runs.
     */
    public RateGroup(TimeZone timeZone, int pollRate,int numberOfBuckets){

    	zonedCalendar.setTimeZone(timeZone);
    	
        this.pollRate = pollRate;

        this.numBuckets = numberOfBuckets;
        
        buckets = new Vector[numBuckets];
        for (int i=0;i<numBuckets;i++){
            buckets[i] = new Vector();
        }

        addCounter=0;
        actionCounter=0;
        
        // get instance of sendQueue now, if else null pointer exceptions may happen in timerCallback
        sendQueue = SendQueue.getInstance();
        
        scheduled=false;
    }

    public final void reset() {

        for(int i=0;i<buckets.length;i++){
            buckets[i].clear();
        }

    }

    public void addPduSpec(PduSpecification pduSpec){
        // Specs are dealt out round-robin, so bucket sizes differ by at most one: five specs over
        // three buckets give sizes 2, 2 and 1. Removing a spec does not move addCounter back.
        buckets[addCounter++].add(pduSpec);
        if (addCounter >=numBuckets) {
            addCounter=0;
        }
    }

    /**
     * Only the first bucket found holding the spec loses one occurrence. A spec added twice keeps
     * its other entry.
     */
    public void removePduSpec(PduSpecification pduSpec){
        for(int i=0;i<buckets.length;i++){
            if (buckets[i].contains(pduSpec)){
		        if(Trace.isBitSet(2, 3)){
		            Trace.send(2, 3, "Removing pdu spec for agent " + 
		                       pduSpec.getAgentAddress() + " from bucket " + i + " at rate " + pollRate);
	            }
                buckets[i].remove(pduSpec);
                return;
            }
        }
    }
  
    public void schedule(Scheduler sch){
        if (! scheduled){
            // The tick is pollRate/numBuckets with integer division: 60 over 10 buckets gives 6,
            // so each bucket comes round every 60 seconds. unschedule must compute the same value,
            // because the scheduler keys its timers by it.
            sch.scheduleObject(this,pollRate/numBuckets);
            scheduled=true;
        }
    }

    public void unschedule(Scheduler sch){
        if (scheduled){
            sch.unscheduleObject(this,pollRate/numBuckets);
            scheduled=false;
        }
    }

    public void timerCallback(long timePassed){

        // The counter is wrapped before use rather than after the increment, so the index is
        // always valid when the bucket is read.
        if (actionCounter>=numBuckets) {
            actionCounter=0;
        }

        Vector bucket = buckets[actionCounter];
        // calculate the seconds elapsed since midnight, considering the timezone set for the collector in the constructor
        // in 24h format: hour*60*60 + min*60 + sec
        zonedCalendar.setTime(new Date(timePassed));
        // This is seconds since midnight in the collector's zone: 01:02:03 gives 3723.
        int secMidnight = zonedCalendar.get(Calendar.HOUR_OF_DAY)*60*60 + zonedCalendar.get(Calendar.MINUTE)*60 + 
                          zonedCalendar.get(Calendar.SECOND); 
        // Whole seconds since the epoch, used for the absolute start time.
        int secTimePassed = (int)(timePassed/1000);        
        
        // iterate through the bucket and send the requests.
        for (int i = 0;i<bucket.size();i++){

            PduSpecification pduSpec = (PduSpecification) bucket.elementAt(i);

            // A spec with no OIDs is not polled. This branch only traces it, and the spec stays in
            // its bucket.
            if ( pduSpec.getNumOfOids() == 0 ) {		
                if(Trace.isBitSet(2, 3)){
                    Trace.send(2, 3, "Agent " + pduSpec.getAgent().toString() + " has no variables" +
							   " left at rate " + pduSpec.getPollRate() + 
							   " the pduSpec will be removed");
				}
                
			} else if (!pduSpec.getLock()){
                // we didn't managed to get a lock on the PDU, so we will skip this round and record that we have missed
                pduSpec.setMissed(pduSpec.getMissed() + 1);
            } else {
                int missed = pduSpec.getMissed();

                //if it got through the lock, it wasn't missed from the last round,
                // the count of missed pdu is thus reset to 0
                pduSpec.setMissed(0);

                // start and stop time
                int startTime=0,endTime=0;
                // -1 marks a spec that has never been polled; its first window ends now. For
                // example, secMidnight 30 with pollRate 60 gives 86370, which falls on the
                // previous day.
                if (pduSpec.getStartTime()==-1) {
                	// assuming midnight start, the (m)issed factor will 
                	// be added later (see below)
                    startTime = ((secMidnight - pollRate < 0) ? // go to previous day if subtraction is < 0
                                  // current seconds since midnight + secs in 1 day - pollRate
                                  secMidnight + SECS_PER_DAY - pollRate : 
                                  // subtract pollRate from current seconds since midnight
                                  secMidnight - pollRate);
                } else {
                    // Later windows continue from the last end, so consecutive windows abut.
                    startTime = pduSpec.getEndTime();                  
                }
                
                // normalise start and end time against one day
                endTime = (startTime + (missed*pollRate) + pollRate) % SECS_PER_DAY;
                // endTime is computed from the unshifted start, so startTime may only be
                // overwritten after it. With start 86370, one missed round and pollRate 60, end
                // becomes 90 and start becomes 30; missed rounds push the window past the skipped
                // time.
                startTime = (startTime + (missed*pollRate)) % SECS_PER_DAY;
                pduSpec.setStartTime(startTime); // complete the startTime
                pduSpec.setEndTime(endTime); 
                
                // update absolute start time and duration of round
                int absTime = pduSpec.getAbsStartTime();
                // -1 marks the first round, which ends now. Later rounds add the previous duration
                // plus any missed rounds.
                if (absTime==-1) {
                	// assuming the first round is fine, if the pdu is missed a round 
                	// it will be adjusted later (see below)
                    pduSpec.setAbsStartTime(secTimePassed - pollRate);
                } else {
                    // This reads the old duration, so it must run before setDuration below.
                    pduSpec.setAbsStartTime(absTime + pduSpec.getDuration() + (missed*pollRate));
                }

                // duration
                pduSpec.setDuration(pollRate);

                // queue the pdu up to be polled
                if ((sendQueue != null) &&
                    ((RemoteComponent.getComponentState().getState() == 4) ||
                     (RemoteComponent.getComponentState().getState() == 2))){
                    // This is reached only when a send queue exists and the component state is 4
                    // or 2. In any other state, the lock taken above is released instead of
                    // queuing. Dynamic specs have their variable pool destroyed and go through
                    // submit; all other specs are pushed.
                    if (pduSpec instanceof DynamicPduSpecification ) {
                        ((DynamicPduSpecification)pduSpec).destroyVarPool();
                        sendQueue.submit(pduSpec);
                    } else {
                        sendQueue.push(pduSpec);
                    }
                } else {
                    //else give the lock back
                    pduSpec.releaseLock();
                }

            }
        }

        // Advancing after the loop means the next tick polls the next bucket.
        actionCounter++;
    }

    /** Simple test method */
    public static void main(String[] args){

        // time zone fixed to default, this is as not needed for testing
        TimeZone tz = TimeZone.getDefault();
        
        Scheduler sch = new Scheduler();


        RateGroup rateGrp = new RateGroup(tz, 10,10);
        RateGroup rateGrp2 = new RateGroup(tz, 5,10);
        rateGrp.schedule(sch);
        rateGrp2.schedule(sch);

        sch.startTimers();
        // No specs are added, so each tick walks empty buckets; this loop only keeps the process
        // alive.
        while (true) {
            try{
                Thread.currentThread().sleep(100);
            } catch (Exception e){

            }

        }


    }

    /**
     * Determines the number of buckets that can be used by
     * the RateGroup to sub-divide the polling rate for a rate group, given the
     * total number of PDU specifications that need to be polled at this rate,
     * and the virtual number of available 'slots' in which to poll the
     * specifications.
     *
     * @param numPduSpecs Number of pdu specifications requiring polling at this rate.
     * @param bucketCount Virtual number of available 'slots' to poll specifications.
     *                    Values above 120 are capped at 120.
     * @return The number of buckets to use for this poll-rate
     */
    public static final int determineNumBuckets(int numPduSpecs, int bucketCount) {
        // The result aims to divide numPduSpecs exactly, so round-robin filling leaves every
        // bucket the same size.
        int bucketsToUse = DEFAULT_BUCKETS;
        if ((bucketCount <= DEFAULT_BUCKETS)) bucketsToUse = bucketCount;
        // This keeps at least two specs per bucket: 50 specs with 120 buckets give 25.
        if ((numPduSpecs/bucketsToUse) < 2) bucketsToUse = Math.max(1, numPduSpecs/2);
        if ((numPduSpecs % bucketsToUse) != 0) {
            boolean ok = false;
            int i = bucketsToUse+1;
            int thirdToLast = numPduSpecs/2;
            if(thirdToLast > DEFAULT_BUCKETS) thirdToLast=DEFAULT_BUCKETS;
            // Search upward for the next divisor below the smaller of numPduSpecs/2 and 120. For
            // 30 specs with bucketCount 7, the remainder is 2; the search starts at 8 and stops at
            // 10.
            while ((i<thirdToLast) && (!ok)) {
                if((numPduSpecs%i) == 0) ok=true;
                else i++;
            }
            // If nothing is found, count down from where the upward search stopped. For 7 specs
            // with bucketCount 3, no divisor is found and the result is 1.
            while ((i>1) && (!ok)) {
                if((numPduSpecs%i) == 0) ok=true;
                else i--;
            }
            bucketsToUse = i;
        }
        // This keeps the result at least one.
        if(bucketsToUse<1) bucketsToUse=1;
        return bucketsToUse;
    }

    /** Ensure the class implementing correct interface version.
     *
     */
    public static final String version(){
        return "%A%";
    }

}
