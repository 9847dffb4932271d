/*
 * Groups OrderedDocument objects by a string type key, keeping one list per key in insertion
 * order. Adding under a new key first creates its list. A lookup of an unknown key returns a new
 * empty list that is not stored, so adding to it registers nothing. A known key returns the stored
 * list itself, and getKeySet is the map's own key view.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *  Simple Map class to handle List of OrderedDocument objects. Provides a List
 *  per key instead of single objects.
 */

class OrderedDocumentMap
    implements Serializable
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/OrderedDocumentMap.java reporting_r4.79.0.4:aset.002232:1:1 03/15/04 @(#)";

    private Map documentMap;

    public OrderedDocumentMap()
    {
        documentMap = new HashMap();
    }

    public void addOrderedDocument( String type, OrderedDocument orderedDOM )
    {
        addMapping( type );

        ((List)documentMap.get(type)).add( orderedDOM );
    }

    public List getOrderedDocumentList( String type )
    {
        List domList = (List)documentMap.get( type );
        if ( null == domList )
        {
            domList = new ArrayList();
        }

        return domList;
    }

    public Set getKeySet()
    {
        return documentMap.keySet();
    }

    private void addMapping( String type )
    {
        if ( ! documentMap.containsKey( type ) )
        {
            documentMap.put( type, new ArrayList() );
        }
    }

}
