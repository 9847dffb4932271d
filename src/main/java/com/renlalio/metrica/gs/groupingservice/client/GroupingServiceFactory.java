package com.renlalio.metrica.gs.groupingservice.client;

/**
 * Hands out the grouping service for a user.
 */
public final class GroupingServiceFactory {

    private static final GroupingServiceFactory INSTANCE = new GroupingServiceFactory();

    private GroupingServiceFactory() {
    }

    public static GroupingServiceFactory getInstance() {
        return INSTANCE;
    }

    /** The grouping service as the user sees it: under domain security, only the objects of the user's domains. */
    public GroupingServiceBusinessInterface create(String userId) {
        return new GroupingServiceBusiness(userId);
    }
}
