/*
 * Looks up the ServiceManager home object under a fixed JNDI reference, narrows it to the home
 * type and creates a new ServiceManager bean on every call. Naming, remote and create failures are
 * each logged under the package's generic system-error key and rethrown as unchecked EJBException,
 * so a caller gets either a live bean or a runtime failure. The callers in SecurityService release
 * the returned bean themselves in their finally blocks.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/** Beware of importing this class.  This is private, and should not be used outside of this  */
/** package                                                                                  */
class ServiceManagerFactory
{
    /**
     * <p><b>Description:</b> <i>Returns a ServiceManager Bean</i><br>
     *                       <br><i>The JNDI name for this Home Object:</i><br>
     *                       <i>java:comp/env/ejb/security/ServiceManager</i></p>
     */
    public static ServiceManager createServiceManager()
    {
    	Object objref = null;
		ServiceManagerHome securityServiceManagerHome = null;
        ServiceManager securityServiceManager = null;

    	try
    	{
			/** Obtain the Home object */
    		objref = EJBHomeFactory.getFactory().lookup(EJB_REF, serviceManagerHomeClass == null ? serviceManagerHomeClass = loadClass("com.renlalio.metrica.security.service.ServiceManagerHome") : serviceManagerHomeClass);

			securityServiceManagerHome = (ServiceManagerHome) PortableRemoteObject.narrow(objref, serviceManagerHomeClass == null ? serviceManagerHomeClass = loadClass("com.renlalio.metrica.security.service.ServiceManagerHome") : serviceManagerHomeClass);

			// The bean is not cached, so each call hands the caller its own bean to remove.
			securityServiceManager = securityServiceManagerHome.create();

			return securityServiceManager;
    	}
		catch (NamingException ne)
    	{
			/** Log the error */
			Log.log(LogTypes.ERROR, ne, SecurityCat.RTS_SYS_ERRX);

			throw new EJBException(ne);
		}
		catch(RemoteException re)
		{
			/** Log the error */
			Log.log(LogTypes.ERROR, re, SecurityCat.RTS_SYS_ERRX);

			throw new EJBException(re);
		}
		catch(CreateException ce)
		{
			/** Log the system error */
			Log.log(LogTypes.ERROR, ce, SecurityCat.RTS_SYS_ERRX);

			throw new EJBException(ce);
		}
	}

	/**************************/
	/** Static Data          **/
	/**************************/
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/security/ServiceManagerFactory.java reporting_r4.79.0.4:aset.002313:1:1 03/15/04 @(#)";
	private static final String EJB_REF = "java:comp/env/ejb/security/ServiceManager";
	/**
	 * Stays null until the first lookup, then holds the Class for all later calls.
	 */
	static Class serviceManagerHomeClass;

	static Class loadClass(String pClassName)
	{
		try
		{
			return Class.forName(pClassName);
		}
		catch(ClassNotFoundException e)
		{
			// Rethrown as an Error, so it passes by the EJBException handlers in
			// createServiceManager.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
