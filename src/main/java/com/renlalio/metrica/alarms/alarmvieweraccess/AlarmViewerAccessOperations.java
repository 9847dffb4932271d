/*
 * Combines the EJB object operations with the access-module, property-manager and alarm-viewer
 * business interfaces, and declares no operations of its own.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public interface AlarmViewerAccessOperations extends EJBObjectOperations, AccessModuleInterface,
		PropertyManagerAccessInterface, AlarmViewerAccessBusinessInterface {
}
