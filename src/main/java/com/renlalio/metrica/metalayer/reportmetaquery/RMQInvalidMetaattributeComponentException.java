package com.renlalio.metrica.metalayer.reportmetaquery;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;

import java.util.Collection;

/**
 * A meta attribute of the meta query has no component under the metacontexts the query asks for.
 */
public class RMQInvalidMetaattributeComponentException extends RMQInvalidMetaattributeException {

    private final Collection context;

    public RMQInvalidMetaattributeComponentException(String message, String metaattributeName, Parameter parameter, Collection context) {
        super(message, metaattributeName, parameter);
        this.context = context;
    }

    /** The Metacontexts asked for. */
    public Collection getContext() {
        return context;
    }
}
