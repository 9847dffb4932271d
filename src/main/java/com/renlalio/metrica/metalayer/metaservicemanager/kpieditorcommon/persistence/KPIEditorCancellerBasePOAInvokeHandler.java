package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import org.omg.CORBA.UNKNOWN;

/**
 * Invoke-handler part of the canceller base: the cancellers' invoke handlers hand reset, cancel and
 * hasBeenCancelled to these, which call the target's method.
 */
public class KPIEditorCancellerBasePOAInvokeHandler {
    private static Method[] _MethodPtrs;
    static Class kpiEditorCancellerBaseClass;
    static {
        initMethodPointers();
    }

    public static void cancel(InvocationTarget target) throws RemoteException {
        Object[] args = new Object[]{};
        try {
            // Index 1 is "cancel" in the table built by initMethodPointers.
            target.invoke(_MethodPtrs[1], args);
        }
        catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if ((targetException instanceof RemoteException))
                throw ((RemoteException)targetException);
            // Any other failure reaches the caller as CORBA UNKNOWN with only the message text.
            // The original exception type and stack trace are lost.
            throw new UNKNOWN(targetException.getMessage());
        }
    }
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an unchecked error so it can be used
            // inside the static initializer expression.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    public static boolean hasBeenCancelled(InvocationTarget target) throws RemoteException {
        Object[] args = new Object[]{};
        try {
            // Index 2 is "hasBeenCancelled". A null result from the target would throw
            // NullPointerException on unboxing.
            return ((Boolean)target.invoke(_MethodPtrs[2], args)).booleanValue();
        }
        catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if ((targetException instanceof RemoteException))
                throw ((RemoteException)targetException);
            throw new UNKNOWN(targetException.getMessage());
        }
    }
    private static void initMethodPointers() {
        try {
            // Array order fixes the indexes: 0 = reset, 1 = cancel, 2 = hasBeenCancelled.
            // Reordering silently routes calls to the wrong method. The class is looked up once
            // and cached in kpiEditorCancellerBaseClass.
            _MethodPtrs = new Method[] { (kpiEditorCancellerBaseClass != null ? kpiEditorCancellerBaseClass: (kpiEditorCancellerBaseClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase"))).getDeclaredMethod("reset", new Class[0]), (kpiEditorCancellerBaseClass != null ? kpiEditorCancellerBaseClass: (kpiEditorCancellerBaseClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase"))).getDeclaredMethod("cancel", new Class[0]), (kpiEditorCancellerBaseClass != null ? kpiEditorCancellerBaseClass: (kpiEditorCancellerBaseClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase"))).getDeclaredMethod("hasBeenCancelled", new Class[0]) };
        }
        catch (Exception e) {
            throw new Error(e.getMessage());
        }
    }
    public static void reset(InvocationTarget target) throws RemoteException {
        Object[] args = new Object[]{};
        try {
            // Index 0 is "reset".
            target.invoke(_MethodPtrs[0], args);
        }
        catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if ((targetException instanceof RemoteException))
                throw ((RemoteException)targetException);
            throw new UNKNOWN(targetException.getMessage());
        }
    }
}
