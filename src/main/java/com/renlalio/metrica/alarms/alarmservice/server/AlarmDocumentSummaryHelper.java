/*
 * Marshals AlarmDocumentSummary values. read and write move the three fields in one fixed order:
 * alarmID, contextName, then the version sequence. Any values go through
 * AlarmDocumentSummaryHolder. type() builds the struct TypeCode once from the TypeCodes of the
 * member helpers.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class AlarmDocumentSummaryHelper
{
    private static boolean _inited = false;
    private static boolean _initing = false;
    private static TypeCode _type;
	private static ORB _orb() {
	  return ORB.init();
	}


    /**
     * Builds a fresh struct and fills it in wire order; the version sequence is decoded by
     * AlarmDocumentVersionSeqHelper.
     */
    public static AlarmDocumentSummary read(org.omg.CORBA.portable.InputStream in) {
        AlarmDocumentSummary _retval = new AlarmDocumentSummary();
         _retval.alarmID = in.read_string ();
         _retval.contextName = in.read_string ();
         _retval.documentVersions = AlarmDocumentVersionSeqHelper.read (in);
        return _retval;
    } // read

    /**
     * Writes in exactly the order read expects; a mismatch would shift every later field on the
     * stream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, AlarmDocumentSummary _s) {
        out.write_string (_s.alarmID);
        out.write_string (_s.contextName);
        AlarmDocumentVersionSeqHelper.write (out, _s.documentVersions);
    } // write

    /**
     * Wraps the struct in a holder so the Any marshals it through the holder's streamable methods.
     */
    public static void insert(org.omg.CORBA.Any any, AlarmDocumentSummary entry) {
        any.insert_Streamable (new AlarmDocumentSummaryHolder(entry));
    }
    public static AlarmDocumentSummary extract(org.omg.CORBA.Any any) {
        AlarmDocumentSummary _ex;
        // A com.inprise.vbroker Any can hand its value straight to a holder; any other Any is
        // decoded with read from a new input stream.
        if(any instanceof com.inprise.vbroker.CORBA.Any) {
            AlarmDocumentSummaryHolder StreamableHolder = new AlarmDocumentSummaryHolder();
            ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable (StreamableHolder);
            _ex= StreamableHolder.value;
        } else {
            _ex = read(any.create_input_stream());
        }
        return _ex;
    }

    public static TypeCode type() {
        if(null == _type) {
            synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
                if (null == _type) {
                    // Set while the member TypeCodes are built. If building one of them calls back
                    // here on the same thread, the reentrant lock lets the call through. That
                    // nested call returns a recursive TypeCode for this id instead of looping.
                    if(_initializing){
                        return _orb().create_recursive_tc(id());
                    } else {
                        _initializing = true;
                        // Three members, in the same order that read and write use.
                        int _len0 = 3;
                        // start writing a struct
                        StructMember[] _members0 = new StructMember [_len0];
                        TypeCode _tcOf_members0 = null;
                        _tcOf_members0 = AlarmNameHelper.type();
                        _members0[0] = new StructMember("alarmID", _tcOf_members0, null);
                        _tcOf_members0 = DocumentContextNameHelper.type();
                        _members0[1] = new StructMember("contextName", _tcOf_members0, null);
                        _tcOf_members0 = AlarmDocumentVersionSeqHelper.type ();
                        _members0[2] = new StructMember("documentVersions", _tcOf_members0, null);
                        // Cached in _type, so later calls return it without rebuilding the member
                        // list.
                        _type = _orb().create_struct_tc(AlarmDocumentSummaryHelper.id(), "AlarmDocumentSummary", _members0);
                        // finished writing a struct
                        _initializing = false;
                    }
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentSummary:1.0";
    }

    /**
     * Turns a missing class into NoClassDefFoundError with the original message.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static boolean _initializing;
    static Class typeCodeClass;
}
