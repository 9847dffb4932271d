package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security;

import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSScope;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

/**
 * Answers capability checks for one user, accepting any stronger action or broader entity the user
 * holds in place of the one requested.
 */
public class SecurityServiceUser
{
    /**
     * Constructor, takes as an argument the handle to the user being checked for capabilities.
     */
    public SecurityServiceUser(UserDetails pUserDetails)
    {
        userDetails = pUserDetails;
    }


    /**
     * Main method to check if user has capability
     */
    public boolean isCapable(RTSCapability pCapability) throws SecurityServiceException
    {
        boolean isCapable = false;

        /** If requested capability is an Instance capability, actions and */
        /** entities applicable to the instance must be considered		*/
        RTSScope scope = pCapability.getScope();
        // A non-instance request skips the global checks entirely and makes one check per action.
        boolean isInstance = (scope == RTSScope.INSTANCE);
        String entityId = pCapability.getEntityId();

        /** Get all super actions for each of the actions			*/
        /** So that, if user is capable of a higher action than		*/
        /** the required action, it shall consider that as well.	*/
        RTSAction[] actions = pCapability.getAction().getSuperSetActions();
        RTSEntity[] entities = pCapability.getEntity().getSuperEntities();
        RTSCapability capability = null;
        String capabilityStr = null;

        RTSAction action;
        RTSEntity entity;

        // Both loops stop at the first match. On an instance request every action and super entity
        // pair is tried as a global capability, while the exact scope and entity id are tried only
        // with the first entity. Example: 2 actions and 3 entities give at most 6 global and 2
        // scoped checks.
        for (int i=0; i<actions.length && !isCapable; i++)
        {
            action = actions[i];

            for (int j=0; j<entities.length && !isCapable; j++)
            {
                entity = entities[j];

                /** Check if GLOBAL capability for the action/entity exists */
                if (isInstance)
                {
	                capability = RTSCapability.getGlobalCapability(action, entity);
                    capabilityStr = capability.toStringId();
                    isCapable = userDetails.hasCapability(capabilityStr);
                }

                /** If GLOBAL capability does not exist, check if INSTANCE */
                /** checking capability... Check only for the original      */
                /** entity. i.e. Iterate this block only once, j==0        */
                if (j==0 && !isCapable)
                {
	                // Keeps the requested scope and entity id, so only this exact instance or
	                // scope matches here.
	                capability = new RTSCapability(action, entity, scope, entityId);
                    capabilityStr = capability.toStringId();
                    isCapable = userDetails.hasCapability(capabilityStr);
                }
            }
        }

		return isCapable;
    }


    /**************************/
    /** Instance Data        **/
    /**************************/
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/security/SecurityServiceUser.java reporting_r4.79.0.4:aset.002312:1:1 03/15/04 @(#)";
    private UserDetails userDetails;	// The user that is trying to do this action
}
