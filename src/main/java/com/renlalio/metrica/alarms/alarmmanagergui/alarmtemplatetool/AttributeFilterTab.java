/*
 * Provides a Swing panel for editing the attribute expressions of an alarm attribute filter bean.
 * Each expression has a left operand, an operator, a right operand and a description. load copies
 * the bean's expressions into a table model. The top form then builds new rows or overwrites the
 * selected one when OK is pressed, and picking a row copies it back into the form. Delete removes
 * rows, hasChanged compares the table against a bean, and unload writes the rows back into it. The
 * flag _isNewFilter is shared by New, the selection listener and OK, and decides whether OK
 * appends a row or edits the selected one.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool;

import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AttributeExpressionTableModel;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType;
import com.renlalio.metrica.alarms.alarmxml.AttributeFilterType;
import com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType;
import com.renlalio.metrica.alarms.alarmxml.ObjectFactory;
import com.renlalio.metrica.alarms.alarmxml.OperatorSymbol;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.bind.JAXBException;

/**
 * A GUI component for the creation of an expression pertaining only
 * to the attributes of the alarm.  This is exclusive of meta-information
 * models.
 */
public class AttributeFilterTab extends JPanel {
   /** Source version string */
   public static final String SOURCE_VERSION_INFO  = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanagergui/alarmtemplatetool/AttributeFilterTab.java alarms_r4.79.0.4:aset.000151:1:1 02/17/04 @(#)";

   private JTextField _expLeftOperand = null;
   private JComboBox _expOperator = null;
   private JTextField _expRightOperand = null;
   private JButton _metaLayerSelectionButton = null;
   private JTextField _description = null;
   private JButton _newButton = null;
   /**
    * Starts true, so OK appends a new row. The selection listener sets it false, which makes OK
    * overwrite the selected row instead. Only OnNew sets it back to true.
    */
   private boolean _isNewFilter = true;
   private JButton _okButton = null;
   private AttributeExpressionTableModel _filterTableModel = null;
   private JTable _filterTable = null;
   private JButton _deleteButton = null;
   /**
    * The order of these headers fixes the column indexes 0, 1 and 2 that buildTablePane uses when
    * it sets the column widths.
    */
   private String [] _tableColumns = {UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.getMessageName()),
                                      UtilFactory.getMessage(AlarmManagerGUILog.MANDATORY.getMessageName()),
                                      UtilFactory.getMessage(AlarmManagerGUILog.ACTIVE.getMessageName())};

   /** Default column width for the table's description column */
   private static final int DEFAULT_DESCRIPTION_COLUMN_WIDTH = 260;
   /** Default column width for the table's mandatory column */
   private static final int DEFAULT_MANDATORY_COLUMN_WIDTH = 10;
   /** Default column width for the table's select column */
   private static final int DEFAULT_SELECT_COLUMN_WIDTH = 4;

   /**
    * Listener for deleting a filter from the list menu.
    */
   private class OnDelete implements ActionListener {
      public void actionPerformed(ActionEvent event) {
         // The table is in single-selection mode, so this is the one selected row, or -1 when
         // nothing is selected.
         int selectedRow = _filterTable.getSelectedRow();

         if (selectedRow == -1) {
            JOptionPane.showMessageDialog(AlarmManagerApp.getFrame(),
                                          UtilFactory.getMessage(AlarmManagerGUILog.ATTRIBUTE_FILTER_DELETE_INFO.getMessageName()),
                                          UtilFactory.getMessage(AlarmManagerGUILog.INFO.getMessageName()),
                                          JOptionPane.INFORMATION_MESSAGE);
            return;
         }

         // Temporarily disable editing in the table
         // while the message box is on the screen
         _filterTableModel.setCellEnabled(false);

         // The row index is read before the modal dialog, and cell editing stays off while the
         // dialog is open, so the index still names the row the user chose.
         int status = JOptionPane.showConfirmDialog(AlarmManagerApp.getFrame(),
                                                    UtilFactory.getMessage(AlarmManagerGUILog.ATTRIBUTE_FILTER_DELETE_CONFIRMATION.getMessageName()),
                                                    UtilFactory.getMessage(AlarmManagerGUILog.DELETE.getMessageName()),
                                                    JOptionPane.YES_NO_OPTION,
                                                    JOptionPane.QUESTION_MESSAGE);
         // A Yes answer returns YES_OPTION, which has the same value as OK_OPTION in Swing, so Yes
         // deletes and No or closing the dialog keeps the row.
         if (status == JOptionPane.OK_OPTION) {
            _filterTableModel.removeElement(selectedRow);
            // Clearing the form after removal stops the deleted row's values from lingering in the
            // fields.
            clearExpressionPane();
         }

         // Re-enable table editing
         _filterTableModel.setCellEnabled(true);
      }
   }

   /**
    * Listener for applying the new attribute expression.
    */
   private class OnOK implements ActionListener {
      public void actionPerformed(ActionEvent event) {
         // Nothing is added or changed unless both operands and the description are filled in; the
         // validator shows its own error dialog.
         if (!attributeExpressionIsValid()) {
            return;
         }
         try {

            if (_isNewFilter) {
               _filterTableModel.addElement(createAttributeExpression());
            } else {
               // Edit mode with no selected row falls through to the else branch and appends a new
               // expression, so OK never silently discards the form.
               int selectedRow = _filterTable.getSelectedRow();
               if (selectedRow >= 0) {
                  // The element is changed in place and then removed and re-added through the
                  // model so the table shows the new values. Because load gives the table copies,
                  // the loaded bean is not touched until unload.
                  AttributeExpressionType selectedRowElement = (AttributeExpressionType)_filterTableModel.getElementAt(selectedRow);
                  selectedRowElement.setDescription(_description.getText());
                  selectedRowElement.setLeftOperand(_expLeftOperand.getText());
                  selectedRowElement.getBinaryOperator().setSymbol(OperatorSymbol.fromString((String)_expOperator.getSelectedItem()));
                  selectedRowElement.setRightOperand(_expRightOperand.getText());

                  _filterTableModel.removeElement(selectedRow);
                  _filterTableModel.addElement(selectedRowElement);
               }
               else {
                  _filterTableModel.addElement(createAttributeExpression());
               }
            }
         } catch (JAXBException e) {
            // On a factory failure the fields are left filled, so the user can retry without
            // retyping.
            ExceptionHandler.showErrorMessage(e.toString());
            return;
         }

         // The form is cleared only after a successful add or edit. _isNewFilter is left as it
         // was, so the mode holds until New or a new table selection changes it.
         _expLeftOperand.setText(null);
         _expRightOperand.setText(null);
         _description.setText(null);
      }

      // Verifies that all fields are set
      private boolean attributeExpressionIsValid() {
         // The single bar evaluates both checks, and either empty operand gives the same
         // incomplete-expression error. The operator comes from a combo box and is not checked
         // here.
         if (UtilFactory.checkStringForEmpty(_expLeftOperand.getText()) |
             UtilFactory.checkStringForEmpty(_expRightOperand.getText())) {
            ExceptionHandler.showErrorMessage(UtilFactory.getMessage(AlarmManagerGUILog.INCOMPLETE_EXPRESSION.getMessageName()));
            return false;
         }
         if (UtilFactory.checkStringForEmpty(_description.getText())) {
            ExceptionHandler.showErrorMessage(UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.getMessageName()) +
                                              " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SPECIFIED.getMessageName()));
            return false;
         }

         return true;
      }

      // Creates a new AttributeExpressionType from the information in the expression pane
      private AttributeExpressionType createAttributeExpression() throws JAXBException {
         // A new BinaryOperatorType is built from the combo box's string through
         // OperatorSymbol.fromString, so the combo's entries must be strings that fromString
         // accepts.
         ObjectFactory factory = XMLUtilities.getDocumentObjectFactory();
         BinaryOperatorType operator = factory.createBinaryOperatorType();
         operator.setSymbol(OperatorSymbol.fromString((String)_expOperator.getSelectedItem()));

         AttributeExpressionType attributeExpression = factory.createAttributeExpressionType();
         // New expressions always start active and mandatory; only load brings in other values
         // from a bean.
         attributeExpression.setActive(true);
         attributeExpression.setMandatory(true);
         attributeExpression.setDescription(_description.getText());
         attributeExpression.setLeftOperand(_expLeftOperand.getText());
         attributeExpression.setBinaryOperator(operator);
         attributeExpression.setRightOperand(_expRightOperand.getText());
         return attributeExpression;
      }
   }

   /**
    * Listener for absorbing the fact that someone has clicked on the "New" button.
    */
   private class OnNew implements ActionListener {
      public void actionPerformed(ActionEvent event) {
         // Clearing the selection first means the listener sees an empty selection and leaves the
         // flag alone. The flag is then set so the next OK appends.
         clearExpressionPane();
         _isNewFilter = true;
      }
   }

   /**
    * Listener for absorbing the fact that someone has clicked on the "Meta Layer Selection"
    * button.
    */
   private class OnMetaLayerSelection implements ActionListener {
      public void actionPerformed(ActionEvent event) {
         // Only shows an information message; the operands still have to be typed by hand.
         JOptionPane.showMessageDialog(AlarmManagerApp.getFrame(),
                                       UtilFactory.getMessage(AlarmManagerGUILog.META_LAYER_INTEGRATION_NOT_AVAILABLE.getMessageName()));
      }
   }

   /**
    * Copies the selected table row into the expression form and switches OK into edit mode.
    */
   private class FilterSelectionListener implements ListSelectionListener {
      public void valueChanged(ListSelectionEvent event) {
         ListSelectionModel lsm = (ListSelectionModel)event.getSource();
         // An empty selection, such as after clearExpressionPane, leaves the form and the flag
         // unchanged.
         if (!lsm.isSelectionEmpty()) {
            // Find out which indexes are selected.
            int maxIndex = lsm.getMaxSelectionIndex();

            // Intermediate events during a mouse drag are skipped, so the form is filled once per
            // final selection. maxIndex is the single selected row because the table allows only
            // one.
            if (!event.getValueIsAdjusting()) {
               // need to rebuild the expression pane
               AttributeExpressionType selectedAttExp = (AttributeExpressionType)_filterTableModel.getElementAt(maxIndex);
               if (selectedAttExp != null) {
                  _expLeftOperand.setText(selectedAttExp.getLeftOperand());
                  _expRightOperand.setText(selectedAttExp.getRightOperand());
                  // The operator symbol's string must match one of the combo entries for the combo
                  // box to show it.
                  _expOperator.setSelectedItem(selectedAttExp.getBinaryOperator().getSymbol().toString());
                  _description.setText(selectedAttExp.getDescription());
                  _isNewFilter = false;
               }
            }
        }
      }
   }

   /**
    * Creates the tab pane.  It can be used to build up the stored alarm
    * composite attribute filter used to either temporarily or permanently
    * christen alarms with information.
    */
   public AttributeFilterTab() {
      // Building the panes here creates every field that the public methods use, so those methods
      // work right after construction.
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      setLayout(layout);

      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      // The 25-pixel margin on all sides, with weights and BOTH fill, lets the whole form grow
      // with the tab.
      constraints.insets = new Insets(25, 25, 25, 25);
      constraints.anchor = GridBagConstraints.NORTH;
      constraints.fill = GridBagConstraints.BOTH;

      JPanel comp = buildTabPane();
      layout.setConstraints(comp, constraints);
      add(comp);

      // Context sensitive help class ID usage:
      UtilFactory.setContextSensitiveHelp(this,
                                          "alarmmanagergui_helpAlarmTemplateAttributeFilterTab");
   }

   /**
    * A convenience method.
    *
    * @param isVisible true (pane is visible), false (pane is not visible)
    */
   public void setVisible(boolean isVisible) {
      if (isVisible) {
         // Focus is requested before the panel is shown, so typing goes into the left operand
         // field when the tab appears.
         _expLeftOperand.grabFocus();
      }
      super.setVisible(isVisible);
   }

   /**
    * Simulates the enabling of component editing
    */
   public void setEditable(boolean enableToggle) {
      // Switches all the form fields, both buttons and table cell editing together, so a read-only
      // tab allows no adds, edits or deletes.
      _expLeftOperand.setEnabled(enableToggle);
      _expOperator.setEnabled(enableToggle);
      _expRightOperand.setEnabled(enableToggle);
      _description.setEnabled(enableToggle);
      _newButton.setEnabled(enableToggle);
      _okButton.setEnabled(enableToggle);
      _filterTableModel.setCellEnabled(enableToggle);
      _deleteButton.setEnabled(enableToggle);
   }

   /**
    * Checks if the specified AttributeFilterType is new or modified.
    *
    * @param attributeFilter The AttributeFilterType to compare against.
    * @return true (AttributeFilterType information is new/changed).
    */
   public boolean hasChanged(AttributeFilterType attributeFilter) {
      // The bean's list is only read here; the comparison has two stages.
      List attribExp = attributeFilter.getAttributeExpression();
      boolean hasChanged = false;

      /* check the number of filters to see if one was added/deleted */
      if (attribExp.size() != _filterTableModel.getRowCount()) {
         // A different count means a row was added or deleted. For example, a bean with 3
         // expressions against a 2-row table returns true at once.
         hasChanged = true;
      }

      /* check each one of them to see if one changed */
      else {
         Iterator iterator = attribExp.iterator();
         while (iterator.hasNext()) {
            AttributeExpressionType element = (AttributeExpressionType)iterator.next();
            AttributeExpressionType matchingElement = null;
            boolean foundMatchingElement = false;

            // With equal counts, each bean expression must equal at least one table row under
            // XMLUtilities.equals. The scan goes through every row even after a match is found.
            for (int i = 0; i < _filterTableModel.getRowCount(); i++) {
               if (XMLUtilities.equals(element, (AttributeExpressionType)_filterTableModel.getElementAt(i))) {
                  foundMatchingElement = true;
               }
            }

            // The first bean expression with no equal row marks the filter as changed and stops
            // the outer loop.
            if (!foundMatchingElement) {
               hasChanged = true;
               break;
            }
         }
      }

      return hasChanged;
   }

   /**
    * Unloads all information from the GUI to the XML bean.
    * @throws InvalidValueException
    */
   public void unload(AttributeFilterType attributeFilter) throws InvalidValueException {
      // The bean's live list is cleared first, so repeated unloads replace its contents rather
      // than adding to them. An empty table leaves the list empty.
      List attribExp = attributeFilter.getAttributeExpression();
      attribExp.clear();

      if (_filterTableModel.getRowCount() > 0) {
         attribExp.addAll(_filterTableModel.getAllElements());
      }
   }

   /**
    * Load all information into the fields from the XML bean.
    * @param attributeFilter the XML bean containing data
    */
   public void load(AttributeFilterType attributeFilter) {
      // Setting index 0 requires the operator combo to have at least one entry. Clearing the form
      // and the model first means rows from an earlier bean never mix with this one.
      _expLeftOperand.setText(null);
      _expRightOperand.setText(null);
      _expOperator.setSelectedIndex(0);
      _description.setText(null);
      _filterTableModel.removeAllElements();

      try {
         // Copy each expression into a new element before handing it to the table
         Vector v = new Vector();
         // Each expression and its operator are rebuilt as new objects. Edits made in the table,
         // including the in-place ones in OnOK, therefore do not reach the bean until unload.
         Iterator iterator = attributeFilter.getAttributeExpression().iterator();
         while (iterator.hasNext()) {
            AttributeExpressionType element = (AttributeExpressionType)iterator.next();
            ObjectFactory factory = XMLUtilities.getDocumentObjectFactory();
            AttributeExpressionType newElement = factory.createAttributeExpressionType();
            BinaryOperatorType newOperator = factory.createBinaryOperatorType();
            newOperator.setSymbol(element.getBinaryOperator().getSymbol());
            newElement.setActive(element.isActive());
            newElement.setBinaryOperator(newOperator);
            newElement.setDescription(element.getDescription());
            newElement.setLeftOperand(element.getLeftOperand());
            newElement.setMandatory(element.isMandatory());
            newElement.setRightOperand(element.getRightOperand());
            v.add(newElement);
         }
         // The rows are added in one call only after every copy succeeds; a JAXBException leaves
         // the table empty and shows the error.
         _filterTableModel.addAll(v);
      } catch (JAXBException e) {
         ExceptionHandler.showErrorMessage(e.toString());
      }
   }

   // Builds the GUI for this tab
   private JPanel buildTabPane() {
      JPanel topHalf = buildExpressionPane();
      JPanel bottomHalf = buildTablePane();

      JPanel compositePane = new JPanel();
      // The table pane sits in CENTER, so it takes all spare height. The expression form in NORTH
      // keeps its preferred height, with a 10-pixel gap between them.
      compositePane.setLayout(new BorderLayout(0, 10));
      compositePane.add(topHalf, BorderLayout.NORTH);
      compositePane.add(bottomHalf, BorderLayout.CENTER);
      return compositePane;
   }

   // Builds the table component
   private JPanel buildTablePane() {
      // The model must exist before the table and its listener, because OK, Delete and load all
      // work through _filterTableModel.
      _filterTableModel = new AttributeExpressionTableModel(_tableColumns);
      _filterTable = new JTable(_filterTableModel);
      // Single selection is what lets OnDelete, OnOK and the selection listener treat one index as
      // the current row.
      _filterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _filterTable.getSelectionModel().addListSelectionListener(new FilterSelectionListener());

      // The column indexes follow the order of _tableColumns: description, mandatory, active.
      _filterTable.getColumnModel().getColumn(0).setPreferredWidth(DEFAULT_DESCRIPTION_COLUMN_WIDTH);
      _filterTable.getColumnModel().getColumn(1).setPreferredWidth(DEFAULT_MANDATORY_COLUMN_WIDTH);
      _filterTable.getColumnModel().getColumn(2).setPreferredWidth(DEFAULT_SELECT_COLUMN_WIDTH);

      JScrollPane tableScrollPane = new JScrollPane(_filterTable,
                                                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      // This sets only the preferred viewport size; the BOTH fill and weights below still let the
      // table grow with the panel.
      _filterTable.setPreferredScrollableViewportSize(new Dimension(106, 53));
      _deleteButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.DELETE.getMessageName()));
      _deleteButton.addActionListener(new OnDelete());

      JPanel pane = new JPanel();
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      pane.setLayout(layout);

      // Row 0 holds the scroll pane with full weight and BOTH fill, so it takes the spare space.
      constraints.gridy = 0;
      constraints.gridwidth = 1;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.insets = new Insets(10, 0, 10, 0);
      constraints.fill = GridBagConstraints.BOTH;

      layout.setConstraints(tableScrollPane, constraints);
      pane.add(tableScrollPane);

      // Row 1 holds the Delete button at its preferred size, aligned to the right edge.
      constraints.gridy = 1;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.anchor = GridBagConstraints.EAST;
      constraints.insets = new Insets(10, 10, 10, 10);
      constraints.fill = GridBagConstraints.NONE;

      layout.setConstraints(_deleteButton, constraints);
      pane.add(_deleteButton);
      return pane;
   }

   // Builds the question/response form panel that allows for the population of the attribute filter table
   private JPanel buildExpressionPane() {
      // Each text field gets the shared EnterKeyListener instance for its Enter-key handling.
      _expLeftOperand = new JTextField(20);
      _expLeftOperand.addKeyListener(EnterKeyListener.getInstance());
      _expRightOperand = new JTextField(20);
      _expRightOperand.addKeyListener(EnterKeyListener.getInstance());
      String [] operators = UtilFactory.getAllBinaryOperators();
      _expOperator = new JComboBox(operators);
      _metaLayerSelectionButton = new JButton("...");
      _metaLayerSelectionButton.addActionListener(new OnMetaLayerSelection());
      _metaLayerSelectionButton.setPreferredSize(new Dimension(35, 20));
      _description = new JTextField(20);
      _description.addKeyListener(EnterKeyListener.getInstance());
      JLabel descriptionLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.getMessageName()) + ":");
      descriptionLabel.setLabelFor(_description);

      _newButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.NEW.getMessageName()));
      _newButton.addActionListener(new OnNew());
      _okButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.OK.getMessageName()));
      _okButton.addActionListener(new OnOK());

      JPanel pane = new JPanel();
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      pane.setLayout(layout);
      pane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                                      UtilFactory.getMessage(AlarmManagerGUILog.EXPRESSION.getMessageName()),
                                      TitledBorder.LEFT,
                                      TitledBorder.TOP));

      constraints.gridx = 0;
      constraints.gridwidth = 1;
      // Both operand fields get weight 0.5, so extra width is split equally between them. The
      // operator combo has weight 0 and keeps its preferred width.
      constraints.weightx = .5;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.insets = new Insets(10, 10, 5, 0);
      constraints.fill = GridBagConstraints.HORIZONTAL;

      layout.setConstraints(_expLeftOperand, constraints);
      pane.add(_expLeftOperand);

      // RELATIVE places each following component just after the previous one in row 0.
      constraints.gridx = GridBagConstraints.RELATIVE;
      constraints.weightx = 0.0;
      constraints.insets = new Insets(10, 10, 5, 0);
      constraints.fill = GridBagConstraints.NONE;

      layout.setConstraints(_expOperator, constraints);
      pane.add(_expOperator);

      // RELATIVE width makes the right operand the next-to-last cell of row 0.
      constraints.gridwidth = GridBagConstraints.RELATIVE;
      constraints.insets = new Insets(10, 10, 5, 10);
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = .5;

      layout.setConstraints(_expRightOperand, constraints);
      pane.add(_expRightOperand);

      // Create a panel and layout manager for Description:(label:field)
      JPanel labelFieldPanel = new JPanel();
      GridBagLayout labelFieldLayout = new GridBagLayout();
      GridBagConstraints labelFieldConstraints = new GridBagConstraints();
      labelFieldPanel.setLayout(labelFieldLayout);

      // The label and field arrays are parallel; addLabelFieldRows pairs them by index.
      addLabelFieldRows(new Component[] { descriptionLabel },
                        new Component[] { _description },
                        labelFieldLayout,
                        labelFieldPanel);

      // Add the panel to the expression pane layout
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      // The description panel starts a new row 1 and spans the full width of the form.
      constraints.gridy = 1;
      constraints.gridx = 0;
      constraints.weightx = 1.0;
      constraints.insets = new Insets(0, 10, 10, 0);
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;

      layout.setConstraints(labelFieldPanel, constraints);
      pane.add(labelFieldPanel);

      JPanel buttonPane = new JPanel();
      // A 1-by-2 GridLayout gives New and OK equal widths, with an 8-pixel gap between them.
      GridLayout gridLayout = new GridLayout(1, 2);
      gridLayout.setHgap(8);
      buttonPane.setLayout(gridLayout);
      buttonPane.setBorder(null);
      buttonPane.add(_newButton);
      buttonPane.add(_okButton);

      // The buttons sit in row 2, anchored top-right, at their preferred size.
      constraints.gridy = 2;
      constraints.gridx = 0;
      constraints.weightx = 0.0;
      constraints.insets = new Insets(5, 10, 10, 10);
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.NONE;

      layout.setConstraints(buttonPane, constraints);
      pane.add(buttonPane);

      return pane;
   }

   // Adds labels and fields to the form
   private void addLabelFieldRows(Component [] labels,
                                  Component [] fields,
                                  GridBagLayout layout,
                                  Container container) {
      GridBagConstraints constraints = new GridBagConstraints();

      // The loop runs over the labels array, so fields must have at least as many entries. For
      // each index, the label takes a RELATIVE cell and the field takes REMAINDER, which ends the
      // row, so every pair gets its own line.
      for (int i = 0, labelLen = labels.length; i < labelLen; i++) {
         constraints.gridwidth = GridBagConstraints.RELATIVE;
         constraints.insets = new Insets(10, 0, 0, 10);
         constraints.anchor = GridBagConstraints.NORTHEAST;
         constraints.fill = GridBagConstraints.NONE;
         constraints.weightx = 0.0;
         layout.setConstraints(labels[i], constraints);
         container.add(labels[i]);

         constraints.gridwidth = GridBagConstraints.REMAINDER;
         constraints.anchor = GridBagConstraints.EAST;
         constraints.fill = GridBagConstraints.HORIZONTAL;
         // Only the field gets horizontal weight and fill, so it stretches while the label keeps
         // its preferred width.
         constraints.weightx = 1.0;
         layout.setConstraints(fields[i], constraints);
         container.add(fields[i]);
      }
   }

   /**
    * Clears the expression pane.
    */
   private void clearExpressionPane() {
      // Leaves _isNewFilter unchanged. Callers such as OnNew set the mode themselves after
      // clearing.
      _expLeftOperand.setText(null);
      _expRightOperand.setText(null);
      _description.setText(null);
      // Clearing the selection fires the selection listener with an empty selection, which it
      // ignores, so the emptied fields are not refilled.
      _filterTable.clearSelection();
   }
}
