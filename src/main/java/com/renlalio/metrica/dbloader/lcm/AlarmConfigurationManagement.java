/*
 * CORBA object type that exposes the four alarm configuration operations remotely.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface AlarmConfigurationManagement extends AlarmConfigurationManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface AlarmConfigurationManagement
