/*
 * Serves the remote home for list entries on the server side: each incoming request's operation
 * name is looked up in a static table and either decoded here or handed to the EJBHome base
 * dispatcher. For each of the five home operations, the static _invoke reads the arguments from
 * the input stream and calls the matching abstract method on the target. It then writes either a
 * normal reply or an exception reply. Subclasses supply the operations, and the node and list
 * classes are loaded on first use and cached in static fields that every call shares.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import javax.rmi.PortableRemoteObject;

public abstract class RepRtTreeNodeListEntryHomePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, RepRtTreeNodeListEntryHomeOperations {

	/**
	 * Repository ids returned for any POA and object id: the home interface first, then the
	 * EJBHome base it extends.
	 */
	private static String[] ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	// operation name -> { 0 = this home, 1 = EJBHome base; method index }
	private static java.util.Dictionary methods = new java.util.Hashtable();

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objId) {
		return ids;
	}

	/**
	 * Resolves the operation name through the table filled in the static block, so a name not in
	 * it gets BAD_OPERATION before any argument is read. For "findAll" the entry is {0, 4}, so
	 * case 0 passes index 4 to the static dispatcher below, with this servant as target.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		int[] methodInfo = (int[]) methods.get(method);
		if (methodInfo == null) throw new org.omg.CORBA.BAD_OPERATION();
		switch (methodInfo[0]) {
		case 0:
			return _invoke(this, methodInfo[1], _input, handler);
		case 1:
			// Base operations have their own index space, so {1, 2} reaches index 2 of the EJBHome
			// dispatcher, not create.
			return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, methodInfo[1], _input, handler);
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Cached Class objects used for narrowing arguments; they stay null until the first request
	 * that needs them.
	 */
	static Class repRtTreeNodeClass;
	static Class repRtTreeNodeListClass;

	/**
	 * Static, so any object implementing the operations can be the target, not only a servant of
	 * this class. Each known method id either breaks out of the switch with an output stream from
	 * the handler or throws, so the final return never yields null.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(RepRtTreeNodeListEntryHomeOperations _target, int methodID, org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream _output = null;
		try {

			switch (methodID) {
			case 0: {
				try {
					// A CORBA long is 32 bits, which matches the int primary key.
					int _arg0 = _input.read_long();
					RepRtTreeNodeListEntry _result = _target.findByPrimaryKey(_arg0);
					_output = handler.createReply();
					// The result goes out as an object reference; if it is not a CORBA object, the
					// cast fails and the outer catch turns that into UnknownException.
					_output.write_Object((org.omg.CORBA.Object) _result);
					break;
				} catch (java.rmi.RemoteException _exception) {
					// RemoteException is not a CORBA SystemException, so after this rethrow the
					// outer catch wraps it in UnknownException.
					throw _exception;
				} catch (javax.ejb.FinderException _exception) {
					// A finder failure is a declared exception, so the reply is an exception
					// reply: an id string followed by the exception marshalled as a value.
					_output = handler.createExceptionReply();
					_output.write_string("IDL:javax/ejb/FinderEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(_exception);
					break;
				}
			}
			case 1: {
				try {
					// Reads the reference with the node class and narrows it to that type; the
					// class is loaded once and then reused from the static field. A missing class
					// surfaces as NoClassDefFoundError, which the outer catch wraps.
					RepRtTreeNode _arg0 = (RepRtTreeNode) PortableRemoteObject.narrow(_input.read_Object(repRtTreeNodeClass != null ? repRtTreeNodeClass
							: (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))), repRtTreeNodeClass != null ? repRtTreeNodeClass
							: (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")));
					// Same pattern for the list argument, read after the node, so the client must
					// marshal the node first and the list second.
					RepRtTreeNodeList _arg1 = (RepRtTreeNodeList) PortableRemoteObject.narrow(_input.read_Object(repRtTreeNodeListClass != null ? repRtTreeNodeListClass
							: (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))), repRtTreeNodeListClass != null ? repRtTreeNodeListClass
							: (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")));
					RepRtTreeNodeListEntry _result = _target.create(_arg0, _arg1);
					_output = handler.createReply();
					_output.write_Object((org.omg.CORBA.Object) _result);
					break;
				} catch (java.rmi.RemoteException _exception) {
					throw _exception;
				} catch (javax.ejb.CreateException _exception) {
					_output = handler.createExceptionReply();
					_output.write_string("IDL:javax/ejb/CreateEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(_exception);
					break;
				}
			}
			case 2: {
				try {
					RepRtTreeNode _arg0 = (RepRtTreeNode) PortableRemoteObject.narrow(_input.read_Object(repRtTreeNodeClass != null ? repRtTreeNodeClass
							: (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))), repRtTreeNodeClass != null ? repRtTreeNodeClass
							: (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")));
					java.util.Collection _result = _target.findByRepRtTreeNode(_arg0);
					// Collections are sent by value, which needs the returned collection to be
					// Serializable; otherwise the cast fails and becomes UnknownException.
					_output = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
					break;
				} catch (java.rmi.RemoteException _exception) {
					throw _exception;
				} catch (javax.ejb.FinderException _exception) {
					_output = handler.createExceptionReply();
					_output.write_string("IDL:javax/ejb/FinderEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(_exception);
					break;
				}
			}
			case 3: {
				try {
					RepRtTreeNodeList _arg0 = (RepRtTreeNodeList) PortableRemoteObject.narrow(_input.read_Object(repRtTreeNodeListClass != null ? repRtTreeNodeListClass
							: (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))), repRtTreeNodeListClass != null ? repRtTreeNodeListClass
							: (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")));
					java.util.Collection _result = _target.findByRepRtTreeNodeList(_arg0);
					_output = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
					break;
				} catch (java.rmi.RemoteException _exception) {
					throw _exception;
				} catch (javax.ejb.FinderException _exception) {
					_output = handler.createExceptionReply();
					_output.write_string("IDL:javax/ejb/FinderEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(_exception);
					break;
				}
			}
			case 4: {
				try {
					java.util.Collection _result = _target.findAll();
					_output = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value((java.io.Serializable) _result);
					break;
				} catch (java.rmi.RemoteException _exception) {
					throw _exception;
				} catch (javax.ejb.FinderException _exception) {
					_output = handler.createExceptionReply();
					_output.write_string("IDL:javax/ejb/FinderEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(_exception);
					break;
				}
			}
			// Ids outside 0 to 4 are rejected; the table in the static block never produces them
			// for this home.
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		} catch (org.omg.CORBA.SystemException _exception) {
			// CORBA system exceptions such as BAD_OPERATION pass through unchanged; any other
			// throwable, including the rethrown RemoteException and runtime exceptions from the
			// target, becomes UnknownException.
			throw _exception;
		} catch (java.lang.Throwable _thr) {
			throw new org.omg.CORBA.portable.UnknownException(_thr);
		}
		return _output;
	}

	public RepRtTreeNodeListEntryHomePOA() {
	}

	static {

		// These indices must match the case numbers in the static _invoke; changing one without
		// the other routes calls to the wrong method.
		methods.put("findByPrimaryKey", new int[] { 0, 0 });
		methods.put("create", new int[] { 0, 1 });
		methods.put("findByRepRtTreeNode", new int[] { 0, 2 });
		methods.put("findByRepRtTreeNodeList", new int[] { 0, 3 });
		methods.put("findAll", new int[] { 0, 4 });
		// Getter-style base operations use the _get_ prefix of attribute names.
		methods.put("_get_EJBMetaData", new int[] { 1, 0 });
		methods.put("_get_homeHandle", new int[] { 1, 1 });
		// The two remove overloads share a Java name, so their operation names carry the parameter
		// type to keep them distinct.
		methods.put("remove__java_lang_Object", new int[] { 1, 2 });
		methods.put("remove__javax_ejb_Handle", new int[] { 1, 3 });
	}

	/**
	 * Returns this servant's reference, narrowed to the home interface through the helper.
	 */
	public RepRtTreeNodeListEntryHome _this() {
		return RepRtTreeNodeListEntryHomeHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but uses the given ORB to obtain the reference.
	 */
	public RepRtTreeNodeListEntryHome _this(org.omg.CORBA.ORB orb) {
		return RepRtTreeNodeListEntryHomeHelper.narrow(super._this_object(orb));
	}

	/**
	 * Turns a checked lookup failure into an Error so it can be thrown from inside the inline
	 * expressions that cache classes.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Implemented by subclasses; the dispatcher calls these with arguments already decoded and
	 * marshals whatever they return or throw.
	 */
	public abstract RepRtTreeNodeListEntry findByPrimaryKey(int repRtTreeNodeListEntryId) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract RepRtTreeNodeListEntry create(RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList) throws java.rmi.RemoteException, javax.ejb.CreateException;

	public abstract java.util.Collection findByRepRtTreeNode(RepRtTreeNode repRtTreeNode) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract java.util.Collection findByRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList) throws java.rmi.RemoteException, javax.ejb.FinderException;

	public abstract java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * The remaining abstract methods come from the EJBHome base; the table routes their operation
	 * names to the base dispatcher with this servant as target.
	 */
	public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

	public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;

	public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;

	public abstract void remove(Object pKey) throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
