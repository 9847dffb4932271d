package com.renlalio.metrica.gs.groupingservice.client;

import com.renlalio.metrica.gs.groupingserviceutil.GSMainTreeNode;

import java.util.Collection;

/**
 * The grouping service for one user. Searches may hold the wildcards of WildCardHandler
 * ('*' any text, '?' one character); a search without them matches a name exactly. Under domain
 * security a user sees only the objects of the groups that are his domains and of their
 * sub-groups.
 */
public interface GroupingServiceBusinessInterface {

    boolean isDomainSecurityRequired(String userId) throws GroupingBusinessException;

    /** The names of the user's domains (groups). */
    Collection getDomainsForUser(String userId) throws GroupingBusinessException;

    /** The GSGroupDataValues of the objects of the class whose names match the search. */
    Collection getGroupDataValues(String search, String objectClass) throws GroupingBusinessException;

    int getGroupDataValuesCount(String search, String objectClass) throws GroupingBusinessException;

    /** The GSGroupDataValues of the objects of the class with the given ids. */
    Collection getValuesById(Collection objectIds, String objectClass) throws GroupingBusinessException;

    /** The GSAttributeValues of an object. */
    Collection getAttributesForObject(String objectId, String objectClass) throws GroupingBusinessException;

    Collection getChildrenForNode(GSMainTreeNode node, boolean isRoot) throws GroupingBusinessException;

    Collection getLeavesForNode(GSMainTreeNode node, String objectClass) throws GroupingBusinessException;
}
