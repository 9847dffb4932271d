/*
 * A home reference for the access module that reports its CORBA repository IDs and exposes the
 * operations interface as _opsClass. Any home operations it offers are inherited from
 * _EJBHome_Stub.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _AbstractAccessModuleHome_Stub
extends _EJBHome_Stub
implements AbstractAccessModuleHome, AbstractAccessModuleHomeOperations
{
    /**
     * Loaded at class initialization through the cache field declared below. That field has no
     * initializer, so the value stored here is not reset afterward.
     */
    public static final Class _opsClass = (_AbstractAccessModuleHome_Stub.abstractAccessModuleHomeOperationsClass != null) ? _AbstractAccessModuleHome_Stub.abstractAccessModuleHomeOperationsClass
                                                 : (_AbstractAccessModuleHome_Stub.abstractAccessModuleHomeOperationsClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomeOperations"));
    /**
     * Ordered from the access-module home interface to javax.ejb.EJBHome. _ids returns this same
     * array rather than a copy, so a caller that writes into it changes what every instance
     * reports.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    static Class abstractAccessModuleHomeOperationsClass;
    
    public String[] _ids() {
        return __ids;
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError, so it can be called from the
     * static initializer above.
     */
    static Class loadClass(String fromClassName) {
        try {
            return Class.forName(fromClassName);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
