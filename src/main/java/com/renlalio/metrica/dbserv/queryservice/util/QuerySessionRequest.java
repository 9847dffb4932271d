package com.renlalio.metrica.dbserv.queryservice.util;

import java.util.List;

/**
 * A query session: the data source and the statements run on it in order, each with the kind of
 * result it gives.
 */
public interface QuerySessionRequest {

    void setDataSource(QueryRequestDataSourceImpl dataSource);

    QueryRequestDataSourceImpl getDataSource();

    void addStatement(QueryRequestStatement statement, QueryResultType resultType);

    /** The statements, in the order added. */
    List getStatements();

    /** The result type of each statement, in the same order. */
    List getResultTypes();
}
