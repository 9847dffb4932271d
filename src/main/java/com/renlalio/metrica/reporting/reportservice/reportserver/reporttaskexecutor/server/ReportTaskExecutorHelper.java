package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 **
 **  Helper for IDL interface 'ReportTaskExecutor'.
 **
 */
public final class ReportTaskExecutorHelper
{
	private static TypeCode _type;
	private static boolean _initializing = false;
	//   Constructor
	public ReportTaskExecutorHelper() {}
	//   narrow()
	/**
	 *
	 *   Narrow a passed in org.omg.CORBA.Object to
	 *   a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public static ReportTaskExecutor narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}
	//   unchecked_narrow()
	/**
	 *
	 *   Narrow a passed in org.omg.CORBA.Object to
	 *   a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public static ReportTaskExecutor unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}
	//   narrow()
	/**
	 *
	 *   Narrow a passed in org.omg.CORBA.Object to
	 *   a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	private static ReportTaskExecutor narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if(null == obj)
		{
			return null;
		}
		if(obj instanceof ReportTaskExecutor)
		{
			return(ReportTaskExecutor)obj;
		}
		if((is_a) || (obj._is_a(id())))
		{
			ObjectImpl o1 = (ObjectImpl)obj;
			com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server._ReportTaskExecutorStub stub = new com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server._ReportTaskExecutorStub();
			stub._set_delegate(o1._get_delegate());
			return(ReportTaskExecutor)stub;
		}
		throw new org.omg.CORBA.BAD_PARAM();
	}
	//   bind()
	/**
	 *
	 *   Bind to a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public static ReportTaskExecutor bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}
	//   bind()
	/**
	 *
	 *   Bind to a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public static ReportTaskExecutor bind(ORB orb, String host)
	{
		return bind(orb, host, null, null);
	}
	//   bind()
	/**
	 *
	 *   Bind to a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public static ReportTaskExecutor bind(ORB orb, String host, String occurrenceName, BindOptions options)
	{
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		com.inprise.vbroker.CORBA.ORB vborb = (com.inprise.vbroker.CORBA.ORB)orb;
		return narrow(vborb.bind(id(), host, occurrenceName, options), true);
	}
	//   bind()
	/**
	 *
	 *   Bind to a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public static ReportTaskExecutor bind(ORB orb, String host, byte objref_data[])
	{
		return bind(orb, host, objref_data, null, null);
	}
	//   bind()
	/**
	 *
	 *   Bind to a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public static ReportTaskExecutor bind(ORB orb, String host, byte objref_data[], String occurrenceName, BindOptions options)
	{
		if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		com.inprise.vbroker.CORBA.ORB vborb = (com.inprise.vbroker.CORBA.ORB)orb;
		return narrow(vborb.bind(host, objref_data, occurrenceName, options), true);
	}
	//   read_Object()
	/**
	 *
	 *   Read a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor from a stream.
	 *
	 */
	public java.lang.Object read_Object(InputStream is)
	{
		return read(is);
	}
	//   write_Object()
	/**
	 *
	 *   Write a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor to a stream.
	 *
	 */
	public void write_Object(OutputStream os, java.lang.Object value)
	{
		if(!(value instanceof ReportTaskExecutor))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(os, (ReportTaskExecutor)value);
	}
	//   get_id()
	/**
	 *
	 *   Retrieve the IDL repository identifier of the report
	 *   task executor.
	 *
	 */
	public String get_id()
	{
		return id();
	}
	//   get_type()
	/**
	 *
	 *   Retrieve the CORBA TypeCode for the report task executor.
	 *
	 */
	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}
	private static ORB _orb()
	{
		return ORB.init();
	}
	//   read()
	/**
	 *
	 *   Read a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor from a stream.
	 *
	 */
	public static ReportTaskExecutor read(InputStream is)
	{
		return narrow(is.read_Object((reportTaskExecutorStubClass == null ? (reportTaskExecutorStubClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server._ReportTaskExecutorStub")) : reportTaskExecutorStubClass)), true);
	}
	//   write()
	/**
	 *
	 *   Write a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor to a stream.
	 *
	 */
	public static void write(OutputStream os, ReportTaskExecutor value)
	{
		if((value != null) && !(value instanceof ObjectImpl))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		os.write_Object(value);
	}
	//   insert()
	/**
	 *
	 *   Insert a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor into an Any.
	 *
	 */
	public static void insert(Any a, ReportTaskExecutor value)
	{
		a.insert_Object(value, type());
	}
	//   extract()
	/**
	 *
	 *   Extract a com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor from an Any.
	 *
	 */
	public static ReportTaskExecutor extract(Any a)
	{
		return narrow(a.extract_Object());
	}
	//   type()
	/**
	 *
	 *   Retrieve the CORBA TypeCode for IDL interface
	 *   com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor.
	 *
	 */
	public static TypeCode type()
	{
		if(_type == null)
		{
			Class clazz=(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass);
			synchronized(clazz)
			{
				if(_type == null)
				{
					_type = _orb().create_interface_tc(ReportTaskExecutorHelper.id(), "ReportTaskExecutor");
				}
			}
		}
		return _type;
	}
	//   id()
	/**
	 *
	 *   Retrieve the Interface Repository IDL identifier for the
	 *   com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutor IDL interface.
	 *
	 */
	public static String id()
	{
		return "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutor:1.0";
	}
	//   loadClass()
	/**
	 *
	 *   Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	static Class reportTaskExecutorStubClass;
	static Class typeCodeClass;
}
