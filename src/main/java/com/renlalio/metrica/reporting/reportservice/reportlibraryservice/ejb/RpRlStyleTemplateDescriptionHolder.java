package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import org.omg.CORBA.TypeCode;

/**
 * Streamable holder for a RpRlStyleTemplateDescription reference.
 *
 */

public final class RpRlStyleTemplateDescriptionHolder implements org.omg.CORBA.portable.Streamable {
    /** The held reference. */
    public RpRlStyleTemplateDescription value;

    /** Default constructor. */
    public RpRlStyleTemplateDescriptionHolder() {
    }

    /**
     * Constructor with specified value object.
     *
     * @param value the value object to be held
     */
    public RpRlStyleTemplateDescriptionHolder(RpRlStyleTemplateDescription value) {
        this.value = value;
    }

    /**
     * Deserialize this class using the given input stream.
     *
     * @param ins The CORBA stream from which we read.
     */
    public void _read(org.omg.CORBA.portable.InputStream ins) {
        // Replaces value with the reference read from the stream, which the helper narrows without
        // an _is_a check.
        value = RpRlStyleTemplateDescriptionHelper.read(ins);
    }

    /**
     * Get the TypeCode corresponding to the Java type.
     *
     * @return the TypeCode for this type.
     */
    public TypeCode _type() {
        return RpRlStyleTemplateDescriptionHelper.type();
    }

    /**
     * Serialize this class using the given output stream.
     *
     * @param outs The CORBA stream to which we write.
     */
    public void _write(org.omg.CORBA.portable.OutputStream outs) {
        // Writes whatever value holds, including null when the default constructor was used and
        // nothing was read or set.
        RpRlStyleTemplateDescriptionHelper.write(outs,value);
    }
}
