package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

/**
 * Carries a KPIEditorServiceHome reference as an out or inout argument through
 * KPIEditorServiceHomeHelper.
 */
public final class KPIEditorServiceHomeHolder
    implements org.omg.CORBA.portable.Streamable
{

    // public instance variable
    public com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome value ;

    /**
     * <code>KPIEditorServiceHomeHolder</code> constructor
     */

    public KPIEditorServiceHomeHolder()
    {
        super();
    }

    /**
     * <code>KPIEditorServiceHomeHolder</code> constructor with initialization
     * parameter
     */

    public KPIEditorServiceHomeHolder(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome _value)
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
        // Replaces value with the reference read from the stream, without the _is_a check.
        value = KPIEditorServiceHomeHelper.read(input);
    }

    /**
     * <code>_type</code> method returns <code>TypeCode</code> for the interface
     * <code>KPIEditorServiceHome</code> to describe this interface in
     * <code>org.omg.CORBA.Any</code>
     */

    public org.omg.CORBA.TypeCode _type()
    {
        // Same TypeCode that KPIEditorServiceHomeHelper builds once.
        return KPIEditorServiceHomeHelper.type();
    }

    /**
     * <code>_write</code> method writes an interface to an instance of
     * <code>org.omg.CORBA.portable.OutputStream</code>
     */

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        KPIEditorServiceHomeHelper.write(output, value);
    }

}
