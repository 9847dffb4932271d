/*
 * Remote EJB interface with no business methods of its own.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public interface Dummy extends javax.ejb.EJBObject
{
}
