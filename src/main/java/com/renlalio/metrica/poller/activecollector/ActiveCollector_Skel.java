/*
 * Receives remote calls for an ActiveCollector on the server side and turns each one into a direct
 * call on the local object. dispatch works out which of the eight operations is meant. It uses the
 * method hash when the operation number is negative; otherwise it takes the operation number after
 * checking the interface hash. It then reads any arguments, releases the input stream, calls the
 * matching collector method and writes the result to the result stream. The operations table lists
 * the same signatures in the same order as the stub's table, so an operation number names the same
 * method on both sides.
 */
package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class ActiveCollector_Skel implements Skeleton {
   /**
    * The position of each entry is the operation number that dispatch switches on and that the
    * stub sends on its operation-number path. Reordering entries on one side only would route
    * calls to the wrong method.
    */
   private static final Operation[] operations = new Operation[]{new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState assignCollectionProfile(com.renlalio.metrica.poller.profiles.ActiveCollectorProfile, byte, com.renlalio.metrica.poller.profiles.DataWriterProfile)"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()"), new Operation("boolean waitForProfile()")};
   /**
    * The stub sends this same value with every operation-number call, and dispatch compares it
    * against the incoming hash.
    */
   private static final long interfaceHash = 3444221150369285288L;

   /**
    * Only failures while reading arguments or writing results are wrapped here, in
    * UnmarshalException or MarshalException. Exceptions thrown by the collector method itself
    * leave dispatch unchanged.
    */
   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
      // a negative operation number means the method is identified by its hash
      if (opnum < 0) {
         // Each known method hash is mapped to the index of its signature in operations. For
         // example, the first hash selects 0, which is assignCollectionProfile, and the last
         // selects 7, which is waitForProfile.
         if (hash == -2411288034059639985L) {
            opnum = 0;
         } else if (hash == 339291184743808702L) {
            opnum = 1;
         } else if (hash == -237468389054807801L) {
            opnum = 2;
         } else if (hash == 40559996595813722L) {
            opnum = 3;
         } else if (hash == -990733159730428302L) {
            opnum = 4;
         } else if (hash == -6976970934879528220L) {
            opnum = 5;
         } else if (hash == 5081359781831738713L) {
            opnum = 6;
         } else {
            // An unknown hash is rejected before any argument is read from the call.
            if (hash != -2298936009363188831L) {
               throw new UnmarshalException("invalid method hash");
            }

            opnum = 7;
         }
      } else if (hash != 3444221150369285288L) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      // If the exported object is not an ActiveCollector, this cast throws ClassCastException
      // before any stream is touched.
      ActiveCollector collector = (ActiveCollector)remote;
      switch (opnum) {
         case 0:
            Object collectorProfile;
            byte byteArg;
            Object writerProfile;
            try {
               // Arguments are read in the order the stub writes them: the collector profile
               // object, one raw byte, then the writer profile object. Any other order would
               // misread the stream.
               ObjectInput in = call.getInputStream();
               collectorProfile = (ActiveCollectorProfile)in.readObject();
               byteArg = in.readByte();
               writerProfile = (DataWriterProfile)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               // The input stream is released in finally, so it is given back even when reading
               // fails, and it is always released before the collector method runs.
               call.releaseInputStream();
            }

            ComponentState assignState = collector.assignCollectionProfile((ActiveCollectorProfile)collectorProfile, byteArg, (DataWriterProfile)writerProfile);

            try {
               // Passing true asks for a normal-return result stream, as opposed to one that
               // carries an exception back to the caller.
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(assignState);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 1:
            // This operation takes no arguments, so the input stream is released immediately.
            call.releaseInputStream();
            ComponentState exitState = collector.exit();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(exitState);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 2:
            call.releaseInputStream();
            ComponentState pauseState = collector.pause();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(pauseState);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 3:
            call.releaseInputStream();
            ComponentState pingState = collector.ping();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(pingState);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 4:
            call.releaseInputStream();
            ComponentState resumeState = collector.resume();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(resumeState);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 5:
            call.releaseInputStream();
            ComponentState startState = collector.start();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(startState);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 6:
            call.releaseInputStream();
            ComponentState stopState = collector.stop();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(stopState);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 7:
            call.releaseInputStream();
            // This is the only operation whose result is a primitive rather than a ComponentState.
            boolean waitForProfile = collector.waitForProfile();

            try {
               ObjectOutput out = call.getResultStream(true);
               // The result is written with writeBoolean so that it matches the stub's
               // readBoolean. Writing it as an object would break the reply format.
               out.writeBoolean(waitForProfile);
               break;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         default:
            // Reached for any operation number outside 0 to 7, whether it was sent directly or
            // resolved from a hash.
            throw new UnmarshalException("invalid method number");
      }

   }

   public Operation[] getOperations() {
      try {
         // A copy is returned so that callers cannot reorder the shared table that the operation
         // numbering depends on.
         return (Operation[])operations.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
