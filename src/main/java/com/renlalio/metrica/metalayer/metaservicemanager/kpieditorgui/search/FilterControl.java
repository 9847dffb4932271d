package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.StringFilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.AbstractFilterControl;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIUtilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import layout.TableLayout;
import layout.TableLayoutConstraints;

/**
  * This is a control for the editor's filter facility.
  */
public class FilterControl extends AbstractFilterControl
{
	/**
	 *	Group filter text field.
	 */
	private JTextField groupTextField;
	/**
	 *	Object filter text field.
	 */
	private JTextField objectTextField;
    /**
     *	KPI filter text field.
	 */
	private JTextField kpiTextField;
    /**
     *	The apply button.
     */
    private JButton applyButton;

	/**
	 *	The remove button.
	 */
	private JButton removeButton;
	/**
	 *	Constructor.
	 *
	 *	@param filter filter to use when building filter definition for searching
	 */
	public FilterControl(Filter filter)
	{
		super(filter, KPIEditorGUIConstants.FILTER, false);
	}
	/**
	 *	Build this form.
	 */
	protected void setup()
	{
		// Each field is 20 columns wide; the names let components be found by name.
		groupTextField = new JTextField(20);
		groupTextField.setName("kpidesignergui_filterControlGroupTextField");
		objectTextField = new JTextField(20);
		objectTextField.setName("kpidesignergui_filterControlObjectTextField");
		kpiTextField = new JTextField(20);
		kpiTextField.setName("kpidesignergui_filterControlKpiTextField");
        applyButton = new JButton(KPIEditorGUIConstants.APPLY);
        applyButton.setName("kpidesignergui_filterControlApplyButton");
		// Enter in any field fires Apply, but only while the button is enabled.
		getRootPane().setDefaultButton(applyButton);

		// Columns and rows alternate 5-pixel gaps with content. Labels go in column 1, fields in
		// the filling column 3, and content uses rows 1, 3 and 5.
		JPanel inputPanel = new JPanel(new TableLayout(
			new double[][]
			{{5,-2,5,-1,5},{5,-2,5,-2,5,-2,5}}));
		inputPanel.add(new JLabel(KPIEditorGUIConstants.GROUP_LABEL_PLURAL),
										new TableLayoutConstraints(1,1,1,1,3,1));
		inputPanel.add(groupTextField,"3,1");
		inputPanel.add(new JLabel(KPIEditorGUIConstants.OBJECT_LABEL_PLURAL),
										new TableLayoutConstraints(1,3,1,3,3,1));
		inputPanel.add(objectTextField,"3,3");
		inputPanel.add(new JLabel(KPIEditorGUIConstants.KPI_LABEL_PLURAL),
										new TableLayoutConstraints(1,5,1,5,3,1));
		inputPanel.add(kpiTextField,"3,5");

		getContentPane().add(inputPanel);

        // Now we create a sub panel for the buttons
		JPanel buttonsPanel = new JPanel(
                new FlowLayout(FlowLayout.RIGHT));
        // These action commands must match the strings tested in actionPerformed.
        applyButton.setActionCommand("apply");
        // Apply stays disabled until manageApplyButtonState sees text in at least one field.
        applyButton.setEnabled(false);

		removeButton = new JButton(KPIEditorGUIConstants.REMOVE);
		removeButton.setName("kpidesignergui_filterControlRemoveButton");
		removeButton.setActionCommand("remove");
		// Remove starts disabled; manageButtonState enables it from the filter state.
		removeButton.setEnabled(false);
        buttonsPanel.add(applyButton);
        buttonsPanel.add(removeButton);

        buttonsPanel.add(cancelButton);
        buttonsPanel.add(helpButton);

        getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
	    // The group field gets focus first.
	    setFocusedComponent(groupTextField);
	}
	/**
	 *	Return the filter definitions specified by this filter control.
	 *
	 *	@return the filter definitions specified by this filter control.
	 */
	protected FilterDefinition[] getFilterDefinitions()
	{
		// Adds one definition per non-empty field, in group, object, KPI order. When all three
		// fields are empty the array is empty. Text containing only spaces still counts as
		// non-empty.
		Vector filterDefinitions = new Vector();

		if (!groupTextField.getText().equals(""))
		{
			// The Class object tags which node type the pattern applies to. A throwaway instance
			// is built only so its class can be taken.
			filterDefinitions.add(
				new StringFilterDefinition(
                    groupTextField.getText(),
					KPIEditorCommonConstants.DUMMY_GROUP.getClass()));
		}

		if (!objectTextField.getText().equals(""))
		{
			filterDefinitions.add(
				new StringFilterDefinition(
                    objectTextField.getText(),
					new KPIEditorMetaobject("").getClass()));
		}

        if (!kpiTextField.getText().equals(""))
        {
            filterDefinitions.add(
                    new StringFilterDefinition(
                    kpiTextField.getText(),
                    new KPINodeInfo("").getClass()));
        }

		return (FilterDefinition[])filterDefinitions.toArray(new FilterDefinition[0]);
	}
	/**
	 *	Method called when the apply or remove button on this form is clicked.
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
        // Commands other than "apply" and "remove" are ignored.
        if (actionEvent.getActionCommand().equals("apply"))
        {
            apply();
        }
        else if (actionEvent.getActionCommand().equals("remove"))
        {
            remove();
        }
	}
	/**
	 *	Register this listener with the controls on this form.
	 */
	protected void addListeners()
	{
		groupTextField.addKeyListener(this);
		objectTextField.addKeyListener(this);
        kpiTextField.addKeyListener(this);
        applyButton.addActionListener(this);
		removeButton.addActionListener(this);
	}
	/**
	 *	Just satisfying the key listener interface.
	 */
	public void keyPressed(KeyEvent keyEvent){}
	/**
	 *	Enable or disable the Apply button based on the content of
	 *	the appropriate text fields.
	 */
	public void keyReleased(KeyEvent keyEvent)
	{
        manageApplyButtonState();
	}
	/**
	 *	Just satisfying the key listener interface.
	 */
	public void keyTyped(KeyEvent keyEvent){}
    /**
     *	If the frame if flagged as having unsaved changes, warn the user and allow them to decide whether
     *	to save changes, go ahead anyway, or cancel the operation.
     */
    protected void apply()
    {
		// A false result means the user cancelled, and nothing changes.
		boolean go = KPIEditorGUIUtilities.getMainFrame().confirmRefresh(
			KPIEditorGUIConstants.APPLY_FILTER_ANYWAY_LABEL,
			KPIEditorGUIConstants.APPLY_FILTER,
			KPIEditorGUIConstants.CONFIRM_APPLY_FILTER_NO_SAVE_TITLE,
			KPIEditorGUIConstants.CONFIRM_APPLY_FILTER_NO_SAVE);

		if (go)
		{
			// Disabled before applying, so the same criteria cannot be applied twice. The next key
			// release re-enables it.
			applyButton.setEnabled(false);
   	        super.apply();
		}
    }
	/**
	 *	If the frame is flagged as having unsaved changes, warn the user and allow them to decide
	 *	whether to save changes, go ahead anyway, or cancel the operation.
	 */
	public boolean remove()
	{
		// Cancelling returns false and leaves the current filter and button state as they were.
		boolean go = KPIEditorGUIUtilities.getMainFrame().confirmRefresh(
			KPIEditorGUIConstants.REMOVE_FILTER_ANYWAY_LABEL,
			KPIEditorGUIConstants.REMOVE_FILTER,
			KPIEditorGUIConstants.CONFIRM_REMOVE_FILTER_NO_SAVE_TITLE,
			KPIEditorGUIConstants.CONFIRM_REMOVE_FILTER_NO_SAVE);

		if (go)
		{
			removeButton.setEnabled(false);
			return super.remove();
		}
		return false;
	}
	/**
	 *	Determine whether the apply button should be enabled/disabled based on the
	 *	content of the text fields in this form.
	 */
	public void manageApplyButtonState()
	{
        // at least one filter criteria text field needs to have text..
        if (    groupTextField.getText().equals("") &&
                objectTextField.getText().equals("") &&
                kpiTextField.getText().equals("")
            )
        {
          // With every field empty there is nothing to filter on.
          applyButton.setEnabled(false);
        }
        else
        {
          applyButton.setEnabled(true);
        }
	}
    /**
    *	@see AbstractFilterControl manageButtonState(boolean)
    **/
    public void manageButtonState(boolean enabled)
	{

		// the remove button depends only on whether a filter is active
		enableButtonIfFilterActive(removeButton, enabled);

		// enable the toolbar filter button when there are filter definitions to apply
		if(filterDefinitions != null)
			if(filterDefinitions.length > 0)
				FilterControlFactory.getToolBar().getFilterToggleButton().setEnabled(true);

		// This runs after the enable above, so it can still change the toolbar button's state.
		// setToolBar must have been called before this method runs.
		enableButtonIfFilterActive(FilterControlFactory.getToolBar().getFilterToggleButton(), enabled);
	}
	/**
	 *	Return the help page associated with this form.
	 */
	protected String getHelpPage()
	{
		return "kpieditorgui_filterHelpPage";
	}
    /**
    *	Not supported for filter controls.
    */
    public synchronized boolean isStopped()
    {
      // A filter has no cancellable search, so callers must not ask it whether it was stopped.
      throw new UnsupportedOperationException("Method 'isStopped' not supported by FilterControl class");
    }
}
