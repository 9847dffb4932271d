/*
 * Records incoming datagrams. It starts a Receiver on the configured source port, takes packets
 * from its queue, adds each one to the frame's PacketStore and refreshes the stats panel on every
 * pass. stopActivity shuts the receiver down and saves the store.
 */
package com.renlalio.metrica.tools.flowrecorder;

import java.net.DatagramPacket;

public class RecordActivity extends ActivityThread
{
	RecorderFrame parent;
	Console console;
	NetworkStatsPanel stats;
	Receiver receiver;
	PacketQueue inQueue;
	PacketStore store;

	public RecordActivity(RecorderFrame parent) throws Exception
	{
		this.parent = parent;
		this.console = this.parent.getConsole();
		this.stats = this.parent.getStatsPanel();
		this.store = this.parent.getPacketStore();

		receiver = new Receiver(console, DefaultConfig.sourcePort);
		inQueue = receiver.getQueue();

		start();
	}

	public void run()
	{
		DatagramPacket packet = null;

		receiver.start();
		println("Started Recording.");

		while (!stop)
		{
			packet = (DatagramPacket)inQueue.popBlock();
			// A packet already taken is held during a pause and is stored after recording resumes.
			while (paused && !stop)
				RecorderFrame.sleepFor(100);

			// popBlock may return null, so only real packets are stored.
			if (packet != null)
				store.addPacket(new PacketEntry(packet));

			if (stats != null)
			{
				stats.setRecvBytes(receiver.getByteRate());
				stats.setRecvPackets(receiver.getPacketRate());
				stats.setRecvUptime(receiver.getUptime());
			}
		}

		println("Stopped Recording.");
		if (stats != null)
			stats.resetRecvStats();
	}

	public void stopActivity()
	{
		super.stopActivity();
		inQueue.stop();
		inQueue.reset();
		receiver.shutdown();

		try
		{
			// Saving is attempted after the receiver is shut down; a failure is only reported to
			// the console.
			store.saveStore();
		}
		catch(Exception ex)
		{
			println("Error saving recorded packets: " + ex.getMessage());
		}
	}

	private final void println(String text)
	{
		if (console != null)
			console.println(text);
		else
			System.out.println(text);
	}
}
