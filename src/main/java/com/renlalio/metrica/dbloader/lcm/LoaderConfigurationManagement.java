package com.renlalio.metrica.dbloader.lcm;

/**
 * Loader Configuration Management Interface
 */
public interface LoaderConfigurationManagement extends LoaderConfigurationManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
} // interface LoaderConfigurationManagement
