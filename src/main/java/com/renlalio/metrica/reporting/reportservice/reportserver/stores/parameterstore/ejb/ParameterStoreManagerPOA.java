/*
 * A CORBA POA skeleton that receives remote calls for a parameter store manager and forwards them
 * to a ParameterStoreManagerOperations implementation. Each incoming operation name is looked up
 * in a static table that gives a dispatcher and an index. This interface's eight operations are
 * unmarshalled here, and EJBObject's five are handed to EJBObjectPOA. Each case reads its
 * arguments from the request stream in a fixed order and calls the target. It then writes either a
 * normal reply or a user exception reply for ReportServerStoreException. Value classes are loaded
 * on first use and cached in static fields, and a concrete subclass supplies the operations
 * themselves.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Collection;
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

/**
 * Abstract because it leaves every ParameterStoreManagerOperations method to a subclass; it only
 * supplies dispatch, interface ids and typed _this references.
 */
public abstract class ParameterStoreManagerPOA extends Servant implements InvokeHandler, ParameterStoreManagerOperations
{
	// Constructor
	public ParameterStoreManagerPOA() {
	}

	// Operation name -> { dispatcher (0 = this interface, 1 = EJBObject), operation index }
	private static Dictionary _methods = new Hashtable();

	static 	{
		// The second number must equal the case label in the static _invoke; for example,
		// "storeParameterSet" maps to {0,3} and so reaches case 3, which reads a
		// ParameterSetInstance and a UserDetails.
		_methods.put("allowRemovalWithResults", new int[] {0,0});
		_methods.put("queryByReportDetails", new int[] {0,1});
		_methods.put("deleteStoredParameterSet", new int[] {0,2});
		_methods.put("storeParameterSet", new int[] {0,3});
		_methods.put("queryByReportIdsAndDate", new int[] {0,4});
		_methods.put("queryById", new int[] {0,5});
		_methods.put("freeze", new int[] {0,6});
		_methods.put("queryByReportDefId", new int[] {0,7});

		// These entries use dispatcher 1, so their second number is passed unchanged to
		// EJBObjectPOA._invoke and must follow that dispatcher's numbering, not this class's
		// cases.
		_methods.put("_get_handle", new int[] {1,0});
		_methods.put("_get_EJBHome", new int[] {1,1});
		_methods.put("_get_primaryKey", new int[] {1,2});
		_methods.put("remove", new int[] {1,3});
		_methods.put("isIdentical", new int[] {1,4});
	}

	/**
	 * Two repository ids, one for this interface and one for EJBObject, matching the two
	 * dispatchers in the method table.
	 */
	static private String[] ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Returns the same shared array for every POA and object id, so callers must not modify it.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return ids;
	}

	/**
	 * Example: "queryById" maps to {0,5}, so the call runs case 5 of the static _invoke below. A
	 * name missing from the table raises BAD_OPERATION before anything is read from the input.
	 */
	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)	{
		int[] state = (int[]) _methods.get(method);
		if( state == null )
			throw new BAD_OPERATION();

		switch(state[0])	{
			case 0:	return _invoke(this, state[1], input, handler);
			case 1:	return EJBObjectPOA._invoke(this, state[1], input, handler);
			// No table entry currently uses a dispatcher other than 0 or 1; this rejects any that
			// is added without a matching branch.
			default: throw new BAD_OPERATION();
		}
	}

    /**
     * Each of these four fields starts null and is set by loadClass the first time a case needs
     * that class; later calls reuse the stored Class.
     */
    static Class userDetailsClass;
    static Class parameterSetInstanceClass;
    static Class stringArrayClass;
    static Class dateClass;

	/**
	 * Static, so it works for any target that implements the operations interface. Every case
	 * either assigns out or throws, so a completed call never returns null.
	 * ReportServerStoreException becomes an exception reply. RemoteException and any other
	 * non-CORBA throwable are wrapped in UnknownException by the outer handlers.
	 */
	public static OutputStream _invoke(ParameterStoreManagerOperations target, int operation, InputStream input, ResponseHandler handler)	{
		OutputStream out = null;

		try	{
			switch(operation)
			{
			case 0:
				{
					try	{
						// Arguments are read in the order the client wrote them, here the int id
						// followed by the UserDetails value; changing this order corrupts every
						// later read.
						int id = input.read_long();
						UserDetails user = (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								userDetailsClass != null ? userDetailsClass :
								(userDetailsClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails" )));

						target.allowRemovalWithResults(id,user);

						out = handler.createReply();
					} catch( RemoteException ex ) {
						throw ex;
					} catch( com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException ex ) {
						out = handler.createExceptionReply();
						// The client picks which exception to unmarshal by this exact id string,
						// which is followed by the exception itself written as a value.
						out.write_string( "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0" );
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
				}
				break;
			case 1:
				{
					try {
						// The report details string is read as a boxed wide string value, not a
						// plain string, so the client must write it in the same form.
						String rptDetails = WStringValueHelper.read( input );
						int sourceId = input.read_long();
						UserDetails user = (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								userDetailsClass != null ? userDetailsClass :
								(userDetailsClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails" )));

						Collection _result = null;
						// The returned collection is written as a Serializable value. A collection
						// that is not Serializable fails the cast with ClassCastException, which
						// the outer Throwable handler turns into UnknownException.
						_result = target.queryByReportDetails(rptDetails,sourceId,user);

						out = handler.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
					} catch( RemoteException ex ) {
						throw ex;
					} catch( com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException ex ) {
						out = handler.createExceptionReply();
						out.write_string( "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0" );
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
				}
				break;
			case 2:
				{
					try	{
						int id = input.read_long();
						UserDetails user = (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								userDetailsClass != null ? userDetailsClass :
								(userDetailsClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails" )));

						target.deleteStoredParameterSet(id,user);

						out = handler.createReply();
					} catch( RemoteException ex ) {
						throw ex;
					} catch( com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException ex ) {
						out = handler.createExceptionReply();
						out.write_string( "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0" );
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
				}
				break;
			case 3:
				{
					try	{
						ParameterSetInstance set = (ParameterSetInstance)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								parameterSetInstanceClass != null ? parameterSetInstanceClass :
								(parameterSetInstanceClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance" )));
						UserDetails user = (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								userDetailsClass != null ? userDetailsClass :
								(userDetailsClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails" )));

						int _result = target.storeParameterSet(set,user);
						out = handler.createReply();
						// The stored set's int result is sent back as a CORBA long.
						out.write_long(_result);
					} catch( RemoteException ex ) {
						throw ex;
					} catch( com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException ex ) {
						out = handler.createExceptionReply();
						out.write_string( "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0" );
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
				}
				break;
			case 4:
				{
					try	{
						// The array class is loaded through its JVM descriptor name, since
						// Class.forName takes that form for arrays.
						String[] sources = (String[])((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								stringArrayClass != null ? stringArrayClass :
								(stringArrayClass = loadClass( "[Ljava.lang.String;" )));
						// Both dates share one cached class and are read in from-then-to order,
						// matching the argument order of queryByReportIdsAndDate.
						java.util.Date from = (java.util.Date)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								dateClass != null ? dateClass :
								(dateClass = loadClass( "java.util.Date" )));
						java.util.Date to = (java.util.Date)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								dateClass != null ? dateClass :
								(dateClass = loadClass( "java.util.Date" )));

						Collection _result = null;
						_result = target.queryByReportIdsAndDate(sources,from,to);

						out = handler.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
					} catch( RemoteException ex ) {
						throw ex;
					} catch( com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException ex ) {
						out = handler.createExceptionReply();
						out.write_string( "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0" );
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
				}
				break;
			case 5:
				{
					try	{
						int id = input.read_long();
						UserDetails user = (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								userDetailsClass != null ? userDetailsClass :
								(userDetailsClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails" )));

						ParameterSetInstance _result = target.queryById(id,user);

						out = handler.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_result);
					} catch( RemoteException ex ) {
						throw ex;
					} catch( com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException ex ) {
						out = handler.createExceptionReply();
						out.write_string( "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0" );
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
				}
				break;
			case 6:
				{
					try	{
						int id = input.read_long();
						UserDetails user = (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								userDetailsClass != null ? userDetailsClass :
								(userDetailsClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails" )));

						target.freeze(id,user);

						out = handler.createReply();
					} catch( RemoteException ex ) {
						throw ex;
					} catch( com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException ex ) {
						out = handler.createExceptionReply();
						out.write_string( "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0" );
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
				}
				break;
			case 7:
				{
					try	{
						String rptDetails = WStringValueHelper.read( input );
						UserDetails user = (UserDetails)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(
								userDetailsClass != null ? userDetailsClass :
								(userDetailsClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails" )));

						Collection _result = null;
						_result = target.queryByReportDefId(rptDetails,user);

						out = handler.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
					} catch( RemoteException ex ) {
						throw ex;
					} catch( com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException ex ) {
						out = handler.createExceptionReply();
						out.write_string( "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0" );
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
				}
				break;
			default: throw new BAD_OPERATION();
			}
		}
		catch( SystemException ex ) {
			// CORBA system exceptions, including BAD_OPERATION from the default case, reach the
			// caller unchanged.
			throw ex;
		}
		catch( Throwable ex ) {
			// RemoteException rethrown by a case, runtime errors and NoClassDefFoundError from
			// loadClass all arrive here and are wrapped, so the client sees an unknown system
			// exception.
			throw new UnknownException(ex);
		}

		return out;
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error that needs no throws
	 * clause. Inside _invoke that error is caught by the Throwable handler like any other failure.
	 */
	static Class loadClass( String name ) {
		try {
			return Class.forName(name);
		} catch( ClassNotFoundException ex ) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	// Type-specific CORBA::Object operations

	public ParameterStoreManager _this() {
		// Gets the object reference for this servant from the base Servant and narrows it to the
		// typed interface.
		return ParameterStoreManagerHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but the reference is obtained through the given ORB.
	 */
	public ParameterStoreManager _this(ORB orb) {
		return ParameterStoreManagerHelper.narrow(super._this_object(orb));
	}

}
