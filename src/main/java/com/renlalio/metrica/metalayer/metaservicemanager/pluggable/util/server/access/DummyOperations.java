/*
 * Operations of the remote object, adding nothing beyond EJBObjectOperations.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public interface DummyOperations extends EJBObjectOperations {

}
