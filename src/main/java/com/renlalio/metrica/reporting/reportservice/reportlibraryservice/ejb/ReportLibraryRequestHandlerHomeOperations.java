/*
 * Adds the home's no-argument creation operation to the inherited EJB home operations, and the POA
 * skeleton dispatches it by index.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ReportLibraryRequestHandlerHomeOperations
    extends EJBHomeOperations
{
    ReportLibraryRequestHandler create()
        throws RemoteException, CreateException;
}
