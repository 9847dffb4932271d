/*
 * Lays out the mapping selector: a scroll pane holding two alarm trees in one cell, a
 * selected-mapping name field, and a type combo box that chooses which tree is shown. The combo's
 * two items are the template and definition type strings. Its action listener shows the template
 * tree for the first item and the definition tree otherwise. Both trees share one selection
 * listener, which ignores events whose last path component is null.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ComboBoxFix;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class ReportMappingSelectorPanel extends JPanel {
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
    private static final String ALARM_TEMPLATE_TYPE = "Alarm Template";
    private static final String ALARM_DEFINITION_TYPE = "Alarm Definition";
    private JScrollPane treeScrollPane = new JScrollPane();
    private JLabel label2 = new JLabel();
    private JTextField mappingNameTextField = new JTextField();
    private JLabel label3 = new JLabel();
    private JComboBox mappingTypeComboBox = new JComboBox<Object>();
    private JPanel treePanel = new JPanel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * Each holds the AlarmTemplateTree or AlarmDefinitionTree passed in, used here through the
     * JTree type.
     */
    private final JTree alarmTemplateTree;
    private final JTree alarmDefinitionTree;

    public ReportMappingSelectorPanel(AlarmTemplateTree alarmTemplateTree,
                                      AlarmDefinitionTree alarmDefinitionTree) {
        this.alarmTemplateTree = alarmTemplateTree;
        this.alarmDefinitionTree = alarmDefinitionTree;
        // Runs the layout first, then fills the labels, combo items and tree panel, and finally
        // attaches the shared listener once both trees are in place.
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setLabelText();
        setupComboBox();
        setupTreePanel();
        setupTreeSelectionListener();
    }

    void jbInit() throws Exception {

        setLayout(gridBagLayout1);

        // Registered before setupComboBox adds any items, so the listener is already in place when
        // the combo gets its first entry and selection.
        mappingTypeComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mappingTypeComboBox_actionPerformed(e);
            }

        });
        add(treeScrollPane, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 6, 6, 6), 0, 0));
        // The trees sit inside treePanel rather than directly in the scroll pane, so switching
        // between them needs only a visibility change.
        treeScrollPane.getViewport().add(treePanel, null);
        add(label2, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 6, 6, 6), 0, 0));
        add(mappingNameTextField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 0, 0));
        add(label3, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 6, 6, 6), 0, 0));
        add(mappingTypeComboBox, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 6, 6, 6), 0, 0));
    }

    private void setLabelText() {
        label2.setText(UtilFactory.getMessage(AlarmManagerGUILog.MAPPING_SELECTED_LABEL));
        label3.setText(UtilFactory.getMessage(AlarmManagerGUILog.MAPPING_TYPE_LABEL));
    }

    private void setupTreePanel() {
        // Initial visibility matches the combo's first item, the template type, so the panel opens
        // on the template tree.
        alarmTemplateTree.setVisible(true);
        alarmDefinitionTree.setVisible(false);
        JPanel panel = treePanel;
        panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        // Both trees share cell 0,0; GridBagLayout skips hidden components, so whichever tree is
        // visible fills the whole panel.
        panel.add(alarmTemplateTree, c);
        panel.add(alarmDefinitionTree, c);
    }

    void mappingTypeComboBox_actionPerformed(ActionEvent e) {
        final String selectedItem = (String) mappingTypeComboBox.getSelectedItem();
        // The combo holds the two constant strings themselves, so an identity check matches the
        // template item; any other selection shows the definition tree.
        final boolean templateTreeIsVisible =
                selectedItem == ALARM_TEMPLATE_TYPE;
        alarmTemplateTree.setVisible(templateTreeIsVisible);
        alarmDefinitionTree.setVisible(!templateTreeIsVisible);
    }

    private void setupComboBox() {
        mappingTypeComboBox.addItem(ALARM_TEMPLATE_TYPE);
        mappingTypeComboBox.addItem(ALARM_DEFINITION_TYPE);
        ComboBoxFix.setEnterKeySelectionManager(mappingTypeComboBox);
    }

    private void setupTreeSelectionListener() {
        TreeSelectionListener tsl = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                // The listener is shared, so the event may come from either tree; the path is one
                // whose selection changed.
                final TreePath path = e.getPath();
                final Object selectedNode = path.getLastPathComponent();
                if (selectedNode == null) {
                    return;
                }
                if (selectedNode instanceof ReportMappingTreeNode) {

                }
            }
        };
        // One listener instance is registered on both trees, so selections in either tree are
        // handled the same way.
        alarmTemplateTree.addTreeSelectionListener(tsl);
        alarmDefinitionTree.addTreeSelectionListener(tsl);
    }
}
