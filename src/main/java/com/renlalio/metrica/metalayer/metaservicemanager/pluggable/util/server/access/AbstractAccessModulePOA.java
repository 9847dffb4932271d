/*
 * Dispatches incoming CORBA requests for an access module servant to its Java methods. The ORB
 * calls the instance _invoke with an operation name, and the _methods table maps that name to an
 * interface group and an index. Group 0 goes to the static _invoke here, and group 1 goes to the
 * EJBObject skeleton's static dispatcher. The static _invoke reads each argument from the request
 * stream in declared order, calls the abstract method a subclass supplies, and writes the result
 * into a reply stream made by the response handler. Class objects needed for unmarshalling are
 * loaded lazily and cached in static fields shared by all instances.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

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

public abstract class AbstractAccessModulePOA extends Servant
		implements InvokeHandler, AbstractAccessModuleOperations {

	/**
	 * Repository ids reported by _all_interfaces for every object of this servant, whatever its
	 * POA or object id.
	 */
	private static String[] __ids = { "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000" };

	// operation name -> { interface group, method index }
	private static Dictionary _methods = new Hashtable();
	static {
		// The two login overloads share a Java name, so their operation names carry the parameter
		// types; a key must match the name the client sends exactly, or dispatch ends in
		// BAD_OPERATION.
		_methods.put("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 0 });
		_methods.put("login__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 1 });
		_methods.put("logout", new int[] { 0, 2 });
		_methods.put("_get_aliasManagerDTO", new int[] { 0, 3 });
		_methods.put("_get_properties", new int[] { 0, 4 });
		_methods.put("setApplicationSession", new int[] { 0, 5 });
		_methods.put("setDebugMode", new int[] { 0, 6 });
		_methods.put("getMessage", new int[] { 0, 7 });
		_methods.put("getMessages", new int[] { 0, 8 });
		// Group 1 indexes are positions in the EJBObject skeleton's own switch, not in the switch
		// of this class, so they must match that dispatcher.
		_methods.put("_get_handle", new int[] { 1, 0 });
		_methods.put("_get_EJBHome", new int[] { 1, 1 });
		_methods.put("_get_primaryKey", new int[] { 1, 2 });
		_methods.put("remove", new int[] { 1, 3 });
		_methods.put("isIdentical", new int[] { 1, 4 });
	}

	/**
	 * Both arguments are ignored; the same shared array is returned for every object.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * Cached on first use through loadClass; the fields are not synchronized, so two first calls
	 * may both load, each storing the Class that forName returns.
	 */
	static Class applicationSessionClass;
	static Class stringArrayClass;
	static Class localeClass;

	/**
	 * method is the group 0 index from _methods; the result is a normal reply stream, or an
	 * exception reply for a login failure.
	 */
	static public OutputStream _invoke(AbstractAccessModuleOperations obj, int method,
			InputStream input, ResponseHandler handler) {
		OutputStream out = null;
		try {
			switch (method) {
			// login(String userName, String password, String applicationName,
			// String applicationVersion)
			case 0: {
				try {
					// Arguments must be read in the order the client wrote them; each is a boxed
					// wide string value, so a null string can arrive.
					String userName = WStringValueHelper.read(input);
					String password = WStringValueHelper.read(input);
					String applicationName = WStringValueHelper.read(input);
					String applicationVersion = WStringValueHelper.read(input);
					ApplicationSession __result = ((AccessModuleInterface) obj).login(userName, password, applicationName, applicationVersion);
					out = handler.createReply();
					// The session goes back as an object reference, so the returned
					// ApplicationSession must also be an org.omg.CORBA.Object, or the cast fails
					// and the outer catch turns it into UnknownException.
					out.write_Object((org.omg.CORBA.Object) __result);
				} catch (RemoteException ex) {
					// Rethrown to the outer Throwable catch, where it becomes UnknownException.
					throw ex;
				} catch (MetricaLoginException ex1) {
					// A login failure is sent as a user exception: the reply holds the exception's
					// repository id first, then the exception itself as a value.
					out = handler.createExceptionReply();
					out.write_string("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex1);
				}

			}
				break;

			// login(String loginName, String password)
			case 1: {
				try {
					String loginName = WStringValueHelper.read(input);
					String password = WStringValueHelper.read(input);
					ApplicationSession __result = ((AccessModuleInterface) obj).login(loginName, password);
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object) __result);
				} catch (RemoteException ex) {
					throw ex;
				} catch (MetricaLoginException ex1) {
					out = handler.createExceptionReply();
					out.write_string("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex1);
				}

			}
				break;

			// logout(ApplicationSession session)
			case 2: {
				// The class appears twice in one expression; the first use fills the cache, so the
				// second just reads it, and narrow checks that the reference can serve as an
				// ApplicationSession.
				ApplicationSession session = (ApplicationSession) PortableRemoteObject.narrow(
						input.read_Object(applicationSessionClass != null ? applicationSessionClass
								: (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))),
						applicationSessionClass != null ? applicationSessionClass
								: (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
				((AccessModuleInterface) obj).logout(session);
				// A void operation still needs an empty normal reply.
				out = handler.createReply();
			}
				break;

			// AliasManagerDTO getAliasManagerDTO()
			case 3: {
				// The DTO is marshalled by value, so the client gets a copy of its state rather
				// than a reference.
				AliasManagerDTO __result = obj.getAliasManagerDTO();
				out = handler.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(__result);

			}
				break;

			// getProperties()
			case 4: {
				Properties __result = obj.getProperties();
				out = handler.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(__result);

			}
				break;

			// setApplicationSession(ApplicationSession session)
			case 5: {
				ApplicationSession session = (ApplicationSession) PortableRemoteObject.narrow(
						input.read_Object(applicationSessionClass != null ? applicationSessionClass
								: (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession"))),
						applicationSessionClass != null ? applicationSessionClass
								: (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")));
				obj.setApplicationSession(session);
				out = handler.createReply();
			}
				break;

			// setDebugMode(boolean debug)
			case 6: {
				// The flag is sent as a plain CORBA boolean, not as a value type, so it cannot be
				// null.
				boolean debug = input.read_boolean();
				obj.setDebugMode(debug);
				out = handler.createReply();
			}
				break;

			// String getMessage(String error, String[] args, Locale locale)
			case 7: {
				String error = WStringValueHelper.read(input);
				// String[] and Locale travel as serializable value types, which only the CORBA 2.3
				// stream can read.
				String[] args = (String[]) ((org.omg.CORBA_2_3.portable.InputStream) input)
						.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
				Locale locale = (Locale) ((org.omg.CORBA_2_3.portable.InputStream) input)
						.read_value(localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale")));
				String __result = obj.getMessage(error, args, locale);
				out = handler.createReply();
				WStringValueHelper.write(out, __result);

			}
				break;

			// Map getMessages(String keyPrefix, Locale locale)
			case 8: {
				String keyPrefix = WStringValueHelper.read(input);
				Locale locale = (Locale) ((org.omg.CORBA_2_3.portable.InputStream) input)
						.read_value(localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale")));
				Map __result = obj.getMessages(keyPrefix, locale);
				out = handler.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) __result);

			}
				break;

			default:
				// An index with no case here is treated as an unknown operation.
				throw new BAD_OPERATION();
			}
		} catch (SystemException ex) {
			// System exceptions such as BAD_OPERATION pass through unchanged.
			throw ex;
		} catch (Throwable ex) {
			// Any other throwable, including a RemoteException from the implementation, is wrapped
			// so the ORB can report it to the client.
			throw new UnknownException(ex);
		}
		return out;
	}

	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
		// Lookup is by the exact wire name, for example "logout" yields group 0, index 2.
		int[] m = (int[]) _methods.get(method);
		if (m == null)
			throw new BAD_OPERATION();
		switch (m[0]) {
		case 0: // this module's operations
			return _invoke(this, m[1], input, handler);
		case 1: // EJBObject operations
			return EJBObjectPOA._invoke(this, m[1], input, handler);
		}
		// Reached only for a group other than 0 or 1.
		throw new BAD_OPERATION();
	}

	public AbstractAccessModule _this() {
		// The helper narrows the reference that _this_object gives for this servant to the typed
		// interface; the second form does the same within the given ORB.
		return AbstractAccessModuleHelper.narrow(super._this_object());
	}

	public AbstractAccessModule _this(ORB orb) {
		return AbstractAccessModuleHelper.narrow(super._this_object(orb));
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			// A missing class becomes an Error; inside _invoke it is caught by the Throwable
			// clause and sent as UnknownException.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Each abstract method is implemented by a subclass and called by the dispatcher after it
	 * unmarshals the arguments.
	 */
	public abstract void logout(ApplicationSession session) throws RemoteException;

	public abstract AliasManagerDTO getAliasManagerDTO() throws RemoteException;

	public abstract Properties getProperties() throws RemoteException;

	public abstract void setApplicationSession(ApplicationSession session) throws RemoteException;

	public abstract void setDebugMode(boolean mode) throws RemoteException;

	public abstract String getMessage(String error, String[] args, Locale locale) throws RemoteException;

	public abstract Map getMessages(String keyPrefix, Locale locale) throws RemoteException;

	/**
	 * login is told apart from the four-argument overload only by the operation name in _methods.
	 */
	public abstract ApplicationSession login(String loginName, String password) throws RemoteException,
			MetricaLoginException;

	/**
	 * These EJBObject methods are reached through the group 1 dispatch, not through the switch in
	 * this class.
	 */
	public abstract EJBHome getEJBHome() throws RemoteException;

	public abstract Object getPrimaryKey() throws RemoteException;

	public abstract void remove() throws RemoteException,
			RemoveException;

	public abstract Handle getHandle() throws RemoteException;

	public abstract boolean isIdentical(EJBObject object) throws RemoteException;

	public abstract ApplicationSession login(String loginName, String password,
			String applicationName, String applicationVersion) throws RemoteException, MetricaLoginException;
} // class AbstractAccessModulePOA
