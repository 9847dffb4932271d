package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.FastQueue;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

/**
 * Producers push PDUs onto this queue. The run thread sends about burstSize bytes, then sleeps
 * sleepPeriod, which caps the send rate.
 */
public class TrafficShaper extends FastQueue implements Runnable
{
   private SnmpSession session;
   private static TrafficShaper trafficShaper = null;

   private int networkBandwidth;
   private int percentUtilisation;
   private int burstSize;
   private int burstsPerSecond;
   private int sleepPeriod;
   private volatile long lastPushed;

   // pre-instantiate the Traffic Shaper and start its sending thread
   public static TrafficShaper createInstance(SnmpSession session,
            int networkBandwidth, int percentUtilisation, int burstsPerSecond)
   {
        // Only the first call creates the instance and starts its thread. Later calls return it
        // unchanged and ignore their arguments.
        if(trafficShaper ==null)
        {
            trafficShaper = new TrafficShaper(session, networkBandwidth, percentUtilisation, burstsPerSecond);
            new Thread(trafficShaper).start();
        }

        if (trafficShaper != null)
        {
            if (Trace.isBitSet( 6, 4 ) )
                    Trace.send( 6, 4, "get Singleton Traffic Shaper with burst size=" + trafficShaper.burstSize + "bytes and sleep=" + trafficShaper.sleepPeriod + "ms, " + "bandwidth=" + networkBandwidth + " MBits/s, % utilisation= " + percentUtilisation + ", bursts/sec=" + burstsPerSecond );
        }
        else
        {
            if (Trace.isBitSet( 6, 3 ) )
                    Trace.send( 6, 3, "createInstance of Traffic Shaper failed!" );
        }

        return trafficShaper;
   }

   // returns the instance made by createInstance, or null if there is none
   public static TrafficShaper getInstance()
   {
        if (trafficShaper != null)
        {
            if (Trace.isBitSet( 6, 4 ) )
                    Trace.send( 6, 4, "get Singleton Traffic Shaper with burst size=" +
                        trafficShaper.burstSize + "bytes and sleep=" + trafficShaper.sleepPeriod + "ms, " +
                        "bandwidth=" + trafficShaper.networkBandwidth + " MBits/s, % utilisation= " +
                         trafficShaper.percentUtilisation + ", bursts/sec=" + trafficShaper.burstsPerSecond );
        }
        else
        {
            if (Trace.isBitSet( 6, 3 ) )
                    Trace.send( 6, 3, "get Singleton Traffic Shaper called with no pre-created instance" );
        }

        return trafficShaper;
   }  

   private TrafficShaper(SnmpSession session, int networkBandwidth,
                        int percentUtilisation, int burstsPerSecond)
   {
        this.session = session;
        this.networkBandwidth = networkBandwidth;
        this.percentUtilisation = percentUtilisation;
        this.burstsPerSecond = burstsPerSecond;
        // Bandwidth is given in Megabits/s; the burst size is the share of it
        // allowed to be sent in each burst
        this.burstSize = (int) (((long) networkBandwidth * 65536 * percentUtilisation) / (burstsPerSecond * 100));
        // Integer division: 10 bursts/s gives 100 ms and 3 gives 333 ms. Above 1000 bursts/s the
        // sleep is 0.
        this.sleepPeriod = 1000 / burstsPerSecond;
   }

   public boolean isIdle()
   {
      // lastPushed is taken at the start of each run loop, so this is only meaningful while the
      // run thread is running.
      long pushed = super.getPushed();

      // if there has been no push since the last check and everything
      // pushed has been popped then we're idle
      if ((lastPushed == pushed) &&
          (lastPushed == super.getPopped()))
      {
         return true;
      }

      return false;
   }

   public void run()
   {
        boolean nothingToPop;
        int bytesSent;

        //...now loop sending queued PDUs
        for(;;)
        {
            // keep a note of the number pushed at regular intervals
            // to gauge if there is traffic or not
            lastPushed = super.getPushed();

            try
            {
                bytesSent = 0;

                nothingToPop = ( getPushed() == getPopped() );

                //the while will end if:-
                //   nothingToPop - then we'll sleep before coming back (loop) for more
                //   require to have sent more than the allocated amount of bytes
                while ((!nothingToPop) && (bytesSent < burstSize))
                {
                    SnmpPDU pdu = (SnmpPDU) pop();

                   if (pdu == null)
                   {
                      nothingToPop = true;
                   }

                   else
                   {
                        nothingToPop = false;
                        // Bytes are counted before the send, so a PDU that fails to send still
                        // counts toward the burst.
                        bytesSent += pdu.getEncodedLength(session);
                        session.send( pdu );
                    } // else ... pdu = null
                } // while condition

                //...now put the thread to sleep for the remainder of the burst gap.
                Thread.currentThread();
                // The sleep follows every burst, even an empty one, and send time is not
                // subtracted, so the real rate is at or below the target.
                Thread.sleep(sleepPeriod);

            } // try
            catch (InterruptedException ie)
            {
                Thread.currentThread().interrupt();
                return;
            }
            catch (Exception e)
            {
                if (Trace.isBitSet( 6, 3 ) )
                        Trace.send( 6, 3, "Traffic Shaper send loop error: " + e );
            }
        }// for
    } // run

}
