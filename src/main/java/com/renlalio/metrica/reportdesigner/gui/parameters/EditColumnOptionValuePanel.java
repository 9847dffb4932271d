/*
 * Shows one column's aggregation option values as a scrollable two-column grid, with a name label
 * beside a combo box for each option, and reads the chosen values back. The constructor stores the
 * lists and seeds the edited flag, then calls jbInit, setLabelText and buildGrid in that order, so
 * the header labels fill the grid's first row before any option rows are added. Any combo box
 * action sets edited, and getOptionValues reads the combo boxes by option index.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.util.ComboBoxFix;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class EditColumnOptionValuePanel extends JPanel implements ActionListener{
  private JScrollPane nameValueScrollPane = new JScrollPane();
  private JPanel nameValuePanel = new JPanel();
  private JLabel optionNameLabel = new JLabel();
  private JLabel valueLabel = new JLabel();
  private GridLayout gridLayout1 = new GridLayout(0, 2, 3, 6);
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JComboBox[] valueComboBoxes;

  private List optionNames;
  private List optionValues;

  private String columnId;
  private boolean edited = false;

  public EditColumnOptionValuePanel(List optionNames, String columnId, List optionValues){
    super();
    this.optionNames = optionNames;
    this.columnId = columnId;
    this.optionValues = optionValues;
    // Starts as edited when OptionListEditorUtils already reports the aggregation option lists as
    // edited, so edited() stays true even if this panel changes nothing.
    this.edited = OptionListEditorUtils.isAggregationOptionListsEdited();
    // The array is sized by the value list, but buildGrid fills slots by option-name index, so
    // optionValues must be at least as long as optionNames; slots that buildGrid never reaches
    // stay null.
    valueComboBoxes = new JComboBox[optionValues.size()];
    try {
      jbInit();
      setLabelText();
      buildGrid();
    }
    catch (Exception e) {
      // A failure is only printed, which leaves a partly built panel whose null combo slots make
      // getOptionValues return the original values.
      e.printStackTrace();
    }
  }

  public boolean edited(){
    return this.edited;
  }

  /**
   * Returns one value per slot: the combo box's selected item, or the original value where no
   * combo box was built, as happens when the column has no aggregations; in that case values [sum,
   * none] come back as [sum, none].
   */
  public ArrayList getOptionValues(){
    ArrayList optionValueList = new ArrayList();
    for (int ii = 0; ii < valueComboBoxes.length; ii++){
      if (valueComboBoxes[ii] == null)
        optionValueList.add((String)optionValues.get(ii));
      else
        optionValueList.add((String)valueComboBoxes[ii].getSelectedItem());
    }
    return optionValueList;
  }
  private void buildGrid(){
    // An absent or empty name list, or a column with no aggregations, adds no rows.
    if (optionNames != null && optionNames.size() != 0){
      String[] aggregationValues = OptionListEditorUtils.getAllAggregations(columnId);
      if (aggregationValues == null || aggregationValues.length == 0) return;
      for (int ii = 0; ii < aggregationValues.length; ii++){
        // Blank aggregations, which getAllAggregations gives as the translated NONE, are shown as
        // "none", the value that addOptionList stores as blank. After this loop the "" check below
        // never skips an entry, so combo index jj matches array index jj.
        if (aggregationValues[ii].trim().equals("")
            || aggregationValues[ii].equals(com.renlalio.metrica.reportdesigner.gui.Constants.NONE))
          aggregationValues[ii] = "none";
      }
      for (int ii = 0; ii < optionNames.size(); ii++){
        String name = (String)optionNames.get(ii);
        if (!name.endsWith(":"))
          name += ":";
        JLabel optionName = new JLabel(name);
        JComboBox valueComboBox = new JComboBox();
        // Each aggregation is added in array order and selected when it equals the stored value;
        // no entry is skipped, so jj is also the combo index, and with [none, sum, avg] and value
        // avg, index 2 is selected.
        for (int jj = 0; jj < aggregationValues.length; jj++){
          if (aggregationValues[jj].equals("")) continue;
          valueComboBox.addItem(aggregationValues[jj]);
          String value = (String)optionValues.get(ii);
          if (aggregationValues[jj].equals(value)){
            valueComboBox.setSelectedIndex(jj);
          }
        }
        // A stored value that matches no aggregation leaves the first entry shown.
        if (valueComboBox.getSelectedIndex() == -1){
          valueComboBox.setSelectedIndex(0);
        }

        valueComboBox.setPreferredSize(new Dimension(160, 21));
        JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 1));
        namePanel.setMaximumSize(new Dimension(180, 24));
        namePanel.setPreferredSize(new Dimension(180, 24));
        namePanel.add(optionName);
        JPanel valuePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 1));
        valuePanel.setMaximumSize(new Dimension(180, 24));
        valuePanel.setPreferredSize(new Dimension(180, 24));
        valuePanel.add(valueComboBox);
        // The grid has two columns, so each name cell and value cell pair fills one row below the
        // headers.
        nameValuePanel.add(namePanel);
        nameValuePanel.add(valuePanel);
        //register for events
        valueComboBox.addActionListener(this);
        valueComboBoxes[ii] = valueComboBox;
        ComboBoxFix.setEnterKeySelectionManager(valueComboBox);
      }
    }
    else
      return;
  }
  /**
   * Replaces the English defaults that jbInit sets, so it must run after jbInit.
   */
  private void setLabelText()
  {
    optionNameLabel.setText(TranslatorHelper.getMessage("reportdesigner_msg_columnlist_editvalue_optionnamelabel"));
    valueLabel.setText(TranslatorHelper.getMessage("reportdesigner_msg_columnlist_editvalue_valuelabel"));
  }
  private void jbInit() throws Exception {
    nameValuePanel.setLayout(gridLayout1);
    optionNameLabel.setHorizontalAlignment(SwingConstants.CENTER);
    optionNameLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    optionNameLabel.setText("Option Name");
    valueLabel.setToolTipText("");
    valueLabel.setHorizontalAlignment(SwingConstants.CENTER);
    valueLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    valueLabel.setText("Value");
    this.setPreferredSize(null);
    nameValueScrollPane.setBorder(null);
    nameValueScrollPane.setPreferredSize(null);
    UtilFactory.nameComponent(nameValueScrollPane, "JScrollPane_nameValueScrollPane");
    this.setLayout(gridBagLayout1);
    this.add(nameValueScrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 6, 24, 6), 0, 0));
    nameValueScrollPane.getViewport().add(nameValuePanel);
    nameValuePanel.add(optionNameLabel, null);
    nameValuePanel.add(valueLabel, null);
  }

  /**
   * Any action from any combo box marks the panel edited, even choosing the item already shown;
   * nothing here resets the flag.
   */
  public void actionPerformed(ActionEvent e) {
    this.edited = true;
  }
}
