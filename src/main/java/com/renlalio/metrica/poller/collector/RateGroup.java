/*
 * Spreads the PDU specifications of one poll rate over a ring of buckets and, on each timer tick,
 * launches one bucket, so each bucket comes round once per pollRate when numBuckets divides it.
 * addPduSpec fills buckets round-robin, schedule registers a tick of pollRate / numBuckets, and
 * timerCallback computes each due specification's time-of-day window and absolute start before
 * handing it to the shared send queue or releasing its lock. A specification still locked from an
 * earlier poll is counted as missed, and its next window skips the missed intervals.
 */
package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PollerTimeable;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

public class RateGroup implements PollerTimeable {
    private static int SECS_PER_DAY = 24 * 60 * 60;
    private static int DEFAULT_BUCKETS = 120;
    
    private int pollRate;
    private int numBuckets;
    private Vector buckets[];

    /**
     * addCounter is the next bucket to fill, actionCounter the next to fire; both wrap at
     * numBuckets.
     */
    private int addCounter;
    private int actionCounter;
    private Scheduler scheduler = null;
    /**
     * Taken from the first specification launched and moved on by pollRate after each full round.
     */
    private int alignedStartTime;
    
    private SendQueue sendQueue;
    
    /**
     * Converts tick times to seconds since midnight in the collection time zone.
     */
    private Calendar zonedCalendar = Calendar.getInstance(); 

    public RateGroup(TimeZone collectionTz, int pollingRate, int numOfBuckets) {
        zonedCalendar.setTimeZone( collectionTz );
        pollRate  = pollingRate;
        numBuckets = numOfBuckets;
        buckets    = new Vector[ numBuckets ];
        
        for ( int i = 0; i < numOfBuckets; ++i ) {
            buckets[i] = new Vector();
        }

        addCounter     = 0;
        actionCounter  = 0;
        sendQueue      = SendQueue.getInstance();
        scheduler      = null;
    }

    public final void reset() {
        for ( int i=0; i<buckets.length; ++i ) {
            buckets[i].clear();            
        }
    }
    
    public void addPduSpec( PduSpecification pduSpec ) {
        // With 4 buckets, the fifth specification lands in bucket 0 again.
        buckets[ addCounter++ ].add( pduSpec );

        if ( addCounter >= numBuckets ) {
            addCounter = 0;
        }
    }

    public void removePduSpec( PduSpecification pduSpec ) {
        for ( int i = 0; i < buckets.length; ++i ) {
            // Only the first bucket holding it loses one occurrence.
            if ( buckets[ i ].contains( pduSpec ) ) {
                if( Trace.isBitSet(2,3) ) {
                    Trace.send( 2, 3, "Removing pdu spec " +
                                "for agent " + pduSpec.getAgentAddress() + " from bucket " + i +
                                " at rate " + pollRate );
                }
                buckets[ i ].remove( pduSpec );
                return;
            }
        }
    }
    
    public void schedule( Scheduler s ) {
        // Repeat calls are ignored while scheduled; the tick period uses integer division, e.g.
        // 300 / 60 = 5, and unschedule passes the same period.
        if ( scheduler == null ) {        
            s.scheduleObject( this, pollRate / numBuckets );
            scheduler = s;
        }
    }

    public void unschedule( Scheduler s ) {
        if ( scheduler != null ) {
            s.unscheduleObject( this, pollRate / numBuckets );
            scheduler = null;
        }
    }
    
    public void timerCallback( long timeInMilis ) {
        if ( actionCounter >= numBuckets ) {
            actionCounter = 0;
            alignedStartTime += pollRate;
        }
        
        Vector currVector = buckets[ actionCounter ];

        zonedCalendar.setTime( new Date(timeInMilis) );

        int timeOfDay = zonedCalendar.get(Calendar.HOUR_OF_DAY) * 3600 + 
            zonedCalendar.get(Calendar.MINUTE) * 60 + zonedCalendar.get(Calendar.SECOND);

        int absoluteSeconds = (int)(timeInMilis / 1000L);
        
        for ( int i = 0; i < currVector.size(); ++i ) {
            int segmentStart;

            PduSpecification pduSpec = (PduSpecification) currVector.elementAt( i );

            if ( pduSpec.getNumOfOids() == 0 ) {
                if( Trace.isBitSet(2,3) ) {
                    Trace.send( 2, 3,
                                "Agent " + pduSpec.getAgent().toString() + 
                                " has no variables left at rate " + pduSpec.getPollRate() 
                                + " the pduSpec will be removed" );
                }
                
                continue;
            }
            
            // A lock still held means an earlier poll is in flight, so the tick is counted as
            // missed.
            if ( !pduSpec.getLock() ) {
                pduSpec.setMissed( pduSpec.getMissed() + 1 );
                continue;
            }
            
            int toSkip = pduSpec.getMissed();
            pduSpec.setMissed(0);

            if ( pduSpec.getStartTime() == -1 ) {                
                // The first window is the pollRate seconds ending now, wrapping past midnight:
                // time of day 100 and pollRate 300 give 86200.
                segmentStart = (timeOfDay - pollRate >=0) ? timeOfDay - pollRate : SECS_PER_DAY + timeOfDay - pollRate;
            } else {
                segmentStart = pduSpec.getEndTime();
            }

            // Missed ticks push the window on: end 86100, one missed and pollRate 300 give 0 to
            // 300.
            pduSpec.setStartTime( (segmentStart + (toSkip*pollRate)) % SECS_PER_DAY );
            pduSpec.setEndTime( (segmentStart + (toSkip*pollRate) + pollRate) % SECS_PER_DAY );
                                    
            segmentStart = pduSpec.getAbsStartTime();
            
            // Epoch seconds: now minus pollRate the first time, else the previous start plus its
            // duration and the missed intervals.
            if ( segmentStart == -1 ) {
                segmentStart = absoluteSeconds - pollRate;
            } else {
                segmentStart = segmentStart + ( pduSpec.getDuration() + (toSkip*pollRate));
            }

            // add all the pdu specs to the queue with the same start time 
            if ( alignedStartTime == 0 )
                alignedStartTime = segmentStart;
            
            // While scheduled, every specification reports the shared aligned start.
            pduSpec.setAbsStartTime( scheduler != null ? alignedStartTime : segmentStart );
                    
            pduSpec.setDuration( pollRate );
            
            // Only a running or profile-awaiting component sends; otherwise the lock is released
            // so a later tick can take it.
            if ( sendQueue != null && ( RemoteComponent.getComponentState().getState() == PollerConstants.COMPONENT_STATE_RUNNING 
                                        || RemoteComponent.getComponentState().getState() == PollerConstants.COMPONENT_STATE_AWAITING_PROFILE)) {
                if ( pduSpec instanceof DynamicPduSpecification ) {
                    DynamicPduSpecification dynamicSpec = (DynamicPduSpecification) pduSpec;
                    // Dynamic specifications drop their var pool before submit; the rest are
                    // pushed.
                    dynamicSpec.destroyVarPool();
                    sendQueue.submit( pduSpec );
                } else {
                    sendQueue.push( pduSpec );
                }
            } else {
                pduSpec.releaseLock();
            }
        }        
        
        ++actionCounter;
    }

    public static void main( String[] args ) {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        
        Scheduler scheduler = new Scheduler();

        RateGroup g1 = new RateGroup( defaultTimeZone, 10, 10 );
        g1.schedule( scheduler  );        
        
        RateGroup g2 = new RateGroup( defaultTimeZone, 5, 10 );
        g2.schedule( scheduler );

        scheduler.startTimers();

        while( true ) {
            try {
                Thread.currentThread().sleep( 100 );
            } catch( Exception exc ) {
                //eat it
            }
        }
    }

    /**
     * requestedBuckets must be above 0, or a division by zero throws. The result divides pollRate
     * when a divisor is found below the cap.
     */
    public static final int determineNumBuckets( int pollRate, int requestedBuckets ) {
        // Example: pollRate 300 with 200 requested is capped at 120; 300 % 120 is 60 and the
        // upward search starts at 121, above the cap, so the downward search runs 121, 120, ...
        // and stops at 100.
        int numBuckets = DEFAULT_BUCKETS;
          
        if ( requestedBuckets <= DEFAULT_BUCKETS ) {
            numBuckets = requestedBuckets;
        }
        
        // Keeps pollRate / numBuckets at least 2 where the rate allows.
        if ( pollRate / numBuckets < 2 ){
            numBuckets =  Math.max( 1, pollRate / 2 );
        }            
        
        // pollRate 7 with 10 requested becomes 3; searching up from 4 finds nothing below the cap
        // of 3, and 4, 3, 2 down fail, leaving 1.
        if( ( pollRate % numBuckets) != 0 ){
            boolean done = false;
            int counter = numBuckets + 1;
            int topCap = pollRate / 2;

            if ( topCap > DEFAULT_BUCKETS ) {
                topCap = DEFAULT_BUCKETS;
            }
              
        searchUp:
            while(  counter < topCap && !done ) {
                if ( ( pollRate % counter ) == 0 ) {
                    done = true; 
                } else {
                    ++counter;
                }                 
            }
              
            if(  done == false )    {
            searchDown:
                while(  counter > 1 ) {
                    if ( ( pollRate % counter) == 0 ) {
                        done = true;
                        break searchDown;
                    }
                    --counter;
                }
            }
            numBuckets = counter;
        }

        if ( numBuckets < 1 ) numBuckets = 1;

        return numBuckets; 
    }

     
    public static final String version() {
        return "%A%";
    }
}
