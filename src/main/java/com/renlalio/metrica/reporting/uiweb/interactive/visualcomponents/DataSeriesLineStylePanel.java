/*
 * Provides a left-aligned panel with a line style combo box and a line thickness spin box, which
 * edit the current data series pair. A StyleMap converts between the style ids stored on a series
 * and the names shown in the combo. User changes write newLineStyle or newLineThickness on the
 * current pair and raise the change flag when the value differs from the series' committed value.
 * commit and reset act on every pair; reset then reselects the current series' committed style and
 * thickness. Only the two-argument constructor fills the combo, selects the first pair and
 * attaches the listeners, in that order.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.klg.jclass.util.swing.JCSpinNumberBox;
import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A combobox contained in a panel with a label indicating its content
 * to be used for selecting a line style from a list 
 *
 */
public class DataSeriesLineStylePanel extends JChartControlImpl {
  
  /**
   * Raised by the listeners and cleared only through commit or setChangeFlag.
   */
  private boolean _changed;
  
  private MetricaDataSeriesPair[] dataSeriesPairs;
  private MetricaDataSeriesPair currentDataSeriesPair;
  
  private JLabel lineStyleLabel = new JLabel("Line style");
  private JComboBox _comboBox = new JComboBox();
  private JCSpinNumberBox lineThicknessSpinBox;
  private JLabel lineThicknessLabel;
  private JPanel jPanel;
  
  /**
   * Maps each style id on a series to the name shown in the combo, and back again.
   */
  private StyleMap lineStyles;
  
  
  public DataSeriesLineStylePanel() {
    this.lineThicknessLabel = new JLabel("Line thickness");
    this.lineThicknessSpinBox = new JCSpinNumberBox();
    this.lineThicknessSpinBox.setSpinStep(new Integer(1));
    // Thickness can be spun from 0 to 36 in steps of 1.
    this.lineThicknessSpinBox.setValueRange(new Integer(0), new Integer(36));
    
    this.jPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    this.jPanel.add(lineStyleLabel);
    this.jPanel.add(_comboBox);
    this.jPanel.add(lineThicknessLabel);
    this.jPanel.add(lineThicknessSpinBox);
  }
  
  public DataSeriesLineStylePanel(MetricaDataSeriesPair[] dataSeriesPairs,
   StyleMap lineStyles) {
    // this() builds the controls first, so _comboBox already exists when its model is set below.
    this();
    this.dataSeriesPairs = dataSeriesPairs;
  
   
    this.lineStyles = lineStyles;
    
    _comboBox.setModel
      (new DefaultComboBoxModel(lineStyles.getStyles()));
    
    // The first pair is selected before the listeners exist, so this first selection neither
    // writes back to the pair nor raises the flag. The array must have at least one element.
    setDataSeries(dataSeriesPairs[0]);
    
    setListeners();
    
  }
  
  public void commit() {
    for (int i = 0; i < dataSeriesPairs.length; i++){
      dataSeriesPairs[i].commit();
    }
    setChangeFlag(false);
  }

  public void reset() {
    for (int i = 0; i < dataSeriesPairs.length; i++){
	dataSeriesPairs[i].reset();
    }
    
    // The listeners are attached by now, so these calls can run them. They then copy the committed
    // values into the pending ones and raise no flag, because the values match.
    _comboBox.setSelectedItem(lineStyles.getStyleName(currentDataSeriesPair.getDataSeries().getLineStyle()));
    lineThicknessSpinBox.setValue(new Integer(currentDataSeriesPair.getDataSeries().getLineThickness()));
  }
  

  public void change() {
    this._changed = true;
  }

    public boolean isChanged() {
    return this._changed;
  }
  
  public void setDataSeries(MetricaDataSeriesPair dataSeriesPair) {
    this.currentDataSeriesPair = dataSeriesPair;
    
    // Shows the pair's pending values rather than the committed ones, so unsaved choices for a
    // series survive switching between series.
    _comboBox.setSelectedItem(lineStyles.getStyleName(currentDataSeriesPair.newLineStyle));
    lineThicknessSpinBox.setValue(new Integer(currentDataSeriesPair.newLineThickness));
  }
  

  private void setListeners() {
    if (_comboBox != null) {
      _comboBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          // The selected name is turned back into a style id, and that id is what the pair stores.
          currentDataSeriesPair.newLineStyle = lineStyles.getStyleID((String) _comboBox.getSelectedItem());
          
          if (lineStyles.getStyleID((String) _comboBox.getSelectedItem()) != 
                currentDataSeriesPair.getDataSeries().getLineStyle()){
            change();
          }
        }
      });
    }
    
    if (lineThicknessSpinBox != null) {
      lineThicknessSpinBox.addValueListener(new JCValueListener() {

	public void valueChanging(JCValueEvent evt) { }
				
	public void valueChanged(JCValueEvent evt) {
          // Typed values outside the spin range are pulled back to the nearest bound. For example,
          // 40 becomes 36 and -2 becomes 0.
          if (lineThicknessSpinBox.getValue().intValue() > lineThicknessSpinBox.getMaximumValue().intValue())
            lineThicknessSpinBox.setValue(lineThicknessSpinBox.getMaximumValue());
          
          else if (lineThicknessSpinBox.getValue().intValue() < lineThicknessSpinBox.getMinimumValue().intValue())
            lineThicknessSpinBox.setValue(lineThicknessSpinBox.getMinimumValue());
          
          
          // The value is read after clamping, so the pending thickness always lies within 0..36.
          currentDataSeriesPair.newLineThickness = lineThicknessSpinBox
              .getValue().intValue();
          if (DataSeriesLineStylePanel.this.lineThicknessSpinBox
            .getValue().intValue() != currentDataSeriesPair.getDataSeries()
            .getLineThickness()) {
            change();
          }
          
	}
      });
    }
  }
  
  
  public Component getComponent() {
    return jPanel;
  }
  
  public void setChangeFlag(boolean changeFlag) {
    this._changed = changeFlag;
  }
  
  /**
   * Only the two input controls are toggled; the labels stay as they are.
   */
  public void setEnabled(boolean enabled) {
    _comboBox.setEnabled(enabled);
    this.lineThicknessSpinBox.setEnabled(enabled);
  }

}
