/*
 * Holds a KPIEditorCancellerHome reference so a call can return it through an out or inout
 * argument; streaming and typing are delegated to KPIEditorCancellerHomeHelper.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class KPIEditorCancellerHomeHolder
    implements Streamable
{

    public KPIEditorCancellerHome value;

    public KPIEditorCancellerHomeHolder()
    {
    }

    public KPIEditorCancellerHomeHolder(KPIEditorCancellerHome kpieditorcancellerhome)
    {
        value = kpieditorcancellerhome;
    }

    public void _read(InputStream inputstream)
    {
        value = KPIEditorCancellerHomeHelper.read(inputstream);
    }

    public TypeCode _type()
    {
        return KPIEditorCancellerHomeHelper.type();
    }

    public void _write(OutputStream outputstream)
    {
        // A value that is not also a CORBA object fails at the helper's cast; nothing is checked
        // before that.
        KPIEditorCancellerHomeHelper.write(outputstream, value);
    }
}
