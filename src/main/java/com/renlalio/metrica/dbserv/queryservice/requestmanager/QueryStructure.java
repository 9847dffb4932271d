package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.queryservice.util.EntireQuerySequenceSessionImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QSQueryRequestException;
import com.renlalio.metrica.dbserv.queryservice.util.QSRequestException;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequest;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestDataSourceImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatement;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultType;

import java.io.Serializable;


/**
 * A query made ready for the query service: a SELECT on a data source with the parameters bound to its '?' marks.
 * generateQueryStructureResult runs it through the query service's request handler; its final action point says
 * whether the result is handed back, kept by the query service (a reference), or both.
 */
public class QueryStructure implements QueryRequest, Serializable {

    private static final String QS_REQUEST_HANDLER = "metrica/dbserv/queryservice/requestmanager/qsrequesthandler";

    private final String _dataSource;

    private final QueryRequestStatement _statement;

    private final String _username;

    private QueryParameterSet _parameters;

    private final StructureActionPoint _finalResultActionPoint = new StructureActionPoint();

    private QueryStructureResult _result;

    public QueryStructure(String dataSource, QueryRequestStatement statement, QueryParameterSet parameters, String username) {
        _dataSource = dataSource;
        _statement = statement;
        _parameters = parameters;
        _username = username;
    }

    public QueryParameterSet getQueryParameterSet() {
        return _parameters;
    }

    public void setQueryParameterSet(QueryParameterSet parameters) {
        _parameters = parameters;
    }

    public ActionPointTraverser getActionPointTraverser() {
        return new ActionPointTraverser(_finalResultActionPoint);
    }

    /**
     * Runs the query.
     *
     * @return true once the result is made
     * @throws MetricaSystemException if the query service cannot be reached or the query fails (its cause a
     *         QSQueryStructureException holding the failed QueryRequest)
     */
    public boolean generateQueryStructureResult() {
        _result = null;
        EntireQuerySequenceSessionImpl session = new EntireQuerySequenceSessionImpl();
        session.setDataSource(new QueryRequestDataSourceImpl(_dataSource));
        session.addStatement(_statement, QueryResultType.QSRESULTSET);
        try {
            QSRequestHandler handler = ((QSRequestHandlerHome)
                EJBHomeFactory.getFactory().lookup(QS_REQUEST_HANDLER, QSRequestHandlerHome.class)).create();
            try {
                QueryResult result = handler.txnsGenerateSessionResult(session, _parameters);
                QueryResultReference reference = null;
                if (_finalResultActionPoint.isReferenceRequested())
                    reference = QSQueryResultReference.store(result);
                _result = new QueryStructureResult(
                    reference == null || _finalResultActionPoint.isPhysicalResultRequested() ? result : null, reference);
            } finally {
                handler.remove();
            }
        } catch (QSRequestException e) {
            throw new MetricaSystemException("The query of the query structure failed",
                new QSQueryStructureException("The query of the query structure failed", new QSQueryRequestException(this, e)));
        } catch (Exception e) {
            throw new MetricaSystemException("The query structure could not be run: " + e, e);
        }
        return true;
    }

    public QueryStructureResult getQueryStructureResult() {
        return _result;
    }

    public String getDataSource() {
        return _dataSource;
    }

    public String getQuery() {
        return _statement.getSQL();
    }

    public String[] getParameterSequence() {
        return _statement.getParameterSequence();
    }

    public String getUsername() {
        return _username;
    }
}
