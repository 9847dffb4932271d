/*
 * Mutable box for one AlarmDefinitionHome reference, as CORBA uses for out and inout parameters;
 * reading, writing and the TypeCode all go through AlarmDefinitionHomeHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmDefinitionHomeHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * Starts null with the no-argument constructor; _read replaces it.
     */
    public AlarmDefinitionHome value;
    
    public AlarmDefinitionHomeHolder() {
    }
    
    public AlarmDefinitionHomeHolder(final AlarmDefinitionHome initial) {
        value = initial;
    }
    
    public void _read(final org.omg.CORBA.portable.InputStream is) {
        value = AlarmDefinitionHomeHelper.read(is);
    }
    
    public void _write(final org.omg.CORBA.portable.OutputStream os) {
        AlarmDefinitionHomeHelper.write(os, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return (AlarmDefinitionHomeHelper.type());
    }
}
