/*
 * Records each value listener it registers under a caller-given ID in a table, so that listener
 * can later be unregistered by its ID alone.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.klg.jclass.field.JCTextField;
import com.klg.jclass.util.value.JCValueListener;

import java.util.Hashtable;

public class ChildJCTextField extends JCTextField
{
	private Hashtable valueListeners;
	
	public ChildJCTextField()
	{
		super();
		valueListeners = new Hashtable();
	}
	
	public void addValueListener(JCValueListener e, String listenerID)
	{
		// Reusing an ID replaces the stored entry, but the earlier listener stays registered with
		// the field.
		valueListeners.put(listenerID, e);
		super.addValueListener(e);
	}
	
	public void removeAllValueListeners(String listenerID)
	{	
		JCValueListener valListener = (JCValueListener)valueListeners.get(listenerID);
		// An ID with no stored listener leaves the field unchanged.
		if (null != valListener)
		{
			valueListeners.remove(listenerID);
			super.removeValueListener(valListener);
		}
	}
}
