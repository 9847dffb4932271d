/*
 * Listens on a UDP port in its own thread and pushes each received datagram onto a PacketQueue for
 * a consumer to take. Running byte and packet rates are updated after every packet and read
 * through the getters. The loop ends when shutdown sets the flag and closes the socket, or when a
 * socket read fails.
 */
package com.renlalio.metrica.tools.flowrecorder;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class Receiver extends Thread
{
	private static final int DEFAULT_RECEIVE_BUFFER_SIZE = 1024*100;
	private static final int DEFAULT_MAX_PACKET_SIZE = 2048;
	/**
	 * This is static, so setBufferSize only affects receivers bound after the call.
	 */
	private static int receiveBufferSize = DEFAULT_RECEIVE_BUFFER_SIZE;
	private static int max_queue_length = 10;

	private int sourcePort = 0;
	private DatagramSocket sourceSock = null;
	private int packetSize = DEFAULT_MAX_PACKET_SIZE;
	private boolean terminated = false;
	private PacketQueue queue = new PacketQueue();

	private Console console = null;

	private long timeStarted = 0;
	private long bytes = 0;
	private long byteRate = 0;

	private long packets = 0;
	private long packetRate = 0;

	static public final void setBufferSize(int bufSize)
	{
		receiveBufferSize = bufSize;
	}

	public Receiver(Console console, int sourcePort) throws Exception
	{
		this.console = console;
		this.sourcePort = sourcePort;

		bindSourceSocket();
	}

	public final PacketQueue getQueue()
	{
		return queue;
	}

	private final void bindSourceSocket() throws Exception
	{
		try
		{
			sourceSock = new DatagramSocket(sourcePort);
			sourceSock.setReceiveBufferSize(receiveBufferSize);
		}
		catch(IOException ex)
		{
			println("Receiver: Socket create error: " + ex);
			throw new Exception("Receiver: " + ex.getMessage());
		}
	}

	public void run()
	{
		DatagramPacket packet = null;
		byte[] data;

		timeStarted = System.currentTimeMillis();

		try
		{
			while (!terminated)
			{
				// A fresh buffer is needed for each packet because the queued DatagramPacket keeps
				// pointing at it; reusing one would overwrite data still in the queue. Datagrams
				// longer than packetSize are truncated.
				data = new byte[packetSize];
				packet = new DatagramPacket(data, data.length);

				try
				{
					sourceSock.receive(packet);
					queue.push(packet);

					println("Receiver: Received a packet from " + packet.getAddress());

					bytes += packet.getLength();
					packets++;
					calculateRates();
				}
				catch(IOException ex)
				{
					// Closing the socket from shutdown makes a blocked receive throw, which ends
					// the loop here.
					println("Receiver: Socket read error: " + ex);
					break;
				}
			}
		}
		catch(Exception ex)
		{
			System.out.println("Receiver: Exception trying to read: " + ex);
		}

		terminated = true;
		sourceSock.close();
	}

	public final void shutdown()
	{
		terminated = true;
		sourceSock.close();
	}

	private final void println(String text)
	{
		if (console != null)
			console.println(text);
		else
			System.out.println(text);
	}

	private final void calculateRates()
	{
		try
		{
			// Counts whole seconds only. For example, 5000 bytes after 2.5 s gives seconds 2 and a
			// rate of 2500. During the first second, the totals themselves are reported as the
			// rates.
			long seconds = (System.currentTimeMillis() - timeStarted) / 1000;

			if (seconds == 0)
			{
				byteRate = bytes;
				packetRate = packets;
			}
			else
			{
				byteRate = bytes / seconds;
				packetRate = packets / seconds;
			}
		}
		catch(Exception ex)
		{
			byteRate = 0;
			packetRate = 0;
			timeStarted = System.currentTimeMillis();
		}
	}

	public final long getByteRate()
	{
		return byteRate;
	}

	public final long getPacketRate()
	{
		return packetRate;
	}

	public final long getUptime()
	{
		// Returns zero until run has started.
		return timeStarted == 0 ? 0 :
			System.currentTimeMillis() - timeStarted;
	}
}
