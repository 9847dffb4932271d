package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDTable;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Tool bar of a table's column tree: adds an empty column group at the end, and deletes the
 * selected group (columns themselves cannot be deleted here).
 */
public class TableColumnToolBar extends JToolBar {

    private final TableColumnTree tree;
    private final JButton deleteButton = new JButton(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Delete16.gif"));

    public TableColumnToolBar(TableColumnTree columnTree, RDTable table) {
        tree = columnTree;
        setFloatable(false);
        JButton addButton = new JButton(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/New16.gif"));
        addButton.setToolTipText(TranslatorHelper.getMessage("reportdesigner_param_add_group"));
        deleteButton.setToolTipText(TranslatorHelper.getMessage("reportdesigner_param_delete_group"));
        add(addButton);
        add(deleteButton);
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ((TableColumnTreeModel) tree.getModel()).addColumnGroup();
                tree.refresh();
            }
        });
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int row = tree.getMinSelectionRow();
                if (row >= 0 && tree.isDeletable(row)) {
                    tree.delete(row);
                }
            }
        });
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                updateButtons();
            }
        });
        updateButtons();
    }

    private void updateButtons() {
        int row = tree.getMinSelectionRow();
        deleteButton.setEnabled(row >= 0 && tree.isDeletable(row));
    }
}
