/*
 * Client stub for WebUserDetailsRemote with no operations of its own beyond those inherited from
 * the EJB object stub. It reports its repository ids and loads the WebUserDetailsRemoteOperations
 * class while the class initializes, for use as _opsClass.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _WebUserDetailsRemote_Stub extends _EJBObject_Stub
        implements WebUserDetailsRemote, WebUserDetailsRemoteOperations {

    public String[] _ids() {
        return __ids;
    }

    // Repository ids of this type and its base type
    private static String[] __ids = {
            "RMI:com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemote:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    static Class webUserDetailsRemoteOperationsClass;

    /**
     * The cache field is still null at this point, so the operations class is always loaded by
     * name.
     */
    public static final Class _opsClass = (webUserDetailsRemoteOperationsClass != null)
            ? webUserDetailsRemoteOperationsClass
            : (webUserDetailsRemoteOperationsClass = classForName("com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails.WebUserDetailsRemoteOperations"));

    /**
     * A missing class becomes NoClassDefFoundError, which fails class initialization.
     */
    static Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
