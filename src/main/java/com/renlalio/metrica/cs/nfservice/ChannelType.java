package com.renlalio.metrica.cs.nfservice;

/**
 * Type of Channel, currently Event and Alarm.
*/

public final class ChannelType implements org.omg.CORBA.portable.IDLEntity
{
    private        int    _value;
    /**
     * Ordinals as sent on the wire; they must match the member order in ChannelTypeHelper.type().
     */
    public  final  static  int _Event  = 0;
    public  final  static  int _Alarm  = 1;
    public  final static ChannelType Event = new ChannelType(_Event);
    public  final static ChannelType Alarm = new ChannelType(_Alarm);


    public int value() {
        return _value;
    }

    /**
     * Any ordinal other than 0 or 1, such as a 2 read from a stream, raises BAD_PARAM.
     */
    public static ChannelType from_int(int value) {
        switch (value) {
            case _Event: return Event;
            case _Alarm: return Alarm;
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Outside this package and its subclasses, instances come only from the two constants.
     */
    protected ChannelType(int value) {
        _value = value;
    }

    public String toString() {
        switch (_value) {
            case _Event: return "Event";
            case _Alarm: return "Alarm";
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Equality compares ordinals, so a separate instance holding 1 equals Alarm.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof ChannelType)
            return _value == ((ChannelType)obj)._value;
        else
            return false;
    }
}
