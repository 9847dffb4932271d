package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * The data period of a report (e.g. daily): the metacontext value whose components of the meta attributes are read.
 */
public class DataPeriodParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    public DataPeriodParameter(String name, String[] value) {
        super(name, value);
    }

    public DataPeriodParameter(String name) {
        super(name);
    }
}
