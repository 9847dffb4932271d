package com.renlalio.metrica.dbloader.lcm;

/**
 * CORBA Interface definition
 */
public interface LoadmapManagement extends LoadmapManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface LoadmapManagement
