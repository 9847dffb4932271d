package com.renlalio.metrica.cs.sysmanager;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL interface SystemManager, repository id
 * IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0.
 */
public interface SystemManager extends SystemManagerOperations, org.omg.CORBA.Object, IDLEntity
{
}
