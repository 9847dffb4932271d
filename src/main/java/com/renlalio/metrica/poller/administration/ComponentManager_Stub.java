/*
 * Forwards every call on ComponentManagementInterface to a remote object through the inherited
 * RemoteRef and returns the remote result to the caller. A static initializer decides once for the
 * whole class whether calls go through the reflective RemoteRef.invoke with a Method and an
 * argument array, or through a RemoteCall whose arguments and result are written and read by hand.
 * The operations table, interfaceHash and the cached Method fields are shared static state that
 * both paths depend on. Each method follows the same sequence: marshal the arguments, invoke,
 * unmarshal any result, release the call, then translate exceptions.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.componentregistry.ComponentState;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.AlreadyBoundException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Client-side proxy; it holds no state of its own beyond the inherited ref, so every method's
 * behaviour depends only on that ref and the useNewInvoke flag.
 */
public final class ComponentManager_Stub
    extends RemoteStub
    implements ComponentManagementInterface, Remote
{
    /**
     * On the fallback path, the index into this array is the operation number passed to newCall,
     * so getComponents is 4 and the three-argument initializeComponent is 8. Reordering or
     * inserting an entry changes the numbers that the receiving side must match.
     */
    private static final Operation[] operations = {
	new Operation("void componentStateUpdate(java.lang.String, com.renlalio.metrica.poller.componentregistry.ComponentState)"),
	new Operation("void exitComponent(java.lang.String)"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState getComponent(java.lang.String)"),
	new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState getComponentState(java.lang.String)"),
	new Operation("java.util.Vector getComponents()"),
	new Operation("java.util.Vector getComponentsByType(byte)"),
	new Operation("java.util.Vector getRegistryComponentsByName(java.lang.String)"),
	new Operation("boolean initializeComponent(java.lang.String, byte)"),
	new Operation("boolean initializeComponent(java.lang.String, byte, java.lang.String)"),
	new Operation("boolean isComponentKnown(java.lang.String)"),
	new Operation("void logMessage(java.lang.String, long, byte, int, java.lang.String[])"),
	new Operation("void pauseComponent(java.lang.String)"),
	new Operation("void resumeComponent(java.lang.String)"),
	new Operation("void shutdown(java.lang.String[], java.lang.String)"),
	new Operation("void startComponent(java.lang.String)"),
	new Operation("void stopComponent(java.lang.String)")
    };
    
    /**
     * Passed with every newCall on the fallback path so that both ends can tell they agree on the
     * interface. It must stay in step with the other end.
     */
    private static final long interfaceHash = -1238363856217588979L;
    
    private static final long serialVersionUID = 2;
    
    /**
     * Set only by the static initializer. It is true only if RemoteRef has the four-argument
     * invoke and every interface method below was found.
     */
    private static boolean useNewInvoke;
    /**
     * The Method fields are read only when useNewInvoke is true. Each one is passed to ref.invoke
     * so the remote side can identify the method being called.
     */
    private static java.lang.reflect.Method $method_componentStateUpdate_0;
    private static java.lang.reflect.Method $method_exitComponent_1;
    private static java.lang.reflect.Method $method_getComponent_2;
    private static java.lang.reflect.Method $method_getComponentState_3;
    private static java.lang.reflect.Method $method_getComponents_4;
    private static java.lang.reflect.Method $method_getComponentsByType_5;
    private static java.lang.reflect.Method $method_getRegistryComponentsByName_6;
    private static java.lang.reflect.Method
	$method_initializeComponent_7;
    private static java.lang.reflect.Method
	$method_initializeComponent_8;
    private static java.lang.reflect.Method $method_isComponentKnown_9;
    private static java.lang.reflect.Method $method_logMessage_10;
    private static java.lang.reflect.Method $method_pauseComponent_11;
    private static java.lang.reflect.Method $method_resumeComponent_12;
    private static java.lang.reflect.Method $method_shutdown_13;
    private static java.lang.reflect.Method $method_startComponent_14;
    private static java.lang.reflect.Method $method_stopComponent_15;
    
    static {
	try {
	    // lookupClass raises an Error, not NoSuchMethodException, so a missing class stops class
	    // initialization instead of quietly selecting the fallback path.
	    Class remoteRefClass = lookupClass("java.rmi.server.RemoteRef");
	    Class remoteClass = lookupClass("java.rmi.Remote");
	    Class methodClass = lookupClass("java.lang.reflect.Method");
	    Class objectArrayClass = lookupClass("[Ljava.lang.Object;");
	    // Without the method-based RemoteRef.invoke the stub falls back to the operation table
	    remoteRefClass.getMethod("invoke", (new Class[]
		{ remoteClass, methodClass, objectArrayClass, Long.TYPE }));
	    // The flag is set before the interface methods are resolved, but any later
	    // NoSuchMethodException jumps to the catch and clears it again. A true value therefore
	    // guarantees that all sixteen Method fields are non-null.
	    useNewInvoke = true;
	    Class interfaceClass
		= lookupClass("com.renlalio.metrica.poller.administration.ComponentManagementInterface");
	    Class stringClass = lookupClass("java.lang.String");
	    Class componentStateClass
		= lookupClass("com.renlalio.metrica.poller.componentregistry.ComponentState");
	    $method_componentStateUpdate_0
		= interfaceClass.getMethod("componentStateUpdate", new Class[]
				  { stringClass, componentStateClass });
	    $method_exitComponent_1
		= interfaceClass.getMethod("exitComponent", new Class[] { stringClass });
	    $method_getComponent_2
		= interfaceClass.getMethod("getComponent", new Class[] { stringClass });
	    $method_getComponentState_3
		= interfaceClass.getMethod("getComponentState", new Class[] { stringClass });
	    $method_getComponents_4
		= interfaceClass.getMethod("getComponents", new Class[0]);
	    $method_getComponentsByType_5
		= interfaceClass.getMethod("getComponentsByType", new Class[] { Byte.TYPE });
	    $method_getRegistryComponentsByName_6
		= interfaceClass.getMethod("getRegistryComponentsByName", new Class[] { stringClass });
	    $method_initializeComponent_7
		= interfaceClass.getMethod("initializeComponent", new Class[]
				 { stringClass, Byte.TYPE });
	    $method_initializeComponent_8
		= interfaceClass.getMethod("initializeComponent", new Class[]
				 { stringClass, Byte.TYPE, stringClass });
	    $method_isComponentKnown_9
		= interfaceClass.getMethod("isComponentKnown", new Class[] { stringClass });
	    // Resolved here because logMessage and shutdown are the only two methods whose parameter
	    // lists include a String array.
	    Class stringArrayClass = lookupClass("[Ljava.lang.String;");
	    $method_logMessage_10
		= interfaceClass.getMethod("logMessage", new Class[]
				  { stringClass, Long.TYPE, Byte.TYPE, Integer.TYPE, stringArrayClass });
	    $method_pauseComponent_11
		= interfaceClass.getMethod("pauseComponent", new Class[] { stringClass });
	    $method_resumeComponent_12
		= interfaceClass.getMethod("resumeComponent", new Class[] { stringClass });
	    $method_shutdown_13
		= interfaceClass.getMethod("shutdown", new Class[]
				 { stringArrayClass, stringClass });
	    $method_startComponent_14
		= interfaceClass.getMethod("startComponent", new Class[] { stringClass });
	    $method_stopComponent_15
		= interfaceClass.getMethod("stopComponent", new Class[] { stringClass });
	} catch (NoSuchMethodException e) {
	    // Some Method fields may already be set at this point. On the fallback path they are
	    // simply never read.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves the inherited ref unset. Calls can only succeed once a ref has been supplied, for
     * example when the stub is restored by deserialization.
     */
    public ComponentManager_Stub() {
	super();
    }
    
    /**
     * All calls made through this stub are sent using the given ref.
     */
    public ComponentManager_Stub(RemoteRef ref) {
	super(ref);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
     * the static initializer.
     */
    static Class lookupClass(String name) {
	try {
	    return Class.forName(name);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Sends a name together with a ComponentState and waits for the remote method to finish; no
     * value comes back.
     */
    public void componentStateUpdate(String name, ComponentState status)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The final long is the per-method identifier that this form of RemoteRef.invoke takes. It
		// has to match what the other end expects for this method.
		ref.invoke(this, $method_componentStateUpdate_0,
			   new Object[] { name, status },
			   -316965703061596824L);
	    } else {
		// Operation 0, which is the first entry in operations. The arguments are written in
		// parameter order, and the other end reads them back in that same order.
		RemoteCall call
		    = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		    out.writeObject(status);
		} catch (IOException e) {
		    // A write failure is wrapped in MarshalException, which is a RemoteException, so it
		    // reaches the caller as a declared exception.
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		// A void method has nothing to read back, so done follows invoke directly to release the
		// call.
		ref.invoke(call);
		ref.done(call);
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
     * Same two-path pattern as componentStateUpdate, using operation 1 with a single name
     * argument.
     */
    public void exitComponent(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_exitComponent_1, new Object[]
			   { name }, 523168513124219810L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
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
     * Returns the ComponentState produced remotely. The cast on either path throws
     * ClassCastException, which passes through unchanged as a RuntimeException, if the remote side
     * returns some other type.
     */
    public ComponentState getComponent(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		return (ComponentState) ref.invoke(this, $method_getComponent_2,
						   (new Object[]
						    { name }), -6325803369763581600L);
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 2, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    // invoke must complete before the input stream holds the result, so the read comes
	    // afterwards.
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return ((ComponentState) in.readObject());
	    } catch (IOException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } finally {
		// done runs whether the read succeeds or throws, so the call is released on every outcome
		// of the read.
		ref.done(call);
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
     * Same shape as getComponent, using operation 3 and its own Method and identifier.
     */
    public ComponentState getComponentState(String name)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		return (ComponentState) ref.invoke(this, $method_getComponentState_3,
						   (new Object[]
						    { name }), -3051588472097576865L);
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 3, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return ((ComponentState) in.readObject());
	    } catch (IOException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } finally {
		ref.done(call);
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
     * Takes no arguments, so the new path passes null instead of an argument array and the
     * fallback path never opens the output stream.
     */
    public Vector getComponents() throws RemoteException {
	try {
	    if (useNewInvoke) {
		return (Vector) ref.invoke(this, $method_getComponents_4,
					   null, -136885115528961944L);
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 4, interfaceHash);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return (Vector) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } finally {
		ref.done(call);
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
     * On the new path the byte is boxed into a Byte. On the fallback path it is written as a raw
     * byte, so a type of 3 travels as a single byte and not as a serialized object.
     */
    public Vector getComponentsByType(byte type) throws RemoteException {
	try {
	    if (useNewInvoke) {
		return (Vector) ref.invoke(this, $method_getComponentsByType_5,
					   (new Object[]
					    { new Byte(type) }), -8080968131665739240L);
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 5, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeByte(type);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return (Vector) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } finally {
		ref.done(call);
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
     * Operation 6: writes one name and reads back a Vector, in the same way as
     * getComponentsByType.
     */
    public Vector getRegistryComponentsByName(String name)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		return (Vector) ref.invoke(this, $method_getRegistryComponentsByName_6,
					   (new Object[]
					    { name }), -374036281337282019L);
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 6, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return (Vector) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } finally {
		ref.done(call);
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
     * The new path returns the primitive result boxed as a Boolean, which is unwrapped here.
     */
    public boolean initializeComponent(String name, byte type)
	throws AlreadyBoundException, RemoteException {
	try {
	    if (useNewInvoke) {
		return ((Boolean) ref.invoke(this, $method_initializeComponent_7,
					     (new Object[]
					      { name, new Byte(type) }), -9053339964679667961L)).booleanValue();
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 7, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeByte(type);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		// A primitive boolean is read directly and no class needs to be loaded, so only
		// IOException is caught here, unlike the methods that return objects.
		return in.readBoolean();
	    } catch (IOException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (AlreadyBoundException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This overload differs from operation 7 only by the trailing scanner string. It is written
     * after the byte, and the other end must read the arguments in the order name, type, scanner.
     */
    public boolean initializeComponent(String name, byte type, String scanner)
	throws AlreadyBoundException, RemoteException {
	try {
	    if (useNewInvoke) {
		return ((Boolean) ref.invoke(this, $method_initializeComponent_8,
					     (new Object[]
					      { name, new Byte(type), scanner }),
					     -3376453816062864197L)).booleanValue();
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 8, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeByte(type);
		out.writeObject(scanner);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    } catch (IOException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } finally {
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (AlreadyBoundException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Operation 9: sends one string and reads back a boolean, following the same pattern as
     * initializeComponent.
     */
    public boolean isComponentKnown(String scanner) throws RemoteException {
	try {
	    if (useNewInvoke) {
		return ((Boolean) ref.invoke(this, $method_isComponentKnown_9,
					     (new Object[]
					      { scanner }), 6929620656742177693L)).booleanValue();
	    }
	    RemoteCall call
		= ref.newCall(this, operations, 9, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(scanner);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    } catch (IOException e) {
		throw new UnmarshalException(("error unmarshalling "
					      + "return"),
					     e);
	    } finally {
		ref.done(call);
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
     * Sends a log entry and waits for completion; no value comes back.
     */
    public void logMessage(String name, long time, byte msgid,
			   int facility, String[] messageLines)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The three primitives are boxed as Long, Byte and Integer so they fit in the Object
		// array.
		ref.invoke(this, $method_logMessage_10, new Object[]
			   { name, new Long(time), new Byte(msgid),
			     new Integer(facility), messageLines },
			   2424750356036763283L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    // The primitives are written with their typed writers in parameter order, between the
		    // name and the line array. The array is written as a single object.
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		    out.writeLong(time);
		    out.writeByte(msgid);
		    out.writeInt(facility);
		    out.writeObject(messageLines);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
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
     * Operation 11; follows the same pattern as exitComponent.
     */
    public void pauseComponent(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_pauseComponent_11, new Object[]
			   { name }, 7977518079576703753L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 11, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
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
     * Operation 12; follows the same pattern as exitComponent.
     */
    public void resumeComponent(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resumeComponent_12, new Object[]
			   { name }, -2442586615112464863L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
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
     * The component list is sent as one serialized array, followed by the reason, and no result is
     * read back.
     */
    public void shutdown(String[] componentList, String reason)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_shutdown_13, new Object[]
			   { componentList, reason }, 8950369393221196779L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(componentList);
		    out.writeObject(reason);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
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
     * Operation 14; follows the same pattern as exitComponent.
     */
    public void startComponent(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_startComponent_14, new Object[]
			   { name }, -7005742801422643279L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 14, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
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
     * Operation 15, the last entry in operations; follows the same pattern as exitComponent.
     */
    public void stopComponent(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_stopComponent_15, new Object[]
			   { name }, 1036990809442574031L);
	    } else {
		RemoteCall call
		    = ref.newCall(this, operations, 15, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
