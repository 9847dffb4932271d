package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AbstractAccessModuleProxy;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy class for PreviewKpiComponentAccess EJB.
 *
 * @see PreviewKpiComponentAccess
 */
class PreviewKpiComponentAccessProxy extends AbstractAccessModuleProxy implements PreviewKpiComponentConstants, PreviewKpiComponentBusinessInterface{

    /**
     * Constructor.
     */
    PreviewKpiComponentAccessProxy() {
        // This JNDI name is the same string as ACCESS_MODULE_JNDI_REFERENCE in
        // PreviewKpiComponentConstants, so change both together. The home and message id classes
        // are loaded once and cached in the static fields.
        super("metrica/metalayer/metaservicemanager/persistence/PreviewKpiComponentAccess", 
                accessHomeClass != null ? accessHomeClass : 
                    (accessHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHome")),
                messageIdsClass != null ? messageIdsClass : 
                    (messageIdsClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.MessageIds")));
    }


    /**
     * Get the access module.
     *
     * @return  The access module.
     */
    private PreviewKpiComponentAccess getPreviewKpiComponentAccess() {
        // The cast throws ClassCastException if the access module is not a
        // PreviewKpiComponentAccess.
        return (PreviewKpiComponentAccess) getAccessModule();
    }


    /**
     * Get the available values for the given grouping name and network element.
     *
     * @param groupingName                   Name of the grouping.
     * @param networkObjectPackageName       Name of the package containing the network object.
     * @return                               An array of the available values, or null if the session is not valid.
     * @exception  RemoteException           Thrown if a remote problem occurs.
     * @exception  MetricaBusinessException  Thrown if some business problem occurs.
     */
    public ScopingItem[] getGroupDataValues(String groupingName, String networkObjectPackageName) throws RemoteException, MetricaBusinessException {
        Map parameters = new HashMap();
        parameters.put("searchString", groupingName);
        parameters.put("networkElement", networkObjectPackageName);
        getLogger().logMethodStart("getGroupDataValues", parameters);
        
        ScopingItem[] returnValue = null;
        // When the session is not valid, the server is not called and null is returned, so callers
        // must handle null.
        if (isSessionValid()) {

            // Call the server via the access module and return the result.
            Object handle = getLogger().startTiming("Calling getGroupDataValues");
            // RemoteException and MetricaBusinessException from the server propagate unchanged. If
            // the call throws, stopTiming is never reached.
            ScopingItem[] scopingItems = getPreviewKpiComponentAccess().getGroupDataValues(groupingName, networkObjectPackageName);
            getLogger().stopTiming(handle);

            // The result is passed to logMethodEnd below, so the end is logged on both
            // paths.
            returnValue = scopingItems;

        }

        getLogger().logMethodEnd("getGroupDataValues", returnValue);
        return returnValue;
    }

    /**
     * Gets the total number of groups for the given grouping.
     *
     * @param groupingName                   Name of the grouping.
     * @param networkObjectPackageName       Name of the package containing the network object.
     * @return                               Number of values.
     * @exception  RemoteException           Thrown if a remote problem occurs.
     * @exception  MetricaBusinessException  Thrown if some business problem occurs.
     */ 
    public int getGroupDataValuesCount(String groupingName, String networkObjectPackageName) throws RemoteException, MetricaBusinessException {
        
        Map parameters = new HashMap();
        parameters.put("searchString", groupingName);
        parameters.put("networkElement", networkObjectPackageName);
        getLogger().logMethodStart("getGroupDataValuesCount", parameters);
        
        // When the session is not valid, 0 is returned, which cannot be told apart from a grouping
        // with no values.
        int totalItems = 0;
        if (isSessionValid()) {

            // Call the server via the access module and return the result.
            Object handle = getLogger().startTiming("Calling getGroupDataValuesCount");
            totalItems = getPreviewKpiComponentAccess().getGroupDataValuesCount(groupingName, networkObjectPackageName);
            getLogger().stopTiming(handle);
        }

        // The count is boxed so it can be passed to the logger as an object.
        getLogger().logMethodEnd("getGroupDataValuesCount", new Integer(totalItems));
        return totalItems;

    }

    /**
     * Helper utility to load class.
     *
     * @param clazz  Class to load.
     */
    static Class loadClass(String clazz) {
        // This is the same helper as in the mock proxy. A missing class surfaces as
        // NoClassDefFoundError that carries only the message.
        try {
            return Class.forName(clazz);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Class of the access module home.
     */
    static Class accessHomeClass = null;


    /**
     * Class of the message ids.
     */
    static Class messageIdsClass = null;
}
