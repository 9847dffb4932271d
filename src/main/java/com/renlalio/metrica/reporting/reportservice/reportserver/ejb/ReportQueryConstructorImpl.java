/*
 * Builds a ConstructedReportQuery locally from a ParameterDetailsSet by driving a
 * ReportMetaQueryService step by step. The parameter set is loaded into the service first, because
 * the SQL translation and column-map calls that follow take no arguments. The column map is
 * reduced to plain column id to name strings. A ChangedParameterSet then chooses between a
 * multiple-query result, when an overlay parameter is present, and a single-query result. Each
 * service call is timed through the performance logger.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructure;
import com.renlalio.metrica.metalayer.reportmetaquery.ColumnProperties;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryService;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Report Query Constructor (Implementation of IF in Local Mode )
 */
class ReportQueryConstructorImpl implements ReportQueryConstructor
{
    public final static String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportQueryConstructorImpl.java reporting_r4.79.0.4:cset.000763:2:2 08/19/04 @(#)";

    /**
     * constant for a column property to get user assigned alias.
     */
    private static final String COLUMN_PROPERTY_NAME = "name";
    /**
     * Ref to meta query service
     */
    private ReportMetaQueryService _metaQueryServiceRef;

    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------

    /**
     * ReportQueryConstructor Constructor
     *
     * @param metaQueryService reportmetaqueryservice
     */
    public ReportQueryConstructorImpl(ReportMetaQueryService metaQueryService)
    {
      // A null service is rejected here rather than failing later during construction of a query.
      ReportingUtil.checkForNull(metaQueryService);

      _metaQueryServiceRef = metaQueryService;
    }

    // -------------------------------------------------------
    // Public methods
    // -------------------------------------------------------

    /**
     * Constructs a ConstructedReportQuery object from a ParameterDetailsSet object.
     * @param pds Instance of ParameterDetailsSet
     * @return ConstructedReportQuery object
     * @exception ReportServerException
     */
    public ConstructedReportQuery constructReportQuery(ParameterDetailsSet pds) throws ReportServerException
    {
        QueryStructure QS = null;
        Map columnNameMap = null;
        // Holds a business exception caught in the try so it can be logged and converted after the
        // block.
        MetricaBusinessException mbe = null;

        try
        {
            // finished() runs only when the timed call returns normally; if it throws, that timing
            // is left open.
            Timing timing = new Timing(PerformanceLogger.LOGGER, "MetaQuery.setMetaquery");
            // Must run before translateToSQL and getColumnMap, which work on the meta query that
            // this call sets.
            _metaQueryServiceRef.setMetaquery(pds);
            timing.finished();

            timing = new Timing(PerformanceLogger.LOGGER, "MetaQuery.translateToSQL");
            QS = _metaQueryServiceRef.translateToSQL();
            timing.finished();


            timing = new Timing(PerformanceLogger.LOGGER, "MetaQuery.getColumnMap");
            Map map = _metaQueryServiceRef.getColumnMap();
            timing.finished();

            // trim down Column Map to Map<String,String> [ ColumnID -> Column Name ]
            columnNameMap = filterColumnMap(map);
        }
        catch (RemoteException re)
        {
            // Remote failures become unchecked EJBExceptions, with the cause kept.
            Log.log(LogTypes.ERROR, re, "rep_rs_rsSysErr");
            throw new javax.ejb.EJBException(re);
        }
        catch (MetricaBusinessException me)
        {
            mbe = me;
        }
        // This point is reached with mbe still null only when the whole try block completed, so QS
        // and columnNameMap are set for the code below.
        if (null != mbe)
        {
          Log.log(LogTypes.ERROR, mbe, "rep_rs_rsAppErr");
          // A ReportServerException passes through unchanged; any other business exception is
          // wrapped in ReportServerMQSException with the original as its cause.
          if (mbe instanceof ReportServerException)
          {
            throw (ReportServerException) mbe;
          }
          else
          {
            throw new ReportServerMQSException("ReportServer received application-level exception from the MetaQueryService.", mbe);
          }
        }


        // Built from both the input parameters and the translated query, and used only to decide
        // whether an overlay parameter is present.
        ChangedParameterSet cps = new ChangedParameterSet(pds, QS);

        ConstructedReportQueryImpl crq = null;
        // With an overlay, the multiple-query variant also receives the ChangedParameterSet;
        // without one, the query and column names are enough.
        if (cps.isOverlayPresent())
        {
            Log.log(LogTypes.DEBUG,"Overlay Parameter Present In ParameterSet");
            crq = new ConstructedReportMultipleQuery(QS, columnNameMap, cps);
        }
        else
        {
            crq = new ConstructedReportQueryImpl(QS, columnNameMap);
        }

        return crq;
    }

    /**
     * Filters a ColumnMap and returns a Map<String,String>
     * containing [ ColumnID -> Column Name ] data structure.
     * @param inputMap input column map to filter
     * @return filtered column map
     */
    private Map filterColumnMap(Map inputMap)
    {
        // Always returns a new map, so a null input gives an empty map rather than null.
        Map outputMap = new HashMap();

        if (null == inputMap)
        {
          return outputMap;
        }

        // Keys are cast to String and values to ColumnProperties, so entries of any other type
        // throw ClassCastException.
        Iterator i = inputMap.keySet().iterator();
        while (i.hasNext())
        {
            String oc = (String) i.next();
            String nc = oc;  // default Column name is the requested name
            ColumnProperties cp = (ColumnProperties) inputMap.get(oc);
            // For example, key "C1" with properties whose default name is "Revenue" maps to "C1" →
            // "Revenue", while "C1" with a null value keeps "C1" → "C1".
            if (null != cp)
            {
                nc = cp.getDefaultName();
            }
            outputMap.put(oc, nc);
        }
        return outputMap;
    }

}
