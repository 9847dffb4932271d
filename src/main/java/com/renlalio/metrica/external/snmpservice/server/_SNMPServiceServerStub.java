/*
 * Client-side stub for the SNMP service server, built on the system manager stub. It reports the
 * two repository IDs it answers to and resolves the operations interface class once, when the
 * class is initialised.
 */
package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.sysmanager._SystemManagerStub;

public class _SNMPServiceServerStub
    extends _SystemManagerStub
    implements SNMPServiceServer
{

    /**
     * The cached field is still null at initialisation, so classForName runs and its result fills
     * both fields.
     */
    public static final Class _opsClass
	= _SNMPServiceServerStub.snmpServiceServerOperationsClass == null ?
	(snmpServiceServerOperationsClass =
	 classForName("com.renlalio.metrica.external.snmpservice.server.SNMPServiceServerOperations")) :
	_SNMPServiceServerStub.snmpServiceServerOperationsClass;

    /**
     * The derived interface comes first, then the inherited system manager interface. _ids hands
     * back this same array.
     */
    private static String[] __ids = {
	"IDL:server.snmpservice.external.metrica.renlalio.com/com/renlalio/metrica/external/snmpservice/server/SNMPServiceServer:1.0",
	"IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0",
    };

    public String[] _ids()
    {
	return __ids;
    }

    static Class snmpServiceServerOperationsClass;

    static
    Class classForName(String className)
    {
	try
	{
	    return Class.forName(className);
	}
	catch(ClassNotFoundException cnfe)
	{
	    // A missing operations class fails class initialisation with an Error rather than a
	    // checked exception.
	    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
	}
    }
}
