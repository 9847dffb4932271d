/*
 * Converts TaskPropertiesHome object references to and from CORBA Any values and portable streams,
 * and narrows generic references to TaskPropertiesHome. As in the entity helper, the interface
 * TypeCode is built once on demand and cached, and extract, read and bind all go through narrow.
 * Narrow hands back a local implementation unchanged and otherwise wraps the reference's delegate
 * in a _TaskPropertiesHome_Stub. TaskPropertiesHomePOA relies on this class for its _this methods,
 * and TaskPropertiesHomeHolder relies on it for streaming.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class TaskPropertiesHomeHelper {
    /**
     * Loaded on the first read and then reused as the class argument to read_Object.
     */
    static Class taskPropertiesHomeClass;
    static Class typeCodeClass;
    private static boolean _initializing = false;
    /**
     * Lazily created and cached interface TypeCode; it stays null until type() is first called.
     */
    private static TypeCode _type;

    public TaskPropertiesHomeHelper() {
    }

    public static void insert(Any any, TaskPropertiesHome taskproperties) {
        any.insert_Object((org.omg.CORBA.Object) taskproperties, type());
    }

    public static TaskPropertiesHome extract(Any any) {
        // Checked narrow: a reference whose _is_a(id()) is false raises BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {
        // The outer null test avoids the lock after creation, and the inner test inside the lock
        // ensures only one TypeCode is ever stored.
        if (_type == null) {

            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "TaskPropertiesHome");
            }
        }
        return _type;
    }

    public static String id() {
        // The same repository id appears first in TaskPropertiesHomePOA.__ids, so a servant
        // reports this type when asked.
        return "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.TaskPropertiesHome:0000000000000000";
    }

    public String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    public Object read_Object(InputStream inputstream) {
        return read(inputstream);
    }

    public void write_Object(OutputStream outputstream, Object obj) {
        // Any object that is not a TaskPropertiesHome is rejected with BAD_PARAM.
        if (obj instanceof TaskPropertiesHome) {
            write(outputstream, (TaskPropertiesHome)obj);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError so that the inline lazy initialisers can
     * call it.
     */
    static Class loadClass(String s) {
        Class class1;
        try {
            class1= Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    private static ORB _orb() {
        return ORB.init();
    }

    public static TaskPropertiesHome read(InputStream inputstream) {
        // Narrows unchecked, so the type of the reference read from the stream is not checked with
        // _is_a.
        return narrow(inputstream.read_Object(taskPropertiesHomeClass != null ? taskPropertiesHomeClass : (taskPropertiesHomeClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskPropertiesHome"))), true);
    }

    public static void write(OutputStream outputstream, TaskPropertiesHome taskproperties) {
        outputstream.write_Object((org.omg.CORBA.Object) taskproperties);
    }

    public static TaskPropertiesHome narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * The order is null, then the local instanceof test, then the optional _is_a check, then stub
     * creation. An object that is not an ObjectImpl fails the cast.
     */
    private static TaskPropertiesHome narrow(org.omg.CORBA.Object obj, boolean uncheckedNarrow) {
        if (obj == null) return null;
        if (obj instanceof TaskPropertiesHome) return (TaskPropertiesHome)obj;
        if (!uncheckedNarrow && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        ObjectImpl impl = (ObjectImpl)obj;
        _TaskPropertiesHome_Stub stub = new _TaskPropertiesHome_Stub();
        // Sharing the delegate means the stub invokes the same remote object as the original
        // reference.
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static TaskPropertiesHome unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    public static TaskPropertiesHome bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static TaskPropertiesHome bind(ORB orb, String s) {
        return bind(orb, s, null, null);
    }

    /**
     * Throws BAD_PARAM unless the ORB is the vendor subclass. It binds by this repository id,
     * name, host and options, and returns an unchecked narrow of the result.
     */
    public static TaskPropertiesHome bind(ORB orb, String func, String hostname, BindOptions props) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        com.inprise.vbroker.CORBA.ORB v = (com.inprise.vbroker.CORBA.ORB) orb;
        org.omg.CORBA.Object ref = v.bind(id(), func, hostname, props);
        return narrow(ref, true);
    }

    public static TaskPropertiesHome bind(ORB orb, String s, byte abyte0[]) {
        return bind(orb, s, abyte0, null, null);
    }

    public static TaskPropertiesHome bind(ORB orb, String func, byte abyte0[], String hostname, BindOptions props) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new BAD_PARAM();
        }
        com.inprise.vbroker.CORBA.ORB v = (com.inprise.vbroker.CORBA.ORB) orb;
        // This overload passes func and the byte array to the ORB and omits the repository id.
        org.omg.CORBA.Object ref = v.bind(func, abyte0, hostname, props);
        return narrow(ref, true);
    }

}
