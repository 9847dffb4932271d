/*
 * A client stub for the bean's remote interface. It adds only its repository IDs and the resolved
 * operations class to what the inherited EJBObject stub provides.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public class _RTSSecurityBackDoorUnused_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub
	implements RTSSecurityBackDoorUnused, RTSSecurityBackDoorUnusedOperations
{
	private static String [] __ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnused:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};
	public String[] _ids() { return __ids; }

	static Class classForName(String s) {
		Class c = null;
		try { c = Class.forName(s); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
		return c;
	}

	static Class operationsClass;
	/**
	 * Resolved once, when the class initializes. If the class cannot be found, the failure appears
	 * as NoClassDefFoundError.
	 */
	public static final Class _opsClass = operationsClass != null ? operationsClass : (operationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.RTSSecurityBackDoorUnusedOperations"));
} // _RTSSecurityBackDoorUnused_Stub
