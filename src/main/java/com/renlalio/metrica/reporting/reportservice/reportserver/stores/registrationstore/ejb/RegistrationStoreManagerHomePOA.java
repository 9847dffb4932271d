/*
 * Skeleton base for a home servant. The ORB calls the instance _invoke with an operation name,
 * which the methods table maps to an interface index and a method number. Index 0 goes to the
 * static _invoke here, which handles only create. Index 1 is passed to EJBHomePOA's dispatcher for
 * the standard home operations. Subclasses supply the abstract operations, and _this narrows the
 * servant's activated reference through the home helper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public abstract class RegistrationStoreManagerHomePOA 
	extends	org.omg.PortableServer.Servant 
	implements	org.omg.CORBA.portable.InvokeHandler, RegistrationStoreManagerHomeOperations
{
   /**
    * Repository ids reported by _all_interfaces, this home's id ahead of the EJBHome id.
    */
   static private java.lang.String[] ids = {
      "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerHome:0000000000000000" ,
	  "RMI:javax.ejb.EJBHome:0000000000000000"
	};

   // operation name -> {interface index, method index}; index 1 is dispatched to EJBHomePOA
   static private java.util.Dictionary methods = new java.util.Hashtable();
		static {
			// create is the only operation handled locally, as method 0 of interface 0.
			methods.put("create",new int[] {0,0});
			methods.put("_get_EJBMetaData",new int[] {1,0});
			methods.put("_get_homeHandle",new int[] {1,1});
			// The remove overloads carry their parameter types in the key, so the two entries stay
			// distinct in the table.
			methods.put("remove__java_lang_Object",new int[] {1,2});
			methods.put("remove__javax_ejb_Handle",new int[] {1,3});
		}
	/**
	 * Static, so any RegistrationStoreManagerHomeOperations can be driven by it; a method id other
	 * than 0 gets BAD_OPERATION.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke
		(
			RegistrationStoreManagerHomeOperations _self,
			int _method_id,
			org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.ResponseHandler _handler
		) {
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
		switch(_method_id) {
			case	0:
			{
			
			try {
 RegistrationStoreManager _return_result;
 _return_result =
_self.create();
			// Normal reply carries the created manager reference, written through the manager
			// helper.
			_output = _handler.createReply();
			RegistrationStoreManagerHelper.write(_output, _return_result);
			break;
			}
				catch (javax.ejb.CreateException $ex) {
// A CreateException becomes a user-exception reply: a repository id string, then the exception
// written as a value type, which needs the CORBA_2_3 stream cast.
_output = _handler.createExceptionReply();
_output.write_string("IDL:javax/ejb/CreateEx:1.0");
org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_output;
			_out.write_value($ex);
break;
				
			}
          catch (java.rmi.RemoteException $ex) {
            // A RemoteException is not a SystemException, so the outer catch wraps it in
            // UnknownException.
            throw $ex;
          }
            }
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
		}catch (org.omg.CORBA.SystemException $x) {throw $x;}
		catch (java.lang.Throwable $x) {throw new org.omg.CORBA.portable.UnknownException($x);}
		return _output;
	}

   public	org.omg.CORBA.portable.OutputStream _invoke (
		java.lang.String	method,
		org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler handler )
	{
        // An unknown name finds no entry and fails with BAD_OPERATION before any input is read.
        int[] marks = (int[]) methods.get(method);
        if (marks == null)
        	throw new org.omg.CORBA.BAD_OPERATION();

        org.omg.CORBA.portable.InputStream _input = input;
        org.omg.CORBA.portable.ResponseHandler _handler = handler;

		switch(marks[0]) {
	
        case 0 : {
        return _invoke( this, marks[1], _input, _handler);
			}
	
        case 1 : {
        // Standard home operations are decoded by EJBHomePOA's shared dispatcher, with this
        // servant as the target.
        return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke( this, marks[1], _input, _handler);
			}
		
   		default :
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}	
	
   public	java.lang.String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	   	{
   	      	// Returns the same static array whatever POA or object id is given.
   	      	return ids;
		}

   	public RegistrationStoreManagerHome _this() {
		// Goes through the checked narrow, so a reference that is not a local implementation needs
		// a remote _is_a call.
		return RegistrationStoreManagerHomeHelper.narrow(super._this_object());
   		}

   public RegistrationStoreManagerHome _this(org.omg.CORBA.ORB orb) {
		return RegistrationStoreManagerHomeHelper.narrow(super._this_object(orb));
		}

   /**
    * create backs the local dispatch; the four methods below correspond to the index-1 table
    * entries.
    */
   public abstract RegistrationStoreManager create() throws java.rmi.RemoteException, javax.ejb.CreateException;

   public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

   public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;

   public abstract void remove(java.lang.Object handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;

   public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;

}    // class RegistrationStoreManagerHomePOA
