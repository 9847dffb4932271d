package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * <p>Title: Metrica Alarms Project - Alarm Administration</p>
 * <p>Description: CORBA holder support for
 *  our facade which handles dB persistence.</p>
 */
public final class DAOSessionFacadeHolder implements Streamable {
    /**
     * Carries a DAOSessionFacade across CORBA streams as an out or inout value; it stays null
     * until set or read.
     */
    public DAOSessionFacade value;
    public DAOSessionFacadeHolder() {
    }

    public DAOSessionFacadeHolder(DAOSessionFacade initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        // Reading narrows without a remote type check.
        value = DAOSessionFacadeHelper.read(in);
    }

    public void _write(OutputStream out) {
        DAOSessionFacadeHelper.write(out,value);
    }

    public TypeCode _type() {
        return DAOSessionFacadeHelper.type();
    }
}
