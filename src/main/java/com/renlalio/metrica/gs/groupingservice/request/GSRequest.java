package com.renlalio.metrica.gs.groupingservice.request;

import com.renlalio.metrica.gs.groupingservice.client.GroupingBusinessException;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupValue;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * The groups of the grouping service, for every user alike.
 */
public interface GSRequest extends EJBObject {

    /** The group of that name, or null if there is none. */
    GSGroupValue getGroupValue(String groupName) throws GroupingBusinessException, RemoteException;

    /** The GSGroupDataValues of the objects that are members of the group itself. */
    Collection getGroupMembers(String groupName) throws GroupingBusinessException, RemoteException;

    /** The names of the group's sub-groups. */
    Collection getSubGroupNames(GSGroupValue group) throws GroupingBusinessException, RemoteException;
}
