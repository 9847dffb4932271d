/*
 * Remote bean interface that adds nothing to EJBObject.
 */
package com.renlalio.metrica.reporting.uiweb.ejb.webuserdetails;

public interface WebUserDetailsRemote extends javax.ejb.EJBObject
{
}
