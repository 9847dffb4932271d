package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * The group of network objects a report is run for, named by its values.
 */
public class DynamicGroupParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    public DynamicGroupParameter(String name, String[] value) {
        super(name, value);
    }

    public DynamicGroupParameter(String name) {
        super(name);
    }

    private String metaAttributeName;

    public String getMetaAttributeName() {
        return metaAttributeName;
    }

    public void setMetaAttributeName(String metaAttributeName) {
        this.metaAttributeName = metaAttributeName;
    }
}
