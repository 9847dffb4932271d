package com.renlalio.metrica.dbserv.queryservice.util;

/**
 * The result of a query session: the rows of a QSRESULTSET statement or the outcome of a
 * SUCCESSFAILURE one.
 */
public interface QueryResult {

    QueryResultType getQueryResultType();

    boolean hasQSResultSet();

    /** @throws IllegalStateException if the result has no result set */
    QSResultSet getQSResultSet() throws IllegalStateException;

    /** @throws IllegalStateException if the result is not a success/failure one */
    boolean getBooleanResult();
}
