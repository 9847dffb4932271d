/*
 * Converts between plain CORBA object references and the RpRlReportDefinitionHome interface. The
 * bind methods ask a VisiBroker ORB for a reference, narrow and read turn references into stubs,
 * and write, insert and extract move references through streams and Any values. Every incoming
 * path ends in the private narrow, which either returns the object unchanged or wraps its delegate
 * in a new stub. The TypeCode and the loaded Class objects are cached in static fields shared by
 * all callers.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
* Helper class for : RpRlReportDefinitionHome
*/
public final class RpRlReportDefinitionHomeHelper
{

	private static org.omg.CORBA.TypeCode typeCode;
	private static boolean initializing = false;

	/**
	 * Returns the singleton ORB from ORB.init() with no arguments, used here only to build the
	 * interface TypeCode.
	 */
	private static org.omg.CORBA.ORB orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static RpRlReportDefinitionHome bind( org.omg.CORBA.ORB orb )
	{
		return bind( orb, null, null, null );
	}

	public static RpRlReportDefinitionHome bind( org.omg.CORBA.ORB orb, String s )
	{
		return bind( orb, s, null, null );
	}

	/**
	 * Only a VisiBroker ORB can look up an object by repository id, host and options, so any other
	 * ORB gets BAD_PARAM. The result is narrowed with isAssignable true, so no remote _is_a call
	 * is made.
	 */
	public static RpRlReportDefinitionHome bind( org.omg.CORBA.ORB orb, String s, String host, com.inprise.vbroker.CORBA.BindOptions bindOptions )
	{
		if( orb instanceof com.inprise.vbroker.CORBA.ORB )
			return narrow( ((com.inprise.vbroker.CORBA.ORB) orb).bind( id(), s, host, bindOptions ), true );
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	public static RpRlReportDefinitionHome bind( org.omg.CORBA.ORB orb, String s, byte[] addr )
	{
		return bind( orb, s, addr, null, null );
	}

	/**
	 * Binds by object name and address bytes rather than by id(), but still passes the result to
	 * narrow unchecked.
	 */
	public static RpRlReportDefinitionHome bind( org.omg.CORBA.ORB orb, String s, byte[] addr, String host, com.inprise.vbroker.CORBA.BindOptions bindOptions )
	{
		if( orb instanceof com.inprise.vbroker.CORBA.ORB )
			return narrow( ((com.inprise.vbroker.CORBA.ORB) orb).bind( s, addr, host, bindOptions ), true );
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	static Class cachedHomeClass = null;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so callers need no checked
	 * handling; only the message is kept, not the cause.
	 */
	static Class loadClass( String name )
	{
		try
		{
			return Class.forName( name );
		}
		catch( ClassNotFoundException ex )
		{
			throw new java.lang.NoClassDefFoundError( ex.getMessage() );
		}
	}

	public static RpRlReportDefinitionHome extract( org.omg.CORBA.Any a )
	{
		return narrow( a.extract_Object() );
	}

	public String get_id()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	static Class cachedTypeCodeClass = null;

	public static String id()
	{
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome:0000000000000000";
	}

	public static void insert( org.omg.CORBA.Any a, RpRlReportDefinitionHome that )
	{
		a.insert_Object( (org.omg.CORBA.Object) that, type() );
	}

	public static RpRlReportDefinitionHome narrow( org.omg.CORBA.Object obj )
	{
		return narrow( obj, false );
	}

	/**
	 * Null gives null, and an object that already implements the interface is returned as is.
	 * Otherwise, unless isAssignable is set, the remote object must answer _is_a(id()) or
	 * BAD_PARAM is thrown. The object is then cast to ObjectImpl and its delegate is shared with a
	 * fresh stub, so calls on the stub use the same delegate.
	 */
	private static RpRlReportDefinitionHome narrow( org.omg.CORBA.Object obj, boolean isAssignable )
	{
		if( obj == null )
			return null;

		if( obj instanceof RpRlReportDefinitionHome )
			return (RpRlReportDefinitionHome) obj;

		if( !isAssignable && !obj._is_a( id() ) )
			throw new org.omg.CORBA.BAD_PARAM();

		org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;

		_RpRlReportDefinitionHome_Stub stub = new _RpRlReportDefinitionHome_Stub();
		((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate( impl._get_delegate() );

		return stub;
	}

	public static RpRlReportDefinitionHome read( org.omg.CORBA.portable.InputStream in )
	{
		// The interface Class is looked up once and kept in cachedHomeClass, so later reads skip
		// Class.forName.
		Class _homeCls = (cachedHomeClass != null) ? cachedHomeClass : (cachedHomeClass = loadClass( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome" ));
		return narrow( in.read_Object( _homeCls ), true );
	}

	public Object read_Object( org.omg.CORBA.portable.InputStream in )
	{
		return read( in );
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The outer test avoids locking once the TypeCode exists; the inner test, under the lock
		// on the TypeCode class, keeps two threads from both creating one.
		if( typeCode == null )
		{
			Class _typeCodeCls = (cachedTypeCodeClass != null) ? cachedTypeCodeClass : (cachedTypeCodeClass = loadClass( "org.omg.CORBA.TypeCode" ));
			synchronized (_typeCodeCls)
			{
				if( typeCode == null )
					typeCode = orb().create_interface_tc( id(), "RpRlReportDefinitionHome" );
			}
		}

		return typeCode;
	}

	public static RpRlReportDefinitionHome unchecked_narrow( org.omg.CORBA.Object obj )
	{
		return narrow( obj, true );
	}

	public static void write( org.omg.CORBA.portable.OutputStream out, RpRlReportDefinitionHome that )
	{
		out.write_Object( (org.omg.CORBA.Object) that );
	}

	/**
	 * Instance entry point for generic callers: anything that is not a RpRlReportDefinitionHome,
	 * null included, is rejected with BAD_PARAM before the static write runs.
	 */
	public void write_Object( org.omg.CORBA.portable.OutputStream out, Object obj )
	{
		if( !(obj instanceof RpRlReportDefinitionHome) )
			throw new org.omg.CORBA.BAD_PARAM();

		write( out, (RpRlReportDefinitionHome) obj );
	}
}
