package com.renlalio.metrica.poller.eventcollector.flow.processor;

import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;
import com.renlalio.metrica.poller.eventcollector.flow.packets.RawPacket;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.trace.Trace;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

/**
* RecvChannel objects represent a single network interface and network port to read NetFlow packets on.
* A single RecvChannel object can only read NetFlow packets sent to the specified interface to the specified port.
* Packets are read in the RecvChannel thread and dispatched to PacketProcessor objects that further process the packets.
* @see PacketProcessor
*/

public class RecvChannel
    extends Thread
{
	/**
	 * Versions run 1 to this value and index isVersionEnabled as version - 1, so the array must
	 * have this many entries.
	 */
	private static final int 	MAX_FLOW_VERSION = 9;
	private static final int 	DEFAULT_RECEIVE_BUFFER_SIZE = 100 * 1024;
	private static final int 	DEFAULT_MAX_PACKET_SIZE = 2048;
	private static final int 	MAX_PACKET_SIZE_INCREMENT = 64;

	// Default values, set by configuration if it is read
	private static int		receiveBufferSize = DEFAULT_RECEIVE_BUFFER_SIZE;
	private static boolean	allowSampling = true;
	private static int 		maximumQueueLength = 5000;
	private static float 	criticalQueueFactor = 1.5f;
	/**
	 * With the defaults, 5000 * 1.5 = 7500.
	 */
	private static int 		criticalQueueLength = (int) (maximumQueueLength * criticalQueueFactor);
	/**
	 * Index 0 is version 1 and index 8 is version 9.
	 */
	private static boolean[] isVersionEnabled =
	{
		true,	// 1
		false,	// 2
		false,	// 3
		false,	// 4
		true,	// 5
		false,	// 6
		true,	// 7
		true,	// 8
		false	// 9
	};

	private String        channelName = null;
	private byte          channelType = 0;
	private InetAddress   localInterface = null;
	private int           localPort = 0;
	private DatagramSocket socket = null;
	private int           packetSize = DEFAULT_MAX_PACKET_SIZE;
	private long          received = 0,
						  accepted = 0,
						  discarded = 0;
	private boolean		  lastPktDropped = false, terminated = false, started = false, paused = false, saveRawFlows = false;

	private PacketFilter  filter = null;
	private PacketProcessor processor = null;
	private byte		  buffer[] = null;

	private HashMap		  routersGroup = new HashMap();

	private long		  timeStarted = 0, receiveRate = 0, acceptRate = 0, discardRate = 0;


    public static final void setBufferSize(int receiveBufferSize)
    {
    	RecvChannel.receiveBufferSize = receiveBufferSize;
    }


    public static final void enableFlowVersion(int version, boolean enable)
	{
        // version must be 1 to 9, or this throws ArrayIndexOutOfBoundsException. The setting is
        // static and applies to every channel.
        isVersionEnabled[version - 1] = enable;
    }


    public static final void allowFlowSampling(boolean allow)
	{
        RecvChannel.allowSampling = allow;
    }

	public static final void setQueueLimitParams(int maximumQueueLength, float criticalQueueFactor)
	{
		RecvChannel.maximumQueueLength = maximumQueueLength;
		RecvChannel.criticalQueueFactor = criticalQueueFactor;
		// Critical length is recomputed from the new values: 4000 and 2.0 give 8000.
		RecvChannel.criticalQueueLength = (int) (RecvChannel.maximumQueueLength * RecvChannel.criticalQueueFactor);
	}

    /**
	* Creates a new receive channel object.
	* @param channelName An arbitrary name for the channel.
	* @param localInterface The IP address of the network interface to read from.
	* @param localPort The network port number to read from.
	* @param channelType The type of the channel.
	* @param saveRaw Whether raw flow data should be saved.
	* @param logDetails Not used.
	* @throws Exception
	*/
    public RecvChannel(String channelName, String localInterface, int localPort, byte channelType, boolean saveRaw, boolean logDetails)
        throws Exception
    {
        this.channelName = channelName;
        this.channelType = channelType;
        this.saveRawFlows = saveRaw;

        processor = new PacketProcessor(channelName);
        bindSocket(localInterface, localPort);

        // As a daemon, this thread does not keep the JVM alive.
        setPriority(Thread.MAX_PRIORITY);
        setDaemon(true);
    }


	/**
	 * Maps each host to its group's address. A host listed in several groups keeps the last
	 * group's address.
	 */
	public final void addGroups(Vector groups)
	{
			InetAddress range, host;
			Vector hosts;
			RouterGroup group;
			Iterator i, j;


			for(i = groups.iterator(); i.hasNext(); )
			{
				group = (RouterGroup) i.next();
				range = group.getAddress();

				hosts = group.getEntries();
				for(j = hosts.iterator(); j.hasNext(); )
				{
					host = (InetAddress) j.next();
					routersGroup.put(host, range);
				}

			}
	}


	/**
	 * A Thread can only be started once, so later calls only unpause.
	 */
	public final void startChannel()
	{
		if (!started)
		{
			start();
			started = true;
			timeStarted = System.currentTimeMillis();
		}
		paused = false;
	}

	public final void stopChannel()
	{
		// The thread keeps reading while paused; packets are counted as received and discarded.
		paused = true;
	}


	public final String getChannelName()
	{
		return channelName;
	}


	/**
	* Binds to a port and local IP address.
	*/
	private final void bindSocket(String localAddress, int localPort)
        throws Exception
    {
		this.localPort = localPort;

		try
		{
            if (localAddress != null)
				localInterface = InetAddress.getByName(localAddress);
            else
				localInterface = InetAddress.getLocalHost();

			// We assume that reported local host address is a valid local address
			InetAddress localAddresses[] = InetAddress.getAllByName(InetAddress.getLocalHost().getHostAddress());

			int i=0;
			boolean found = NetworkInterface.getByInetAddress(localInterface) != null;
			for (i=localAddresses.length-1;i>=0;i--)
				if (localInterface.equals(localAddresses[i]))
				{
					found=true;
				    break;
				}

			if (!found)
				throw new Exception("Invalid local interface: " + localInterface);

        } catch (Exception e) {

			if (Trace.isBitSet(3, 1))
			{
				Debug.trace(1,
						    "RecvChannel: Failed to bind local address for channel " + channelName +
						    " : " + e.getMessage());
				Debug.trace(1,
						    "RecvChannel: Using default local address for channel " + channelName +
						    " instead.");
			}

			// On any failure the channel falls back to null, which binds the socket to the
			// wildcard address.
			localInterface = null;
        }

		try
		{
			socket = new DatagramSocket(this.localPort, localInterface);

			socket.setReceiveBufferSize(receiveBufferSize);
        } catch (IOException ioe) {
			if (Trace.isBitSet(3, 1))
				Debug.trace(1, "RecvChannel: Socket create error: " + ioe);
            // A socket failure is rethrown, so the constructor fails.
            throw new Exception("RecvChannel: " + ioe.getMessage());
		}
    }

    public void run()
    {
        DatagramPacket packet = null;

        buffer = new byte[packetSize];

		try
		{
			for (; !terminated; )
	        {
	            // A new DatagramPacket each time picks up a buffer that validatePacket may have
	            // replaced.
	            packet = new DatagramPacket(buffer, buffer.length);
	            try
	            {
	                socket.receive(packet);
	            } catch (IOException ioe) {
	                // When shutdown closed the socket, terminated is already true and the error is
	                // not logged.
	                if (!terminated)
	                {
						RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR, 5561, new String[] {channelName, ioe.getMessage()});
						if (Trace.isBitSet(3, 1))
		                	Debug.trace(1, "RecvChannel: Socket read error: " + ioe);
					}
					// Any read error ends the thread; there is no retry.
					break;
	            }
	            if (Trace.isBitSet(3, 17))
	                Debug.trace(17, "RecvChannel: Received a packet from " + packet.getAddress());
	            received++;

				if (!paused)
	            	enQueue(packet);
				else
					discarded++;
	        }

		} catch (Exception e) {

			if (Trace.isBitSet(3, 1))
				Debug.trace(1, "RecvChannel: Exception trying to read: " + e);
			Debug.print("RecvChannel", e);
		}

		// Also set when the loop ended on an error.
		terminated = true;
		if (Trace.isBitSet(3, 17))
        	Debug.trace(17, "RecvChannel: Terminated channel " + channelName);

    }

    private final void enQueue(DatagramPacket packet)
    {
		InetAddress host = packet.getAddress();
		InetAddress newSrc = null;
		short version = 0;

    	// With sampling allowed, packets are dropped under queue pressure; see resourcesAvailable.
    	if (allowSampling & !resourcesAvailable())
		{
			discarded++;
			return;
		}

		// Replace host address with specified range
		if ((newSrc = (InetAddress) routersGroup.get(host)) != null)
			packet.setAddress(newSrc);
		else
			newSrc = host;

		// If filtering set, checking if packet should be processed
		if ((filter != null) && (!filter.isAuthorised(newSrc)))
		{
			discarded++;
			if (Trace.isBitSet(3, 25))
				Debug.trace(25, "RecvChannel: filtered out packet from " + newSrc);
			return;
		}

		try
		{
			version = validatePacket(packet);
			// validatePacket guarantees 1 to 9, so the index is in range. A disabled version
			// counts as a bad packet.
			if (!isVersionEnabled[version - 1])
				throw new Exception("Version " + version + " is disabled.");

		} catch (Exception e) {
			if (Trace.isBitSet(3, 21))
				Debug.trace(21, "RecvChannel: " + e.getMessage());
			discarded++;
			// Bad packets are recorded per source only while router monitoring is on.
			if (RouterMonitor.shouldMonitorRouters())
				RouterMonitor.getRecord(newSrc).badPacket(packet.getLength());
			return;
		}

		accepted++;
		processor.process(new RawPacket(channelType, packet, version, saveRawFlows));
    }


    private final short validatePacket(DatagramPacket packet)
        throws Exception
    {
		short	version = 0;
        byte 	data[] = packet.getData();
        int 	size = packet.getLength();

        // Get the flow version.
		if (size < 2)
			throw new Exception("Packet is too short [" + size + "]");

		// The first two bytes hold the version.
		version = (short) Util.toNumber(data, 0, 2);
		if ((version > MAX_FLOW_VERSION) || (version <= 0))
			throw new Exception("Unsupported flow version [" + version + "]");

        // Check if packet needs more room. Warning: packet.getLength can not
        // longer be relied on to determine the packet length, just when this exception occurs.
        if (size == packetSize)
        {
            packetSize += MAX_PACKET_SIZE_INCREMENT;
			buffer = new byte[packetSize];

			throw new Exception("Packet truncation suspected. Packet buffer was increased to " + packetSize);
        }

        return version;
    }

    /**
     * Above the maximum but at or below critical, packets are dropped alternately; above critical,
     * all are dropped. With 5000/7500, length 6000 drops every other packet, 8000 drops all, and
     * 5000 accepts.
     */
    private final boolean resourcesAvailable()
    {
		long queueLength = AggregateEngine.getMaxQueueLength();

   		if (queueLength > maximumQueueLength)
		{
			if (queueLength > criticalQueueLength)
  				return false;

			// Above the limit but below critical: drop every other packet

			if (lastPktDropped)
			{
			  	lastPktDropped = false;
			  	return true;
			} else {
				lastPktDropped = true;
				return false;
			}
		}
    	return true;
    }

	/**
	* Close the channel and terminate its thread.
	*/
	public final void shutdown()
	{
        // This will cause SocketException
        terminated = true;
        // terminated is set first, so the exception that close raises in receive ends the loop
        // without an error log.
        socket.close();
	}

	/**
	* Sets the filter to apply to the requests.
	* @see PacketFilter
	* @param filter The filter to apply to requests.
	*/
	public final void setFilter(PacketFilter filter)
	{
		// If a filter is set, packets are only processed if authorised
		this.filter = filter;
	}

	public final void saveRawFlowData(boolean saveRaw)
	{
		saveRawFlows = saveRaw;
	}


	public final void calculateRates()
	{
		try
		{
			// Whole minutes since start, so 90 s counts as 1. Under one minute the rates are the
			// raw totals. Counters are never reset, so rates average over the channel's lifetime.
			long min = (System.currentTimeMillis() - timeStarted) / (1000 * 60);

			if (min == 0)
			{
				receiveRate = received;
				discardRate = discarded;
				acceptRate = accepted;
			} else {
				receiveRate = received / min;
				discardRate = discarded / min;
				acceptRate = accepted / min;
			}
		} catch (Exception e) {
			receiveRate = 0;
			discardRate = 0;
			acceptRate = 0;
			timeStarted = System.currentTimeMillis();
		}
	}

	public final long getReceiveRate()
	{
		return receiveRate;
	}


	public final long getDiscardRate()
	{
		return discardRate;
	}


	public final long getAcceptRate()
	{
		return acceptRate;
	}


    public static final String version()
    {
        return "%A%";
    }

}
