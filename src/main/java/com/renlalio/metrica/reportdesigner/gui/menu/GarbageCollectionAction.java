/*
 * Runs the Java garbage collector from a menu item and logs how long the call took. One shared
 * action comes from getInstance, which creates it on first use.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.awt.event.ActionEvent;

/**
 * Action used to run the Java garbage collector
 */
public class GarbageCollectionAction extends MenuAction 
{
	private static GarbageCollectionAction _instance;
	
	
	private GarbageCollectionAction()
	{
		super();
		setName("Force Garbage Collection");
        setEnabled(true);
	}
	
	public static GarbageCollectionAction getInstance()
	{
		if(_instance == null)
		{
			_instance = new GarbageCollectionAction();
		}
		return _instance;
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent event)
	 */
	public void actionPerformed(ActionEvent event) 
	{
		long startTime = System.currentTimeMillis();
		
		System.gc();
		
		long endTime = System.currentTimeMillis();
		
		// The figure is wall-clock milliseconds around System.gc(), which only requests a
		// collection, so it can be zero.
		Log.log(Log.INFO, "Garbage collection took: " + (endTime - startTime) + "ms");
	}
}
