/*
 * Forwards calls on a home interface for style template descriptions to an InvocationTarget by
 * reflection. Each public instance method passes the stored target to a static counterpart. That
 * counterpart packs the arguments into an Object array, boxing primitives, and invokes the
 * matching Method from a shared table built once when the class is initialized. Exceptions thrown
 * by the invoked method arrive wrapped in InvocationTargetException. The static methods unwrap
 * them, rethrow declared create, finder and remote exceptions unchanged, and turn anything else
 * into a CORBA UNKNOWN. Removal, metadata and home handle requests go to the generic EJB home
 * handler with the same target.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class RpRlStyleTemplateDescriptionHomePOAInvokeHandler extends RpRlStyleTemplateDescriptionHomePOA {
	
	/**
	 * The char key is boxed into a Character by the static variant, because reflective invocation
	 * accepts only object arguments.
	 */
	public Collection findAllByDeletionMark(char key)
		throws RemoteException, FinderException {
			return findAllByDeletionMark(_target, key);
	    }
	
	 
	/**
	 * Resolves to table slot 1, the one-argument create that takes only a Long id.
	 */
	public RpRlStyleTemplateDescription create(Long id)
		throws RemoteException, CreateException {
		return create(_target, id);
	}
	
	  

    /**
     * Resolves to table slot 2; the key goes into the argument array unchanged, so a null key
     * reaches the invoked finder as null.
     */
    public RpRlStyleTemplateDescription findByPrimaryKey(Long key)
        throws RemoteException, FinderException {
        return findByPrimaryKey(_target, key);
    }
    
    
  
	public RpRlStyleTemplateDescription findByStyleTemplateId(String key)
        throws RemoteException, FinderException {
        return findByStyleTemplateId(_target, key);
    }
    
	/**
	 * Resolves to table slot 0, the create without an id; the boolean flag is boxed as a Boolean
	 * before the call.
	 */
	public RpRlStyleTemplateDescription create(
			String styleTemplateId, 
			String styleTemplateLabel, 
			String description, 
			java.sql.Timestamp lastmodifiedDatetime, 
			boolean defaultTemplate
		) throws RemoteException, CreateException {
		return create(
		    _target,
		    styleTemplateId, 
		    styleTemplateLabel, 
		    description, 
		    lastmodifiedDatetime, 
		    defaultTemplate);
		}
	

	
	/**
	 * Resolves to table slot 4 and passes an empty argument array, since this finder takes no
	 * parameters.
	 */
	public Collection findAllByDefault()
	throws RemoteException, FinderException {
		return findAllByDefault(_target);
	}

		
	  
	/**
	 * Resolves to table slot 6, which differs from the five-argument create only by the leading
	 * Long id.
	 */
	public RpRlStyleTemplateDescription create(
		    Long id,
			String styleTemplateId, 
			String styleTemplateLabel, 
			String description, 
			java.sql.Timestamp lastmodifiedDatetime, 
			boolean defaultTemplate
		) throws RemoteException, CreateException {
		return create(
			_target,
			id,
		    styleTemplateId, 
		    styleTemplateLabel, 
		    description, 
		    lastmodifiedDatetime, 
		    defaultTemplate);
	}


	    
	public Collection findAll()
		throws RemoteException, FinderException {
			return findAll(_target);
	    }


	/**
	 * Table of reflected home methods indexed by position: 0 create without id, 1 create(Long), 2
	 * findByPrimaryKey, 3 findByStyleTemplateId, 4 findAllByDefault, 5 findAllByDeletionMark, 6
	 * create with id, 7 findAll. Each static method hard-codes one of these indexes, so reordering
	 * the array in initMethodPointers means changing those indexes as well.
	 */
	private static Method[] _MethodPtrs;

	/**
	 * Loaded by name through loadClass, so an absent class makes class initialization fail with
	 * NoClassDefFoundError.
	 */
	static Class rpRlStyleTemplateDescriptionHomeClass = RpRlStyleTemplateDescriptionHomePOAInvokeHandler.loadClass(
        "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescriptionHome" );
	
 
	static Class stringClass = RpRlStyleTemplateDescriptionHomePOAInvokeHandler.loadClass(
        "java.lang.String" );
	
	static Class timestampClass = RpRlStyleTemplateDescriptionHomePOAInvokeHandler.loadClass(
        "java.sql.Timestamp" );
          
	static Class longClass = RpRlStyleTemplateDescriptionHomePOAInvokeHandler.loadClass(
        "java.lang.Long" );

    static {
        // This runs after the Class fields above because static initializers execute in textual
        // order; placing the block before them would leave those fields null when the method
        // lookups run.
        initMethodPointers();
    }
    /**
     * getDeclaredMethod finds only methods declared directly on the home interface, so each name
     * and parameter list here must match such a declaration exactly. Primitive parameters are
     * given as Boolean.TYPE and Character.TYPE rather than their wrapper classes.
     */
    private static void initMethodPointers() {
			try {
				RpRlStyleTemplateDescriptionHomePOAInvokeHandler._MethodPtrs = new Method[]{
        
            RpRlStyleTemplateDescriptionHomePOAInvokeHandler.rpRlStyleTemplateDescriptionHomeClass.getDeclaredMethod(
                "create",
                new Class[]{
                    RpRlStyleTemplateDescriptionHomePOAInvokeHandler.stringClass, RpRlStyleTemplateDescriptionHomePOAInvokeHandler.stringClass, RpRlStyleTemplateDescriptionHomePOAInvokeHandler.stringClass, RpRlStyleTemplateDescriptionHomePOAInvokeHandler.timestampClass, Boolean.TYPE}
            ),
            RpRlStyleTemplateDescriptionHomePOAInvokeHandler.rpRlStyleTemplateDescriptionHomeClass.getDeclaredMethod(
                "create",
                new Class[]{RpRlStyleTemplateDescriptionHomePOAInvokeHandler.longClass}
            ),
            RpRlStyleTemplateDescriptionHomePOAInvokeHandler.rpRlStyleTemplateDescriptionHomeClass.getDeclaredMethod(
                "findByPrimaryKey",
                new Class[]{RpRlStyleTemplateDescriptionHomePOAInvokeHandler.longClass}
            ),
            RpRlStyleTemplateDescriptionHomePOAInvokeHandler.rpRlStyleTemplateDescriptionHomeClass.getDeclaredMethod(
                "findByStyleTemplateId",
                new Class[]{RpRlStyleTemplateDescriptionHomePOAInvokeHandler.stringClass}
            ),
            RpRlStyleTemplateDescriptionHomePOAInvokeHandler.rpRlStyleTemplateDescriptionHomeClass.getDeclaredMethod(
                "findAllByDefault",
                new Class[]{}
            ),
            RpRlStyleTemplateDescriptionHomePOAInvokeHandler.rpRlStyleTemplateDescriptionHomeClass.getDeclaredMethod(
                "findAllByDeletionMark",
                new Class[]{Character.TYPE}
            ),
            RpRlStyleTemplateDescriptionHomePOAInvokeHandler.rpRlStyleTemplateDescriptionHomeClass.getDeclaredMethod(
                "create",
                new Class[]{
                    RpRlStyleTemplateDescriptionHomePOAInvokeHandler.longClass, RpRlStyleTemplateDescriptionHomePOAInvokeHandler.stringClass, RpRlStyleTemplateDescriptionHomePOAInvokeHandler.stringClass, RpRlStyleTemplateDescriptionHomePOAInvokeHandler.stringClass, RpRlStyleTemplateDescriptionHomePOAInvokeHandler.timestampClass, Boolean.TYPE}
            ),
            RpRlStyleTemplateDescriptionHomePOAInvokeHandler.rpRlStyleTemplateDescriptionHomeClass.getDeclaredMethod(
                "findAll",
                new Class[]{}
            )};
			} catch (Exception e) {
				 // Any lookup failure, such as NoSuchMethodException, becomes an Error carrying
				 // only the message, which aborts initialization of this class.
				 throw new Error(e.getMessage());
			}
    }
    /**
     * The target can be replaced later through target(InvocationTarget); every call reads whatever
     * value is current.
     */
    public RpRlStyleTemplateDescriptionHomePOAInvokeHandler (InvocationTarget target) {
        _target = target;
    }
      
      /**
       * Turns the checked ClassNotFoundException into an unchecked error so the method can be used
       * in static field initializers.
       */
      static Class loadClass( String className ) {
			try {
				return Class.forName( className );
			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
	}

    /**
     * Receiver of every reflective call made through the instance methods.
     */
    private InvocationTarget _target;
    public InvocationTarget target() {
        return _target;
    }
    public void target(InvocationTarget _target) {
        this._target = _target;
    }

    /**
     * Static method for the creation of the envelope
     */
    public static RpRlStyleTemplateDescription create(
        InvocationTarget _target,
      
        Long __arg0
        
) throws RemoteException, javax.ejb.CreateException {
        	// One-element argument array, in the order of the parameter types recorded at slot 1.
        	Object[] __args = new Object[]{
            
                __arg0
                
        };
        
        try {
            
            return (RpRlStyleTemplateDescription)_target.invoke(_MethodPtrs[1], __args);
            
        } catch (InvocationTargetException cbe) {
            // The exception thrown by the invoked create is taken out of the wrapper, so callers
            // see its declared type instead of InvocationTargetException.
            Throwable cbeCause = cbe.getTargetException();
            if (cbeCause instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) cbeCause;
            } else if (cbeCause instanceof RemoteException) {
                throw (RemoteException) cbeCause;
            } else {
                // Any other cause, including runtime exceptions, is reported as a CORBA UNKNOWN
                // system exception; only its message survives, not its type or stack trace.
                throw new org.omg.CORBA.UNKNOWN(cbeCause.getMessage());
            }
        }
        
    }

    /**
     * Static method for the creation of the envelope
     */
    public static RpRlStyleTemplateDescription create(
        InvocationTarget _target,
      
        Long __arg0,
        String __arg1,
        String __arg2,
        String __arg3,        
        java.sql.Timestamp __arg4,
        boolean __arg5
) throws RemoteException, javax.ejb.CreateException {
        	// Element order must match slot 6: Long, three Strings, Timestamp, boolean. For
        	// example, arguments (5L, "a", "b", "c", ts, true) become {5L, "a", "b", "c", ts, a
        	// Boolean holding true}.
        	Object[] __args = new Object[]{
            
                __arg0,
            
                __arg1,
            
                __arg2,
            
                __arg3,
            
                __arg4,
            
                 new Boolean(__arg5)
            
        };
        
        try {
            
            return (RpRlStyleTemplateDescription)_target.invoke(_MethodPtrs[6], __args);
            
        } catch (InvocationTargetException cbe) {
            Throwable cbeCause = cbe.getTargetException();
            if (cbeCause instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) cbeCause;
            } else if (cbeCause instanceof RemoteException) {
                throw (RemoteException) cbeCause;
            } else {
                throw new org.omg.CORBA.UNKNOWN(cbeCause.getMessage());
            }
        }
        
    }

    /**
     * Static method for the creation of the envelope
     */
    public static RpRlStyleTemplateDescription create(
        InvocationTarget _target,
      
        String __arg0,
        String __arg1,
        String __arg2,
        
        java.sql.Timestamp __arg3,
        boolean __arg4
) throws RemoteException, javax.ejb.CreateException {
        	// Packed like the id variant but without the leading Long, matching the five parameter
        	// types of slot 0.
        	Object[] __args = new Object[]{
            
                __arg0,
            
                __arg1,
            
                __arg2,
            
                __arg3,
            
                 new Boolean(__arg4)
            
        };
        
        try {
            
            return (RpRlStyleTemplateDescription)_target.invoke(_MethodPtrs[0], __args);
            
        } catch (InvocationTargetException cbe) {
            Throwable cbeCause = cbe.getTargetException();
            if (cbeCause instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException) cbeCause;
            } else if (cbeCause instanceof RemoteException) {
                throw (RemoteException) cbeCause;
            } else {
                throw new org.omg.CORBA.UNKNOWN(cbeCause.getMessage());
            }
        }
        
    }

    /**
     * Static method for the envelope.  Note that the findAllByDefault method
     * takes no arguments and returns a Collection.
     */

	public static Collection findAllByDefault(
		InvocationTarget _target) throws RemoteException, FinderException {

		Object [] _emptyArgs = new Object[0]; // findAllByDefault has no arguments

		try {
			// The result of the reflective call is cast to Collection; a return of another type
			// would fail here with ClassCastException.
			return (Collection) _target.invoke(_MethodPtrs[4], _emptyArgs);
		} catch (InvocationTargetException ite) {
			Throwable cause = ite.getTargetException();
			// Finders rethrow FinderException where the create methods rethrow CreateException;
			// the rest of the unwrapping is the same.
			if (cause instanceof FinderException) {
				throw (FinderException) cause;
			} else if (cause instanceof RemoteException) {
				throw (RemoteException) cause;
			} else {
				throw new org.omg.CORBA.UNKNOWN(cause.getMessage());
			}
		}
	}
	
	
	/**
	* The "envelope" static method to call the entity bean's named finder method.  This
	* method calls the delegation's "findAllByDeletionMark" method for the named finder method.
	*/
	public static Collection findAllByDeletionMark(
	InvocationTarget target, char key)
	throws RemoteException, FinderException {
		
		Object [] args = new Object[1];
		// Slot 5 was looked up with Character.TYPE, so reflection unwraps this Character back to a
		// char when invoking.
		args[0] =  new Character(key);
		

		try {
		return (Collection) target.invoke(_MethodPtrs[5], args);
		} catch (InvocationTargetException cbe) {
		Throwable cbeCause = cbe.getTargetException();
		if (cbeCause instanceof FinderException) {
		throw (FinderException) cbeCause;
		} else if (cbeCause instanceof RemoteException) {
		throw (RemoteException) cbeCause;
		} else {
		throw new org.omg.CORBA.UNKNOWN(cbeCause.getMessage());
		}
		}
	}

	public static RpRlStyleTemplateDescription findByPrimaryKey(
	InvocationTarget target, Long key)
	throws RemoteException, FinderException {
	
	Object [] args = new Object[1];
	args[0] = key;
	
	try {
	return (RpRlStyleTemplateDescription) target.invoke(_MethodPtrs[2], args);
	} catch (InvocationTargetException cbe) {
	Throwable cbeCause = cbe.getTargetException();
	if (cbeCause instanceof FinderException) {
	throw (FinderException) cbeCause;
	} else if (cbeCause instanceof RemoteException) {
	throw (RemoteException) cbeCause;
	} else {
	throw new org.omg.CORBA.UNKNOWN(cbeCause.getMessage());
	}
	}
	}
	
	
	
		public static RpRlStyleTemplateDescription findByStyleTemplateId(
		InvocationTarget target, String key)
	throws RemoteException, FinderException {
	
	Object [] args = new Object[1];
	args[0] = key;
	
	try {
	// Same unwrapping as findByPrimaryKey, but against slot 3 with a String key.
	return (RpRlStyleTemplateDescription) target.invoke(_MethodPtrs[3], args);
	} catch (InvocationTargetException cbe) {
	Throwable cbeCause = cbe.getTargetException();
	if (cbeCause instanceof FinderException) {
	throw (FinderException) cbeCause;
	} else if (cbeCause instanceof RemoteException) {
	throw (RemoteException) cbeCause;
	} else {
	throw new org.omg.CORBA.UNKNOWN(cbeCause.getMessage());
	}
	}
	}
	
	
	
	public static Collection findAll(
	InvocationTarget target) throws RemoteException, FinderException {
	
	Object [] args = new Object[0];
	
	try {
	// Slot 7 takes no parameters, so an empty array is passed.
	return (Collection) target.invoke(_MethodPtrs[7], args);
	} catch (InvocationTargetException cbe) {
	Throwable cbeCause = cbe.getTargetException();
	if (cbeCause instanceof FinderException) {
	throw (FinderException) cbeCause;
	} else if (cbeCause instanceof RemoteException) {
	throw (RemoteException) cbeCause;
	} else {
	throw new org.omg.CORBA.UNKNOWN(cbeCause.getMessage());
	}
	}
	}
	
	/**
	 * Removal, metadata and home handle requests do not use the method table; they are passed to
	 * the generic EJB home handler with the current target.
	 */
	public void remove(javax.ejb.Handle handle) throws RemoteException, RemoveException {
		EJBHomePOAInvokeHandler.remove(_target,handle);
	}
	
	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		EJBHomePOAInvokeHandler.remove(_target,primaryKey);
	}
	
	public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}
	
	public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}
	
}
