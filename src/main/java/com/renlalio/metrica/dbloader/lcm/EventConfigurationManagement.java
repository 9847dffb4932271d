/*
 * Combines the event configuration operations with a CORBA object reference type.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface EventConfigurationManagement extends EventConfigurationManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity{
}
