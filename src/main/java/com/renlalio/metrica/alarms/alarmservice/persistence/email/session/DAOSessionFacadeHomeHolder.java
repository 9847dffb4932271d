package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * <p>Title: Metrica Alarms Project - Alarm Administration</p>
 * <p>Description: CORBA holder support for
 *  the RMI HOME for our facade which handles dB persistence.</p>
 */
public final class DAOSessionFacadeHomeHolder implements Streamable {
    /**
     * Null until set by the constructor or by _read; _write sends whatever it holds.
     */
    public DAOSessionFacadeHome value;
    public DAOSessionFacadeHomeHolder() {
    }

    public DAOSessionFacadeHomeHolder(DAOSessionFacadeHome initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        value = DAOSessionFacadeHomeHelper.read(in);
    }

    public void _write(OutputStream out) {
        DAOSessionFacadeHomeHelper.write(out,value);
    }

    public TypeCode _type() {
        // Returns the TypeCode cached by DAOSessionFacadeHomeHelper, building it on the first
        // call.
        return DAOSessionFacadeHomeHelper.type();
    }
}
