/*
 * Converts a SummaryPeriodStatus struct to and from CORBA streams and Any values, and builds its
 * struct TypeCode. On the wire, summPeriod comes first via SummaryPeriodHelper, then periodStat
 * via PeriodStatusHelper, then lastExecutionTime as a 64-bit longlong. read, write and the member
 * list in type() must all keep that order. SummaryPeriodStatusHolder routes Any insertion and
 * extraction back through read and write, and the TypeCode is cached in a static field once built.
 */
package com.renlalio.metrica.dbserv.summariser.server;

final public class SummaryPeriodStatusHelper
{

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.TypeCode _type = null;

    public static SummaryPeriodStatus read (org.omg.CORBA.portable.InputStream istream)
    {
        SummaryPeriodStatus value = new SummaryPeriodStatus ();
        value.summPeriod = SummaryPeriodHelper.read (istream);
        value.periodStat = PeriodStatusHelper.read (istream);
        value.lastExecutionTime = istream.read_longlong ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SummaryPeriodStatus value)
    {

        // A null summPeriod is refused with BAD_PARAM before anything reaches the stream.
        if (value.summPeriod == null)
            throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
        SummaryPeriodHelper.write (ostream, value.summPeriod);

        PeriodStatusHelper.write (ostream, value.periodStat);
        ostream.write_longlong (value.lastExecutionTime);
    }

    public static void insert (org.omg.CORBA.Any a, SummaryPeriodStatus that)
    {
        a.insert_Streamable (new SummaryPeriodStatusHolder (that));
    }

    public static SummaryPeriodStatus extract (org.omg.CORBA.Any a)
    {

        // An Any of the ORB's own subclass is extracted into a new holder via extract_Streamable;
        // any other Any is decoded by read from an input stream over its contents.
        if (a instanceof com.inprise.vbroker.CORBA.Any)
        {
            SummaryPeriodStatusHolder holder = new SummaryPeriodStatusHolder ();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable (holder);
            return holder.value;
        }
        return read (a.create_input_stream ());
    }

    private static boolean _initializing;

    public static org.omg.CORBA.TypeCode type ()
    {
        // This is a double-checked lazy build: the outer test avoids locking once the type is
        // cached, and the inner test stops a second thread from rebuilding it. The lock is the
        // TypeCode Class, loaded on first use.
        if (_type == null)
            synchronized (typeCodeClass == null ? typeCodeClass = loadClass ("org.omg.CORBA.TypeCode") : typeCodeClass)
            {
                if (_type == null)
                {
                    if (_initializing)
                    {
                        // recursive reference to this type while it is being built
                        return _orb ().create_recursive_tc (id ());
                    }

                    // Set before the nested helpers are asked for their types, so a call back into
                    // this method on the same thread gets a recursive type code instead of
                    // looping; that thread gets past the lock because Java locks are reentrant.
                    _initializing = true;
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];

                    // member summPeriod
                    _members[0] = new org.omg.CORBA.StructMember ("summPeriod", SummaryPeriodHelper.type (), null);

                    // member periodStat
                    _members[1] = new org.omg.CORBA.StructMember ("periodStat", PeriodStatusHelper.type (), null);

                    // member lastExecutionTime
                    _members[2] = new org.omg.CORBA.StructMember ("lastExecutionTime", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong), null);

                    _type = _orb ().create_struct_tc (id (), "SummaryPeriodStatus", _members);
                    _initializing = false;
                }

            }
        return _type;
    }

    public static String id ()
    {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryPeriodStatus:1.0";
    }

    /*
     ** Class used as the lock while the type code is built
     */
    static Class typeCodeClass;

    static Class loadClass (String clName)
    {
        try
        {
            return Class.forName (clName);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError (ex.getMessage ());
        }
    }

} // class SummaryPeriodStatusHelper
