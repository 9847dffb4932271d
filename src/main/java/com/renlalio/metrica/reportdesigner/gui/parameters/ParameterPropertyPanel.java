package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.IconLabel;
import com.renlalio.metrica.reportdesigner.gui.ListToolBar;
import com.renlalio.metrica.reportdesigner.gui.Property;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.util.SelectDatePanel;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Property panel of the parameter beans: the rows of PropertyPanel, plus a date, a time (hour and
 * minute) and an ordered list editor. Each row is component 0 the IconLabel and component 1 the
 * editor, as in PropertyPanel; an edit is written back through the bean's setter of the property.
 */
public class ParameterPropertyPanel extends PropertyPanel {

    /** Set while an editor is refreshed from the bean, so that the refresh is not written back. */
    private boolean updating;

    public ParameterPropertyPanel(Object callbackObj, double relativeSize) {
        super(callbackObj, relativeSize);
    }

    private JPanel row(Object editor) {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        IconLabel label = new IconLabel(ERROR_ICON);
        initSizes(label);
        panel.add(label, new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        panel.add((java.awt.Component) editor, new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        return panel;
    }

    /**
     * Adds a date editor; the editor is named after the parameter id.
     */
    public void addDateProperty(final String propertyName, String parameterId) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        final SelectDatePanel datePanel = new SelectDatePanel();
        UtilFactory.nameComponent(datePanel, parameterId);
        datePanel.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (!updating) {
                    setProperty(propertyName, new DateProperty(propertyName, datePanel.getDate()));
                }
            }
        });
        addPanel(propertyName, row(datePanel));
    }

    /**
     * Adds a time editor: the hour and the minute of the day.
     */
    public void addTimeProperty(final String propertyName) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        final JComboBox hour = new JComboBox();
        final JComboBox minute = new JComboBox();
        for (int i = 0; i < 24; i++) {
            hour.addItem(new Integer(i));
        }
        for (int i = 0; i < 60; i++) {
            minute.addItem(new Integer(i));
        }
        JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        timePanel.add(hour);
        timePanel.add(minute);
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!updating) {
                    Calendar time = new GregorianCalendar();
                    time.set(Calendar.HOUR_OF_DAY, hour.getSelectedIndex());
                    time.set(Calendar.MINUTE, minute.getSelectedIndex());
                    time.set(Calendar.SECOND, 0);
                    time.set(Calendar.MILLISECOND, 0);
                    setProperty(propertyName, new TimeProperty(propertyName, time));
                }
            }
        };
        hour.addActionListener(listener);
        minute.addActionListener(listener);
        addPanel(propertyName, row(timePanel));
    }

    /**
     * Adds an ordered list editor: the items can be moved up and down, and each move writes the
     * whole list back in its new order.
     */
    public void addOrderedListProperty(final String propertyName) {
        if (propertyPanelMap.get(propertyName) != null) {
            return;
        }
        final DefaultListModel model = new DefaultListModel();
        ListToolBar.OrderableList list = new ListToolBar.OrderableList() {
            public void delete(int index) {
            }

            public boolean isDeletable() {
                return false;
            }

            public int moveUp(int index) {
                return reorder(index, index - 1);
            }

            public int moveDown(int index) {
                return reorder(index, index + 1);
            }

            private int reorder(int from, int to) {
                Object item = model.remove(from);
                model.add(to, item);
                List items = new ArrayList();
                for (int i = 0; i < model.size(); i++) {
                    items.add(model.get(i));
                }
                setProperty(propertyName, new OrderedListProperty(propertyName, items));
                return to;
            }
        };
        list.setModel(model);
        JPanel listPanel = new JPanel(new BorderLayout());
        listPanel.add(new ListToolBar(list), BorderLayout.NORTH);
        listPanel.add(new JScrollPane(list), BorderLayout.CENTER);
        addPanel(propertyName, row(listPanel));
    }

    protected void updateProperty(String propertyName, Property property) {
        JPanel panel = (JPanel) propertyPanelMap.get(propertyName);
        updating = true;
        try {
            if (property instanceof DateProperty) {
                updateLabel(panel, property);
                Calendar date = ((DateProperty) property).getDefaultDate();
                if (date != null) {
                    ((SelectDatePanel) panel.getComponent(1)).setDate(date);
                }
            } else if (property instanceof TimeProperty) {
                updateLabel(panel, property);
                Calendar time = ((TimeProperty) property).getDefaultTime();
                if (time != null) {
                    JPanel timePanel = (JPanel) panel.getComponent(1);
                    ((JComboBox) timePanel.getComponent(0)).setSelectedIndex(time.get(Calendar.HOUR_OF_DAY));
                    ((JComboBox) timePanel.getComponent(1)).setSelectedIndex(time.get(Calendar.MINUTE));
                }
            } else if (property instanceof OrderedListProperty) {
                updateLabel(panel, property);
                JPanel listPanel = (JPanel) panel.getComponent(1);
                ListToolBar.OrderableList list = (ListToolBar.OrderableList)
                        ((JScrollPane) listPanel.getComponent(1)).getViewport().getView();
                DefaultListModel model = (DefaultListModel) list.getModel();
                model.clear();
                List items = ((OrderedListProperty) property).getListItems();
                if (items != null) {
                    for (Iterator it = items.iterator(); it.hasNext();) {
                        model.addElement(it.next());
                    }
                }
            } else {
                super.updateProperty(propertyName, property);
            }
        } finally {
            updating = false;
        }
    }
}
