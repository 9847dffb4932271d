package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.sysmanager.SystemManager;

import org.omg.CORBA.portable.IDLEntity;

/**
 * <code>com.renlalio.metrica.dbloader.lcm.LCMInterface.java</code>
 * <p>
 * The main CORBA interface of the Loader Configuration Manager, combining all of its
 * management interfaces.
 */
public interface LCMInterface extends LCMInterfaceOperations, org.omg.CORBA.Object,
		IDLEntity, AlarmConfigurationManagement, DataSourceManagement,
		EventConfigurationManagement, EventKeyManagement, LoaderConfigurationManagement,
		LoaderManagement, LoadmapManagement, RelationsManagement, PropertiesManagement,
		BlockManagement, SystemManager {
}
