package com.renlalio.metrica.tools.flowrecorder;

class LongComparator extends DataComparator
{
    /**
     * Starts with dir at 1, the opposite of the base class default.
     */
    public LongComparator( int column )
    {
        super( column );
        toggle();
    }

    public int compare( Object a, Object b )
    {
        Long v1, v2;
        PacketEntry ver1 = (PacketEntry)a;
        PacketEntry ver2 = (PacketEntry)b;

        // Column 0 sorts by packet id. Every other column sorts by size.
        if ( col == 0 ) {
          v1 = new Long( ver1.getPacketId() );
          v2 = new Long( ver2.getPacketId() );
        } else {
          v1 = new Long( ver1.getSize() );
          v2 = new Long( ver2.getSize() );
        }
        return v1.compareTo( v2 ) * dir;
    }

}
