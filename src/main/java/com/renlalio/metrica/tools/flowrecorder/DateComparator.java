package com.renlalio.metrica.tools.flowrecorder;

import java.util.Date;

class DateComparator extends DataComparator
{
    public DateComparator( int column )
    {
        super( column );
    }

    /**
     * Orders entries by receive time. The natural order is negated while dir is -1.
     */
    public int compare( Object a, Object b )
    {
        PacketEntry ver1 = (PacketEntry)a;
        PacketEntry ver2 = (PacketEntry)b;
        Date v1 = new Date( ver1.getTimestamp() );
        Date v2 = new Date( ver2.getTimestamp() );
        return v1.compareTo( v2 ) * dir;
    }

}
