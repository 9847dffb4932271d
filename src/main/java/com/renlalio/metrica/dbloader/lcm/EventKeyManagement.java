/*
 * The CORBA object type for event key management, combining its operations with CORBA object
 * behaviour.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface EventKeyManagement extends EventKeyManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface EventKeyManagement
