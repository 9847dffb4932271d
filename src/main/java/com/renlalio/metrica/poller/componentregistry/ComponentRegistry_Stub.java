/*
 * Client-side proxy that turns each ComponentRegistryInterface call (bind, isBound, lookup,
 * lookupName, rebind, unbind) into a remote invocation through the inherited RemoteRef. The static
 * initializer checks whether RemoteRef offers invoke(Remote, Method, Object[], long). If it does,
 * the initializer resolves a reflective Method for each interface method and sets useNewInvoke;
 * any NoSuchMethodException clears the flag again. Each method then takes one of two paths: a
 * single ref.invoke with its Method and hash, or the older newCall, marshal, invoke, unmarshal,
 * done sequence keyed by its index in operations and by interfaceHash. Both paths pass runtime
 * exceptions, RemoteException and the declared checked exceptions through, and wrap any other
 * exception in UnexpectedException.
 */
package com.renlalio.metrica.poller.componentregistry;

import java.rmi.AlreadyBoundException;
import java.rmi.MarshalException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI stub for ComponentRegistryInterface.
 */
public final class ComponentRegistry_Stub
    extends RemoteStub
    implements ComponentRegistryInterface, Remote
{
    /**
     * Stub instances are serialized when handed to clients, so this value must match on the
     * receiving side for them to deserialize.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for the interface methods, filled in by the static initializer and read
     * only on the useNewInvoke path; if the RemoteRef probe fails they all stay null.
     */
    private static java.lang.reflect.Method $method_bind_0;
    private static java.lang.reflect.Method $method_isBound_1;
    private static java.lang.reflect.Method $method_lookup_2;
    private static java.lang.reflect.Method $method_lookupName_3;
    private static java.lang.reflect.Method $method_rebind_4;
    private static java.lang.reflect.Method $method_unbind_5;

    // lazily loaded classes used to resolve the remote methods
    static Class remoteRefClass;
    
    static Class remoteClass;
    
    static Class methodClass;
    
    static Class objectArrayClass;
    
    static Class registryInterfaceClass;
    
    static Class stringClass;
    
    static Class componentInterfaceClass;

    static Class componentStateClass;

    /**
     * Chooses the call path in every method: true uses RemoteRef.invoke with a Method and a hash,
     * false uses newCall with an operation index.
     */
    private static boolean useNewInvoke;
    
    static {
	try {
	    Class cl;
	    Class[] types;
	    
	    // Each cached Class field is loaded only while still null; the same ternary is repeated
	    // below so every later lookup reuses the first loaded Class.
	    cl = (remoteRefClass != null)? remoteRefClass:
		(remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
	    
	    // Parameter list of the newer invoke overload; if RemoteRef lacks it, getMethod throws
	    // NoSuchMethodException, which jumps straight to the catch and skips every Method lookup
	    // below.
	    types = new Class[] {
		(remoteClass != null)? remoteClass:
		(remoteClass = loadClass("java.rmi.Remote")),
		(methodClass != null)? methodClass:
		(methodClass = loadClass("java.lang.reflect.Method")),
		(objectArrayClass != null)? objectArrayClass:
		(objectArrayClass = loadClass("[Ljava.lang.Object;")),
		long.class};

	    // the newer RemoteRef.invoke(Remote, Method, Object[], long) is used when available
	    cl.getMethod("invoke", types);
	    useNewInvoke = true;
	
	    cl = registryInterfaceClass != null? registryInterfaceClass :
	     (registryInterfaceClass = 
	      loadClass("com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface"));
	    
	    (types = new Class[3])[0] = (stringClass!=null)? stringClass :
		(stringClass = loadClass("java.lang.String"));
	    
	    types[1]= (componentInterfaceClass != null)? componentInterfaceClass:
		(componentInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface"));
	    
	    types[2] = (componentStateClass != null? componentStateClass : 
			(componentStateClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentState")));
	    // Parameter types must match the interface declaration exactly, or getMethod fails and all
	    // six methods fall back to the old path.
	    $method_bind_0 = cl.getMethod("bind", types);
	    
	    cl = (registryInterfaceClass != null)? registryInterfaceClass : 
		(registryInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface"));
	    
	    (types = new Class[1]) [0] = (stringClass != null)? stringClass : 
		(stringClass = loadClass("java.lang.String"));

	    
	    $method_isBound_1 = cl.getMethod("isBound", 
				    types);

	    cl = (registryInterfaceClass != null)? registryInterfaceClass : 
		(registryInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface"));
	    
	    (types = new Class[1]) [0] = (stringClass != null)? stringClass : (stringClass = loadClass("java.lang.String"));
	    $method_lookup_2 = cl.getMethod("lookup", types);

	    cl = (registryInterfaceClass != null)? registryInterfaceClass : 
		(registryInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface"));
	    
	    (types = new Class[1]) [0] = (stringClass != null)? stringClass : 
		(stringClass = loadClass("java.lang.String"));
	    $method_lookupName_3 = cl.getMethod("lookupName", types);

	    
	    cl = (registryInterfaceClass != null)? registryInterfaceClass : 
		(registryInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface"));
	    
	    (types = new Class[3])[0] = (stringClass!=null)? stringClass :
		(stringClass = loadClass("java.lang.String"));
	    
	    types[1]= (componentInterfaceClass != null)? componentInterfaceClass:
		(componentInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface"));
	    
	    types[2] = (componentStateClass != null? componentStateClass : 
			(componentStateClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentState")));
	    $method_rebind_4 = cl.getMethod("rebind", types);

	    cl = (registryInterfaceClass != null)? registryInterfaceClass : 
		(registryInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentRegistryInterface"));
	    
	    (types = new Class[1]) [0] = (stringClass != null)? stringClass : (stringClass = loadClass("java.lang.String"));
	    $method_unbind_5 = cl.getMethod("unbind", types);

	} catch (NoSuchMethodException e) {
	    // Reached when the invoke overload or any interface method is missing; the reset matters
	    // because the flag was already set true before the interface lookups ran.
	    useNewInvoke = false;
	}
    }
    
    //constructors
    
    public ComponentRegistry_Stub() {
	super();
    }
    /**
     * Stores the remote reference in the inherited ref field, which every method below calls
     * through.
     */
    public ComponentRegistry_Stub(RemoteRef ref) {
	super(ref);
    }
    
    //stub implementation of ComponentRegistryInterface interface methods

    public void bind(java.lang.String arg1, com.renlalio.metrica.poller.componentregistry.ComponentInterface arg2, com.renlalio.metrica.poller.componentregistry.ComponentState arg3)throws java.rmi.AlreadyBoundException, java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// The long is RemoteRef.invoke's method-hash argument identifying bind; each method passes
		// its own constant.
		ref.invoke(this, $method_bind_0, new Object[] {arg1, arg2, arg3}, -343584314330357153L);
		return;
		
	    } else {
		// Old protocol: operation number 0 must be bind's index in operations, and interfaceHash
		// identifies the interface as a whole.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		
	
		try 
		{
		    
		    // Arguments are written in declaration order, matching the parameter list recorded in
		    // operations[0].
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(arg1);
		    
		    out.writeObject(arg2);
		    
		    out.writeObject(arg3);
		    
		    
		} 
		catch (java.io.IOException e) 
		{
		    // Write failures surface as MarshalException, a RemoteException, so callers see them
		    // like any other remote failure.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Nothing is read back for a void method, so done follows invoke directly to let the
		// reference clean up or reuse the connection.
		ref.invoke(call);
		ref.done(call);
		return;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (AlreadyBoundException e) {
	    // bind declares AlreadyBoundException, so it passes through unchanged instead of being
	    // wrapped.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, which escapes the static
     * initializer's NoSuchMethodException catch and fails class initialization.
     */
    static Class loadClass(String className){
	try{
	    return Class.forName(className);
	}catch(ClassNotFoundException e){
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

public boolean isBound(java.lang.String arg1)throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_isBound_1, new Object[] {arg1}, -4989428433593107272L);
		// On the new path the boolean comes back boxed as a Boolean and is unboxed here.
		return ((Boolean) $result).booleanValue();
		
	    } else {
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		
	
		try 
		{
		    
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(arg1);
		    
		    
		} 
		catch (java.io.IOException e) 
		{
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try 
		{
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result;
		        
		    
		    // The old path reads the result as a raw boolean rather than as an object.
		    $result = in.readBoolean();
		    
		    
		    
		    return $result;
		    
		} 
		catch (java.io.IOException e) 
		{
		    throw new UnmarshalException("error unmarshalling return", e);
		} 
		finally 
		{
		    // done runs in finally so the call is cleaned up even when reading the result fails.
		    ref.done(call);
		} 
		
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

public com.renlalio.metrica.poller.componentregistry.ComponentInterface lookup(java.lang.String arg1)throws java.rmi.NotBoundException, java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_lookup_2, new Object[] {arg1}, -4463798008448259243L);
		// A result that is not a ComponentInterface raises ClassCastException, which the
		// RuntimeException clause rethrows unchanged.
		return ((com.renlalio.metrica.poller.componentregistry.ComponentInterface) $result);
		
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		
	
		try 
		{
		    
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(arg1);
		    
		    
		} 
		catch (java.io.IOException e) 
		{
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try 
		{
		    java.io.ObjectInput in = call.getInputStream();
		    com.renlalio.metrica.poller.componentregistry.ComponentInterface $result;
		        
		    
		    $result = (com.renlalio.metrica.poller.componentregistry.ComponentInterface) in.readObject();
		    
		    
		    
		    return $result;
		    
		} 
		catch (java.io.IOException e) 
		{
		    throw new UnmarshalException("error unmarshalling return", e);
		} 
		catch (java.lang.ClassNotFoundException e) 
		{
		    // A result whose class cannot be loaded locally is also reported as
		    // UnmarshalException.
		    throw new UnmarshalException("error unmarshalling return", e);
		} 
		finally 
		{
		    ref.done(call);
		}
		
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (NotBoundException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

public java.util.Vector lookupName(java.lang.String arg1)throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// The Vector is returned as received; its element types are not checked here.
		Object $result = ref.invoke(this, $method_lookupName_3, new Object[] {arg1}, 6181960653128510916L);
		return ((java.util.Vector) $result);
		
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		
	
		try 
		{
		    
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(arg1);
		      
		} 
		catch (java.io.IOException e) 
		{
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try
		{
		    java.io.ObjectInput in = call.getInputStream();
		    java.util.Vector $result;
		    $result = (java.util.Vector) in.readObject();
		    return $result;
		    
		} 
		catch (java.io.IOException e) 
		{
		    throw new UnmarshalException("error unmarshalling return", e);
		} 
		catch (java.lang.ClassNotFoundException e) 
		{
		    throw new UnmarshalException("error unmarshalling return", e);
		} 
		finally 
		{
		    ref.done(call);
		}
		
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
public void rebind(java.lang.String arg1, com.renlalio.metrica.poller.componentregistry.ComponentInterface arg2, com.renlalio.metrica.poller.componentregistry.ComponentState arg3)throws java.rmi.RemoteException
    {
	try
{
		if (useNewInvoke) {
		    // Takes the same arguments as bind but uses its own hash and operation index 4; rebind
		    // declares no AlreadyBoundException, so one would be wrapped in UnexpectedException.
		    ref.invoke(this, $method_rebind_4, new Object[] {arg1, arg2, arg3}, 4005333745877939048L);
		    return;
		    
		} else {
		    RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		    
		    try {
			java.io.ObjectOutput out = call.getOutputStream();
			out.writeObject(arg1);
			out.writeObject(arg2);
			out.writeObject(arg3);
		    } catch (java.io.IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		    }
		    ref.invoke(call);
		    ref.done(call);
		    return;
		}
		
	    } catch (RuntimeException e) {
		throw e;
	    } catch (RemoteException e) {
		throw e;
		
	    } catch (java.lang.Exception e) {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
	}

public void unbind(java.lang.String arg1)throws java.rmi.NotBoundException, java.rmi.RemoteException
    {
	try
	    {
		if (useNewInvoke) {
		    ref.invoke(this, $method_unbind_5, new Object[] {arg1}, 7305022919901907578L);
		    return;
		} else {
		    RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		    try 
			{
			    java.io.ObjectOutput out = call.getOutputStream();
			    out.writeObject(arg1);
			}
		    catch (java.io.IOException e) 
			{
			    throw new MarshalException("error marshalling arguments", e);
			}
		    
		    ref.invoke(call);
		    ref.done(call);
		    return;
		}
	    } 
	catch (RuntimeException e) 
	    {
		throw e;
	    }
	catch (RemoteException e) 
	    {
		throw e;
	    } 
	catch (NotBoundException e) 
	    {
		throw e;
	    } 
	catch (java.lang.Exception e) 
	    {
		throw new UnexpectedException("undeclared checked exception", e);
	    }
    }
    
           /**
            * Position in this array is the operation number passed to newCall (bind 0 through
            * unbind 5), so reordering entries requires changing those numbers. The array is
            * initialized after the static block in textual order, which works only because that
            * block never reads it.
            */
           private static final Operation[] operations = {
           new Operation("void bind(java.lang.String, com.renlalio.metrica.poller.componentregistry.ComponentInterface, com.renlalio.metrica.poller.componentregistry.ComponentState)"),
           new Operation("boolean isBound(java.lang.String)"),
           new Operation("com.renlalio.metrica.poller.componentregistry.ComponentInterface lookup(java.lang.String)"),
           new Operation("java.util.Vector lookupName(java.lang.String)"),
           new Operation("void rebind(java.lang.String, com.renlalio.metrica.poller.componentregistry.ComponentInterface, com.renlalio.metrica.poller.componentregistry.ComponentState)"),
           new Operation("void unbind(java.lang.String)")
       };
       
       /**
        * Sent with every old-path call through newCall; the new path does not use it.
        */
       private static final long interfaceHash = -7223339000793904426L;
       
}
