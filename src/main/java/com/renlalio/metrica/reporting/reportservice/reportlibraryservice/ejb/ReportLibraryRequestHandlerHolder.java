/*
 * Holds a ReportLibraryRequestHandler reference as a CORBA out or inout parameter so a call can
 * replace value; _read, _write and _type all delegate to ReportLibraryRequestHandlerHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

public final class ReportLibraryRequestHandlerHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Public; replaced by _read and may be null.
     */
    public ReportLibraryRequestHandler value;

    public ReportLibraryRequestHandlerHolder()
    {
    }

    public ReportLibraryRequestHandlerHolder(ReportLibraryRequestHandler initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = ReportLibraryRequestHandlerHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ReportLibraryRequestHandlerHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        ReportLibraryRequestHandlerHelper.write(out, value);
    }
}
