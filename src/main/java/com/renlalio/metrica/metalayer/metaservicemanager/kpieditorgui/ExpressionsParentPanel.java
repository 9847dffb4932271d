/*
 * Runs a modal dialog for editing a KPI node's expressions: it snapshots the node on open, shows a
 * strip of context labels above an ExpressionEditorPanel, and ends through OK or Cancel, where
 * closing the window counts as Cancel. Because the dialog is modal and the constructor calls
 * setVisible(true), construction blocks until the dialog closes, so callers read wasCancelled,
 * getTimeAggregation and the static getCurrentKPINode afterwards. The current node lives in a
 * static field shared by all instances, and Cancel swaps it back to the snapshot. Add Context
 * opens another dialog and then rebuilds the whole content pane from the node.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import layout.TableLayout;

final class ExpressionsParentPanel extends JDialog
{
	// Private Fields
	private boolean isCancelled = true;
	private JPanel _buttonPanel = null;
	private JButton _okButton = null;
	private JButton _addContextButton = null;
	private QuickPickPanel _quickPickPanel = null;
	private Vector _optionalContextTypes = new Vector();
	/**
	 * Snapshot taken at construction; Cancel makes it the current node again.
	 */
	private GenericNode _originalKPINode = null;
	private JPanel _mainPanel = new JPanel();
	private JFrame _owner = new JFrame();
	
	// Public Constants
	public static final String SOURCE_VERSION_INFO =
	  "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/ExpressionsParentPanel.java mleditor_r4.79.0.3:cset.040282:59:59 05/19/05 @(#)";

	// Private Static Fields and Constants
	private static GenericNode _currentKPINode = null;
	private static final double NEGATIVE_TWO = -2.0d;
	private static final double NEGATIVE_ONE = -1.0d;
	private static final boolean _modalWindow = true;

        private AliasManagerDTO aliasManagerDTO = null;

	public ExpressionsParentPanel(JFrame owner, GenericNode KPINode, QuickPickPanel quickPickPanel) {
		// The final argument is true, which makes the dialog modal.
		super(owner, KPIEditorGUIConstants.EXPRESSIONS_EDITOR_WINDOW_TITLE, _modalWindow);
		// Closing the window routes through Cancel, so the snapshot is restored and the grouping
		// aggregation context is reset just as with the button.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				cancelButtonSelected();
			}
		});

		_owner = owner;
		_quickPickPanel = quickPickPanel;

		KPIEditorGUIUtilities.setContextSensitiveHelp(this, "kpieditorgui_contextsHelpPage");
		_currentKPINode = KPINode;
		// The parent is set on the clone explicitly so that the snapshot hangs under the same
		// parent as the node being edited.
		_originalKPINode = (GenericNode)_currentKPINode.clone();
		_originalKPINode.setParent((GenericNode)_currentKPINode.getParent());

		// Row 1 holds the info strip and row 3 the expression editor, each with a 5-pixel gap
		// above.
		_mainPanel = new JPanel(new TableLayout (
			new double[][] {
				{5, TableLayout.FILL, 5},		// columns
			      	{5, NEGATIVE_TWO, 5, NEGATIVE_TWO}	// rows
			}
		));
                _mainPanel.setName("kpidesignergui_expressionParentPanelMainPanel");

		_mainPanel.add(infoPanel(), "1, 1");

		ExpressionEditorPanel designerPanel = new ExpressionEditorPanel(_currentKPINode);
                designerPanel.setName("kpidesignergui_expressionParentPanelExpressionEditorPanel");
		_mainPanel.add(designerPanel, "1, 3");
		_mainPanel.validate();

		// The scrolled main panel fills the space, and the button row sits below it after a
		// 5-pixel gap.
		getContentPane().setLayout(new TableLayout (
			new double[][] {
				{TableLayout.FILL},		// columns
			      	{TableLayout.FILL, 5, NEGATIVE_TWO}	// rows
			}
		));

		getContentPane().add(new JScrollPane(_mainPanel), "0, 0");
		getContentPane().add(buttonPanel(), "0, 2");

		pack();
		// setSize after pack replaces the packed size with a fixed 500 by 420.
		setSize(500,420);
		setLocationRelativeTo(owner);
		// Blocks here until the modal dialog is closed.
		setVisible(true);
                // Because of the modal block above, this naming runs only after the dialog has
                // closed.
                Utility.nameContainerComponents(this, this.getClass().getName());
	}

	private void setToEditMode() {
		_buttonPanel.add(_addContextButton, "1,0");
		_buttonPanel.add(_okButton, "3,0");
	}

	/**
	 * On the fresh panel from buttonPanel the two buttons were never added, and removing a
	 * non-child does nothing, so view mode leaves only Cancel and Help.
	 */
	private void setToViewMode() {
		_buttonPanel.remove(_addContextButton);
		_buttonPanel.remove(_okButton);
	}

	/**
	 * Builds a one-row strip with the summary period at columns 1 and 3, then each optional
	 * context type m with its name at 5+4m and its value at 7+4m, so for m = 1 the columns are 9
	 * and 11.
	 */
	private JPanel infoPanel() {
		JPanel infoPanel = new JPanel(new TableLayout (
			new double[][] {
				{5, TableLayout.PREFERRED, 5, TableLayout.PREFERRED, 10, TableLayout.PREFERRED, 5, TableLayout.PREFERRED, 10, TableLayout.PREFERRED, 5, TableLayout.PREFERRED, 10, TableLayout.PREFERRED, 5, TableLayout.PREFERRED},	// columns
			      	{TableLayout.PREFERRED}	// rows
			}
		));
                infoPanel.setName("kpidesignergui_expressionParentPanelInfoPanel");

		String compName=null;
		try
		{
                    // The alias DTO is fetched once and cached for later rebuilds.
                    if ( aliasManagerDTO == null )
                        aliasManagerDTO = KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().getAliasManagerDTO();
                    compName = aliasManagerDTO.getAlias(_currentKPINode.getCurrentMetaContextType(KPIEditorGUIConstants.MC_SUMMARY_PERIOD).getName());
		}
		catch (RemoteException re)
		{
		    // After a RemoteException, compName stays null and the value label is still built from
		    // it.
		    ExceptionHandler.showException(re, "ExpressionsPanel Error obtaining alias");
		}

		JLabel summaryPeriodLabel = new JLabel(KPIEditorGUIConstants.SUMMARY_PERIOD_LABEL);
		infoPanel.add(summaryPeriodLabel, "1,0");
		JLabel summaryPeriodValueLabel = null;
		try
		{
                     summaryPeriodValueLabel = new JLabel(compName);
                     summaryPeriodValueLabel.setForeground(Color.blue);
		     infoPanel.add(summaryPeriodValueLabel, "3,0");
		}
		catch (Exception e)
		{
			ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_EXPRESSIONS_PANEL);
		}

		// Reassigns the field on each build, so a rebuild after Add Context picks up newly added
		// types.
		_optionalContextTypes = KPIEditorGUIUtilities.getOptionalContextTypes(_currentKPINode);
		for (int m = 0; m < _optionalContextTypes.size(); m++) {

			String columnIndex1 = new Integer(5 + (m * 4)).toString() + ",0";
			JLabel contextTypeLabel = new JLabel(_optionalContextTypes.get(m).toString());
			infoPanel.add(contextTypeLabel, columnIndex1);

			String columnIndex2 = new Integer(7 + (m * 4)).toString() + ",0";
			try {
				// A failure on one type shows an error and moves on to the next type.
				JLabel contextTypeValue = new JLabel(_currentKPINode.getCurrentMetaContextType(_optionalContextTypes.get(m).toString()).getName());
				contextTypeValue.setForeground(Color.blue);
				infoPanel.add(contextTypeValue, columnIndex2);
			}
			catch (Exception e) {
				ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_EXPRESSIONS_PANEL);
			}

		}
		return infoPanel;
	}

	/**
	 * Creates new buttons and a new panel on each call and overwrites the fields. The FILL column
	 * 2 keeps Add Context on the left and pushes OK, Cancel and Help to the right.
	 */
	private JPanel buttonPanel() {
		_okButton = new JButton(KPIEditorGUIConstants.OK_LABEL);
		_addContextButton = new JButton(KPIEditorGUIConstants.ADD_CONTEXT_LABEL);
               _addContextButton.setName("kpidesignergui_expressionParentPanelAddContextButton");
		JButton cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);
		JButton helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);

		_buttonPanel = new JPanel(new TableLayout(
			new double[][] {
				{5, NEGATIVE_TWO, TableLayout.FILL, NEGATIVE_TWO, 5, NEGATIVE_TWO, 5, NEGATIVE_TWO, 5},	// columns
			      	{NEGATIVE_TWO}	// rows
			}
		));
                _buttonPanel.setName("kpidesignergui_expressionParentPanelButtonPanel");

		_okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				okButtonSelected();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				cancelButtonSelected();
			}
		});
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
		                KPIEditorGUIUtilities.displayHelpPages(KPIEditorGUIUtilities.getHelpURL("kpieditorgui_contextsHelpPage"));
			}
		});
		_addContextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				addContextButtonSelected();
			}
		});

		// Edit or view mode is chosen from the node's state each time the panel is built.
		if (_currentKPINode.isInEditMode()) {
			setToEditMode();
		} else {
			setToViewMode();
		}

		_buttonPanel.add(cancelButton, "5,0");
		_buttonPanel.add(helpButton, "7,0");

		return _buttonPanel;
	}

	/**
	 * Clearing the flag makes getTimeAggregation return the Add Context selection.
	 */
	private void okButtonSelected() {
		isCancelled = false;
		// reset the grouping aggregation context
		_currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_GROUPING_AGGREGATION, 0);
		dispose();
	}

	/**
	 * Package-private so that other code can trigger the same cancel path as the button.
	 */
	final void cancelButtonSelected() {
		isCancelled = true;
		// Replaces the static node, so getCurrentKPINode now returns the snapshot, and the reset
		// below applies to the snapshot, not to the edited node.
		_currentKPINode = _originalKPINode;
		// reset the grouping aggregation context
		_currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_GROUPING_AGGREGATION, 0);
		dispose();
	}

	/**
	 * Once AddContextDialog construction returns, clears the content pane, refreshes the
	 * quick-pick tree and rebuilds the same layout as the constructor with the node's updated
	 * contexts.
	 */
	private void addContextButtonSelected() {
		new AddContextDialog(_currentKPINode);

		this.getContentPane().removeAll();

		// refresh the tree after the "Add Context" dialog closes
		_quickPickPanel.updateKPITreePane();

		_mainPanel = new JPanel(new TableLayout (
			new double[][] {
				{5, TableLayout.FILL, 5},		// columns
			      	{5, NEGATIVE_TWO, 5, NEGATIVE_TWO}	// rows
			}
		));
		_mainPanel.setName("kpidesignergui_expressionParentPanelMainPanel");
		_mainPanel.add(infoPanel(), "1, 1");

                ExpressionEditorPanel designerPanel = new ExpressionEditorPanel(_currentKPINode);
                designerPanel.setName("kpidesignergui_expressionParentPanelExpressionEditorPanel");
		_mainPanel.add(designerPanel, "1, 3");
		_mainPanel.validate();

		getContentPane().setLayout(new TableLayout (
			new double[][] {
				{TableLayout.FILL},		// columns
			      	{TableLayout.FILL, 5, NEGATIVE_TWO}	// rows
			}
		));

		getContentPane().add(new JScrollPane(_mainPanel), "0, 0");
		getContentPane().add(buttonPanel(), "0, 2");

		pack();
		setSize(500,420);
		setLocationRelativeTo(_owner);
		setVisible(true);

	}

	/**
	 * The value comes from a static getter on AddContextDialog, so it is not tied to this
	 * instance.
	 */
	public String getTimeAggregation() {
		if (isCancelled) {
			return(null);
		} else {
			return(AddContextDialog.getTimeAggregtionSelected());
		}
	}

	/**
	 * After Cancel this returns the snapshot; otherwise it returns the node that was edited in
	 * place.
	 */
	public static final GenericNode getCurrentKPINode() {
		return(_currentKPINode);
	}

	public boolean wasCancelled() {
		return (isCancelled);
	}

}
