package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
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
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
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
import javax.swing.table.TableColumn;
import javax.xml.bind.JAXBException;

/**
 * This class represents the Filter tab in an alarm configuration. It is used for
 * displaying, creating, changing or deleting an attribute filter.
 */
public class AttributeFilterTab extends JPanel
{
  // Fields representing data in the expression pane.
  private JTextField _expLeftOperand = null;
  private JComboBox _expOperator = null;
  private JTextField _expRightOperand = null;
  private JButton _metaLayerSelectionButton = null;
  private JTextField _description = null;
  private JButton _newButton = null;
  /**
   * True makes OK append a new filter. False makes OK overwrite the selected row.
   */
  private boolean _isNewFilter = true;
  private JButton _okButton = null;

  // Fields representing data in the table.
  private AttributeExpressionTableModel _filterTableModel = null;
  private JTable _filterTable = null;
  private JButton _deleteButton = null;

  // Table column titles.
  private String[] _tableColumns = new String[] {
      UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.getMessageName()),
      UtilFactory.getMessage(AlarmManagerGUILog.MANDATORY.getMessageName()),
      UtilFactory.getMessage(AlarmManagerGUILog.ACTIVE.getMessageName()) };

  /** The source version info string. */
  public static final String SOURCE_VERSION_INFO =
    "%Z% %M% %I% %G% %Z%";

  // Constants for initial table column widths.
  private static final int DEFAULT_DESCRIPTION_COLUMN_WIDTH = 260;
  private static final int DEFAULT_MANDATORY_COLUMN_WIDTH = 10;
  private static final int DEFAULT_SELECT_COLUMN_WIDTH = 4;
  /**
   * True only in a base template, where mandatory filters may be changed and deleted.
   */
  private boolean _mandatoryFiltersEditable = false;
  // Keeps the editability set through setEditable, so that selections in the
  // table only change editability when the tab was made editable.
  private boolean _initialEditablility = false;

  /**
   * Creates a new instance of AttributeFilterTab.
   * @param isBaseTemplate <code>true</code> if mandatory filters may be edited
   * in this tab, otherwise <code>false</code>.
   */
  public AttributeFilterTab( boolean isBaseTemplate )
  {
    // The same flag is passed to the table model when the table is built, so both the panel and
    // the table cells use it.
    _mandatoryFiltersEditable = isBaseTemplate;

    GridBagLayout g = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();

    this.setLayout( g );

    // Add main panel to this tab.
    gc.gridx = 0;
    gc.gridy = 0;
    gc.weightx = 1;
    gc.weighty = 1;
    gc.insets = new Insets( 25, 25, 25, 25 );
    gc.anchor = GridBagConstraints.NORTH;
    gc.fill = GridBagConstraints.BOTH;

    JPanel tabPane = buildTabPane(); // Build main panel.
    g.setConstraints( tabPane, gc );
    this.add( tabPane );

    UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpAlarmTemplateAttributeFilterTab");
  }

  /**
   * Sets whether this panel is visible or not. If the panel is to be shown,
   * a request is made to grab the focus.
   * @param aFlag <code>true</code> to make this panel visible, otherwise
   * <code>false</code>.
   */
  public void setVisible( boolean aFlag )
  {
    super.setVisible( aFlag );
    if ( aFlag )
    {
      _expLeftOperand.grabFocus();
    }
  }

  /**
   * Sets whether this panel is editable or not.
   * @param aFlag <code>true</code> to make this panel editable, otherwise
   * <code>false</code>.
   */
  public void setEditable( boolean aFlag )
  {
    setExpressionPanelEditable( aFlag );
    setFilterTableEditable( aFlag );
   // This is recorded so that later row selections and New know whether they may change
   // editability at all.
   _initialEditablility = aFlag;
  }

  /**
   * Sets whether the expression panel is editable or not regarding the given filter.
   * Only applies when this tab was made editable. The expression panel is editable
   * if the filter is new, not mandatory, or mandatory filters may be edited.
   * @param expression filter to be added or changed.
   */
  private void setExpressionPanelEditable( AttributeExpressionType expression )
  {
    // Selection-driven editability applies only after setEditable(true). While the tab is
    // read-only, selecting a row fills the fields but leaves every control disabled.
    if ( _initialEditablility == true)
    {
    if ( expression == null )
    {
      setExpressionPanelEditable( true );
    }
    else if ( expression.isMandatory() ) // Filter is mandatory from original template.
    {
      if ( _mandatoryFiltersEditable ) // The panel is editable only when it's the base template.
      {
        setExpressionPanelEditable( true );
      }
      else
      // When the filter is mandatory from base template and we are creating a normal alarm.
      {
        setExpressionPanelEditable( false );
        // This must come after the call above, which has just disabled New. Re-enabling it lets
        // the user leave a locked mandatory filter and start a new one.
        _newButton.setEnabled( true );
      }
    }
    else
    { // The filter is not mandatory from the original template.
      setExpressionPanelEditable( true );
    }
    }
  }

  /**
   * Sets the components in the expression panel editable or not based on a flag.
   * @param aFlag <code>true</code> to make this panel editable, otherwise
   * <code>false</code>.
   */
  private void setExpressionPanelEditable( boolean aFlag )
  {
    _expLeftOperand.setEnabled( aFlag );
    _expOperator.setEnabled( aFlag );
    _expRightOperand.setEnabled( aFlag );
    _description.setEnabled( aFlag );
    _newButton.setEnabled( aFlag );
    _okButton.setEnabled( aFlag );
  }

  /**
   * Sets whether the filter table is editable or not regarding the selected filter.
   * Only applies when this tab was made editable. The filter table is editable
   * if the filter is new, not mandatory, or mandatory filters may be edited.
   * @param expression filter to be added or changed.
   */
  private void setFilterTableEditable( AttributeExpressionType expression )
  {
    if ( _initialEditablility == true)
    {
    if ( expression == null )
    {
      setFilterTableEditable( true );
    }
    else if ( expression.isMandatory() ) // Filter is mandatory from original template.
    {
      if ( _mandatoryFiltersEditable ) // The table is editable only when it's the template base.
      {
        setFilterTableEditable( true );
      }
      else
      // When the filter is mandatory from base template and is a normal alarm.
      {
        setFilterTableEditable( false );
        // Delete stays off, so a mandatory filter cannot be removed outside the base template.
        _deleteButton.setEnabled( false );
      }
    }
    else
    { // The filter is not mandatory from the original template.
      setFilterTableEditable( true );
    }
    }

  }

  /**
   * Sets the table in the Filter tab editable or not regarding the cells. If editable
   * then it can be modified otherwise not.
   * @param aFlag <code>true</code> to make this table editable, otherwise <code>false</code>.
   */
  private void setFilterTableEditable( boolean aFlag )
  {
    _filterTableModel.setCellEnabled( aFlag );
    _deleteButton.setEnabled( aFlag );
  }

  /**
   * Checks whether this tab has changed anything in the filter to compare.
   * @param attributeFilter Filter to compare this tab against.
   * @return <code>true</code> if the tab has changed, otherwise <code>false</code>.
   */
  public boolean hasChanged( AttributeFilterType attributeFilter )
  {
    List origExpressions = attributeFilter.getAttributeExpression();

    // A different row count is reported as a change without comparing contents.
    if ( origExpressions.size() != _filterTableModel.getRowCount() )
    {
      return true;
    }

    Iterator it = origExpressions.iterator();
    while ( it.hasNext() )
    {
      AttributeExpressionType origExp = (AttributeExpressionType) it.next();
      AttributeExpressionType newExp = null;
      boolean found = false;

      // The scan does not stop at the first match. An original counts as present if any row equals
      // it under XMLUtilities.equals, so row order is ignored.
      for ( int i = 0; i < _filterTableModel.getRowCount(); i++ )
      {
        newExp = (AttributeExpressionType) _filterTableModel.getElementAt( i );
        if ( XMLUtilities.equals( origExp, newExp ) )
        {
          found = true;
        }
      }

      if ( !found )
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Unloads this tab and its filter table.
   * @param attributeFilter Filter to hold any data from this tab.
   * @throws InvalidValueException
   */
  public void unload( AttributeFilterType attributeFilter ) throws
      InvalidValueException
  {
    // Get the real filter object.
    List list = attributeFilter.getAttributeExpression();
    // Remove any old information first.
    list.clear();

    // Add all the expressions in the table to the alarm configuration.
    if ( _filterTableModel.getRowCount() > 0 )
    {
      // With an empty table the filter ends up with an empty expression list.
      list.addAll( _filterTableModel.getAllElements() );
    }
  }

  /**
   * Loads this tab from a filter of an Alarm Configuration/Template data definition.
   * @param attributeFilter Filter to show in this tab.
   */
  public void load( AttributeFilterType attributeFilter )
  {
    _expLeftOperand.setText( null );
    _expRightOperand.setText( null );
    _expRightOperand.setToolTipText( null );
    // Index 0 requires UtilFactory.getAllBinaryOperators to supply at least one operator.
    _expOperator.setSelectedIndex( 0 );
    _description.setText( null );
    _filterTableModel.removeAllElements();

    try
    {
      Vector expressions = new Vector();
      Iterator it = attributeFilter.getAttributeExpression().iterator();
      while ( it.hasNext() )
      {
        AttributeExpressionType origExp = (AttributeExpressionType) it.next();

        AttributeExpressionType newExp =
            XMLUtilities.getDocumentObjectFactory().
            createAttributeExpressionType();
        BinaryOperatorType binaryOperator =
            XMLUtilities.getDocumentObjectFactory().
            createBinaryOperatorType();

        binaryOperator.setSymbol( origExp.getBinaryOperator().getSymbol() );

        newExp.setActive( origExp.isActive() );
        newExp.setBinaryOperator( binaryOperator );
        newExp.setDescription( origExp.getDescription() );
        newExp.setLeftOperand( origExp.getLeftOperand() );
        newExp.setMandatory( origExp.isMandatory() );
        newExp.setRightOperand( origExp.getRightOperand() );

        expressions.add( newExp );
      }

      // If an object factory call throws, this line is never reached and the table stays empty,
      // because it was cleared above.
      _filterTableModel.addAll( expressions );
    }
    catch ( JAXBException jaxbEx )
    {
      ExceptionHandler.showErrorMessage( jaxbEx.toString() );
    }
  }

  /**
   * Builds the main panel of this tab.
   * @return the built <code>JPanel</code>.
   */
  private JPanel buildTabPane()
  {
    // Build panel containing filter expression data.
    JPanel expressionPane = buildExpressionPane();

    // Build panel containing filter information related to other filters.
    JPanel tablePane = buildTablePane();

    // Create tab's main panel.
    JPanel tabPane = new JPanel();
    tabPane.setLayout( new BorderLayout( 0, 10 ) ); // 10 pixel vertical spacing.
    tabPane.add( expressionPane, BorderLayout.NORTH ); // Expression on top.
    tabPane.add( tablePane, BorderLayout.CENTER ); // Filter table in center.
    return tabPane;
  }

  /**
   * Builds the panel containing the table of other filters.
   * @return the built <code>JPanel</code>.
   */
  private JPanel buildTablePane()
  {
    // Set up the table for displaying expressions.
    _filterTableModel = new AttributeExpressionTableModel( _tableColumns, _mandatoryFiltersEditable );
    _filterTable = new JTable( _filterTableModel );
    // Single selection is required, because the listener, OK and Delete each act on just one row.
    _filterTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    _filterTable.getSelectionModel().addListSelectionListener(
        new FilterSelectionListener() );

    // Set the user-specified column sizes.
    TableColumn column = null;
    // Column indexes follow _tableColumns: 0 Description, 1 Mandatory, 2 Active.
    column = _filterTable.getColumnModel().getColumn( 0 );
    column.setPreferredWidth( DEFAULT_DESCRIPTION_COLUMN_WIDTH );
    // Mandatory column.
    column = _filterTable.getColumnModel().getColumn( 1 );
    column.setPreferredWidth( DEFAULT_MANDATORY_COLUMN_WIDTH );

    // Selected column.
    column = _filterTable.getColumnModel().getColumn( 2 );
    // Index 2 holds the Active column. SELECT in the constant name refers to that column.
    column.setPreferredWidth( DEFAULT_SELECT_COLUMN_WIDTH );

    JScrollPane tableScrollPane = new JScrollPane( _filterTable,
                                                   JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );

    tableScrollPane.setBorder( BorderFactory.createLineBorder( Color.lightGray,
        1 ) );

    _deleteButton = new JButton( UtilFactory.getMessage(
        AlarmManagerGUILog.DELETE.getMessageName() ) );
    _deleteButton.addActionListener( new OnDelete() );
    _deleteButton.setToolTipText(UtilFactory.getMessage(
            AlarmManagerGUILog.ATTRIBUTE_FILTER_TAB_DELETE_BUTTON_TOOLTIP.getMessageName()));

    JPanel tablePane = new JPanel( new BorderLayout() );
    tablePane.add( tableScrollPane, BorderLayout.CENTER );

    JPanel tmp = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
    tmp.add( _deleteButton );

    tablePane.add( tmp, BorderLayout.SOUTH );

    // The small preferred size only sets a minimum starting point. BORDER CENTER of tablePane and
    // BorderLayout.CENTER of the tab let the table grow with the tab.
    tableScrollPane.setPreferredSize( new Dimension( 60, 100 ) );

    return tablePane;
  }

  /**
   * Builds the panel containing a complete expression.
   * @return the built <code>JPanel</code>.
   */
  private JPanel buildExpressionPane()
  {
    // Create the operand fields.
    _expLeftOperand = new JTextField( 15 );
    _expLeftOperand.addKeyListener(EnterKeyListener.getInstance());

    _expRightOperand = new JTextField( 15 );
    _expRightOperand.addKeyListener(EnterKeyListener.getInstance());

    // The 3 main fields in an attribute filter expressions.
    _expOperator = new JComboBox( UtilFactory.getAllBinaryOperators() );

    _metaLayerSelectionButton = new JButton( "..." );
    _metaLayerSelectionButton.addActionListener(
        new OnMetaLayerSelection() );
    _metaLayerSelectionButton.setPreferredSize( new Dimension( 35, 20 ) );

    // Description field and label.
    _description = new JTextField( 15 );
    _description.addKeyListener(EnterKeyListener.getInstance());
    JLabel descriptionLabel = new JLabel( UtilFactory.getMessage(
        AlarmManagerGUILog.DESCRIPTION.getMessageName() ) + ":" );
    descriptionLabel.setLabelFor( _description );

    // New button.
    _newButton = new JButton( UtilFactory.getMessage(
        AlarmManagerGUILog.NEW.getMessageName() ) );
    _newButton.addActionListener( new OnNew() );
    _newButton.setToolTipText(UtilFactory.getMessage(
            AlarmManagerGUILog.ATTRIBUTE_FILTER_TAB_NEW_BUTTON_TOOLTIP.getMessageName()));

    _okButton = new JButton( UtilFactory.getMessage(
        AlarmManagerGUILog.OK.getMessageName() ) );
    _okButton.addActionListener( new OnOK() );
    _okButton.setToolTipText(UtilFactory.getMessage(
            AlarmManagerGUILog.ATTRIBUTE_FILTER_TAB_OK_BUTTON_TOOLTIP.getMessageName()));

    // Create the expression panel and add all field panes and buttons into it.
    JPanel expPane = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    expPane.setLayout( gridbag );

    // Add a border.
    expPane.setBorder(
        new TitledBorder(
        new EtchedBorder( EtchedBorder.LOWERED ),
        UtilFactory.getMessage( AlarmManagerGUILog.EXPRESSION.getMessageName() ),
        TitledBorder.LEFT,
        TitledBorder.TOP ) );

    // Add the expression fields in the first row.
    c.gridx = 0;
    c.gridwidth = 1;
    c.weightx = 0.5;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets( 10, 10, 5, 0 );
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints( _expLeftOperand, c );
    expPane.add( _expLeftOperand );

    // RELATIVE places the operator right after the left operand. With weightx 0 and fill NONE it
    // keeps its natural width.
    c.gridx = GridBagConstraints.RELATIVE;
    c.weightx = 0;
    c.insets = new Insets( 10, 10, 5, 0 );
    c.fill = GridBagConstraints.NONE;
    gridbag.setConstraints( _expOperator, c );
    expPane.add( _expOperator );

    c.gridwidth = GridBagConstraints.RELATIVE;
    c.insets = new Insets( 10, 10, 5, 10 );
    c.fill = GridBagConstraints.HORIZONTAL;
    // Together with the left operand's 0.5, this splits extra width equally between the two
    // operands.
    c.weightx = 0.5;
    gridbag.setConstraints( _expRightOperand, c );
    expPane.add( _expRightOperand );

    // Description label and panel (need to be nested inside one another, so a secondary panel is needed).
    JPanel descriptionPane = new JPanel();
    GridBagLayout gb = new GridBagLayout();
    descriptionPane.setLayout( gb );

    Component[] labels =
        {
        descriptionLabel};
    Component[] textFields =
        {
        _description};

    addLabelFieldRows( labels, textFields, gb, descriptionPane );

    // REMAINDER with gridy 1 makes the description row span the whole expression panel.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridy = 1;
    c.gridx = 0;
    c.weightx = 1;
    c.insets = new Insets( 0, 10, 10, 0 );
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints( descriptionPane, c );
    expPane.add( descriptionPane );

    // Add buttons automatically sized.
    JPanel buttonPane = new JPanel();
    // A one-row GridLayout gives New and OK the same size, 8 pixels apart.
    GridLayout gridLayout = new GridLayout( 1, 2 );
    gridLayout.setHgap( 8 );
    buttonPane.setLayout( gridLayout );
    buttonPane.setBorder( null );
    buttonPane.add( _newButton );
    buttonPane.add( _okButton );

    // gridwidth is still REMAINDER from the description row. NORTHEAST with fill NONE keeps the
    // buttons at their natural size, at the right edge.
    c.gridy = 2;
    c.gridx = 0;
    c.weightx = 0;
    c.insets = new Insets( 5, 10, 10, 10 );
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.NONE;
    gridbag.setConstraints( buttonPane, c );
    expPane.add( buttonPane );

    return expPane;
  }

  /**
   * Adds label and field rows formatted in a grid bag layout into a component.
   * @param labels labels to add to the container
   * @param fields fields to associate labels to. Must have the same length as labels.
   * @param gridbag layout to use for formatting the layout.
   * @param container parent component to add in all labels and fields.
   */
  private void addLabelFieldRows( Component[] labels, Component[] fields,
                                  GridBagLayout gridbag, Container container )
  {
    GridBagConstraints c = new GridBagConstraints();

    // fields must have at least as many entries as labels, or fields[i] throws
    // ArrayIndexOutOfBoundsException.
    int numLabels = labels.length;

    for ( int i = 0; i < numLabels; i++ )
    {
      c.gridwidth = GridBagConstraints.RELATIVE; // Next-to-last.
      c.insets = new Insets( 10, 0, 0, 10 );
      c.anchor = GridBagConstraints.NORTHEAST;
      c.fill = GridBagConstraints.NONE;
      c.weightx = 0;
      gridbag.setConstraints( labels[ i ], c );
      container.add( labels[ i ] );

      // The same constraints object is reused, so the field keeps the label's insets. Each pair is
      // one row: the label is next-to-last and the field ends the row.
      c.gridwidth = GridBagConstraints.REMAINDER; // End row.
      c.anchor = GridBagConstraints.EAST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1;
      gridbag.setConstraints( fields[ i ], c );
      container.add( fields[ i ] );
    }
  }

  /**
   * Clears the fields of the expression pane.
   */
  private void clearExpressionPane()
  {
    _expLeftOperand.setText( null );
    _expRightOperand.setText( null );
    _description.setText(null);
    // Clearing the selection fires FilterSelectionListener with an empty selection, which it
    // ignores. The operator choice and the right operand tooltip are not reset here.
    _filterTable.clearSelection();
  }

  /**
   * Private class that listens to selections of filters in the table. It populates
   * the corresponding information in the expression pane.
   */
  private class FilterSelectionListener implements ListSelectionListener
  {
    /**
     * Event handler for an event on an element in the filter table.
     * @param e Event happening because of table interaction.
     */
    public void valueChanged( ListSelectionEvent e )
    {
      ListSelectionModel lsm = (ListSelectionModel) e.getSource();

      // An empty selection, such as the one left by clearExpressionPane or a delete, changes
      // nothing. This keeps the cleared fields empty.
      if ( !lsm.isSelectionEmpty() )
      {
        // With SINGLE_SELECTION mode, the max index is the single selected row.
        int selectedRow = lsm.getMaxSelectionIndex();

        // Events fired while the selection is still adjusting are skipped, so the fields are
        // filled once per final selection.
        if ( !e.getValueIsAdjusting() )
        {
          AttributeExpressionType attributeExpression =
              (AttributeExpressionType) _filterTableModel.getElementAt(
                  selectedRow );
          if ( attributeExpression != null )
          {
            _expLeftOperand.setText(
                attributeExpression.getLeftOperand() );
            _expRightOperand.setText(
                attributeExpression.getRightOperand() );
            _expRightOperand.setToolTipText( attributeExpression.getRightOperand() );
            // The combo items are matched against OperatorSymbol.toString(). OnOK and
            // createAttributeExpression turn the selected item back with
            // OperatorSymbol.fromString, so both must use the same text.
            _expOperator.setSelectedItem(
                attributeExpression.getBinaryOperator().getSymbol().toString() );

            _description.setText( attributeExpression.getDescription() );

            // From here on, OK edits the selected row instead of adding a new one.
            _isNewFilter = false;
            setExpressionPanelEditable( attributeExpression );
            setFilterTableEditable( attributeExpression );
          }
          else
          {
            _expRightOperand.setToolTipText( null );
          }
        }
      }
    }
  }

  /**
   * Private class to handle when the '...' button of the expression panel is pressed.
   */
  private class OnMetaLayerSelection implements ActionListener
  {
    /**
     * Event handler for when the '...' button to choose a Meta Data Layer is pressed.
     * @param e Event encoding when the button is pressed.
     */
    public void actionPerformed( ActionEvent e )
    {
      // Red tape for implementing later.
      JOptionPane.showMessageDialog(
          AlarmManagerApp.getFrame().getMainPanel(),
          UtilFactory.getMessage(
          AlarmManagerGUILog.META_LAYER_INTEGRATION_NOT_AVAILABLE.getMessageName() ) );
    }
  }

  /**
   * Private class to handle when the 'New' button of the expression panel is pressed.
   */
  private class OnNew implements ActionListener
  {
    /**
     * Event handler for when the 'New' button is pressed.
     * @param e Event encoding when the button is pressed.
     */
    public void actionPerformed( ActionEvent e )
    {
      clearExpressionPane();
      // The cast picks the expression overload. For null it enables the controls, but only when
      // the tab was made editable.
      setExpressionPanelEditable( (AttributeExpressionType) null );
      setFilterTableEditable( (AttributeExpressionType) null );
      // Set after clearing, so the next OK appends a new filter.
      _isNewFilter = true;
    }
  }

  /**
   * Private class to handle when the 'OK' button of the expression panel is pressed.
   */
  private class OnOK implements ActionListener
  {
    /**
     * Event handler for when the 'OK' button is pressed.
     * @param e Event encoding when the button is pressed.
     */
    public void actionPerformed( ActionEvent e )
    {
      if ( !attributeExpressionIsValid() )
      {
        return;
      }

      try
      {
        if ( _isNewFilter )
        {
          _filterTableModel.addElement( createAttributeExpression() );
        }
        else
        {
          // Editing replaces the selected row. If no row is selected, the expression is appended
          // as a new one instead.
          int selectedRow = _filterTable.getSelectedRow();
          if ( selectedRow >= 0 )
          {
            AttributeExpressionType attributeExpression =
                (AttributeExpressionType) _filterTableModel.getElementAt(
                    selectedRow );
            String tmp = _description.getText();
            // Edited values are trimmed before being stored. createAttributeExpression stores new
            // values exactly as typed.
            if(tmp != null) tmp = tmp.trim();
            attributeExpression.setDescription( tmp );

            tmp = _expLeftOperand.getText();
            if(tmp != null) tmp = tmp.trim();
            attributeExpression.setLeftOperand(tmp);

            attributeExpression.getBinaryOperator().setSymbol(
                OperatorSymbol.fromString(
                (String) _expOperator.getSelectedItem() ) );

            tmp =  _expRightOperand.getText();
            if(tmp != null) tmp = tmp.trim();
            attributeExpression.setRightOperand( tmp );

            // The edited object is removed and appended again, so an edited filter always moves to
            // the end of the table.
            _filterTableModel.removeElement( selectedRow );
            _filterTableModel.addElement( attributeExpression );
          }
          else
          {
            _filterTableModel.addElement( createAttributeExpression() );
          }
        }
      }
      catch ( JAXBException jaxbEx )
      {
        ExceptionHandler.showErrorMessage( jaxbEx.toString() );
        return;
      }

      // The operator selection, the table selection and _isNewFilter are kept, so a second OK acts
      // the same way on whatever the fields then hold.
      _expLeftOperand.setText( null );
      _expRightOperand.setText( null );
      _expRightOperand.setToolTipText(null);
      _description.setText( null );
    }

    private boolean attributeExpressionIsValid()
    {
      // Both operands are checked before the description. The description message appears only
      // when both operands are filled in.
      if ( UtilFactory.checkStringForEmpty( _expLeftOperand.getText() ) |
          UtilFactory.checkStringForEmpty( _expRightOperand.getText() ) )
      {
        ExceptionHandler.showErrorMessage( UtilFactory.getMessage(
            AlarmManagerGUILog.INCOMPLETE_EXPRESSION.getMessageName() ) );
        return false;
      }
      else if ( UtilFactory.checkStringForEmpty( _description.getText() ) )
      {
        ExceptionHandler.showErrorMessage( (UtilFactory.getMessage(
            AlarmManagerGUILog.DESCRIPTION.getMessageName() )) +
                                           " " + UtilFactory.getMessage(
            AlarmManagerGUILog.MUST_BE_SPECIFIED.getMessageName() ) );
        return false;
      }
      else
      {
        return true;
      }
    }

    private AttributeExpressionType createAttributeExpression() throws
        JAXBException
    {
      // Create operator of the filter expression separately since the
      // expression object doesn't make one automatically.
      ObjectFactory objFactory = XMLUtilities.getDocumentObjectFactory();
      BinaryOperatorType op = objFactory.createBinaryOperatorType();

      op.setSymbol( OperatorSymbol.fromString(
          (String) _expOperator.getSelectedItem() ) );

      AttributeExpressionType attributeExpression =
          objFactory.createAttributeExpressionType();

      // Filters created here are always active and never mandatory. Mandatory filters come only
      // through load.
      attributeExpression.setActive( true );
      attributeExpression.setMandatory( false );
      attributeExpression.setDescription( _description.getText() );
      attributeExpression.setLeftOperand( _expLeftOperand.getText() );
      attributeExpression.setBinaryOperator( op );
      attributeExpression.setRightOperand( _expRightOperand.getText() );

      return attributeExpression;
    }
  }

  /**
   * Private class to handle when the 'Delete' button of the Filter tab is pressed.
   */
  private class OnDelete implements ActionListener
  {
    /**
     * Event handler for when the 'Delete' button is pressed.
     * @param e Event encoding when the button is pressed.
     */
    public void actionPerformed( ActionEvent e )
    {
      int selectedRow = _filterTable.getSelectedRow();
      // -1 means nothing is selected. In that case the user only gets an information message.
      if ( selectedRow == -1 )
      {
        JOptionPane.showMessageDialog(
            AlarmManagerApp.getFrame().getMainPanel(),
            UtilFactory.getMessage(
            AlarmManagerGUILog.ATTRIBUTE_FILTER_DELETE_INFO.getMessageName() ),
            UtilFactory.getMessage(
            AlarmManagerGUILog.INFO.getMessageName() ),
            JOptionPane.INFORMATION_MESSAGE );

        return;
      }

      // Cells are disabled while the confirmation dialog is open and re-enabled after it, whatever
      // the answer.
      _filterTableModel.setCellEnabled( false );

      int response =
          JOptionPane.showConfirmDialog(
          AlarmManagerApp.getFrame().getMainPanel(),
          UtilFactory.getMessage(
          AlarmManagerGUILog.ATTRIBUTE_FILTER_DELETE_CONFIRMATION.getMessageName() ),
          UtilFactory.getMessage(
          AlarmManagerGUILog.DELETE.getMessageName() ),
          JOptionPane.YES_NO_OPTION,
          JOptionPane.QUESTION_MESSAGE );

      if ( response == JOptionPane.YES_OPTION )
      {
        // The row index was read before the dialog opened, and that row is the one removed.
        _filterTableModel.removeElement( selectedRow );
        clearExpressionPane();
      }
      _filterTableModel.setCellEnabled( true );
    }
  }
}
