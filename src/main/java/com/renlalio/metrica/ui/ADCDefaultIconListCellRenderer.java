/*
 * Renders each item of an ADCIconList2 by reusing this one ADCIconListItem: each call sets the
 * text from the value's toString and the selected state, then returns the same instance.
 */
package com.renlalio.metrica.ui;

import java.awt.Component;

import javax.swing.ImageIcon;

public class ADCDefaultIconListCellRenderer
    extends ADCIconListItem
    implements ADCIconListCellRenderer
{

  public ADCDefaultIconListCellRenderer()
  {
    setText("Icon item");
    // The default icon comes from a resource next to the ADCStatusBar class, which is looked up
    // once and cached in statusBarClass.
    setIcon(new ImageIcon((statusBarClass == null ? (statusBarClass = loadClass("com.renlalio.metrica.ui.ADCStatusBar")) : statusBarClass).getResource("ibm.gif")));
  }

  public Component getIconListCellRendererComponent(ADCIconList2 list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    setText(value.toString());
    isSelected(isSelected);
    return this;
  }


  static Class statusBarClass;

  static Class loadClass(String className)
  {
      try
      {
          return Class.forName(className);
      }
      catch(ClassNotFoundException ex)
      {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }
  }


}
