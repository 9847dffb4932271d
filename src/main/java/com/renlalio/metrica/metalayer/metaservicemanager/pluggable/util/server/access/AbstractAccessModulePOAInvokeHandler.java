/*
 * Forwards each access-module operation to an InvocationTarget by reflection. Each business method
 * has a static form that takes the target explicitly and an instance form that passes the stored
 * _target. The static form packs the arguments into an Object array and invokes a Method picked
 * from _MethodPtrs by a fixed index. It then casts the result and maps failures to
 * RemoteException, MetricaLoginException or CORBA UNKNOWN. The standard EJBObject operations go
 * instead to EJBObjectPOAInvokeHandler, using the same target.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class AbstractAccessModulePOAInvokeHandler
extends AbstractAccessModulePOA
{
    /**
     * Receives every forwarded call. Each instance method reads it at call time, so replacing it
     * through target(InvocationTarget) redirects later calls without building a new handler.
     */
    private InvocationTarget _target;
    /**
     * Reflective handles built once at class initialization; each static helper uses a fixed
     * position: 0 four-String login, 1 two-String login, 2 logout, 3 getAliasManagerDTO, 4
     * getProperties, 5 setApplicationSession, 6 setDebugMode, 7 getMessage, 8 getMessages.
     * Inserting or reordering entries in initMethodPointers shifts these positions, and the
     * helpers would then invoke the wrong method.
     */
    private static Method _MethodPtrs[] = initMethodPointers();
    /**
     * Caches for the Class objects filled in by initMethodPointers. Because _MethodPtrs above is
     * initialized first in textual order, these fields must stay without initializers; an explicit
     * value would overwrite what initMethodPointers already stored.
     */
    static Class accessModuleInterfaceClass;
    static Class stringClass;
    static Class applicationSessionClass;
    static Class abstractAccessModuleClass;
    static Class localeClass;

    /**
     * The target may be null here and set later through target(InvocationTarget). The forwarding
     * helpers call invoke on it, so they throw NullPointerException if it is still null when used.
     */
    public AbstractAccessModulePOAInvokeHandler(InvocationTarget target) {
        _target = target;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the lookup can sit
     * inside field initializers and conditional expressions. Only the message is kept, not the
     * original exception.
     */
    static Class loadClass(String fromClassName) {
        try {
            return Class.forName(fromClassName);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    public AliasManagerDTO getAliasManagerDTO() throws RemoteException {
        return getAliasManagerDTO(_target);
    }
    
    /**
     * Calls the no-argument getAliasManagerDTO with an empty argument array and casts the returned
     * Object. The same unwrap-and-translate pattern repeats in every static helper below.
     */
    public static AliasManagerDTO getAliasManagerDTO(InvocationTarget _vbroker__target) throws RemoteException {
        Object[] _vbroker__args = new Object[0];
        AliasManagerDTO _vbroker__result;
        try {
            _vbroker__result = (AliasManagerDTO)_vbroker__target.invoke(_MethodPtrs[3], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            // The callee's own exception arrives wrapped in InvocationTargetException. Unwrapping
            // it lets a RemoteException reach the caller unchanged. Any other failure, including a
            // runtime exception, becomes CORBA UNKNOWN carrying only its message.
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
        return _vbroker__result;
    }
    
    /**
     * The EJBObject operations here and below bypass _MethodPtrs and go to
     * EJBObjectPOAInvokeHandler's static helpers with the same target.
     */
    public EJBHome getEJBHome() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }
    
    public Handle getHandle() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }
    
    /**
     * Uses _MethodPtrs[7], whose parameters are (String, String[], Locale). The array must keep
     * that order, so the call sends {in0, in1, in2}.
     */
    public static String getMessage(InvocationTarget _vbroker__target, String in0, String[] in1, Locale in2) throws RemoteException {
        Object[] _vbroker__args = new Object[3];
        _vbroker__args[0] = in0;
        _vbroker__args[1] = in1;
        _vbroker__args[2] = in2;
        String _vbroker__result;
        try {
            _vbroker__result = (String)_vbroker__target.invoke(_MethodPtrs[7], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
        return _vbroker__result;
    }
    
    public String getMessage(String in0, String[] in1, Locale in2) throws RemoteException {
        return getMessage(_target, in0, in1, in2);
    }
    
    /**
     * Uses _MethodPtrs[8], with parameters (String, Locale); the result is cast to Map.
     */
    public static Map getMessages(InvocationTarget _vbroker__target, String in0, Locale in1) throws RemoteException {
        Object[] _vbroker__args = new Object[2];
        _vbroker__args[0] = in0;
        _vbroker__args[1] = in1;
        Map _vbroker__result;
        try {
            _vbroker__result = (Map)_vbroker__target.invoke(_MethodPtrs[8], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
        return _vbroker__result;
    }
    
    public Map getMessages(String in0, Locale in1) throws RemoteException {
        return getMessages(_target, in0, in1);
    }
    
    public Object getPrimaryKey() throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }
    
    public Properties getProperties() throws RemoteException {
        return getProperties(_target);
    }
    
    /**
     * Uses _MethodPtrs[4] with no arguments; the result is cast to Properties.
     */
    public static Properties getProperties(InvocationTarget _vbroker__target) throws RemoteException {
        Object[] _vbroker__args = new Object[0];
        Properties _vbroker__result;
        try {
            _vbroker__result = (Properties)_vbroker__target.invoke(_MethodPtrs[4], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
        return _vbroker__result;
    }
    
    /**
     * Looks up each method by name and exact parameter types: login and logout on
     * AccessModuleInterface, the rest on AbstractAccessModule. The conditional expressions fill
     * the Class caches on first use. getDeclaredMethod sees only methods declared directly in that
     * type, so moving one to a supertype or changing a signature makes the lookup fail.
     * Class.forName("[Ljava.lang.String;") yields the String[] class for getMessage.
     */
    private static Method[] initMethodPointers() {
        try {
            return new Method[] {
                ((accessModuleInterfaceClass != null) ? accessModuleInterfaceClass
                                        : (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface"))).getDeclaredMethod("login", new Class[] { (stringClass != null) ? stringClass
                                        : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass
                                        : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass
                                        : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass
                                        : (stringClass = loadClass("java.lang.String")) }),
                ((accessModuleInterfaceClass != null) ? accessModuleInterfaceClass
                                        : (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface"))).getDeclaredMethod("login", new Class[] { (stringClass != null) ? stringClass
                                        : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass
                                        : (stringClass = loadClass("java.lang.String")) }),
                ((accessModuleInterfaceClass != null) ? accessModuleInterfaceClass
                                        : (accessModuleInterfaceClass = loadClass("com.renlalio.metrica.security.access.AccessModuleInterface"))).getDeclaredMethod("logout", new Class[] { (applicationSessionClass != null) ? applicationSessionClass
                                        : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) }),
                ((abstractAccessModuleClass != null) ? abstractAccessModuleClass
                                        : (abstractAccessModuleClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule"))).getDeclaredMethod("getAliasManagerDTO", new Class[] {}),
                ((abstractAccessModuleClass != null) ? abstractAccessModuleClass
                                        : (abstractAccessModuleClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule"))).getDeclaredMethod("getProperties", new Class[] {}),
                ((abstractAccessModuleClass != null) ? abstractAccessModuleClass
                                        : (abstractAccessModuleClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule"))).getDeclaredMethod("setApplicationSession", new Class[] { (applicationSessionClass != null) ? applicationSessionClass
                                        : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")) }),
                ((abstractAccessModuleClass != null) ? abstractAccessModuleClass
                                        : (abstractAccessModuleClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule"))).getDeclaredMethod("setDebugMode", new Class[] { Boolean.TYPE }),
                ((abstractAccessModuleClass != null) ? abstractAccessModuleClass
                                        : (abstractAccessModuleClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule"))).getDeclaredMethod("getMessage", new Class[] { (stringClass != null) ? stringClass
                                        : (stringClass = loadClass("java.lang.String")), Class.forName("[Ljava.lang.String;"), (localeClass != null) ? localeClass
                                        : (localeClass = loadClass("java.util.Locale")) }),
                ((abstractAccessModuleClass != null) ? abstractAccessModuleClass
                                        : (abstractAccessModuleClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule"))).getDeclaredMethod("getMessages", new Class[] { (stringClass != null) ? stringClass
                                        : (stringClass = loadClass("java.lang.String")), (localeClass != null) ? localeClass
                                        : (localeClass = loadClass("java.util.Locale")) })
            };
        }
        catch (Exception ex) {
            // A checked failure such as NoSuchMethodException becomes an Error during class
            // initialization, so the class cannot be used. A NoClassDefFoundError from loadClass
            // is not an Exception and passes this catch unchanged.
            throw new Error(ex.getMessage());
        }
    }
    
    /**
     * Delegates with the stored target, like the other EJBObject operations.
     */
    public boolean isIdentical(EJBObject in0) throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, in0);
    }
    
    /**
     * Uses _MethodPtrs[1], the two-String login. MetricaLoginException is tested first, so a
     * failed login reaches the caller as its own checked type. A RemoteException is rethrown as
     * is, and anything else becomes CORBA UNKNOWN.
     */
    public static ApplicationSession login(InvocationTarget _vbroker__target, String in0, String in1) throws RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        Object[] _vbroker__args = new Object[2];
        _vbroker__args[0] = in0;
        _vbroker__args[1] = in1;
        ApplicationSession _vbroker__result;
        try {
            _vbroker__result = (ApplicationSession)_vbroker__target.invoke(_MethodPtrs[1], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof com.renlalio.metrica.security.service.MetricaLoginException) {
                throw (com.renlalio.metrica.security.service.MetricaLoginException)_vbroker__tex;
            }
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
        return _vbroker__result;
    }
    
    /**
     * Uses _MethodPtrs[0], the four-String login, with in0 to in3 kept in their positions.
     */
    public static ApplicationSession login(InvocationTarget _vbroker__target, String in0, String in1, String in2, String in3) throws RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        Object[] _vbroker__args = new Object[4];
        _vbroker__args[0] = in0;
        _vbroker__args[1] = in1;
        _vbroker__args[2] = in2;
        _vbroker__args[3] = in3;
        ApplicationSession _vbroker__result;
        try {
            _vbroker__result = (ApplicationSession)_vbroker__target.invoke(_MethodPtrs[0], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof com.renlalio.metrica.security.service.MetricaLoginException) {
                throw (com.renlalio.metrica.security.service.MetricaLoginException)_vbroker__tex;
            }
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
        return _vbroker__result;
    }
    
    /**
     * Each instance overload picks the static helper by argument count, and through it the
     * matching index.
     */
    public ApplicationSession login(String in0, String in1) throws RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        return login(_target, in0, in1);
    }
    
    public ApplicationSession login(String in0, String in1, String in2, String in3) throws RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        return login(_target, in0, in1, in2, in3);
    }
    
    public void logout(ApplicationSession in0) throws RemoteException {
        logout(_target, in0);
    }
    
    /**
     * Uses _MethodPtrs[2]. The return value of invoke is ignored, so only the exception path
     * matters.
     */
    public static void logout(InvocationTarget _vbroker__target, ApplicationSession in0) throws RemoteException {
        Object[] _vbroker__args = new Object[1];
        _vbroker__args[0] = in0;
        try {
            _vbroker__target.invoke(_MethodPtrs[2], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
    }
    
    /**
     * RemoveException is declared because the delegated helper may raise it alongside
     * RemoteException.
     */
    public void remove() throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.remove(_target);
    }
    
    public void setApplicationSession(ApplicationSession in0) throws RemoteException {
        setApplicationSession(_target, in0);
    }
    
    /**
     * Uses _MethodPtrs[5] and, like logout, ignores the returned value.
     */
    public static void setApplicationSession(InvocationTarget _vbroker__target, ApplicationSession in0) throws RemoteException {
        Object[] _vbroker__args = new Object[1];
        _vbroker__args[0] = in0;
        try {
            _vbroker__target.invoke(_MethodPtrs[5], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
    }
    
    public static void setDebugMode(InvocationTarget _vbroker__target, boolean in0) throws RemoteException {
        Object[] _vbroker__args = new Object[1];
        // The argument array holds objects, so the boolean is boxed; the target Method was looked
        // up with Boolean.TYPE as its parameter.
        _vbroker__args[0] = new Boolean(in0);
        try {
            _vbroker__target.invoke(_MethodPtrs[6], _vbroker__args);
        }
        catch (InvocationTargetException _vbroker__iex) {
            Throwable _vbroker__tex = _vbroker__iex.getTargetException();
            if (_vbroker__tex instanceof RemoteException) {
                throw (RemoteException)_vbroker__tex;
            }
            throw new org.omg.CORBA.UNKNOWN(_vbroker__tex.getMessage());
        }
    }
    
    public void setDebugMode(boolean in0) throws RemoteException {
        setDebugMode(_target, in0);
    }
        
    /**
     * Returns the current target, which later forwarded calls use.
     */
    public InvocationTarget target() {
        return _target;
    }
    
    /**
     * Takes effect on the next instance call. Callers of the static forms pass their own target
     * and are not affected.
     */
    public void target(InvocationTarget newTarget) {
        _target = newTarget;
    }
}
