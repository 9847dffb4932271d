package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

/**
 * Carries a KPIEditorService reference as an out or inout argument. The value is read and written
 * through KPIEditorServiceHelper.
 */
public final class KPIEditorServiceHolder
    implements org.omg.CORBA.portable.Streamable
{

    // public instance variable
    public com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService value ;

    /**
     * <code>KPIEditorServiceHolder</code> constructor
     */

    public KPIEditorServiceHolder()
    {
        super();
    }

    /**
     * <code>KPIEditorServiceHolder</code> constructor with initialization
     * parameter
     */

    public KPIEditorServiceHolder(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService _value)
    {
        super();
        value = _value;
    }

    /**
     * <code>_read</code> method reads interface from instance of the
     * <code>org.omg.CORBA.portable.InputStream</code>
     */

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with the reference read from the stream. That read skips the _is_a check.
        value = KPIEditorServiceHelper.read(input);
    }

    /**
     * <code>_type</code> method returns <code>TypeCode</code> for the interface
     * <code>KPIEditorService</code> to describe this interface in
     * <code>org.omg.CORBA.Any</code>
     */

    public org.omg.CORBA.TypeCode _type()
    {
        // Same TypeCode that KPIEditorServiceHelper builds once and reuses.
        return KPIEditorServiceHelper.type();
    }

    /**
     * <code>_write</code> method writes an interface to an instance of
     * <code>org.omg.CORBA.portable.OutputStream</code>
     */

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        KPIEditorServiceHelper.write(output, value);
    }

}
