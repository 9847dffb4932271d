package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.StringFilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.AbstractFilterControl;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.ExceptionHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorAccessWrapper;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUILog;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.KPIEditorGUIUtilities;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.SearchEngine;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.StatusBarHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.SwingWorker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import layout.TableLayout;
import layout.TableLayoutConstraints;

/**
  * This is a control for the designer's find facility.
  */
public class SearchControl extends AbstractFilterControl
{
	/**
	 *	Button which triggers execution of the search.
	 */
	private JButton findButton;
	/**
	 *	Text field for the search string.
	 */
	private JTextField searchTextField;
	/**
	 *	Radio button for searching groups.
	 */
	private JRadioButton grpRadio;
	/**
	 *	Radio button for searching objects.
	 */
	private JRadioButton objRadio;
	/**
	 *	Radio button for searching kpis.
	 */
	private JRadioButton kpiRadio;
	/**
	 *	Flag telling the search thread when to stop.
	 */
	private boolean stop = false;
	/**
	 *	The KPIExplorer tree.
	 */
	private static JTree kpiExplorer;
	/**
	 *	Constructor.
	 *
	 *	@param filter filter to use when building filter definition for searching
	 */
	public SearchControl(Filter filter)
	{
		// setTree must be called before construction, because setup reads the tree's root.
		super(filter, KPIEditorGUIConstants.FIND, false);
	}
	/**
	 *	We don't need a glass pane on the search control, because we can just disable the controls on
	 *	the form and leave the rest of the GUI accessible.
	 */
	public void setGlassPane(Component glassPane){}
	/**
	 *	Build this form.
	 */
	protected void setup()
	{
		searchTextField = new JTextField(25);
		searchTextField.setName("kpidesignergui_searchControlSearchTextField");

		JPanel leftPanel = new JPanel(
			new TableLayout(new double[][]{{5,-2,8,-2,5},{5,-2,5,-2,5,-2,5}}));
		leftPanel.setName("kpidesignergui_searchControlLeftPanel");

		// The right panel consists of an outer and an inner panel, allowing us to justify the buttons
		// to the bottom of the BorderLayout..
		JPanel rightOuterPanel = new JPanel(new BorderLayout());
		rightOuterPanel.setName("kpidesignergui_searchControlRightOuterPanel");
		JPanel rightInnerPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		rightInnerPanel.setName("kpidesignergui_searchControlRightInnerPanel");
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonsPanel.setName("kpidesignergui_searchControlInnerPanel");
		// Now we add the radio buttons..
		ButtonGroup radioButtons = new ButtonGroup();
		grpRadio = new JRadioButton();
		grpRadio.setName("kpidesignergui_searchControlGroupRadioButton");
		// Group search is offered only when the tree root is not the metalayer tree.
		grpRadio.setEnabled(
			!KPIEditorGUIConstants.METALAYER_TREE.equals(
				((GenericNode)getTree().getModel().getRoot()).getName()));
		objRadio = new JRadioButton();
		objRadio.setName("kpidesignergui_searchControlObjectRadioButton");
		kpiRadio = new JRadioButton();
		kpiRadio.setName("kpidesignergui_searchControlKpiRadioButton");
		// KPI search is the default. Because the buttons share a ButtonGroup, one stays selected
		// from here on.
		kpiRadio.setSelected(true);
		radioButtons.add(grpRadio);
		radioButtons.add(objRadio);
		radioButtons.add(kpiRadio);
		// And the labels which identify the individual radio buttons..
		JLabel grpLabel = new JLabel(KPIEditorGUIConstants.GROUP_LABEL_PLURAL);
		grpLabel.setName("kpidesignergui_searchControlGroupLabel");
		JLabel objLabel = new JLabel(KPIEditorGUIConstants.OBJECT_LABEL_PLURAL);
		objLabel.setName("kpidesignergui_searchControlObjectLabel");
		JLabel kpiLabel = new JLabel(KPIEditorGUIConstants.KPI_LABEL_PLURAL);
		kpiLabel.setName("kpidesignergui_searchControlKpiLabel");
		// Now we add the labels and radio buttons to the left panel..
		leftPanel.add(grpLabel, new TableLayoutConstraints(1,1,1,1,3,1));
		leftPanel.add(grpRadio, "3,1");
		leftPanel.add(objLabel, new TableLayoutConstraints(1,3,1,3,3,1));
		leftPanel.add(objRadio, "3,3");
		leftPanel.add(kpiLabel, new TableLayoutConstraints(1,5,1,5,3,1));
		leftPanel.add(kpiRadio, "3,5");
		// Add the search text field to the inner right panel,
		// and the buttons to the buttons panel, which we justify to the bottom of the BorderLayout..
		rightInnerPanel.add(searchTextField);

		findButton = new JButton(KPIEditorGUIConstants.FIND_NEXT);
		findButton.setName("kpidesignergui_findNextLabel");

		// Enter triggers Find, but only while Find is enabled.
		getRootPane().setDefaultButton(findButton);
		findButton.setActionCommand("find");
		// Find stays disabled until manageButtonState sees text in the editable field.
		findButton.setEnabled(false);
		stopButton.setEnabled(false);
		stopButton.setActionCommand("stop");
		buttonsPanel.add(findButton);
		buttonsPanel.add(stopButton);
		// add the cancel and help buttons to the right hand pannel
		buttonsPanel.add(cancelButton);
		buttonsPanel.add(helpButton);

		rightOuterPanel.add(rightInnerPanel, BorderLayout.NORTH);
		rightOuterPanel.add(buttonsPanel, BorderLayout.SOUTH);

		// Now we complete the layout by adding the panels to the frame..
		getContentPane().add(leftPanel, BorderLayout.WEST);
		getContentPane().add(rightOuterPanel, BorderLayout.EAST);
	    setFocusedComponent(searchTextField);
	}
	/**
	 *	Return the filter definitions specified by this filter control.
	 *
	 *	@return the filter definitions specified by this filter control
	 */
	protected FilterDefinition[] getFilterDefinitions()
	{
		// Always holds exactly one definition, built from the selected radio button. Its entry
		// stays null only if no radio button is selected.
		FilterDefinition[] filterDefinitions = new FilterDefinition[1];

		if (grpRadio.isSelected())
		{
			filterDefinitions[0] =
				new StringFilterDefinition(
					searchTextField.getText(),
					KPIEditorCommonConstants.DUMMY_GROUP.getClass());
		}
		else if (objRadio.isSelected())
		{
			filterDefinitions[0] =
				new StringFilterDefinition(
					searchTextField.getText(),
					new KPIEditorMetaobject("").getClass());
		}
		else if (kpiRadio.isSelected())
		{
			filterDefinitions[0] =
				new StringFilterDefinition(
					searchTextField.getText(),
					new KPINodeInfo("").getClass());
		}

		return filterDefinitions;
	}
	/**
	 *	Disable controls before search starts.
	 */
	private void disableControls()
	{
		findButton.setEnabled(false);
		// The field is made read-only rather than disabled, and manageButtonState checks
		// isEditable, so a key release during a search cannot re-enable Find.
		searchTextField.setEditable(false);
		grpRadio.setEnabled(false);
		objRadio.setEnabled(false);
		kpiRadio.setEnabled(false);
	}
	/**
	 *	Enable controls after search finishes.
	 */
	final void enableControls()
	{
		findButton.setEnabled(true);
		searchTextField.setEditable(true);
		// group search is not available on the metalayer tree
		grpRadio.setEnabled(!KPIEditorGUIConstants.METALAYER_TREE.equals(((GenericNode)getTree().getModel().getRoot()).getName()));
		objRadio.setEnabled(true);
		kpiRadio.setEnabled(true);

		// The default button is set again here so Enter triggers Find once the search has
		// finished.
		getRootPane().setDefaultButton(findButton);
	}
	/**
	 *	 @see javax.swing.JDialog setVisible(boolean)
	 */
	public void setVisible(boolean b)
	{
		if(b)
		{
			// group search is not available on the metalayer tree
			grpRadio.setEnabled(!KPIEditorGUIConstants.METALAYER_TREE.equals(
				((GenericNode)getTree().getModel().getRoot()).getName()));
		}
		super.setVisible(b);
	}
	/**
	 *	Do the actual work.
	 */
	protected void apply()
	{
		// The definitions are captured before the controls are locked, so edits made during the
		// search cannot affect it.
		filterDefinitions = getFilterDefinitions();
		disableControls();
		// The flag is reset before the stop button is enabled. Otherwise the previous search's
		// final stopSearch would cancel this one at once.
		stop = false;

		final Thread canceller = enableStopButton();

		String message = KPIEditorGUIConstants.SEARCHING;
		try
		{
			// If the remote message lookup fails, the generic searching text is used and the
			// failure is only logged.
			message =
				KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().getMessage(
                    "kpidesignergui_statusBarSearchingFor",
					new String[] { filterDefinitions[0].getPattern() + "" });
		}
		catch(RemoteException re)
		{
			KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, re);
		}

		SwingWorker searchThread = new SwingWorker(message)
		{
            public Object construct()
            {
                // The search engine receives this form, so it can poll isStopped while it runs.
                return new SearchEngine(filterDefinitions[0], SearchControl.this).search();
            }
            public void finished()
            {
                final Object answer = get();

                if (answer != null)
                {
                    // The search reports an error by returning it, not by throwing it.
                    if (answer instanceof MetricaSystemException)
                    {
                        ExceptionHandler.showException((MetricaSystemException)answer);
                    }
		else if(answer instanceof GenericNode)
		{
			found((GenericNode)answer);
		}
                }
		else
		{
			// if it was cancelled, we say, "search was cancelled" in status bar instead of saying
			// "could not find..."
			if(isStopped())
			{
				StatusBarHandler.getInstance().setStatusBarText(
					StatusBarHandler.READY_MESSAGE,
					KPIEditorGUIConstants.SEARCH_CANCELLED);
			}
			// otherwise nothing was found
			else
			{
				String message = null;

                                try
                                {
                                        // The hint to remove the filter is added only when a
                                        // filter is active, since the filter may be hiding the
                                        // match.
                                        message = "Could not find " +
                                        KPIEditorGUIUtilities.filterDefinitionToString(filterDefinitions[0]) +
                                        (getFilter().isFilterActive()? "; try removing the filter" : "");

					JOptionPane.showMessageDialog(SearchControl.this,message);
                                }
                                catch(RemoteException re)
                                {
                                        ExceptionHandler.showException(re,
                                                "Remote exception obtaining filter state after unsuccessful search");
                                }
			}
                }

				try
				{
					// Waits for the stop-button thread before resetting, so it cannot re-enable
					// Stop after the controls are restored.
					canceller.join();
				}
				catch(InterruptedException ie)
				{
					ExceptionHandler.showException(ie,
						"InterruptedException calling join on thread used to initiate " +
						"canceller bean");
        			}

				// This always leaves the stop flag set after a search ends. apply resets the flag
				// before the next search.
				stopSearch();
				enableControls();
		}
		};

		searchThread.start();
	}
	/**
	 *	Method called by the search engine when a result is found.
	 *
	 */
	final void found(GenericNode node)
	{
		TreePath nodePath = new TreePath(node.getPath());
		// The path is scrolled into view first and then selected. setTree must have been called
		// first.
		kpiExplorer.scrollPathToVisible(nodePath);
		kpiExplorer.setSelectionPath(nodePath);
		StatusBarHandler.getInstance().setStatusBarText(
			StatusBarHandler.READY_MESSAGE,
			KPIEditorGUIConstants.STATUS_BAR_READY);
	}
	/**
	 *	Flag the stop field so as to tell the search engine to
	 *	stop on its next cycle.
	 */
	public void stopSearch()
	{
		stopButton.setEnabled(false);
		// The flag is written under the same lock that isStopped reads it with, so the search
		// thread sees the change.
		synchronized(this)
		{
			stop = true;
		}
	}
	/**
	 *	Method called when the find or stop button on this form is clicked.
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
        if (actionEvent.getActionCommand().equals("find"))
        {
            apply();
        }
        else if (actionEvent.getActionCommand().equals("stop"))
        {
            stopSearch();
		}
	}
	/**
	 *	Delegates to manageButtonState(); the argument is ignored.
	 */
	protected void manageButtonState(boolean nodesPresent)
	{
		// Find depends only on the text field, so the nodesPresent argument is not needed.
		manageButtonState();
	}
	/**
	 *	Enable/disable the find button based on whether the search text field is editable and
	 *	has content.
	 */
	protected void manageButtonState()
	{
		// Find needs text and an editable field; the field is read-only while a search runs.
		if (searchTextField.isEditable() && !searchTextField.getText().equals(""))
		{
			findButton.setEnabled(true);
		}
		else
		{
			findButton.setEnabled(false);
		}
	}
	/**
	 *	Return the help page associated with this form.
	 */
	protected String getHelpPage()
	{
		return "kpieditorgui_searchHelpPage";
	}
	/**
	 *	Register this listener with the search control.
	 */
	protected void addListeners()
	{
		searchTextField.addKeyListener(this);
		findButton.addActionListener(this);
		stopButton.addActionListener(this);
	}
	/**
	 *	Just satisfying the key listener interface.
	 */
	public void keyPressed(KeyEvent keyEvent){}
	/**
	 *	Enable/disable the find button based on whether the search text field is editable and
	 *	has content.
	 */
	public void keyReleased(KeyEvent keyEvent)
	{
		manageButtonState();
	}
	/**
	 *	Just satisfying the key listener interface.
	 */
	public void keyTyped(KeyEvent keyEvent){}
	/**
	 * @return	true if the search was stopped
	 */
	public synchronized boolean isStopped()
	{
		return stop;
	}
	/**
	 * @return	the KPIExplorer tree
	 */
	public static JTree getTree()
	{
		return kpiExplorer;
	}
	/**
	 * Setter for the KPIExplorer tree.
	 *
	 * @param tree	the KPIExplorer tree
	 */
	public static void setTree(JTree tree)
	{
		kpiExplorer = tree;
	}
}
