package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import org.omg.CORBA.TypeCode;

/**
 * Streamable holder for a RpRlStyleTemplateDescriptionHome reference.
 *
 */

public final class RpRlStyleTemplateDescriptionHomeHolder implements org.omg.CORBA.portable.Streamable {
    /** The held reference. */
    public RpRlStyleTemplateDescriptionHome value;

    /** Default constructor. */
    public RpRlStyleTemplateDescriptionHomeHolder() {
    }

    /**
     * Constructor with specified value object.
     *
     * @param value the value object to be held
     */
    public RpRlStyleTemplateDescriptionHomeHolder(RpRlStyleTemplateDescriptionHome value) {
        this.value = value;
    }

    /**
     * Deserialize this class using the given input stream.
     *
     * @param ins The CORBA stream from which we read.
     */
    public void _read(org.omg.CORBA.portable.InputStream ins) {
        // Replaces value with the reference read from the stream. The helper narrows it without an
        // _is_a check.
        value = RpRlStyleTemplateDescriptionHomeHelper.read(ins);
    }

    /**
     * Get the TypeCode corresponding to the Java type.
     *
     * @return the TypeCode for this type.
     */
    public TypeCode _type() {
        return RpRlStyleTemplateDescriptionHomeHelper.type();
    }

    /**
     * Serialize this class using the given output stream.
     *
     * @param outs The CORBA stream to which we write.
     */
    public void _write(org.omg.CORBA.portable.OutputStream outs) {
        // Writes the current value as is, which is null if the default constructor was used and
        // nothing was read or assigned.
        RpRlStyleTemplateDescriptionHomeHelper.write(outs,value);
    }
}
