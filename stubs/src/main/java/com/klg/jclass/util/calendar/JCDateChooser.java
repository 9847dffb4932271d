// Stands in for the JClass date chooser (com.klg.jclass.util.calendar.JCDateChooser): a month and a year spin box over the days of that month; choosing a day tells the action listeners.
package com.klg.jclass.util.calendar;

import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

public class JCDateChooser extends JPanel implements JCValueListener {

    private final MonthSpin monthSpin = new MonthSpin();

    private final YearSpin yearSpin = new YearSpin();

    private final JPanel days = new JPanel(new GridLayout(0, 7));

    private final List actionListeners = new ArrayList();

    private Calendar calendar = Calendar.getInstance();

    public JCDateChooser() {
        super(new BorderLayout());
        JPanel spins = new JPanel(new GridLayout(1, 2));
        spins.add(monthSpin);
        spins.add(yearSpin);
        add(spins, BorderLayout.NORTH);
        add(days, BorderLayout.CENTER);
        monthSpin.addValueListener(this);
        yearSpin.addValueListener(this);
        setCalendar(calendar);
    }

    public MonthSpin getMonthComponent() {
        return monthSpin;
    }

    public YearSpin getYearComponent() {
        return yearSpin;
    }

    public Calendar getCalendar() {
        return (Calendar) calendar.clone();
    }

    /** Shows the month of the date. */
    public void setCalendar(Calendar date) {
        calendar = (Calendar) date.clone();
        monthSpin.setSelectedIndex(calendar.get(Calendar.MONTH));
        yearSpin.setValue(calendar.get(Calendar.YEAR));
        showDays();
    }

    public void addActionListener(ActionListener listener) {
        actionListeners.add(listener);
    }

    public void valueChanging(JCValueEvent e) {
    }

    /** The month or year shown changed: the days of the new month are shown. */
    public void valueChanged(JCValueEvent e) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, monthSpin.getSelectedIndex());
        calendar.set(Calendar.YEAR, yearSpin.getValue().intValue());
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        showDays();
    }

    private void showDays() {
        days.removeAll();
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int blanks = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < blanks; i++)
            days.add(new JPanel());
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            final int chosen = day;
            JButton button = new JButton(String.valueOf(day));
            button.setMargin(new java.awt.Insets(1, 1, 1, 1));
            button.addActionListener(e -> choose(chosen));
            days.add(button);
        }
        days.revalidate();
        days.repaint();
    }

    private void choose(int day) {
        calendar.set(Calendar.DAY_OF_MONTH, day);
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "chosen");
        for (Iterator i = new ArrayList(actionListeners).iterator(); i.hasNext();)
            ((ActionListener) i.next()).actionPerformed(event);
    }
}
