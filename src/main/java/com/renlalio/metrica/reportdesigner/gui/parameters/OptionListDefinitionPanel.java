/*
 * Edits a list of aggregation options and shows the columns whose per-option values can then be
 * changed. optionNames, optionIds and each column's value list in columnOptionLists are parallel:
 * index i in each refers to the same option. Adding appends to all of them, deleting removes index
 * i from all of them, and moving swaps the same pair in all of them. These lists and the map are
 * the caller's objects and are changed in place. Button clicks reach actionPerformed, which
 * dispatches by action command, and each change sets the edited flag that edited() reports.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel containing the option lists used by the option list editor.
 */
public class OptionListDefinitionPanel extends JPanel implements ActionListener
{
  private JButton editColumnButton = new JButton();
  private JPanel optionListPanel = new JPanel();
  private TitledBorder titledBorder2;
  private JScrollPane optionListScrollPane = new JScrollPane();
  private JList optionList = new JList();
  private JButton moveUpButton = new JButton();
  private JButton deleteOptionButton = new JButton();
  private JButton addOptionButton = new JButton();
  private JButton moveDownButton = new JButton();
  private JPanel columnListPanel = new JPanel();
  private TitledBorder titledBorder3;
  private JList columnList = new JList();
  private JScrollPane columnListScrollPane = new JScrollPane();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private GridBagLayout gridBagLayout2 = new GridBagLayout();
  private GridBagLayout gridBagLayout3 = new GridBagLayout();
  private JButton editOptionButton = new JButton();

  private ReportDefinition report;
  private Dialog owner;

  private List optionNames;
  private List optionIds;

  private boolean edited = false;

  /**
   * Maps each column name to an ArrayList of values, one per option in optionNames order; the
   * values are cast to ArrayList wherever they are changed.
   */
  private Map columnOptionLists;

  public OptionListDefinitionPanel(ReportDefinition report,
  List optionNames,
  List optionIds,
  Map columnOptionLists,
  Dialog owner)
  {
    super();
    this.report = report;
    this.optionNames = optionNames;
    this.optionIds = optionIds;
    this.columnOptionLists = columnOptionLists;
    this.owner = owner;
    // Starts true when OptionListEditorUtils already reports the option lists as edited.
    this.edited = OptionListEditorUtils.isAggregationOptionListsEdited();
    try {
      // jbInit must run before setLabelText, which sets titles on the borders that jbInit creates;
      // a failure is only printed.
      jbInit();
      init();
      setLabelText();
      updateOptionList();
      updateColumnList();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public boolean edited()
  {
    return this.edited;
  }

  private void init()
  {
    addOptionButton.addActionListener(this);
    editOptionButton.addActionListener(this);
    deleteOptionButton.addActionListener(this);
    moveUpButton.addActionListener(this);
    moveDownButton.addActionListener(this);
    editColumnButton.addActionListener(this);
  }

  private void updateColumnList()
  {
    // An empty map leaves the column list empty; otherwise column names appear in the map's key
    // order, and they must be Strings to fit the String array.
    if (columnOptionLists.size() > 0) {
      Set keys = columnOptionLists.keySet();
      Object[] aggOptionListKeyObjs = new String[columnOptionLists.size()];
      aggOptionListKeyObjs = keys.toArray(aggOptionListKeyObjs);
      columnList.setListData(aggOptionListKeyObjs);
    }
  }

  private void updateOptionList()
  {
    String[] columnNames = new String[optionNames.size()];
    optionNames.toArray(columnNames);
    // setListData replaces the model, which clears the selection, so callers that want a row to
    // stay selected must select it again afterwards.
    optionList.setListData(columnNames);
  }

  /**
   * The selected option is removed. The same index is then removed from the
   * ids and from every column's value list.
   */
  private void removeOptionElement()
  {
    int ii = optionList.getSelectedIndex();
    // An index of -1, meaning no selection, removes nothing; each column's list must also have an
    // entry at this index.
    if (ii >= 0 && ii < optionNames.size()) {
      optionNames.remove(ii);
      optionIds.remove(ii);
      updateOptionList();
      Set keys = columnOptionLists.keySet();
      Iterator keyIter = keys.iterator();
      while (keyIter.hasNext()){
        String columnName = (String)keyIter.next();
        ((ArrayList)columnOptionLists.get(columnName)).remove(ii);
      }
    }
  }

  private void setLabelText()
  {
    addOptionButton.setText(TranslatorHelper.getMessage("reportdesigner_optionlist_add_option"));
    editOptionButton.setText(TranslatorHelper.getMessage("reportdesigner_optionlist_edit_option"));
    editColumnButton.setText(TranslatorHelper.getMessage("reportdesigner_optionlist_edit_option"));
    deleteOptionButton.setText(TranslatorHelper.getMessage("reportdesigner_optionlist_delete_option"));
    moveUpButton.setText(TranslatorHelper.getMessage("reportdesigner_optionlist_moveup_option"));
    moveDownButton.setText(TranslatorHelper.getMessage("reportdesigner_optionlist_movedown_option"));
    titledBorder2.setTitle(TranslatorHelper.getMessage("reportdesigner_optionlist_border_title"));
    titledBorder3.setTitle(TranslatorHelper.getMessage("reportdesigner_optionlist_columnlist_border_title"));
  }

  private void jbInit() throws Exception
  {
    // The English titles here are replaced by setLabelText.
    titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(142, 142, 142)),"Aggregation Option List");
    titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(142, 142, 142)),"Column List");
    this.setLayout(gridBagLayout3);
    // Every button except Add starts disabled and is enabled only once a row is selected in its
    // list.
    editColumnButton.setEnabled(false);
    // A button without an action command reports its text, and this button shares its translated
    // text with editOptionButton, so this distinct command is what lets actionPerformed tell the
    // two apart.
    editColumnButton.setActionCommand("Edit Column");
    editColumnButton.setText("Edit");
    optionListPanel.setBorder(titledBorder2);
    optionListPanel.setLayout(gridBagLayout1);
    moveUpButton.setEnabled(false);
    moveUpButton.setText("Move Up");
    deleteOptionButton.setEnabled(false);
    deleteOptionButton.setText("Delete");
    addOptionButton.setText("Add");
    moveDownButton.setEnabled(false);
    moveDownButton.setText("Move Down");
    columnListPanel.setBorder(titledBorder3);
    columnListPanel.setLayout(gridBagLayout2);
    this.setMaximumSize(new Dimension(592, 266));
    columnList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    columnList.setVisibleRowCount(15);
    columnList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e)
      {
        columnList_valueChanged(e);
      }
    });
    optionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    optionList.setVisibleRowCount(15);
    optionList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e)
      {
        optionList_valueChanged(e);
      }
    });
    optionListScrollPane.setMinimumSize(new Dimension(150, 200));
    optionListScrollPane.setPreferredSize(new Dimension(150, 200));
    UtilFactory.nameComponent(optionListScrollPane, "JScrollPane_optionListScrollPane");
    columnListScrollPane.setMinimumSize(new Dimension(150, 200));
    columnListScrollPane.setPreferredSize(new Dimension(150, 200));
    UtilFactory.nameComponent(columnListScrollPane, "JScrollPane_columnListScrollPane");
    editOptionButton.setEnabled(false);
    editOptionButton.setText("Edit");
    // The option list panel and the column list panel both have weight 1.0, so they share extra
    // width equally.
    this.add(optionListPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(6, 6, 30, 3), 0, 0));
    optionListPanel.add(optionListScrollPane, new GridBagConstraints(0, 0, 1, 5, 1.0, 1.0
    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 6, 6, 0), 0, 0));
    optionListPanel.add(moveUpButton, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(25, 6, 0, 6), 0, 0));
    optionListPanel.add(deleteOptionButton, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 6), 0, 0));
    optionListPanel.add(addOptionButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 6, 0, 6), 0, 0));
    optionListPanel.add(editOptionButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 6), 0, 0));
    optionListPanel.add(moveDownButton, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 0, 6), 0, 0));
    this.add(columnListPanel, new GridBagConstraints(1, 0, 1, 2, 1.0, 1.0
    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(6, 3, 30, 6), 0, 0));
    columnListPanel.add(columnListScrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
    ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2, 6, 6, 0), 0, 0));
    columnListPanel.add(editColumnButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(2, 6, 6, 6), 0, 0));
    columnListScrollPane.getViewport().add(columnList, null);
    optionListScrollPane.getViewport().add(optionList, null);
  }

  private void setOptionListButtons(boolean enable)
  {
    editOptionButton.setEnabled(enable);
    deleteOptionButton.setEnabled(enable);
    moveUpButton.setEnabled(enable);
    moveDownButton.setEnabled(enable);
  }

  private void optionList_valueChanged(ListSelectionEvent e)
  {
    // Clearing the selection, as setListData does, returns here without disabling the buttons,
    // which is why the delete branch disables them itself.
    if (optionList.getSelectedIndex() == -1) return;
    setOptionListButtons(true);
  }

  private void addNewOption(String optionName)
  {
    // A null or empty name leaves every list unchanged.
    if (optionName == null || optionName.equals("")) return;
    optionNames.add(optionName);
    // A new option's id is its name, as the first ids are the common aggregations' names; it starts
    // with an empty value in every column, which keeps all lists the same length.
    optionIds.add(optionName);
    updateOptionList();
    // The new option is the last row, so after adding a fourth option the row at index 3 is
    // selected.
    optionList.setSelectedIndex(optionList.getModel().getSize() - 1);
    //update the column values
    Set keys = columnOptionLists.keySet();
    Iterator keyIter = keys.iterator();
    while (keyIter.hasNext()){
      String columnName = (String)keyIter.next();
      ((ArrayList)columnOptionLists.get(columnName)).add("");
    }
    this.edited = true;
  }

  private void updateEditedOption(String optionName)
  {
    if (optionName == null || optionName.equals("")) return;
    int selectedIndex = optionList.getSelectedIndex();
    // Only the display name changes; the id and the column values stay at the same index.
    optionNames.set(selectedIndex, optionName);
    updateOptionList();
    optionList.setSelectedIndex(selectedIndex);
    edited = true;
  }

  /**
   * Swaps the entries at index and index + 1, so index must be below size - 1; it also marks the
   * panel edited, and the entries must be Strings.
   */
  private void swapArrayListItems(List list, int index)
  {
    String tempStr = (String)list.get(index);
    list.set(index, (String)list.get(index + 1));
    list.set(index + 1, tempStr);
    edited = true;
  }

  private void swapValuesInColumnLists(int index)
  {
    Set keys = columnOptionLists.keySet();
    Iterator keyIter = keys.iterator();
    while (keyIter.hasNext()){
      String columnName = (String)keyIter.next();
      ArrayList list = (ArrayList)columnOptionLists.get(columnName);
      swapArrayListItems(list, index);
    }
  }

  public void columnList_valueChanged(ListSelectionEvent e)
  {
    if (columnList.getSelectedIndex() == -1) return;
    // The column button is enabled once and is not disabled here when the selection clears.
    editColumnButton.setEnabled(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Each branch matches its button by action command, so the buttons that report their
    // translated text need texts that differ.
    if (e.getActionCommand().equals(addOptionButton.getActionCommand())) {
      String optionName = AddEditOptionDialog.showDialog("", owner);
      addNewOption(optionName);
    }
    else if (e.getActionCommand().equals(editOptionButton.getActionCommand())) {
      String optionName = AddEditOptionDialog.showDialog((String)optionList.getSelectedValue(), owner);
      updateEditedOption(optionName);
    }
    else if (e.getActionCommand().equals(deleteOptionButton.getActionCommand())) {
      removeOptionElement();
      // The refresh in removeOptionElement leaves no row selected, so the buttons that need a
      // selection are turned off.
      setOptionListButtons(false);
    }
    else if (e.getActionCommand().equals(moveUpButton.getActionCommand())) {
      int selectedIndex = optionList.getSelectedIndex();
      // This check covers both no selection and the first row. Moving row 2 up swaps entries 1 and
      // 2 in every list and selects row 1.
      if (selectedIndex <= 0)
        return;
      else {
        swapArrayListItems(optionNames, selectedIndex - 1);
        swapArrayListItems(optionIds, selectedIndex - 1);
        swapValuesInColumnLists(selectedIndex - 1);
        updateOptionList();
        optionList.setSelectedIndex(selectedIndex - 1);
      }
    }
    else if (e.getActionCommand().equals(moveDownButton.getActionCommand())) {
      int selectedIndex = optionList.getSelectedIndex();
      // -1 means no row is selected. The last row cannot move down.
      if (selectedIndex < 0 || selectedIndex >= optionList.getModel().getSize() - 1)
        return;
      else {
        // Moving row 1 down swaps entries 1 and 2 in every list and selects row 2.
        swapArrayListItems(optionNames, selectedIndex);
        swapArrayListItems(optionIds, selectedIndex);
        swapValuesInColumnLists(selectedIndex);
        updateOptionList();
        optionList.setSelectedIndex(selectedIndex + 1);
      }
    }
    else if (e.getActionCommand().equals(editColumnButton.getActionCommand())) {
      String selectedColumn = (String)columnList.getSelectedValue();
      // The dialog gets the option names and the selected column's value list, and edited is set
      // only when it returns true.
      if (EditColumnOptionValueDialog.showDialog(selectedColumn,
      optionNames,
      (List)columnOptionLists.get(selectedColumn),
      owner))
        this.edited = true;
    }
  }
}
