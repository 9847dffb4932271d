/*
 * Wraps one DocumentContextTreeNode in a mutable holder so CORBA streaming code can fill or send
 * it by reference; _read, _write and _type hand all their work to DocumentContextTreeNodeHelper,
 * and value stays null unless the constructor receives one.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class DocumentContextTreeNodeHolder
	implements Streamable
	{
	public DocumentContextTreeNode value = null;

	public DocumentContextTreeNodeHolder ()
		{
		}
	public DocumentContextTreeNodeHolder (DocumentContextTreeNode initialValue)
		{
		value = initialValue;
		}
	public void _read (InputStream i)
		{
		value = DocumentContextTreeNodeHelper.read (i);
		}
	public void _write (OutputStream o)
		{
		DocumentContextTreeNodeHelper.write (o, value);
		}
	public TypeCode _type ()
		{
		return DocumentContextTreeNodeHelper.type ();
		}
	}
