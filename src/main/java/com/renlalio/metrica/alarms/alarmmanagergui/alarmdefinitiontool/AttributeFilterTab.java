package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AttributeExpressionTableModel;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType;
import com.renlalio.metrica.alarms.alarmxml.AttributeFilterType;
import com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.xml.bind.JAXBException;

/**
 * This class shows the Attribute Filter details for an Alarm Definition.<p>
 * A table of the filter expressions is maintained for this class. Selecting
 * a row shows its expression in a read-only expression editor.
 */
public class AttributeFilterTab extends JPanel 
{
    /**
     * The left operand portion of the expression editor.
     */
    private JTextField _expLeftOperand = null;
    /**
     * The operator portion of the expression editor.
     */
    private JComboBox _expOperator = null;
    /**
     * The right operand portion of the expression editor.
     */
    private JTextField _expRightOperand = null;
    /**
     * The table model holding the filter expressions.
     */
    private AttributeExpressionTableModel _filterTableModel = null;
    /**
     * The table of filter expressions.
     */
    private JTable _filterTable = null;   
    /**
     * The column names table.
     */
    private String[] _tableColumns = new String[] {
        UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.
            getMessageName()),
        UtilFactory.getMessage(AlarmManagerGUILog.ACTIVE.
            getMessageName())
    };

    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanagergui/alarmdefinitiontool/AttributeFilterTab.java alarms_r4.79.0.4:aset.000144:1:1 02/17/04 @(#)";

    /**
     * The desired column width of the description column.
     */ 
    private static final int DEFAULT_DESCRIPTION_COLUMN_WIDTH = 270;
    /**
     * The desired column width of the active (select) column.
     */ 
    private static final int DEFAULT_SELECT_COLUMN_WIDTH = 5;
    
    /**
     * The panel constructor which creates the underlying GUI
     * implementation.
     */
    public AttributeFilterTab()
    {
        // create the layout instance and its supporting
        // constraints instance
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        // set the layout of this panel
        setLayout( gbl );

        // initialize the layout constraints
        gbc.gridx = 0;
        gbc.gridy = 0;
        // Weights of 1 with fill BOTH let the tab panel take all spare space in both directions,
        // so the table grows with the window; the 25-pixel insets keep a margin on every side.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets( 25, 25, 25, 25 );
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.BOTH;

        // build the tab panel and add constraints
        JPanel tab = buildTabPane();
        gbl.setConstraints( tab, gbc );
        add( tab );
        UtilFactory.setContextSensitiveHelp(this,
            "alarmmanagergui_helpAlarmDefinitionAttributeFilterTab");
    }


    /**
     * Set the forcusable component of this tab when the tab
     * becomes visible.
     *
     * @param aFlag
     *        If true, show this tab. Otherwise, hide this tab.
     */
    public void setVisible(boolean aFlag)
    {
        if (aFlag)
        {
            // Focus is moved only when the tab is being shown, and before the panel itself is made
            // visible.
            _expOperator.grabFocus();
        }
        super.setVisible(aFlag);
    }    
    
    /**
     * Set the editability of the UI components on this
     * tab. The expression editor always stays disabled; the
     * flag only controls the table cells.
     *
     * @param aFlag
     *        If true, enable the table cells.
     */
    public void setEditable(boolean aFlag)
    {
        _expLeftOperand.setEditable(false);
        _expRightOperand.setEditable(false);		
        _expLeftOperand.setEnabled(false);
        _expRightOperand.setEnabled(false);
        _expOperator.setEnabled(false);	
		_filterTableModel.setCellEnabled(aFlag);
    }

    /**
     * Determine if the data for this view has changed relative
     * to the underlying XML AttributeFilterType.
     *
     * @param aBean
     *        The current representation of the data contained by this view. Not null.
     * @return
     *        Return true if this view is "dirty"
     *        or its data has changed.
     */
    public boolean hasChanged(AttributeFilterType aBean)
    {
        List afl = aBean.getAttributeExpression();

        // A different row count is a change without looking further; equal counts lead to the
        // per-expression check below.
        if (afl.size() != _filterTableModel.getRowCount())
            return true;	// data has changed!

		// Each stored expression must match some row by XMLUtilities.equals. Row order is not
		// compared, so rows that are only reordered count as unchanged.
		Iterator itr = afl.iterator();
		while (itr.hasNext())
		{
			AttributeExpressionType ae = (AttributeExpressionType)itr.next();
			AttributeExpressionType dispAe = null;
			boolean found = false;
			for (int i = 0; i < _filterTableModel.getRowCount(); i++)
				if (XMLUtilities.equals(ae, (AttributeExpressionType)_filterTableModel.getElementAt(i)))
					found = true;
			if (!found)
				return true;
		}
		return false;
    }

    /**
     * Unload (save) the data displayed on this tab.
     *
     * @param aBean
     *        The underlying AttributeFilterType being updated.
     * @exception com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException
     *		  Thrown when a value on the panel is out of its
     *            valid range.
     */
    public void unload(AttributeFilterType aBean) throws InvalidValueException
    {
        List aef = aBean.getAttributeExpression();
        // The stored list is emptied first so the table rows replace its contents instead of being
        // appended; an empty table leaves it empty.
        aef.clear();

		if (_filterTableModel.getRowCount() > 0)
			aef.addAll(_filterTableModel.getAllElements());
    }

    /**
     * Load the specified AttributeFilterType to the fields and
     * controls on this form.
     *
     * @param aBean
     *        The underlying AttributeFilterType.
     */
    public void load(AttributeFilterType aBean)
    {
        // The editor and table are reset before filling so nothing from a previously loaded
        // definition remains, even if the copying below fails.
        _expLeftOperand.setText(null);
        _expRightOperand.setText(null);
        // Index 0 needs the operator list from UtilFactory to be non-empty; setSelectedIndex(0)
        // throws on an empty combo box.
        _expOperator.setSelectedIndex(0);
		_filterTableModel.removeAllElements();

		try
		{
			// create a vector to contain the attribute expression type instances so that
			// they can be added with the addAll method of the table model
			Vector AttrExprVec = new Vector();
	
			// create a iterator to iterate through the existing attribute expression list
			Iterator itr = aBean.getAttributeExpression().iterator();
			
			// Each row is a fresh expression from the factory with its own BinaryOperatorType, so
			// the table does not share the bean's expression or operator objects.
			while (itr.hasNext())
			{
				// get the current attribute expression in the list
				AttributeExpressionType ae = (AttributeExpressionType)itr.next();
				
				// create a new type to be added to the table model
				AttributeExpressionType dispAe = XMLUtilities.getDocumentObjectFactory().
							createAttributeExpressionType();
						
				// create a new binary operator type to be set in the above created interface
				BinaryOperatorType dispBo = XMLUtilities.getDocumentObjectFactory().
							createBinaryOperatorType();
							
							   // set the symbol of the binary opertor from the model's type
				dispBo.setSymbol(ae.getBinaryOperator().getSymbol());
				
				// set the information of the new instance from the model
				dispAe.setActive(ae.isActive());
				dispAe.setBinaryOperator(dispBo);
				dispAe.setDescription(ae.getDescription());
				dispAe.setLeftOperand(ae.getLeftOperand());        
				dispAe.setMandatory(ae.isMandatory());        
				dispAe.setRightOperand(ae.getRightOperand());
	
				// add the instance to the list
				AttrExprVec.add(dispAe);	
			}
	
			// now add all of the instances to the table model
			_filterTableModel.addAll(AttrExprVec);
		}
		catch (JAXBException e)
		{
		  ExceptionHandler.showErrorMessage(e.toString());
		}
    }

    /**
     * This method builds this tab's user interface widgets.
     *
     * @return
     *        The containing panel with widgets built.
     */     
    private JPanel buildTabPane()
    {                                  
		// create the left operand editor
		_expLeftOperand = new JTextField(20);

		// add an enter key listener
		_expLeftOperand.addKeyListener(EnterKeyListener.getInstance());

        // set this field as non-editable
        _expLeftOperand.setEditable(false);

		// create the right operand editor
		_expRightOperand = new JTextField(20);

		// add an enter key listener
		_expRightOperand.addKeyListener(EnterKeyListener.getInstance());

        // set this field as non-editable
        _expRightOperand.setEditable(false);

		// create the binary operator editor
		_expOperator = new JComboBox(UtilFactory.getAllBinaryOperators());

		// add an enter key listener
		_expOperator.addKeyListener(EnterKeyListener.getInstance());

        // set this component as non-editable
        _expOperator.setEditable(false);
        // Disabled as well as non-editable, so the operator shown is set only by selecting a row.
        _expOperator.setEnabled(false);

		//build the table model and table
		_filterTableModel = new AttributeExpressionTableModel(_tableColumns);
		_filterTable = new JTable(_filterTableModel);

		// set the table to only select one row at once
		_filterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// attach a selection listener to this table model so that the expression labels are loaded when a
		// selection on the table is made
		_filterTable.getSelectionModel().addListSelectionListener(new FilterSelectionListener());

		TableColumn column = null;
		
		// set the column preferred width from the constants defined
		column = _filterTable.getColumnModel().getColumn(0);	   
		// Column 0 is the description and column 1 the active flag, in the order of _tableColumns;
		// the narrow active width leaves most of the row to the description.
		column.setPreferredWidth(DEFAULT_DESCRIPTION_COLUMN_WIDTH);  

		// set the column preferred width from the constants defined
		column = _filterTable.getColumnModel().getColumn(1);	   
		column.setPreferredWidth(DEFAULT_SELECT_COLUMN_WIDTH);

		// create a scrolling pane for the table
		JScrollPane scrollPane = new JScrollPane(_filterTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// set the viewport size of the table
		_filterTable.setPreferredScrollableViewportSize(new Dimension(106, 53));
		    
        // build the expression editing pane
        JPanel ep = buildExpressionPane(_expLeftOperand, _expOperator,
            _expRightOperand);

        // create a container panel to hold the expression editor panel, the table list and
        // then build the UI for the whole Attribute Filter tab
        JPanel tab = new JPanel();
        // The 10-pixel vertical gap separates the expression editor above from the table below.
        tab.setLayout(new BorderLayout(0, 10));      
        
		// add the expression pane
        tab.add(ep, BorderLayout.NORTH);     

		// add the scrolling viewport to the list panel
		tab.add(scrollPane, BorderLayout.CENTER);
               
        // return the container containing the tab's components
        return tab;
    }

    /**
     * Build the expression editor panel to be used.
     *
     * @param leftOp        The left operand widget
     * @param operator      The binary operator widget
     * @param rightOp       The right operand widget
     * @return              A panel containing the expression editor widgets.
     */
    private JPanel buildExpressionPane(JTextField leftOp, JComboBox operator,
        JTextField rightOp)
    {        
        // create the panel and its supporting layout manager
        JPanel expressionPane = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        
        // set the layout and define its titled border 
        expressionPane.setLayout(gbl);
        expressionPane.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                UtilFactory.getMessage(AlarmManagerGUILog.EXPRESSION.getMessageName()),
                TitledBorder.LEFT, TitledBorder.TOP)
        );

        gbc.gridx = 0;
        gbc.gridwidth = 1;
        // Both operand fields get weight 0.5 and the operator 0, so spare width is split evenly
        // between the operands while the operator keeps its preferred size.
        gbc.weightx = 0.5;
        gbc.anchor = GridBagConstraints.WEST;
        // The right inset is 0; the gap to the next widget comes from that widget's own left
        // inset.
        gbc.insets = new Insets(
            10, // north
            10, // west
            10, // south
            0
        );
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(leftOp, gbc);
        expressionPane.add(leftOp);

        // set the constraints for the binary operator selector and
        // add the component to this components container
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.insets = new Insets(
            10, // north
            10, // west
            10, // south
            0
        );
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(operator, gbc);
        expressionPane.add(operator);

        // set the constraints for the right operand editor
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // The REMAINDER width set above makes the right operand end the row; only it has a right
        // inset, giving a 10-pixel margin at the row's end.
        gbc.insets = new Insets(
            10, // north
            10, // west
            10, // south
            10
        );
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.5;
        gbl.setConstraints(rightOp, gbc);
        expressionPane.add(rightOp);

        // return the container comprising the editor
        return expressionPane;
    }
	
	/**
	 * This private inner class implements a ListSelectionListener which fills the filter details when the user
	 * selects a row in the filter list table.
	 */
	private class FilterSelectionListener implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e)
		{
			// get the list selection model from the source
			ListSelectionModel lsm = (ListSelectionModel)e.getSource();
				
			// if there is no selection, return - no table rows
			if (lsm.isSelectionEmpty())
			{
				// Returning here leaves the editor showing the last selected expression.
				return;
			}
	
			// use the last selected row
			int minIndex = lsm.getMaxSelectionIndex();

			// Events fired while the selection is still adjusting are skipped, so the editor is
			// filled once per final selection.
			if (!e.getValueIsAdjusting())
			{
				// With SINGLE_SELECTION the maximum selected index is the one selected row.
				AttributeExpressionType ae = (AttributeExpressionType)_filterTableModel.getElementAt(minIndex);
				
					if(ae != null)
				{
					_expLeftOperand.setText(ae.getLeftOperand());
					_expRightOperand.setText(ae.getRightOperand());
					// The symbol's string must equal one of the combo's items; a non-editable
					// JComboBox ignores an item not in its list and keeps the previous operator.
					_expOperator.setSelectedItem(ae.getBinaryOperator().getSymbol().toString());
				}
			}
		}
	}
}
