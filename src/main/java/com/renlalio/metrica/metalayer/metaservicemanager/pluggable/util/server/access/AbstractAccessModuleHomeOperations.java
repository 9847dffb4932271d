/*
 * Declares no operations of its own, so the home offers only those inherited from
 * EJBHomeOperations.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

public interface AbstractAccessModuleHomeOperations extends EJBHomeOperations {
} // interface AbstractAccessModuleHomeOperations
