package com.renlalio.metrica.dbserv.queryservice.util;

/**
 * One SQL statement of a query session. The parameter sequence names, in the order of the
 * statement's '?' marks, the parameters of the session's QueryParameterSet that are bound to them
 * (null: the statement has no parameters).
 */
public interface QueryRequestStatement {

    QueryType getQueryType();

    String getSQL();

    void setParameterSequence(String[] parameterNames);

    String[] getParameterSequence();

    void setStatementSettings(QueryRequestStatementSettings settings);

    QueryRequestStatementSettings getStatementSettings();
}
