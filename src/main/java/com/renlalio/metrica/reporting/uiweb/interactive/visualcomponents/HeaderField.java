/*
 * Extends MetricaJTextField so that commit writes the field's text to the chart as header text and
 * makes that text the new original.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

public class HeaderField extends MetricaJTextField {

  public HeaderField() {
    super();
  }
  
  public HeaderField(String label){
    super(label);
  }
  

  public void commit(){
    String newHeaderText = getTextField().getText();
    getChart().setHeaderText(newHeaderText);
    
    setOriginalText(newHeaderText);
    
  }
  
}
