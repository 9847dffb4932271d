package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JToolBar;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Tool bar over an OrderableList: moves the selected item up or down, or deletes it. Each button
 * is enabled only while the selection allows it.
 */
public class ListToolBar extends JToolBar {

    /**
     * A list whose items the tool bar can reorder and delete. The moves return the item's new
     * index, which then becomes the selection.
     */
    public abstract static class OrderableList extends JList {

        public OrderableList() {
            super();
        }

        public abstract void delete(int index);

        public abstract int moveUp(int index);

        public abstract int moveDown(int index);

        /**
         * @return whether the selected item may be deleted
         */
        public boolean isDeletable() {
            return true;
        }
    }

    private final OrderableList list;
    private final JButton upButton = new JButton(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/ascending16.gif"));
    private final JButton downButton = new JButton(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/descending16.gif"));
    private final JButton deleteButton = new JButton(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Delete16.gif"));

    public ListToolBar(OrderableList orderableList) {
        list = orderableList;
        setFloatable(false);
        deleteButton.setToolTipText(TranslatorHelper.getMessage("reportdesigner_edit_deleteitem"));
        add(upButton);
        add(downButton);
        add(deleteButton);
        upButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int index = list.getSelectedIndex();
                if (index > 0) {
                    list.setSelectedIndex(list.moveUp(index));
                }
            }
        });
        downButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int index = list.getSelectedIndex();
                if (index >= 0 && index < list.getModel().getSize() - 1) {
                    list.setSelectedIndex(list.moveDown(index));
                }
            }
        });
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int index = list.getSelectedIndex();
                if (index >= 0 && list.isDeletable()) {
                    list.delete(index);
                    list.clearSelection();
                }
            }
        });
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                updateButtons();
            }
        });
        list.getModel().addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                updateButtons();
            }

            public void intervalRemoved(ListDataEvent e) {
                updateButtons();
            }

            public void contentsChanged(ListDataEvent e) {
                updateButtons();
            }
        });
        updateButtons();
    }

    private void updateButtons() {
        int index = list.getSelectedIndex();
        int size = list.getModel().getSize();
        upButton.setEnabled(index > 0 && index < size);
        downButton.setEnabled(index >= 0 && index < size - 1);
        deleteButton.setEnabled(index >= 0 && index < size && list.isDeletable());
    }
}
