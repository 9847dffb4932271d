package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * A value put in place of its name wherever a report's definition holds it.
 */
public class GlobalReplacementParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    public GlobalReplacementParameter(String name, String[] value) {
        super(name, value);
    }

    public GlobalReplacementParameter(String name) {
        super(name);
    }
}
