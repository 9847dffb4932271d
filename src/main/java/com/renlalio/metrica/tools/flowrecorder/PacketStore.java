package com.renlalio.metrica.tools.flowrecorder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * The recorded packets, kept in memory in the order they came and written to the store file
 * (serialized PacketEntry objects) by saveStore. Listeners hear of every change.
 */
public class PacketStore
{
	private String storeFilename = "packet.store";
	private ArrayList packets = new ArrayList();
	private EventListenerList listeners = new EventListenerList();

	public final void setStoreFilename(String filename)
	{
		storeFilename = filename;
	}

	public final String getStoreFilename()
	{
		return storeFilename;
	}

	/**
	 * Replaces the packets in memory with those of the file, which becomes the store file. New
	 * packets get ids after the highest one read.
	 */
	public final void openStoreFile(String filename) throws Exception
	{
		FileInputStream fin = new FileInputStream(filename);
		try
		{
			ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(fin));
			ArrayList read = (ArrayList)in.readObject();
			long lastId = -1;
			for (int i = 0; i < read.size(); i++)
				lastId = Math.max(lastId, ((PacketEntry)read.get(i)).getPacketId());
			synchronized (this)
			{
				packets = read;
				storeFilename = filename;
			}
			PacketEntry.setLastId(lastId + 1);
		}
		finally
		{
			fin.close();
		}
		fireStoreChanged();
	}

	public final void addPacket(PacketEntry entry)
	{
		synchronized (this)
		{
			packets.add(entry);
		}
		fireStoreChanged();
	}

	public final synchronized void saveStore() throws Exception
	{
		ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(storeFilename)));
		try
		{
			out.writeObject(packets);
		}
		finally
		{
			out.close();
		}
	}

	public final void clearStore()
	{
		synchronized (this)
		{
			packets = new ArrayList();
		}
		fireStoreChanged();
	}

	public final synchronized int size()
	{
		return packets.size();
	}

	/**
	 * A copy of the packets in the order they were recorded.
	 */
	public final synchronized PacketEntry[] getPackets()
	{
		return (PacketEntry[])packets.toArray(new PacketEntry[packets.size()]);
	}

	public final void addChangeListener(ChangeListener l)
	{
		listeners.add(ChangeListener.class, l);
	}

	private final void fireStoreChanged()
	{
		ChangeEvent ev = new ChangeEvent(this);
		Object[] l = listeners.getListenerList();
		for (int i = l.length - 2; i >= 0; i -= 2)
			((ChangeListener)l[i + 1]).stateChanged(ev);
	}
}
