/*
 * Shows a date in a combo box whose popup holds an ADCCalendar instead of a list. The combo holds
 * exactly one item, the calendar's selected GregorianCalendar; when the calendar fires a change,
 * stateChanged swaps in the new selection and closes the popup. The renderer ignores the item it
 * is given and formats getSelectedDate directly.
 */
package com.renlalio.metrica.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

public class ADCDateCombo
    extends JComboBox
    implements ChangeListener 
{

  /**
   * An abbreviated weekday name followed by day/month/year, with day and month not zero-padded.
   */
  private SimpleDateFormat formatter = new SimpleDateFormat("EEE d/M/yyyy");
  private ADCCalendar calendarC = new ADCCalendar();

  public ADCDateCombo()
  {
    super();
    this.setUI(new ADCDateComboUI());
    calendarC.addChangeListener(this);
    this.setRenderer(new DateCellRenderer());
    this.addItem(getSelectedCalendar());
  }

  public final ADCCalendar getCalendarComponent() {return calendarC;}
  
  public final GregorianCalendar getDisplayedCalendar() {return calendarC.getDisplayedCalendar();}
  public final void setDisplayedCalendar(GregorianCalendar displayed) {calendarC.setDisplayedCalendar(displayed);}

  public final Date getDisplayedDate() {return calendarC.getDisplayedDate();}
  public final void setDisplayedDate(Date date) {calendarC.setDisplayedDate(date);}

  public final GregorianCalendar getSelectedCalendar() {return calendarC.getSelectedCalendar();}
  public final void setSelectedCalendar(GregorianCalendar selected) {calendarC.setSelectedCalendar(selected);}

  public final Date getSelectedDate() {return calendarC.getSelectedDate();}
  public final void setSelectedDate(Date date) {calendarC.setSelectedDate(date);}
  
  /**
   * Listeners are added straight onto the calendar, so they receive the calendar's events, not
   * events from the combo.
   */
  public void addChangeListener(ChangeListener l){calendarC.addChangeListener(l);}
  public void removeChangeListener(ChangeListener l){calendarC.removeChangeListener(l);}

  /**
    * Invoked when the calendarC data changed.
    */
  public void stateChanged(ChangeEvent e)
  {
      // Removing and then adding keeps exactly one item, and because the combo is empty when it is
      // added, it becomes the selection.
      if (getItemCount() > 0)
          this.removeAllItems();
      this.addItem(getSelectedCalendar());
      ((ADCDateComboUI)this.getUI()).hidePopup();
  }

  public class ADCDateComboUI
      extends BasicComboBoxUI
  {
      protected ComboPopup createPopup()
      {
          return new ADCDateComboPopup(comboBox);
      }
      
      public void hidePopup()
      {
          popup.hide();
      }
  }


  class DateCellRenderer
      extends JLabel
      implements ListCellRenderer
  {
    /**
     * The icon resource is resolved against this class, which loadClass looks up once and caches
     * in dateComboClass.
     */
    private ImageIcon icon = new ImageIcon((dateComboClass == null ? (dateComboClass = ADCDateCombo.loadClass("com.renlalio.metrica.ui.ADCDateCombo")) : dateComboClass).getResource("calendar.gif"));
    private Dimension preferredSize;
    
    public DateCellRenderer()
    {
      setIcon(icon);
      setBorder(new EmptyBorder(0, 2, 0, 1));
      // Sample text used only for measuring: the size taken here is kept for every date, so the
      // label's width does not change from one date to the next.
      setText("Wed 99/99/1999");
      preferredSize = super.getPreferredSize();
    }
    
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
       this.setText(formatter.format(getSelectedDate()));
       return this;
    }

    public Dimension getPreferredSize(){return preferredSize;}

  }

  static Class dateComboClass;
  
  /**
   * Wraps ClassNotFoundException in a NoClassDefFoundError with the original as its cause, so
   * callers need not handle a checked exception.
   */
  static Class loadClass(String className)
  {
      try
      {
          return Class.forName(className);
      }
      catch(ClassNotFoundException ex)
      {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }
  }



}
