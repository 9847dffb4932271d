/*
 * Streamable out-parameter holder for a KPIEditorAccess reference: _read and _write delegate to
 * KPIEditorAccessHelper, and value is public and stays null after the no-argument constructor.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

public final class KPIEditorAccessHolder
implements
org.omg.CORBA.portable.Streamable {

    public KPIEditorAccess value;

    public KPIEditorAccessHolder() {
    }

    public
    KPIEditorAccessHolder(KPIEditorAccess that0) {
        this.value = that0;
    }

    public void
    _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value =KPIEditorAccessHelper.read(in);
    }

    public org.omg.CORBA.TypeCode
    _type()
    {
        return KPIEditorAccessHelper.type();
    }

    public void
    _write(org.omg.CORBA.portable.OutputStream out)
    {
        KPIEditorAccessHelper.write(out, this.value);
    }
}
