package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import java.rmi.RemoteException;

/**
 * Operations of bean: com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler
 */
public
interface ReportQueryConstructorRequestHandlerOperations extends com.inprise.ejb.javax.ejb.EJBObjectOperations {
   /**
    * Constructs the report query for the given user and parameter details.
    */
   public
   ConstructedReportQuery
   constructReportQuery(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails arg0,
                        com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet arg1)
       throws RemoteException, ReportServerException;
}
