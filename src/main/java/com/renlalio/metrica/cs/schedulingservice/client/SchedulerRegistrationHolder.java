/*
 * Carries a SchedulerRegistration reference for out and inout parameters and for Anys. _read,
 * _write and _type delegate to SchedulerRegistrationHelper, and the no-argument constructor leaves
 * value null until it is assigned or read.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SchedulerRegistrationHolder implements Streamable {
    // Instance variable
    public SchedulerRegistration value;
    
    // Constructors
    public SchedulerRegistrationHolder() {
    }
    public SchedulerRegistrationHolder(SchedulerRegistration initial) {
        value = initial;
    }
    
    // Streamable methods
    public void _read(InputStream input) {
        value = SchedulerRegistrationHelper.read(input);
    }
    public void _write(OutputStream output) {
        SchedulerRegistrationHelper.write(output, value);
    }
    public TypeCode _type() {
        return SchedulerRegistrationHelper.type();
    }
}
