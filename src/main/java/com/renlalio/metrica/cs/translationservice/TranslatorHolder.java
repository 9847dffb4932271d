/*
 * Holds one Translator reference so CORBA can pass it as an out or inout value, with reading,
 * writing and the type code all delegated to TranslatorHelper.
 */
package com.renlalio.metrica.cs.translationservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TranslatorHolder implements Streamable {

	public Translator value;

	public TranslatorHolder() {}

	public TranslatorHolder( Translator that ) {
		this.value = that;
	}

	public void _read(InputStream istream) {
		this.value = TranslatorHelper.read( istream );
	}

	public TypeCode _type() {
		return TranslatorHelper.type();
	}

	public void _write( OutputStream ostream) {
		TranslatorHelper.write( ostream, this.value );
	}
}
