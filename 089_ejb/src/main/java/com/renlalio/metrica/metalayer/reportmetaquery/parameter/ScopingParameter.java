package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * A restriction of a report's rows: the meta attribute (dotted path) compared, the comparison ("=" unless set) and
 * the values it is compared with (a time as seconds since 1970).
 */
public class ScopingParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    private String metaAttributeName;

    private String comparison = "=";

    public ScopingParameter(String name, String[] value) {
        super(name, value);
    }

    public String getMetaAttributeName() {
        return metaAttributeName;
    }

    public void setMetaAttributeName(String metaAttributeName) {
        this.metaAttributeName = metaAttributeName;
    }

    public String getComparison() {
        return comparison;
    }

    public void setComparison(String comparison) {
        this.comparison = comparison;
    }
}
