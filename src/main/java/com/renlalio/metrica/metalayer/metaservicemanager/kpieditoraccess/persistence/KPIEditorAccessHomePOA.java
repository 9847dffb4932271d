/*
 * Server skeleton for the home: an incoming request names an operation, _methods maps the name to
 * a group and an index, and group 0 (create) is handled here while group 1, the standard EJB home
 * operations, goes to EJBHomePOA._invoke. Subclasses supply the actual create, remove,
 * getEJBMetaData and getHomeHandle implementations.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

/**
 * Skeleton for : KPIEditorAccessHome
 * 
 */
public abstract class KPIEditorAccessHomePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, KPIEditorAccessHomeOperations {
    public KPIEditorAccessHome _this() {
	return KPIEditorAccessHomeHelper.narrow(super._this_object());
    }
    
    
    public KPIEditorAccessHome _this(org.omg.CORBA.ORB orb) {
	return KPIEditorAccessHomeHelper.narrow(super._this_object(orb));
    }
    
    // array of supported interfaces
    private static String[] __ids = {
	"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome:0000000000000000",
	"RMI:javax.ejb.EJBHome:0000000000000000"};
    
    /**
     * The same two interface ids are returned whatever the POA or object id.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
	return __ids;
    }
    
    /**
     * Each value is {group, index}; new int[2] gives create {0, 0}. For example "_get_homeHandle"
     * maps to {1, 1}, which the switch in _invoke sends to EJBHomePOA._invoke with index 1.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static {
	_methods.put("create", new int[2]);
	_methods.put("_get_EJBMetaData", new int[] {1,0});
	_methods.put("_get_homeHandle", new int[] {1,1});
	_methods.put("remove__java_lang_Object", new int[] {1,2});
	_methods.put("remove__javax_ejb_Handle", new int[] {1,3});
    }
    
    public abstract com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess
	         create()
	      throws java.rmi.RemoteException
		     , javax.ejb.CreateException;
    
    public abstract void remove(java.lang.Object primaryKey)
	      throws java.rmi.RemoteException
		     , javax.ejb.RemoveException;
    
    public abstract void remove(javax.ejb.Handle handle)
	      throws java.rmi.RemoteException
		     , javax.ejb.RemoveException;
    
    public abstract javax.ejb.EJBMetaData getEJBMetaData()
	      throws java.rmi.RemoteException;
    
    public abstract javax.ejb.HomeHandle getHomeHandle()
	      throws java.rmi.RemoteException;
    
    public static org.omg.CORBA.portable.OutputStream _invoke(KPIEditorAccessHomeOperations target,
							      int opIndex,
							      org.omg.CORBA.portable.InputStream input,
							      org.omg.CORBA.portable.ResponseHandler handler) {
	// logical operation table
	//  0: create
	org.omg.CORBA.portable.OutputStream _output = null;
	try {
	    switch (opIndex) {
	    case 0:
		{
		    //legal-op
		    com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess ret;
		    try {
			ret = target.create();	
			// The reply is created only after create returns, so a failing create never leaves a
			// normal reply half written.
			_output = handler.createReply();
			_output.write_Object((org.omg.CORBA.Object) ret);
			return _output;
		    } catch (java.rmi.RemoteException e) {
			// A RemoteException is not a CORBA SystemException, so the outer Throwable handler
			// wraps it in UnknownException.
			throw e;
		    } catch (javax.ejb.CreateException e) {
			// CreateException is sent as a user exception reply: its repository id string first,
			// then the exception itself as a value.
			_output = handler.createExceptionReply();
			_output.write_string("IDL:javax/ejb/CreateEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
			return _output;
		    }
		}
		
	    default:
		{
		    throw new org.omg.CORBA.BAD_OPERATION();
		}
	    }
	} catch (org.omg.CORBA.SystemException  e) {
	    // if we get an exception that is royally system, toss it
	    // instead of trying to pass as an application exception
	    throw e;
	} catch (Throwable b) {
	    // Anything else thrown, including checked exceptions, reaches the client as
	    // UnknownException.
	    throw new org.omg.CORBA.portable.UnknownException(b);
	}
    }
    
    public org.omg.CORBA.portable.OutputStream _invoke(String method,
						       org.omg.CORBA.portable.InputStream input,
						       org.omg.CORBA.portable.ResponseHandler handler)
    {
	// An operation name missing from the table yields BAD_OPERATION before any dispatch.
	int[] opOffset = (int[]) _methods.get(method);
	if (opOffset == null)
	    throw new org.omg.CORBA.BAD_OPERATION();
	
	switch (opOffset[0]) {
	case 0:
	    return _invoke(this,opOffset[1],input,handler);
	case 1:
	    return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this,opOffset[1],input,handler);
	default:
	    throw new org.omg.CORBA.BAD_OPERATION();
	}
    }
    
}
