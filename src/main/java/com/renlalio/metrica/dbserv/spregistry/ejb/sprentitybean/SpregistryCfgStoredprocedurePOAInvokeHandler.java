/*
 * Serves remote calls for a stored-procedure registry entity by forwarding each getter and setter
 * on its remote interface to an InvocationTarget through reflection. A static table of Method
 * objects is built once, when the class initializes, and each accessor looks up its own fixed slot
 * in that table and passes its arguments as an Object array. Each public instance method hands off
 * to a static overload along with the stored target, so the same forwarding also works with a
 * target passed in directly. The target's RemoteException is rethrown as is, and any other
 * exception from the target becomes a CORBA UNKNOWN carrying the original message. The generic EJB
 * object operations go to EJBObjectPOAInvokeHandler instead of the table.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

/**
 * Implements the operations of SpregistryCfgStoredprocedurePOA by forwarding them. Its only
 * per-instance state is the target that receives each call.
 */
public class SpregistryCfgStoredprocedurePOAInvokeHandler extends SpregistryCfgStoredprocedurePOA {
    /**
     * Set only by the constructor and by target(InvocationTarget). If it is null, the table-based
     * accessors throw NullPointerException when they call invoke on it.
     */
    private InvocationTarget invocationTarget;
    // Remote interface methods, indexed in the order built by initMethodPointers
    private static Method[] methodPointers;
    /**
     * Cached Class objects, filled lazily inside initMethodPointers through loadClass. Each use
     * tests for null first, so a class name is resolved only while its field is still empty.
     */
    static Class spregistryCfgStoredprocedureClass;
    /**
     * Parameter type for setCategory, setDbReference, setDataSource and setName.
     */
    static Class stringClass;
    /**
     * Parameter type for setVersion. The lookup matches Integer exactly, so a method taking int
     * would not be found.
     */
    static Class integerClass;
    /**
     * Parameter type for setType.
     */
    static Class shortClass;

    /**
     * The target is stored without any check. Calls made later forward to whatever is held at that
     * moment.
     */
    public SpregistryCfgStoredprocedurePOAInvokeHandler(InvocationTarget target) {
        invocationTarget = target;
    }

    /**
     * Wraps the checked ClassNotFoundException in an Error so this method can be called inside the
     * single array expression of initMethodPointers. Because NoClassDefFoundError is not an
     * Exception, the catch there does not intercept it, and it leaves class initialization
     * unchanged. Only the message is kept; the cause is not attached.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public String getCategory() throws RemoteException {
        return getCategory(invocationTarget);
    }

    /**
     * Slot 0, the first entry built by initMethodPointers. This getter, and every other one in
     * this class, follows the same unwrap-and-translate pattern.
     */
    public static String getCategory(InvocationTarget pInvocationTarget) throws RemoteException {
        // An empty array stands for a call with no arguments.
        Object[] args = new Object[0];
        try {
            // The result is cast to the declared return type; a null result passes through the
            // cast unchanged.
            return (String) pInvocationTarget.invoke(methodPointers[0], args);
        } catch (InvocationTargetException ite) {
            // Reflection wraps whatever the target threw, so it is unwrapped here before being
            // classified.
            Throwable targetException = ite.getTargetException();
            // RemoteException and its subclasses keep their type for the caller. Any other
            // exception or error from the target is turned into UNKNOWN. Only
            // InvocationTargetException is caught, so unchecked exceptions raised by invoke itself
            // propagate untouched.
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                // UNKNOWN is an unchecked CORBA system exception, which is why it can leave a
                // method that declares only RemoteException. It carries just the message, not the
                // original cause or stack trace.
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    public String getDataSource() throws RemoteException {
        return getDataSource(invocationTarget);
    }

    /**
     * Slot 9. Counting the table from 0 gives getCategory, setCategory, getVersion, setVersion,
     * getSpId, getText, setText, getDbReference and setDbReference, which puts getDataSource
     * tenth, at index 9.
     */
    public static String getDataSource(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (String) pInvocationTarget.invoke(methodPointers[9], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    public String getDbReference() throws RemoteException {
        return getDbReference(invocationTarget);
    }

    /**
     * Slot 7: it directly follows setText at 6 in the table.
     */
    public static String getDbReference(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (String) pInvocationTarget.invoke(methodPointers[7], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * getDeclaredMethod finds only methods declared on the remote interface itself, so the
     * inherited EJBObject operations are not in the table and go through the shared helper.
     */
    public EJBHome getEJBHome() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(invocationTarget);
    }

    /**
     * The shared helper builds the handle from the same target, not from the table.
     */
    public Handle getHandle() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(invocationTarget);
    }

    public String getName() throws RemoteException {
        return getName(invocationTarget);
    }

    /**
     * Slot 17, the second-to-last entry; setName at 18 closes the 19-entry table.
     */
    public static String getName(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (String) pInvocationTarget.invoke(methodPointers[17], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * The primary key comes from the shared EJB helper rather than from a table entry.
     */
    public Object getPrimaryKey() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(invocationTarget);
    }

    public byte[] getProfile() throws RemoteException {
        return getProfile(invocationTarget);
    }

    /**
     * Slot 15. The result is cast to byte[], the type that "[B" names in the lookup for
     * setProfile.
     */
    public static byte[] getProfile(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (byte[]) pInvocationTarget.invoke(methodPointers[15], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    public char[] getProperties() throws RemoteException {
        return getProperties(invocationTarget);
    }

    /**
     * Slot 13. The result is cast to char[], and setProperties next to it is looked up with "[C".
     */
    public static char[] getProperties(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (char[]) pInvocationTarget.invoke(methodPointers[13], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    public Long getSpId() throws RemoteException {
        return getSpId(invocationTarget);
    }

    /**
     * Slot 4: getCategory 0, setCategory 1, getVersion 2, setVersion 3, getSpId 4. No setter for
     * it is in the table, so getText follows at 5.
     */
    public static Long getSpId(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (Long) pInvocationTarget.invoke(methodPointers[4], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    public char[] getText() throws RemoteException {
        return getText(invocationTarget);
    }

    /**
     * Slot 5; the result is a char[], like getProperties.
     */
    public static char[] getText(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (char[]) pInvocationTarget.invoke(methodPointers[5], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    public Short getType() throws RemoteException {
        return getType(invocationTarget);
    }

    /**
     * Slot 11; setType follows at 12.
     */
    public static Short getType(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (Short) pInvocationTarget.invoke(methodPointers[11], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    public Integer getVersion() throws RemoteException {
        return getVersion(invocationTarget);
    }

    /**
     * Slot 2; setVersion follows at 3.
     */
    public static Integer getVersion(InvocationTarget pInvocationTarget) throws RemoteException {
        Object[] args = new Object[0];
        try {
            return (Integer) pInvocationTarget.invoke(methodPointers[2], args);
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Builds the 19-entry table in a fixed order. Every accessor hard-codes its own index, so
     * inserting, removing or reordering an entry shifts every later index and silently sends calls
     * to the wrong method with no compile error. It is called only from the static initializer.
     */
    private static void initMethodPointers() {
        try {
            // "[C" and "[B" are the JVM binary names of char[] and byte[], which setText,
            // setProperties and setProfile take. getDeclaredMethod matches the exact parameter
            // types and searches only methods declared on the interface itself, not inherited
            // ones.
            methodPointers = (new Method[]{(spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getCategory"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setCategory", (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getVersion"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setVersion", (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")))), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getSpId"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getText"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setText", Class.forName("[C")), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getDbReference"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setDbReference", (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getDataSource"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setDataSource", (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getType"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setType", (shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")))), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getProperties"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setProperties", Class.forName("[C")), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getProfile"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setProfile", Class.forName("[B")), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("getName"), (spregistryCfgStoredprocedureClass != null ? spregistryCfgStoredprocedureClass : (spregistryCfgStoredprocedureClass = loadClass("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"))).getDeclaredMethod("setName", (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))))});
            // After this return the table is complete; no other code replaces the array.
            return;
        } catch (Exception e) {
            // Catches NoSuchMethodException, SecurityException or a ClassNotFoundException from
            // the direct Class.forName calls, and keeps only the message. An Error thrown during
            // static initialization makes the class unusable, and later uses of the class fail
            // with NoClassDefFoundError.
            throw new Error(e.getMessage());
        }
    }

    /**
     * Identity comparison is delegated with the stored target. The argument is passed on as given.
     */
    public boolean isIdentical(EJBObject targetObj) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(invocationTarget, targetObj);
    }

    /**
     * Removal goes through the shared helper. Its RemoveException and RemoteException reach the
     * caller as declared.
     */
    public void remove() throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.remove(invocationTarget);
    }

    /**
     * Slot 1. The value is wrapped in a one-element array, so a null argument is still passed as a
     * single null element.
     */
    public static void setCategory(InvocationTarget pInvocationTarget, String category) throws RemoteException {
        Object[] args = {category};
        try {
            // invoke's return value is ignored because the setter returns void. The exception
            // handling matches the getters.
            pInvocationTarget.invoke(methodPointers[1], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setCategory(String category) throws RemoteException {
        setCategory(invocationTarget, category);
    }

    /**
     * Slot 10, directly after getDataSource at 9.
     */
    public static void setDataSource(InvocationTarget pInvocationTarget, String dataSource) throws RemoteException {
        Object[] args = {dataSource};
        try {
            pInvocationTarget.invoke(methodPointers[10], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setDataSource(String dataSource) throws RemoteException {
        setDataSource(invocationTarget, dataSource);
    }

    /**
     * Slot 8; getDbReference sits just before it at 7.
     */
    public static void setDbReference(InvocationTarget pInvocationTarget, String dbReference) throws RemoteException {
        Object[] args = {dbReference};
        try {
            pInvocationTarget.invoke(methodPointers[8], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setDbReference(String dbReference) throws RemoteException {
        setDbReference(invocationTarget, dbReference);
    }

    /**
     * Slot 18, the last entry of the table.
     */
    public static void setName(InvocationTarget pInvocationTarget, String name) throws RemoteException {
        Object[] args = {name};
        try {
            pInvocationTarget.invoke(methodPointers[18], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setName(String name) throws RemoteException {
        setName(invocationTarget, name);
    }

    /**
     * Slot 16; the lookup found this method with the byte[] parameter named by "[B".
     */
    public static void setProfile(InvocationTarget pInvocationTarget, byte[] profile) throws RemoteException {
        Object[] args = {profile};
        try {
            // The array reference itself is the single element of args.
            pInvocationTarget.invoke(methodPointers[16], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setProfile(byte[] profile) throws RemoteException {
        setProfile(invocationTarget, profile);
    }

    /**
     * Slot 14; the lookup found this method with the char[] parameter named by "[C".
     */
    public static void setProperties(InvocationTarget pInvocationTarget, char[] properties) throws RemoteException {
        Object[] args = {properties};
        try {
            pInvocationTarget.invoke(methodPointers[14], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setProperties(char[] properties) throws RemoteException {
        setProperties(invocationTarget, properties);
    }

    /**
     * Slot 6, right after getText at 5. Like setProperties, it takes a char[].
     */
    public static void setText(InvocationTarget pInvocationTarget, char[] text) throws RemoteException {
        Object[] args = {text};
        try {
            pInvocationTarget.invoke(methodPointers[6], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setText(char[] text) throws RemoteException {
        setText(invocationTarget, text);
    }

    /**
     * Slot 12; the parameter matched is Short, not short.
     */
    public static void setType(InvocationTarget pInvocationTarget, Short type) throws RemoteException {
        Object[] args = {type};
        try {
            pInvocationTarget.invoke(methodPointers[12], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setType(Short type) throws RemoteException {
        setType(invocationTarget, type);
    }

    /**
     * Slot 3; the parameter matched is Integer, as set by integerClass.
     */
    public static void setVersion(InvocationTarget pInvocationTarget, Integer version) throws RemoteException {
        Object[] args = {version};
        try {
            pInvocationTarget.invoke(methodPointers[3], args);
            return;
        } catch (InvocationTargetException ite) {
            Throwable targetException = ite.getTargetException();
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            else {
                UNKNOWN unknown = new UNKNOWN(targetException.getMessage());
                throw unknown;
            }
        }
    }

    /**
     * Forwards to the static overload with the current target.
     */
    public void setVersion(Integer version) throws RemoteException {
        setVersion(invocationTarget, version);
    }

    /**
     * Returns whichever target the instance methods currently forward to.
     */
    public InvocationTarget target() {
        return invocationTarget;
    }

    /**
     * Replacing the target redirects later instance calls, including the EJB helper delegations.
     * The static overloads are unaffected because they take their target as an argument.
     */
    public void target(InvocationTarget target) {
        invocationTarget = target;
    }

    static {
        // Runs when the class is initialized, so the table is filled before any static or instance
        // method can index it. If the call fails, the class cannot initialize and none of its
        // methods can run.
        initMethodPointers();
    }
}
