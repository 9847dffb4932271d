/*
 * Server-side RMI skeleton that turns an incoming call on a PropertyManager into a direct method
 * invocation. dispatch first settles which method is meant, either from a method hash or from an
 * operation number checked against the interface hash. It then reads the serialized arguments,
 * releases the input stream, calls the server and opens a normal result stream, writing a value
 * only for the two methods that return one. The index of each entry in operations is the operation
 * number the switch dispatches on.
 */
package com.renlalio.metrica.poller.administration;

public final class PropertyManager_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Order matters, because the array index is the opnum. For example, index 2 is loadProperties
     * and is handled by case 2.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("java.util.Locale getLocale()"),
	new java.rmi.server.Operation("java.lang.String getProperty(java.lang.String)"),
	new java.rmi.server.Operation("void loadProperties(java.lang.String)"),
	new java.rmi.server.Operation("void saveProperties(java.lang.String)"),
	new java.rmi.server.Operation("void setProperty(java.lang.String, java.lang.String)")
    };
    
    /**
     * Checked only when the caller sends an operation number; any other value is rejected with
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = -2233984114906509831L;
    
    public java.rmi.server.Operation[] getOperations() {
	// Returns a copy, so a caller cannot alter the shared static array.
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
	// A negative opnum means the caller identified the method by its hash instead. Each known hash
	// is mapped to the opnum of its operations entry, and any other hash is rejected.
	if (opnum < 0) {
	    if (hash == 4773309611129888469L) {
		opnum = 0;
	    } else if (hash == 77249282285080913L) {
		opnum = 1;
	    } else if (hash == 7624102048982513378L) {
		opnum = 2;
	    } else if (hash == -2640527412623609270L) {
		opnum = 3;
	    } else if (hash == 3451428662662065661L) {
		opnum = 4;
	    } else {
		throw new java.rmi.UnmarshalException("invalid method hash");
	    }
	} else {
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}
	
	// Throws ClassCastException if obj is not a PropertyManager.
	com.renlalio.metrica.poller.administration.PropertyManager server = (com.renlalio.metrica.poller.administration.PropertyManager) obj;
	switch (opnum) {
	case 0:
	    {
		// getLocale takes no arguments, so the input stream is released before the server call.
		call.releaseInputStream();
		java.util.Locale $result = server.getLocale();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return", e);
		}
		break;
	    }
	    
	case 1:
	    {
	 String key;
	 try {
	     java.io.ObjectInput in = call.getInputStream();
	     key = (String)in.readObject();
	 } catch (java.io.IOException e) {
	     throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	 } catch (java.lang.ClassNotFoundException e) {
	     throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	 } finally {
	     // Released in finally so the stream is freed even when reading the argument fails; the
	     // server is called only after a successful read.
	     call.releaseInputStream();
	 }
	
	 // getProperty may return null, and a null result is written as is.
	 String $result = server.getProperty(key);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return", e);
		}
		break;
	    }
	    
	case 2:
	    {
	 String filename;
	 try {
	     java.io.ObjectInput in = call.getInputStream();
	     filename = (String)in.readObject();
	 } catch (java.io.IOException e) {
	     throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	 } catch (java.lang.ClassNotFoundException e) {
	     throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	 } finally {
	     call.releaseInputStream();
	 }
	
	 server.loadProperties(filename);
		try {
		    // A void method still opens a normal result stream, with nothing written, to signal
		    // success. An exception from loadProperties leaves dispatch before this point.
		    java.io.ObjectOutput out = call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return", e);
		}
		break;
	    }
	    
	case 3:
	    {
	 String filename;
	 try {
	     java.io.ObjectInput in = call.getInputStream();
	     filename = (String)in.readObject();
	 } catch (java.io.IOException e) {
	     throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	 } catch (java.lang.ClassNotFoundException e) {
	     throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	 } finally {
	     call.releaseInputStream();
	 }
	
	 server.saveProperties(filename);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return", e);
		}
		break;
	    }
	    
	case 4:
	    {
	 String key;
	 String value;
	 try {
	     java.io.ObjectInput in = call.getInputStream();
	     key = (String)in.readObject();
	     // The arguments are read in signature order, key then value.
	     value = (String)in.readObject();
	 } catch (java.io.IOException e) {
	     throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	 } catch (java.lang.ClassNotFoundException e) {
	     throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	 } finally {
	     call.releaseInputStream();
	 }
	
	 server.setProperty(key, value);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return", e);
		}
		break;
	    }
	    
	// Reached only for a caller-supplied opnum outside 0 to 4; a mapped hash always yields 0 to 4.
	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
