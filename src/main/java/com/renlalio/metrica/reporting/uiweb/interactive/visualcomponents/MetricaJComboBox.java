package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * Definition of a watchable JComboBox for the charting applet.
 *
 * This widget allows for edits to be tracked between changes
 * into the widget and the commit of the edit into the underlying
 * chart model elements.
 *
 * This widget manages a JComboBox used in the applet.
 * It watches the selection of the widget and marks it as changed
 * when it differs from the original selection, while providing
 * a way to reset the selection.
 *
 * This class is extended to provide watchable JComboBox widgets for
 * specific uses within the interactive charting applet.
 */

public abstract class MetricaJComboBox extends JChartControlImpl
{
  private boolean _changed;
  private String _originalSelection;
  private JComboBox _comboBox;

  /**
   * Constructor to create a combo box using some structure StyleMap.
   * The underlying structure must contain values associated with Strings
   * which are viewable to the end user.
   */  	
	public MetricaJComboBox(StyleMap array, String originalSelection)
	{
	  // The StyleMap's names become the menu entries, in the order getStyles() returns them.
	  this(array.getStyles(), originalSelection);
	}
	
  /**
   * Basic constructor to create a combo box using an existing array of Strings.
   *
   * @param contents an array of Strings which comprise the
   * contents of the combo box menu.
   */
  public MetricaJComboBox(String[] contents, String originalSelection)
  {
  	_comboBox = new JComboBox(contents);
  	_originalSelection = originalSelection;
  	// The selection is set before the listener is attached, so the initial selection never marks
  	// the widget changed.
  	_comboBox.getModel().setSelectedItem(originalSelection);
  	setComboBoxListener();
  }
  
  /** This function is called when any change is applied to the widget.
    * It is triggered by a listener when the selection differs
    * from the original selection.
    */ 
  public void change()
  {
    _changed = true;
  }
  
  public boolean isChanged()
  {
    return _changed;
  }
  
  public void reset()
  {
    // Setting the selection fires the listener, but the original is selected so no change()
    // follows. The flag is cleared afterwards in any case.
    getComboBox().getModel().setSelectedItem(_originalSelection);
    setChangeFlag(false);
  }
  
  public JComboBox getComboBox()
  {
    return _comboBox;
  }
  
  public Component getComponent()
  {
    return getComboBox();
  }
  
  private void setComboBoxListener(){
  	
	if(_comboBox!=null) {		
		_comboBox.addItemListener(new ItemListener() {
		    public void itemStateChanged(ItemEvent evt) {
		        // This assumes a selected item exists, because equals() is called on it.
		        Object item = getComboBox().getModel().getSelectedItem();		     
	          // The flag is only ever raised here. Selecting the original again does not clear it;
	          // only reset() or setChangeFlag(false) does.
	          if(!item.equals(_originalSelection))
	          {	
	            change();
	          }
		    }
		});
	  }  
  }
	
	/**
	 * This is the baseline for both reset() and the listener. It should be updated when a value is
	 * committed.
	 */
	public void setOriginalSelection(String s){
		_originalSelection = s;
	}
  
  public void setChangeFlag(boolean flag)
  {
    _changed = flag;
  }
}
