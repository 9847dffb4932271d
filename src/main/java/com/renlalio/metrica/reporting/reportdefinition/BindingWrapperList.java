/*
 * Keeps a list of wrapper objects over bound definition objects, alongside a parallel list of the
 * bound objects themselves and a map from ID to wrapper. The wrap method turns each raw definition
 * object passed in into its matching wrapper. The mutating methods update all three structures
 * together, so position i of the binding list holds the binding of wrapper i. Query methods such
 * as size, get(int) and indexOf answer from the wrapper list, while get(Object) and containsKey
 * answer from the ID map. A list is tied to either a parameter definition or a representation
 * definition, which is handed to each new wrapper.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Option;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterRow;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Component;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DateFormat;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDown;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDownParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.IncludedComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.NumberFormat;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Plot;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockEntry;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representation;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextArea;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.TextLine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

public class BindingWrapperList 
    implements List, Serializable {

  /**
   * Each constructor except the no-argument one sets exactly one of these two fields, and the
   * no-argument one sets neither; wrap passes the matching one to each wrapper it creates.
   */
  private PReportParameterDefinition reportParameterDefinition;
  private RReportRepresentationDefinition reportRepresentationDefinition;
  /**
   * Holds getBinding() of the wrapper at the same index in wrapperList, kept in step so that
   * iterator removal and removal by index can drop both entries at once.
   */
  private List bindingList;
  private List wrapperList;
  /**
   * Maps IDs to wrappers, but only for wrappers whose hasID returns true; wrappers without an ID
   * appear only in the two lists.
   */
  private Map map;

  BindingWrapperList() {
    wrapperList = new ArrayList();
    bindingList = new ArrayList();
    map = new HashMap();
  }
  
  BindingWrapperList(PReportParameterDefinition reportParameterDefinition) {
    this.reportParameterDefinition = reportParameterDefinition;
    wrapperList = new ArrayList();
    bindingList = new ArrayList();
    map = new HashMap();
  }
  
  BindingWrapperList(RReportRepresentationDefinition reportRepresentationDefinition) {
    this.reportRepresentationDefinition = reportRepresentationDefinition;
    wrapperList = new ArrayList();
    bindingList = new ArrayList();
    map = new HashMap();
  }
  
  /**
   * Starts with one element, which is wrapped and registered through add.
   */
  BindingWrapperList(Object object, PReportParameterDefinition reportParameterDefinition) {
    this.reportParameterDefinition = reportParameterDefinition;
    wrapperList = new ArrayList();
    bindingList = new ArrayList();
    map = new HashMap();
    add(object);
  }
  
  BindingWrapperList(Object object, RReportRepresentationDefinition reportRepresentationDefinition) {
    this.reportRepresentationDefinition = reportRepresentationDefinition;
    wrapperList = new ArrayList();
    bindingList = new ArrayList();
    map = new HashMap();
    add(object);
  }
  
  /**
   * Wraps and adds each element of the given list in order; the given list is only read, so later
   * changes to it are not seen here and changes made here do not reach it.
   */
  BindingWrapperList(List wrapperList, PReportParameterDefinition reportParameterDefinition) {
    Iterator iter = wrapperList.iterator();
    this.reportParameterDefinition = reportParameterDefinition;
    this.wrapperList = new ArrayList();
    bindingList = new ArrayList();
    map = new HashMap();
    while (iter.hasNext()) {
      add(iter.next());
    }
  }

  BindingWrapperList(List wrapperList, RReportRepresentationDefinition reportRepresentationDefinition) {
    Iterator iter = wrapperList.iterator();
    this.reportRepresentationDefinition = reportRepresentationDefinition;
    this.wrapperList = new ArrayList();
    bindingList = new ArrayList();
    map = new HashMap();
    while (iter.hasNext()) {
      add(iter.next());
    }
  }
  
  /**
   * Returns an existing BindingWrapper unchanged. For anything else, the instanceof tests run from
   * top to bottom and the first matching type picks the wrapper class. Parameter-side types
   * receive reportParameterDefinition and representation-side types receive
   * reportRepresentationDefinition.
   */
  private BindingWrapper wrap(Object object) {
    if (object instanceof BindingWrapper) {
      return (BindingWrapper)object;
    }
    else if (object instanceof MetaParameter) {
      return new PMetaParameter((MetaParameter)object, reportParameterDefinition);
    }
    else if (object instanceof MetaProperty) {
      return new PMetaProperty((MetaProperty)object, reportParameterDefinition);
    }
    else if (object instanceof Option) {
      return new POption((Option)object, reportParameterDefinition);
    }
    else if (object instanceof OptionList) {
      return new POptionList((OptionList)object, reportParameterDefinition);
    }
    else if (object instanceof Parameter) {
      return new PParameter((Parameter)object, reportParameterDefinition);
    }
    else if (object instanceof ParameterGroup) {
      return new PParameterGroup((ParameterGroup)object, reportParameterDefinition);
    }
    else if (object instanceof ParameterRow) {
      return new PParameterRow((ParameterRow)object, reportParameterDefinition);
    }
    else if (object instanceof Text) {
      return new PText((Text)object, reportParameterDefinition);
    }
    else if (object instanceof ColumnType) {
      return new RColumn((ColumnType)object, reportRepresentationDefinition);
    }
    else if (object instanceof ColumnGroup) {
      return new RColumnGroup((ColumnGroup)object, reportRepresentationDefinition);
    }
    else if (object instanceof Component) {
      return new RComponent((Component)object, reportRepresentationDefinition);
    }
    else if (object instanceof DateFormat) {
      return new RDateFormat((DateFormat)object, reportRepresentationDefinition);
    }
    else if (object instanceof DrillDown) {
      return new RDrillDown((DrillDown)object, reportRepresentationDefinition);
    }
    else if (object instanceof DrillDownParameterDefinition) {
      return new RDrillDownParameter((DrillDownParameterDefinition)object, reportRepresentationDefinition);
    }
    else if (object instanceof Gauge) {
      return new RGauge((Gauge)object, reportRepresentationDefinition);
    }
    else if (object instanceof IncludedComponent) {
      return new RIncludedComponent((IncludedComponent)object, reportRepresentationDefinition);
    }
    else if (object instanceof LabelComponent.MetaParameterRef) {
      return new RLabelComponentAtom((LabelComponent.MetaParameterRef)object, reportRepresentationDefinition);
    }
    else if (object instanceof NumberFormat) {
      return new RNumberFormat((NumberFormat)object, reportRepresentationDefinition);
    }
    else if (object instanceof Plot) {
      return new RPlot((Plot)object, reportRepresentationDefinition);
    }
    else if (object instanceof ProseblockEntry) {
      return new RFreetextBoxEntry((ProseblockEntry)object, reportRepresentationDefinition);
    }
    else if (object instanceof Representation) {
      return new RRepresentation((Representation)object, reportRepresentationDefinition);
    }
    else if (object instanceof TextArea) {
      return new RLabel(object, reportRepresentationDefinition);
    }
    else if (object instanceof TextBox) {
      return new RLabel(object, reportRepresentationDefinition);
    }
    else if (object instanceof TextLine) {
      return new RLabel(object, reportRepresentationDefinition);
    }
    else if (object instanceof LabelComponent) {
      return new RLabelComponent((LabelComponent)object, reportRepresentationDefinition);
    }
    else {
      // A null element matches no instanceof test and reaches this branch, where the getClass call
      // throws NullPointerException instead.
      throw new IllegalStateException("Unexpected object encountered in List: "
                                            + object.getClass().getName());
    }
  }

  /**
   * A second wrapper with the same ID replaces the first in the map, while both stay in the lists.
   */
  private void put(BindingWrapper bindingWrapper) {
    if (bindingWrapper.hasID()) {
      map.put(bindingWrapper.getID(), bindingWrapper);
    }
  }
  
  /**
   * Looks up a wrapper by ID and returns null if it is absent; a plain int argument selects
   * get(int) instead, so only object keys reach the map.
   */
  public Object get(Object key) {
    return map.get(key);
  }
  
  /**
   * Returns only the result of the last add call, which is false for an empty iterator; since
   * ArrayList.add returns true, a non-empty iterator yields true.
   */
  public boolean addAll(Iterator iter) {
    boolean retval = false;
    while (iter.hasNext()) {
      retval = add(iter.next());
    }
    return retval;
  }

  /**
   * Collects getBinding() of each element in order; every element must be a BindingWrapper, or the
   * cast throws ClassCastException.
   */
  private static Collection getBindings(Collection wrapperCollection) {
    Collection bindingCollection = new Vector();
    Iterator iter = wrapperCollection.iterator();
    while (iter.hasNext()) {
      bindingCollection.add(((BindingWrapper)iter.next()).getBinding());
    }
    return bindingCollection;
  }

  public int size() {
    return wrapperList.size();
  }

  public boolean isEmpty() {
    return wrapperList.isEmpty();
  }

  /**
   * Searches the wrapper list, so the argument is compared against wrappers rather than raw
   * bindings; indexOf and lastIndexOf work the same way.
   */
  public boolean contains(Object o) {
    return wrapperList.contains(o);
  }

  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }
  
  /**
   * Advances both lists in step, so remove can delete the same position from each and drop the
   * wrapper's ID from the map.
   */
  public Iterator iterator() {
    final Iterator wrapperListIter = wrapperList.iterator();
    final Iterator bindingListIter = bindingList.iterator();
    return new Iterator() {
      // Set by next and cleared by remove, so remove succeeds at most once per call to next.
      private boolean removable = false;
      private Object current;
      public boolean hasNext() {
        return wrapperListIter.hasNext();
      }
      public Object next() {
        removable = true;
        bindingListIter.next(); //Throw exception for concurrent modifications.
        return current = wrapperListIter.next();
      }
      public void remove() {
        if (removable) {
          BindingWrapper bindingWrapper = (BindingWrapper)current;
          if (bindingWrapper.hasID()) {
            map.remove(bindingWrapper.getID());
          }
          wrapperListIter.remove();
          bindingListIter.remove();
          removable = false;
        }
        else {
          throw new IllegalStateException("next method has not yet been called, or the remove method has already been called after the last call to the next method.");
        }
      }
    };
  }
  
  /**
   * Returns the wrappers, not the bindings.
   */
  public Object[] toArray() {
    return wrapperList.toArray();
  }

  public Object[] toArray(Object[] a) {
    return wrapperList.toArray(a);
  }

  /**
   * Wraps first, so an unsupported type throws before anything changes, then registers the ID and
   * appends to both lists; the non-short-circuit & makes both appends run whatever the first
   * returns.
   */
  public boolean add(Object o) {
    BindingWrapper bindingWrapper = wrap(o);
    put(bindingWrapper);
    return wrapperList.add(bindingWrapper) & bindingList.add(bindingWrapper.getBinding());
  }

  /**
   * The argument must be a BindingWrapper, or the cast throws ClassCastException. Its ID is
   * dropped from the map even if the wrapper is not in the lists, and & makes both lists be
   * searched.
   */
  public boolean remove(Object o) {
    BindingWrapper bindingWrapper = (BindingWrapper)o;
    if (bindingWrapper.hasID()) {
      map.remove(bindingWrapper.getID());
    }
    return wrapperList.remove(bindingWrapper) & bindingList.remove(bindingWrapper.getBinding());
  }

  public boolean containsAll(Collection c) {
    return wrapperList.containsAll(c);
  }

  /**
   * Appends at the end by delegating to the indexed form.
   */
  public boolean addAll(Collection c) {
    return addAll(size(), c);
  }

  /**
   * Elements of c must already be BindingWrapper instances, because they go into wrapperList as
   * given and getBindings casts each one.
   */
  public boolean addAll(int index, Collection c) {
    //Register the IDs in the map before adding to the lists.
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      put(wrap(iter.next()));
    }
    return wrapperList.addAll(index, c) & bindingList.addAll(index, getBindings(c));
  }

  /**
   * Calls remove once for each element of c and returns true if any call removed something; the
   * ternary keeps b true once it has been set.
   */
  public boolean removeAll(Collection c) {
    boolean b = false;
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      b = remove(iter.next()) ? true : b;
    }
    return b;
  }

  /**
   * Collects the IDs of the wrappers in c, drops each map key not among them, then retains c in
   * the wrapper list and c's bindings in the binding list. Every element of c must be a
   * BindingWrapper. The non-short-circuit | runs both retains, and the result is true if either
   * list changed. For example, map keys a and b with c holding only the wrapper for a leaves just
   * key a.
   */
  public boolean retainAll(Collection c) {
    Collection keys = new ArrayList();
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      BindingWrapper wrapper = (BindingWrapper)iter.next();
      if (wrapper.hasID()) {
        keys.add(wrapper.getID());
      }
    }
    Iterator kIter = map.keySet().iterator();
    while (kIter.hasNext()) {
      String key = (String)kIter.next();
      if (!keys.contains(key)) {
        // Removing through the key-set iterator deletes the map entry itself without a
        // ConcurrentModificationException.
        kIter.remove();
      }
    }
    return wrapperList.retainAll(c) | bindingList.retainAll(getBindings(c));
  }

  /**
   * Empties all three structures together.
   */
  public void clear() {
    wrapperList.clear();
    bindingList.clear();
    map.clear();
  }

  public boolean equals(Object o) {
    throw new UnsupportedOperationException("Method equals() not yet implemented.");
  }

  /**
   * Returns the wrapper at the index, not the raw binding.
   */
  public Object get(int index) {
    return wrapperList.get(index);
  }

  /**
   * Replaces the binding and the wrapper at the same index. The ID map is updated to match.
   */
  public Object set(int index, Object o) {
    // Wrapping before either set call means an unsupported type throws while both lists are still
    // unchanged.
    BindingWrapper bindingWrapper = wrap(o);
    bindingList.set(index, bindingWrapper.getBinding());
    BindingWrapper old = (BindingWrapper)wrapperList.set(index, bindingWrapper);
    // The old ID is removed before the new one is put, so when the old and new wrappers share ID
    // x, the map ends up holding the new wrapper under x.
    if (old.hasID()) {
      map.remove(old.getID());
    }
    put(bindingWrapper);
    return old;
  }

  /**
   * Same order as add: wrap, register the ID, then insert into both lists at the index so
   * positions stay aligned.
   */
  public void add(int index, Object o) {
    BindingWrapper bindingWrapper = wrap(o);
    put(bindingWrapper);
    wrapperList.add(index, bindingWrapper);
    bindingList.add(index, bindingWrapper.getBinding());
  }

  /**
   * Removes by position from both lists and drops the ID from the map, returning the removed
   * wrapper.
   */
  public Object remove(int index) {
    BindingWrapper bindingWrapper = (BindingWrapper)wrapperList.remove(index);
    if (bindingWrapper.hasID()) {
      map.remove(bindingWrapper.getID());
    }
    bindingList.remove(index);
    return bindingWrapper;
  }

  public int indexOf(Object o) {
    return wrapperList.indexOf(o);
  }

  public int lastIndexOf(Object o) {
    return wrapperList.lastIndexOf(o);
  }
  
  public ListIterator listIterator() {
    throw new UnsupportedOperationException("Method listIterator() not yet implemented.");
  }

  public ListIterator listIterator(int index) {
    throw new UnsupportedOperationException("Method listIterator() not yet implemented.");
  }

  public List subList(int fromIndex, int toIndex) {
    throw new UnsupportedOperationException("Method subList() not yet implemented.");
  }

  /**
   * Shows only the map keys, in HashMap order; IDs a and b give "MAP: a, b" or "MAP: b, a", while
   * wrappers without an ID and the list order do not appear.
   */
  public String toString() {
    String prefix = "";
    Iterator iter = map.keySet().iterator();
    String retval = prefix + "MAP: ";
    while (iter.hasNext()) {
      retval += (String)iter.next() + (iter.hasNext() ? ", " : "");
    }
    return retval;
  }
}
