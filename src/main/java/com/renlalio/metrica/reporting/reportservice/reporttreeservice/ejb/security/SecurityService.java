package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security;

import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSScope;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.security.service.ServiceManager;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * Wraps the security ServiceManager bean for Report Tree Service capabilities. Each operation
 * creates its own ServiceManager and releases it in finally, whatever the outcome.
 */
public class SecurityService
{
    public void createCapability(RTSCapability capability, String instanceName ) throws SecurityServiceException
    {
    	ServiceManager serviceManager = null;
    	String	capabilityID = null;

    	/** Get capability id */
    	capabilityID = capability.toStringId();

    	/** Get capability description. If its an Instance capability, the capability description */
		/** must include the instance name (e.g. catalog name, report tree node name) */
    	String description = getDescription(capability, instanceName);

		/** Create the capability */
		try
		{
			// Created inside try so the finally block always runs; if creation throws,
			// serviceManager is still null when passed to EJBUtil.remove.
			serviceManager = ServiceManagerFactory.createServiceManager();

			/** Call Capability creation method */
			if (!serviceManager.createCapability(capabilityID, SECURITY_AREA, description.toString()))
			{
				Log.log(LogTypes.ERROR, SecurityCat.CAP_CREATE_ERR1, new String[]{capabilityID});

				// A false result from the manager is a business failure and becomes the checked
				// SecurityServiceException; remote failures below become the unchecked
				// EJBException instead.
				throw new SecurityServiceException("Capability Creation Failure: " + capabilityID);
			}
		}
		catch(RemoteException re)
		{
			Log.log(LogTypes.ERROR, re, SecurityCat.RTS_SYS_ERRX);

			throw new EJBException(re);
		}
		finally
		{
			// Runs on success and on every exception path.
			EJBUtil.remove(new ServiceManager[]{serviceManager});

			serviceManager = null;
		}

    }


    /**
     * Method to reLabel an already existing capability
     */
    public void reLabelCapability(RTSCapability capability, String instanceName) throws SecurityServiceException
    {
		// Unlike create and destroy, this updates the Capability entity through its home, so there
		// is no ServiceManager to release. A capability that cannot be found surfaces as
		// EJBException, not SecurityServiceException.
		String capabilityID = capability.toStringId();

		try
		{
			/** Must have an additional description		*/
			/** for instance (a tree node or a catalog	*/
			String description = getDescription(capability, instanceName);

			/** Find the capability and update its description */
			CapabilityFactory.getCapabilityHome().findByPrimaryKey(capabilityID).setDescription(description);
		}
		catch(RemoteException re)
		{
			Log.log(LogTypes.ERROR, re, SecurityCat.RTS_SYS_ERRX);

			throw new EJBException(re);
		}
		catch(FinderException fe)
		{
			Log.log(LogTypes.ERROR, fe, SecurityCat.RTS_SYS_ERRX);

			throw new EJBException(fe);
		}
    }


    /**
    * Method to del an already existing capability
    */
    public void destroyCapability(RTSCapability capability) throws SecurityServiceException
    {
		ServiceManager serviceManager = null;
		String capabilityID = capability.toStringId();

		/** Delete the capability */
		try
		{
			serviceManager = ServiceManagerFactory.createServiceManager();

			/** Call Capability deletion method */
			if(!serviceManager.removeCapability(capabilityID))
			{
				Log.log(LogTypes.ERROR, SecurityCat.CAP_DESTROY_ERR1, new String[]{capabilityID});

				throw new SecurityServiceException("Capability Destroy Failure: " + capabilityID);
			}
		}
		catch(RemoteException re)
		{
			Log.log(LogTypes.ERROR, re, SecurityCat.RTS_SYS_ERRX);

			throw new EJBException(re);
		}
		finally
		{
			EJBUtil.remove(new ServiceManager[]{serviceManager});

			serviceManager = null;
		}

    }


	/** Utility Method to create capability Description */
	protected String getDescription(RTSCapability capability, String instanceName)
	{
        // If action, entity and scope print as A, E and INSTANCE, instance name Sales gives "A E
        // [INSTANCE]: Sales". For other scopes instanceName is ignored; a null name on an instance
        // scope appends "null".
        StringBuffer description = new StringBuffer();
        description.append(capability.getAction().toString());
        description.append(" ");
        description.append(capability.getEntity().toString());
        description.append(" [");
        description.append(capability.getScope().toString());
        description.append("]");

		/** Add instance name for instance capability */
        if (capability.getScope() == RTSScope.INSTANCE )
        {
            description.append(": ");
            description.append(instanceName);
        }

        return (description.toString());
	}


	/** Adds capability to the given defaultUserRole */
	public void addCapabilityToDefaultUserRole(RTSCapability capability, String defaultUserRole) throws SecurityServiceException
	{
        ServiceManager serviceManager = null;
		String capabilityId = capability.toStringId();

		try
		{
			// Only remote failures are reported from this call; no result is checked.
			serviceManager = ServiceManagerFactory.createServiceManager();
			serviceManager.addCapabilityToDefaultUserRole(capabilityId, defaultUserRole);
		}
		catch (RemoteException re)
		{
			Log.log(LogTypes.ERROR, re, SecurityCat.RTS_SYS_ERRX);
			throw new EJBException(re);
		}
		finally
		{
			EJBUtil.remove(new ServiceManager[]{serviceManager});
			serviceManager = null;
		}
	}

  	/**************************/
	/** Static Data          **/
	/**************************/    
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/security/SecurityService.java reporting_r4.79.0.4:cset.001767:2:2 05/25/07 @(#)";

    /** Security area used for all capabilities in the RTS */
    private static final String SECURITY_AREA = "Report Tree Service";

}
