package com.renlalio.metrica.dbserv.queryservice.util;

/**
 * A named value bound to a statement's '?' mark, with its java.sql.Types type and scale.
 */
public interface QueryParameter {

    String getName();

    Object getObject();

    int getSQLType();

    int getSQLScale();
}
