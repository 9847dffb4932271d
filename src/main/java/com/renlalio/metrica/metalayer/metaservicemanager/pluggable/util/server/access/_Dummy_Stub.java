/*
 * Client-side proxy type for a Dummy remote object that adds no business methods: it supplies only
 * its repository ids and the operations interface class used for local calls.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * <p>Generated stub implementation class.</p>
 */


public class _Dummy_Stub extends _EJBObject_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyOperations
{
    private static java.lang.Class dummyOperationsClass;
    /**
     * The cache field is declared just above and is still null here, so loadClass runs once during
     * class initialization.
     */
    public static final java.lang.Class _opsClass = (dummyOperationsClass != null)?dummyOperationsClass:(dummyOperationsClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyOperations"));
    /**
     * Returned uncopied by _ids(), with Dummy listed before EJBObject.
     */
    private final static java.lang.String[] _type_ids = {
		"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

    public java.lang.String[] _ids()
    {
        return _type_ids;
    }

	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}
