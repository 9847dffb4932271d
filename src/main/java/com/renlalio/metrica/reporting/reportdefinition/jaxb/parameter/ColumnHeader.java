package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;

/**
 * The header of a column contains all of the labels and columns for a table: everything about describing the contents of the table is contained in the header.
 */
public interface ColumnHeader {


  /**
   * 
   *                       A collection of Column elemements.
   *                     
   */
  public List getColumns();

  /**
   * Checks if the 'columns' field has been set.
   * @return true if set.
   */
  public boolean isSetColumns();

  /**
   * Unsets the 'columns' field (the object will not be serialized).
   */
  public void unsetColumns();


}
