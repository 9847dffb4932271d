/*
 * Streamable holder for one home reference, used where a reference is passed as an out or inout
 * parameter. Reading, writing and the type all go through RepRtRepLayerIdCounterHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepRtRepLayerIdCounterHomeHolder implements Streamable {
    /**
     * Replaced by _read and written as-is by _write. It may be null when the no-argument
     * constructor is used.
     */
    public RepRtRepLayerIdCounterHome value;

    public RepRtRepLayerIdCounterHomeHolder() {
    }

    public RepRtRepLayerIdCounterHomeHolder(RepRtRepLayerIdCounterHome val) {
        this.value = val;
    }

    public void _read(InputStream i) {
        this.value = RepRtRepLayerIdCounterHomeHelper.read(i);
    }

    public TypeCode _type() {
        return RepRtRepLayerIdCounterHomeHelper.type();
    }

    public void _write(OutputStream o) {
        RepRtRepLayerIdCounterHomeHelper.write(o, this.value);
    }
}
