/*
 * A UserDetails whose user ID, user name and session ID are fixed strings, and whose capabilities
 * are kept in a map keyed by each capability's toStringId. The constructor fills the map from a
 * list, addCapability adds more, and hasCapability checks the ID against the map's keys.
 * getUserDetailsSession throws.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserDetailsConfigurable implements UserDetails
{
    private Map _capabilityMap = new HashMap();

    /**
     * Every element must be an RTSCapability, or the cast fails. When two capabilities share an
     * ID, the later one replaces the earlier.
     */
    public UserDetailsConfigurable(List capabilityList)
    {
        for(Iterator i = capabilityList.iterator(); i.hasNext();)
        {
            RTSCapability capability = (RTSCapability)i.next();

            _capabilityMap.put(capability.toStringId(), capability);
        }
    }

    public void addCapability(RTSCapability capability)
    {
        _capabilityMap.put(capability.toStringId(), capability);
    }

    public String getUserId()
    {
        return "BackDoorUserId";
    }

    public String getUsername()
    {
        return "BackDoorUserName";
    }

    public String getUserSessionId()
    {
        return "BackDoorUserSessionId";
    }

    /**
     * Only the ID string is compared, never the capability objects.
     */
    public boolean hasCapability(String capabilityId)
    {
        return _capabilityMap.containsKey(capabilityId);
    }

    public UserDetailsInterface getUserDetailsSession()
    {
        throw new UnsupportedOperationException("Method getUserDetailsSession() not yet implemented.");
    }
}
