package com.renlalio.metrica.dbloader.lcm;

/**
 *
 *  This class defines the CORBA object that handles the management of Relations.
 *
 *
 */
public interface RelationsManagement
        extends com.renlalio.metrica.dbloader.lcm.RelationsManagementOperations,
                org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
