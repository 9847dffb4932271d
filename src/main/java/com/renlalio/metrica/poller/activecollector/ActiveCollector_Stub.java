/*
 * Client-side proxy for a remote ActiveCollector: each interface method sends its call through the
 * RemoteRef given at construction and returns the remote result. The static initializer chooses
 * one of two call paths once, when the class loads. If RemoteRef has the four-argument invoke,
 * each method passes its reflected Method and method hash. Otherwise it opens a RemoteCall with an
 * operation number and the interface hash, writes its arguments and reads the reply itself. The
 * numbers, hashes and argument order must stay in step with the skeleton's dispatch.
 */
package com.renlalio.metrica.poller.activecollector;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implementing both interfaces lets the stub be used wherever either a collector or a generic
 * component is expected.
 */
public final class ActiveCollector_Stub extends RemoteStub implements ActiveCollectorInterface, ComponentInterface, Remote {
   /**
    * Kept in the same order as the skeleton's table. The index passed to newCall in each method is
    * a position in this array.
    */
   private static final Operation[] operations = new Operation[]{new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState assignCollectionProfile(com.renlalio.metrica.poller.profiles.ActiveCollectorProfile, byte, com.renlalio.metrica.poller.profiles.DataWriterProfile)"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()"), new Operation("boolean waitForProfile()")};
   /**
    * Sent with every operation-number call, and the skeleton rejects the call unless this equals
    * its own interface hash.
    */
   private static final long interfaceHash = 3444221150369285288L;
   /**
    * Pins the serialization identity of the stub, because the stub itself is what gets serialized
    * out to callers.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Set only by the static initializer. While it is false, every method takes the
    * operation-number path.
    */
   private static boolean useNewInvoke;
   /**
    * These reflected methods are read only on the method-based path. They may stay null, or be
    * only partly filled, when that path is off.
    */
   private static Method $method_assignCollectionProfile_0;
   private static Method $method_exit_1;
   private static Method $method_pause_2;
   private static Method $method_ping_3;
   private static Method $method_resume_4;
   private static Method $method_start_5;
   private static Method $method_stop_6;
   private static Method $method_waitForProfile_7;
   /**
    * Cached Class lookups for the static initializer. Each one is resolved by name the first time
    * it is found null, and the cached object is reused after that.
    */
   static Class class$java$rmi$server$RemoteRef;
   static Class class$java$rmi$Remote;
   static Class class$java$lang$reflect$Method;
   static Class array$Ljava$lang$Object;
   static Class class$com$adc$metrica$poller$activecollector$ActiveCollectorInterface;
   static Class class$com$adc$metrica$poller$profiles$ActiveCollectorProfile;
   static Class class$com$adc$metrica$poller$profiles$DataWriterProfile;
   static Class class$com$adc$metrica$poller$componentregistry$ComponentInterface;

   public ActiveCollector_Stub() {
   }

   /**
    * Every call made by this stub goes through the given reference.
    */
   public ActiveCollector_Stub(RemoteRef ref) {
      super(ref);
   }

   public ComponentState assignCollectionProfile(ActiveCollectorProfile collectorProfile, byte byteArg, DataWriterProfile writerProfile) throws RemoteException {
      try {
         if (useNewInvoke) {
            // The byte is boxed because the method-based invoke takes an Object array. The hash is
            // what the skeleton maps back to operation 0.
            Object result = this.ref.invoke(this, $method_assignCollectionProfile_0, new Object[]{collectorProfile, new Byte(byteArg), writerProfile}, -2411288034059639985L);
            return (ComponentState)result;
         } else {
            // Operation 0 with the interface hash: the skeleton checks the hash, then uses the 0
            // to select assignCollectionProfile.
            RemoteCall call = this.ref.newCall(this, operations, 0, 3444221150369285288L);

            try {
               // Arguments are written in the order the skeleton reads them: object, one raw byte,
               // object.
               ObjectOutput out = call.getOutputStream();
               out.writeObject(collectorProfile);
               out.writeByte(byteArg);
               out.writeObject(writerProfile);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            // Sends the call and waits for the reply. An exception thrown on the server surfaces
            // from this call.
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = (ComponentState)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               // done runs in finally, so the call is finished whether or not the reply could be
               // read.
               this.ref.done(call);
            }

            return (ComponentState)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Converts a missing class into NoClassDefFoundError. The static initializer's lookups then
    * need no ClassNotFoundException handling, and a missing class fails class initialization
    * instead.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public ComponentState exit() throws RemoteException {
      try {
         if (useNewInvoke) {
            // A null argument array is passed because exit takes no parameters. The hash is the
            // one the skeleton maps to operation 1.
            Object result = this.ref.invoke(this, $method_exit_1, (Object[])null, 339291184743808702L);
            return (ComponentState)result;
         } else {
            // There are no arguments to marshal, so the call is invoked as soon as it is created.
            RemoteCall call = this.ref.newCall(this, operations, 1, 3444221150369285288L);
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = (ComponentState)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (ComponentState)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Follows the same flow as exit, with operation number 2 and its own method hash.
    */
   public ComponentState pause() throws RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_pause_2, (Object[])null, -237468389054807801L);
            return (ComponentState)result;
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 2, 3444221150369285288L);
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = (ComponentState)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (ComponentState)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Follows the same flow as exit, with operation number 3. The returned ComponentState is
    * whatever the remote collector reports.
    */
   public ComponentState ping() throws RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_ping_3, (Object[])null, 40559996595813722L);
            return (ComponentState)result;
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 3, 3444221150369285288L);
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = (ComponentState)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (ComponentState)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Follows the same flow as exit, with operation number 4.
    */
   public ComponentState resume() throws RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_resume_4, (Object[])null, -990733159730428302L);
            return (ComponentState)result;
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 4, 3444221150369285288L);
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = (ComponentState)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (ComponentState)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Follows the same flow as exit, with operation number 5.
    */
   public ComponentState start() throws RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_start_5, (Object[])null, -6976970934879528220L);
            return (ComponentState)result;
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 5, 3444221150369285288L);
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = (ComponentState)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (ComponentState)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Follows the same flow as exit, with operation number 6.
    */
   public ComponentState stop() throws RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_stop_6, (Object[])null, 5081359781831738713L);
            return (ComponentState)result;
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 6, 3444221150369285288L);
            this.ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = (ComponentState)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (ComponentState)result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean waitForProfile() throws RemoteException {
      try {
         if (useNewInvoke) {
            Object result = this.ref.invoke(this, $method_waitForProfile_7, (Object[])null, -2298936009363188831L);
            // The method-based invoke hands back the boolean boxed as a Boolean, and it is unboxed
            // on return.
            return (Boolean)result;
         } else {
            RemoteCall call = this.ref.newCall(this, operations, 7, 3444221150369285288L);
            this.ref.invoke(call);

            boolean result;
            try {
               ObjectInput in = call.getInputStream();
               // The reply is read as a primitive to match the skeleton's writeBoolean. There is
               // no ClassNotFoundException branch because no object is deserialized.
               result = in.readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         }
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // uses the method-based RemoteRef.invoke when available, otherwise falls back to the operation-number protocol
   static {
      // Probes RemoteRef for invoke(Remote, Method, Object[], long). Whether it exists decides the
      // call path for all eight stub methods.
      try {
         (class$java$rmi$server$RemoteRef != null ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = classForName("java.rmi.server.RemoteRef"))).getMethod("invoke", class$java$rmi$Remote != null ? class$java$rmi$Remote : (class$java$rmi$Remote = classForName("java.rmi.Remote")), class$java$lang$reflect$Method != null ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = classForName("java.lang.reflect.Method")), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = classForName("[Ljava.lang.Object;")), Long.TYPE);
         // The flag is set before the interface methods are looked up. A NoSuchMethodException
         // from any of those lookups also lands in the catch below and turns it back off.
         useNewInvoke = true;
         // assignCollectionProfile is looked up on ActiveCollectorInterface with a primitive byte
         // parameter. The next five lifecycle methods come from ComponentInterface instead.
         $method_assignCollectionProfile_0 = (class$com$adc$metrica$poller$activecollector$ActiveCollectorInterface != null ? class$com$adc$metrica$poller$activecollector$ActiveCollectorInterface : (class$com$adc$metrica$poller$activecollector$ActiveCollectorInterface = classForName("com.renlalio.metrica.poller.activecollector.ActiveCollectorInterface"))).getMethod("assignCollectionProfile", class$com$adc$metrica$poller$profiles$ActiveCollectorProfile != null ? class$com$adc$metrica$poller$profiles$ActiveCollectorProfile : (class$com$adc$metrica$poller$profiles$ActiveCollectorProfile = classForName("com.renlalio.metrica.poller.profiles.ActiveCollectorProfile")), Byte.TYPE, class$com$adc$metrica$poller$profiles$DataWriterProfile != null ? class$com$adc$metrica$poller$profiles$DataWriterProfile : (class$com$adc$metrica$poller$profiles$DataWriterProfile = classForName("com.renlalio.metrica.poller.profiles.DataWriterProfile")));
         $method_exit_1 = (class$com$adc$metrica$poller$componentregistry$ComponentInterface != null ? class$com$adc$metrica$poller$componentregistry$ComponentInterface : (class$com$adc$metrica$poller$componentregistry$ComponentInterface = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("exit");
         $method_pause_2 = (class$com$adc$metrica$poller$componentregistry$ComponentInterface != null ? class$com$adc$metrica$poller$componentregistry$ComponentInterface : (class$com$adc$metrica$poller$componentregistry$ComponentInterface = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("pause");
         $method_ping_3 = (class$com$adc$metrica$poller$componentregistry$ComponentInterface != null ? class$com$adc$metrica$poller$componentregistry$ComponentInterface : (class$com$adc$metrica$poller$componentregistry$ComponentInterface = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("ping");
         $method_resume_4 = (class$com$adc$metrica$poller$componentregistry$ComponentInterface != null ? class$com$adc$metrica$poller$componentregistry$ComponentInterface : (class$com$adc$metrica$poller$componentregistry$ComponentInterface = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("resume");
         $method_start_5 = (class$com$adc$metrica$poller$componentregistry$ComponentInterface != null ? class$com$adc$metrica$poller$componentregistry$ComponentInterface : (class$com$adc$metrica$poller$componentregistry$ComponentInterface = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("start");
         $method_stop_6 = (class$com$adc$metrica$poller$componentregistry$ComponentInterface != null ? class$com$adc$metrica$poller$componentregistry$ComponentInterface : (class$com$adc$metrica$poller$componentregistry$ComponentInterface = classForName("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("stop");
         // waitForProfile, like assignCollectionProfile, is resolved on ActiveCollectorInterface
         // rather than ComponentInterface.
         $method_waitForProfile_7 = (class$com$adc$metrica$poller$activecollector$ActiveCollectorInterface != null ? class$com$adc$metrica$poller$activecollector$ActiveCollectorInterface : (class$com$adc$metrica$poller$activecollector$ActiveCollectorInterface = classForName("com.renlalio.metrica.poller.activecollector.ActiveCollectorInterface"))).getMethod("waitForProfile");
      } catch (NoSuchMethodException e) {
         // Sends every method down the operation-number path, which uses newCall, invoke(call) and
         // done.
         useNewInvoke = false;
      }

   }
}
