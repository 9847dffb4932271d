/*
 * Carries a KPIEditorCanceller reference for out and inout CORBA arguments; reading, writing and
 * the type code all come from KPIEditorCancellerHelper.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class KPIEditorCancellerHolder
    implements Streamable
{

    public KPIEditorCanceller value;

    public KPIEditorCancellerHolder()
    {
    }

    public KPIEditorCancellerHolder(KPIEditorCanceller kpieditorcanceller)
    {
        value = kpieditorcanceller;
    }

    public void _read(InputStream inputstream)
    {
        // The previous value is replaced by the narrowed reference read from the stream.
        value = KPIEditorCancellerHelper.read(inputstream);
    }

    public TypeCode _type()
    {
        return KPIEditorCancellerHelper.type();
    }

    public void _write(OutputStream outputstream)
    {
        KPIEditorCancellerHelper.write(outputstream, value);
    }
}
