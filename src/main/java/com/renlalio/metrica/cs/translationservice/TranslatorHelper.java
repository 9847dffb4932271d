/*
 * Converts between generic CORBA object references and the Translator interface. The bind methods
 * ask a VisiBroker ORB to locate a remote object and pass the result to narrow. Narrow returns the
 * reference unchanged when it already is a Translator, and otherwise wraps its delegate in a
 * _Translator_Stub. The id() string drives lookup, type checks and the lazily built TypeCode used
 * by insert, while read and write move references through CORBA streams.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class TranslatorHelper {

	/** ORB helper method */
	private static ORB _orb() {
		return ORB.init();
	}

	private static TypeCode _type;
	private static boolean _initializing;
	static Class class$com$adc$metrica$cs$translationservice$Translator;
	static Class class$org$omg$CORBA$TypeCode;

	public static Translator bind( ORB $orb ) {
		return bind( $orb, null, null, null );
	}

	public static Translator bind( ORB $orb, String $object_name ) {
		return bind( $orb, $object_name, null, null );
	}

	/**
	 * Only a VisiBroker ORB offers bind, so any other ORB is rejected with BAD_PARAM. The found
	 * object is narrowed without a remote type check.
	 */
	public static Translator bind( ORB $orb, String $object_name, String $host, BindOptions $opt ) {
		if( !( $orb instanceof com.inprise.vbroker.CORBA.ORB ) )
			throw new BAD_PARAM();
		return narrow( ( ( com.inprise.vbroker.CORBA.ORB ) $orb ).bind( id(), $object_name, $host, $opt ), true );
	}

	public static Translator bind( ORB $orb, String $object_name, byte[] $adapter_id ) {
		return bind( $orb, $object_name, $adapter_id, null, null );
	}

	/**
	 * Works like the locating form above, but finds the object by name within the given adapter id
	 * instead of by repository id.
	 */
	public static Translator bind( ORB $orb, String $object_name, byte[] $adapter_id, String $host, BindOptions $opt ) {
		if( !( $orb instanceof com.inprise.vbroker.CORBA.ORB ) )
			throw new BAD_PARAM();
		return narrow( ( ( com.inprise.vbroker.CORBA.ORB ) $orb ).bind( $object_name, $adapter_id, $host, $opt ), true );
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so callers need not handle a checked
	 * exception.
	 */
	static Class class$( String s ) {
		try {
			return Class.forName( s );
		}
		catch( ClassNotFoundException classnotfoundexception ) {
			throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
		}
	}

	public static Translator extract( Any a ) {
		return narrow( a.extract_Object() );
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	public static String id() {
		return "RMI:com.renlalio.metrica.cs.translationservice.Translator:0000000000000000";
	}

	public static void insert( Any a, Translator that ) {
		a.insert_Object( ( org.omg.CORBA.Object )that, type() );
	}

	public static Translator narrow( org.omg.CORBA.Object obj ) {
		return narrow( obj , false );
	}

	/**
	 * A null reference yields null. When is_a is false, a reference whose remote _is_a check fails
	 * for id() throws BAD_PARAM; when true, that check is skipped.
	 */
	private static Translator narrow( org.omg.CORBA.Object obj , boolean is_a) {
		if( obj == null )
			return null;
		else
		if( obj instanceof Translator )
			return (Translator )obj;
		else
		if( !is_a && !obj._is_a( id() ) )
			throw new BAD_PARAM();
		else {
			// The stub shares the reference's delegate, so its calls reach the same remote object.
			ObjectImpl delegate = ( ObjectImpl )obj;
			_Translator_Stub stub = new _Translator_Stub();
			( ( ObjectImpl )stub )._set_delegate( delegate._get_delegate() );
			return stub;
		}
	}

	public static Translator read( InputStream istream ) {
		// The Translator class object is looked up once and kept in the static field for later
		// reads.
		return narrow( istream.read_Object( ( class$com$adc$metrica$cs$translationservice$Translator != null ? class$com$adc$metrica$cs$translationservice$Translator : ( class$com$adc$metrica$cs$translationservice$Translator = class$( "com.renlalio.metrica.cs.translationservice.Translator" ) ) ) ), true );
	}

	public java.lang.Object read_Object( InputStream is ) {
		return read( is );
	}

	public static TypeCode type() {
		// The second null check inside the lock keeps concurrent first callers from each building
		// a TypeCode.
		if( _type == null )
			synchronized( ( class$org$omg$CORBA$TypeCode != null ? class$org$omg$CORBA$TypeCode : ( class$org$omg$CORBA$TypeCode = class$( "org.omg.CORBA.TypeCode" ) ) ) ) {
				if( _type == null )
					_type = _orb().create_interface_tc(id(),"Translator");
			}
		return _type;
	}

	public static Translator unchecked_narrow( org.omg.CORBA.Object obj ) {
		return narrow( obj , true );
	}

	public static void write( OutputStream ostream, Translator value ) {
		ostream.write_Object( ( org.omg.CORBA.Object )value );
	}

	/**
	 * Any value that is not a Translator is rejected with BAD_PARAM before writing.
	 */
	public void write_Object( OutputStream ostream, java.lang.Object _obj ) {
		if( !( _obj instanceof Translator ) )
			throw new BAD_PARAM();
		else
			write( ostream, ( Translator )_obj );
	}
}
