package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.security.access.AccessModuleInterface;

import javax.ejb.EJBObject;

/**
 * The <b>AlarmViewerAccess</b> bean interface used by Alarm Viewer business logic.
 *
 */
public interface AlarmViewerAccess extends EJBObject, 
                                           AccessModuleInterface, 
                                           PropertyManagerAccessInterface, 
                                           AlarmViewerAccessBusinessInterface
{
}
