package com.renlalio.metrica.metalayer.core;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * One component of a meta attribute: the formula that gives the KPI under one list of metacontexts
 * (an empty list for a characteristic), its data type, the reference of its metacontext list, the
 * table columns it reads and the substitution sites of its formula.
 */
public class MetaattributeComponent implements Serializable
{
  private int componentId;
  private String componentName;
  private String componentType;
  private String componentFormula;
  private LinkedList metaContextList = new LinkedList();
  private String datatype;
  private String metaContextReference;
  private Collection tableColumnList = new ArrayList();
  private Collection substitutionSiteNames = new ArrayList();
  private Collection namedSubstitutionSiteNames = new ArrayList();
  private Map properties = new HashMap();

  public MetaattributeComponent()
  {
  }

  /**
   * A component with its id (0 for one not yet stored), name, formula, the reference of its
   * metacontext list and its type (e.g. performance).
   */
  public MetaattributeComponent(int componentId, String componentName, String componentFormula, String metaContextReference,
                                String componentType)
  {
    this.componentId = componentId;
    this.componentName = componentName;
    this.componentFormula = componentFormula;
    this.metaContextReference = metaContextReference;
    this.componentType = componentType;
  }

  public String getComponentFormula()
  {
    return componentFormula;
  }

  public void setComponentFormula(String componentFormula)
  {
    this.componentFormula = componentFormula;
  }

  /** The Metacontexts of the component, in order. */
  public LinkedList getMetaContextList()
  {
    return metaContextList;
  }

  public void setMetaContextList(LinkedList metaContextList)
  {
    this.metaContextList = metaContextList;
  }

  public String getDatatype()
  {
    return datatype;
  }

  public void setDatatype(String datatype)
  {
    this.datatype = datatype;
  }

  public String getMetaContextReference()
  {
    return metaContextReference;
  }

  public void setMetaContextReference(String metaContextReference)
  {
    this.metaContextReference = metaContextReference;
  }

  public Collection getTableColumnList()
  {
    return tableColumnList;
  }

  public void setTableColumnList(Collection tableColumnList)
  {
    this.tableColumnList = tableColumnList;
  }

  public Collection getSubstitutionSiteNames()
  {
    return substitutionSiteNames;
  }

  public void setSubstitutionSiteNames(Collection substitutionSiteNames)
  {
    this.substitutionSiteNames = substitutionSiteNames;
  }

  public Collection getNamedSubstitutionSiteNames()
  {
    return namedSubstitutionSiteNames;
  }

  public void setNamedSubstitutionSiteNames(Collection namedSubstitutionSiteNames)
  {
    this.namedSubstitutionSiteNames = namedSubstitutionSiteNames;
  }

  public Map getPropertiesMap()
  {
    return properties;
  }

  public void insertProperty(String name, String value) throws MetricaBusinessException
  {
    properties.put(name, value);
  }
}
