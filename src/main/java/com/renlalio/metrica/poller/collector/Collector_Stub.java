/*
 * Client-side proxy that forwards each call of the collector and component interfaces to a remote
 * object over Java RMI and returns the remote result. The static initializer checks once whether
 * RemoteRef can invoke by reflective Method and hash, and records the answer in useNewInvoke. For
 * every call that flag picks one of two paths: a single-call path, or an older path that opens a
 * RemoteCall from the operations table, writes the arguments by hand, reads the return value and
 * releases the call. Both paths share one exception funnel: runtime and remote exceptions pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.componentregistry.ComponentInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;

import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub for <code>CollectorInterface</code>.
 */
public final class Collector_Stub extends RemoteStub implements CollectorInterface, ComponentInterface, Remote {
    /**
     * Operation descriptors used only by the older call path. The position of each entry is the
     * operation number passed to newCall, from 0 for assignCollectionProfile to 10 for
     * waitForProfile, so the order must match both the receiving side and the index used in each
     * method below.
     */
    private static final Operation[] operations = {
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState assignCollectionProfile(com.renlalio.metrica.poller.profiles.CollectionProfile, java.util.Hashtable, com.adventnet.snmp.mibs.MibOperations, byte, com.renlalio.metrica.poller.profiles.DataWriterProfile, com.renlalio.metrica.poller.profiles.FilterProfile, com.renlalio.metrica.poller.profiles.IDProfile)"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"),
	new Operation("int getRates()[]"),
	new Operation("java.lang.String getTable(java.lang.String)[]"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState removeAgentsFromCollector(java.util.TreeSet)"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()"),
	new Operation("boolean waitForProfile()")
    };
    
    /**
     * Interface hash sent with each older-path newCall so the receiver can check that both sides
     * agree on the same set of operations. It must change together with the operations table.
     */
    private static final long interfaceHash = 1256715169153929255L;
    
    /**
     * Fixed serialization version, so a serialized stub is still read as compatible while this
     * value stays the same.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set only in the static initializer. It is true only when RemoteRef offers invoke(Remote,
     * Method, Object[], long) and every Method lookup below succeeded; otherwise each call falls
     * back to the operations-table path.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles of the interface methods, read only by the newer path. They may stay null
     * when useNewInvoke is false, so that path must not run without them.
     */
    private static Method $method_assignCollectionProfile_0;
    private static Method $method_exit_1;
    private static Method $method_getRates_2;
    private static Method $method_getTable_3;
    private static Method $method_pause_4;
    private static Method $method_ping_5;
    private static Method $method_removeAgentsFromCollector_6;
    private static Method $method_resume_7;
    private static Method $method_start_8;
    private static Method $method_stop_9;
    private static Method $method_waitForProfile_10;
    
    static {
	try {
	    // Probes for the four-argument invoke. classForName turns a missing RemoteRef class into
	    // NoClassDefFoundError, which this catch does not handle, so class initialization fails.
	    java.lang.Class<?> cl = classForName("java.rmi.server.RemoteRef");
	    cl.getMethod("invoke", new java.lang.Class<?>[] {
		java.rmi.Remote.class,
		java.lang.reflect.Method.class,
		java.lang.Object[].class,
		long.class
	    });
	    // Set before the Method lookups, so a NoSuchMethodException from any later getMethod still
	    // reaches the catch and turns the flag back to false.
	    useNewInvoke = true;
	    // Each lookup names the interface that declares the method: the lifecycle calls come from
	    // ComponentInterface and the collector calls from CollectorInterface. The parameter
	    // classes must match the declaration exactly, or getMethod throws.
	    $method_assignCollectionProfile_0 = com.renlalio.metrica.poller.collector.CollectorInterface.class.getMethod("assignCollectionProfile", new java.lang.Class<?>[] {
		com.renlalio.metrica.poller.profiles.CollectionProfile.class,
		java.util.Hashtable.class,
		com.adventnet.snmp.mibs.MibOperations.class,
		byte.class,
		com.renlalio.metrica.poller.profiles.DataWriterProfile.class,
		com.renlalio.metrica.poller.profiles.FilterProfile.class,
		com.renlalio.metrica.poller.profiles.IDProfile.class
	    });
	    $method_exit_1 = com.renlalio.metrica.poller.componentregistry.ComponentInterface.class.getMethod("exit", new java.lang.Class<?>[] {});
	    $method_getRates_2 = com.renlalio.metrica.poller.collector.CollectorInterface.class.getMethod("getRates", new java.lang.Class<?>[] {});
	    $method_getTable_3 = com.renlalio.metrica.poller.collector.CollectorInterface.class.getMethod("getTable", new java.lang.Class<?>[] {
		java.lang.String.class
	    });
	    $method_pause_4 = com.renlalio.metrica.poller.componentregistry.ComponentInterface.class.getMethod("pause", new java.lang.Class<?>[] {});
	    $method_ping_5 = com.renlalio.metrica.poller.componentregistry.ComponentInterface.class.getMethod("ping", new java.lang.Class<?>[] {});
	    $method_removeAgentsFromCollector_6 = com.renlalio.metrica.poller.collector.CollectorInterface.class.getMethod("removeAgentsFromCollector", new java.lang.Class<?>[] {
		java.util.TreeSet.class
	    });
	    $method_resume_7 = com.renlalio.metrica.poller.componentregistry.ComponentInterface.class.getMethod("resume", new java.lang.Class<?>[] {});
	    $method_start_8 = com.renlalio.metrica.poller.componentregistry.ComponentInterface.class.getMethod("start", new java.lang.Class<?>[] {});
	    $method_stop_9 = com.renlalio.metrica.poller.componentregistry.ComponentInterface.class.getMethod("stop", new java.lang.Class<?>[] {});
	    $method_waitForProfile_10 = com.renlalio.metrica.poller.collector.CollectorInterface.class.getMethod("waitForProfile", new java.lang.Class<?>[] {});
	} catch (final NoSuchMethodException e) {
	    // Also reached when the probe succeeded but an interface method lookup failed. Some Method
	    // fields are then left null while every call takes the older path.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves ref unset, so no call works until a RemoteRef is present, for example after the stub
     * is deserialized.
     */
    public Collector_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the given remote reference, which every method below uses through the
     * inherited ref field.
     */
    public Collector_Stub(final RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends the collection profile and its companion objects to the remote collector and returns
     * the ComponentState it reports. Arguments travel in declaration order: the byte is boxed on
     * the newer path and written as a raw byte on the older one.
     */
    public ComponentState assignCollectionProfile(final com.renlalio.metrica.poller.profiles.CollectionProfile $param_CollectionProfile_1, final java.util.Hashtable $param_Hashtable_2, final com.adventnet.snmp.mibs.MibOperations $param_MibOperations_3, final byte $param_byte_4, final com.renlalio.metrica.poller.profiles.DataWriterProfile $param_DataWriterProfile_5, final com.renlalio.metrica.poller.profiles.FilterProfile $param_FilterProfile_6, final com.renlalio.metrica.poller.profiles.IDProfile $param_IDProfile_7) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The Object array keeps the parameter order of the interface method, and the primitive
		// byte must be boxed into a Byte because the array holds only objects. The long literal is
		// this method's hash, which identifies the method to the receiving side, so it must stay
		// matched to the signature.
		final Object $result = ref.invoke(this, $method_assignCollectionProfile_0, new java.lang.Object[] {
		    $param_CollectionProfile_1,
		    $param_Hashtable_2,
		    $param_MibOperations_3,
		    new java.lang.Byte($param_byte_4),
		    $param_DataWriterProfile_5,
		    $param_FilterProfile_6,
		    $param_IDProfile_7
		}, -212377857731574020L);
		return ((ComponentState) $result);
	    } else {
		// Operation number 0 selects the first entry of operations. The arguments must then be
		// written in exactly the order the receiver reads them.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_CollectionProfile_1);
		    out.writeObject($param_Hashtable_2);
		    out.writeObject($param_MibOperations_3);
		    // writeByte rather than writeObject keeps the primitive on the stream as a single
		    // byte, matching how a primitive parameter is read back.
		    out.writeByte($param_byte_4);
		    out.writeObject($param_DataWriterProfile_5);
		    out.writeObject($param_FilterProfile_6);
		    out.writeObject($param_IDProfile_7);
		} catch (final java.io.IOException e) {
		    // MarshalException is itself a RemoteException, so the outer handler rethrows it
		    // unchanged instead of wrapping it.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply. An exception thrown by the remote method is
		// rethrown from here and leaves through the outer handlers.
		ref.invoke(call);
		ComponentState $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    // ClassNotFoundException arises when the class of the returned object cannot be loaded
		    // locally. Both it and stream errors become UnmarshalException.
		    $result = ((ComponentState) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Runs in every outcome, including unmarshalling failures, so the remote reference can
		    // clean up or reuse the connection behind the call.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Asks the remote component to exit and returns the state it reports. With no arguments, the
     * newer path passes null instead of an argument array and the older path writes nothing before
     * invoking.
     */
    public ComponentState exit() throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_exit_1, null, 339291184743808702L);
		return ((ComponentState) $result);
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		// No output stream is opened because there are no arguments; the call goes straight to
		// invoke.
		ref.invoke(call);
		ComponentState $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((ComponentState) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Fetches the remote collector's int array. The reply arrives as one serialized object and is
     * cast back, so a null reply stays null.
     */
    public int[] getRates() throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_getRates_2, null, -1363734848573214975L);
		return ((int[]) $result);
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		ref.invoke(call);
		int[] $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((int[]) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Passes a single String to the remote collector and returns the String array it answers with.
     * The argument is written as an object, so a null name is sent as null.
     */
    public String[] getTable(final java.lang.String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_getTable_3, new java.lang.Object[] {$param_String_1}, -6298049097643407601L);
		return ((String[]) $result);
	    } else {
		// Operation number 3 must stay aligned with the getTable entry in operations.
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (final java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		String[] $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((String[]) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Follows the same sequence as exit, with operation number 4. Only the method hash, the Method
     * handle and the operation index differ, and all three must stay matched to pause.
     */
    public ComponentState pause() throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_pause_4, null, -237468389054807801L);
		return ((ComponentState) $result);
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		ref.invoke(call);
		ComponentState $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((ComponentState) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Asks the remote component for its ComponentState without sending arguments. If the remote
     * side cannot be reached, the caller gets a RemoteException rather than a state value.
     */
    public ComponentState ping() throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_ping_5, null, 40559996595813722L);
		return ((ComponentState) $result);
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(call);
		ComponentState $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((ComponentState) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the whole TreeSet as one serialized object, so its elements and its comparator, if it
     * has one, must be serializable. Otherwise writeObject fails, which on the older path surfaces
     * as MarshalException.
     */
    public ComponentState removeAgentsFromCollector(final java.util.TreeSet $param_TreeSet_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_removeAgentsFromCollector_6, new java.lang.Object[] {$param_TreeSet_1}, 7227121860606272489L);
		return ((ComponentState) $result);
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    final java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_TreeSet_1);
		} catch (final java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ComponentState $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((ComponentState) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument-free sequence as pause, with operation number 7 and resume's own hash.
     */
    public ComponentState resume() throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_resume_7, null, -990733159730428302L);
		return ((ComponentState) $result);
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		ref.invoke(call);
		ComponentState $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((ComponentState) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument-free sequence, with operation number 8; the returned ComponentState is
     * whatever the remote side reports after starting.
     */
    public ComponentState start() throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_start_8, null, -6976970934879528220L);
		return ((ComponentState) $result);
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		ref.invoke(call);
		ComponentState $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((ComponentState) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument-free sequence, with operation number 9 and stop's own hash.
     */
    public ComponentState stop() throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_stop_9, null, 5081359781831738713L);
		return ((ComponentState) $result);
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		ref.invoke(call);
		ComponentState $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    $result = ((ComponentState) in.readObject());
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (final java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The boolean result crosses differently on the two paths: the newer path returns a Boolean
     * object that is unboxed here, while the older path reads a raw boolean.
     */
    public boolean waitForProfile() throws RemoteException {
	try {
	    if (useNewInvoke) {
		final Object $result = ref.invoke(this, $method_waitForProfile_10, null, -2298936009363188831L);
		return ((java.lang.Boolean) $result).booleanValue();
	    } else {
		final java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		ref.invoke(call);
		boolean $result;
		try {
		    final java.io.ObjectInput in = call.getInputStream();
		    // readBoolean reads a primitive rather than an object, so ClassNotFoundException
		    // cannot occur and only IOException is caught.
		    $result = in.readBoolean();
		} catch (final java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException e) {
	    throw e;
	} catch (final java.rmi.RemoteException e) {
	    throw e;
	} catch (final java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, an Error
     * that the static initializer's NoSuchMethodException catch lets through.
     */
    static java.lang.Class<?> classForName(final String name) {
	try {
	    return Class.forName(name);
	}
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
