package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * The most rows a report's query may give.
 */
public class MaxRowsParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    public MaxRowsParameter(String name, String[] value) {
        super(name, value);
    }

    public MaxRowsParameter(String name) {
        super(name);
    }
}
