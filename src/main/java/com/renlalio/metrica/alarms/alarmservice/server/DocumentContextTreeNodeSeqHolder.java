/*
 * Holds a DocumentContextTreeNode array by reference for CORBA out and inout use; reading, writing
 * and the TypeCode all go through DocumentContextTreeNodeSeqHelper, so writing a null value or an
 * array with a null element fails there.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class DocumentContextTreeNodeSeqHolder
	implements Streamable
	{
	public DocumentContextTreeNode value[] = null;

	public DocumentContextTreeNodeSeqHolder ()
		{
		}
	public DocumentContextTreeNodeSeqHolder (DocumentContextTreeNode[] initialValue)
		{
		value = initialValue;
		}
	public void _read (InputStream i)
		{
		value = DocumentContextTreeNodeSeqHelper.read (i);
		}
	public void _write (OutputStream o)
		{
		DocumentContextTreeNodeSeqHelper.write (o, value);
		}
	public TypeCode _type ()
		{
		return DocumentContextTreeNodeSeqHelper.type ();
		}
	}
