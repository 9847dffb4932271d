package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

/**
 * Home interface for the abstract access module bean.
 */
public interface AbstractAccessModuleHome extends javax.ejb.EJBHome
{
}
