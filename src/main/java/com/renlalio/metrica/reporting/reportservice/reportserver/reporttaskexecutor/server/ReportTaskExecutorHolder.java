package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 **
 **  Holder for IDL interface 'ReportTaskExecutor'.
 **
 */
public final class ReportTaskExecutorHolder implements Streamable
{
	//   value
	/**
	 *
	 *   Holder for a value of type
	 *   com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public ReportTaskExecutor value;
	//   Constructor
	public ReportTaskExecutorHolder() {}
	public ReportTaskExecutorHolder(ReportTaskExecutor value)
	{
		this.value = value;
	}
	//   _read()
	/**
	 *
	 *   Read a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor from a stream.
	 *
	 */
	public void _read(InputStream is)
	{
		value = ReportTaskExecutorHelper.read(is);
	}
	//   _write()
	/**
	 *
	 *   Write a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor to a stream.
	 *
	 */
	public void _write(OutputStream os)
	{
		ReportTaskExecutorHelper.write(os, value);
	}
	//   _type()
	/**
	 *
	 *   Retrieve the CORBA TypeCode for IDL interface
	 *   com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public TypeCode _type()
	{
		return ReportTaskExecutorHelper.type();
	}
}
