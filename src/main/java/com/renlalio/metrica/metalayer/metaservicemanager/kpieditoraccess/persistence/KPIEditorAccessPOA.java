/*
 * Serves remote calls for the KPI editor access object by decoding each request, calling a
 * concrete implementation of its operations and encoding the reply. A static table maps every
 * operation name to a pair: which dispatcher runs it, and which case inside that dispatcher. The
 * instance `_invoke` looks the name up and sends EJB-object operations to `EJBObjectPOA`. It sends
 * all other operations to the static `_invoke` with this servant as target. Each case reads its
 * arguments in wire order, calls the target, then writes either a normal reply with the result or
 * an exception reply for a declared checked exception. Concrete subclasses supply every abstract
 * operation listed at the end of the class.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract servant: a subclass supplies the business methods, and this class supplies CORBA
 * request dispatch through `InvokeHandler`.
 */
public abstract class KPIEditorAccessPOA
    extends org.omg.PortableServer.Servant
    implements InvokeHandler, KPIEditorAccessOperations
{
    /**
     * Repository ids this servant reports as its interfaces: the editor access interface first,
     * then the EJB object, access module and filter interfaces that the dispatch table also
     * serves.
     */
    static private java.lang.String[] repositoryIds = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000","RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000","RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter:0000000000000000"};
    /**
     * Filled once in the static initializer and only read afterwards. A `Hashtable` is used, so
     * lookups go through its synchronized `get`.
     */
    private static Dictionary methodTable = new Hashtable();

    // operation name -> {dispatcher (0 = this servant, 1 = EJBObjectPOA), method index}
    static
    {
        // Overloaded Java methods share a name, so their operation names carry argument-type
        // suffixes to keep the keys distinct. The four-string and two-string logins land on cases
        // 0 and 1.
        methodTable.put("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[]{0,0} );
        methodTable.put("login__CORBA_WStringValue__CORBA_WStringValue", new int[]{0,1} );
        // Plain "logout" reaches case 2, which takes a session argument, while "logout__" further
        // down reaches the no-argument logout in case 33.
        methodTable.put("logout", new int[]{0,2} );
        // The two `apply` overloads are told apart by suffix: an arbitrary `Object` goes to case
        // 3, a `Collection` to case 4.
        methodTable.put("apply__java_lang_Object", new int[]{0,3} );
        methodTable.put("apply__java_util_Collection", new int[]{0,4} );
        methodTable.put("addFilterDefinition", new int[]{0,5} );
        methodTable.put("removeFilterDefinition", new int[]{0,6} );
        methodTable.put("removeAllFilterDefinitions", new int[]{0,7} );
        methodTable.put("setMultipleFilterBehaviour", new int[]{0,8} );
        methodTable.put("isFilterActive", new int[]{0,9} );
        methodTable.put("addFilterDefinitions", new int[]{0,10} );
        // Names starting with `_get_` are attribute reads. `_get_properties` reaches the
        // no-argument `getProperties()` in case 12, while plain "getProperties" reaches the
        // one-argument form in case 38.
        methodTable.put("_get_aliasManagerDTO", new int[]{0,11} );
        methodTable.put("_get_properties", new int[]{0,12} );
        methodTable.put("_get_multipleFilterBehaviour", new int[]{0,13} );
        methodTable.put("getColumns", new int[]{0,14} );
        methodTable.put("getTopLevelNodeInfo", new int[]{0,15} );
        methodTable.put("getTables", new int[]{0,16} );
        methodTable.put("previewKpi", new int[]{0,17} );
        methodTable.put("getLoadmapInfo", new int[]{0,18} );
        methodTable.put("getNextLevelObjectInfo", new int[]{0,19} );
        // The two `getMessage` overloads: with a string array they go to case 20, with only a key
        // (further down) to case 25.
        methodTable.put("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", new int[]{0,20} );
        // The two `autogenerate` overloads: this three-argument form goes to case 21, and the
        // four-argument form with a base definition name goes to case 32.
        methodTable.put("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", new int[]{0,21} );
        methodTable.put("getFullObjectInfo", new int[]{0,22} );
        methodTable.put("getMessages", new int[]{0,23} );
        methodTable.put("checkBaseComponentFormula", new int[]{0,24} );
        methodTable.put("getMessage__CORBA_WStringValue", new int[]{0,25} );
        methodTable.put("checkExpression", new int[]{0,26} );
        methodTable.put("restrictMetaLayerView", new int[]{0,27} );
        methodTable.put("getFullKPIInfo", new int[]{0,28} );
        methodTable.put("getAllFunctions", new int[]{0,29} );
        methodTable.put("getBlankKPINodeInfo", new int[]{0,30} );
        methodTable.put("getStoredProcedures", new int[]{0,31} );
        methodTable.put("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", new int[]{0,32} );
        methodTable.put("logout__", new int[]{0,33} );
        methodTable.put("getInactiveMetaContexts", new int[]{0,34} );
        methodTable.put("getGroupDataValues", new int[]{0,35} );
        methodTable.put("getTopLevelObjects", new int[]{0,36} );
        methodTable.put("validateUser", new int[]{0,37} );
        methodTable.put("getProperties", new int[]{0,38} );
        methodTable.put("unrestrictMetaLayerView", new int[]{0,39} );
        methodTable.put("getAvailableTypes", new int[]{0,40} );
        methodTable.put("getAllProperties", new int[]{0,41} );
        methodTable.put("search", new int[]{0,42} );
        methodTable.put("getNextLevelNodeInfo", new int[]{0,43} );
        methodTable.put("updateKPIsAndGroups", new int[]{0,44} );
        // Dispatcher 1 entries: the index, from 0 to 4, is handed unchanged to
        // `EJBObjectPOA._invoke`, so these numbers follow that class's own case order, not the
        // cases in this file.
        methodTable.put("_get_handle", new int[]{1,0} );
        methodTable.put("_get_EJBHome", new int[]{1,1} );
        methodTable.put("_get_primaryKey", new int[]{1,2} );
        methodTable.put("remove", new int[]{1,3} );
        methodTable.put("isIdentical", new int[]{1,4} );
    }

    /**
     * Returns the same static array on every call, whatever POA or object id is passed.
     */
    public java.lang.String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return repositoryIds;
    }

	/**
	 * Finds how to run an operation by name. For example, "getTables" maps to {0,16}, so it is
	 * routed to case 16 of the static `_invoke` with this servant as the target.
	 */
	public OutputStream _invoke (String opName, InputStream in, ResponseHandler rh)
	{
		// A name missing from the table yields null here, which is turned into `BAD_OPERATION` on
		// the next line rather than a `NullPointerException`.
		int[] types = (int[])methodTable.get(opName);

		if(types == null ) throw new BAD_OPERATION();

		// The first element picks the dispatcher and the second is the case index passed to it.
		switch(types[0])
		{
			case 0:
				return _invoke(this,types[1],in,rh);
			case 1:
				// The EJB-object operations are handled by `EJBObjectPOA`'s static dispatcher,
				// which gets this servant and the index from the table.
				return EJBObjectPOA._invoke(this,types[1],in,rh);
			default:
				// Only 0 and 1 appear in the table, so this branch is reached only if a new entry
				// uses another dispatcher number.
				throw new BAD_OPERATION();
		}
	}

	/**
	 * Lazily loaded `Class` objects for `read_value` calls. Each starts null and is set by the
	 * first case that needs it, through the `x != null ? x : (x = classForName(...))` pattern
	 * repeated below.
	 */
	static java.lang.Class applicationSessionClass;
	static java.lang.Class collectionClass;
	static java.lang.Class filterDefinitionClass;
	static java.lang.Class filterDefinitionArrayClass;
	static java.lang.Class kpiNodeInfoClass;
	static java.lang.Class stringArrayClass;
	static java.lang.Class metaContextListClass;
	static java.lang.Class kpiTypeClass;
	static java.lang.Class genericNodeInfoClass;
	static java.lang.Class listClass;
	static java.lang.Class mapClass;
	/**
	 * Loads a class by name. A `ClassNotFoundException` is turned into a `NoClassDefFoundError`,
	 * so callers need no checked handling. Inside `_invoke`, that error is caught by the final
	 * `Throwable` handler and sent back as `UnknownException`.
	 */
	static java.lang.Class classForName (String name)
	{
		try{
			return java.lang.Class.forName(name);
		}
		catch (ClassNotFoundException e){
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Static so that a subclass or another dispatcher can reuse it with any target. `methodID`
	 * selects one case, and each case reads arguments from `in` strictly in the order the caller
	 * wrote them. Reading out of order would misparse the stream. The method returns the reply
	 * stream, either normal or exception, built from `rh`.
	 */
	public static OutputStream _invoke (KPIEditorAccessOperations target, int methodID, InputStream in, ResponseHandler rh)
	{
	    // Set by every case: to `rh.createReply()` on success, or to the exception reply when a
	    // declared exception is caught.
	    OutputStream out = null;
		// Shared holders for the first argument and the result, reused by all cases. Their casts
		// must match the types each case reads and writes.
		Object arg;
		Object result;
		// Holds the exception reply while the exception's id and value are written into it.
		org.omg.CORBA.portable.OutputStream ex;
		try
		{
			switch (methodID)
			{
			case 0:
			// The target is typed as `KPIEditorAccessOperations`, but login and logout are reached
			// through `AccessModuleInterface`. A target that does not implement it fails this
			// cast, and the `ClassCastException` is returned as `UnknownException` by the outer
			// handler.
			AccessModuleInterface target2 = (AccessModuleInterface)target;
			try
			{
			    // Four boxed wide strings read in order: user name, password, application name,
			    // client identifier. They must match the order of the caller's writes.
			    java.lang.String _userName = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _password = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _applicationName = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _clientIdentifier = (java.lang.String)WStringValueHelper.read(in);
				// The returned session is sent back as an object reference rather than a value, so
				// the cast on the next write needs it to be a CORBA object.
				result = (com.renlalio.metrica.security.service.ApplicationSession)target2.login(_userName,_password,_applicationName,_clientIdentifier);
				out = rh.createReply();
				out.write_Object((org.omg.CORBA.Object)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				// A `RemoteException` is not a CORBA `SystemException`, so rethrowing it here
				// lands in the final `Throwable` handler and reaches the caller as
				// `UnknownException`.
				throw ex0;
			}
			catch (com.renlalio.metrica.security.service.MetricaLoginException e)
			{
				// Declared business exceptions travel as a user exception reply instead of failing
				// the call.
				ex = rh.createExceptionReply();
				// The repository id string comes first so the caller can choose which exception
				// type to decode. The exception object follows as a value.
				ex.write_string("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				// The exception stream becomes the return value, so the caller receives this reply
				// in place of a normal one.
				out=(OutputStream)ex;
			}
			break;

			case 1:
			// Two-argument login: same flow as case 0, but only user name and password are read
			// from the stream.
			AccessModuleInterface target1 = (AccessModuleInterface)target;
			try
			{
			    // Only two wide strings are read, in the order user name, then password.
			    java.lang.String _userName = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _password = (java.lang.String)WStringValueHelper.read(in);
				result = (com.renlalio.metrica.security.service.ApplicationSession)target1.login(_userName,_password);
				out = rh.createReply();
				out.write_Object((org.omg.CORBA.Object)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.security.service.MetricaLoginException e)
			{
				// Same id and encoding as the four-argument login's exception reply.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 2:
			// Session logout: there is no try block, so a `RemoteException` from `logout` also
			// goes straight to the outer handler.
			AccessModuleInterface target4 = (AccessModuleInterface)target;
			{
				// Reads an object reference and narrows it to the session type, so the
				// implementation gets a typed session rather than a bare CORBA object. The session
				// class is loaded once and then reused from the static field.
				result = javax.rmi.PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
			}
			( target4).logout((com.renlalio.metrica.security.service.ApplicationSession)result);
			// A void operation still needs an empty normal reply so the caller knows the call
			// completed.
			out = rh.createReply();

			break;

			case 3:
			// Filter operations are reached through the filter interface, so the target must also
			// implement `Filter` or this cast fails.
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter target9 = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter)target;
			{
				// Reads an arbitrary value encoded as a CORBA any, which lets `apply` receive an
				// object of any type.
				arg = javax.rmi.CORBA.Util.readAny(in);
			}
			result = ( target9).apply((java.lang.Object)arg);
			out = rh.createReply();

			{
				// The result is written back as an any, mirroring how the argument arrived.
				javax.rmi.CORBA.Util.writeAny(out,result);
			}
			break;

			case 4:
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter target8 = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter)target;
			{
				// Reads a collection value. The first case to need `Collection` loads its class,
				// and case 23 reuses it.
				arg = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
			}
			result = ( target8).apply((java.util.Collection)arg);
			out = rh.createReply();

			{
				// The returned collection is written as a value, so it must be `Serializable`.
				// Otherwise the cast fails and the caller gets `UnknownException`.
				arg = result;
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)arg);
			}
			break;

			case 5:
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter target7 = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter)target;
			{
				// Reads one filter definition value. The loaded class is shared with cases 6 and
				// 42.
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(filterDefinitionClass != null ? filterDefinitionClass : (filterDefinitionClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition")));
			}
			( target7).addFilterDefinition((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition)arg);
			// No result is written. The empty reply only confirms the definition was added.
			out = rh.createReply();

			break;

			case 6:
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter target6 = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter)target;
			{
				// Same decoding as case 5, because both operations take one filter definition.
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(filterDefinitionClass != null ? filterDefinitionClass : (filterDefinitionClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition")));
			}
			( target6).removeFilterDefinition((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition)arg);
			out = rh.createReply();

			break;

			case 7:
			// Takes no arguments, so nothing is read from the stream before the call.
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter target5 = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter)target;
			( target5).removeAllFilterDefinitions();
			out = rh.createReply();

			break;

			case 8:
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter target17 = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter)target;
			{
				// An IDL long is 32 bits, so a behaviour value such as 2 arrives as four bytes and
				// becomes the int 2. The boxing into `Integer` only lets it sit in the shared
				// `Object` holder.
				arg = new java.lang.Integer(in.read_long());
			}
			( target17).setMultipleFilterBehaviour(((java.lang.Integer)arg).intValue());
			out = rh.createReply();

			break;

			case 9:
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter target16 = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter)target;
			// The boolean is boxed to fit the shared result holder, then unboxed again for
			// `write_boolean`.
			result = new java.lang.Boolean(( target16).isFilterActive());
			out = rh.createReply();

			{
				arg = result;
				out.write_boolean(((java.lang.Boolean)arg).booleanValue());
			}
			break;

			case 10:
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter target18 = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter)target;
			{
				// The array is loaded with the JVM array-class name form ("[L...;"), which
				// `Class.forName` accepts for arrays. The whole array is read as one value.
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(filterDefinitionArrayClass != null ? filterDefinitionArrayClass : (filterDefinitionArrayClass = classForName("[Lcom.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;")));
				{
					java.lang.Object arg2;
					// The boolean flag follows the array on the wire, so it must be read after it.
					arg2 = new java.lang.Boolean(in.read_boolean());
					( target18 ).addFilterDefinitions((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition [])arg,((java.lang.Boolean)arg2).booleanValue());
					out = rh.createReply();

				}
			}
			break;

			case 11:
			// Attribute read for the alias manager transfer object, written back as a serializable
			// value.
			result = ((KPIEditorAccessOperations)target).getAliasManagerDTO();
			out = rh.createReply();

			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			break;

			case 12:
			// The no-argument `getProperties` returns a `java.util.Properties`, which is
			// `Serializable`, so the value write accepts it.
			result = ((KPIEditorAccessOperations)target).getProperties();
			out = rh.createReply();

			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			break;

			case 13:
			// The int is written as a 32-bit IDL long, matching how case 8 reads the same setting.
			result = new java.lang.Integer(((KPIEditorAccessOperations)target).getMultipleFilterBehaviour());
			out = rh.createReply();

			out.write_long(((java.lang.Integer)result).intValue());
			break;

			case 14:
			try
			{
			    // The two strings are passed by position to `getColumns`, whose parameters are
			    // `tableName` and `columnName`.
			    java.lang.String _name = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _type = (java.lang.String)WStringValueHelper.read(in);
				// The result must be a `TreeSet` to pass this cast, and it is sent as a
				// serializable value.
				result = (java.util.TreeSet)target.getColumns(_name,_type);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				// Each declared checked exception gets its own repository id so the caller can
				// rebuild the right type. The catch clauses stay in declaration order, because
				// Java rejects a catch placed after one for its supertype.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 15:
			try
			{
				// No arguments; the sorted set of top-level nodes is sent as a value.
				result = (java.util.TreeSet)target.getTopLevelNodeInfo();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				// Session and access failures are reported separately from the general business
				// exception, each with its own id.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 16:
			try
			{
				// The result is cast to `TreeMap` before being written, so the implementation must
				// return that type.
				result = (java.util.TreeMap)target.getTables();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 17:
			try
			{
				// Reads the KPI node info first and then the boolean, matching the parameter order
				// of `previewKpi`.
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(kpiNodeInfoClass != null ? kpiNodeInfoClass : (kpiNodeInfoClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo")));
				{
					java.lang.Object arg2;
					arg2 = new java.lang.Boolean(in.read_boolean());
					// The string array result is written as a value, since Java arrays are
					// serializable.
					result = (java.lang.String [])target.previewKpi((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo)arg,((java.lang.Boolean)arg2).booleanValue());
					out = rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
				}
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				// Only the business exception is declared for `previewKpi`, so any other checked
				// exception would fall to the outer handler.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 18:
			try
			{
			    // Reads the loadmap name, then the meta-context name.
			    java.lang.String _loadmap = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _metacontext = (java.lang.String)WStringValueHelper.read(in);
				// The result map is sent as a value, so its contents must be serializable too.
				result = (java.util.Map)target.getLoadmapInfo(_loadmap,_metacontext);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 19:
			try
			{
			    // One wide string, the object name, selects whose next level is listed.
			    java.lang.String _objectName = (java.lang.String)WStringValueHelper.read(in);
				result = (java.util.TreeSet)target.getNextLevelObjectInfo(_objectName);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 20:
			{
			    // Two-argument `getMessage`: it has no try block because only `RemoteException` is
			    // declared, and that ends in the outer handler either way.
			    java.lang.String _key = (java.lang.String)WStringValueHelper.read(in);
				// The parameters arrive as a `String[]` value after the key. The array class is
				// loaded with the same array-name form used for the filter definitions.
				arg = (java.lang.String [])((org.omg.CORBA_2_3.portable.InputStream)in).read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
				result = (java.lang.String)target.getMessage(_key,(java.lang.String [])arg);
				out = rh.createReply();
				// The message goes back as a boxed wide string, the same encoding used for string
				// arguments.
				WStringValueHelper.write(out,(java.lang.String)result);
			}

			break;

			case 21:
			try
			{
			    // Reads the definition name, then a meta-context list value, then a KPI type
			    // value, in the order of the three-argument `autogenerate`.
			    java.lang.String _definitionName = (java.lang.String)WStringValueHelper.read(in);
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(metaContextListClass != null ? metaContextListClass : (metaContextListClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList")));
				{
					java.lang.Object arg2;
					// `KPIType` is read as a value object. Its class is loaded once here and
					// reused by case 32.
					arg2 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(kpiTypeClass != null ? kpiTypeClass : (kpiTypeClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType")));
					result = (java.util.Map)target.autogenerate(_definitionName,(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList)arg,(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType)arg2);
					out = rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
				}
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				// Four declared exceptions are mapped in the same order as the `autogenerate`
				// throws clause.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 22:
			try
			{
			    // One wide string names the object, and the full meta-object is returned as a
			    // value.
			    java.lang.String _objectName = (java.lang.String)WStringValueHelper.read(in);
				result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject)target.getFullObjectInfo(_objectName);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				// This operation declares five checked exceptions, and each is sent back under its
				// own id.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 23:
			{
				// The keys arrive as a collection value, loaded with the same class as case 4.
				arg = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
			}
				// No try block, since `getMessages` declares only `RemoteException`. The map of
				// messages is written as a value.
				result = (java.util.Map)target.getMessages((java.util.Collection)arg);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);

			break;

			case 24:
			try
			{
			    // Three wide strings come first (name, level, base component name), then the
			    // meta-context list value.
			    java.lang.String _name = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _level = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _baseComponentName = (java.lang.String)WStringValueHelper.read(in);
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(metaContextListClass != null ? metaContextListClass : (metaContextListClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList")));
				result = (java.lang.String)target.checkBaseComponentFormula(_name,_level,_baseComponentName,(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList)arg);
				out = rh.createReply();
				// The check result is a single string written as a boxed wide string.
				WStringValueHelper.write(out,(java.lang.String)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 25:
			{
			    java.lang.String _key = (java.lang.String)WStringValueHelper.read(in);
				// Key-only `getMessage`: one string in, one string out, with no declared business
				// exceptions.
				result = (java.lang.String)target.getMessage(_key);
				out = rh.createReply();
				WStringValueHelper.write(out,(java.lang.String)result);

			}
			break;

			case 26:
			try
			{
			    // The expression string is read before the meta-context list, matching the
			    // parameter order of `checkExpression`.
			    java.lang.String _expression = (java.lang.String)WStringValueHelper.read(in);
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(metaContextListClass != null ? metaContextListClass : (metaContextListClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList")));
				result = (java.lang.String)target.checkExpression(_expression,(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList)arg);
				out = rh.createReply();
				WStringValueHelper.write(out,(java.lang.String)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 27:
				// No arguments and no result; only the empty reply is sent.
				target.restrictMetaLayerView();
				out = rh.createReply();

			break;

			case 28:
			try
			{
			    // Reads the KPI name, then the group name, then the meta-context name.
			    java.lang.String _kpiName = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _groupName = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _metaContextName = (java.lang.String)WStringValueHelper.read(in);
				// The result is sent as a `GenericNodeInfo` value.
				result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo)target.getFullKPIInfo(_kpiName,_groupName,_metaContextName);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException e)
			{
				// This exception is declared only for `getFullKPIInfo`, so its id appears only in
				// this case.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/UnsupportedTypeCombinationEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 29:
			try
			{
				// The map of functions is cast to `TreeMap` and sent as a value.
				result = (java.util.TreeMap)target.getAllFunctions();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException e)
			{
				// Two exception types specific to this operation come before the session, access
				// and business ones.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/SPRAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/QueryServiceAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 30:
			try
			{
				// Returns a blank KPI node; no arguments are read.
				result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo)target.getBlankKPINodeInfo();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 31:
			try
			{
				// The stored procedure set is cast to `TreeSet` before being written.
				result = (java.util.TreeSet)target.getStoredProcedures();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 32:
			try
			{
			    // The four-argument `autogenerate` reads two wide strings (definition name, then
			    // base definition name) before the meta-context list and KPI type.
			    java.lang.String _definitionName = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _baseDefinitionName = (java.lang.String)WStringValueHelper.read(in);
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(metaContextListClass != null ? metaContextListClass : (metaContextListClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList")));
				{
					java.lang.Object arg2;
					arg2 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(kpiTypeClass != null ? kpiTypeClass : (kpiTypeClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType")));
					// Returns a map, sent as a serializable value just as in the three-argument
					// form.
					result = (java.util.Map)target.autogenerate(_definitionName,_baseDefinitionName,(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList)arg,(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType)arg2);
					out = rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
				}
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 33:
			try
			{
				// The no-argument logout reached through "logout__". Unlike case 2, it declares
				// session and business exceptions, which get exception replies.
				target.logout();
				out = rh.createReply();

			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 34:
			try
			{
				// The collection of inactive meta-contexts is sent as a value and must be
				// serializable.
				result = (java.util.Collection)target.getInactiveMetaContexts();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 35:
			try
			{
			    java.lang.String _groupName = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _metaContextName = (java.lang.String)WStringValueHelper.read(in);
			    // The column limit follows the two strings as a 32-bit IDL long.
			    int _maxAmountOfColumns = in.read_long();
				// The two-dimensional string array is written as a single value.
				result = (java.lang.String [] [])target.getGroupDataValues(_groupName,_metaContextName,_maxAmountOfColumns);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 36:
			try
			{
				result = (java.util.TreeSet)target.getTopLevelObjects();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 37:
			try
			{
			    java.lang.String _userName = (java.lang.String)WStringValueHelper.read(in);
				// The boolean result is boxed for the shared holder and unboxed to be written.
				result = new java.lang.Boolean(target.validateUser(_userName));
				out = rh.createReply();
				out.write_boolean(((java.lang.Boolean)result).booleanValue());
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 38:
			try
			{
			    // The type name picks which property set is returned. This is the one-argument
			    // `getProperties`, distinct from the attribute read in case 12.
			    java.lang.String _typeName = (java.lang.String)WStringValueHelper.read(in);
				result = (java.util.Set)target.getProperties(_typeName);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 39:
				// Counterpart of case 27, with the same empty request and reply.
				target.unrestrictMetaLayerView();
				out = rh.createReply();

			break;

			case 40:
			try
			{
				// The set of available types is returned as a `TreeSet` value.
				result = (java.util.TreeSet)target.getAvailableTypes();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 41:
			try
			{
				// All properties come back as a `TreeMap` value.
				result = (java.util.TreeMap)target.getAllProperties();
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 42:
			try
			{
				// Reads the filter definition first, then a `GenericNodeInfo` used as the blank
				// node container for `search`.
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(filterDefinitionClass != null ? filterDefinitionClass : (filterDefinitionClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition")));
				{
					java.lang.Object arg2;
					arg2 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(genericNodeInfoClass != null ? genericNodeInfoClass : (genericNodeInfoClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo")));
					// The search result is written as a value, so it must be `Serializable`.
					result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult)target.search((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition)arg,(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo)arg2);
					out = rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
				}
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException e)
			{
				// Cancellation is reported as its own exception type, distinct from the lookup and
				// meta-layer failures.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/OperationCancelledEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 43:
			try
			{
			    // Reads the current node name, then the meta-context name.
			    java.lang.String _currentNode = (java.lang.String)WStringValueHelper.read(in);
			    java.lang.String _metaContextName = (java.lang.String)WStringValueHelper.read(in);
				result = (java.util.TreeSet)target.getNextLevelNodeInfo(_currentNode,_metaContextName);
				out = rh.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			case 44:
			try
			{
				// First of seven values, read in the order of `updateKPIsAndGroups`' parameters:
				// new KPIs, new groups, group dependencies (a `Map`), then four update lists. The
				// nested blocks only scope `arg2` to `arg7` and do not affect the order.
				arg = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
				{
					java.lang.Object arg2;
					arg2 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
					{
						java.lang.Object arg3;
						// The third value is the only `Map`, so it uses the map class, not the
						// list class.
						arg3 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
						{
							java.lang.Object arg4;
							arg4 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
							{
								java.lang.Object arg5;
								arg5 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
								{
									java.lang.Object arg6;
									arg6 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
									{
										java.lang.Object arg7;
										arg7 = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
										( target ).updateKPIsAndGroups((java.util.List)arg,(java.util.List)arg2,(java.util.Map)arg3,(java.util.List)arg4,(java.util.List)arg5,(java.util.List)arg6,(java.util.List)arg7);
										// Only an empty reply is sent; the outcome of the update
										// is signalled through the exceptions below.
										out = rh.createReply();

									}
								}
							}
						}
					}
				}
			}
			catch (java.rmi.RemoteException ex0)
			{
				throw ex0;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e)
			{
				// Eight declared exceptions are mapped, each to its own id, in the same order as
				// the throws clause.
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/InvalidFormulaEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ConflictingUpdateEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/IncompatibleMetaContextListDefinitionEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.security.access.MetricaAccessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			catch (com.renlalio.metrica.cs.util.MetricaBusinessException e)
			{
				ex = rh.createExceptionReply();
				ex.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
				((org.omg.CORBA_2_3.portable.OutputStream)ex).write_value(e);
				out=(OutputStream)ex;
			}
			break;

			// Any method id outside 0 to 44 ends here. Because this is inside the try, the
			// `BAD_OPERATION` passes through the `SystemException` handler unchanged.
			default:
				throw new BAD_OPERATION();
			}
		}
		catch (org.omg.CORBA.SystemException ex0)
		{
			throw ex0;
		}
		catch (java.lang.Throwable ex0)
		{
			throw new org.omg.CORBA.portable.UnknownException(ex0);
		}

		// Either a normal reply or an exception reply built by one of the cases.
		return out;
	}

	/**
	 * Gets this servant's object reference and narrows it to the typed `KPIEditorAccess` interface
	 * through its helper.
	 */
	public KPIEditorAccess _this()
	{
		return KPIEditorAccessHelper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument form, but obtains the reference through the given ORB.
	 */
	public KPIEditorAccess _this(org.omg.CORBA.ORB orb)
	{
		return KPIEditorAccessHelper.narrow(_this_object(orb));
	}

	/**
	 * Served by `EJBObjectPOA` through the `_get_EJBHome` entry, not by the cases in this file.
	 */
	public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;

	/**
	 * Reached through the `_get_primaryKey` entry, which is handled by `EJBObjectPOA`.
	 */
	public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;

	/**
	 * Reached through the "remove" entry, which is handled by `EJBObjectPOA`.
	 */
	public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;

	/**
	 * Reached through the "isIdentical" entry, which is handled by `EJBObjectPOA`.
	 */
	public abstract boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException;

	/**
	 * Case 0. The four strings arrive in the same order as these parameters, and a login failure
	 * returns an exception reply.
	 */
	public abstract com.renlalio.metrica.security.service.ApplicationSession login ( java.lang.String username, java.lang.String password, java.lang.String applicationName, java.lang.String clientIdentifier) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException;

	/**
	 * Case 1. Only user name and password are read from the stream.
	 */
	public abstract com.renlalio.metrica.security.service.ApplicationSession login ( java.lang.String username, java.lang.String password) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException;

	/**
	 * Case 2, reached through plain "logout". The session arrives as a narrowed object reference.
	 */
	public abstract void logout(com.renlalio.metrica.security.service.ApplicationSession session) throws java.rmi.RemoteException;

	/**
	 * Reached through `_get_handle`, which is handled by `EJBObjectPOA`.
	 */
	public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;

	/**
	 * Case 3. Both the argument and the result travel as CORBA anys.
	 */
	public abstract java.lang.Object apply ( java.lang.Object doObj) throws java.rmi.RemoteException;

	/**
	 * Case 4. The collection goes in and out as serializable values.
	 */
	public abstract java.util.Collection apply ( java.util.Collection doObjs) throws java.rmi.RemoteException;

	/**
	 * Case 5. One filter definition is read as a value.
	 */
	public abstract void addFilterDefinition ( com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition fd) throws java.rmi.RemoteException;

	/**
	 * Case 6. Decoded the same way as `addFilterDefinition`.
	 */
	public abstract void removeFilterDefinition ( com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition fd) throws java.rmi.RemoteException;

	/**
	 * Case 9. The result is written as a CORBA boolean.
	 */
	public abstract boolean isFilterActive() throws java.rmi.RemoteException;

	/**
	 * Case 8. The behaviour arrives as a 32-bit IDL long.
	 */
	public abstract void setMultipleFilterBehaviour ( int behaviour) throws java.rmi.RemoteException;

	/**
	 * Case 7. No arguments are read.
	 */
	public abstract void removeAllFilterDefinitions() throws java.rmi.RemoteException;

	/**
	 * Case 10. The array is read before the boolean flag.
	 */
	public abstract void addFilterDefinitions ( com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition[] filterDefinitions, boolean multipleFilterBehaviour) throws java.rmi.RemoteException;

	/**
	 * Case 13, reached through `_get_multipleFilterBehaviour`, and written as a 32-bit long.
	 */
	public abstract int getMultipleFilterBehaviour() throws java.rmi.RemoteException;

	/**
	 * Case 14. The implementation's set must be a `TreeSet` to pass the dispatcher's cast.
	 */
	public abstract java.util.TreeSet getColumns(java.lang.String tableName, java.lang.String columnName) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 15. It takes no arguments and may fail with four declared exceptions.
	 */
	public abstract java.util.TreeSet getTopLevelNodeInfo() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 16. The map must be a `TreeMap` to pass the dispatcher's cast.
	 */
	public abstract java.util.TreeMap getTables() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 17. The node info is read before the boolean flag.
	 */
	public abstract java.lang.String[] previewKpi(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo kpiNodeInfo, boolean notJustFormula) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 18. Two strings are read; the map result is sent as a value.
	 */
	public abstract java.util.Map getLoadmapInfo(java.lang.String loadmap, java.lang.String metaContextName) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 19. One string selects the object.
	 */
	public abstract java.util.TreeSet getNextLevelObjectInfo(java.lang.String objectName) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 20. The key is read before the string array.
	 */
	public abstract java.lang.String getMessage(java.lang.String key, java.lang.String[] parameters) throws java.rmi.RemoteException;

	/**
	 * Case 21. The definition name is followed by the meta-context list and the KPI type values.
	 */
	public abstract java.util.Map autogenerate(java.lang.String definitionName, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList contexts, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType kpiType) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 22. It declares five checked exceptions, each sent under its own id.
	 */
	public abstract com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject getFullObjectInfo(java.lang.String objectName) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 23. The keys arrive as a collection value.
	 */
	public abstract java.util.Map getMessages(java.util.Collection keys) throws java.rmi.RemoteException;

	/**
	 * Case 24. Three strings are read, then the meta-context list.
	 */
	public abstract java.lang.String checkBaseComponentFormula(java.lang.String name, java.lang.String level, java.lang.String baseComponentName, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList contextList) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 25. The result is written as a boxed wide string.
	 */
	public abstract java.lang.String getMessage(java.lang.String key) throws java.rmi.RemoteException;

	/**
	 * Case 26. The expression is read, then the meta-context list.
	 */
	public abstract java.lang.String checkExpression(java.lang.String expression, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList contextList) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 27. It takes no arguments and returns nothing.
	 */
	public abstract void restrictMetaLayerView() throws java.rmi.RemoteException;

	/**
	 * Case 28. Three strings are read, and `UnsupportedTypeCombinationException` is declared only
	 * here.
	 */
	public abstract com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo getFullKPIInfo(java.lang.String kpiName, java.lang.String groupName, java.lang.String metaContextName) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 29. The map of functions must be a `TreeMap`.
	 */
	public abstract java.util.TreeMap getAllFunctions() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 30. It takes no arguments and returns a `KPINodeInfo` value.
	 */
	public abstract com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo getBlankKPINodeInfo() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 31. The result must be a `TreeSet`.
	 */
	public abstract java.util.TreeSet getStoredProcedures() throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 32. Two strings are read, then the meta-context list and the KPI type.
	 */
	public abstract java.util.Map autogenerate(java.lang.String definitionName, java.lang.String baseDefinitionName, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList contexts, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType kpiType) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 33, reached through "logout__".
	 */
	public abstract void logout() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 34. The collection result is sent as a value.
	 */
	public abstract java.util.Collection getInactiveMetaContexts() throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 35. Two strings are read, then the column limit as a 32-bit long.
	 */
	public abstract java.lang.String[][] getGroupDataValues(java.lang.String groupName, java.lang.String metaContextName, int maxAmountOfColumns) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 36. It takes no arguments.
	 */
	public abstract java.util.TreeSet getTopLevelObjects() throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 37. The login name is read as one wide string and the result is a boolean.
	 */
	public abstract boolean validateUser(java.lang.String loginName) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;

	/**
	 * Case 38. This is the one-argument form, distinct from the `Properties` attribute read.
	 */
	public abstract java.util.Set getProperties(java.lang.String typeName) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 39, the counterpart of `restrictMetaLayerView`.
	 */
	public abstract void unrestrictMetaLayerView() throws java.rmi.RemoteException;

	/**
	 * Case 40. The result must be a `TreeSet`.
	 */
	public abstract java.util.TreeSet getAvailableTypes() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 41. The result must be a `TreeMap`.
	 */
	public abstract java.util.TreeMap getAllProperties() throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 12, reached through `_get_properties`. The returned `Properties` is written as a value.
	 */
	public abstract java.util.Properties getProperties() throws java.rmi.RemoteException;

	/**
	 * Case 42. The filter definition is read before the blank node container.
	 */
	public abstract com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult search ( com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition filterDefinition, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo blankNodeContainer) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;

	/**
	 * Case 43. The node name is read before the meta-context name.
	 */
	public abstract java.util.TreeSet getNextLevelNodeInfo(java.lang.String currentNode, java.lang.String metaContextName) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 44. The seven arguments are read in this parameter order, and eight checked exception
	 * types get exception replies.
	 */
	public abstract void updateKPIsAndGroups(java.util.List newKPIs, java.util.List newGroups, java.util.Map groupDependencies, java.util.List updatedKPIs, java.util.List updatedKPIDependencies, java.util.List updatedGroups, java.util.List updatedGroupDependencies) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException;

	/**
	 * Case 11, reached through `_get_aliasManagerDTO`. The result is written as a serializable
	 * value.
	 */
	public abstract com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO getAliasManagerDTO() throws java.rmi.RemoteException;
}
