/*
 * Mutable box for a TranslatorHome reference, as CORBA uses for out and inout parameters. Reading,
 * writing and the TypeCode all delegate to TranslatorHomeHelper.
 */
package com.renlalio.metrica.cs.translationservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TranslatorHomeHolder
    implements Streamable
{

    public TranslatorHomeHolder()
    {
    }

    public TranslatorHomeHolder(TranslatorHome initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = TranslatorHomeHelper.read(in);
    }

    public TypeCode _type()
    {
        return TranslatorHomeHelper.type();
    }

    public void _write(OutputStream output)
    {
        TranslatorHomeHelper.write(output, value);
    }

    /**
     * Null after the no-argument constructor, and replaced on each _read.
     */
    public TranslatorHome value;
}
