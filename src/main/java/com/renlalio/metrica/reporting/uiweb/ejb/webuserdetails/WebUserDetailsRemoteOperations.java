/*
 * Servant operations for the remote bean; it inherits only EJBObject's.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public interface WebUserDetailsRemoteOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
}
