package com.renlalio.metrica.tools.flowrecorder;

import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.InetAddress;

public class PacketEntry
    implements Serializable, Comparable
{
    private static long   idCounter = 0;

    private long    packetId = 0;
    private byte[]  data = null;
    private int     length = 0;
    private long    recvTime = 0;
    private InetAddress address = null;
    private int     port = 0;

    /**
     * Ids come from one shared counter in increasing order. The method is synchronized so
     * concurrent callers never receive the same id.
     */
    private static final synchronized long getNewId()
    {
        return idCounter++;
    }

    /**
     * Returns the next id to be issued, not the last one used. For example, after ids 0 to 4 it
     * returns 5.
     */
    public static final synchronized long getLastId()
    {
        return idCounter;
    }

    /**
     * The next new entry receives exactly this id. Passing a lower value can repeat ids already
     * issued.
     */
    public static final synchronized void setLastId( long id )
    {
        idCounter = id;
    }

    public PacketEntry( DatagramPacket packet )
    {
        byte[]  buffer = packet.getData();

        packetId = getNewId();
        recvTime = System.currentTimeMillis();
        address = packet.getAddress();
        port = packet.getPort();
        length = packet.getLength();
        // Copies only the received length, so the receive buffer can be reused for the next
        // packet.
        data = new byte[ length ];
        System.arraycopy( buffer, 0, data, 0, length );
    }

    public final long getPacketId()
    {
        return packetId;
    }

    public final long getTimestamp()
    {
        return recvTime;
    }

    public final String getDescr()
    {
        return new StringBuffer()
          .append( "From " )
          .append( address )
          .append( ":" )
          .append( port )
          .toString();
    }

    public final InetAddress getSourceAddress()
    {
        return address;
    }

    public final int getSourcePort()
    {
        return port;
    }

    public final int getSize()
    {
        return length;
    }

    public final byte[] getData()
    {
        return data;
    }

    /**
     * The returned packet shares the stored array and carries no address or port, so those must be
     * set before sending.
     */
    public final DatagramPacket getPacket()
    {
        return new DatagramPacket( data, length );
    }

    /**
     * Equality depends on the packet id alone, not on content or source.
     */
    public final boolean equals( Object obj )
    {
        if ( obj == null ||
             (!(obj instanceof PacketEntry)) ||
             ((PacketEntry)obj).packetId != this.packetId ) {
            return false;
        }

        return true;
    }

    public int hashCode()
    {
        return (int)( packetId ^ ( packetId >>> 32 ) );
    }

    public int compareTo( Object obj ) throws ClassCastException
    {
        if ( obj.getClass().isInstance( this ) ) {
            return new Long( packetId ).compareTo( new Long( ((PacketEntry)obj).packetId ) );
        }
        throw new ClassCastException( "Cannot compare Object of type " + obj.getClass().toString() + " with PacketEntry!" );
    }

}
