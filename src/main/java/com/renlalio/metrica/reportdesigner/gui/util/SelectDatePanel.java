/*
 * Shows three combo boxes for day, month and year that edit a GregorianCalendar held by reference,
 * and notifies ChangeListeners on every selection event. updateViewWithDate rebuilds all three
 * models from the calendar. actionPerformed writes selections back and rebuilds the day list when
 * the month or year changes, so the day range matches the month's length. The year list offers
 * only the calendar's year and the next two.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A droplist to select a date
 */
public class SelectDatePanel extends JPanel implements ActionListener
{
    private Collection changeListeners=new ArrayList();
    private GregorianCalendar date;
    private JComboBox day;
    private JComboBox month;
    private JComboBox year;
    
    public SelectDatePanel(){
        // Defaults to the current date and an empty label.
        this(new GregorianCalendar(),new JLabel(""));
    }
    
    public SelectDatePanel(GregorianCalendar date){
        this(date,new JLabel(""));
    }

    public SelectDatePanel(GregorianCalendar date, JLabel l){
         // The caller's calendar object itself is stored and later changed by the combos.
         this.date=date;
         // Must run before the size calls, because on the first call it creates the three combo
         // boxes.
         updateViewWithDate();
         day.setSize(new Dimension(40,21));
         month.setSize(new Dimension(40,21));
         year.setSize(new Dimension(75,21));
         // Listeners are added only after the models are set, so the initial selections do not
         // reach actionPerformed.
         day.addActionListener(this);
         month.addActionListener(this);
         year.addActionListener(this);
         // Width is 155 plus 8 px per label character; a label "From:" gives 195.
         this.setPreferredSize(new Dimension(155+l.getText().length()*8, 28));
         this.setSize(getPreferredSize());
             
         this.setLayout(new FlowLayout(FlowLayout.LEADING));
         this.add(l);
         this.add(day);
         this.add(month);
         this.add(year);
    }
        
    public void setDate(Calendar newDate){
        // A Calendar that is not a GregorianCalendar throws ClassCastException here.
        this.date=(GregorianCalendar) newDate;
        updateViewWithDate();      
    }
    
    public GregorianCalendar getDate(){
        return this.date;
    }
    
    /* ActionListener */
    public void actionPerformed(ActionEvent event){
        if(month==event.getSource() || year==event.getSource()){
            // The day is reset to 1 before the year and month are set, so moving from 31 January
            // to February cannot roll over into March.
            date.set(Calendar.DAY_OF_MONTH,1);
            date.set(Calendar.YEAR,((Integer) year.getSelectedItem()).intValue());
            // The 0-based selected index matches Calendar.MONTH, so the first entry (1) is
            // January.
            date.set(Calendar.MONTH,month.getSelectedIndex());
            //Update the day combo
            int currentDay=day.getSelectedIndex();
            day.setModel(new DefaultComboBoxModel(getDaysInMonth()));
            // If the old day does not exist in the new month, selection falls back to day 1, not
            // the last day; e.g. day 31 (index 30) switched to April's 30 entries becomes 1.
            if (currentDay>=day.getModel().getSize()) {
                day.setSelectedIndex(0);
            } else {
                day.setSelectedIndex(currentDay);
            }
            // The day from the combo is applied after the reset to 1 above.
            date.set(Calendar.DAY_OF_MONTH,day.getSelectedIndex()+1);
        } else if(day==event.getSource()){
            date.set(Calendar.DAY_OF_MONTH,day.getSelectedIndex()+1);
        }
        // Fires for every action event from any of the three combos, even if the date did not
        // change.
        fireStateChange();
    }

    public void addChangeListener(ChangeListener l){
        this.changeListeners.add(l);
    }
    
    private Integer[] getDaysInMonth(){
        int numberOfDays=0;
        switch(date.get(Calendar.MONTH)){
            case Calendar.FEBRUARY:
                // Leap years are checked against the calendar's own year field.
                if(date.isLeapYear(date.get(Calendar.YEAR))){
                    numberOfDays=29;
                }
                else{
                    numberOfDays=28;
                }
                break;
                
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                numberOfDays=30;
                break;
                
            default:
                // Months not listed above have 31 days.
                numberOfDays=31;
        }
        
        Integer[] days=new Integer[numberOfDays];
        for(int i=0;i!=numberOfDays;i++){
            days[i]=new Integer(i+1);
        }
        return days;
    }
    
    private void fireStateChange(){
        for(Iterator i=changeListeners.iterator();i.hasNext();){
            ChangeListener listener=(ChangeListener)i.next();
            // Each listener gets its own ChangeEvent with this panel as the source.
            listener.stateChanged(new ChangeEvent(this));
        }
    }
    
    private void updateViewWithDate(){
        //initialize views
        DefaultComboBoxModel dayModel=new DefaultComboBoxModel(getDaysInMonth());
        DefaultComboBoxModel monthModel=new DefaultComboBoxModel(new Integer[]{new Integer(1),new Integer(2),new Integer(3),new Integer(4),new Integer(5),new Integer(6),new Integer(7),new Integer(8),new Integer(9),new Integer(10),new Integer(11),new Integer(12)});
        // The list starts at the calendar's year, so earlier years cannot be chosen, and only
        // setDate rebuilds it around a new year.
        DefaultComboBoxModel yearModel=new DefaultComboBoxModel(new Integer[]{new Integer(date.get(Calendar.YEAR)),new Integer(date.get(Calendar.YEAR)+1),new Integer(date.get(Calendar.YEAR)+2)});
        
        //Select current month and day; the current year is the first entry.
        dayModel.setSelectedItem(dayModel.getElementAt(date.get(Calendar.DAY_OF_MONTH)-1));
        // Calendar.MONTH is 0-based, so it indexes directly into the list 1 to 12.
        monthModel.setSelectedItem(monthModel.getElementAt(date.get(Calendar.MONTH)));
        // Day is null only on the first call, from the constructor; later calls swap the models of
        // the existing combos.
        if(day==null){
            day=new JComboBox(dayModel);
            month=new JComboBox(monthModel);
            year=new JComboBox(yearModel);
        } else {
            day.setModel(dayModel);
            month.setModel(monthModel);
            year.setModel(yearModel);
        }
    }
}
