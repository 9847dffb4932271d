/*
 * Provides the server-side skeleton for the TranslatorLocalesHome remote interface. An incoming
 * operation name is looked up in _methods to get a {group, index} pair. Group 0 runs this class's
 * own static _invoke, which unmarshals the arguments, calls the servant and marshals the reply.
 * Group 1 is passed to the EJB home dispatcher with its index. Subclasses supply the actual home
 * and EJBHome behaviour through the abstract methods.
 */
package com.renlalio.metrica.cs.translationservice;

import org.omg.CORBA.BAD_OPERATION;

public abstract class TranslatorLocalesHomePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.cs.translationservice.TranslatorLocalesHomeOperations
{
	/**
	 * Repository ids that the servant reports: this interface first, then the EJB home interface
	 * it extends.
	 */
	private static String[] __ids =
	{
		"RMI:com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};
	/**
	 * Maps each operation name to {group, index}; filled once by the static initializer below.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return __ids;
	}

	/**
	 * Runs one home operation chosen by index: 0 is findByPrimaryKey, 1 is create, and 2 is
	 * findAll. String arguments arrive as wide-string value boxes.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke (com.renlalio.metrica.cs.translationservice.TranslatorLocalesHomeOperations _target, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		java.lang.Throwable x = null;
		try
		{
			switch (method)
			{
				case 0:
				{
					try
					{
						com.renlalio.metrica.cs.translationservice.TranslatorLocales result = _target.findByPrimaryKey ( org.omg.CORBA.WStringValueHelper.read(in));

						org.omg.CORBA.portable.OutputStream out = rh.createReply();
						// The found entity is returned as an object reference, not as a value.
						out.write_Object ((org.omg.CORBA.Object) result);
						return out;
					}
					catch (java.rmi.RemoteException ex)
					{
						// A RemoteException is not a CORBA SystemException, so after this rethrow
						// the outer Throwable handler wraps it in UnknownException.
						throw ex;
					}
					catch (javax.ejb.FinderException ex)
					{
						// FinderException is sent as a user-exception reply: its repository id
						// string is written first, followed by the exception itself as a value.
						org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
						out.write_string ("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) out).write_value ( ex);
						return out;
					}
				}
				case 1:
				{
					try
					{
						// Java evaluates arguments left to right, so the first wide string read is
						// the locale and the second is the table name; the caller must marshal
						// them in that order.
						com.renlalio.metrica.cs.translationservice.TranslatorLocales result = _target.create ( org.omg.CORBA.WStringValueHelper.read(in), org.omg.CORBA.WStringValueHelper.read(in));

						org.omg.CORBA.portable.OutputStream out = rh.createReply();
						out.write_Object ((org.omg.CORBA.Object) result);
						return out;
					}
					catch (java.rmi.RemoteException ex)
					{
						throw ex;
					}
					catch (javax.ejb.CreateException ex)
					{
						org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
						out.write_string ("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) out).write_value ( ex);
						return out;
					}
				}
				case 2:
				{
					try
					{
						java.util.Collection result = _target.findAll();

						org.omg.CORBA.portable.OutputStream out = rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) out).write_value ((java.io.Serializable) result);
						return out;
					}
					catch (java.rmi.RemoteException ex)
					{
						throw ex;
					}
					catch (javax.ejb.FinderException ex)
					{
						org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
						out.write_string ("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) out).write_value ( ex);
						return out;
					}
				}
				default:
					// BAD_OPERATION is a SystemException, so it reaches the caller unchanged
					// through the first catch.
					throw new BAD_OPERATION();
			}
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw ex;
		}
		catch (java.lang.Throwable ex)
		{
			// Any other failure, including a rethrown RemoteException, is reported to the client
			// as UnknownException.
			throw new org.omg.CORBA.portable.UnknownException (ex);
		}
	}

	/**
	 * For example, "create" maps to {0, 1} and runs case 1 above, while "remove__javax_ejb_Handle"
	 * maps to {1, 3} and goes to the EJB home dispatcher with index 3.
	 */
	static
	{
		_methods.put ("findByPrimaryKey", new int[]{0, 0});
		_methods.put ("create", new int[]{0, 1});
		_methods.put ("findAll", new int[]{0, 2});
		_methods.put ("_get_EJBMetaData", new int[]{1, 0});
		_methods.put ("_get_homeHandle", new int[]{1, 1});
		_methods.put ("remove__java_lang_Object", new int[]{1, 2});
		_methods.put ("remove__javax_ejb_Handle", new int[]{1, 3});
	}

	/**
	 * Names that are missing from the table, or that carry an unexpected group, are rejected with
	 * BAD_OPERATION.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		int[] result = (int[]) _methods.get (method);
		if (result == null)
			throw new BAD_OPERATION();
		switch (result[0])
		{
			case 0:
				return _invoke (this, result[1], in, rh);
			case 1:
				return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke (this, result[1], in, rh);
			default:
				throw new BAD_OPERATION();
		}
	}
	/**
	 * Activates or looks up this servant's reference through the base Servant, then applies the
	 * helper's checked narrow.
	 */
	public com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome _this ()
	{
		return com.renlalio.metrica.cs.translationservice.TranslatorLocalesHomeHelper.narrow (super._this_object());
	}
	public com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome _this (org.omg.CORBA.ORB orb)
	{
		return com.renlalio.metrica.cs.translationservice.TranslatorLocalesHomeHelper.narrow (super._this_object(orb));
	}

  public abstract com.renlalio.metrica.cs.translationservice.TranslatorLocales findByPrimaryKey (java.lang.String key) throws java.rmi.RemoteException, javax.ejb.FinderException;

  public abstract com.renlalio.metrica.cs.translationservice.TranslatorLocales create (java.lang.String locale, java.lang.String tableName) throws java.rmi.RemoteException, javax.ejb.CreateException;

  public abstract java.util.Collection findAll () throws java.rmi.RemoteException, javax.ejb.FinderException;

  /**
   * EJB home operations that subclasses must also implement; they match by name the group 1
   * entries in the table.
   */
  public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

  public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;

  public abstract void remove (java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException;

  public abstract void remove (javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
