package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import com.renlalio.metrica.dbserv.queryservice.connectionmanager.QSConnectionManagerStore;
import com.renlalio.metrica.dbserv.queryservice.util.QSQueryRequestStatementException;
import com.renlalio.metrica.dbserv.queryservice.util.QSRequestException;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSetImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSetMetaColumn;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameter;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatement;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultType;
import com.renlalio.metrica.dbserv.queryservice.util.QuerySessionRequest;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The query service's request handler (stateless session bean): runs the statements of a
 * session in order on one connection of the session's data source, binding the named
 * parameters of each statement's parameter sequence, and gives the result of the last one.
 */
public class QSRequestHandlerBean implements SessionBean {

    public void ejbCreate() {
    }

    public QueryResult txrnGenerateSessionResult(QuerySessionRequest session, QueryParameterSet parameters)
        throws QSRequestException {
        return generateSessionResult(session, parameters, true);
    }

    public QueryResult txnsGenerateSessionResult(QuerySessionRequest session, QueryParameterSet parameters)
        throws QSRequestException {
        return generateSessionResult(session, parameters, false);
    }

    private QueryResult generateSessionResult(QuerySessionRequest session, QueryParameterSet parameters,
                                              boolean transaction) throws QSRequestException {
        if (session.getDataSource() == null || session.getStatements().isEmpty())
            throw new QSRequestException("The query session has no data source or no statement", null);
        Connection connection;
        try {
            connection = new QSConnectionManagerStore()
                .getDataSourceConnectionManager(session.getDataSource().getName()).getManagedConnection();
        } catch (RuntimeException e) {
            throw new QSRequestException("Cannot connect to " + session.getDataSource(), e);
        }
        try {
            connection.setAutoCommit(!transaction);
            QueryResult result = null;
            List statements = session.getStatements();
            for (int i = 0; i < statements.size(); i++)
                result = run(connection, (QueryRequestStatement) statements.get(i),
                             (QueryResultType) session.getResultTypes().get(i), parameters);
            if (transaction)
                connection.commit();
            return result;
        } catch (SQLException e) {
            if (transaction)
                rollback(connection);
            throw new QSRequestException("Cannot run the query session on " + session.getDataSource(), e);
        } catch (QSRequestException e) {
            if (transaction)
                rollback(connection);
            throw e;
        } finally {
            try {
                connection.close();
            } catch (SQLException e) {
                // the connection is dropped anyway
            }
        }
    }

    private QueryResult run(Connection connection, QueryRequestStatement statement, QueryResultType resultType,
                            QueryParameterSet parameters) throws QSRequestException {
        try (PreparedStatement ps = connection.prepareStatement(statement.getSQL())) {
            String[] sequence = statement.getParameterSequence();
            for (int i = 0; sequence != null && i < sequence.length; i++) {
                QueryParameter parameter = parameters == null ? null : parameters.getQueryParameter(sequence[i]);
                if (parameter == null)
                    throw new QSQueryRequestStatementException(statement,
                        new SQLException("No value for the parameter " + sequence[i]));
                ps.setObject(i + 1, parameter.getObject(), parameter.getSQLType(), parameter.getSQLScale());
            }
            if (resultType.isSuccessFailure()) {
                ps.execute();
                return new QueryResultImpl(true, ps.getUpdateCount());
            }
            int maxRows = statement.getStatementSettings() == null ? 0 : statement.getStatementSettings().getMaxRows();
            if (maxRows > 0)
                ps.setMaxRows(maxRows + 1);
            Date fetchDate = new Date();
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                int columns = meta.getColumnCount();
                List metaColumns = new ArrayList();
                for (int c = 1; c <= columns; c++)
                    metaColumns.add(new QSResultSetMetaColumn(meta.getColumnLabel(c), meta.getColumnType(c)));
                List rows = new ArrayList();
                boolean restricted = false;
                while (rs.next()) {
                    if (maxRows > 0 && rows.size() == maxRows) {
                        restricted = true;
                        break;
                    }
                    Object[] row = new Object[columns];
                    for (int c = 0; c < columns; c++)
                        row[c] = rs.getObject(c + 1);
                    rows.add(row);
                }
                return new QueryResultImpl(new QSResultSetImpl(metaColumns, rows, restricted, fetchDate, new Date()));
            }
        } catch (SQLException e) {
            throw new QSQueryRequestStatementException(statement, e);
        }
    }

    private static void rollback(Connection connection) {
        try {
            connection.rollback();
        } catch (SQLException e) {
            // the failure being reported is the first one
        }
    }

    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
