/*
 * Wraps an ID-bearing option list and offers its options both as a wrapper list and as a map from
 * value to label.
 */
package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class POptionList extends BindingWrapper 
    implements Serializable {

  private PReportParameterDefinition reportParameterDefinition;
  private OptionList optionList;

  POptionList(OptionList optionList,PReportParameterDefinition reportParameterDefinition) {
    this.optionList = optionList;
    this.reportParameterDefinition = reportParameterDefinition;
  }

  /**
   * Walks a freshly wrapped option list and maps each option value to its resolved label; options
   * sharing a value keep the last one's label, so two options with value x leave only the second
   * option's label.
   */
  public Map getMap() {
    Map map = new HashMap();
    Iterator iter = getOptions().iterator();
    while (iter.hasNext()) {
      POption option = (POption)iter.next();
      map.put(option.getValue(), option.getLabel());
    }
    return map;
  }
  
  public BindingWrapperList getOptions() {
    return new BindingWrapperList(optionList.getOptions(), reportParameterDefinition);
  }
  
  /**
   * Returning true lets a BindingWrapperList register this option list under its ID.
   */
  boolean hasID() {
    return true;
  }
  
  public String getID() {
    return optionList.getID();
  }

  Object getBinding() {
    return optionList;
  }

}
