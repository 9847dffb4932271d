/*
 * Joins the loader operations with CORBA object behaviour for remote references.
 */
package com.renlalio.metrica.dbloader.lcm;

public interface LoaderManagement extends LoaderManagementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface LoaderManagement
