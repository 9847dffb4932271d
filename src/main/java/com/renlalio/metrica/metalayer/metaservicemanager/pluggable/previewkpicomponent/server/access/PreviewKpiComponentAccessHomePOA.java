/*
 * Receives incoming calls for the preview KPI component home. The ORB calls the instance _invoke
 * with an operation name, which _methods maps to an owning interface and a method index. This
 * home's create goes to the static _invoke, which reads the argument, calls the subclass's create
 * and writes the reply, while EJBHome operations are passed to EJBHomePOA. Subclasses supply
 * create and the four EJBHome methods.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomePOA;
import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class PreviewKpiComponentAccessHomePOA 
	extends Servant
    implements InvokeHandler,
    		   PreviewKpiComponentAccessHomeOperations{

    /**
     * Repository IDs returned by _all_interfaces, running from this home through its base homes in
     * the order of the index constants below.
     */
    private static String[] __ids = {
	"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHome:0000000000000000",
	"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome:0000000000000000",
	"RMI:javax.ejb.EJBHome:0000000000000000"};

    final static private int PREVIEWKPICOMPONENTACCESSHOME = 0;
    final static private int ABSTRACTACCESSMODULEHOME = 1;
    final static private int EJBHOME = 2;

    /**
     * Each operation name maps to {interface constant, method index}; the method index is the
     * value that interface's dispatcher switches on.
     */
    private static Dictionary _methods = new Hashtable();
    static{
	_methods.put("create", new int[]{PREVIEWKPICOMPONENTACCESSHOME, 0});
	_methods.put("_get_EJBMetaData", new int[]{EJBHOME, 0});
	_methods.put("_get_homeHandle", new int[]{EJBHOME, 1});
	_methods.put("remove__java_lang_Object", new int[]{EJBHOME, 2});
	_methods.put("remove__javax_ejb_Handle", new int[]{EJBHOME, 3});
    }


    
    public
    PreviewKpiComponentAccessHomePOA(){
    }


    
    public String[]
    _all_interfaces(POA poa, byte[] objid){
	return __ids;
    }


    
    public abstract PreviewKpiComponentAccess
    	create(String userName) 
	    throws java.rmi.RemoteException
	    		  ,javax.ejb.CreateException;



    public abstract javax.ejb.EJBMetaData
    getEJBMetaData()
    	throws java.rmi.RemoteException;

    public abstract javax.ejb.HomeHandle
    getHomeHandle()
    	throws java.rmi.RemoteException;

    public abstract void
    remove(Object key)
    	throws java.rmi.RemoteException
	    		  ,javax.ejb.RemoveException;

    public abstract void
    remove(javax.ejb.Handle key)
    	throws java.rmi.RemoteException
	    		  ,javax.ejb.RemoveException;

    public static OutputStream
    _invoke(PreviewKpiComponentAccessHomeOperations local, int method_index, InputStream istream, ResponseHandler rhandler){
	OutputStream __ostream = null;

	
	try{
	    
		// Only index 0, create, is handled here; any other index throws BAD_OPERATION.
		switch(method_index){
		case 0: {
		    try{
			// The user name is read as a boxed wide-string value through WStringValueHelper, not
			// as a plain string.
			java.lang.String username = WStringValueHelper.read((org.omg.CORBA.portable.InputStream)istream);
			PreviewKpiComponentAccess __result = 
			    (PreviewKpiComponentAccess)local.create(username);
			__ostream = rhandler.createReply();
			PreviewKpiComponentAccessHelper.write(__ostream, __result);
		    }catch(java.rmi.RemoteException e){
			// A RemoteException is not a CORBA SystemException, so the outer Throwable handler
			// rethrows it wrapped in an UnknownException.
			throw e;
		    }catch(javax.ejb.CreateException e){
			// A CreateException becomes an exception reply: a repository ID string first, then the
			// exception written as a value.
			__ostream = rhandler.createExceptionReply();
			__ostream.write_string("IDL:javax/ejb/CreateEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)__ostream).write_value(e);
		    }
		    break;
		}
		
		    default:
			throw new BAD_OPERATION();
		}
	} catch(SystemException e2){

		throw e2;

	} catch(Throwable __e){

		throw new UnknownException(__e);
	}
	return __ostream;
    }

    public OutputStream
    _invoke(String method, InputStream istream, ResponseHandler rhandler){
	int key[] = (int[])_methods.get(method);
	if(key == null)
	    throw new BAD_OPERATION();
	OutputStream __ostream = null;

	
	
		switch(key[0]){
		case PREVIEWKPICOMPONENTACCESSHOME:
		    // This home's operations return straight from the static dispatcher, with this servant
		    // as the implementation.
		    return _invoke(this, key[1], istream, rhandler);
		case ABSTRACTACCESSMODULEHOME:
			__ostream = AbstractAccessModuleHomePOA._invoke(this, key[1], istream, rhandler);
		    break;
		
		
		
		case EJBHOME:
		    	// For example, _get_homeHandle maps to {EJBHOME, 1}, so EJBHomePOA receives index
		    	// 1 and this servant.
		    	__ostream = EJBHomePOA._invoke(this, key[1], istream, rhandler);
		    break;

		default:
		    throw new BAD_OPERATION();
	    }

	return __ostream;
    }

    
	public PreviewKpiComponentAccessHome
		_this(){
		// Narrows the servant's own object reference with the checked narrow, so the reference
		// must report the home's repository ID.
		return PreviewKpiComponentAccessHomeHelper.narrow(super._this_object());
		}

	public PreviewKpiComponentAccessHome
		_this(ORB orb){
		return PreviewKpiComponentAccessHomeHelper.narrow(super._this_object(orb));
		}

}
