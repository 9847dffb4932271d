/*
 * An ordered list of name/value pairs that can be read and written by position or by name. The
 * pairs list keeps insertion order and holds the data. A transient name-to-position map speeds up
 * name lookups. Any removal clears that map, and it is rebuilt from pairs on the next lookup when
 * it is empty. Serialization stores only the pairs. Public methods are synchronized on the
 * instance.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NamedArray implements Serializable
{
	public final static String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 * Source of truth; each name appears once, because put by name replaces the value of an
	 * existing name instead of adding another pair.
	 */
	private List pairs;

	// do not store this in a session attribute.
	private transient Map index;

	public NamedArray()
	{
		super();
		pairs = new ArrayList();
		index = new HashMap();
	}

	// the index is transient, start with an empty one that is rebuilt on demand
	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
	{
		// The map is not serialized, so after reading it starts empty and getNameIndex rebuilds it
		// on the first lookup.
		in.defaultReadObject();
		index = new HashMap();
	}

	public synchronized String[] getNames()
	{
		String[] names = new String[pairs.size()];
		for (int i=0; i<names.length; i++)
		{
			names[i] = ((Pair)pairs.get(i)).name;
		}
		return names;
	}


	public synchronized int size()
	{
		return pairs.size();
	}

	public synchronized String getName( int position )
	{
		return ((Pair)pairs.get(position)).name;
	}

	/**
	 * Not synchronized itself, but getIndex is, so the lookup still runs under the instance lock.
	 */
	public boolean isName( String name )
	{
		return (getIndex(name) != -1);
	}

	public synchronized int getIndex( String name )
	{
		return getNameIndex(name);
	}

	private int getNameIndex( String name )
	{
		// An empty map with pairs present means the map was cleared or lost on deserialization, so
		// it is rebuilt in full from the list.
		if (index.size() == 0 && pairs.size() > 0)
		{
			for (int i=0; i<pairs.size(); i++)
			{
				index.put(((Pair)pairs.get(i)).name, new Integer(i));
			}
		}
		Integer idx = (Integer)index.get(name);
		return (idx == null ? -1 : idx.intValue());
	}

	public synchronized Object get( int position )
	{
		return ((Pair)pairs.get(position)).value;
	}

	public synchronized Object get( String name )
	{
		int idx = getNameIndex(name);
		return (idx == -1 ? null : ((Pair)pairs.get(idx)).value);
	}

	public synchronized int put( String name, Object value )
	{
		int idx = getNameIndex(name);

		// if name not found add new pair
		if (idx == -1)
		{
			// New pairs are appended, so a list of 3 pairs gives the new name position 3.
			idx = pairs.size();
			pairs.add(new Pair(name, value));
			index.put(name, new Integer(idx));
		}

		// otherwise set value for the name.
		else
		{
			((Pair)pairs.get(idx)).value = value;
		}

		return idx;
	}

	/**
	 * Replaces the value at position and keeps the name; a position outside the list throws
	 * IndexOutOfBoundsException from the list.
	 */
	public synchronized String put( int position, Object value )
	{
		Pair pair = (Pair)pairs.get(position);
		pair.value = value;
		return pair.name;
	}

	public synchronized Object remove( String name )
	{
		Object value = null;
		int idx = getNameIndex(name);
		if (idx >= 0)
		{
			// Removing shifts later positions down; for names a, b, c, removing b moves c from 2
			// to 1. That would leave stale map entries, so the map is cleared instead.
			index.clear(); // destroy the index map.
			value = ((Pair)pairs.get(idx)).value;
			pairs.remove(idx);
		}
		return value;
	}

	public synchronized Object remove( int position )
	{
		index.clear(); // destroy the index map.
		return ((Pair)pairs.remove(position)).value;
	}

	public synchronized void clear()
	{
		pairs.clear();
		index.clear(); // destroy the index map.
	}

	/**
	 * Must be Serializable for the pairs list to serialize; writing still fails at runtime if any
	 * stored value is not serializable.
	 */
	private static class Pair implements java.io.Serializable
	{
		private String name;
		private Object value;
		private Pair( String name, Object value )
		{
			super();
			this.name = name;
			this.value = value;
		}
	}
}
