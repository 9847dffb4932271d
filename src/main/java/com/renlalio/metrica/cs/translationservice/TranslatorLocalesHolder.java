/*
 * Mutable box for a TranslatorLocales reference, as CORBA uses for out and inout parameters.
 * Reading, writing and the TypeCode all go through TranslatorLocalesHelper.
 */
package com.renlalio.metrica.cs.translationservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TranslatorLocalesHolder
    implements Streamable
{

    public TranslatorLocalesHolder()
    {
    }

    public TranslatorLocalesHolder(TranslatorLocales initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = TranslatorLocalesHelper.read(in);
    }

    public TypeCode _type()
    {
        return TranslatorLocalesHelper.type();
    }

    public void _write(OutputStream output)
    {
        TranslatorLocalesHelper.write(output, value);
    }

    /**
     * Null after the no-argument constructor, and overwritten by each _read.
     */
    public TranslatorLocales value;
}
