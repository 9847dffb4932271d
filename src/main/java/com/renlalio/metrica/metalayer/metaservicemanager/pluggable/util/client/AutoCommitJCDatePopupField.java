package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.klg.jclass.field.JCPopupField;
import com.klg.jclass.field.validate.JCDateValidator;
import com.klg.jclass.util.calendar.JCDateChooser;
import com.klg.jclass.util.calendar.MonthSpin;
import com.klg.jclass.util.calendar.YearSpin;
import com.klg.jclass.util.swing.DefaultSpinBoxModel;
import com.klg.jclass.util.value.CalendarValueModel;
import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import java.awt.Component;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class AutoCommitJCDatePopupField extends JCPopupField implements JCValueListener,PopupMenuListener {

/** The validator for the field */
protected JCDateValidator validator = new JCDateValidator();

/** Converter value model */
protected CalendarValueModel valueModel = new CalendarValueModel();

/** Month spinner object */
protected MonthSpin monthSpinner = null;

/** Year spinner object */
protected YearSpin yearSpinner = null;

/** Month spinner model needed for swapping to the last month of the last year */
protected DefaultSpinBoxModel monthSpinModel = null;

/** True if we want the month spinner up arrow to move back a month, and the down arrow to move forward */
protected boolean reverseMonthSpin = false;

/** Flag to prevent forwarding the same event twice on the inner dateChooser */
private boolean inPopupMenuWillBecomeInvisible = false;

/**
 * Own listener set; receives events forwarded from the inner popup menu rather than JCPopupField's
 * registration.
 */
private Set popupMenuListeners = new HashSet();



/**
 * Construct a new AutoCommitJCDatePopupField 
 */
public AutoCommitJCDatePopupField()
{
	setValueModel(valueModel);
	setValidator(validator);					
	init();					
}

/**
 * Construct a new AutoCommitJCDatePopupField 
 * @param theCalendar the initial <code>Calendar.</code> date
 */
public AutoCommitJCDatePopupField(Calendar theCalendar) {

	valueModel.setValue(theCalendar);
	setValueModel(valueModel);
	setValidator(validator);					
	init();

}
/**
 * Determine is the use of the month spinner is reversed
 * i.e. the up arrow moves to the previous month and the down arrow to the following month
 */
public boolean isReverseMonthSpin()
{
	return reverseMonthSpin;
}

/**
 * @param b true to reverse the month spinner's functionality
 */
public void setReverseMonthSpin(boolean b)
{
	reverseMonthSpin = b;
}


/**
 * Listens to the value change events of the month and year spinners so that they 
 * can be handled in a special way for the month field
 */
public void init()
{
	// Uses the first JCDateChooser in the popup editor; with none, no spinner or popup listeners
	// are installed.
	JComponent theComponent = getPopupEditor().getEditorComponent();
	//Set up listeners to the combo boxes edit components
	int compCount = theComponent.getComponentCount();
	Component[] comps = theComponent.getComponents();
	JCDateChooser target = null;
	for(int i=0;i<compCount;i++)
	{
		if(comps[i] instanceof JCDateChooser)
		{
			target = (JCDateChooser)comps[i];
			break;
		}
	}
	if(target == null)
		return;
	
	monthSpinner = target.getMonthComponent();
	monthSpinner.addValueListener(this);
	monthSpinModel = monthSpinner.getModel();
 	
 	yearSpinner = target.getYearComponent();
	yearSpinner.addValueListener(this);
	
	// The editor component's parent must be a JPopupMenu or this cast fails.
	JPopupMenu jpm = (JPopupMenu)getPopupEditor().getEditorComponent().getParent();

	// Listen to the popup menu
	jpm.removePopupMenuListener(this); // Always sanity check vs. double insert.
	jpm.addPopupMenuListener(this);

}
	
/**
 * Handles calendar settings when the month spinner is used and the reverseMonthSpin
 * flag has been set
 */
public void valueChanging(JCValueEvent e)
{   
    // Turns each one-step move into the opposite step. Indices are 0 to 11. E.g. old 4, new 5
    // gives 3; old 0, new 1 gives -1, which wraps to 11; a spinner wrap from 11 to 0 gives 10.
    if(reverseMonthSpin && e.getSource() == monthSpinner)
    {
    	int old = monthSpinModel.getIndexOf((String)e.getOldValue());
    	int x = monthSpinModel.getIndexOf((String)e.getNewValue());
       	int temp = x - old;
     	
     	if (temp < -1) x = 10;
        else if (temp == -1) x += 2;
        else if (temp == 1) x -= 2;
        else if (temp > 1) x = 1;
        
        if (x < 0) x = 11;
        else if (x > 11) x = 0;
        
        e.setNewValue(monthSpinModel.getElementAt(x));
    }
    
}

public void valueChanged(JCValueEvent e)
{  		
	Object source = e.getSource();

	// Falls back to the field's value, then to the current time, when the model holds no Calendar.
	Calendar t = null;
	t = (Calendar)valueModel.getValue();
	
	if(t == null)
	{
		Object obj = this.getValue();
		 
		if(obj != null && obj instanceof Calendar)	
			t = (Calendar)obj;
		else
			t = Calendar.getInstance();
	}
		
	if(source==monthSpinner)
	{  
		// The spinner index is used directly as Calendar.MONTH, so the spinner order must match
		// Calendar's 0-based months.
		int day = t.get(Calendar.DAY_OF_MONTH);
		t.set(Calendar.DAY_OF_MONTH,1);
		t.set(Calendar.MONTH,monthSpinner.getSelectedIndex());
		t.set(Calendar.DAY_OF_MONTH,Math.min(day,t.getActualMaximum(Calendar.DAY_OF_MONTH)));
		this.setValue(t);
	}
	else if(source==yearSpinner)
	{
		t.set(Calendar.YEAR,yearSpinner.getValue().intValue());
		this.setValue(t);
	}
}

public void addPopupMenuListener(PopupMenuListener a){
popupMenuListeners.add(a);
}
public void removePopupMenuListener(PopupMenuListener a){
popupMenuListeners.remove(a);
}
private void firePopupMenuCanceled(PopupMenuEvent e){
// Iterates the live set, so listeners must not add or remove listeners while being notified.
Set listeners = popupMenuListeners;
for(Iterator i = listeners.iterator();i.hasNext();) {
    PopupMenuListener listener = (PopupMenuListener)i.next();
    listener.popupMenuCanceled(e);
}
}
private void firePopupMenuWillBecomeVisible(PopupMenuEvent e){
Set listeners = popupMenuListeners;
for(Iterator i = listeners.iterator();i.hasNext();) {
    PopupMenuListener listener = (PopupMenuListener)i.next();
    listener.popupMenuWillBecomeVisible(e);
}
}

private void firePopupMenuWillBecomeInvisible(PopupMenuEvent e){
	Set listeners = popupMenuListeners;
	for(Iterator i = listeners.iterator();i.hasNext();) {
	    PopupMenuListener listener = (PopupMenuListener)i.next();
	    listener.popupMenuWillBecomeInvisible(e);
	}
}

public void popupMenuCanceled(PopupMenuEvent e){
firePopupMenuCanceled(e);
}

public void popupMenuWillBecomeVisible(PopupMenuEvent e){
firePopupMenuWillBecomeVisible(e);
}

/**
 * Deferred to the event queue so listeners run after the popup has closed; the flag stops a nested
 * forward while listeners are running.
 */
public final void popupMenuWillBecomeInvisible(final PopupMenuEvent e){
SwingUtilities.invokeLater(new Runnable(){
    public void run(){
	    if(inPopupMenuWillBecomeInvisible == false) {
		inPopupMenuWillBecomeInvisible = true;
		try {
		    firePopupMenuWillBecomeInvisible(e);
		} finally {
		    inPopupMenuWillBecomeInvisible = false;
		}
	    }
    }
});
}

/**
 * Changes the passed Calendar in place and returns the same instance.
 */
private Calendar setToMidnight(Calendar date) {
        date.set (Calendar.HOUR_OF_DAY, 0);
        date.set (Calendar.MINUTE, 0);
        date.set (Calendar.SECOND, 0);
        date.set (Calendar.MILLISECOND, 0);
        return date;
    }


/**
 * Calendar values are truncated to midnight; any other value passes through unchanged.
 */
public void setValue(Object obj){

if (obj instanceof Calendar) {
	Calendar date = (Calendar) obj;
	
	obj = setToMidnight(date);  		
}

super.setValue(obj);
}

}
