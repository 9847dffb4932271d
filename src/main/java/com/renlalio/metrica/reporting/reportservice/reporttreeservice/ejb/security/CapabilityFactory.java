package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.security.service.CapabilityHome;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

class CapabilityFactory
{
	/** Beware of importing this class.  This is private, and should not be used outside of this  */
	/** package                                                                                  */
    /**
     * <p><b>Description:</b> <i>Returns a Capability Home Object</i><br>
     *                       <br><i>The JNDI name for this Home Object:</i><br>
     *                       <i>java:comp/env/ejb/security/Capability</i></p>
     */
    public static CapabilityHome getCapabilityHome()
    {
		Object objref = null;

    	// The home class is loaded on first use and cached in capabilityHomeClass, so the lookup
    	// and the narrow share one Class. narrow is needed because the reference may be a remote
    	// stub that a plain cast would not accept.
    	try
    	{
			/** Look up the Capability Home Object */
    		objref = EJBHomeFactory.getFactory().lookup(EJB_REF, capabilityHomeClass == null ? capabilityHomeClass = loadClass("com.renlalio.metrica.security.service.CapabilityHome") : capabilityHomeClass);

			/** Return the Home object */
	    	return (CapabilityHome) PortableRemoteObject.narrow(objref, capabilityHomeClass == null ? capabilityHomeClass = loadClass("com.renlalio.metrica.security.service.CapabilityHome") : capabilityHomeClass);
    	}
		catch (NamingException ne)
    	{
			Log.log(LogTypes.ERROR, ne, SecurityCat.RTS_SYS_ERRX);

			// Naming failures are logged, then rethrown as the unchecked EJBException, so callers
			// never handle a checked exception here.
			throw new EJBException(ne);
		}
    }


	/**************************/
	/** Static Data          **/
	/**************************/
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/security/CapabilityFactory.java reporting_r4.79.0.4:aset.002308:1:1 03/15/04 @(#)";
	private static final String EJB_REF = "java:comp/env/ejb/security/Capability";
	/**
	 * Null until the first lookup fills it through loadClass.
	 */
	static Class capabilityHomeClass;

	static Class loadClass(String pClassName)
	{
		try
		{
			return Class.forName(pClassName);
		}
		catch(ClassNotFoundException e)
		{
			// A missing home interface is a deployment error, so it surfaces as an Error, not a
			// checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

 }
