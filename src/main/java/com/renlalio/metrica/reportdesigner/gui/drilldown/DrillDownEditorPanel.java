/*
 * Edits one drill-down definition: its name, the target report, and the values of that report's
 * parameters, listed with status icons. The constructor chooses the mode. DIALOG_TYPE_EDIT clones
 * the given definition and fills the fields from it. Any other value creates an empty drill-down
 * and shows a LayerTree built on the main frame's layer tree model; picking a report there fetches
 * its parameters through AccessProxyFactory into editableDefinition. Selecting a list row enables
 * Edit, which opens the modal DrillDownLinkParameterEditorDialog for that parameter and then
 * redraws its icon. validDrillDownDefinition checks the fields, and getEditedDefinition writes the
 * trimmed name into editableDefinition and returns it.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.LayerTree;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDown;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDDrillDownParameter;
import com.renlalio.metrica.reportdesigner.gui.util.JLabelEnhanced;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.ParameterType;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class DrillDownEditorPanel extends JPanel
    implements ListSelectionListener, TreeSelectionListener
{
	
	  private JLabel linkNameLabel = new JLabel();
	  private JLabel reportNameLabel = new JLabel();
	  private JTextField linkNameTextField = new JTextField();
	  private JTextField reportNameTextField = new JTextField();
	  private JScrollPane reportTreeScrollPane = new JScrollPane();
	  private JPanel linkParameterPanel = new JPanel();
	  private TitledBorder parameterBorder;
	  private JScrollPane parameterScrollPane = new JScrollPane();
	  private JButton editLinkParameterButton = new JButton();
	  private JList linkParameterList = new JList();
	  private ReportDefinition report;
	  private Dialog owner;
	  /**
	   * Working definition that all edits go into: a clone of the passed definition in edit mode,
	   * otherwise the drill-down created in the constructor, which later gets its report reference
	   * and parameters from the tree selection.
	   */
	  private RDDrillDown editableDefinition;
	  /**
	   * Mode passed to the constructor, compared against DrillDownEditorDialog.DIALOG_TYPE_EDIT
	   * and DIALOG_TYPE_ADD to decide which fields are set up and which checks run.
	   */
	  private int type;
	  /**
	   * Set only in add mode; in edit mode it stays null and no tree listener is registered.
	   */
	  LayerTree layerTree;
	  /**
	   * Set after any parameter edit and cleared when a report's parameters are loaded; while
	   * true, picking another report first asks for confirmation because the edited parameters
	   * would be replaced.
	   */
	  private boolean parametersEdited;
	  private GridBagLayout mainLayout = new GridBagLayout();
	  private GridBagLayout parameterLayout = new GridBagLayout();
	  
		/**
		 * Assigned only inside convertToDateString, where it is fetched again on every call.
		 */
		private DateEvaluationLibrary dateEvaluationLibrary;

/**
 * DIALOG_TYPE_EDIT edits an existing drill-down and shows no report tree, so tree selection events
 * never arrive. Any other value creates a new drill-down, chosen from the report tree.
 */
public DrillDownEditorPanel(int type, RDDrillDown definition, ReportDefinition report, Dialog owner)
    {
        this.type = type;
        this.report = report;
        this.owner = owner;
        try
        {
            // Builds the components and layout first, because the listener, renderer and label
            // calls below work on the components it places.
            jbInit();
            linkNameTextField.addKeyListener(new NameKeyListener());
            linkParameterList.addListSelectionListener(this);
            linkParameterList.setCellRenderer(new LinkParameterListCellRenderer(this));
            // Replaces the fixed English texts set in jbInit with translated ones.
            setLabelText();
            if(type == DrillDownEditorDialog.DIALOG_TYPE_EDIT)
            {
                initForEditing(definition);
            } else
            {
                // Created with a null report reference; valueChanged(TreeSelectionEvent) later
                // fills it in with setReportRef, because editableDefinition is no longer null by
                // then.
                editableDefinition = report.getReportRepresentation().createDrillDown(null);
                MainFrame meinFrame = MainFrame.getInstance();
                // The tree uses the main frame's tree model, so it shows the same nodes as the
                // main layer tree.
                layerTree = new LayerTree((DefaultTreeModel)meinFrame.getLayerTree().getModel(), false);
                reportTreeScrollPane.getViewport().add(layerTree);
				UtilFactory.nameComponent(reportTreeScrollPane, "JScrollPane_reportTreeScrollPane");
                layerTree.addTreeSelectionListener(this);
            }
        }
        catch(Exception ex)
        {
            // Any failure during setup is only printed, and the panel stays only partly built.
            ex.printStackTrace();
        }
    }

    /**
     * Grid layout: column 0 holds the labels, column 1 the name and report text fields, row 2 the
     * report tree across both columns, and column 2 the parameter panel across all three rows.
     */
    private void jbInit()
        throws Exception
    {
        setMinimumSize(new Dimension(569, 366));
        setPreferredSize(new Dimension(569, 366));
        setToolTipText("");
        parameterBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), "Parameters");
        linkNameLabel.setText("Definition name:");
        setLayout(mainLayout);
        reportNameLabel.setText("Report name:");
        linkParameterPanel.setBorder(parameterBorder);
        linkParameterPanel.setPreferredSize(new Dimension(122, 323));
        linkParameterPanel.setLayout(parameterLayout);
        // The report name is set only from code: by the tree selection in add mode and from the
        // definition in edit mode.
        reportNameTextField.setEditable(false);
        parameterScrollPane.setBorder(BorderFactory.createEtchedBorder());
		UtilFactory.nameComponent(parameterScrollPane, "JScrollPane_parameterScrollPane");
        // Stays disabled until valueChanged(ListSelectionEvent) sees a selected row.
        editLinkParameterButton.setEnabled(false);
        editLinkParameterButton.setText("Edit");
        editLinkParameterButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e)
            {
                editLinkParameterButton_actionPerformed(e);
            }

           
        });
		editLinkParameterButton.setName(getClass().getName() + "_JButton_editLinkParameterButton");
		// Single selection, because the Edit action works on one selected parameter.
		linkParameterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        add(linkNameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 6, 6, 6), 0, 0));
        add(reportNameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 6, 6, 6), 0, 0));
        add(reportTreeScrollPane, new GridBagConstraints(0, 2, 2, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 6, 12, 6), 180, 200));
        add(linkParameterPanel, new GridBagConstraints(2, 0, 1, 3, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 6, 12, 6), 0, 0));
        linkParameterPanel.add(parameterScrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 6, 6, 0), 0, 0));
        parameterScrollPane.getViewport().add(linkParameterList, null);
        linkParameterPanel.add(editLinkParameterButton, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(6, 6, 6, 6), 0, 0));
        add(linkNameTextField, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 0, 0));
        add(reportNameTextField, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 0, 0));
		UtilFactory.nameComponent(this, getClass().getName());
    }

    private void setLabelText()
    {
        editLinkParameterButton.setText(TranslatorHelper.getMessage("reportdesigner_drilldown_edit_link_parameter_button"));
        linkNameLabel.setText(TranslatorHelper.getMessage("reportdesigner_drilldown_label_linkid"));
        reportNameLabel.setText(TranslatorHelper.getMessage("reportdesigner_drilldown_label_reportid"));
    }

    private void initForEditing(RDDrillDown definition)
    {
        // The name cannot change in edit mode, so the uniqueness check in
        // validDrillDownDefinition, which runs only for DIALOG_TYPE_ADD, is not needed here.
        linkNameTextField.setEditable(false);
        editableDefinition = (RDDrillDown)definition.clone();
        linkNameTextField.setText(editableDefinition.getName());
        // Caret at 0 shows the start of a name longer than the field.
        linkNameTextField.setCaretPosition(0);
        reportNameTextField.setText(editableDefinition.getReportName());
        reportNameTextField.setCaretPosition(0);
        List paramList = editableDefinition.getParameters();
        // One label per parameter, in list order; each label keeps the parameter id so the Edit
        // action can find the parameter again.
        JLabelEnhanced parameterLabel[] = new JLabelEnhanced[paramList.size()];
        for(int i = 0; i < paramList.size(); i++)
        {
            RDDrillDownParameter curParameter = (RDDrillDownParameter)paramList.get(i);
            String label = curParameter.getLocaleText();
            // A null or empty locale text falls back to the parameter id, so no row is blank.
            if(null == label || label.equals(""))
                label = curParameter.getId();
            JLabelEnhanced curLabel = new JLabelEnhanced(label);
            curLabel.setParameterId(curParameter.getId());
            curLabel.setIcon(getValueStatusIcon(curParameter.getValueStatus()));
            parameterLabel[i] = curLabel;
        }

        linkParameterList.setListData(parameterLabel);
    }

    public RDDrillDown getEditedDefinition()
    {
        // Trimmed the same way validDrillDownDefinition trims it, so the stored name is the one
        // that was checked.
        editableDefinition.setName(linkNameTextField.getText().trim());
        return editableDefinition;
    }

    /**
     * The name checks apply only to new definitions (DIALOG_TYPE_ADD): the name must be non-empty and not
     * used by any existing drill-down. Both modes need a report name.
     */
    public boolean validDrillDownDefinition()
    {
        String dialogTitle = TranslatorHelper.getMessage("reportdesigner_msg_drilldown_link_definition_warning");
        if(type == DrillDownEditorDialog.DIALOG_TYPE_ADD)
        {
            if(linkNameTextField.getText().trim().equals(""))
            {
                JOptionPane.showMessageDialog(this, TranslatorHelper.getMessage("reportdesigner_msg_drilldown_enter_link_id"), dialogTitle, JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
            // Exact, case-sensitive match of the trimmed text against the names collected by
            // getAllDrillDownNames.
            if(getAllDrillDownNames().contains(linkNameTextField.getText().trim()))
            {
                JOptionPane.showMessageDialog(this, TranslatorHelper.getMessage("reportdesigner_msg_drilldown_link_id_exists"), dialogTitle, JOptionPane.WARNING_MESSAGE);
                return false;
            }
        }
        // Not trimmed: this field is not editable and only receives report names from code.
        if(reportNameTextField.getText().equals(""))
        {
            JOptionPane.showMessageDialog(this, TranslatorHelper.getMessage("reportdesigner_msg_drilldown_select_report_id"), dialogTitle, JOptionPane.INFORMATION_MESSAGE);
            return false;
        } else
        {
            return true;
        }
    }

    void editLinkParameterButton_actionPerformed(ActionEvent e)
    {
        // Not null here, because the button is enabled only while a row is selected.
        JLabelEnhanced selectedLabel = (JLabelEnhanced)linkParameterList.getSelectedValue();
        String parameterId = selectedLabel.getParameterId();
        RDDrillDownParameter curParameter = editableDefinition.getParameter(parameterId);
        // The dialog is modal, so this call returns only after it closes; the icon is then rebuilt
        // from whatever value status the parameter has at that point.
        DrillDownLinkParameterEditorDialog.showDialog(DrillDownLinkParameterEditorDialog.DIALOG_TYPE_EDIT, curParameter, report, owner);
        selectedLabel.setIcon(getValueStatusIcon(curParameter.getValueStatus()));
        linkParameterList.repaint();
        // Set even when the parameter dialog was cancelled, so any visit to a parameter leads to
        // the confirmation prompt on a report change.
        parametersEdited = true;
    }

         public void valueChanged(ListSelectionEvent listselectionevent)
    {
        // getSelectedIndex returns -1 when nothing is selected, so the button follows the
        // selection state.
        boolean validEntrySelected = linkParameterList.getSelectedIndex() > -1;
        editLinkParameterButton.setEnabled(validEntrySelected);
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        TreePath valuePath = layerTree.getSelectionPath();
        // A null selection path means the selection was cleared, so there is nothing to load.
        if(valuePath == null)
            return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)valuePath.getLastPathComponent();
        // Only nodes that carry a ReportDefinitionDetails are reports; any other node is ignored.
        if(node == null || !(node.getUserObject() instanceof ReportDefinitionDetails))
            return;
        if(parametersEdited)
        {
            int choice = JOptionPane.showConfirmDialog(this, TranslatorHelper.getMessage("reportdesigner_msg_drilldown_parameters_edited"), TranslatorHelper.getMessage("reportdesigner_msg_drilldown_parameters_edited_title"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            // Only the Yes answer goes on. No or closing the prompt keeps the current report
            // and parameters.
            if(choice != JOptionPane.YES_OPTION)
                return;
        }
        ReportDefinitionDetails linkDefinition = (ReportDefinitionDetails)node.getUserObject();
        // Both the definition name and the report name are prefilled with the report's name; in
        // add mode the user can still change the definition name.
        linkNameTextField.setText(linkDefinition.getName());
        linkNameTextField.setCaretPosition(0);
        reportNameTextField.setText(linkDefinition.getName());
        reportNameTextField.setCaretPosition(0);
        if(null == editableDefinition)
            editableDefinition = report.getReportRepresentation().createDrillDown(linkDefinition.getId());
        else
        {
            editableDefinition.setReportRef(linkDefinition.getId());
            // Old parameters are dropped so only the new report's parameters stay in the
            // definition.
            editableDefinition.removeParameters();
        }
        editableDefinition.setReportName(reportNameTextField.getText());
        parametersEdited = false;
        // The wait cursor is shown while parameters are fetched. It is reset at the end
        // of this method.
        owner.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try
        {
        // Fetches the new report's parameters; the finally block below resets the cursor even if
        // this throws.
        Set parameters = AccessProxyFactory.getInstance().getReportParameters(linkDefinition.getId());
        // Array sized to the set and filled in iteration order through the counter id.
        JLabelEnhanced parameterLabel[] = new JLabelEnhanced[parameters.size()];
        int id = 0;
        Iterator it = parameters.iterator();
        while(it.hasNext()) 
        {
        	ParameterType paramtype = (ParameterType)it.next();

            String currentParameterId = paramtype.getId();
            String[] currentParameterDefaultValues = paramtype.getDefaultValues();
            String currentParameterLabel = paramtype.getLabel();
            boolean isTimeAggregationFunction = paramtype.isTimeAggregationFunction();
            Log.log(Log.DEBUG, (new StringBuffer()).append("[parameter = ").append(currentParameterId).append("] [defaultValues = ").append(paramtype.getDefaultValuesString()).append("] [label = ").append(currentParameterLabel).append("]").append("] [isTimeAggregationFunction = ").append(isTimeAggregationFunction).append("]").toString());
            // The first default value, or "" when there are none. For example, defaults {"A","B"}
            // give "A", while null or an empty array give "".
            String constantValue = currentParameterDefaultValues == null || currentParameterDefaultValues.length <= 0 ? "" : currentParameterDefaultValues[0];
            Object drillDownParameterList = null;
            // VALUE_STATUS_NONE uses the no-value icon. VALUE_STATUS_DEFAULT (default-value icon)
            // applies only when a non-empty first default exists.
            int valueStatus = RDDrillDownParameter.VALUE_STATUS_NONE;
            // Only a non-empty first default marks the parameter as DEFAULT. For example, defaults
            // {"", "x"} give constantValue "" and keep VALUE_STATUS_NONE, while {"A"} gives
            // VALUE_STATUS_DEFAULT.
            if(currentParameterDefaultValues != null && currentParameterDefaultValues.length > 0 && !"".equals(constantValue))
            {
                RDDrillDownParameter.Type type = RDDrillDownParameter.Type.CONSTANT_VALUE;
                valueStatus = RDDrillDownParameter.VALUE_STATUS_DEFAULT;
            }
            // Adds a new parameter for this id to editableDefinition and returns it for the
            // setters below.
            RDDrillDownParameter curParameter = editableDefinition.addParameter(currentParameterId);
            curParameter.setValueStatus(valueStatus);
            curParameter.setLocaleText(currentParameterLabel);
            // The flag is set only when it is true; otherwise the parameter keeps the value it was
            // created with.
            if(isTimeAggregationFunction)
                curParameter.setTimeAggregationFunction(isTimeAggregationFunction);
            if(constantValue != null || "".equals(constantValue))
            {
                curParameter.setConstantValue(constantValue);
            }
            // Same label fallback as in initForEditing: the id replaces a null or empty locale
            // text.
            String label = curParameter.getLocaleText();
            if(null == label || label.equals(""))
                label = curParameter.getId();
            JLabelEnhanced curLabel = new JLabelEnhanced(label);
            curLabel.setParameterId(curParameter.getId());
            curLabel.setIcon(getValueStatusIcon(curParameter.getValueStatus()));
            parameterLabel[id++] = curLabel;
        }

        // Swaps in the new rows, which also clears the previous selection.
        linkParameterList.setListData(parameterLabel);
        }
        finally
        {
            owner.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Names of all drill-downs already in the report, used to reject duplicate names when a new
     * one is added; duplicate names collapse to one entry in the set.
     */
    private Set getAllDrillDownNames()
    {
        List linkDefinitions = report.getReportRepresentation().getDrillDownDefinitions();
        Set names = new HashSet(linkDefinitions.size());
        for(int i = 0; i < linkDefinitions.size(); i++)
        {
            RDDrillDown definition = (RDDrillDown)linkDefinitions.get(i);
            names.add(definition.getName());
        }

        return names;
    }

    /**
     * VALUE_STATUS_DEFAULT selects the default-value icon, VALUE_STATUS_USER the user-value icon,
     * and VALUE_STATUS_NONE or any other value the no-value icon.
     */
    private Icon getValueStatusIcon(int statusType)
    {
        Icon icon = null;
        switch(statusType)
        {
        case RDDrillDownParameter.VALUE_STATUS_USER:
            icon = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/uservalue.gif");
            break;

        case RDDrillDownParameter.VALUE_STATUS_DEFAULT:
            icon = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/defaultvalue.gif");
            break;

        case RDDrillDownParameter.VALUE_STATUS_NONE:
        default:
            icon = UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/novalue.gif");
            break;
        }
        return icon;
    }
    
    /**
     * Converts only parameters named exactly "startdate" or "enddate", and only when the library
     * accepts the value as a valid date for that parameter; any other value comes back unchanged.
     * If an EvaluationException occurs, the method logs it and returns the value as it was before
     * the failing call.
     */
    protected String convertToDateString(String parameter, String constantValue)
    {
    	Log.log( Log.INFO, "DrillDownEditorPanel - convertToDateString() START");
		Log.log( Log.INFO, "Converting " + parameter + 
				           " utime " + constantValue + " to a date format." );
		try{
		  dateEvaluationLibrary = DateEvaluationLibraryImpl.getInstance( Log.getLogger( ), 
		      AccessProxyFactory.getInstance().getProperties() );
			  if( parameter.equals("startdate")  ){
				 if ( dateEvaluationLibrary.isValidDate(constantValue, "startdate" ) ){
                       constantValue = dateEvaluationLibrary.evaluateDate( constantValue, "startdate" );
				    }
			  }
			  else
			      if(parameter.equals("enddate")){
					 if ( dateEvaluationLibrary.isValidDate(constantValue, "enddate" ) ){
		                  constantValue = dateEvaluationLibrary.evaluateDate( constantValue, "enddate" );
					    }
				  }
		  }
		  catch( EvaluationException ee )
		  {
			  Log.log( Log.ERROR, "DrillDownEditorPanel - convertToDateString() - EvaluationException - " +
					  				   "the value [" + constantValue + "] entered into the " + parameter + 
				                       " field is not a standard date, week number or date offset or utime" );
			  ee.printStackTrace();
		  }
		Log.log( Log.INFO, "Converted constant field value to " + constantValue );
		Log.log( Log.INFO, "DrillDownEditorPanel - convertToDateString() END");
		return constantValue;
    }

    /**
     * One shared label draws every row: for each row it copies the text and icon from the
     * JLabelEnhanced stored as the list value, then sets the colours and font.
     */
    static class LinkParameterListCellRenderer extends JLabel
        implements ListCellRenderer
    {

        private Color highlightColor;
        private final DrillDownEditorPanel editorPanel;

        public LinkParameterListCellRenderer(DrillDownEditorPanel editorPanel)
        {
            this.editorPanel = editorPanel;
            highlightColor = new Color(204, 204, 255);
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean hasFocus)
        {
            // When the index is -1 and nothing is selected, the component is returned without
            // being updated.
            if(index == -1 && list.getSelectedIndex() == -1)
                return this;
            // List values are JLabel subclasses, because both setListData calls pass
            // JLabelEnhanced arrays.
            JLabel rendererComponent = (JLabel)value;
            setText(rendererComponent.getText());
            setIcon(rendererComponent.getIcon());
            setForeground(Color.black);
            Font oldFont = getFont();
            // Rows draw plain whatever the inherited font style.
            Font newFont = new Font(oldFont.getName(), Font.PLAIN, oldFont.getSize());
            setFont(newFont);
            // The background has to be set on every call, because the shared label would otherwise
            // keep the colour of the last row it drew.
            if(selected)
                setBackground(highlightColor);
            else
                setBackground(Color.white);
            return this;
        }
    }

}
