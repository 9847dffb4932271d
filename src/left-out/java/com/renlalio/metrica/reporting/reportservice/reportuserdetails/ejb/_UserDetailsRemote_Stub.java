/*
 * Client-side CORBA stub for UserDetailsRemote that declares no operations of its own; it supplies
 * its repository ids and takes the EJBObject operations from its base stub.
 */
package com.renlalio.metrica.reporting.reportservice.reportuserdetails.ejb;

import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _UserDetailsRemote_Stub extends _EJBObject_Stub
        implements UserDetailsRemote, UserDetailsRemoteOperations
{

    public static final Class _opsClass = UserDetailsRemoteOperations.class;

    /**
     * Ids for this interface and its EJBObject base, returned by _ids.
     */
    private static String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportuserdetails.ejb.UserDetailsRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
    };


    public String[] _ids() {
        return ids;
    }

    /**
     * Turns a failed class lookup into NoClassDefFoundError.
     */
    static Class class$(final String _classname) {
        try { return Class.forName(_classname); } catch (final java.lang.ClassNotFoundException _cnfe) { throw new java.lang.NoClassDefFoundError(_cnfe.getMessage());}
    }

}
