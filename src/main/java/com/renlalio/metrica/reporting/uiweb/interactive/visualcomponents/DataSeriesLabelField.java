/*
 * Provides a text field for editing the label of one data series pair, chosen with setDataSeries,
 * out of an array of pairs. When the field loses focus, its text is stored as that pair's pending
 * newLabel, and the change flag is raised if the text differs from the series' label. commit and
 * reset act on every pair in the array, and reset then puts the current series' label back in the
 * field. setDataSeries must be called before the field loses focus or reset runs, because both
 * read the current pair.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

public class DataSeriesLabelField extends JChartControlImpl {
  private JTextField _textField;
  private MetricaDataSeriesPair[] dataSeriesPairs;
  private MetricaDataSeriesPair currentDataSeriesPair;
  private boolean _changed;
  
  public DataSeriesLabelField () {
    _textField = new JTextField(15);
    this.setTextFieldListener();
  }
  
  /**
   * The field starts with the first pair's series label, or empty text when the array is null or
   * empty.
   */
  public DataSeriesLabelField (MetricaDataSeriesPair[] dataSeriesses) {
    this.dataSeriesPairs = dataSeriesses;
    if (this.dataSeriesPairs != null && this.dataSeriesPairs.length != 0)
      _textField = new JTextField(this.dataSeriesPairs[0].getDataSeries().getLabel());
    else
      _textField = new JTextField();
    
    // JTextField(String) sets no column count, so this gives the same 15-column width as the
    // no-argument constructor.
    _textField.setColumns(15);
    
    this.setTextFieldListener();
  }
  
  public void commit() {
 
    
    for (int i = 0; i < dataSeriesPairs.length; i++){
      dataSeriesPairs[i].commit();
    }
    // Clearing the flag after every pair has committed makes isChanged report false until the next
    // differing edit.
    setChangeFlag(false);
  }

  public void reset() {
    for (int i = 0; i < dataSeriesPairs.length; i++){
	dataSeriesPairs[i].reset();
    }
    // Shows the series' label after the reset, not the pending newLabel.
    getTextField().setText(currentDataSeriesPair.getDataSeries().getLabel());
    
  }
  
  public void change() {
    this._changed = true;
  }
  
  public boolean isChanged() {
    return this._changed;
  }
  
  public void setDataSeries(MetricaDataSeriesPair dataSeriesPair) {
    this.currentDataSeriesPair = dataSeriesPair;
    // Shows the pair's pending label, so an edit that has not been committed reappears when the
    // user switches back to that series.
    getTextField().setText(currentDataSeriesPair.newLabel);
  }
  
  private void setTextFieldListener() {
    if (_textField != null) {
      _textField.addFocusListener(new FocusListener() {
        
        public void focusGained(FocusEvent e) { }

        public void focusLost(FocusEvent e) {
          // The text is stored even when it is unchanged. The flag is only ever raised here, so
          // typing the original label back keeps isChanged true until commit or
          // setChangeFlag(false).
          currentDataSeriesPair.newLabel = DataSeriesLabelField.this.getTextField()
            .getText();
          if (DataSeriesLabelField.this.getTextField().getText().equals(
            currentDataSeriesPair.getDataSeries().getLabel()) == false) {
            change();
          }
          
        }
      });
    }
  }
  
  public JTextField getTextField() {
    return _textField;
  }
  
  public java.awt.Component getComponent() {
    return getTextField();
  }
  
  
  /*
   * Sets the number of displayable chars at once in the 
   * text field to numChar
   */
  public void setTextFieldWidth(int numChar){
    // Zero falls back to 15 columns. For example, 0 gives 15 and 20 gives 20.
    if (numChar != 0)
      _textField.setColumns(numChar);
    else
      _textField.setColumns(15);
  }
  
  public void setChangeFlag(boolean changeFlag) {
    this._changed = changeFlag;
  }
  
  
  
}
