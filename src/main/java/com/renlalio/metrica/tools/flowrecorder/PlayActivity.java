package com.renlalio.metrica.tools.flowrecorder;

import java.net.DatagramPacket;

/**
 * Sends the packets of the store, in the order they were recorded, to the target of DefaultConfig:
 * at the recorded pace (replayRealtime) or packetRate packets a second, once or over and over
 * (replayContinuous). Each packet gets the random fields of the frame's PacketSettings.
 */
public class PlayActivity extends ActivityThread
{
	RecorderFrame parent;
	Console console;
	NetworkStatsPanel stats;
	Sender sender;
	PacketQueue outQueue;
	PacketStore store;
	PacketSettings settings;

	public PlayActivity(RecorderFrame parent) throws Exception
	{
		this.parent = parent;
		this.console = this.parent.getConsole();
		this.stats = this.parent.getStatsPanel();
		this.store = this.parent.getPacketStore();
		this.settings = this.parent.getPacketSettings();

		sender = new Sender(console, DefaultConfig.targetHost, DefaultConfig.targetPort);
		outQueue = sender.getQueue();

		start();
	}

	public void run()
	{
		sender.start();
		println("Started playing " + store.size() + " packets to " + DefaultConfig.targetHost + ":" + DefaultConfig.targetPort + ".");

		PacketEntry[] entries = store.getPackets();
		long delay = 1000L / Math.max(1, DefaultConfig.packetRate);

		while (!stop && entries.length > 0)
		{
			for (int i = 0; i < entries.length && !stop; i++)
			{
				while (paused && !stop)
					RecorderFrame.sleepFor(100);
				byte[] data = entries[i].getData().clone();
				try
				{
					settings.setRandomFields(data);
				}
				catch(Exception ex)
				{
					println("Packet " + entries[i].getPacketId() + " sent unchanged: " + ex);
				}
				outQueue.push(new DatagramPacket(data, data.length));

				if (stats != null)
				{
					stats.setSentBytes(sender.getByteRate());
					stats.setSentPackets(sender.getPacketRate());
					stats.setSentUptime(sender.getUptime());
				}

				if (DefaultConfig.replayRealtime)
				{
					if (i + 1 < entries.length)
						RecorderFrame.sleepFor(Math.max(0, entries[i + 1].getTimestamp() - entries[i].getTimestamp()));
				}
				else
					RecorderFrame.sleepFor(delay);
			}
			if (!DefaultConfig.replayContinuous)
				break;
		}

		// Lets the sender empty its queue before the frame is told the play is over.
		while (!stop && outQueue.size() > 0)
			RecorderFrame.sleepFor(50);
		println("Stopped playing.");
		if (!stop)
			parent.stopCurrentActivity();
		if (stats != null)
			stats.resetSentStats();
	}

	public void stopActivity()
	{
		super.stopActivity();
		outQueue.stop();
		outQueue.reset();
		sender.shutdown();
	}

	private final void println(String text)
	{
		if (console != null)
			console.println(text);
		else
			System.out.println(text);
	}
}
