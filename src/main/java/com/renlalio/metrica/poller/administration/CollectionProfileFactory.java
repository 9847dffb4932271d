package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.profiles.CollectionProfile;
import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.poller.profiles.ProfileAssociation;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * CollectionProfileFactory class.  This class builds a CollectionProfile from
 * a List of PopulatedProfileAssociations
 */

class CollectionProfileFactory {
    /**************************************************************************
    * Static method to create a CollectionProfile
    *************************************************************************/
    public static CollectionProfile create(PopulatedProfile profile)
    throws RemoteException {
        CollectionProfile collectionProfile = new CollectionProfile(profile.getProfileId());

        //copy each association, moving list of agents
        Vector associations = profile.getAssociations();
        Vector collectionAssociations = new Vector();

        // One map for the whole profile, so an agent named by several associations appears once,
        // with later associations merged into it.
        HashMap agentMap = new HashMap(); //This is where agents are updated
        
        Iterator it = associations.iterator();
        while (it.hasNext()) {
            // Associations keep the profile's order.
            collectionAssociations.add(CollectionAssociationFactory.create((ProfileAssociation)it.next(), agentMap));
        }

        collectionProfile.setAssociations(collectionAssociations);
        collectionProfile.setUniqueAgents(agentMap);
        return (collectionProfile);
    }

}
