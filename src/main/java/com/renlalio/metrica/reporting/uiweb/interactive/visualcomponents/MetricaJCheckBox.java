package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Component;

import javax.swing.JCheckBox;

/**
 * JChartControlImpl extension, implementing a JCheckBox.
 * This widget is designed to change a Boolean property of the chart model element.
 * The selection of the JCheckBox can be obtained using the isSelected()
 * method.
 */

public abstract class MetricaJCheckBox extends JChartControlImpl
{
  /**
   * There is no changed flag. State is derived by comparing with this baseline, which is why
   * setChangeFlag() does nothing.
   */
  private boolean _originallySelected;
  private JCheckBox _checkBox;
  
	public MetricaJCheckBox(String label, boolean selected)
	{
		_checkBox = new JCheckBox(label, selected);
		_originallySelected = selected;
	}

	/** Does nothing; changes are detected by comparing the current
    * selection with the original selection.
    */ 
	public void change()
	{    
	}
	
	public boolean isChanged()
	{
	  // Toggling the box twice counts as unchanged.
	  return _originallySelected != getCheckBox().isSelected();
	}
	
	public void reset()
	{
	  getCheckBox().setSelected(_originallySelected);
	  // This has no effect here. The reset is complete once the selection equals the baseline.
	  setChangeFlag(false);
	}
	
	public JCheckBox getCheckBox()
	{
	  return _checkBox;
	}
	
	public Component getComponent()
	{
	  return getCheckBox();
	}	
  
  /**
   * Subclass commit() calls this so the committed selection becomes the baseline.
   */
  public void setOriginalSelection(boolean selected)
  {
  	_originallySelected = selected;
  }
  
  public void setChangeFlag(boolean flag)
  {
  }
}
