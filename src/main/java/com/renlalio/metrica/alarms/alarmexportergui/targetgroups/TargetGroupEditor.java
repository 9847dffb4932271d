/*
 * Provides a window for creating a new alarm export target group or editing an existing one, where
 * member targets are chosen by moving target IDs between an available list and a selected list.
 * The constructor picks the mode from whether a group name is given. init then loads target IDs
 * from the export access bean, builds the panels, wires the buttons and attaches context help.
 * While the window is open the manager is disabled; Cancel, closing the window and a completed OK
 * each re-enable it and dispose the window. OK checks the name and selection, then creates or
 * updates the group on the server.
 */
package com.renlalio.metrica.alarms.alarmexportergui.targetgroups;

import com.renlalio.metrica.alarms.alarmexportergui.Manager;
import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIConstants;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIImageStore;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.GridBagConstraintsUtils;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.ui.TextFieldLimiter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.border.BevelBorder;

/**
 * Editor window for export target group.
 *
 */
public class TargetGroupEditor extends JFrame {

    /**
     * Widgets created along with the object; their texts and positions are set later by init and
     * the init*Panel methods.
     */
    JLabel _targetGroupFieldLabel = new JLabel();
    TextFieldLimiter _targetGroupTextField = new TextFieldLimiter(30);
    JScrollPane _unselectedTargetGroupsScrollPane = new JScrollPane();
    JScrollPane _selectedTargetGroupsScrollPane = new JScrollPane();
    JButton _buttonSelectAll = new JButton();
    JButton _buttonDeselectAll = new JButton();
    JButton _buttonSelectOne = new JButton();
    JButton _buttonDeselectOne = new JButton();
    /**
     * Assigned in init and assigned again in initMiddlePanel; the handlers read whatever these
     * fields hold last, which are the lists shown on screen.
     */
    JList _selectedTargetList;
    JList _unselectedTargetList;
    JButton _buttonOk = new JButton();
    JButton _buttonCancel = new JButton();

    JLabel _selectedTargetsLabel = new JLabel();
    JLabel _unselectedTargetsLabel = new JLabel();

    GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * Null until the matching init*Panel method runs; setLayout adds these panels to the content
     * pane, so it must come after those methods.
     */
    private JPanel _middlePanel = null;
    private JPanel _idPanel = null;
    private JPanel _targetsPanel = null;
    private JPanel _okCancelButtonPanel = null;

    private Manager _manager = null;
    /**
     * Backing models for the two lists, holding target IDs as strings; the arrow-button handlers
     * move IDs from one model to the other, and OK sends the selected model's contents as the
     * group's members.
     */
    private DefaultListModel _selectedTargetListModel = new DefaultListModel();
    private DefaultListModel _unselectedTargetListModel = new DefaultListModel();
    /**
     * True unless the constructor receives a group name; decides whether init loads existing
     * membership and whether OK calls create or update.
     */
    private boolean _isCreate = true;
    /**
     * Name the group had when the window opened. It is the key for loading the group and for the
     * update call, so a different name typed into the field travels as the new value while this
     * stays the key.
     */
    private String _originalTargetGroupID = null;
    private String _targetGroupID = null;

    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/targetgroups/TargetGroupEditor.java alarms_r4.79.0.4:cset.000699:3:3 06/16/04 @(#)";

    /**
     * Constructs a new TargetGroupEditor.
     *
     * @param manager the object that manages all windows in the application
     * @param targetGroupName the name of the target group this window is editing
     */
    public TargetGroupEditor(Manager manager, String targetGroupName) {
        // A null name means create mode and leaves the text field empty. Any exception from init,
        // including the missing-help-property exception, is logged here instead of thrown, so the
        // caller still receives the window object.
        _manager = manager;
        try {
            if (null != targetGroupName) {
                _targetGroupTextField.setText(targetGroupName);
                _targetGroupID = targetGroupName;
                _originalTargetGroupID = targetGroupName;
                _isCreate = false;
            }
            init(targetGroupName);
        } catch (Exception exception) {
            AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, exception);
        }
    }

    /**
     * Closing from the frame's own control takes the same path as Cancel, so the manager is
     * re-enabled before the window is disposed.
     */
    protected void processWindowEvent(WindowEvent windowEvent) {
        if (windowEvent.getID() == WindowEvent.WINDOW_CLOSING) {
            _buttonCancel_actionPerformed(null);
        }
    }

    /**
     * The event is not used, which lets processWindowEvent pass null. Re-enabling the manager
     * undoes the setEnabled(false) done at the start of init.
     */
    void _buttonCancel_actionPerformed(ActionEvent actionEvent) {
        _manager.setEnabled(true);
        dispose();
    }


    /**
     * Sets the Layout for the window.
     */
    private void setLayout() {
        // Lays out three rows: the name panel on top spanning five columns, the list area in row 1
        // with weights of 100 so it takes extra space when the window grows, and the OK/Cancel
        // panel in the next free row, kept at its preferred size with no fill.
        JPanel panel = (JPanel) getContentPane();
        panel.setLayout(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(
                         AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.CREATE_TARGET_GROUP.getMessageName())));
        panel.add(_idPanel, new GridBagConstraintsUtils(0, 0, 5, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                  new Insets(0, 1, 1, 1), 1, 1));
        panel.add(_middlePanel,
                  new GridBagConstraintsUtils(0, 1, 1, 5, 100.0, 100.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                  new Insets(1, 1, 5, 1), 1, 1));
        panel.add(_okCancelButtonPanel,
                  new GridBagConstraintsUtils(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                  new Insets(0, 0, 0, 0), 1, 1));
        
    }
    
    
    
    /**
     * Appends the ID of each target returned by the access bean to the unselected model field
     * itself and returns that same model, so the assignment in init leaves the field pointing at
     * the same object. If the call fails, the error is logged and the model is returned with
     * whatever it held, possibly nothing, so the window still opens.
     */
    private DefaultListModel getTargetElements() {
        DefaultListModel model = null;
        try {
            AlarmExportTarget[] array = AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportTargets();
            for (int i = 0; i < array.length; i++) {
                _unselectedTargetListModel.addElement(array[i].targetID);
            }
        }catch(Exception exception) {
            AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, exception);
        }
        return _unselectedTargetListModel;
    }

    private void init(String groupName) throws Exception {

        // Disabling the manager keeps the rest of the application from taking input while this
        // editor is open; the Cancel and OK handlers re-enable it.
        _manager.setEnabled(false);
        setIconImage(AlarmExporterGUIImageStore.getInstance().getImage("alarmexporter.gif").getImage());

        // Create mode offers every target as available and starts with nothing selected.
        if (_isCreate) {
            _unselectedTargetListModel = getTargetElements();
            _selectedTargetListModel = new DefaultListModel();
        } else {
            // Edit mode splits all server targets by membership in the stored group. For example,
            // with targets A, B and C and a group holding B, the selected list gets B and the
            // available list gets A and C. IDs stored in the group but absent from the server's
            // target list appear in neither list.
            try {
                AlarmExportTargetGroup targetGroup =
                        AlarmExporterGUIUtilities.getTargetGroupsForPK(_originalTargetGroupID);
                String[] targetIDs = targetGroup.targetIDs;
                AlarmExportTarget[] array =
                        AlarmExporterAccessWrapper.getAlarmExportAccessBean().getAlarmExportTargets();
                for (int i = 0; i < array.length; i++) {
                    // found stops a target from being added twice when the group lists the same ID
                    // more than once, and sends unmatched targets to the available list below.
                    boolean found = false;
                    for (int j = 0; j < targetIDs.length; j++) {
                        if ((0 == array[i].targetID.compareTo(targetIDs[j])) && !found) {
                            _selectedTargetListModel.addElement(array[i].targetID);
                            found = true;
                        }
                    }
                    if (!found) {
                        _unselectedTargetListModel.addElement(array[i].targetID);
                    }
                }
            } catch (RemoteException exception) {
                AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, exception);
            }
        }
        // initMiddlePanel replaces these lists and scroll panes with new ones built over the same
        // two models.
        _selectedTargetList = new JList(_selectedTargetListModel);
        _unselectedTargetList = new JList(_unselectedTargetListModel);
        _unselectedTargetGroupsScrollPane.getViewport().add(_unselectedTargetList, null);
        _selectedTargetGroupsScrollPane.getViewport().add(_selectedTargetList, null);
        getContentPane().setLayout(gridBagLayout1);
        setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_GROUP_EDITOR_WINDOW_TITLE.getMessageName()));

        // Order matters: the three panel builders must run before setLayout, which adds their
        // panels to the content pane.
        initTextValues();
        initIdPanel();
        initButtonPanel();
        initMiddlePanel();
        setLayout();

        // Each listener is a small inner class that forwards to the matching handler method.
        _buttonSelectOne.addActionListener(new SelectOne());
        _buttonCancel.addActionListener(new OnCancel());
        _buttonOk.addActionListener(new OnOk());
        _buttonDeselectOne.addActionListener(new deselectOne());
        _buttonSelectAll.addActionListener(new SelectAll());
        _buttonDeselectAll.addActionListener(new DeselectAll());
        AlarmExporterGUIUtilities.setDimensions(this);

        //load help file
        String targetGroupEditorWindowHelpPageRelativeURL =
        new StringBuffer()
            .append(AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", 
                                                          "alarmexporter_modulePage"))
            .append("?")
            .append(AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help",
                                                          "alarmexporter_createUpdateTargetGroupHelpPage"))
            .toString();

        // The relative help page is the module page property, a question mark and this editor's
        // page property, such as moduleValue?pageValue. The throw comes after the listeners and
        // size are already set, and the constructor only logs it, so the window still works but
        // gets no context help.
        if ((AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_modulePage") == null)
                || (AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help",
                                                          "alarmexporter_createUpdateTargetGroupHelpPage") == null)) {
            throw new MetricaSystemException ("Alarm Exporter Viewer help page is not available. URL is incomplete due to missing property");
        }
        
        // The full help address is the base help URL followed by the relative page built above.
        ContextSensitiveHelp.set(this, new StringBuffer().append(AlarmExporterGUIUtilities.getBaseHelpURL()).append(targetGroupEditorWindowHelpPageRelativeURL).toString());        
    }

    private void initTextValues() {
        _targetGroupFieldLabel.setText(AlarmExporterGUIUtilities
                .getMessage(AlarmExporterGUILog.TARGET_GROUP_NAME.getMessageName()));
        // Arrow buttons: >> moves all IDs and > moves the highlighted one to the selected list; <
        // and << move IDs back.
        _buttonSelectAll.setText(">>");
        _buttonDeselectAll.setText("<<");
        _buttonSelectOne.setText(">");
        _buttonDeselectOne.setText("<");
        _buttonOk.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
        _buttonCancel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));
        // initMiddlePanel sets both list labels again, and its later texts are the ones the window
        // shows.
        _selectedTargetsLabel.setText(AlarmExporterGUIUtilities
                .getMessage(AlarmExporterGUILog.TARGETS_AVAILABLE.getMessageName()));
        _unselectedTargetsLabel.setText(AlarmExporterGUIUtilities
                .getMessage(AlarmExporterGUILog.TARGETS_SELECTED.getMessageName()));
    }

    private void initButtonPanel() {
        _okCancelButtonPanel = new JPanel();
        // One row of two equal cells 15 pixels apart gives OK and Cancel the same width; the empty
        // border adds 10 pixels below them.
        GridLayout gridLayout = new GridLayout(1, 2);
        gridLayout.setHgap(15);
        _okCancelButtonPanel.setLayout(gridLayout);
        _okCancelButtonPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 10, 1));
        _okCancelButtonPanel.add(_buttonOk);
        _okCancelButtonPanel.add(_buttonCancel);
    }

    private void initIdPanel() {
        _idPanel = new JPanel();
        // A GridLayout with one row computes its column count from the components added, so the
        // label and field become two side-by-side cells of equal width; the 100-pixel left border
        // indents them.
        GridLayout gridLayout = new GridLayout(1, 1);
        gridLayout.setHgap(0);
        _idPanel.setLayout(gridLayout);
        _idPanel.setBorder(BorderFactory.createEmptyBorder(1, 100, 10, 10));
        _idPanel.add(_targetGroupFieldLabel);
        _idPanel.add(_targetGroupTextField);
    }

    private void initMiddlePanel() {
        JPanel buttonPanel = new JPanel();
        // Four buttons stacked 5 pixels apart, in the order all-right, one-right, one-left,
        // all-left.
        GridLayout gridLayout1 = new GridLayout(4, 1);
        gridLayout1.setVgap(5);
        buttonPanel.setLayout(gridLayout1);
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        buttonPanel.add(_buttonSelectAll);
        buttonPanel.add(_buttonSelectOne);
        buttonPanel.add(_buttonDeselectOne);
        buttonPanel.add(_buttonDeselectAll);

        _middlePanel = new JPanel();
        _middlePanel.setBorder(null);
        _middlePanel.setLayout(new GridBagLayout());

        JPanel availablePanel = new JPanel();
        JPanel selectedPanel = new JPanel();
        availablePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
        availablePanel.setLayout(new GridBagLayout());
        selectedPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
        selectedPanel.setLayout(new GridBagLayout());

        // The prototype cell value fixes the cell size, so the list width does not follow the
        // longest target ID.
        _unselectedTargetList = new JList(_unselectedTargetListModel);
        _unselectedTargetList.setPrototypeCellValue(AlarmExporterGUIConstants.DEFAULT_CELL_WIDTH);
        _unselectedTargetsLabel.setText(AlarmExporterGUIUtilities
                .getMessage(AlarmExporterGUILog.TARGETS_AVAILABLE.getMessageName()));
        // Vertical scrollbars are always shown, so the pane width does not change once the list
        // grows past its height.
        _unselectedTargetGroupsScrollPane = new JScrollPane(_unselectedTargetList,
                                                            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        _selectedTargetList = new JList(_selectedTargetListModel);
        _selectedTargetList.setPrototypeCellValue(AlarmExporterGUIConstants.DEFAULT_CELL_WIDTH);
        _selectedTargetsLabel.setText(AlarmExporterGUIUtilities
                .getMessage(AlarmExporterGUILog.TARGETS_SELECTED.getMessageName()));
        _selectedTargetGroupsScrollPane = new JScrollPane(_selectedTargetList,
                                                          JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                          JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        availablePanel.add(_unselectedTargetsLabel, new GridBagConstraintsUtils(0, 0, 1, 1, 100.0, 0.0,
                           GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                           new Insets(5, 10, 5, 10), 1, 1));
        availablePanel.add(_unselectedTargetGroupsScrollPane, new GridBagConstraintsUtils(0, 1, 1, 1, 0.0, 100.0,
                           GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                           new Insets(5, 10, 5, 10), 10, 0));
        selectedPanel.add(_selectedTargetsLabel, new GridBagConstraintsUtils(0, 0, 1, 1, 100.0, 0.0,
                          GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                          new Insets(5, 10, 5, 10), 1, 1));
        selectedPanel.add(_selectedTargetGroupsScrollPane, new GridBagConstraintsUtils(0, 1, 1, 1, 0.0, 100.0,
                          GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                          new Insets(5, 10, 5, 10), 1, 1));
        // Three columns in row 1: available targets at x 0, the arrow buttons at x 1 and selected
        // targets at x 2. The weights of 100, 10 and 100 split extra width in that ratio, so 210
        // extra pixels give 100, 10 and 100; the buttons use no fill and keep their preferred
        // size.
        _middlePanel.add(availablePanel,
                         new GridBagConstraintsUtils(0, 1, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(5, 10, 5, 10), 1, 1));
        _middlePanel.add(buttonPanel,
                         new GridBagConstraintsUtils(1, 1, 1, 1, 10.0, 10.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                         new Insets(5, 10, 5, 10), 1, 1));
        _middlePanel.add(selectedPanel,
                         new GridBagConstraintsUtils(2, 1, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                         new Insets(5, 10, 5, 10), 1, 1));
    }

    /**
     * Appends every available ID after any already selected ones, keeping their order, then
     * empties the available model. The list's model is the same object as the unselected model
     * field, because initMiddlePanel built the list on that field. Clearing must come after the
     * copy loop, or there would be nothing to copy.
     */
    private void _buttonSelectAll_actionPerformed(ActionEvent actionEvent) {
        ListModel tempListModel = _unselectedTargetList.getModel();
        for (int i = 0; i < tempListModel.getSize(); i++) {
            _selectedTargetListModel.addElement(tempListModel.getElementAt(i));
        }
        _selectedTargetList.setModel(_selectedTargetListModel);
        _unselectedTargetListModel.removeAllElements();

    }

    private void _buttonDeselectAll_actionPerformed(ActionEvent actionEvent) {
        // The cast holds because the selected list was built on a DefaultListModel, and the field
        // ends up referring to that same model. IDs are appended to the end of the available list,
        // so they do not return to their earlier positions.
        _selectedTargetListModel = (DefaultListModel)_selectedTargetList.getModel();
        for (int i = 0; i < _selectedTargetListModel.getSize(); i++) {
            _unselectedTargetListModel.addElement(_selectedTargetListModel.getElementAt(i));
        }
        _unselectedTargetList.setModel(_unselectedTargetListModel);
        _selectedTargetListModel.removeAllElements();

    }

    private void _buttonSelectOne_actionPerformed(ActionEvent actionEvent) {
        // getSelectedValue gives the highlighted entry with the lowest index, or null when nothing
        // is highlighted; in that case the user is prompted and nothing moves. With several
        // entries highlighted, only that first one moves per click.
        Object selectedField = _unselectedTargetList.getSelectedValue();
        if (null == selectedField) {
            JOptionPane.showMessageDialog(this, AlarmExporterGUIUtilities
                    .getMessage(AlarmExporterGUILog.SELECT_REQUEST.getMessageName()));
        } else {
            _selectedTargetListModel.addElement(selectedField);
            _selectedTargetList.setModel(_selectedTargetListModel);
            // removeElement drops the first entry equal to the moved ID.
            _unselectedTargetListModel.removeElement(selectedField);
        }
    }

    private void _buttonDeselectOne_actionPerformed(ActionEvent actionEvent) {
        // Mirror of the select-one handler: moves the first highlighted selected ID to the end of
        // the available list, or prompts when none is highlighted.
        Object selectedField = _selectedTargetList.getSelectedValue();
        if (null == selectedField) {
            JOptionPane.showMessageDialog(this, AlarmExporterGUIUtilities
                    .getMessage(AlarmExporterGUILog.SELECT_REQUEST.getMessageName()));
        } else {
            _unselectedTargetListModel.addElement(selectedField);
            _unselectedTargetList.setModel(_unselectedTargetListModel);
            _selectedTargetListModel.removeElement(selectedField);
        }
    }

    private void _buttonOk_actionPerformed(ActionEvent actionEvent) {
        // An empty name or an empty selection shows a message and keeps the window open; only the
        // final branch saves and closes it.
        if ((_targetGroupTextField.getText() == null) || _targetGroupTextField.getText().equals("")) {
            AlarmExporterGUIUtilities.showMessageDialog(this,
                    AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.ENTER_TARGET_GROUP_NAME_PROMPT.getMessageName()));
        } else if (0 == _selectedTargetListModel.getSize()) {
            AlarmExporterGUIUtilities.showMessageDialog(this,
                    AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.NO_TARGETS_SELECTED_ERROR.getMessageName()));
        } else {
            // Every element came from a target's targetID, so the cast to String holds; the order
            // of the selected list becomes the order of targetIDs in the group.
            Object[] temp = _selectedTargetListModel.toArray();
            String[] targetIDArray = new String[temp.length];
            for (int i = 0; i < targetIDArray.length; i++) {
                targetIDArray[i] = (String)temp[i];
            }
            AlarmExportTargetGroup essh = new AlarmExportTargetGroup(_targetGroupTextField.getText(), targetIDArray);
            boolean success = true;
            try {
                // Create sends only the new group, while update also passes the name the group had
                // when opened, so the server is told which stored group the edited object
                // replaces.
                if (_isCreate) {
                    try {
                        AlarmExporterAccessWrapper.getAlarmExportAccessBean().createAlarmExportTargetGroup(essh);
                    } catch (Exception ex) {
                        // A failure shows the exception message, logs the exception and marks the
                        // attempt as failed, so no success message follows.
                        success = false;
                        AlarmExporterGUIUtilities.showMessageDialog(this, "Unable to Create Target Group " + ex.getMessage());
                        AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
                    }
                } else {
                    try {
                        AlarmExporterAccessWrapper.getAlarmExportAccessBean().updateAlarmExportTargetGroup(_originalTargetGroupID, essh);
                    } catch (Exception ex) {
                        success = false;
                        AlarmExporterGUIUtilities.showMessageDialog(this, "Unable to Update Target Group " + ex.getMessage());
                        AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, ex);
                    }
                }
            } catch (Exception exception) {
                success = false;
                AlarmExporterGUIUtilities.showMessageDialog(this, "Unable to Create/Update Target Group " + exception.getMessage());
                AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, exception);
            }

            // Whether or not the server call succeeded, the manager is refreshed and re-enabled
            // and this window closes; a failed save is reported only by the earlier message.
            if (success) {
                AlarmExporterGUIUtilities.showMessageDialog(this, "Target Group Editor: Target Group is Created/Updated successfully");
            }
            _manager.refresh(3);
            _manager.setEnabled(true);
            dispose();
        }
    }

    /**
     * Each of these listeners only forwards its event to the matching handler method in the outer
     * class.
     */
    private class SelectOne implements ActionListener {
        public void actionPerformed(ActionEvent actionEvent) {
            _buttonSelectOne_actionPerformed(actionEvent);
        }
    }

    private class OnCancel implements ActionListener {
        public void actionPerformed(ActionEvent actionEvent) {
            _buttonCancel_actionPerformed(actionEvent);
        }
    }

    private class OnOk implements ActionListener {
        public void actionPerformed(ActionEvent actionEvent) {
            _buttonOk_actionPerformed(actionEvent);
        }
    }

    private class deselectOne implements ActionListener {
        public void actionPerformed(ActionEvent actionEvent) {
            _buttonDeselectOne_actionPerformed(actionEvent);
        }
    }

    private class DeselectAll implements ActionListener {
        public void actionPerformed(ActionEvent actionEvent) {
            _buttonDeselectAll_actionPerformed(actionEvent);
        }
    }

    private class SelectAll implements ActionListener {
        public void actionPerformed(ActionEvent actionEvent) {
            _buttonSelectAll_actionPerformed(actionEvent);
        }
    }
}
