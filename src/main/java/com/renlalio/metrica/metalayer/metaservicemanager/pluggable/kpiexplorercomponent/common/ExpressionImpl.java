package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import java.util.Collection;
import java.util.Map;

/**
 * An expression as the server hands it to the explorer. Two expressions are equal when their
 * formula and context values are.
 */
public class ExpressionImpl implements Expression
{
  private String formula;
  private Map contextList;
  private String contextReference;
  private String dataType;
  private Collection substitutionSites;
  private Collection namedSubstitutionSites;
  private Collection tableColumnList;

  public ExpressionImpl()
  {
  }

  public String getFormula()
  {
    return formula;
  }

  public void setFormula(String formula)
  {
    this.formula = formula;
  }

  public Map getContextList()
  {
    return contextList;
  }

  public void setContextList(Map contextList)
  {
    this.contextList = contextList;
  }

  public String getContextReference()
  {
    return contextReference;
  }

  public void setContextReference(String contextReference)
  {
    this.contextReference = contextReference;
  }

  public String getDataType()
  {
    return dataType;
  }

  public void setDataType(String dataType)
  {
    this.dataType = dataType;
  }

  public Collection getSubstitutionSites()
  {
    return substitutionSites;
  }

  public void setSubstitutionSites(Collection substitutionSites)
  {
    this.substitutionSites = substitutionSites;
  }

  public Collection getNamedSubstitutionSites()
  {
    return namedSubstitutionSites;
  }

  public void setNamedSubstitutionSites(Collection namedSubstitutionSites)
  {
    this.namedSubstitutionSites = namedSubstitutionSites;
  }

  public Collection getTableColumnList()
  {
    return tableColumnList;
  }

  public void setTableColumnList(Collection tableColumnList)
  {
    this.tableColumnList = tableColumnList;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ExpressionImpl))
    {
      return false;
    }
    ExpressionImpl other = (ExpressionImpl) o;
    return String.valueOf(formula).equals(String.valueOf(other.formula))
      && String.valueOf(contextList).equals(String.valueOf(other.contextList));
  }

  public int hashCode()
  {
    return String.valueOf(formula).hashCode();
  }

  public String toString()
  {
    return formula;
  }
}
