/*
 * Wraps a single ReportLibraryRequestHandlerHome reference in a mutable box so CORBA calls can
 * pass it as an out or inout argument. Reading, writing and the type code all go through
 * ReportLibraryRequestHandlerHomeHelper, and _read replaces whatever value was held before.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ReportLibraryRequestHandlerHomeHolder
    implements Streamable
{
    public ReportLibraryRequestHandlerHome value;

    public ReportLibraryRequestHandlerHomeHolder() {
        super();
    }

    public ReportLibraryRequestHandlerHomeHolder(ReportLibraryRequestHandlerHome value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        this.value = ReportLibraryRequestHandlerHomeHelper.read(input);
    }

    public TypeCode _type() {
        return ReportLibraryRequestHandlerHomeHelper.type();
    }

    public void _write(OutputStream output) {
        ReportLibraryRequestHandlerHomeHelper.write(output, this.value);
    }
}
