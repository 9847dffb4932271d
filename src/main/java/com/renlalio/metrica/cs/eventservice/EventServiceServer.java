package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.sysmanager.SystemManager;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  CORBA interface of the event service server.
 *
 */
public interface EventServiceServer extends EventServiceServerOperations, SystemManager, IDLEntity {
} // interface EventServiceServer
