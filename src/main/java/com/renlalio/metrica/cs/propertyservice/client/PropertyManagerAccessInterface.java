package com.renlalio.metrica.cs.propertyservice.client;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.rmi.RemoteException;
import java.util.Set;

/**
 * Every method declares RemoteException, so callers must handle transport failures. getProperty
 * and findProperty declare no MetricaBusinessException, unlike getProperties. Lookups search the
 * given context and then its parents up to "/", and a result may be null.
 */
public interface PropertyManagerAccessInterface {

    /**
     * Called by "unknown" clients to obtain the name-value
     * pairs configured for the given context.
     * @param context the full path name to the context. Context separator is '/'. For example, '/com/renlalio/metrica/cs/propertyservice'
     * @return All Properties available in the root and given contexts.
     */
    public Set getProperties(String context) throws MetricaBusinessException, RemoteException;

    /**
     * Called by "unknown" clients to obtain a Property for the
     * given name and context, if any. Properties are referenced through
     * an hierarchic system. Roughly speaking, if the client is
     * looking for a name-value pair by the name of "User" in the server
     * context of '/com/renlalio/metrica/cs/propertyservice/STAGING01' and the Property
     * cannot be found in a sub-context with name-value pair, the system looks
     * up the hierarchy tree until there are no more contexts; in this case, only '/com' and '/'
     * are left. If the Property is not found in '/com', then the Property with the
     * given name in '/' is used -- and ultimately the Property can be null if the operator wishes it
     * so.
     * @param context the full path name to the context. Context separator is '/'. For example, '/com/renlalio/metrica/cs/propertyservice'
     * @param propertyName the name of the Property to use within in the given context or contexts up the tree.
     * @return the Property with the given name.
     */
    public Property getProperty(String context, String propertyName) throws RemoteException;

    /**
     * Used by methods local to the VM. Will not be called via a client VM.
     * @param context the full path name to the context. Context separator is '/'. For example, '/com/renlalio/metrica/cs/propertyservice'
     * @param propertyName the name of the Property to use within in the given context or contexts up the tree.
     * @return the property, or null if the property cannot be found.
     */
    public Property findProperty(String context, String propertyName) throws RemoteException;

}
