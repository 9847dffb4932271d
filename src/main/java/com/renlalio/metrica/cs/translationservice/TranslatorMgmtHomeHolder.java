/*
 * Streamable holder for one TranslatorMgmtHome reference, as used for CORBA out and inout
 * parameters. Reading, writing and the type code all delegate to TranslatorMgmtHomeHelper.
 */
package com.renlalio.metrica.cs.translationservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TranslatorMgmtHomeHolder implements Streamable {
    
    
    public TranslatorMgmtHome value;
    
    
    public TranslatorMgmtHomeHolder() {}
    
    public TranslatorMgmtHomeHolder(TranslatorMgmtHome initialValue) {
        value = initialValue;
    }
    
    /**
     * Replaces value with the home reference the helper reads, which is narrowed without an _is_a
     * check.
     */
    public void _read(InputStream ostream) {
        value = TranslatorMgmtHomeHelper.read(ostream);
    }
    
    
    public TypeCode _type() {
        return TranslatorMgmtHomeHelper.type();
    }
    
    
    public void _write(OutputStream istream) {
        TranslatorMgmtHomeHelper.write(istream, value);
    }
    
}
