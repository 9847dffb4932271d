/*
 * CORBA reference type carrying the operations from BlockManagementOperations.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface BlockManagement extends BlockManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface BlockManagement
