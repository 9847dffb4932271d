package com.renlalio.metrica.tools.flowrecorder;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Thread that takes datagrams from its queue and sends each one repeatedly to a single host and
 * port over several sockets.
 */
public class Sender extends Thread {

	private static final int DEFAULT_SEND_BUFFER_SIZE = 100 * 1024;
	private static final int DEFAULT_MAX_PACKET_SIZE = 8 * 256;

	/**
	 * This value is read in bindTargetSocket, so setBufferSize only affects Senders constructed
	 * afterwards.
	 */
	private static int sendBufferSize = DEFAULT_SEND_BUFFER_SIZE;

	private int targetPort = 0;
	private InetAddress targetHost = null;
	private DatagramSocket[] targetSocks = null;

	private boolean terminated = false;
	private int sockets = DefaultConfig.sendSockets;
	private int multiplier = DefaultConfig.sendMultipler;

	private PacketQueue queue = new PacketQueue();

	private Console console = null;

	private long timeStarted = 0;
	private long bytes = 0;
	private long byteRate = 0;
	private long packets = 0;
	private long packetRate = 0;

	public final static void setBufferSize(int size) {
		sendBufferSize = size;
	}
	public final PacketQueue getQueue() {
		return queue;
	}

	/**
	 * 
	 * create a sender
	 */
	public Sender(Console console, String host, int port) throws Exception {
		this.console = console;
		targetHost = InetAddress.getByName(host);
		this.targetPort = port;
		bindTargetSocket();
	} // constructor

	/**
	 * 
	 * bind target socket
	 */
	private final void bindTargetSocket() throws Exception {
		try {
			println("Creating " + sockets + " dispatching sockets");

			targetSocks = new DatagramSocket[sockets];
			for (int i = 0; i < sockets; i++) {
				// Each socket binds to its own ephemeral local port.
				targetSocks[i] = new DatagramSocket(); //ephemeral
				targetSocks[i].setSendBufferSize(sendBufferSize);
			}

		} catch (IOException e) {
			println("Sender: Socket create error: " + e);
			throw new Exception("Sender: " + e.getMessage());
		} //catch

	} // bindTargetSocket

	/**
	 * 
	 * main execution
	 */
	public void run() {

		timeStarted = System.currentTimeMillis();

		try {
			while (!terminated) {
				// A null result is skipped, and the loop checks terminated again.
				DatagramPacket pkt = (DatagramPacket) queue.popBlock();

				if (pkt != null) {

					pkt.setAddress(targetHost);
					pkt.setPort(targetPort);

					// Integer division means each packet is sent cnt*sockets times. For example,
					// multiplier 10 with 4 sockets gives cnt 2 and 8 sends. A multiplier below the
					// socket count sends nothing. A socket count of 0 throws ArithmeticException,
					// which ends the loop.
					int cnt = multiplier / sockets;
					for (int i = 0; i < cnt; ++i) {

						for (int j = 0; j < sockets; ++j) {
							try {
								// Send failures are ignored, and those sends are still counted in
								// the totals.
								targetSocks[j].send(pkt);
							} catch (Exception e) {
							}
						}
						// Waits 2 ms after each round across all sockets.
						sleepFor(2L);
					}
					bytes += (pkt.getLength() * cnt * sockets);
					packets += (cnt * sockets);
					calculateRates();
				}
			}
		} catch (Exception ex) {
			println("Sender: " + ex.getMessage());
			ex.printStackTrace();
		}
		// Reached after termination or an exception. The sockets are closed here and in shutdown.
		terminated = true;
		for (int i = 0; i < sockets; i++) {
			// close the data socket
			targetSocks[i].close();
		}

	} // run
	/**
	 * 
	 * sleep for x
	 */
	private final void sleepFor(long dur) {
		try {
			this.currentThread().sleep(dur);
		} catch (Exception e) {
		}
	}

	/**
	 * 
	 * shutdown here
	 */
	public final void shutdown() {
		terminated = true;
		for (int i = 0; i < sockets; i++) {
			// close the data socket
			targetSocks[i].close();
		}
	}
	/**
	 * 
	 * show line finally
	 */
	private final void println(String s) {
		if (console != null) {
			console.println(s);
		} else {
			System.out.println(s);
		}
	}
	/**
	 * 
	 * calculate rates
	 */
	private final void calculateRates() {
		try {
			// Elapsed time is in whole seconds. For example, 5000 bytes after 2500 ms gives t=2
			// and 2500 bytes/s. During the first second the rates equal the totals.
			long t = (System.currentTimeMillis() - timeStarted) / 1000L;
			if (t == 0) {
				byteRate = bytes;
				packetRate = packets;
			} else {
				byteRate = bytes / t;
				packetRate = packets / t;
			}
		} catch (Exception ex) {
			byteRate = 0;
			packetRate = 0;
			timeStarted = System.currentTimeMillis();
		}
	}
	/**
	 * 
	 * get the byte rate
	 */
	public final long getByteRate() {
		return byteRate;
	}
	public final long getPacketRate() {
		return packetRate;
	}
	/**
	 * 
	 * get the uptime
	 */
	public final long getUptime() {
		// In milliseconds. Returns 0 until run() starts.
		if (timeStarted == 0) {
			return 0;
		} else {
			return (System.currentTimeMillis() - timeStarted);
		}
	}
} // Sender
