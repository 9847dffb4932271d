/*
 * Wraps a single search hit, which may be null, in an immutable serializable holder whose toString
 * passes through to the found object.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import java.io.Serializable;

/**
 * A simple wrapper around the object found by a search.
 *
 **/
public class SearchResult implements Serializable
{
    private static final long serialVersionUID = 1469474054520519848L;
    private final Object objectFound;

    public SearchResult(Object objectFound)
    {
        this.objectFound = objectFound;
    }

    public Object getObjectFound()
    {
        return objectFound;
    }
    

    public String toString()
    {
        // Gives null, not the text "null", when nothing was found.
        return objectFound == null ? null : objectFound.toString();

    }

}
