/*
 * Converts between untyped CORBA object references and the TranslatorLocalesHome interface.
 * References come in through bind, extract, read or an explicit narrow, and each path ends in the
 * private narrow, which wraps the reference in a _TranslatorLocalesHome_Stub that shares its
 * delegate. References go out through insert and write. The interface TypeCode is built once on
 * first use and cached in _type, which the Holder and insert both use.
 */
package com.renlalio.metrica.cs.translationservice;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public final class TranslatorLocalesHomeHelper
{
	/**
	 * Filled lazily by type(); stays null until the first call.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing = false;
	/**
	 * ORB.init() with no arguments returns the singleton ORB, which is used here only as a
	 * TypeCode factory.
	 */
	private static ORB _orb ()
	{
		return ORB.init();
	}
	public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome bind (ORB orb)
	{
		return bind (orb, (java.lang.String) null, (java.lang.String) null, (com.inprise.vbroker.CORBA.BindOptions) null);
	}
	public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome bind (ORB orb, java.lang.String objectName)
	{
		return bind (orb, objectName, (java.lang.String) null, (com.inprise.vbroker.CORBA.BindOptions) null);
	}
	/**
	 * The orb must be the com.inprise.vbroker.CORBA.ORB subclass, otherwise BAD_PARAM is thrown.
	 * The result is narrowed unchecked, because the ORB was asked for an object of this
	 * interface's id, so no _is_a round trip is made.
	 */
	public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome bind (ORB orb, java.lang.String objectName, java.lang.String serverName, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow (((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), objectName, serverName, options), true);
	}

	public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome bind (ORB orb, java.lang.String repositoryId, byte[] objectId)
	{
		return bind (orb, repositoryId, objectId, (java.lang.String) null, (com.inprise.vbroker.CORBA.BindOptions) null);
	}

	/**
	 * Binds by explicit repository id and object id rather than by name. The same ORB-subclass
	 * rule and unchecked narrow apply as in the name-based bind.
	 */
	public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome bind (ORB orb, java.lang.String repositoryId, byte[] objectId, java.lang.String serverName, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow (((com.inprise.vbroker.CORBA.ORB) orb).bind(repositoryId, objectId, serverName, options), true);
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lookup can sit inside the lazy-cache expressions below.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Uses the checked narrow, so an object whose remote type does not answer _is_a for id()
	 * causes BAD_PARAM.
	 */
	public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome extract (org.omg.CORBA.Any any)
	{
		return narrow (any.extract_Object());
	}

	public java.lang.String get_id ()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type ()
	{
		return type();
	}
	/**
	 * Used for bind, the checked narrow and the TypeCode. It must equal the first entry of __ids
	 * in TranslatorLocalesHomePOA, or _is_a checks against servants will fail.
	 */
	public static java.lang.String id ()
	{
		return "RMI:com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome:0000000000000000";
	}

	/**
	 * The value must be a CORBA object, since the cast to org.omg.CORBA.Object throws
	 * ClassCastException otherwise.
	 */
	public static void insert (org.omg.CORBA.Any any, com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome thatObject)
	{
		any.insert_Object ((org.omg.CORBA.Object) thatObject, type());
	}
	public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome narrow (org.omg.CORBA.Object object)
	{
		return narrow (object, false);
	}
	/**
	 * Resolution order: null gives null; an object that already implements the interface is cast
	 * and returned; otherwise, in checked mode, a remote _is_a(id()) that returns false gives
	 * BAD_PARAM. For example, narrow(ref) on a plain reference to a home performs one _is_a call
	 * and then builds a stub.
	 */
	private static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome narrow (org.omg.CORBA.Object object, boolean unChecked)
	{
		if (object == null)
			return null;
		if (object instanceof com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome)
			return (com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome) object;
		if (!unChecked && !object._is_a (id()))
			throw new BAD_PARAM();
		// The object must be an ObjectImpl here; any other implementation fails the cast with
		// ClassCastException.
		org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl) object;
		// The new stub reuses the incoming reference's delegate, so it reaches the same remote
		// object without another lookup.
		_TranslatorLocalesHome_Stub stub = new _TranslatorLocalesHome_Stub();
		stub._set_delegate(obj._get_delegate());

		return stub;
	}

  static Class translatorLocalesHomeClass;
  /**
   * The interface Class is looked up once and cached in translatorLocalesHomeClass. The reference
   * is narrowed unchecked.
   */
  public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome read (org.omg.CORBA.portable.InputStream is)
	{
		return narrow (is.read_Object(translatorLocalesHomeClass != null ? translatorLocalesHomeClass : 
                  (translatorLocalesHomeClass = classForName("com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome")
									))
			, true);
	}

	public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream is)
	{
		return read (is);
	}
  static Class typeCodeClass;
	/**
	 * Double-checked lazy creation: the outer test skips the lock once the TypeCode exists, and
	 * the inner test stops two threads that both saw null from each creating one.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
			synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
			{
				if (_type == null)
					_type = _orb().create_interface_tc (id(), "TranslatorLocalesHome");
			}
		return _type;
	}

	/**
	 * Skips the remote _is_a check; a wrong-typed reference is only found when a call on the stub
	 * fails.
	 */
	public static com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome unchecked_narrow (org.omg.CORBA.Object object)
	{
		return narrow (object, true);
	}

	public static void write (org.omg.CORBA.portable.OutputStream os, com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome thatObject)
	{
		os.write_Object((org.omg.CORBA.Object) thatObject);
	}

	/**
	 * Non-interface values are rejected with BAD_PARAM before anything is written to the stream.
	 */
	public void write_Object (org.omg.CORBA.portable.OutputStream os, java.lang.Object thatObject)
	{
		if (!(thatObject instanceof com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome))
			throw new BAD_PARAM();
		write (os, (com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome) thatObject);
	}
}
