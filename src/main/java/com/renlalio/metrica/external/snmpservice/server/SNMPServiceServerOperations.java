package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.sysmanager.SystemManagerOperations;

/**
 * This Operation Interface extends SystemManagerOperations; all its operations come from there.
 *
 */

public interface SNMPServiceServerOperations
  extends SystemManagerOperations
{
}
