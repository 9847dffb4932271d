package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * The number of rows a report keeps, the first in its sort order.
 */
public class TopNParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    public TopNParameter(String name, String[] value) {
        super(name, value);
    }

    public TopNParameter(String name) {
        super(name);
    }
}
