/*
 * Client-side reference type that combines the data source operations with CORBA object behaviour.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface DataSourceManagement
  extends DataSourceManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{ 
}
