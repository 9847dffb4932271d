/*
 * Static support that moves the struct to and from CORBA streams, wraps it in an Any, and builds
 * its TypeCode. read and write handle the fields in one fixed order: four strings, two longlongs,
 * then the characteristic list through its list helper. That order is the wire layout, and it must
 * match the member order of the TypeCode. The Holder classes call into this helper.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

public final class IntervalMeasureNotificationIDLTypeHelper
{
        /**
         * ORB.init() with no arguments returns the singleton ORB, which is used here only to
         * create TypeCodes.
         */
        private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }
        private static boolean _inited = false;
        private static boolean _initing = false;
        private static org.omg.CORBA.TypeCode _type;
        /**
         * Set while the TypeCode is being built, so that a nested request for this type gets a
         * recursive TypeCode instead of looping.
         */
        private static boolean _initializing;
        /**
         * The value is wrapped in a Holder, so the Any takes its TypeCode from the Holder's
         * _type().
         */
        public static void insert(org.omg.CORBA.Any any, IntervalMeasureNotificationIDLType val) {
              any.insert_Streamable(new IntervalMeasureNotificationIDLTypeHolder(val));
        }

        /**
         * An Any of the ORB's own subclass is extracted through a Holder. Any other Any is decoded
         * from the input stream it creates.
         */
        public static IntervalMeasureNotificationIDLType extract(org.omg.CORBA.Any any) {
            if (any instanceof com.inprise.vbroker.CORBA.Any) {
              IntervalMeasureNotificationIDLTypeHolder h = new IntervalMeasureNotificationIDLTypeHolder();
              ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(h);
              return h.value;
            } else {
              return read(any.create_input_stream());
            }
        }

        /**
         * Lazy, double-checked construction under the TypeCode.class lock, which is the same lock
         * the list helper uses.
         */
        public static org.omg.CORBA.TypeCode type() {
                if (_type == null)
                {
                synchronized(org.omg.CORBA.TypeCode.class) {
                if (_type == null)
                {
                // Only the same thread can get here mid-build, because the lock is re-entrant. It
                // gets a recursive TypeCode that refers to this struct by id().
                if (_initializing) {
                  return _orb().create_recursive_tc( id() );
                } else {               
                _initializing = true;
                // Seven members in field order. tk_longlong is the 64-bit CORBA type that matches
                // a Java long.
                org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[7];
                _members[0] = new org.omg.CORBA.StructMember("measureClass",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                _members[1] = new org.omg.CORBA.StructMember("measureName",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                _members[2] = new org.omg.CORBA.StructMember("objectId",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                _members[3] = new org.omg.CORBA.StructMember("value",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                _members[4] = new org.omg.CORBA.StructMember("startTimestamp",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
                _members[5] = new org.omg.CORBA.StructMember("endTimestamp",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),null);
                _members[6] = new org.omg.CORBA.StructMember("measureCharacteristicList",com.renlalio.metrica.cs.selfreportingservice.server.MeasureCharacteristicIDLTypeListHelper.type(),null);
                _type = _orb().create_struct_tc(id(), "IntervalMeasureNotificationIDLType", _members);
                _initializing = false;
                }
                }
                }
                }
                return _type;
        }
        public static String id() {
                return "IDL:server.selfreportingservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/selfreportingservice/server/IntervalMeasureNotificationIDLType:1.0";
        }

        /**
         * Always returns a new instance, filled in the same order that write uses.
         */
        public static IntervalMeasureNotificationIDLType read(org.omg.CORBA.portable.InputStream _input)
        {
                IntervalMeasureNotificationIDLType _out = new IntervalMeasureNotificationIDLType();
                _out.measureClass = _input.read_string();
                _out.measureName = _input.read_string();
                _out.objectId = _input.read_string();
                _out.value = _input.read_string();
                _out.startTimestamp = _input.read_longlong();
                _out.endTimestamp = _input.read_longlong();
                _out.measureCharacteristicList = com.renlalio.metrica.cs.selfreportingservice.server.MeasureCharacteristicIDLTypeListHelper.read(_input);
                return _out;
        }
        public static void write(org.omg.CORBA.portable.OutputStream _output, IntervalMeasureNotificationIDLType _in)
        {
                _output.write_string(_in.measureClass);
                _output.write_string(_in.measureName);
                _output.write_string(_in.objectId);
                _output.write_string(_in.value);
                _output.write_longlong(_in.startTimestamp);
                _output.write_longlong(_in.endTimestamp);
                com.renlalio.metrica.cs.selfreportingservice.server.MeasureCharacteristicIDLTypeListHelper.write(_output,_in.measureCharacteristicList);
        }
}
