// Stands in for the JClass month spin box (com.klg.jclass.util.calendar.MonthSpin): steps through the month names of the locale; value listeners are told before a change (and may alter it) and after.
package com.klg.jclass.util.calendar;

import com.klg.jclass.util.swing.DefaultSpinBoxModel;
import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import java.awt.BorderLayout;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;

public class MonthSpin extends JPanel {

    private final DefaultSpinBoxModel model;

    private final JSpinner spinner;

    private final List listeners = new ArrayList();

    private Object shown;

    private boolean adjusting;

    public MonthSpin() {
        super(new BorderLayout());
        String[] months = Arrays.copyOf(new DateFormatSymbols().getMonths(), 12);
        model = new DefaultSpinBoxModel(months);
        spinner = new JSpinner(new SpinnerListModel(months));
        shown = spinner.getValue();
        spinner.addChangeListener(e -> changed());
        add(spinner);
    }

    public DefaultSpinBoxModel getModel() {
        return model;
    }

    public int getSelectedIndex() {
        return model.getIndexOf(spinner.getValue());
    }

    public void setSelectedIndex(int index) {
        adjusting = true;
        spinner.setValue(model.getElementAt(index));
        shown = spinner.getValue();
        adjusting = false;
    }

    public void addValueListener(JCValueListener listener) {
        listeners.add(listener);
    }

    private void changed() {
        if (adjusting)
            return;
        JCValueEvent event = new JCValueEvent(this, shown, spinner.getValue());
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();)
            ((JCValueListener) i.next()).valueChanging(event);
        adjusting = true;
        spinner.setValue(event.getNewValue());
        adjusting = false;
        shown = spinner.getValue();
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();)
            ((JCValueListener) i.next()).valueChanged(event);
    }
}
