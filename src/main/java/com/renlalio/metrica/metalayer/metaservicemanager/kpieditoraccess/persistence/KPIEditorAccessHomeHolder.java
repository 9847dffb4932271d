package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

/**
 * Holder class for : KPIEditorAccessHome
 * 
 */
public final class KPIEditorAccessHomeHolder
    implements org.omg.CORBA.portable.Streamable {
    //	 instance variable
    public KPIEditorAccessHome value;
    
    /**
     * Default constructor
     */
    public KPIEditorAccessHomeHolder() {}
    
    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public KPIEditorAccessHomeHolder(KPIEditorAccessHome initial) {
	value = initial;
    }
    
    /**
     * Read values from input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream  input)
    {
	// Replaces value with a home read from the stream and narrowed without an _is_a check.
	value = KPIEditorAccessHomeHelper.read(input);
    }
    
    public org.omg.CORBA.TypeCode _type() {
	return KPIEditorAccessHomeHelper.type();
    }
    
    /**
     * Write values to output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream output) {
	// value is written through the helper as a plain object reference.
	KPIEditorAccessHomeHelper.write(output, value);
    }
}
