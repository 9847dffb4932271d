/*
 * Single-column table model listing the names of the router groups attached to one channel.
 * setChannel copies the channel's group vector and fires a data change, and clear drops that copy.
 * A null vector shows as zero rows. getGroup and getGroups map table row indices back to the
 * RouterGroup objects.
 */
package com.renlalio.metrica.troy.eventcollector.channels;

import com.renlalio.metrica.poller.eventcollector.flow.config.Channel;
import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.troy.Troy;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ChannelGroupsTableModel
extends AbstractTableModel
{
	private Vector              headingVector = new Vector();
	private Vector              vars;
	private String              currentChannel;

	public static final int COL_GROUP_NAME   = 0;
	
	static Class stringClass;
	
	public ChannelGroupsTableModel()
	{
		init();
	}


	private void init()
	{
		headingVector.addElement(Troy.localeString("lblChannelGroups"));
	}
	
	public final Vector getGroups(int is[])
	{
		// Returns null when more indices are given than there are rows; each index must still be a
		// valid row.
		if (is.length > vars.size())
			return null;
		Vector v = new Vector();
		for (int i = 0; i < is.length; i++)
			v.add(vars.get(is[i]));

		return v;
	}

	public final RouterGroup getGroup(int i)
	{
		if (i >= vars.size())
			return null;
		else
			return (RouterGroup)vars.get(i);
	}

	public final void clear()
	{
		vars = null;
		fireTableDataChanged();
	}

	public final void setChannel(Channel iv)
	{
		if (iv.getGroups() == null)
		{
			vars = null;
			currentChannel = "";
		}
		else
		{
			// The vector is cloned so that later changes to the channel's own vector do not alter
			// the rows until setChannel runs again; the clone is shallow, so the groups themselves
			// are shared.
			vars = (Vector)iv.getGroups().clone();
			currentChannel = iv.getName();
		}
		
		fireTableDataChanged();
	}

	public Vector getHeadingVector()
	{
		return headingVector;
	}

	public int getColumnCount()
	{
		return headingVector.size();
	}

	public int getRowCount()
	{
		return vars == null ? 0 : vars.size();
	}

	public Object getValueAt(int row, int col)
	{
		RouterGroup iv = (RouterGroup)vars.elementAt(row);
		
		switch (col)
		{
			case COL_GROUP_NAME:
			{
				return iv.getName();
			}
			default:
			{
				return null;
			}
		}
	}

	public String getColumnName(int col)
	{
		return headingVector.elementAt(col).toString();
	}

	public Class getColumnClass(int col)
	{
		switch (col)
		{
			case COL_GROUP_NAME:
			{
				// The String class is looked up once and cached in the static field.
				return stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
			}
			default:
			{
				return null;
			}
		}
	}
	
	public static final String version()
	{
		return "%A%";
	}


	static Class classForName(String s)
	{
		Class cl;
		try
		{
			cl = Class.forName(s);
			return cl;
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			// A missing class is rethrown as an error that carries the original exception as its
			// cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
		}
	}
	
}
