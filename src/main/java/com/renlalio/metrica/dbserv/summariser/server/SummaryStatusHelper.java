/*
 * Converts a SummaryStatus to and from CORBA streams and Any values, and builds its struct
 * TypeCode. The five flags travel as CORBA booleans in the fixed order queued, executing,
 * completedSuccessful, completedFailed, retry. read, write and the member list in type() must all
 * keep that order. SummaryStatusHolder sends Any insertion and extraction back through read and
 * write, and the TypeCode is cached in a static field once built.
 */
package com.renlalio.metrica.dbserv.summariser.server;

//{{SECTION-BEGIN[InpriseComment]}}
//  Helper class for : SummaryStatus
//  
//{{SECTION-END}}
final public class SummaryStatusHelper
{

    /**
     * Takes the singleton ORB from the no-argument ORB.init(), used here only to create type
     * codes.
     */
    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    private static boolean _inited = false;

    private static boolean _initing = false;

    private static org.omg.CORBA.TypeCode _type = null;

    public static SummaryStatus read (org.omg.CORBA.portable.InputStream istream)
    {
        SummaryStatus value = new SummaryStatus ();
        // Each flag takes one boolean from the stream in write's order; reading them in another
        // order would silently swap flags, such as retry into queued.
        value.queued = istream.read_boolean ();
        value.executing = istream.read_boolean ();
        value.completedSuccessful = istream.read_boolean ();
        value.completedFailed = istream.read_boolean ();
        value.retry = istream.read_boolean ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SummaryStatus value)
    {
        ostream.write_boolean (value.queued);
        ostream.write_boolean (value.executing);
        ostream.write_boolean (value.completedSuccessful);
        ostream.write_boolean (value.completedFailed);
        ostream.write_boolean (value.retry);
    }

    public static void insert (org.omg.CORBA.Any a, SummaryStatus that)
    {
        a.insert_Streamable (new SummaryStatusHolder (that));
    }

    public static SummaryStatus extract (org.omg.CORBA.Any a)
    {

        // An Any of the ORB's own subclass is extracted into a new holder via extract_Streamable;
        // any other Any is decoded by read from an input stream over its contents.
        if (a instanceof com.inprise.vbroker.CORBA.Any)
        {
            SummaryStatusHolder holder = new SummaryStatusHolder ();
            ((com.inprise.vbroker.CORBA.Any) a).extract_Streamable (holder);
            return holder.value;
        }
        return read (a.create_input_stream ());
    }

    private static boolean _initializing;

    public static org.omg.CORBA.TypeCode type ()
    {
        // The unlocked check skips locking once the type is cached, and the check inside the lock
        // keeps a second thread from building it again. The lock is the TypeCode Class object,
        // loaded on first use.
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

                    // Raised before the members are built, so a re-entrant call on the same thread
                    // gets a recursive type code instead of recursing forever; that thread passes
                    // the lock because Java locks are reentrant.
                    _initializing = true;
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[5];

                    // member queued
                    _members[0] = new org.omg.CORBA.StructMember ("queued", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);

                    // member executing
                    _members[1] = new org.omg.CORBA.StructMember ("executing", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);

                    // member completedSuccessful
                    _members[2] = new org.omg.CORBA.StructMember ("completedSuccessful", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);

                    // member completedFailed
                    _members[3] = new org.omg.CORBA.StructMember ("completedFailed", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);

                    // member retry
                    _members[4] = new org.omg.CORBA.StructMember ("retry", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);

                    _type = _orb ().create_struct_tc (id (), "SummaryStatus", _members);
                    _initializing = false;
                }

            }
        return _type;
    }

    public static String id ()
    {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryStatus:1.0";
    }

    /*
     ** Class used as the lock while the type code is built
     */
    static Class typeCodeClass;

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, so the lock expression in
     * type() needs no checked exception handling.
     */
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

} // class SummaryStatusHelper
