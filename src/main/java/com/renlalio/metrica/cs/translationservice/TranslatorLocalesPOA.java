/*
 * Provides the server-side skeleton for the TranslatorLocales remote interface, using the same
 * table-driven dispatch as the home skeleton. _methods maps attribute-style operation names to
 * {group, index}. Group 0 runs the static _invoke here for the locale and table-name accessors,
 * and group 1 is passed to the EJB object dispatcher. Results and arguments travel as wide-string
 * value boxes.
 */
package com.renlalio.metrica.cs.translationservice;

public abstract class TranslatorLocalesPOA 	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,com.renlalio.metrica.cs.translationservice.TranslatorLocalesOperations
{
	/**
	 * Repository ids reported for this servant: this interface first, then the EJB object
	 * interface.
	 */
	private static String[] __ids =
	{
		"RMI:com.renlalio.metrica.cs.translationservice.TranslatorLocales:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return __ids;
	}

	/**
	 * Index 0 reads the locale, 1 reads the table name, and 2 sets the table name; none of them
	 * declares a user exception.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke (com.renlalio.metrica.cs.translationservice.TranslatorLocalesOperations _target, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		java.lang.Throwable x = null;
		try
		{
			switch (method)
			{
				case 0:
				{
					java.lang.String result = _target.getLocale ();
					org.omg.CORBA.portable.OutputStream out = rh.createReply();
					// The String result is written as a wide-string value box, which matches how
					// the setter reads its argument.
					org.omg.CORBA.WStringValueHelper.write (out, result);
					return out;
				}
				case 1:
				{
					java.lang.String result = _target.getTableName ();
					org.omg.CORBA.portable.OutputStream out = rh.createReply();
					org.omg.CORBA.WStringValueHelper.write (out, result);
					return out;
				}
				case 2:
				{
					// The setter returns nothing, so the reply carries no body.
					_target.setTableName (org.omg.CORBA.WStringValueHelper.read(in));
					org.omg.CORBA.portable.OutputStream out = rh.createReply();
					return out;
				}
				default:
					throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw ex;
		}
		catch (java.lang.Throwable ex)
		{
			// Non-CORBA failures, including RemoteException, reach the client as UnknownException;
			// CORBA system exceptions pass through unchanged.
			throw new org.omg.CORBA.portable.UnknownException (ex);
		}
	}

	/**
	 * For example, "_set_tableName" maps to {0, 2} and runs setTableName, while "isIdentical" maps
	 * to {1, 4} and goes to the EJB object dispatcher.
	 */
	static
	{
		_methods.put ("_get_locale", new int[]{0, 0});
		_methods.put ("_get_tableName", new int[]{0, 1});
		_methods.put ("_set_tableName", new int[]{0, 2});
		_methods.put ("_get_handle", new int[]{1, 0});
		_methods.put ("_get_EJBHome", new int[]{1, 1});
		_methods.put ("_get_primaryKey", new int[]{1, 2});
		_methods.put ("remove", new int[]{1, 3});
		_methods.put ("isIdentical", new int[]{1, 4});
	}

	/**
	 * Unknown names and unexpected groups are both rejected with BAD_OPERATION.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		int[] result = (int[]) _methods.get (method);
		if (result == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		switch (result[0])
		{
			case 0:
				return _invoke (this, result[1], in, rh);
			case 1:
				return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke (this, result[1], in, rh);
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	public com.renlalio.metrica.cs.translationservice.TranslatorLocales _this ()
	{
		return com.renlalio.metrica.cs.translationservice.TranslatorLocalesHelper.narrow (super._this_object());
	}
	public com.renlalio.metrica.cs.translationservice.TranslatorLocales _this (org.omg.CORBA.ORB orb)
	{
		return com.renlalio.metrica.cs.translationservice.TranslatorLocalesHelper.narrow (super._this_object(orb));
	}

  public abstract java.lang.String getTableName () throws java.rmi.RemoteException;

  public abstract java.lang.String getLocale () throws java.rmi.RemoteException;

  public abstract void setTableName (java.lang.String tableName) throws java.rmi.RemoteException;

  /**
   * EJB object operations that subclasses must also implement; they match by name the group 1
   * entries in the table.
   */
  public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;

  public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;

  public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;

  public abstract void remove () throws java.rmi.RemoteException, javax.ejb.RemoveException;

  public abstract boolean isIdentical (javax.ejb.EJBObject obj) throws java.rmi.RemoteException;

}
