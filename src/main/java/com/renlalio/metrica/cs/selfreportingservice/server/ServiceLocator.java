/*
 * Process-wide singleton that looks up the service's remote reference through JNDI on first
 * request and caches it for later calls. Any failure during lookup or narrowing is wrapped in
 * ServiceLocatorException. The cache stays null on failure, so the next call tries again.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import javax.naming.InitialContext;

/**
* A servicelocator for the SelfReportingServiceServer
*
*/
public class ServiceLocator
{

	public static final String SOURCE_VERSION_INFO = 
		"@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/server/ServiceLocator.java"
		+ " CS_r4.79.0.3:cset.000115:3:3 03/18/04"
		+ " @(#)";

  //SelfReportingServiceServer's remote reference
	private SelfReportingServiceServer _selfReportingServiceServer = null;


	/**
	 * Created when the class loads; getInstance hands out this single object.
	 */
	private static ServiceLocator _instance = new ServiceLocator();

	/**
	 * Private constructor; use getInstance()
	 */
	private ServiceLocator()
	{
	}

	/**
	 * Returns SelfReportingServiceServer
	 *
	 * @exception ServiceLocatorException
	 */
	public SelfReportingServiceServer getSelfReportingServiceServer()
		throws ServiceLocatorException
	{
		// Once a lookup succeeds, the reference is kept and nothing in this class clears it.
		if (_selfReportingServiceServer == null)
		{
			_selfReportingServiceServer = resolveSelfReportingServiceServer();
		}

		return _selfReportingServiceServer;
	}

	// resolve SelfReportingServiceServer
	private SelfReportingServiceServer resolveSelfReportingServiceServer()
		throws ServiceLocatorException
	{
		InitialContext ic = null;
		Object corbaObj = null;
		try
		{
			ic = new InitialContext();
			// The bound object must be a CORBA object. Any other type fails the cast below and is
			// reported as ServiceLocatorException.
			corbaObj = ic.lookup("metrica/cs/selfreportingservice/server");

			return SelfReportingServiceServerHelper.narrow( (org.omg.CORBA.Object) corbaObj);
		}
		catch (Exception e)
		{
			throw new ServiceLocatorException(
			"Could not resolve the Self Reporting Service Server", e);
		}
		finally
		{
			// The context is closed whether or not the lookup worked. A failure to close is
			// ignored, so it neither replaces the result nor hides the original exception.
			if (ic != null)
			{
				try
				{
					ic.close();
				}
				catch (javax.naming.NamingException ne)
				{
				}
			}
		}
	}

	public static ServiceLocator getInstance()
	{
		return _instance;
	}
}
