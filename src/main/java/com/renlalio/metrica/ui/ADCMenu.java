/*
 * Action that only stores a Data object built from the name.
 */
package com.renlalio.metrica.ui;

public class ADCMenu extends ADCAction {

  public ADCMenu(String name){
    setData(new Data(name));
  }
}
