package com.renlalio.metrica.security.service;

import javax.rmi.PortableRemoteObject;

/**
 * Narrows an object reference found by name to the home of the security service manager.
 */
public final class ServiceManagerHomeHelper {

    private ServiceManagerHomeHelper() {
    }

    /**
     * @exception ClassCastException if the reference is no ServiceManagerHome
     */
    public static ServiceManagerHome narrow(Object obj) {
        return (ServiceManagerHome) PortableRemoteObject.narrow(obj, ServiceManagerHome.class);
    }
}
