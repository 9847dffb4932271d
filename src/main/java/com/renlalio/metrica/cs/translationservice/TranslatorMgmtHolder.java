/*
 * Streamable holder for one TranslatorMgmt reference, as used for CORBA out and inout parameters.
 * Reading, writing and the type code all delegate to TranslatorMgmtHelper.
 */
package com.renlalio.metrica.cs.translationservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TranslatorMgmtHolder implements Streamable {
    
    
    public TranslatorMgmt value;
    
    
    public TranslatorMgmtHolder() {}
    
    public TranslatorMgmtHolder(TranslatorMgmt initialValue) {
        value = initialValue;
    }
    
    /**
     * Replaces value with the reference the helper reads, which is narrowed without an _is_a
     * check.
     */
    public void _read(InputStream ostream) {
        value = TranslatorMgmtHelper.read(ostream);
    }
    
    
    public TypeCode _type() {
        return TranslatorMgmtHelper.type();
    }
    
    
    public void _write(OutputStream istream) {
        TranslatorMgmtHelper.write(istream, value);
    }
    
}
