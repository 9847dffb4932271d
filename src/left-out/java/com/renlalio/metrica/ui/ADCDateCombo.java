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
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * ADCDateCombo represents the date combo control.
 * The date combo control consists of a box showing the selected date; opening it
 * displays the {@link ADCCalendar} control as a drop down. Selecting a date from the
 * drop down calendar closes the drop down and displays the date value in the combo control.
 *
 * <p> Use {@link #getSelectedDate} and {@link #setSelectedDate} to access selected date.
 * <p> Use {@link #getDisplayedDate} and {@link #setDisplayedDate} to access displayed month's
 * date.
 * <p> Use {@link #getCalendarComponent} to access embedded {@link ADCCalendar} with
 * other advanced functionality.
 *
 */
public class ADCDateCombo extends JComboBox
	implements ChangeListener
{
	/**
	 * Used only by DateCellRenderer. Day and month have no leading zeros, so the text width varies
	 * from date to date; the renderer therefore fixes its preferred size.
	 */
	private SimpleDateFormat formatter = new SimpleDateFormat("EEE d/M/yyyy");

	/**
	 * The calendar control shown in the popup of this combo.
	 */
	private ADCCalendar calendarC = new ADCCalendar();

	/**
	 * Creates the date combo with the embedded calendar.
	 */
    public ADCDateCombo()
	{
		super();

		// Installs the UI whose createPopup supplies the calendar popup. stateChanged casts
		// getUI() back to ADCDateComboUI, so it relies on this UI still being installed.
		setUI(new ADCDateComboUI());

		// Add change listener to embedded calendar
		calendarC.addChangeListener(this);

		// setup the renderer for this combo
		setRenderer(new DateCellRenderer());

		// The combo holds exactly one item. The renderer ignores the item's value and formats
		// getSelectedDate(), so the item exists only to give the box something to render.
		addItem(getSelectedCalendar());
    }

	/**
	 * Returns component used as popup calendar.
	 *
	 * @return ADCCalendar the embedded calendar
	 */
	public final ADCCalendar getCalendarComponent()
	{
		return calendarC;
	}

	/**
	 * Returns GregorianCalendar object containing currently displayed date
	 * in the popup calendar GUI.
	 *
	 * @return GregorianCalendar
	 */
	public final GregorianCalendar getDisplayedCalendar()
	{
		return calendarC.getDisplayedCalendar();
	}

	/**
	 * Sets the calendar that will be displayed as a current month
	 * in the popup calendar GUI.
	 *
	 * @param dispDate The GregorianCalendar object to be displayed
	 */
	public final void setDisplayedCalendar(GregorianCalendar dispDate)
	{
		calendarC.setDisplayedCalendar(dispDate);
	}

	/**
	 * Similar to {@link #getDisplayedCalendar} but it returns a {@link Date} object
	 * representing the currently displayed date instead of a GregorianCalendar
	 * object.
	 *
	 * @return Date the Date object containing the currently displayed date
	 * @see #getDisplayedCalendar
	 */
	public final Date getDisplayedDate()
	{
		return calendarC.getDisplayedDate();
	}

	/**
	 * Sets the date that will be displayed as a current month
	 * in the popup calendar GUI.
	 *
	 * @param dispDate The Date object to be displayed
	 * @see #getDisplayedDate
	 */
	public final void setDisplayedDate(Date dispDate)
	{
		calendarC.setDisplayedDate(dispDate);
	}

	/**
	 * Returns GregorianCalendar object containing currently selected date
	 * in the popup calendar GUI.
	 *
	 * @return GregorianCalendar
	 */
	public final GregorianCalendar getSelectedCalendar()
	{
		return calendarC.getSelectedCalendar();
	}

	/**
	 * Sets the calendar that will be displayed as a selected date
	 * in the popup calendar GUI.
	 *
	 * @param selDate The GregorianCalendar object to be selected
	 */
	public final void setSelectedCalendar(GregorianCalendar selDate)
	{
		calendarC.setSelectedCalendar(selDate);
	}

	/**
	 * Similar to {@link #getSelectedCalendar} but it returns a {@link Date} object
	 * representing the selected date instead of a GregorianCalendar
	 * object.
	 *
	 * @return Date the Date object containing the selected date
	 * @see #getSelectedCalendar
	 */
	public final Date getSelectedDate()
	{
		return calendarC.getSelectedDate();
	}

	/**
	 * Sets the date that will be displayed as a selected date
	 * in the popup calendar GUI.
	 *
	 * @param selDate The Date object to be selected
	 * @see #getSelectedDate
	 */
	public final void setSelectedDate(Date selDate)
	{
		calendarC.setSelectedDate(selDate);
	}

	/**
	 * Adds the specified listener to receive change events from the embedded calendar.
	 *
	 * @param l the listener to add
	 */
	public void addChangeListener(ChangeListener l)
	{
		// Listeners are registered on the embedded calendar, the same source that drives
		// stateChanged here, so they see every selection change that updates the box text.
		calendarC.addChangeListener(l);
	}

	/**
	 * Removes a change event listener previously added
	 * with {@link #addChangeListener}.
	 *
	 * @see #addChangeListener
	 */
	public void removeChangeListener(ChangeListener l)
	{
		calendarC.removeChangeListener(l);
	}

	/**
	 * Handles state change of the selected date in the embedded calendar control.
	 * Shows the selected date in the combo and makes sure the popup GUI is hidden.
	 *
	 * @param ce
	 */
	public void stateChanged(ChangeEvent ce)
    {
		// clear the combo first
		if (getItemCount() > 0)
			removeAllItems();

		// show current date in the combo
		addItem(getSelectedCalendar());

		((ADCDateComboUI) getUI()).hidePopup();
    }

	public class ADCDateComboUI extends BasicComboBoxUI
	{
		/**
		 * Creates an instance of ADCDateComboPopup, which shows the calendar.
		 */
		protected ComboPopup createPopup()
		{
			BasicComboPopup popup = new ADCDateComboPopup(comboBox);
			return popup;
		}

		public void hidePopup()
		{
			// popup is the BasicComboBoxUI field filled by createPopup, so this hides the calendar
			// popup directly.
			popup.hide();
		}
	}

	class DateCellRenderer extends JLabel implements ListCellRenderer
	{
		/**
		 * The resource is resolved relative to the package of ADCDateCombo.
		 */
		private ImageIcon icon = new ImageIcon(ADCDateCombo.class.getResource("calendar.gif"));
		private Dimension preferredSize;

		public DateCellRenderer()
		{
			setIcon(icon);
			setBorder(new EmptyBorder(0, 2, 0, 1));
			// Sample text with two-digit day and month, measured once so the box width does not
			// change as dates change.
			setText("Wed 99/99/1999");
			preferredSize = super.getPreferredSize();
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			// Every cell shows the calendar's selected date, whatever value the list passes in.
			setText(formatter.format(getSelectedDate()));
			return this;
		}

		public Dimension getPreferredSize()
		{
			return preferredSize;
		}
	}
}
