package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;

/**
 * A criterion that a report library search is made under; it is handed by value to the library
 * service with the text searched for (RLSSearchKey, ReportSearcherFactory).
 */
public class RLSSearchCriterion implements Serializable {

    private static final long serialVersionUID = 1L;
}
