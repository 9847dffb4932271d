/*
 * Serves remote CORBA requests for a home object that creates and looks up report style maps,
 * turning each incoming operation name into a call on an abstract method that a subclass
 * implements. A request arrives at the instance _invoke, which looks the name up in the static
 * _methods table. Entries in group 0 are decoded by the static _invoke here, and entries in group
 * 1 are passed to EJBHomePOA for the standard home operations. The static _invoke reads arguments
 * from the input stream in a fixed order, calls the target, and writes either a normal reply or an
 * exception reply carrying a FinderException or CreateException. Three static Class fields are
 * shared across all calls and filled lazily through classForName.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.WStringValueHelper;

public abstract class RpRlReportStyleMapHomePOA extends org.omg.PortableServer.Servant
	 implements org.omg.CORBA.portable.InvokeHandler, RpRlReportStyleMapHomeOperations {

	/**
	 * Repository ids reported for this servant by _all_interfaces: the report style map home
	 * first, then the generic EJB home it extends, so the most derived type comes first.
	 */
	private static String[] __ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Maps each wire operation name to a pair {group, index}: group 0 selects a case of the static
	 * _invoke below, and group 1 selects a case of EJBHomePOA._invoke. The three create overloads
	 * share one Java name, so their keys carry the parameter types; for example
	 * create__java_lang_Long, the single-Long form, maps to {0, 0}. The table is filled once in
	 * the static block and only read afterwards.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static {
		_methods.put("create__java_lang_Long", new int[] {0, 0});
		_methods.put("findByPrimaryKey", new int[] {0, 1});
		_methods.put("findByRpRlReportDescription", new int[] {0, 2});
		_methods.put("findByReportDescriptionAndComponentId", new int[] {0, 3});
		_methods.put("findByRpRlStyleTemplateDescription", new int[] {0, 4});
		// The index must equal the case number in the static _invoke that decodes the same
		// argument list; index 5 reads two strings, then a report description, then a style
		// template description.
		_methods.put("create__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", new int[] {0, 5});
		_methods.put("findAll", new int[] {0, 6});
		_methods.put("findByUniqueIndex", new int[] {0, 7});
		_methods.put("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlReportDescription__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", new int[] {0, 8});
		// Group 1 entries are the standard EJBHome operations; their indices are interpreted by
		// EJBHomePOA, not by this class.
		_methods.put("_get_EJBMetaData", new int[] {1, 0});
		_methods.put("_get_homeHandle", new int[] {1, 1});
		_methods.put("remove__java_lang_Object", new int[] {1, 2});
		_methods.put("remove__javax_ejb_Handle", new int[] {1, 3});
	}

	/**
	 * Returns the same shared array for every POA and object id, so the reported type list does
	 * not depend on which object this servant incarnates.
	 */
	public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return (java.lang.String[])__ids;
	}

	/**
	 * Entry point the ORB calls for each request. An operation name not in _methods, such as an
	 * overload key with the wrong parameter suffix, raises BAD_OPERATION before anything is read
	 * from the stream.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {
		int[] info = (int[])_methods.get(opName);
		if (info == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// info[0] chooses the decoder and info[1] is the case number passed on; any other group
		// value also yields BAD_OPERATION.
		switch (info[0]) {
		case 0:
			return _invoke(this, info[1], _in, handler);
		case 1:
			return EJBHomePOA._invoke(this, info[1], _in, handler);
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Class objects for argument types, loaded on first use by the conditional expressions in the
	 * static _invoke and reused afterwards; each stays null until the first request that needs it.
	 */
	static java.lang.Class longClass;

	static java.lang.Class reportDescriptionClass;

	static java.lang.Class styleTemplateDescriptionClass;

	/**
	 * Decodes one group-0 request for any RpRlReportStyleMapHomeOperations target. Each case reads
	 * arguments in exactly the order the client wrote them, calls the target, and only then asks
	 * the handler for a reply stream, so a failing call never leaves a half-written normal reply.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(RpRlReportStyleMapHomeOperations target, int opNum, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
		switch (opNum) {
		case 0: 
			try {
				RpRlReportStyleMap _return = null;
				java.lang.Long _id0 = null;
				// A Long arrives as a value type, so it is read with read_value using the cached
				// Long class rather than as a plain CORBA long.
				_id0 = (java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		_return = target.create(_id0);
		_out = handler.createReply();
		// A single bean is written as a CORBA object reference, which the cast requires the
		// returned RpRlReportStyleMap to be; Collection results in other cases go out by value
		// instead.
		_out.write_Object((org.omg.CORBA.Object)_return);
	} catch (java.rmi.RemoteException _ex) {
		// RemoteException is not a CORBA SystemException, so the outer catch turns it into
		// UnknownException rather than into an exception reply.
		throw _ex;
			} catch (javax.ejb.CreateException _ex) {
		// A CreateException is a declared application error: the reply holds its repository id
		// string followed by the exception itself as a value, and the client reads them in that
		// order.
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/CreateEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		case 1: 
			try {
				RpRlReportStyleMap _return = null;
				java.lang.Long _key0 = null;
				_key0 = (java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		_return = target.findByPrimaryKey(_key0);
		_out = handler.createReply();
		_out.write_Object((org.omg.CORBA.Object)_return);
	} catch (java.rmi.RemoteException _ex) {
		throw _ex;
			} catch (javax.ejb.FinderException _ex) {
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/FinderEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		case 2: 
			try {
				java.util.Collection _return = null;
				RpRlReportDescription _reportDescription0 = null;
				// Remote arguments arrive as object references. read_Object with the class hint
				// and PortableRemoteObject.narrow convert them to the expected interface, and
				// narrow throws ClassCastException for a reference of another type, which ends as
				// UnknownException.
				_reportDescription0 = (RpRlReportDescription)PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))), (reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		_return = target.findByRpRlReportDescription(_reportDescription0);
		// The Collection is cast to Serializable and written by value; a result whose class is not
		// Serializable fails the cast and surfaces as UnknownException.
		_out = handler.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_return);
	} catch (java.rmi.RemoteException _ex) {
		throw _ex;
			} catch (javax.ejb.FinderException _ex) {
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/FinderEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		case 3: 
			try {
				java.util.Collection _return = null;
				RpRlReportDescription _reportDescription0 = null;
				java.lang.String _componentId0 = null;
				_reportDescription0 = (RpRlReportDescription)PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))), (reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		// The component id follows the report description on the wire; WStringValueHelper reads it
		// as a boxed wide string, a form that can carry null.
		_componentId0 = WStringValueHelper.read(_in);
		_return = target.findByReportDescriptionAndComponentId(_reportDescription0, _componentId0);
		_out = handler.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_return);
	} catch (java.rmi.RemoteException _ex) {
		throw _ex;
			} catch (javax.ejb.FinderException _ex) {
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/FinderEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		case 4: 
			try {
				java.util.Collection _return = null;
				RpRlStyleTemplateDescription _styleTemplateDescription0 = null;
				_styleTemplateDescription0 = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(_in.read_Object((styleTemplateDescriptionClass != null ? styleTemplateDescriptionClass : (styleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))), (styleTemplateDescriptionClass != null ? styleTemplateDescriptionClass : (styleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))));
		_return = target.findByRpRlStyleTemplateDescription(_styleTemplateDescription0);
		_out = handler.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_return);
	} catch (java.rmi.RemoteException _ex) {
		throw _ex;
			} catch (javax.ejb.FinderException _ex) {
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/FinderEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		case 5: 
			try {
				RpRlReportStyleMap _return = null;
				java.lang.String _componentId0 = null;
				java.lang.String _name0 = null;
				RpRlReportDescription _reportDescription0 = null;
				RpRlStyleTemplateDescription _styleTemplateDescription0 = null;
				// This overload reads both strings before the two object references, whereas
				// findByUniqueIndex in case 7 reads the description first; each operation has its
				// own order, and clients must write arguments to match it.
				_componentId0 = WStringValueHelper.read(_in);
				_name0 = WStringValueHelper.read(_in);
				_reportDescription0 = (RpRlReportDescription)PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))), (reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		_styleTemplateDescription0 = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(_in.read_Object((styleTemplateDescriptionClass != null ? styleTemplateDescriptionClass : (styleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))), (styleTemplateDescriptionClass != null ? styleTemplateDescriptionClass : (styleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))));
		_return = target.create(_componentId0, _name0, _reportDescription0, _styleTemplateDescription0);
		_out = handler.createReply();
		_out.write_Object((org.omg.CORBA.Object)_return);
	} catch (java.rmi.RemoteException _ex) {
		throw _ex;
			} catch (javax.ejb.CreateException _ex) {
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/CreateEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		case 6: 
			try {
				java.util.Collection _return = null;
		// findAll takes no arguments, so nothing is read from the stream before the call.
		_return = target.findAll();
		_out = handler.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_return);
	} catch (java.rmi.RemoteException _ex) {
		throw _ex;
			} catch (javax.ejb.FinderException _ex) {
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/FinderEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		case 7: 
			try {
				RpRlReportStyleMap _return = null;
				RpRlReportDescription _reportDescription0 = null;
				java.lang.String _componentId0 = null;
				java.lang.String _name0 = null;
				_reportDescription0 = (RpRlReportDescription)PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))), (reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		_componentId0 = WStringValueHelper.read(_in);
		_name0 = WStringValueHelper.read(_in);
		// This finder returns a single bean reference rather than a Collection, so the reply uses
		// write_Object like the create cases.
		_return = target.findByUniqueIndex(_reportDescription0, _componentId0, _name0);
		_out = handler.createReply();
		_out.write_Object((org.omg.CORBA.Object)_return);
	} catch (java.rmi.RemoteException _ex) {
		throw _ex;
			} catch (javax.ejb.FinderException _ex) {
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/FinderEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		case 8: 
			try {
				RpRlReportStyleMap _return = null;
				java.lang.Long _id0 = null;
				java.lang.String _componentId0 = null;
				java.lang.String _name0 = null;
				RpRlReportDescription _reportDescription0 = null;
				RpRlStyleTemplateDescription _styleTemplateDescription0 = null;
				// Case 8 reads the Long id first, then the same four arguments in the same order
				// as case 5.
				_id0 = (java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
		_componentId0 = WStringValueHelper.read(_in);
		_name0 = WStringValueHelper.read(_in);
		_reportDescription0 = (RpRlReportDescription)PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))), (reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		_styleTemplateDescription0 = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(_in.read_Object((styleTemplateDescriptionClass != null ? styleTemplateDescriptionClass : (styleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))), (styleTemplateDescriptionClass != null ? styleTemplateDescriptionClass : (styleTemplateDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription"))));
		_return = target.create(_id0, _componentId0, _name0, _reportDescription0, _styleTemplateDescription0);
		_out = handler.createReply();
		_out.write_Object((org.omg.CORBA.Object)_return);
	} catch (java.rmi.RemoteException _ex) {
		throw _ex;
			} catch (javax.ejb.CreateException _ex) {
		_out = handler.createExceptionReply();
		_out.write_string("IDL:javax/ejb/CreateEx:1.0");
		((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_ex);
	}
			return (org.omg.CORBA.portable.OutputStream)_out;
		default:
			// Reached only when a caller of this static method passes an index outside 0 to 8; the
			// instance _invoke never does, because every group-0 index in _methods lies in that
			// range.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		} catch (org.omg.CORBA.SystemException _ex) {
			throw _ex;
		} catch (java.lang.Throwable _ex) {
			throw new org.omg.CORBA.portable.UnknownException(_ex);
		}
	}

	/**
	 * Gets an object reference for this servant through Servant._this_object and narrows it to the
	 * home interface with the helper.
	 */
	public RpRlReportStyleMapHome _this() {
		return RpRlReportStyleMapHomeHelper.narrow(super._this_object());
	}

	/**
	 * Same as _this() but obtains the reference through the given ORB.
	 */
	public RpRlReportStyleMapHome _this(org.omg.CORBA.ORB orb) {
		return RpRlReportStyleMapHomeHelper.narrow(super._this_object(orb));
	}

	/**
	 * Loads a class by name with Class.forName. A missing class becomes NoClassDefFoundError, an
	 * Error rather than a checked exception, which the Throwable catch in the static _invoke wraps
	 * as UnknownException.
	 */
	static java.lang.Class classForName(java.lang.String arg) {
		try {
			return java.lang.Class.forName(arg);
		} catch (java.lang.ClassNotFoundException _ex) {
			throw new java.lang.NoClassDefFoundError(_ex.getMessage());
		}
	}

	/**
	 * Home operations implemented by a subclass. The static _invoke calls them through the
	 * RpRlReportStyleMapHomeOperations interface, and their group-0 indices 0 to 8 follow the
	 * order of the declarations below.
	 */
	public abstract RpRlReportStyleMap create(java.lang.Long id) throws java.rmi.RemoteException, javax.ejb.CreateException;

	public abstract RpRlReportStyleMap findByPrimaryKey(java.lang.Long key) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract java.util.Collection findByRpRlReportDescription(RpRlReportDescription reportDescription) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract java.util.Collection findByReportDescriptionAndComponentId(RpRlReportDescription reportDescription, java.lang.String componentId) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract java.util.Collection findByRpRlStyleTemplateDescription(RpRlStyleTemplateDescription styleTemplateDescription) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract RpRlReportStyleMap create(java.lang.String componentId, java.lang.String name, RpRlReportDescription reportDescription, RpRlStyleTemplateDescription styleTemplateDescription) throws java.rmi.RemoteException, javax.ejb.CreateException;

	public abstract java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract RpRlReportStyleMap findByUniqueIndex(RpRlReportDescription reportDescription, java.lang.String componentId, java.lang.String name) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract RpRlReportStyleMap create(java.lang.Long id, java.lang.String componentId, java.lang.String name, RpRlReportDescription reportDescription, RpRlStyleTemplateDescription styleTemplateDescription) throws java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * Standard EJBHome operations reached through group 1 of _methods; their decoding lives in
	 * EJBHomePOA._invoke, which receives this servant as its target.
	 */
	public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

	public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;

	public abstract void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException;

	public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;

}
