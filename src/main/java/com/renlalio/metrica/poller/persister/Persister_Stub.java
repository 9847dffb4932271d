/*
 * Client-side RMI proxy for a remote persister component: each call on it is sent through this.ref
 * to a remote object, and the result is read back. Every method has two paths, chosen by the
 * static flag useNewInvoke. When RemoteRef offers invoke(Remote, Method, Object[], long), the call
 * passes the reflected interface method and an argument array. Otherwise it opens a RemoteCall by
 * its index into operations, marshals the arguments, invokes, unmarshals the return and releases
 * the call with done. The static initializer sets the flag once and fills the Method fields the
 * first path needs, and callers only ever see RuntimeException, RemoteException or
 * UnexpectedException.
 */
package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.net.InetAddress;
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
 * Implements both PersisterInterface and ComponentInterface, so one stub serves
 * connectToCollector, getHost and getLoad as well as the lifecycle calls exit, pause, ping,
 * resume, start and stop.
 */
public final class Persister_Stub extends RemoteStub implements PersisterInterface, ComponentInterface, Remote {
    /**
     * The position in this array is the operation number passed to newCall on the older path, from
     * connectToCollector at 0 to stop at 8. The order must stay matched with the literal indices
     * used in every method below.
     */
    private static final Operation[] operations = new Operation[]{new Operation("void connectToCollector(java.net.InetAddress, int, long)"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"), new Operation("java.lang.String getHost()"), new Operation("int getLoad()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"), new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()")};
    /**
     * Passed with every newCall on the older path, together with the operation index.
     */
    private static final long interfaceHash = 702814746648079593L;
    private static final long serialVersionUID = 2;
    /**
     * Written only by the static initializer. It is true once RemoteRef's four-argument invoke and
     * all nine interface methods were found, and false if any of those lookups threw
     * NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods for the newer invoke path, looked up in the static initializer;
     * they are read only when useNewInvoke is true.
     */
    private static Method $method_connectToCollector_0;
    private static Method $method_exit_1;
    private static Method $method_getHost_2;
    private static Method $method_getLoad_3;
    private static Method $method_pause_4;
    private static Method $method_ping_5;
    private static Method $method_resume_6;
    private static Method $method_start_7;
    private static Method $method_stop_8;
    /**
     * Class cache for the static initializer: each field is loaded through loadClass the first
     * time it is found null and reused after that, so each class is resolved at most once.
     */
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    static Class array$Ljava$lang$Object;
    static Class class$com$adc$metrica$poller$persister$PersisterInterface;
    static Class class$java$net$InetAddress;
    static Class class$com$adc$metrica$poller$componentregistry$ComponentInterface;

    public Persister_Stub() {
    }

    /**
     * The superclass keeps the given reference as this.ref, which every remote method below calls
     * through.
     */
    public Persister_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError with the same message. A
     * missing class during static initialization therefore fails class loading, instead of being
     * caught by the NoSuchMethodException handler.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException nee) {
            throw new NoClassDefFoundError(nee.getMessage());
        }
    }

    /**
     * Sends the collector address, port and timeout to the remote object. Nothing comes back, so
     * success is simply the absence of an exception.
     */
    @Override // com.renlalio.metrica.poller.persister.PersisterInterface
    public void connectToCollector(InetAddress collectorIP, int collectorPort, long timeout) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The int and long are boxed into the argument array because Object[] cannot hold
                // primitives; the final long identifies the method to the remote reference.
                this.ref.invoke(this, $method_connectToCollector_0, new Object[]{collectorIP, new Integer(collectorPort), new Long(timeout)}, -28356681834853694L);
                return;
            }
            // Older path: operation 0 in operations is the connectToCollector signature.
            RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
            try {
                ObjectOutput out = call.getOutputStream();
                // The address goes out as a serialized object, while port and timeout go out as a
                // raw int and long, in parameter order.
                out.writeObject(collectorIP);
                out.writeInt(collectorPort);
                out.writeLong(timeout);
            } catch (IOException e1) {
                throw new MarshalException("error marshalling arguments", e1);
            }
            // The call is released with done only after invoke returns normally; there is no
            // return value to read between the two.
            this.ref.invoke(call);
            this.ref.done(call);
        } catch (RuntimeException e2) {
            throw e2;
        } catch (RemoteException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    /**
     * Asks the remote component to exit and returns the ComponentState it sends back. pause, ping,
     * resume, start and stop follow the same shape, each with its own operation index and method
     * hash.
     */
    @Override // com.renlalio.metrica.poller.componentregistry.ComponentInterface
    public ComponentState exit() throws RemoteException {
        try {
            if (useNewInvoke) {
                // There are no arguments, so null is passed for the argument array; a null result
                // casts to a null ComponentState.
                Object result = this.ref.invoke(this, $method_exit_1, null, 339291184743808702L);
                return (ComponentState) result;
            }
            RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);
            // On the older path, invoke runs before the input stream is read, because the return
            // value exists only once the remote side has answered.
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                // A stream failure and a class the local side cannot load both become
                // UnmarshalException.
                Object result2 = in.readObject();
                return (ComponentState) result2;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e1) {
                throw new UnmarshalException("error unmarshalling return", e1);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException e5) {
            throw e5;
        } catch (Exception e6) {
            throw new UnexpectedException("undeclared checked exception", e6);
        }
    }

    /**
     * Returns the remote side's host, which is read back as a serialized object and cast to
     * String.
     */
    @Override // com.renlalio.metrica.poller.persister.PersisterInterface
    public String getHost() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_getHost_2, null, 6303500972804249791L);
                return (String) result;
            }
            RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result2 = in.readObject();
                return (String) result2;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e1) {
                throw new UnmarshalException("error unmarshalling return", e1);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException e5) {
            throw e5;
        } catch (Exception e6) {
            throw new UnexpectedException("undeclared checked exception", e6);
        }
    }

    /**
     * Returns the remote load as an int. Unlike the other return values, it travels as a raw int
     * rather than as an object.
     */
    @Override // com.renlalio.metrica.poller.persister.PersisterInterface
    public int getLoad() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_getLoad_3, null, 4446125153429446127L);
                // On the newer path the result arrives boxed and is unboxed through Integer.
                return ((Integer) result).intValue();
            }
            RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                // readInt needs no class loading, so only an IOException can arise here, and there
                // is no ClassNotFoundException branch.
                int readInt = in.readInt();
                return readInt;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException e5) {
            throw e5;
        } catch (Exception e6) {
            throw new UnexpectedException("undeclared checked exception", e6);
        }
    }

    /**
     * Same shape as exit with operation index 4; returns whatever ComponentState the remote side
     * sends back.
     */
    @Override // com.renlalio.metrica.poller.componentregistry.ComponentInterface
    public ComponentState pause() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_pause_4, null, -237468389054807801L);
                return (ComponentState) result;
            }
            RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result2 = in.readObject();
                return (ComponentState) result2;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e1) {
                throw new UnmarshalException("error unmarshalling return", e1);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException e5) {
            throw e5;
        } catch (Exception e6) {
            throw new UnexpectedException("undeclared checked exception", e6);
        }
    }

    /**
     * Same shape as exit with operation index 5.
     */
    @Override // com.renlalio.metrica.poller.componentregistry.ComponentInterface
    public ComponentState ping() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_ping_5, null, 40559996595813722L);
                return (ComponentState) result;
            }
            RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result2 = in.readObject();
                return (ComponentState) result2;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e1) {
                throw new UnmarshalException("error unmarshalling return", e1);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException e5) {
            throw e5;
        } catch (Exception e6) {
            throw new UnexpectedException("undeclared checked exception", e6);
        }
    }

    /**
     * Same shape as exit with operation index 6.
     */
    @Override // com.renlalio.metrica.poller.componentregistry.ComponentInterface
    public ComponentState resume() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_resume_6, null, -990733159730428302L);
                return (ComponentState) result;
            }
            RemoteCall call = this.ref.newCall(this, operations, 6, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result2 = in.readObject();
                return (ComponentState) result2;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e1) {
                throw new UnmarshalException("error unmarshalling return", e1);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException e5) {
            throw e5;
        } catch (Exception e6) {
            throw new UnexpectedException("undeclared checked exception", e6);
        }
    }

    /**
     * Same shape as exit with operation index 7.
     */
    @Override // com.renlalio.metrica.poller.componentregistry.ComponentInterface
    public ComponentState start() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_start_7, null, -6976970934879528220L);
                return (ComponentState) result;
            }
            RemoteCall call = this.ref.newCall(this, operations, 7, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result2 = in.readObject();
                return (ComponentState) result2;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e1) {
                throw new UnmarshalException("error unmarshalling return", e1);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException e5) {
            throw e5;
        } catch (Exception e6) {
            throw new UnexpectedException("undeclared checked exception", e6);
        }
    }

    /**
     * Same shape as exit with operation index 8, the last entry in operations.
     */
    @Override // com.renlalio.metrica.poller.componentregistry.ComponentInterface
    public ComponentState stop() throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = this.ref.invoke(this, $method_stop_8, null, 5081359781831738713L);
                return (ComponentState) result;
            }
            RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);
            this.ref.invoke(call);
            try {
                ObjectInput in = call.getInputStream();
                Object result2 = in.readObject();
                return (ComponentState) result2;
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e1) {
                throw new UnmarshalException("error unmarshalling return", e1);
            } finally {
                this.ref.done(call);
            }
        } catch (RuntimeException e4) {
            throw e4;
        } catch (RemoteException e5) {
            throw e5;
        } catch (Exception e6) {
            throw new UnexpectedException("undeclared checked exception", e6);
        }
    }

    static {
        // Runs once, when the class is initialized. It first probes RemoteRef for invoke(Remote,
        // Method, Object[], long). If that method is absent, getMethod throws
        // NoSuchMethodException and control jumps to the catch before any Method field is set.
        try {
            Class cls = class$java$rmi$server$RemoteRef;
            if (cls == null) {
                cls = loadClass("java.rmi.server.RemoteRef");
                class$java$rmi$server$RemoteRef = cls;
            }
            Class cls2 = class$java$rmi$Remote;
            if (cls2 == null) {
                cls2 = loadClass("java.rmi.Remote");
                class$java$rmi$Remote = cls2;
            }
            Class cls3 = class$java$lang$reflect$Method;
            if (cls3 == null) {
                cls3 = loadClass("java.lang.reflect.Method");
                class$java$lang$reflect$Method = cls3;
            }
            Class cls4 = array$Ljava$lang$Object;
            if (cls4 == null) {
                cls4 = loadClass("[Ljava.lang.Object;");
                array$Ljava$lang$Object = cls4;
            }
            // The returned Method is discarded; the call matters only for whether it throws.
            cls.getMethod("invoke", cls2, cls3, cls4, Long.TYPE);
            // Set before the interface lookups, so a NoSuchMethodException from any later
            // getMethod still resets it to false in the catch.
            useNewInvoke = true;
            // Parameter types for connectToCollector are InetAddress followed by the primitive int
            // and long classes. getMethod requires an exact match with the interface signature.
            Class[] clsArr = new Class[3];
            Class cls5 = class$com$adc$metrica$poller$persister$PersisterInterface;
            if (cls5 == null) {
                cls5 = loadClass("com.renlalio.metrica.poller.persister.PersisterInterface");
                class$com$adc$metrica$poller$persister$PersisterInterface = cls5;
            }
            Class cls6 = class$java$net$InetAddress;
            if (cls6 == null) {
                cls6 = loadClass("java.net.InetAddress");
                class$java$net$InetAddress = cls6;
            }
            clsArr[0] = cls6;
            clsArr[1] = Integer.TYPE;
            clsArr[2] = Long.TYPE;
            $method_connectToCollector_0 = cls5.getMethod("connectToCollector", clsArr);
            // Empty parameter lists for the eight no-argument methods; each lookup reuses the
            // interface class cached on first load.
            Class[] clsArr2 = new Class[0];
            Class cls7 = class$com$adc$metrica$poller$componentregistry$ComponentInterface;
            if (cls7 == null) {
                cls7 = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface");
                class$com$adc$metrica$poller$componentregistry$ComponentInterface = cls7;
            }
            $method_exit_1 = cls7.getMethod("exit", clsArr2);
            Class[] clsArr3 = new Class[0];
            Class cls8 = class$com$adc$metrica$poller$persister$PersisterInterface;
            if (cls8 == null) {
                cls8 = loadClass("com.renlalio.metrica.poller.persister.PersisterInterface");
                class$com$adc$metrica$poller$persister$PersisterInterface = cls8;
            }
            $method_getHost_2 = cls8.getMethod("getHost", clsArr3);
            Class[] clsArr4 = new Class[0];
            Class cls9 = class$com$adc$metrica$poller$persister$PersisterInterface;
            if (cls9 == null) {
                cls9 = loadClass("com.renlalio.metrica.poller.persister.PersisterInterface");
                class$com$adc$metrica$poller$persister$PersisterInterface = cls9;
            }
            $method_getLoad_3 = cls9.getMethod("getLoad", clsArr4);
            Class[] clsArr5 = new Class[0];
            Class cls10 = class$com$adc$metrica$poller$componentregistry$ComponentInterface;
            if (cls10 == null) {
                cls10 = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface");
                class$com$adc$metrica$poller$componentregistry$ComponentInterface = cls10;
            }
            $method_pause_4 = cls10.getMethod("pause", clsArr5);
            Class[] clsArr6 = new Class[0];
            Class cls11 = class$com$adc$metrica$poller$componentregistry$ComponentInterface;
            if (cls11 == null) {
                cls11 = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface");
                class$com$adc$metrica$poller$componentregistry$ComponentInterface = cls11;
            }
            $method_ping_5 = cls11.getMethod("ping", clsArr6);
            Class[] clsArr7 = new Class[0];
            Class cls12 = class$com$adc$metrica$poller$componentregistry$ComponentInterface;
            if (cls12 == null) {
                cls12 = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface");
                class$com$adc$metrica$poller$componentregistry$ComponentInterface = cls12;
            }
            $method_resume_6 = cls12.getMethod("resume", clsArr7);
            Class[] clsArr8 = new Class[0];
            Class cls13 = class$com$adc$metrica$poller$componentregistry$ComponentInterface;
            if (cls13 == null) {
                cls13 = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface");
                class$com$adc$metrica$poller$componentregistry$ComponentInterface = cls13;
            }
            $method_start_7 = cls13.getMethod("start", clsArr8);
            Class[] clsArr9 = new Class[0];
            Class cls14 = class$com$adc$metrica$poller$componentregistry$ComponentInterface;
            if (cls14 == null) {
                cls14 = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface");
                class$com$adc$metrica$poller$componentregistry$ComponentInterface = cls14;
            }
            $method_stop_8 = cls14.getMethod("stop", clsArr9);
        } catch (NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }
}
