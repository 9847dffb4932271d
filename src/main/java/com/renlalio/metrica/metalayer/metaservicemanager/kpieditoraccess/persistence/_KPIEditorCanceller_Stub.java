/*
 * Client-side proxy for a KPIEditorCanceller reference that declares no operations of its own; it
 * supplies the repository ids and the operations-interface class for colocated dispatch, and any
 * operations come from the base stub it extends.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

public class _KPIEditorCanceller_Stub extends com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence._KPIEditorCancellerBase_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerOperations {
    /**
     * Still null when _opsClass is initialized, so loadClass runs once during class
     * initialization.
     */
    static java.lang.Class kpiEditorCancellerOperationsClass;
    public static final java.lang.Class _opsClass = 
            (kpiEditorCancellerOperationsClass != null) ? kpiEditorCancellerOperationsClass :
                    (kpiEditorCancellerOperationsClass = _KPIEditorCanceller_Stub.loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerOperations"));
    /**
     * Ids for this interface, its base and the EJB object interface, most derived first.
     */
    private static java.lang.String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller:0000000000000000", "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    public java.lang.String[] _ids() {
        return __ids;
    }

    // Loads a class by name, turning a missing class into a linkage error
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch(java.lang.ClassNotFoundException _ex) {
            throw new java.lang.NoClassDefFoundError(_ex.getMessage());
        }
    }

}
