package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * A scoping parameter that was given no value: it restricts nothing.
 */
public class NoValueScopingParameter extends ScopingParameter {

    private static final long serialVersionUID = 1L;

    public NoValueScopingParameter(String name, String[] value) {
        super(name, value);
    }

    public NoValueScopingParameter(String name, String metaAttributeName, String comparison) {
        super(name, new String[0]);
        setMetaAttributeName(metaAttributeName);
        setComparison(comparison);
    }
}
