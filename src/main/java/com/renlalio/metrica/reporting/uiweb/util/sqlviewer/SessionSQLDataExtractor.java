/*
 * Declares an empty public class that holds no state and defines no behaviour.
 */
package com.renlalio.metrica.reporting.uiweb.util.sqlviewer;

public class SessionSQLDataExtractor {
}
