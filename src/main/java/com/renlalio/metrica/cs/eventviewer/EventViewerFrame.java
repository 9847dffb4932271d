package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.eventaccess.Event;
import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.cs.viewer.ViewerAboutDialog;
import com.renlalio.metrica.cs.viewer.ViewerMainFrame;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.ADCSubMenu;
import com.renlalio.metrica.ui.GridBagConstraints2;
import com.renlalio.metrica.utils.VersionInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;

public class EventViewerFrame extends ViewerMainFrame
{
	private boolean _dialogIsVisible = false;
	
	// Stores reference to the Event Access Interface.
	// Created during construction.
	private EventAccessInterface _eventAccess = null;
	
	// Custom TableModel for storage of events.
    private EventViewerTableModel _tableModel = null;
    
    // Custom RowClickListener implements ListSelectionListener
    // to display text of selected row.
    private EventViewerRowClickListener _rowClickListener = null;
	
	// Loader object that implements Runnable that contains all code
	// for polling.
	private EventLoader _loader = null;
	
	// nextBlock is set when forward or resume button is clicked and gives
	// the inner Runnable Eventloader instruction to load the next set of events.
	// previousBlock is from rewind (back) button.
	private boolean _nextBlock = false;
	/**
	 * Starting true makes the first pass of EventLoader.run() fetch the block before the oldest
	 * event, which fills the empty table.
	 */
	private boolean _previousBlock = true;
	
	// pauseOn is Pause toggle button state. Pause stops polling of events.
	private boolean _pauseOn = false;
	
	// Indices of the rewind, pause and forward buttons in the toolbar.
	private int REWIND_INDEX_IN_TOOLBAR = 1;
	/**
	 * init() casts the components at these toolbar positions to JButton, so they must stay in step
	 * with the order in which toolBar.addActions() lays out _action.
	 */
	private int PAUSE_INDEX_IN_TOOLBAR = 2;
	private int FORWARD_INDEX_IN_TOOLBAR = 3;
	
	// Indices of actions in the action array below.
	// Modify if ordering in the action array is changed.
	private int REWIND_INDEX_IN_ACTION_ARRAY = 8;
	/**
	 * These must match positions in _action: 8 is OnRewind, 9 OnPause, 10 OnForward and 2 the
	 * Option menu.
	 */
	private int PAUSE_INDEX_IN_ACTION_ARRAY = 9;
	private int FORWARD_INDEX_IN_ACTION_ARRAY = 10;
	private int OPTION_MENU_IN_ACTION_ARRAY = 2;
 
    // Store references to toolbar buttons in order
    // to change image when disabled.
	private JButton _rewindButton = null;
	private JButton _pauseButton = null;
	private JButton _forwardButton = null;
	
	// Menu items.
	private ADCAction[] _action =
	{
		new ADCMenu("File"),
		new OnExit(this),
		new ADCMenu("Option"),
		new ADCSubMenu("Filter", 4),
		new OnColumnVisibilityFilter(this),
		new OnChannelFilter(this),
		new OnEventTypeFilter(this),
		new OnEventNameFilter(this),
		new OnRewind(this),
		new OnPause(this),
		new OnForward(this),
		new ADCMenu("Help"),
		new OnHelp(this),
		new OnAbout(this)
	};
	

	/**
	 * The _action initialisers run after super(i_title) but before this body, so _eventAccess is
	 * still null while those actions are built. A MetricaSystemException thrown by one of them
	 * leaves the constructor without passing through the catch block below.
	 */
	public EventViewerFrame(String i_title, EventAccessInterface i_eventAccess) throws Exception
	{	
		super(i_title);
				
		try
		{
			this._eventAccess = i_eventAccess;	
		    
	        Vector columnNames = this._eventAccess.getAvailableColumnNames();
	        this._tableModel = new EventViewerTableModel(columnNames);
	        this._eventAccess.setTableModel(this._tableModel);
			
			init(); // Execute initialisation method.
		}
		catch(Exception e)
		{
			// Logged and rethrown unchanged, so the caller gets the original exception.
			EventViewerUtils.getLogger().log(Log.ERROR, "eventviewer_errorMsg", new String[] {"Could not initialise main frame"});
			throw e;
		}
	}
	
	// Start polling events. The polling loop runs on the calling thread.
	public void startPolling()
	{
		// Execute EventLoader.run() to start polling events.
		this._loader.run();
	}
	
	// Called when a dialog disappears.
	public void notifyDlgDisappear()
	{
		EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_operationStart",
				new String[] {"notifyDlgDisappear()"});
				
		this._dialogIsVisible = false;
	}
	
	// Called when a dialog appears on screen, including the
	// confirm exit dialog.
	public void notifyDlgOnScreen()
	{
		EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_operationStart",
				new String[] {"notifyDlgOnScreen()"});
		
		this._dialogIsVisible = true;	
	}
	
	// Turn off polling of events by calling EventLoader.stop() and wait
	// till it signals that it has stopped.
	protected void closeDown()
	{
		// This returns only once run() has left its loop and set loaderStopped, which is set
		// nowhere else. It can block for the rest of a load and its sleeps, several seconds.
		this._loader.stop();
		while(!this._loader.loaderIsIdle())
		{
			// Wait for Runnable to stop.
			try
			{
				// An interrupt is ignored; the wait ends only when the loader reports idle.
				Thread.currentThread().sleep(1000);
			}
			catch(Exception e)
			{}
		}
	}
	
	// Called when user clicks Close button on the application window.
	protected void processWindowEvent(WindowEvent i_event)
	{
		// Returning without calling super drops the close request, so the window stays open when
		// the user answers No.
		if(i_event.getID() == WindowEvent.WINDOW_CLOSING)
		{	
			// Confirm the user really wants to exit.
			if(!this.confirmExit())
			{
				// Do nothing.
				return;
			}
			
			// The loader is stopped before logout, so no block request is in progress when
			// _eventAccess logs out.
			EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_stopped",
					new String[] {EventViewerApp.getApp().getAppName()});
					
			// Stop the EventLoader polling loop.
			this.closeDown();
			
			// Tell the Event Access Interface to log out.
			this._eventAccess.logout();
			
			EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_exit",
					new String[] {EventViewerApp.getApp().getAppName()});
					
		}
		super.processWindowEvent(i_event);
	}
	
	// Workaround for SwingComponent Actions which force the default disabled Icons
	// on Components enabled via the action map.
	private void setDisabledIcons() throws Exception
	{
		ImageIcon rewindDisabledImage =
						EventViewerImageStore.getInstance().getCommonImage("rewindDisabled.gif");
		ImageIcon pauseDisabledImage =
						EventViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif");
		ImageIcon forwardDisabledImage =
						EventViewerImageStore.getInstance().getCommonImage("forwardDisabled.gif");
		
		// Set the DISABLED icon on the toolbar buttons stored as class fields
		// during initialization.
		this._rewindButton.setDisabledIcon(rewindDisabledImage);
		this._pauseButton.setDisabledIcon(pauseDisabledImage);
		this._forwardButton.setDisabledIcon(forwardDisabledImage);
		
		// Set the DISABLED icon on the menu items also.
		JMenu menu = this.menuBar.getMenu("Option");
		// Menu items are looked up by their labels. These must match the names passed to
		// ADCAction.Data in OnRewind, OnPause and OnForward.
		this.menuBar.getMenuItem(menu, "Load Previous Events").setDisabledIcon(rewindDisabledImage);
		this.menuBar.getMenuItem(menu, "Pause/Resume Polling Events").setDisabledIcon(pauseDisabledImage);
		this.menuBar.getMenuItem(menu, "Load Next Events").setDisabledIcon(forwardDisabledImage);
	}
	
	// Simple method: Display dialog to confirm exit from application.
	// Currently called from File menu EXIT and Table window close X.
	private boolean confirmExit()
	{
		boolean answer = true;
		
		// Needed here also as this method adversely affects the polling
		// being a MODAL dialog.
		this.notifyDlgOnScreen();
		
		// showConfirmDialog is modal and blocks until answered, so _dialogIsVisible stays true for
		// the whole time the dialog is up and is cleared right after.
		int confirmExit = JOptionPane.showConfirmDialog(
							EventViewerApp.getFrame(),
				  			this._eventAccess.getLocaleString("eventviewer_confirmExit"),
				  			this._eventAccess.getLocaleString("eventviewer_confirmExitStr"),
				  			JOptionPane.YES_NO_OPTION,
				  			JOptionPane.QUESTION_MESSAGE);
		this.notifyDlgDisappear();
				  			  		  
		// Only an explicit No cancels. Closing the dialog returns CLOSED_OPTION, which counts as
		// Yes.
		if(confirmExit == JOptionPane.NO_OPTION)
		{
			answer = false;
		}
		
		return answer;
	}
	
	// Simple method: Initialisation: set size, set window menu bar, add toolbar,
	// add tables and listener, init loader Runnable object.
	private void init() throws Exception
	{	
		this.setIconImage(EventViewerImageStore.getInstance().getImage("eventviewer.gif").getImage());
		this.setSize(new Dimension(800,600));
		
		// Decorate the frame with a menu bar.
		// Action objects created earlier in instance scope.
		this.menuBar.addActions(this._action);
    	
    	// Add the same actions to the tool bar.
    	this.toolBar.addActions(this._action);
    	
    	// Add Text fields. 
    	this.statusBar.addTextField(256, true); 
    	this.statusBar.addTextField(15, true);
    	
    	this.statusBar.setText(0, "Example Corp");
    	
    	// Store references to toolbar buttons for later changing of icons
    	// when a button is disabled.		
		this._rewindButton = (JButton)this.toolBar.getComponentByIndex(this.REWIND_INDEX_IN_TOOLBAR);
		this._pauseButton = (JButton)this.toolBar.getComponentByIndex(this.PAUSE_INDEX_IN_TOOLBAR);
		this._forwardButton = (JButton)this.toolBar.getComponentByIndex(this.FORWARD_INDEX_IN_TOOLBAR);
		
		// The button lookups must follow toolBar.addActions(), and setDisabledIcons() needs the
		// button fields set, so these steps keep this order.
		this.setDisabledIcons();   	 	
	        
		// Add the custom Seperator class that draws two lines into region above table panel.
		JPanel mainDisplayPanel = new JPanel();
    	mainDisplayPanel.setLayout(new GridBagLayout());
    	
    	// A weighty of 0.01 against 100 for the panels keeps the separator from taking any
    	// noticeable extra height. It spans two columns.
    	mainDisplayPanel.add(new EventViewerFrame.Seperator(this), 
					    	new GridBagConstraints2(0, 0, 2, 1, 100.0,
					   		0.01, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 1, 1));
	        
		// Invoke JTable() constructor with TableModel as an argument.
		JTable table = new JTable(this._tableModel);
		
		// Set selection model to accept only one row at a time.
		// Displays the text of the last row selected.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		JScrollPane scroller = new JScrollPane(table);
		
		JPanel scrollPanel = new JPanel();
		scrollPanel.setLayout(new BorderLayout());
		scrollPanel.add(scroller, BorderLayout.CENTER);
		scrollPanel.setBorder(BorderFactory.createEtchedBorder());
		mainDisplayPanel.add(scrollPanel, new GridBagConstraints2(0, 1, 1, 1, 100.0, 100.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,10,5,10), 1, 1));
		
		// Create a text area to display the fully wrapping text.
		// Caused by a selection made in the EventViewerTable.
		JTextArea textArea = new JTextArea(10, 2);
		// Read-only; the row listener replaces the text on each selection.
		textArea.setEditable(false);
				
		JScrollPane textScroller = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
											JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				
		JPanel txtScrollPanel = new JPanel();
		txtScrollPanel.setLayout(new BorderLayout());
		txtScrollPanel.setBackground(Color.white);
		txtScrollPanel.setBorder(BorderFactory.createEtchedBorder());
		txtScrollPanel.add(textScroller, BorderLayout.CENTER);
		mainDisplayPanel.add(txtScrollPanel, new GridBagConstraints2(0, 2, 1, 1, 100.0, 100.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,10,10,10), 1, 1));
		
        // Used to listen for which row has been selected.
        // Pass the JTextArea and table model into the listener so it can
        // replace the text with the text of the selected row.
		this._rowClickListener = new EventViewerRowClickListener(textArea, this._tableModel);
		
		// Register the listener so that when a row is selected, its whole content
		// can be viewed in the JTextArea.
		table.getSelectionModel().addListSelectionListener(this._rowClickListener);
        
		// Add Seperator and table panels to the work area.
		this.addWorkArea(mainDisplayPanel);
		
						
		// Register Help page with ContextSensitiveHelp object.
		String helpFile = EventViewerUtils.getProperty("com.renlalio.metrica.cs.eventviewer.help",
								"eventviewer_eventViewerWindowHelpPage");
			
		// A missing property aborts init() and with it the constructor.
		if(helpFile == null)
		{
			throw new MetricaSystemException("Event Viewer help page is not available. URL is incomplete due to missing property");
		}
			
		ContextSensitiveHelp.set(this, new StringBuffer().append(EventViewerUtils.getBaseHelpURL()).append(helpFile).toString());
			
    	// Store reference to polling Runnable object.
    	this._loader = new EventLoader();
	}

	
	// Main polling loop.
	private class EventLoader implements Runnable
	{
		// Indicator that new set of events has been received
		// and are being inserted into the table.
		private boolean lock = false;
		
		/**
		 * Set by stop() from another thread. It is checked at the top of each pass and in the
		 * pause wait, so stopping takes effect only after the current load and sleep.
		 */
		private volatile boolean stopSignalReceived = false;
		
		private volatile boolean loaderStopped = false;
		
		
		// Take the lock if it is free.
		// Returns true if the lock was taken, false if it was already held.
		public synchronized boolean getLock()
		{
			// Action handlers that take this lock keep it. The loader releases it after loading
			// the requested block, so repeated clicks are ignored until then.
			if(!this.lock)
			{
				this.lock = true;
				return this.lock;
			}
			else
			{
				return !this.lock;
			}
		}	
		
		// Explicitly release lock.
		// Regardless if lock was obtained or not.
		public synchronized void releaseLock()
		{
			this.lock = false;
		}
		
		// Called when SHUTDOWN is initiated.
		// Stop polling of events.
		public void stop()
		{
			this.stopSignalReceived = true;
		}
		
		// Set to True by Runnable when it finally leaves the polling loop
		// after stop() was called.
		// Used by closeDown() to wait until polling has ended.
		public boolean loaderIsIdle()
		{
			return loaderStopped;
		}
		
		/**
		 * Each pass loads one block, waits 3 s, then either idles while paused or requests the
		 * next block. While polling runs unpaused, the lock is free only during that 3 s wait, so
		 * Pause clicks register only then. While paused, the lock is free.
		 */
		public void run()
		{
			// Status field 1 shows the pause state; field 0 shows load messages.
			EventViewerFrame.this.statusBar.setText(1, "Pause Off");
			
			// Lock the loader thread by setting lock = true.
        	this.getLock();
        	
			// Disable rewind action when starting.
			// Only from second block load can rewind be executed.
			EventViewerFrame.this._action[EventViewerFrame.this.REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(false);
			EventViewerFrame.this._rewindButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));	

			while(!this.stopSignalReceived)
			{
	        	long   loadTimeStart = 0;
	        	int    numberOfEventsLoaded = 0;
	        	String numberOfEventsLoadedAsString = null;
	        	
	        	// Log that about to load a new set of events.
        		EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_operationStart",
        				new String[] {"Loading events..."});
        		
        		// Get start time of loading the events.
        		// Used for Debug measuring.
    			loadTimeStart = System.currentTimeMillis();
    			
    			// Store the received next set of events in this vector.
    			Vector nextBlock = new Vector();
    			
    			// With neither flag set, nextBlock stays empty. The empty Vector then goes to
    			// updateOldestEvents() and the status reads "0 events loaded".
    			if(EventViewerFrame.this._nextBlock)
    			{							
    				// Set the status bar text and get the next block of events.
    				EventViewerFrame.this.statusBar.setText(0, "Loading next events...");
    				Event latestEvent = EventViewerFrame.this._tableModel.getLatestEvent();
    				nextBlock = EventViewerFrame.this._eventAccess.getNextEventBlock(latestEvent);					
    			}
    			else if(EventViewerFrame.this._previousBlock)
    			{
    				// Set the status bar text and get the previous block of events.
    				EventViewerFrame.this.statusBar.setText(0, "Loading previous events...");
    				Event oldestEvent = EventViewerFrame.this._tableModel.getOldestEvent();
    				nextBlock = EventViewerFrame.this._eventAccess.getPreviousEventBlock(oldestEvent);
    			}
    		
    			numberOfEventsLoaded = nextBlock.size();
    			
    			// Add newer events at the latest end of the table,
    			// otherwise at the oldest end.
    			if(EventViewerFrame.this._nextBlock)
    			{
    				EventViewerFrame.this._tableModel.updateLatestEvents(nextBlock);
    			}
    			else
    			{
    				EventViewerFrame.this._tableModel.updateOldestEvents(nextBlock);
    			}
    					    			
    			// Log time taken to insert all events into table.   		
        		EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_operationEnd",
        				new String[] {(numberOfEventsLoaded + " events loaded in " +
        					(System.currentTimeMillis()-loadTimeStart) + " ms")});
            	
    			numberOfEventsLoadedAsString = String.valueOf(numberOfEventsLoaded);
    				
    			EventViewerFrame.this.statusBar.setText(0, (numberOfEventsLoadedAsString + " events loaded"));
    			
    			// Clear the block requests and enable the rewind and
    			// forward actions again.
				EventViewerFrame.this._nextBlock = false;
				EventViewerFrame.this._previousBlock = false;
				EventViewerFrame.this._action[EventViewerFrame.this.REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(true);
				EventViewerFrame.this._action[EventViewerFrame.this.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(true);
				
				// Remove the border hiliting around the selected buttons.
				EventViewerFrame.this._rewindButton.setBorder(null);
				EventViewerFrame.this._forwardButton.setBorder(null);
    			
				// Release the lock and allow changes by interested parties.
				this.releaseLock();
	            
    			// Wait 3 seconds before polling again.
				try
				{
					// The lock is free during this sleep. A Pause click during it is picked up
					// when the sleep ends.
					Thread.currentThread().sleep(3000);
					
					// While paused and no block has been requested,
					// keep showing the pause state in the status bar.
					while(EventViewerFrame.this._pauseOn &&
						  !EventViewerFrame.this._nextBlock &&
						  !EventViewerFrame.this._previousBlock &&
						  !this.stopSignalReceived)
					{
						// This loop ends when Forward or Rewind sets a request, Pause is turned
						// off, or stop() is called. A request is loaded on the next pass even
						// though _pauseOn is still true.
						EventViewerFrame.this.statusBar.setText(0,
							(numberOfEventsLoadedAsString + " events loaded"));
						EventViewerFrame.this.statusBar.setText(1, "Pause On");
						Thread.currentThread().sleep(500);
					}
					
					// This branch runs on every unpaused pass, not only after a dialog. It ends by
					// requesting the next block, which is how continuous polling moves forward.
					if(!EventViewerFrame.this._pauseOn)
					{
						// The lock is held while the dialog is up, so button clicks cannot change
						// the request flags meanwhile.
						if(EventViewerFrame.this._dialogIsVisible)
						{
							// A dialog is on screen: don't poll.
							// Show the pause state on the pause button.
							EventViewerFrame.this._action[EventViewerFrame.this.REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(true);
							EventViewerFrame.this._action[EventViewerFrame.this.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(true);
							
							EventViewerFrame.this.statusBar.setText(0, " ");
							EventViewerFrame.this.statusBar.setText(1, "Pause On");
							
							// Hold the lock while the dialog is shown.
							this.getLock();
							
							EventViewerFrame.this._pauseButton.setBorder(
								BorderFactory.createBevelBorder(BevelBorder.LOWERED));
							EventViewerFrame.this._pauseButton.setIcon(EventViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"));
							JMenu menu = EventViewerFrame.this.menuBar.getMenu("Option");
							EventViewerFrame.this.menuBar.getMenuItem(menu, "Pause/Resume Polling Events").setIcon(
								EventViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"));   
						}
							
						// Wait until the dialog has gone.
						while(EventViewerFrame.this._dialogIsVisible)
						{
							// Checked every 3 s, so polling resumes up to 3 s after the dialog
							// closes.
							Thread.currentThread().sleep(3000);
						}
						
						// Dialog is gone: release the lock and request a catch-up
						// load of the next events.
						this.releaseLock();
							
						EventViewerFrame.this.statusBar.setText(0, "Loading next events...");
						EventViewerFrame.this.statusBar.setText(1, "Pause Off");
						
						// Reset pause button back to original appearance.
						if(this.getLock())
						{
							EventViewerFrame.this._pauseButton.setBorder(null);
							EventViewerFrame.this._pauseButton.setIcon(EventViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"));
							JMenu menu = EventViewerFrame.this.menuBar.getMenu("Option");
							EventViewerFrame.this.menuBar.getMenuItem(menu, "Pause/Resume Polling Events").setIcon(
							EventViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"));
							
							// The lock stays held through the 1 s sleep and the next load, until
							// the release after loading. Pause clicks are ignored during that
							// time.
							EventViewerFrame.this._nextBlock = true;
							EventViewerFrame.this._previousBlock = false;
							EventViewerFrame.this._action[EventViewerFrame.this.REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(true);
							EventViewerFrame.this._action[EventViewerFrame.this.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(false);
							EventViewerFrame.this._forwardButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
							
							Thread.currentThread().sleep(1000);
						}
					}			
				} // end try
				catch(InterruptedException e)
				{										
				}				
			} // end while
			
			// Lets closeDown() return.
			this.loaderStopped = true;				
		} // end run()	
	}
	
	
	// Simple Inner class: Turn toolbar and menu into single group.
	// Draws a darker line above a brighter line.
	static class Seperator extends JComponent
	{
		private final EventViewerFrame owner;

		Seperator(EventViewerFrame owner)
		{
			this.owner = owner;
		}


		public void paint(Graphics g)
		{
			super.paint(g);

			Color bg = this.getBackground();
			Dimension size = this.getSize();

			// A darker line at y=0 and a brighter one at y=1 across the full width give a
			// two-pixel etched rule.
			g.setColor(bg.darker());
			g.drawLine(0, 0, size.width, 0);
			g.setColor(bg.brighter());
			g.drawLine(0, 1, size.width, 1);
		}
	} // end Seperator class
	
	
	
	// The actions used by the main Viewer frame.
	private static class OnRewind extends ADCAction
	{
		private final EventViewerFrame owner;

		public OnRewind(EventViewerFrame owner)
		{
			super(new ADCAction.Data("Load Previous Events",
				EventViewerImageStore.getInstance().getCommonImage("rewindEnabled.gif"), true,
				"Previous table", "", true));

			this.owner = owner;
		}


		public void actionPerformed(ActionEvent ev)
		{	
			// Rewind back to the previous block of events.
			// Only acts while paused and if the poller lock can be acquired.
			// If unsuccessful, then ignore event. 	
			if(this.owner._pauseOn)
			{
				// On success the lock is kept. The loader releases it after the previous block has
				// been loaded.
				if(this.owner._loader.getLock())
				{
					EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_loaderLock",
						new String[] {"rewind"});
						
					// Signal to the polling Runnable that the block before the
					// oldest event in the table must be loaded.
					this.owner._previousBlock = true;
					this.owner._nextBlock = false;
					
					// De-activate rewind to stop multiple clicks until the block is loaded.
					this.owner._action[this.owner.REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(false);
					this.owner._rewindButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
				}
			}
		}
	} // end OnRewind class


	private static class OnPause extends ADCAction
	{
		private final EventViewerFrame owner;

		public OnPause(EventViewerFrame owner)
		{
			super(new ADCAction.Data("Pause/Resume Polling Events",
				EventViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"), true,
				"Pause current table", "", true));

			this.owner = owner;
		}


		public void actionPerformed(ActionEvent ev)
		{		
			// Toggles pausing of the polling process.
			if(owner._loader.getLock())
			{				
				// Acts only when the lock can be taken, and releases it in both branches. Clicks
				// while the loader holds it are dropped.
				if(owner._pauseOn)
				{
					EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_loaderLock",
							new String[] {"pauseOff"});
					owner._pauseOn = false;
					// Resuming requests the next block at once, which ends the loader's pause
					// wait.
					owner._nextBlock = true;
					owner._previousBlock = false;
					// Release the lock so the polling loop can load the next block.
					owner._loader.releaseLock();
					
					// Resuming requests the next block of events.
					owner._action[owner.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(false);
					owner._pauseButton.setBorder(null);
					owner._pauseButton.setIcon(EventViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"));
					JMenu menu = owner.menuBar.getMenu("Option");
					owner.menuBar.getMenuItem(menu, "Pause/Resume Polling Events").setIcon(
						EventViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"));	
				}
				else
				{
					EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_loaderLock",
							new String[] {"pauseOn"});
					owner._loader.releaseLock();
					owner._pauseOn = true;
					owner._nextBlock = false;
					owner._previousBlock = false;
					// Forward is enabled while paused, since OnForward only acts then.
					owner._action[owner.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(true);
					owner._pauseButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
					
					owner._pauseButton.setIcon(EventViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"));
					JMenu menu = owner.menuBar.getMenu("Option");
					owner.menuBar.getMenuItem(menu, "Pause/Resume Polling Events").setIcon(
						EventViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"));
				}
				// Pass the pause state on to the Event Access Interface.
				this.owner._eventAccess.setPauseFlag(owner._pauseOn);
			}
		}
	} // end OnPause class


	private static class OnForward extends ADCAction
	{
		private final EventViewerFrame owner;

		public OnForward(EventViewerFrame owner)
		{
			super(new ADCAction.Data("Load Next Events",
				EventViewerImageStore.getInstance().getCommonImage("forwardEnabled.gif"), true,
				"Next table", "", true));

			this.owner = owner;
		}


		public void actionPerformed(ActionEvent ev)
		{	
			// Request the next block of events.
			// Only acts if the polling thread is already paused
			// and the poller lock can be acquired.			
			if(owner._pauseOn)
			{
				// As with rewind, the lock is kept until the loader has loaded the next block.
				if(owner._loader.getLock())
				{
					EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_loaderLock",
							new String[] {"forward"});
					this.owner._nextBlock = true;
					this.owner._previousBlock = false;
					this.owner._action[this.owner.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(false);
					this.owner._forwardButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
				}
			}
		}
	} // end OnForward class

	
	private static class OnHelp extends ADCAction
	{
		private String _helpURL;
		private final EventViewerFrame owner;

		public OnHelp(EventViewerFrame owner) throws MetricaSystemException
		{
			super(new ADCAction.Data("Help Topics",
				EventViewerImageStore.getInstance().getCommonImage("help.gif"), false,
				"Help Topics", "Help Topics", true));

			this.owner = owner;

			_helpURL = null;

			String helpFile = EventViewerUtils.getProperty("com.renlalio.metrica.cs.eventviewer.help",
								"eventviewer_mainHelpPage");
			
			if(helpFile == null)
			{
				throw new MetricaSystemException("Event Viewer help page is not available. URL is incomplete due to missing property");
			}
			
			this._helpURL = new StringBuffer().append(EventViewerUtils.getBaseHelpURL()).append(helpFile).toString();
		}


		public boolean isHelpAction()
		{
			return true;
		}


		public void actionPerformed(ActionEvent ev)
		{	
			// Any exception from the session checks or from the display is only logged, and help
			// is not shown.
			try
			{
				// Check the session and user before showing help.
				owner._eventAccess.isSessionValid();
				owner._eventAccess.validateUser();
				HelpTopics.display(this._helpURL);
			}
			catch(Exception e)
			{
				EventViewerUtils.getLogger().log(Log.ERROR, e, "eventviewer_exception");
			}
		}
	} // end OnHelp class


	private static class OnAbout extends ADCAction
	{
		private ViewerAboutDialog _dlg;
		private final EventViewerFrame owner;

		public OnAbout(EventViewerFrame owner)
		{
			super(new ADCAction.Data("About",
				EventViewerImageStore.getInstance().getImage("eventviewer.gif"), false,
				"About", "Version Information", true));

			this.owner = owner;

			_dlg = null;

			// Built once here and reused on every click.
			_dlg = new ViewerAboutDialog(null, (new VersionInfo("Event Viewer", "Event Viewer", "CS_r4.79.0.3")));
		}


		public void actionPerformed(ActionEvent ev)
		{		
			// Check the session and user before showing the dialog.
			owner._eventAccess.isSessionValid();
			// There is no exception handling here. A failure in these checks propagates to the
			// caller and the dialog is not shown.
			owner._eventAccess.validateUser();
			this._dlg.setVisible(true);
		}
	}



	private static class OnExit extends ADCAction
	{
		private final EventViewerFrame owner;

		public OnExit(EventViewerFrame owner)
		{
			super(new ADCAction.Data("Exit", null, false,
				"Exit", "Exit Application", true));

			this.owner = owner;
		}


		public void actionPerformed(ActionEvent ev)
		{		
			// Confirm the user really wants to exit.
			if(!owner.confirmExit())
			{
				// Do nothing.
				return;
			}
			
			EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_stopped",
					new String[] {EventViewerApp.getApp().getAppName()});
					
			// Stop the EventLoader polling loop.
			owner.closeDown();
			
			// Tell the Event Access Interface to log out.
			owner._eventAccess.logout();
			
			EventViewerUtils.getLogger().log(Log.DEBUG, "eventviewer_exit",
					new String[] {EventViewerApp.getApp().getAppName()});
					
			// Ends the JVM only after the loader has stopped and the session has logged out.
			System.exit(0);
		}
	} // end OnExit class


	private static class OnColumnVisibilityFilter extends ADCAction
	{
		private ColumnVisibilityFilterDialog _dlg;
		private final EventViewerFrame owner;

		public OnColumnVisibilityFilter(EventViewerFrame owner) throws MetricaSystemException
		{
			super(new ADCAction.Data("Column Visibility Filter", null, false,
				"Column visibility filter", "Set table columns", true));

			this.owner = owner;

			_dlg = null;
			
			try
			{
				// getInstance() is used because owner._eventAccess is still null while the _action
				// array is built. The dialog is created once and reused on every click.
				_dlg = new ColumnVisibilityFilterDialog(EventAccessInterface.getInstance());
			}
			catch(Exception e)
			{
				EventViewerUtils.getLogger().log(Log.ERROR, e, "eventviewer_exception");
				
				throw new MetricaSystemException("Error creating column visibility filter dialog");
			}
			
			String helpFile = EventViewerUtils.getProperty("com.renlalio.metrica.cs.eventviewer.help",
								"eventviewer_columnFilterHelpPage");
			
			if(helpFile == null)
			{
				throw new MetricaSystemException("Column visibility filter dialog help page is not available. URL is incomplete due to missing property");
			}
			
			String helpURL = new StringBuffer().append(EventViewerUtils.getBaseHelpURL()).append(helpFile).toString();
			
			// The help page is registered on the dialog, so it is the page shown while that dialog
			// has focus.
			ContextSensitiveHelp.set(this._dlg, helpURL);	
		}


		public void actionPerformed(ActionEvent ev)
		{		
			this._dlg.setVisible(true);
		}
	} // end OnColumnVisibilityFilter class
	


	private static class OnChannelFilter extends ADCAction
	{
		private ChannelFilterDialog _dlg;
		private final EventViewerFrame owner;

		public OnChannelFilter(EventViewerFrame owner) throws MetricaSystemException
		{
			super(new ADCAction.Data("Channel Filter", null, false,
				"Channel filter", "Set channels to receive events from", true));

			this.owner = owner;

			_dlg = null;
			
			try
			{
				_dlg = new ChannelFilterDialog(EventAccessInterface.getInstance());
			}
			catch(Exception e)
			{
				EventViewerUtils.getLogger().log(Log.ERROR, e, "eventviewer_exception");
				
				throw new MetricaSystemException("Error creating channel filter dialog");
			}
			
			String helpFile = EventViewerUtils.getProperty("com.renlalio.metrica.cs.eventviewer.help",
								"eventviewer_channelFilterHelpPage");
			
			if(helpFile == null)
			{
				throw new MetricaSystemException("Channel filter dialog help page is not available. URL is incomplete due to missing property");
			}
			
			String helpURL = new StringBuffer().append(EventViewerUtils.getBaseHelpURL()).append(helpFile).toString();
			
			ContextSensitiveHelp.set(this._dlg, helpURL);
		}


		public void actionPerformed(ActionEvent ev)
		{		
			this._dlg.setVisible(true);
		}
	} // end OnChannelFilter class


	private static class OnEventTypeFilter extends ADCAction
	{
		private EventTypeFilterDialog _dlg;
		private final EventViewerFrame owner;

		public OnEventTypeFilter(EventViewerFrame owner) throws MetricaSystemException
		{
			super(new ADCAction.Data("Event Type Filter", null, false,
				"Event type filter", "Set events to be displayed in table", true));

			this.owner = owner;

			_dlg = null;
			
			try
			{
				_dlg = new EventTypeFilterDialog(EventAccessInterface.getInstance());
			}
			catch(Exception e)
			{
				EventViewerUtils.getLogger().log(Log.ERROR, e, "eventviewer_exception");
				
				throw new MetricaSystemException("Error creating event type filter dialog");
			}
			
			String helpFile = EventViewerUtils.getProperty("com.renlalio.metrica.cs.eventviewer.help",
								"eventviewer_eventTypeFilterHelpPage");
			
			if(helpFile == null)
			{
				throw new MetricaSystemException("Event type filter dialog help page is not available. URL is incomplete due to missing property");
			}
			
			String helpURL = new StringBuffer().append(EventViewerUtils.getBaseHelpURL()).append(helpFile).toString();
			
			ContextSensitiveHelp.set(this._dlg, helpURL);
		}


		public void actionPerformed(ActionEvent ev)
		{		
			this._dlg.setVisible(true);
		}
	} // end OnEventTypeFilter class


	private static class OnEventNameFilter extends ADCAction
	{
		private EventNameFilterDialog _dlg;
		private final EventViewerFrame owner;

		public OnEventNameFilter(EventViewerFrame owner) throws MetricaSystemException
		{
			super(new ADCAction.Data("Event Name Filter", null, false,
				"Event name filter", "Set event names to be displayed in table", true));

			this.owner = owner;

			_dlg = null;
			
			try
			{
				_dlg = new EventNameFilterDialog(EventAccessInterface.getInstance());
			}
			catch(Exception e)
			{
				EventViewerUtils.getLogger().log(Log.ERROR, e, "eventviewer_exception");
				
				throw new MetricaSystemException("Error creating event name filter dialog");
			}
			
			String helpFile = EventViewerUtils.getProperty("com.renlalio.metrica.cs.eventviewer.help",
								"eventviewer_eventNameFilterHelpPage");
			
			if(helpFile == null)
			{
				throw new MetricaSystemException("Event name filter dialog help page is not available. URL is incomplete due to missing property");
			}
			
			String helpURL = new StringBuffer().append(EventViewerUtils.getBaseHelpURL()).append(helpFile).toString();
			
			ContextSensitiveHelp.set(this._dlg, helpURL);
		}


		public void actionPerformed(ActionEvent ev)
		{		
			this._dlg.setVisible(true);
		}
	} // end OnEventNameFilter class
} // end EventViewerFrame class
