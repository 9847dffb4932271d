/*
 * Static support for arrays of the struct: it marshals them, wraps them in an Any, and builds
 * their TypeCode. The TypeCode is an alias named by id() over an unbounded sequence of the
 * struct's TypeCode. On the wire the array is a 32-bit count followed by each element in the
 * struct's own layout.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

public final class IntervalMeasureNotificationIDLTypeListHelper
{
        private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }
        private static org.omg.CORBA.TypeCode _type;
        private static boolean _initializing;
        /**
         * The alias TypeCode is set on the Any before insertion, so the Any reports the list type.
         */
        public static void insert(org.omg.CORBA.Any any, IntervalMeasureNotificationIDLType[] val) {
                any.type( type() );
              any.insert_Streamable(new IntervalMeasureNotificationIDLTypeListHolder(val));
        }

        public static IntervalMeasureNotificationIDLType[] extract(org.omg.CORBA.Any any) {
            if (any instanceof com.inprise.vbroker.CORBA.Any) {
              IntervalMeasureNotificationIDLTypeListHolder h = new IntervalMeasureNotificationIDLTypeListHolder();
              ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
              return h.value;
            } else {
              return read(any.create_input_stream());
            }
        }

        public static org.omg.CORBA.TypeCode type() {
                if (_type == null)
                {
                synchronized(org.omg.CORBA.TypeCode.class) {
                if (_type == null)
                {
                            // The element TypeCode is fetched while TypeCode.class is already
                            // held. The nested call locks the same monitor, which succeeds because
                            // Java locks are re-entrant.
                            org.omg.CORBA.TypeCode _base = IntervalMeasureNotificationIDLTypeHelper.type();
                            // A bound of 0 makes the sequence unbounded.
                            org.omg.CORBA.TypeCode _t = _orb().create_sequence_tc(0, _base);
                            _t = _orb().create_alias_tc(com.renlalio.metrica.cs.selfreportingservice.server.IntervalMeasureNotificationIDLTypeListHelper.id(),"IntervalMeasureNotificationIDLTypeList",_t);
                            _type = _t;
                }
                }
                }
                return _type;
        }
        public static String id() {
                return "IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/IntervalMeasureNotificationIDLTypeList:1.0";
        }

        public static IntervalMeasureNotificationIDLType[] read(org.omg.CORBA.portable.InputStream _input)
        {
                // The count sizes the array directly, so a negative count raises
                // NegativeArraySizeException.
                int _len0 = _input.read_long();
                IntervalMeasureNotificationIDLType[] _value = new IntervalMeasureNotificationIDLType[_len0];
                for(int _o0=0;_o0<_value.length;++_o0)
                        _value[_o0] = IntervalMeasureNotificationIDLTypeHelper.read(_input);
                return _value;
        }
        public static void write(org.omg.CORBA.portable.OutputStream _output, IntervalMeasureNotificationIDLType[] _value)
        {
                // The length goes out first. A null element throws BAD_PARAM after the count and
                // any earlier elements have already been written, and a null array fails on
                // .length.
                _output.write_long(_value.length);
                for(int _i0=0;_i0<_value.length;++_i0)
                        if (_value[_i0] == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                        else IntervalMeasureNotificationIDLTypeHelper.write(_output,_value[_i0]);
        }
}
