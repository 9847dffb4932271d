/*
 * Combines the operations interface with SystemManager and IDLEntity into the CORBA object type
 * that clients of this service hold.
 */
package com.renlalio.metrica.cs.selfreportingservice.server;

import com.renlalio.metrica.cs.sysmanager.SystemManager;

import org.omg.CORBA.portable.IDLEntity;

public interface SelfReportingServiceServer extends SelfReportingServiceServerOperations, SystemManager, IDLEntity { }
