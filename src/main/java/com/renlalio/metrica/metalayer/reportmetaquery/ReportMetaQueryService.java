package com.renlalio.metrica.metalayer.reportmetaquery;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructure;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * The report meta query service (stateful session bean): turns a report's meta query, given as its parameter set,
 * into a query over the tables and columns the meta layer maps its meta attributes to.
 */
public interface ReportMetaQueryService extends EJBObject {

    /** The meta query to translate. */
    void setMetaquery(ParameterSet parameterSet) throws RemoteException, MetricaBusinessException;

    /** The query of the meta query set last. */
    QueryStructure translateToSQL() throws RemoteException, MetricaBusinessException;

    /** The columns of the translated query: "1", "2", ... to their ColumnProperties. */
    Map getColumnMap() throws RemoteException, MetricaBusinessException;

    /** The names of the tables the translated query reads. */
    Collection getPerformanceTableList() throws RemoteException, MetricaBusinessException;
}
