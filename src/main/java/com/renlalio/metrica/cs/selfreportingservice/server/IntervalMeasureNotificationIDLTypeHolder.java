/*
 * Streamable container whose public value field lets the struct be passed as an out or inout
 * parameter or stored in an Any. _read, _write and _type each forward to
 * IntervalMeasureNotificationIDLTypeHelper.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

public final class IntervalMeasureNotificationIDLTypeHolder implements org.omg.CORBA.portable.Streamable
{
        public IntervalMeasureNotificationIDLType value = null;

        public IntervalMeasureNotificationIDLTypeHolder() { }

        public IntervalMeasureNotificationIDLTypeHolder(IntervalMeasureNotificationIDLType initial) {
                this.value = initial;
        }

        /**
         * Replaces value with a newly read instance rather than filling in the existing one.
         */
        public       void                               _read(org.omg.CORBA.portable.InputStream i)
        {
                value = IntervalMeasureNotificationIDLTypeHelper.read(i);
        }

        public       void                               _write(org.omg.CORBA.portable.OutputStream o)
        {
                IntervalMeasureNotificationIDLTypeHelper.write(o,value);
        }

        public       org.omg.CORBA.TypeCode             _type()
        {
                return IntervalMeasureNotificationIDLTypeHelper.type();
        }
}
