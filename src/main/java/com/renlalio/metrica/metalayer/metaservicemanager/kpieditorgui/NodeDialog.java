package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.NodeType;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

import layout.TableLayout;

/**
 * This class is used to create and display the dialog for getting information
 * from the user regarding a new node to be inserted.
 * 
 */
final class NodeDialog extends AbstractAction {
	// Attributes
	JDialog _nodeDetailsDialog = null;

	private final JButton _cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);

	private final JButton _helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);

	private final JButton _okButton = new JButton(KPIEditorGUIConstants.OK_LABEL);

	private String _helpPage = null;

	/** The text field where the new group name is displayed */
	private JTextField _groupNameField = null;

	/** The text field where a new kpi's name is entered or displayed */
	private JTextField _kpiNameField = null;

	/** The combo box where a kpi's type is selected */
	private JComboBox _kpiTypeCombo = null;

	/** The tree for choosing an object */
	private QuickPickKpiTree _objectTree = null;

	/** The text field where a selected object's name is echoed */
	private JTextField _selectedObjectNameField = null;

	boolean _cancelled = false;

	private int maxNameLength;

	/**
	 * This is the SCCS version.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/NodeDialog.java mleditor_r4.79.0.3:cset.042325:50:50 12/18/07 @(#)";

	/**
	 * Match the values TableLayout treats as preferred size (-2) and fill (-1).
	 */
	private static final double PREFERRED_SIZE = -2.0;

	private static final double FILL_SIZE = -1.0;

	private static final String NO_OBJECT_SELECTED_TEXT = KPIEditorGUIConstants.NO_OBJECT_SELECTED;

	public NodeDialog(Frame dialogParent, NodeType newNodeType, int maxNameLength) {
		this(dialogParent, newNodeType, null, maxNameLength);
	}

	/**
	 * The constructor which sets up and shows the frame'd dialog.
	 * 
	 * @param dialogParent
	 *            The Frame for which this dialog will modify.
	 */
	public NodeDialog(Frame dialogParent, NodeType newNodeType, Point preferredLocation, int maxNameLength) {
		this.maxNameLength = maxNameLength;

		// Modal, so the constructor does not return until the dialog is disposed; callers read the
		// getters after construction.
		_nodeDetailsDialog = new JDialog(dialogParent, true);
		_nodeDetailsDialog.setName("kpidesignergui_nodeDialog");

		_nodeDetailsDialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing the window counts as a cancel, just like the Cancel button.
				_cancelled = true;
				_nodeDetailsDialog.dispose();
			}
		});

		// the preferred and fill sizes, plus 5 px gappy-gaps.
		double[][] layoutSpec = { { 5, FILL_SIZE, PREFERRED_SIZE, 5 }, { 5, FILL_SIZE, 5, PREFERRED_SIZE, 5} };

		Container nodeDialogContentPane = _nodeDetailsDialog.getContentPane();
		nodeDialogContentPane.setLayout(new TableLayout(layoutSpec));
		nodeDialogContentPane.setName("kpidesignergui_nodeDialogPane");

		JPanel nodeDialogMainPanel = new JPanel();
		nodeDialogMainPanel.setName("kpidesignergui_nodeDialogMainPanel");
		// Main panel spans columns 1 to 2 of row 1, the fill row.
		nodeDialogContentPane.add(nodeDialogMainPanel, "1,1,2,1");

		// Stays null if the node type matches none of the branches below; the panel then stays
		// empty and the help page stays null.
		String dialogTitle = null;

		// Decide which set of buttons to add to the dialog based on the type
		// of node being created and decide on the dialog title/help page too.
		if (null == newNodeType) {
			// A null node type builds the combined dialog: object tree, KPI type and KPI name.
			addNewKPIButtons(nodeDialogMainPanel);
			dialogTitle = KPIEditorGUIConstants.NEW_KPI_DIALOG_TITLE;
			_helpPage = "kpieditorgui_createKPIHelpPage";
		} else if (newNodeType.equals(KPIEditorCommonConstants.GROUP_NODE_TYPE)) {
			addGroupButtons(nodeDialogMainPanel);
			dialogTitle = KPIEditorGUIConstants.NEW_GROUP_DIALOG_TITLE;
			_helpPage = "kpieditorgui_createGroupHelpPage";
		} else if (newNodeType.equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE)) {
			addObjectButtons(nodeDialogMainPanel);
			dialogTitle = KPIEditorGUIConstants.INSERT_OBJECT_DIALOG_TITLE;
			_helpPage = "kpieditorgui_insertObjectHelpPage";
		} else if (newNodeType.equals(KPIEditorCommonConstants.KPI_NODE_TYPE)) {
			addKPIButtons(nodeDialogMainPanel);
			dialogTitle = KPIEditorGUIConstants.NEW_KPI_DIALOG_TITLE;
			_helpPage = "kpieditorgui_createKPIHelpPage";
		}

		// Set up the context sensitive help for this dialog.
		KPIEditorGUIUtilities.setContextSensitiveHelp(_nodeDetailsDialog, _helpPage);

		_nodeDetailsDialog.setTitle(dialogTitle);

		DocumentListener fieldEditListener = new DocumentListener() {
			// Attribute changes do not alter the text, so no re-check is needed.
			public void changedUpdate(DocumentEvent e) {
			}

			public void insertUpdate(DocumentEvent e) {
				checkOkButton();
			}

			public void removeUpdate(DocumentEvent e) {
				checkOkButton();
			}

		};

		// OK starts disabled while a name field is empty; the listener re-checks it on every
		// insert or remove.
		if (null != _groupNameField) {
			_okButton.setEnabled(false);
			_groupNameField.getDocument().addDocumentListener(fieldEditListener);
		}

		if (null != _kpiNameField) {
			_okButton.setEnabled(false);
			_kpiNameField.getDocument().addDocumentListener(fieldEditListener);
		}

		JPanel commandButtonPanel = new JPanel();
		commandButtonPanel.setName("kpidesignergui_nodeDialogButtonPanel");
		// Column 2 has preferred width, so the buttons sit under the right edge of the main panel.
		nodeDialogContentPane.add(commandButtonPanel, "2,3");
		addCommandButtons(commandButtonPanel);

		_cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				_cancelled = true;
				_nodeDetailsDialog.dispose();
			}
		});

		_okButton.addActionListener(new ActionListener() {

			/**
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			public void actionPerformed(ActionEvent e) {
				boolean disposeDialog = true;

				// The dialog type is recognised by its title, and only the group dialog gets
				// NEW_GROUP_DIALOG_TITLE, so the space check applies to group names only. It tests
				// for the plain space character alone, so tabs pass.
				if (_nodeDetailsDialog.getTitle().equals(KPIEditorGUIConstants.NEW_GROUP_DIALOG_TITLE)) {
					if (getNewGroupName().indexOf(" ") > -1) {
						JOptionPane.showMessageDialog(_nodeDetailsDialog, KPIEditorGUIConstants.ERROR_NEWKPI_BLANKSPACE_PRESENT_MESSAGE, KPIEditorGUIConstants.ERROR_NEWKPI_BLANKSPACE_PRESENT_TITLE, JOptionPane.ERROR_MESSAGE);
						// Keeps the dialog open so the user can correct the name; _cancelled stays
						// false.
						disposeDialog = false;
					}
				}

				// OK never sets _cancelled, so a false getCancelled() after the constructor
				// returns means the user confirmed.
				if (disposeDialog) {
					_nodeDetailsDialog.dispose();
				}
			}
		});

		_helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				KPIEditorGUIUtilities.displayHelpPages(KPIEditorGUIUtilities.getHelpURL(_helpPage));
			}
		});

		// Enter triggers OK, but only while OK is enabled.
		_nodeDetailsDialog.getRootPane().setDefaultButton(_okButton);

		_nodeDetailsDialog.pack();

		if (null != preferredLocation) {
			_nodeDetailsDialog.setLocation(preferredLocation);
		} else {
			// No preferred location given: centred on the parent.
			_nodeDetailsDialog.setLocationRelativeTo(dialogParent);
		}

		_nodeDetailsDialog.setResizable(true);

		// Sets the initial OK state before showing. An object dialog starts disabled because
		// nothing is selected yet.
		checkOkButton();

		// Display the dialog
		_nodeDetailsDialog.setVisible(true);

		// Runs only after the modal dialog has been closed, because setVisible(true) blocks until
		// dispose is called.
		Utility.nameContainerComponents(_nodeDetailsDialog, getClass().getName());
	}

	/**
	 * Get the new group's name as contained in the text field. It is assumed that this method will be called after this
	 * dialog has been disposed of.
	 * 
	 * @return Instance of String containing the new group name.
	 */
	public final String getNewGroupName() {
		// Non-null only for group dialogs; other dialog types throw NullPointerException here.
		return _groupNameField.getText();
	}

	/**
	 * Get the new KPI's name as contained in the text field. It is assumed that this method will be called after this
	 * dialog has been disposed of.
	 * 
	 * @return Instance of String containing the new KPI name.
	 */
	public final String getNewKPIName() {
		// Non-null only for KPI dialogs and the null-type dialog.
		return _kpiNameField.getText();
	}

	/**
	 * Get the new KPI's type as contained in the combo box. It is assumed that this method will be called after this
	 * dialog has been disposed of.
	 * 
	 * @return Instance of String containing the new KPI type.
	 */
	public final String getNewKPIType() {
		return _kpiTypeCombo.getSelectedItem().toString();
	}

	/**
	 * Get the new Object name. It is assumed that this method will be called after this dialog has been disposed of.
	 * 
	 * @return Instance of String containing the name of the object to be inserted.
	 */
	public final String getNewObjectType() {
		// Returns null when nothing or only the root is selected.
		return getSelectedObject(_objectTree.getLeadSelectionPath());
	}

	private String getSelectedObject(TreePath selectedPath) {
		String newObject = null;

		if (null != selectedPath) {
			// A path of length 1 is the root alone, so selecting the root yields null and counts
			// as no object chosen.
			if (selectedPath.getPathCount() > 1) {
				// Assumes every non-root node is a DefaultMutableTreeNode whose user object is a
				// GenericNode; any other node type throws ClassCastException.
				newObject = ((GenericNode) ((DefaultMutableTreeNode) selectedPath.getLastPathComponent()).getUserObject()).getAbsolutePath();
			}
		}

		return newObject;
	}

	/**
	 * Returns whether dialog was cancelled by the user.
	 * 
	 */
	public final boolean getCancelled() {
		return _cancelled;
	}

	/**
	 * Disposes in either branch without touching _cancelled, so the caller treats this as not
	 * cancelled.
	 */
	public final void actionPerformed(ActionEvent actionEvent) {
		if (!_cancelButton.hasFocus()) {
			_nodeDetailsDialog.dispose();
		} else {
			_nodeDetailsDialog.dispose();
		}
	}

	/**
	 * A simple convenience method which adds the OK, Cancel and Help buttons to the passed in JPanel.
	 * 
	 * @param panelToAppendTo
	 *            Instance of JPanel to add the buttons to
	 */
	private void addCommandButtons(JPanel panelToAppendTo) {
		// Columns 0, 2 and 4 hold the buttons, with 5 px gaps between them.
		double[][] layoutSpec = { { PREFERRED_SIZE, 5, PREFERRED_SIZE, 5, PREFERRED_SIZE }, { PREFERRED_SIZE } };

		panelToAppendTo.setLayout(new TableLayout(layoutSpec));
		panelToAppendTo.add(_okButton, "0,0");
		panelToAppendTo.add(_cancelButton, "2,0");
		panelToAppendTo.add(_helpButton, "4,0");
	}

	/**
	 * A method that will add the things required to a Group dialog box.
	 * 
	 * @param panelToAppendTo
	 *            Instance of JPanel to add the components to.
	 */
	private void addGroupButtons(JPanel panelToAppendTo) {
		_groupNameField = new JTextField(15);
		_groupNameField.setName("kpidesignergui_groupNameLabel");

		double[][] layoutSpec = { { PREFERRED_SIZE, 5, FILL_SIZE }, { PREFERRED_SIZE } };

		panelToAppendTo.setLayout(new TableLayout(layoutSpec));
		panelToAppendTo.add(new JLabel(KPIEditorGUIConstants.GROUP_NAME_LABEL), "0,0,r,c");
		panelToAppendTo.add(_groupNameField, "2,0");
	}

	/**
	 * A method to add the object selection tree to the passed in panel
	 * 
	 * @param panelToAppendTo
	 *            Instance of JPanel to add the object tree to.
	 */
	private void addObjectButtons(JPanel panelToAppendTo) {
		double[][] layoutSpec = { { FILL_SIZE }, { PREFERRED_SIZE } };

		panelToAppendTo.setLayout(new TableLayout(layoutSpec));

		panelToAppendTo.add(setupObjectTree(), "0,0");
	}

	/**
	 * A method that will add the things required to a KPI dialog box.
	 * 
	 * @param panelToAppendTo
	 *            Instance of JPanel to add the components to.
	 */
	private void addKPIButtons(JPanel panelToAppendTo) {
		_kpiNameField = new JTextField(15);
		_kpiNameField.setName("kpidesignergui_nodeDialogKpiNameField");

		_kpiTypeCombo = new JComboBox(KPIEditorGUIUtilities.getKPITypesAsStrings());
		_kpiTypeCombo.setName("kpidesignergui_nodeDialogKpiTypeCombo");

		double[][] layoutSpec = { { PREFERRED_SIZE, 5, FILL_SIZE }, { PREFERRED_SIZE, 5, PREFERRED_SIZE } };

		panelToAppendTo.setLayout(new TableLayout(layoutSpec));

		panelToAppendTo.add(new JLabel(KPIEditorGUIConstants.KPI_TYPE_LABEL), "0,0");
		panelToAppendTo.add(_kpiTypeCombo, "2,0");
		panelToAppendTo.add(new JLabel(KPIEditorGUIConstants.KPI_NAME_LABEL), "0,2");
		panelToAppendTo.add(_kpiNameField, "2,2");

		_kpiNameField.requestFocus();
		_kpiNameField.requestDefaultFocus();
	}

	/**
	 * A method that will add the things required to a KPI dialog box.
	 * 
	 * @param panelToAppendTo
	 *            Instance of JPanel to add the components to.
	 */
	private void addNewKPIButtons(JPanel panelToAppendTo) {
		_kpiNameField = new JTextField(15);
		_kpiNameField.setName("kpidesignergui_nodeDialogKpiNameField");

		_kpiTypeCombo = new JComboBox(KPIEditorGUIUtilities.getKPITypesAsStrings());
		_kpiTypeCombo.setName("kpidesignergui_nodeDialogKpiTypeCombo");

		double[][] layoutSpec = { { PREFERRED_SIZE, 5, FILL_SIZE }, { FILL_SIZE, 5, PREFERRED_SIZE, 5, PREFERRED_SIZE } };

		panelToAppendTo.setLayout(new TableLayout(layoutSpec));

		panelToAppendTo.add(new JLabel(KPIEditorGUIConstants.OBJECT_NAME_LABEL), "0,0,l,t");
		panelToAppendTo.add(setupObjectTree(), "2,0");
		panelToAppendTo.add(new JLabel(KPIEditorGUIConstants.KPI_TYPE_LABEL), "0,2");
		panelToAppendTo.add(_kpiTypeCombo, "2,2");
		panelToAppendTo.add(new JLabel(KPIEditorGUIConstants.KPI_NAME_LABEL), "0,4");
		panelToAppendTo.add(_kpiNameField, "2,4");

		_kpiNameField.requestFocus();
		_kpiNameField.requestDefaultFocus();
	}

	private JComponent setupObjectTree() {
		//
		// Load in the object tree component
		//
		DefaultMutableTreeNode treeRoot = new QuickPickPanelEntry(KPIEditorGUIConstants.OBJECT_TREE_ROOT, false);
		_objectTree = new QuickPickKpiTree(treeRoot);
		_objectTree.setName("kpidesignergui_nodeDialogKpiTree");
		_objectTree.addKpiRoot(treeRoot, QuickPickKpiTree.OBJECTS_ONLY_FILTER);
		try {
			// Notifies the tree-will-expand listeners for the root before the dialog is shown. A
			// veto is ignored and leaves the root unexpanded.
			_objectTree.fireTreeWillExpand(new TreePath(treeRoot.getPath()));
		} catch (ExpandVetoException e1) {
			// Likely won't happen.
		}
		_objectTree.setRootVisible(true);

		_objectTree.addTreeSelectionListener(new TreeSelectionListener() {

			public void valueChanged(TreeSelectionEvent e) {
				// Passes the event's new lead path, so the check uses the selection this event
				// reports.
				checkOkButton(e.getNewLeadSelectionPath());

				String selection = getSelectedObject(e.getNewLeadSelectionPath());

				if (null == selection) {
					selection = NO_OBJECT_SELECTED_TEXT;
				}

				_selectedObjectNameField.setText(selection);
			}

		});

		_selectedObjectNameField = new JTextField(NO_OBJECT_SELECTED_TEXT);
		_selectedObjectNameField.setName("kpidesignergui_nodeDialogObjectNameField");
		// Display only: echoes the selected object's path and cannot be edited.
		_selectedObjectNameField.setEnabled(false);

		JScrollPane scroller = new JScrollPane(_objectTree);
		// Fixes the tree area at 280 by 250 px, so pack() does not size the dialog to the whole
		// tree.
		scroller.setPreferredSize(new Dimension(280, 250));

		JPanel panel = new JPanel(new TableLayout(new double[][] { { FILL_SIZE }, { PREFERRED_SIZE, PREFERRED_SIZE } }));

		panel.add(scroller, "0,0");
		panel.add(_selectedObjectNameField, "0,1");

		return panel;
	}

	/**
	 * Enable the OK button if an object type has been entered into the text box or a group name
	 */
	private void checkOkButton() {
		// Uses the tree's current lead selection, or null when this dialog has no tree.
		checkOkButton(_objectTree != null ? _objectTree.getLeadSelectionPath() : null);
	}

	/**
	 * Enable the OK button if an object type and a selected a node in tree
	 */
	private void checkOkButton(TreePath selectedTreeNode) {
		// A name field counts only if this dialog type created it; an empty field disables OK.
		// With no name fields, this part is true.
		boolean enableOk = (null == _groupNameField || _groupNameField.getDocument().getLength() > 0) && (null == _kpiNameField || _kpiNameField.getDocument().getLength() > 0);

		if (enableOk) {
			if (null != _groupNameField) {
				// Only one of the two name fields exists for any dialog type, so at most one name
				// is checked.
				enableOk = KPIEditorGUIUtilities.isValidName(_groupNameField.getText());
			} else if (null != _kpiNameField) {
				enableOk = KPIEditorGUIUtilities.isValidName(_kpiNameField.getText());
			}
			if (!enableOk) {
				// Uses the BUSY status, which stays until a later check passes and sets READY.
				StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.BUSY_MESSAGE, "The name contains at least one invalid character");
			}

		}

		if (enableOk) {
			if (null != _kpiNameField && null != _kpiNameField.getText()) {
				// Counts characters. With maxNameLength 20, a 20-character name is accepted and a
				// 21-character name disables OK.
				if (_kpiNameField.getText().length() > maxNameLength) {
					StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.BUSY_MESSAGE, "The path to the kpi is too long");
					enableOk = false;
				}
			}
			if (null != _groupNameField && null != _groupNameField.getText()) {
				if (_groupNameField.getText().length() > maxNameLength) {
					StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.BUSY_MESSAGE, "The path to the group is too long");
					enableOk = false;
				}
			}
		}

		// When the tree exists, a non-root node must also be selected.
		if (null != _objectTree && enableOk) {
			enableOk = (getSelectedObject(selectedTreeNode) != null);
		}

		_okButton.setEnabled(enableOk);

		if (enableOk) {
			StatusBarHandler.getInstance().setStatusBarText(StatusBarHandler.READY_MESSAGE, KPIEditorGUIConstants.STATUS_BAR_READY);
		}
	}
}
