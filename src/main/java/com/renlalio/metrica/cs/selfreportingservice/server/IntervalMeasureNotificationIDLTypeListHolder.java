/*
 * Streamable container for an array of the struct, used for out or inout parameters and for Any
 * values. Reading, writing and the TypeCode all forward to
 * IntervalMeasureNotificationIDLTypeListHelper, which defines the wire layout.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

public final class IntervalMeasureNotificationIDLTypeListHolder implements org.omg.CORBA.portable.Streamable
{
        public IntervalMeasureNotificationIDLType[] value = null;

        public IntervalMeasureNotificationIDLTypeListHolder() { }

        public IntervalMeasureNotificationIDLTypeListHolder(IntervalMeasureNotificationIDLType[] initial) {
                this.value = initial;
        }

        /**
         * Replaces value with a new array sized by the count read from the stream.
         */
        public       void                                                                                          _read(org.omg.CORBA.portable.InputStream i)
        {
                value = IntervalMeasureNotificationIDLTypeListHelper.read(i);
        }

        /**
         * Writing while value is still null fails in the helper as soon as it reads the array
         * length.
         */
        public       void                                                                                          _write(org.omg.CORBA.portable.OutputStream o)
        {
                IntervalMeasureNotificationIDLTypeListHelper.write(o,value);
        }

        public       org.omg.CORBA.TypeCode                                                                        _type()
        {
                return IntervalMeasureNotificationIDLTypeListHelper.type();
        }
}
