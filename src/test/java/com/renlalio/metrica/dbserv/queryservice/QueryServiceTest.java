package com.renlalio.metrica.dbserv.queryservice;

import static org.junit.jupiter.api.Assertions.*;

import com.renlalio.metrica.TestDatabase;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandler;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandlerHome;
import com.renlalio.metrica.dbserv.queryservice.util.EntireQuerySequenceSessionImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QSQueryRequestStatementException;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterBaseImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestDataSourceImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatement;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementSettingsImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultType;
import com.renlalio.metrica.dbserv.queryservice.util.QuerySessionRequest;
import com.renlalio.metrica.dbserv.queryservice.util.QueryType;

import java.sql.SQLException;
import java.sql.Types;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The query service's request handler, looked up and driven as the SP registry (061) and the KPI editor (071) do. */
class QueryServiceTest {

    static final String DS = "serial://datasources/metrica/MetricaAdministration";

    @BeforeAll
    static void database() {
        TestDatabase.use();
    }

    static QSRequestHandler handler() throws Exception {
        return ((QSRequestHandlerHome) EJBHomeFactory.getFactory()
            .lookup("metrica/dbserv/queryservice/requestmanager/qsrequesthandler", QSRequestHandlerHome.class)).create();
    }

    static QuerySessionRequest session(QueryRequestStatement statement, QueryResultType type) {
        QuerySessionRequest session = new EntireQuerySequenceSessionImpl();
        session.setDataSource(new QueryRequestDataSourceImpl(DS));
        session.addStatement(statement, type);
        return session;
    }

    static QueryResult run(QueryType type, String sql) throws Exception {
        QueryRequestStatement statement = new QueryRequestStatementImpl(type, sql);
        statement.setParameterSequence(null);
        return handler().txrnGenerateSessionResult(session(statement, QueryResultType.SUCCESSFAILURE), null);
    }

    @Test
    void createsSelectsWithParametersAndDrops() throws Exception {
        QueryResult created = run(QueryType.CREATE, "CREATE TABLE qs_test_functions (function_name VARCHAR(40), arg_list VARCHAR(40))");
        assertTrue(created.getQueryResultType().isSuccessFailure());
        assertTrue(created.getBooleanResult());
        QueryRequestStatement insert = new QueryRequestStatementImpl(QueryType.CREATE, "INSERT INTO qs_test_functions VALUES (?, ?)");
        insert.setParameterSequence(new String[] {"f", "a"});
        for (String[] row : new String[][] {{"avg", "a"}, {"max", "b"}, {"min", "c"}}) {
            QueryParameterSet values = new QueryParameterSet();
            values.addQueryParameter(new QueryParameterBaseImpl("f", row[0], Types.VARCHAR, 0));
            values.addQueryParameter(new QueryParameterBaseImpl("a", row[1], Types.VARCHAR, 0));
            handler().txrnGenerateSessionResult(session(insert, QueryResultType.SUCCESSFAILURE), values);
        }

        // rows numbered from 1; parameters bound by name in the statement's sequence
        QueryRequestStatement select = new QueryRequestStatementImpl(QueryType.SELECT,
            "select * from qs_test_functions where function_name <> ? order by function_name, arg_list");
        select.setParameterSequence(new String[] {"skip"});
        QueryRequestStatementSettingsImpl settings = new QueryRequestStatementSettingsImpl();
        settings.setMaxRows(0);
        select.setStatementSettings(settings);
        QueryParameterSet parameters = new QueryParameterSet();
        parameters.addQueryParameter(new QueryParameterBaseImpl("skip", "min", Types.VARCHAR, 0));
        QueryResult selected = handler().txnsGenerateSessionResult(session(select, QueryResultType.QSRESULTSET), parameters);
        assertTrue(selected.hasQSResultSet());
        QSResultSet rows = selected.getQSResultSet();
        assertEquals(2, rows.getRowCount());
        assertEquals(2, rows.getColumnCount());
        assertArrayEquals(new Object[] {"avg", "a"}, rows.getRowData(1));
        assertArrayEquals(new Object[] {"max", "b"}, rows.getRowData(2));
        assertFalse(rows.isRowCountRestrictedByMaxRows());
        assertThrows(IllegalStateException.class, selected::getBooleanResult);

        // a maximum row count cuts the rows and says so
        settings.setMaxRows(1);
        QSResultSet cut = handler().txrnGenerateSessionResult(session(select, QueryResultType.QSRESULTSET), parameters).getQSResultSet();
        assertEquals(1, cut.getRowCount());
        assertTrue(cut.isRowCountRestrictedByMaxRows());

        assertTrue(run(QueryType.DROP, "DROP TABLE qs_test_functions").getBooleanResult());
    }

    @Test
    void aFailingStatementReachesTheCallerWithItsSQLException() throws Exception {
        QSQueryRequestStatementException failure = assertThrows(QSQueryRequestStatementException.class,
            () -> run(QueryType.DROP, "DROP TABLE qs_no_such_table"));
        assertInstanceOf(SQLException.class, failure.getException());
        assertEquals("DROP TABLE qs_no_such_table", failure.getQueryRequestStatement().getSQL());

        // a statement of a transaction that fails undoes the ones before it
        run(QueryType.CREATE, "CREATE TABLE qs_test_tx (n INT)");
        QuerySessionRequest session = new EntireQuerySequenceSessionImpl();
        session.setDataSource(new QueryRequestDataSourceImpl(DS));
        QueryParameterSet values = new QueryParameterSet();
        values.addQueryParameter(new QueryParameterBaseImpl("one", "1", Types.VARCHAR, 0));
        values.addQueryParameter(new QueryParameterBaseImpl("bad", "x", Types.VARCHAR, 0));
        for (String name : new String[] {"one", "bad"}) {
            QueryRequestStatement insert = new QueryRequestStatementImpl(QueryType.CREATE, "INSERT INTO qs_test_tx VALUES (?)");
            insert.setParameterSequence(new String[] {name});
            session.addStatement(insert, QueryResultType.SUCCESSFAILURE);
        }
        assertThrows(QSQueryRequestStatementException.class, () -> handler().txrnGenerateSessionResult(session, values));
        QuerySessionRequest count = session(new QueryRequestStatementImpl(QueryType.SELECT, "SELECT COUNT(*) FROM qs_test_tx"),
            QueryResultType.QSRESULTSET);
        assertEquals(0L, ((Number) handler().txnsGenerateSessionResult(count, null).getQSResultSet().getRowData(1)[0]).longValue());
        run(QueryType.DROP, "DROP TABLE qs_test_tx");
    }
}
