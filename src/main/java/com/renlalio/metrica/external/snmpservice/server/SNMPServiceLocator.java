/*
 * Lazily resolves the SNMP service server's CORBA reference with a JNDI lookup of the name the
 * controller binds, and caches it in a singleton. After the first successful lookup,
 * getSNMPServiceServer returns the stored reference without checking that the server is still
 * alive. Any lookup or narrow failure becomes ServiceLocatorSystemException, which the controller
 * treats as a stopped server.
 */
package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.util.error.ServiceLocatorSystemException;
import com.renlalio.metrica.external.snmpservice.common.SNMPServiceConstants;

import javax.naming.InitialContext;

public class SNMPServiceLocator
{

    private SNMPServiceServer     _snmpServiceServer = null;
    public static final String    SOURCE_VERSION_INFO= "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/server/SNMPServiceLocator.java external_r4.79.0.1:cset.000509:3:3 05/28/04 @(#)";

    private static SNMPServiceLocator _instance      = new SNMPServiceLocator();

    private SNMPServiceLocator() {}

    public SNMPServiceServer getSNMPServiceServer()
    {
        if (_snmpServiceServer == null)
        {
            _snmpServiceServer = resolveSNMPServiceServer();
        }

        return _snmpServiceServer;
    }

    private SNMPServiceServer resolveSNMPServiceServer()
    {
        Object objRef = null;
        javax.naming.Context ctx = null;

        try
        {
            ctx = new InitialContext();

            objRef = ctx.lookup(SNMPServiceConstants.SNMP_SERVICE_JNDI_REFERENCE);

            // The looked-up object must be a CORBA object; a failed cast or narrow ends in the
            // catch below.
            return SNMPServiceServerHelper.narrow((org.omg.CORBA.Object) objRef);
        }
        catch (Exception e)
        {
            throw new ServiceLocatorSystemException("Could not resolve the SNMP Service Server");
        }
        finally
        {
            // The context is closed on both success and failure. A close error is ignored so it
            // cannot hide the returned reference or the lookup exception.
            if (ctx != null)
            {
                try
                {
                    ctx.close();
                }
                catch (javax.naming.NamingException ne)
                {
                }
            }
        }
    }

    public static SNMPServiceLocator getInstance()
    {
        return _instance;
    }
}
