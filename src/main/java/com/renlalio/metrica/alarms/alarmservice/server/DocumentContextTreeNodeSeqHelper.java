/*
 * Marshals arrays of DocumentContextTreeNode as a CORBA sequence, written as a long count followed
 * by each element through DocumentContextTreeNodeHelper, and moves such arrays into and out of an
 * Any. The alias TypeCode is built lazily on first demand and then reused by insert and by
 * DocumentContextTreeNodeSeqHolder.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;

final public class DocumentContextTreeNodeSeqHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
    	return org.omg.CORBA.ORB.init();
    }

	private static boolean _initializing = false;
	private static org.omg.CORBA.TypeCode _type = null;
	public static DocumentContextTreeNode[] read (org.omg.CORBA.portable.InputStream _in)
	{
		DocumentContextTreeNode _result[];
		// The count comes straight from the stream, so a negative value makes the array allocation
		// throw NegativeArraySizeException.
		int _l_result29 = _in.read_long ();
		_result = new DocumentContextTreeNode[_l_result29];
		for (int _o4 = 0; _o4 < _result.length; ++_o4)
			_result[_o4] = DocumentContextTreeNodeHelper.read (_in);
		return _result;
	}

    public static void write (org.omg.CORBA.portable.OutputStream _out, DocumentContextTreeNode[] _s)
	{
		// The length is written before any element is checked, so a null element raises BAD_PARAM
		// after the count and all earlier elements are already on the stream.
		_out.write_long (_s.length);
		for (int _i24 = 0; _i24 < _s.length; ++_i24)
    		if (_s[_i24] == null)
			throw new org.omg.CORBA.BAD_PARAM ("Invalid array length"); 

		else
			DocumentContextTreeNodeHelper.write(_out,_s[_i24]);
	}

	public static void insert (org.omg.CORBA.Any _a, DocumentContextTreeNode[] _s)
	{
		_a.type (type ());
		_a.insert_Streamable(new DocumentContextTreeNodeSeqHolder(_s));
	}

    public static DocumentContextTreeNode[] extract (org.omg.CORBA.Any _a)
    {
    	// For the ORB-specific Any subclass, the value is pulled out as a Streamable through a
    	// holder; any other Any is decoded by reading its input stream with read.
    	if(_a instanceof com.inprise.vbroker.CORBA.Any)
    	{
			DocumentContextTreeNodeSeqHolder temp = new DocumentContextTreeNodeSeqHolder();
			((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(temp);
			return temp.value;
    	}
    	else
    	{
			return read(_a.create_input_stream ());
		}
    }

	public static TypeCode type ()
    {
		if (_type == null)
		{
			synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
			{
				if(_type == null)
				{
					TypeCode seqType = _orb().create_sequence_tc(0,DocumentContextTreeNodeHelper.type());
					_type = _orb().create_alias_tc(id(),"DocumentContextTreeNodeSeq",seqType);
				}
			}
		}
		return _type;
		
    }
	private static Class typeCodeClass = null;
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	public static String id ()
	{
		return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/DocumentContextTreeNodeSeq:1.0";
	}
}
