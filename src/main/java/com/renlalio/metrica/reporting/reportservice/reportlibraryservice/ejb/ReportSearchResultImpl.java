/*
 * List of search results backed by a private LinkedList copy of the given collection, plus the
 * searcher that produced them.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collection;
import java.util.LinkedList;

class ReportSearchResultImpl
    extends AbstractList
    implements ReportSearchResult, Serializable
{
    /**
     * Returned by getReportSearcher, linking the result back to the searcher that caches it.
     */
    protected ReportSearcherImpl searcher;
    protected LinkedList list;

    public ReportSearchResultImpl(ReportSearcherImpl searcher, Collection results){
        this.searcher = searcher;
        // Because this is a copy, later changes to results do not reach this list, and add or
        // remove here leave the source collection untouched.
        this.list = new LinkedList(results);
    }
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearchResult#getReportSearcher()
     */
    public ReportSearcher getReportSearcher() { return searcher; }
    public boolean contains(Object target){
        return list.contains(target);
    }
    public boolean remove(Object target){
        return list.remove(target);
    }
    public Object[] toArray(Object[] target){
        return list.toArray(target);
    }
    public boolean isEmpty(){
        return list.isEmpty();
    }
    public boolean retainAll(Collection target){
        return list.retainAll(target);
    }
    public boolean removeAll(Collection target){
        return list.removeAll( target);
    }
    public int size(){
        return list.size();
    }
    public boolean containsAll( Collection target){
        return list.containsAll(target);
    }
    /**
     * Indexed access walks the linked list. set, add at an index and remove by index are not
     * overridden, so AbstractList makes them throw UnsupportedOperationException.
     */
    public Object get(int index){
        return list.get(index);
    }
    public Object[] toArray(){
        return list.toArray();
    }
    public boolean addAll(Collection target){
        return list.addAll(target);
    }
    public boolean add(Object target){
        return list.add(target);
    }

}
