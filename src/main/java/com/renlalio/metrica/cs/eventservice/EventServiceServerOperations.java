/*
 * Adds a channel lookup by event type to the inherited system-manager operations.
 */
package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.sysmanager.SystemManagerOperations;

import org.omg.CosNotification.EventType;

public interface EventServiceServerOperations extends SystemManagerOperations
{
    String[] findAllNamesOfChannelsOffering( EventType req_event_type );
}
