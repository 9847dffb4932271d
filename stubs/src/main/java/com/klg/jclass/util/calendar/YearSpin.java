// Stands in for the JClass year spin box (com.klg.jclass.util.calendar.YearSpin): steps through the years; value listeners are told before a change and after.
package com.klg.jclass.util.calendar;

import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class YearSpin extends JPanel {

    private final JSpinner spinner;

    private final List listeners = new ArrayList();

    private Integer shown;

    private boolean adjusting;

    public YearSpin() {
        super(new BorderLayout());
        spinner = new JSpinner(new SpinnerNumberModel(Calendar.getInstance().get(Calendar.YEAR), 1, 9999, 1));
        spinner.setEditor(new JSpinner.NumberEditor(spinner, "#"));
        shown = getValue();
        spinner.addChangeListener(e -> changed());
        add(spinner);
    }

    public Integer getValue() {
        return (Integer) spinner.getValue();
    }

    public void setValue(int year) {
        adjusting = true;
        spinner.setValue(Integer.valueOf(year));
        shown = getValue();
        adjusting = false;
    }

    public void addValueListener(JCValueListener listener) {
        listeners.add(listener);
    }

    private void changed() {
        if (adjusting)
            return;
        JCValueEvent event = new JCValueEvent(this, shown, getValue());
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();)
            ((JCValueListener) i.next()).valueChanging(event);
        adjusting = true;
        spinner.setValue(event.getNewValue());
        adjusting = false;
        shown = getValue();
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();)
            ((JCValueListener) i.next()).valueChanged(event);
    }
}
