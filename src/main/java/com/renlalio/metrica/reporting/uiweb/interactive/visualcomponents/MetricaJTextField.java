package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * Definition of a watchable JTextField for the charting applet.
 *
 * This widget allows for edits to be tracked between changes
 * into the widget and the commit of the edit into the underlying
 * chart model elements.
 *
 * This widget manages a JTextField used in the applet.
 * It sets a watch on the widget so that edits are noticed
 * when the focus has been lost, while providing
 * a way to reset the text.
 *
 * This class is extended to provide watchable JTextField widgets for
 * specific uses within the interactive charting applet.
 */

public abstract class MetricaJTextField extends JChartControlImpl
{
  private boolean _changed;
  private String _originalText;
  private JTextField _textField;
  private int textFieldWidth;
  
  /**
   * Basic constructor to create a text field.
   */  
  public MetricaJTextField()
  {
  	// The original text stays null until setOriginalText() is called. Until then, equals() in the
  	// listener is always false, so any focus loss marks the field changed.
  	_textField = new JTextField();
  	setTextFieldListener();
  }
  
  /**
   * Constructor to create a text field.
   *
   * @param originalState the initial and original text of the field.
   */
  public MetricaJTextField(String originalState)
  {
  	_textField = new JTextField(originalState);
  	_originalText = originalState;
  	setTextFieldListener();
  }
  
  /**
   * Method to add a FocusListener to the JTextField. If focus is lost and the text
   * differs from the original text, the widget is marked as changed.
   */  
  private void setTextFieldListener(){
		if(_textField!=null) {		
			_textField.addFocusListener(new FocusListener(){
			    public void focusGained(FocusEvent evt) {
			    
			    }
			    // Edits count only once focus leaves the field. Typed text that has not lost focus
			    // does not show in isChanged().
			    public void focusLost(FocusEvent evt) {
			    	
			    	String item = getTextField().getText();		    	
		          // Restoring the original text by hand does not clear the flag.
		          if(!item.equals(_originalText))
		          {	
		            change();
		          }	        
			    }
				
			});
		}
  }
  
  /** This function is called when any change is applied to the widget.
    * It is triggered by a listener when the widget loses focus
    * after a change is made to its content.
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
    getTextField().setText(_originalText);
    // setText() fires no focus event, so the field is left unchanged after the flag is cleared.
    setChangeFlag(false);
  }
  
  public JTextField getTextField()
  {
    return _textField;
  }
  
  public Component getComponent()
  {
    return getTextField();
  }
  
	public void setOriginalText(String s){
		_originalText = s;
	}
	
  public  int getTextFieldWidth() {
		return textFieldWidth;
	}

	/**
	 * A width of 0 falls back to 10 columns. A negative width reaches setColumns(), which rejects
	 * it with IllegalArgumentException.
	 */
	public void setTextFieldWidth(int textFieldWidth) {
		this.textFieldWidth = textFieldWidth;
		if(this.textFieldWidth != 0) {			
			_textField.setColumns(this.textFieldWidth);
		} 
		else {
			_textField.setColumns(10);
		}
	}
  
  public void setChangeFlag(boolean flag)
  {
    _changed = flag;
  }  
  
  /**
   * This equals the literal fallback of 10 in setTextFieldWidth(), so change the two together.
   */
  public static final int DEFAULT_TEXTFIELD_WIDTH = 10;
}
