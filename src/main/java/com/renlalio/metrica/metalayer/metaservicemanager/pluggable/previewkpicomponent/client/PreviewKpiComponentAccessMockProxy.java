package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AbstractAccessModuleMockProxy;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * Mock Proxy class for PreviewKpiComponentAccess EJB.
 * 
 * @see PreviewKpiComponentAccess
 */
class PreviewKpiComponentAccessMockProxy extends AbstractAccessModuleMockProxy implements PreviewKpiComponentConstants, 
                                                                                            PreviewKpiComponentBusinessInterface{

    /**
     * Class of the message ids.
     */
    static Class messageIdsClass;

    /**
     * Constructor.
     */
    PreviewKpiComponentAccessMockProxy() {
        // The MessageIds class is loaded by its name once and cached in the static field for later
        // constructions. Moving or renaming MessageIds fails only at run time, with
        // NoClassDefFoundError.
        super(messageIdsClass != null ? messageIdsClass : 
                (messageIdsClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.MessageIds")));
    }


    /**
     * Get the available values for the given grouping name and network element.
     *
     * @param groupingName                   Name of the grouping.
     * @param networkObjectPackageName       Name of the package containing the network object.
     * @return                               An array of the available values.
     * @exception  RemoteException           Thrown if a remote problem occurs.
     * @exception  MetricaBusinessException  Thrown if some business problem occurs.
     */
    public ScopingItem[] getGroupDataValues(String groupingName, String networkObjectPackageName) throws RemoteException, MetricaBusinessException {
        
        // This map is used only for logging. The keys match the real proxy so both produce the
        // same log output.
        Map parameters = new HashMap();
        parameters.put("searchString", groupingName);
        parameters.put("networkElement", networkObjectPackageName);
        getLogger().logMethodStart("getGroupDataValues (mock)", parameters);

        // Ignore the parameters for this mock implementation.
        ScopingItem[] scopingItems = new ScopingItem[50];
        // This always yields 50 items, "name 0"/"id 0" through "name 49"/"id 49", whatever the
        // arguments are.
        for (int i = 0; i < scopingItems.length; i++) {
            scopingItems[i] = new ScopingItem("name " + i, "id " + i, true);
        }

        // Log the return and return it.
        getLogger().logMethodEnd("getGroupDataValues (mock)", scopingItems);
        return scopingItems;
    }

    /**
     * This always returns 0 and does not log, whatever the arguments are.
     */
    public int getGroupDataValuesCount(String groupingName, String networkObjectPackageName){
        return 0;
    }

    /**
     * Helper utility to load class.
     *
     * @param clazz  Class to load.
     */
    static Class loadClass(String clazz) {
        try {
            return Class.forName(clazz);
        }
        catch (ClassNotFoundException e) {
            // The checked exception becomes an Error, so constructor argument expressions can call
            // this without a try block. Only the message is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
