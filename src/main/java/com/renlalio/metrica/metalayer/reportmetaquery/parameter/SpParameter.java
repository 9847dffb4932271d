package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * An argument of the stored procedure of a stored-procedure report, with the data source the procedure runs on.
 */
public class SpParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    private String dataSourceName;

    public SpParameter(String name, String[] value) {
        super(name, value);
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public SpParameter(String name) {
        super(name);
    }
}
