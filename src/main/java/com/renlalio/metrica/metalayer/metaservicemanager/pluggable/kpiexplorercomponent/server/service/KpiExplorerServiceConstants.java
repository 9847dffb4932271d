package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

/**
 * Class to hold JNDI reference values for various other MetaLayer beans.
 * These are used when calling out to other beans and the JNDI reference is needed
 * as input to a call to EJBHomeFactory's {@literal lookup}.
 */
public interface KpiExplorerServiceConstants {
   /**
    * Each value is passed as the first argument to EJBHomeFactory lookup, together with the Home
    * interface class of the same bean.
    */
   String META_SERVICE_JNDI_REFERENCE = "metrica/ml/core/MetaObjectService";
   String AUTOGENSERVICE_JNDI_REFERENCE = "metrica/ml/core/AutogenService";
   String KPIGROUPSERVICE_JNDI_REFERENCE = "metrica/ml/core/KpiGroupService";
   String META_TABLE_SERVICE_JNDI_REFERENCE = "metrica/ml/core/MetaTableService";

   String VENDOR_NAME_PROPERTY = "vendor-defined name";

}
