package com.renlalio.metrica.dbserv.queryservice.util;

import java.util.Date;

/**
 * The result of a query session: the rows of a QSRESULTSET statement or the outcome (and update
 * count) of a SUCCESSFAILURE one.
 */
public interface QueryResult {

    QueryResultType getQueryResultType();

    /** The type the session asked for. */
    QueryResultType whatTypeWasRequested();

    boolean derivedFromResultSet();

    boolean hasQSResultSet();

    /** @throws IllegalStateException if the result has no result set */
    QSResultSet getQSResultSet() throws IllegalStateException;

    boolean hasQSResultSetSize();

    /** @throws IllegalStateException if the result has no result set */
    long getQSResultSetSize() throws IllegalStateException;

    /** @throws IllegalStateException if the result is not a success/failure one */
    boolean getBooleanResult();

    boolean derivedFromUpdateCount();

    boolean hasUpdateCount();

    /** @throws IllegalStateException if the statement gave no update count */
    int getUpdateCount() throws IllegalStateException;

    /** The result set, or the success/failure as a Boolean. */
    Object getResultObject();

    /** The result in a form that can be handed to another JVM. */
    QueryResult getPortableFormat();

    boolean hasResultSetId();

    /** @throws IllegalStateException if the result is not kept by the query service */
    ResultSetId getResultSetId();

    /** Whether the session succeeded. */
    boolean getSuccessFailure();

    /** When the result was made. */
    Date getQueryResultDate();

    /** When the data of the result was read. */
    Date getResultEstablishmentDate();
}
