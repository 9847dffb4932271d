package com.renlalio.metrica.dbloader.lcm;

/**
 * CORBA Interface definition
 */
public interface PropertiesManagement extends PropertiesManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface PropertiesManagement
