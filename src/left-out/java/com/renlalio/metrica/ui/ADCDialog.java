package com.renlalio.metrica.ui;

import com.renlalio.metrica.plaf.ADCLookAndFeel;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Extension of JDialog that provides the base for all Dialog's used in the application.
 * ADCDialog provides access to any of the default dialog buttons: OK, Apply and
 * Cancel - see static fields starting with BUTTON_ and the constructor accepting
 * a button mask. Alternatively you can specify your own dialog buttons by creating
 * an array of Action's and passing them to constructor that accepts array of
 * Action's. By calling #doModal ADCDialog can be made modal and return value
 * indicating what button was pushed can be returned. Method #getButton returns
 * value indicating what button was pressed. Buttons by default are aligned right
 * in a flow layout below the user area panel (see #getContentPanel). Other button
 * alignments are available - see ALIGN_ constants and #setAlignment.
 *
 */
public class ADCDialog extends JDialog
{

	/** Constant that is used to create the <code>Ok</code> button */
	public static final int BUTTON_OK = 1;
	/** Constant that is used to create the <code>Apply</code> button */
	public static final int BUTTON_APPLY = 2;
	/** Constant that is used to create the <code>Cancel</code> button */
	public static final int BUTTON_CANCEL = 4;
	/** Predefined set of buttons consisting of BUTTON_OK | BUTTON_CANCEL */
	public static final int BUTTON_OK_CANCEL = BUTTON_OK | BUTTON_CANCEL;
	/** Predefined set of buttons consisting of BUTTON_OK | BUTTON_APPLY | BUTTON_CANCEL */
	public static final int BUTTON_OK_APPLY_CANCEL = BUTTON_OK | BUTTON_APPLY | BUTTON_CANCEL;

	/** Align buttons to left */
	public static final int ALIGN_LEFT = 0;
	/** Align buttons to center */
	public static final int ALIGN_CENTER = 1;
	/** Align buttons to right */
	public static final int ALIGN_RIGHT = 2;

	/**
	 * Action value key under which the id of a default button is stored.
	 */
	private static final String BUTTON_ID_STRING = "ButtonId";

	/**
	 * Indicates that <code>Ok</code> button has been pressed
	 */
	public static final int OK = 1;
	/**
	 * Indicates that <code>Apply</code> button has been pressed
	 */
	public static final int APPLY = 2;
	/**
	 * Indicates that <code>Cancel</code> button has been pressed
	 */
	public static final int CANCEL = 4;

	/**
	 * Holds DialogButton instances in the order they were created; each adds itself in its
	 * constructor. Enter and Escape look buttons up here by position.
	 */
	private Vector buttons = new Vector();
	private Action actions[];

	// Members to support ADCDialog functionality
	private Frame parent;
	/**
	 * Holds OK, APPLY or CANCEL from the last action fired, or 0 before any. doModal sets it to
	 * CANCEL first, so a showing that is closed without a button returns CANCEL.
	 */
	private int button;

	/**
	 * Action id for which the <code>Escape</code> key will work.
	 *
	 * @see #getDefaultEscapeButton
	 */
	private int defaultEscapeButton = -1;

	/**
	 * Action id for which the <code>Enter</code> key will work.
	 *
	 * @see #getDefaultEnterButton
	 */
	private int defaultEnterButton = -1;

    /**
     * Constructor of the dialog.
     */
    public ADCDialog()
    {
		// A null frame centres the dialog on the screen. The chained constructor adds OK and
		// Cancel.
		this(null, "");
    }

    /**
     * Constructor of the dialog.
     *
     * @param frame The frame instance from which this dialog will be called. The dialog will
     * be centered on the frame if not <code>null</code>.
     * @param title The dialog's title.
     * @param modal The boolean flag indicating whether the dialog is modal or not.
     */
    public ADCDialog(Frame frame, String title, boolean modal)
    {
		// The chained constructor creates the dialog modal; this then applies the requested
		// modality.
		this(frame, title, BUTTON_CANCEL | BUTTON_OK);
		setModal(modal);
    }

    /**
     * Constructor of the dialog.
     *
     * @param frame The frame instance from which this dialog will be called. The dialog will
     * be centered on the frame if not <code>null</code>.
     * @param title The dialog's title.
     */
    public ADCDialog(Frame frame, String title)
    {
		this(frame, title, BUTTON_CANCEL | BUTTON_OK);
    }

    /**
     * Constructor of the dialog.
     *
     * @param parent The parent Frame instance. The dialog will
     * be centered on the parent Frame if not <code>null</code>.
     * @param title The dialog's title.
     * @param buttonMask the mask indicating what buttons should be added by this
     * dialog.
     */
    public ADCDialog(Frame parent, String title, int buttonMask)
    {
		// Field initialisers such as buttonPanel, and the -1 defaults for Enter and Escape, are
		// already set here. init() lays out the panels before any buttons are added to them.
		super(parent, title, true);
		init();
    	this.parent = parent;
		// This also sets defaultEnterButton and defaultEscapeButton as a side effect, so the next
		// setDefaultEnterButton only re-applies that value.
		actions = createDefaultButtons(buttonMask);
		setButtons(actions);
		setDefaultEnterButton(defaultEnterButton);
		pack();
    }

	/**
	 * Constructor that allows specifying user-defined Action's as the buttons of this
	 * ADCDialog.
	 *
	 * @param buttons array Actions depicting the buttons to add to this Dialog.
	 */
    public ADCDialog(Frame parent, String title, Action buttons[])
    {
		super(parent, title, true);
		init();
    	this.parent = parent;
		// The caller's array is kept as given. getDefaultAction finds only actions carrying a
		// "ButtonId" Integer, so setButtonEnabled and setButtonText ignore the others. Escape
		// stays -1 here.
		actions = buttons;
		setButtons(buttons);
		// By default the first button is designated as the default one for Enter key
		setDefaultEnterButton(0);
		pack();
    }

	/**
	 * ADCDialog is centered on this Frame instance if it is not <code>null</code>.
	 *
	 * @param parent the Frame for which this Dialog is centered
	 */
	public void setFrame(Frame parent)
	{
		this.parent = parent;
	}

	/**
	 * Returns the Frame associated with this ADCDialog. The Dialog will be centered
	 * on this Frame if it was specified in the constructor or using {@link #setFrame}.
	 * Returns <code>null</code> if no Frame has been associated with this object.
	 *
	 * @return Frame the Frame instance associated with this ADCDialog.
	 */
	public Frame getFrame()
	{
		return parent;
	}

	/**
	 * Sets the tray panel alignment.
	 *
	 * @param alignment the alignment to be set. Possible values: ALIGN_LEFT,
	 * ALIGN_CENTER and ALIGN_RIGHT.
	 */
	public void setAlignment(int alignment)
	{
		// ALIGN_LEFT, ALIGN_CENTER and ALIGN_RIGHT have the same values as FlowLayout.LEFT, CENTER
		// and RIGHT.
		buttonLayout.setAlignment(alignment);
	}

	/**
	 * Returns current tray panel alignment.
	 *
	 * @return int the current alignment.
	 */
	public int getAlignment()
	{
		return buttonLayout.getAlignment();
	}

	/**
	 * Returns button pressed in the ADCDialog control.
	 *
	 * @return int the button ID selected by the user. It can be OK, APPLY, CANCEL
	 */
	public int getButton()
	{
		return button;
	}

	/**
	 * Retrieves the ADCDialog button status
	 *
	 * @param defaultButton the BUTTON_ constant indicating the button
	 */
	public boolean isButtonEnabled(int defaultButton)
	{
		// Returns false when the dialog has no button with that id.
		Action a = getDefaultAction(defaultButton);
		if(a != null)
			return a.isEnabled();

		return false;
	}

	/**
	 * Changes ADCDialog button status. The button value is retrieved and if set on
	 * the button of this ADCDialog it is enabled or disabled.
	 *
	 * @param defaultButton the BUTTON_ constant indicating the button
	 * to be enabled. The possible values are: BUTTON_OK, BUTTON_APPLY and BUTTON_CANCEL
	 * @param makeEnabled in <code>true</code> enabled if <code>false</code> disabled
	 */
	public void setButtonEnabled(int defaultButton, boolean makeEnabled)
	{
		Action a = getDefaultAction(defaultButton);
		if(a != null)
			a.setEnabled(makeEnabled);
	}

	/**
	 * Changes ADCDialog button text
 	 *
	 * @param defaultButton the BUTTON_ constant indicating the button
	 * to change. The possible values are: BUTTON_OK, BUTTON_APPLY and BUTTON_CANCEL
	 * @param newTitle new title for the button
	 */
    public void setButtonText(int defaultButton, String newTitle)
    {
		Action a = getDefaultAction(defaultButton);
		if(a != null)
			a.putValue(javax.swing.Action.NAME, newTitle);
	}

	/**
	 * Returns OK, APPLY or CANCEL Action depending on what was passed
	 *
	 * @param defaultButton OK, APPLY or CANCEL
	 * @return Action the Action instance associated with the passed button
	 */
	private Action getDefaultAction(int defaultButton)
	{
		if(actions != null)
			for(int a = 0; a < actions.length; a++)
			{
				// Buttons are matched by BUTTON_ mask value (1, 2 or 4), not by position. A
				// non-Integer stored under this key throws ClassCastException.
				Integer v = (Integer) actions[a].getValue(BUTTON_ID_STRING);
				if((v != null) && (v.intValue() == defaultButton))
					return actions[a];
			}

		return null;
	}

	/**
	 * Returns panel containing all the buttons. It shows up on the bottom of
	 * the dialog box.
	 *
	 * @return JPanel the tray panel container
	 */
	protected JPanel getButtonPanel()
	{
		return buttonPanel;
	}

	/**
	 * Returns panel where you can put your custom content user interface. The
	 * panel is by default using BorderLayout.
	 *
	 * @return JPanel the panel object
	 */
	public JPanel getContentPanel()
	{
		return contentPanel;
	}

	/**
	 * Returns the user area panel instead of the dialog's real content pane.
	 *
	 * @return Container the user area panel container (same as #getContentPanel).
	 */
	public Container getContentPane()
	{
		// Overridden so that add() calls through getContentPane() reach the user panel. Code that
		// needs the real pane must use super.getContentPane(), as init() does.
		return contentPanel;
	}

	/**
	 * Replaces the buttons on this ADCDialog with the given actions.
	 *
	 * @param buttons array Actions depicting the buttons to add to this Dialog.
	 * @see #setDefaultEnterButton
	 * @see #setDefaultEscapeButton
	 */
	public void setButtons(Action buttons[])
	{
		// Clearing first makes positions in the buttons Vector match indices in the Action array,
		// which the Enter and Escape settings rely on.
		removeAllButtons();

		for(int a = 0; a < buttons.length; a++)
		{
			DialogButton button = new DialogButton(buttons[a]);
			// Only allows the button to become the root pane default; nothing here makes it the
			// default.
			button.setDefaultCapable(true);
			getButtonPanel().add(button);
		}
	}

	/**
	 * Returns the button index associated with this ADCDialog that correspond to the
	 * default action that fires when the pressed key is {@link java.awt.event.KeyEvent#VK_ENTER}.
	 *
	 * @return the button index
	 */
	public final int getDefaultEnterButton()
	{
		return defaultEnterButton;
	}

	/**
	 * Sets the button index associated with this ADCDialog that correspond to the action
	 * that fires <b>BEFORE</b> any processing when the pressed key is {@link java.awt.event.KeyEvent#VK_ENTER}.
	 *
	 * @param index the button index
	 */
	public final void setDefaultEnterButton(int index)
	{
		// The index is a position in the button array, not a BUTTON_ id. -1 means Enter fires
		// nothing.
		defaultEnterButton = index;
	}

	/**
	 * Returns the button index associated with this ADCDialog that correspond to the
	 * default action that fires when the pressed key is {@link java.awt.event.KeyEvent#VK_ESCAPE}.
	 *
	 * @return the button index
	 */
	public final int getDefaultEscapeButton()
	{
		return defaultEscapeButton;
	}

	/**
	 * Sets the button index associated with this ADCDialog that correspond to the action
	 * that fires <b>BEFORE</b> any processing when the pressed key is {@link java.awt.event.KeyEvent#VK_ESCAPE}.
	 *
	 * @param index the button index
	 */
	public final void setDefaultEscapeButton(int index)
	{
		defaultEscapeButton = index;
	}

	/**
	 * This method does nothing. You should use the constructor that allows
	 * for creation of ADCDialog with specific set of buttons.
	 *
     * @param hasOk Pass <code>true</code> if you wish the dialog to have Ok button.
     * @param hasApply Pass <code>true</code> if you wish the dialog to have Apply button.
     * @param hasCancel Pass <code>true</code> if you wish the dialog to have Cancel button.
	 * @see #BUTTON_OK
	 * @see #BUTTON_APPLY
	 * @see #BUTTON_CANCEL
	 */
	public void makeDefaultButtons(boolean hasOk, boolean hasApply, boolean hasCancel)
	{
	}

	/**
	 * Blocks inside setVisible(true) until the dialog is hidden. Apply does not hide the dialog,
	 * so this returns only after OK, Cancel or some other hide.
	 */
	public int doModal()
	{
		// Make sure we're modal dialog
		super.setModal(true);
		button = CANCEL;
		setVisible(true);
		return button;
	}

	public void setVisible(boolean makeVisible)
	{
		if(makeVisible)
		{
			// make visible triggers pack and center
			pack();
			// Packed and validated before centring, so that centerDialog sees the final size.
			validate();
			centerDialog();
		}

		super.setVisible(makeVisible);
	}

	/**
	 * Ends the wait cursor thread and removes its working listener with the dialog.
	 */
	public void dispose()
	{
		ADCApp.removeWorkingListener(worker);
		waitTimer.interrupt();
		super.dispose();
	}

	/**
	 * Centers the dialog on it's parent or centers it on the main screen.
	 *
	 */
	private void centerDialog()
	{
		// Set dialog location centered on this window
		Dimension myDlg = getSize();
		// Worked example: a 400x300 dialog on an 800x600 parent at (100,50) is placed at
		// (300,200). getSize() returns a copy, so the clamping below changes only this
		// calculation, not the dialog's size.
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension wnd = parent == null? screen : parent.getSize();
		Point loc = parent == null? new Point(0, 0) : getFrame().getLocation();

		// if our dialog is bigger than the screen size, reduce it
		if(myDlg.height > screen.height)
			myDlg.height = screen.height;
		if(myDlg.width > screen.width)
			myDlg.width = screen.width;

		// if the window is not visible because main window is not visible or
		// partially visible center on the screen the point
		if(loc.x < 0 || loc.x + myDlg.width > screen.width)
			loc.x = 0;
		// When the parent lies partly off screen, the screen origin replaces its location, and the
		// dialog is centred on the parent's size measured from the top-left corner.
		if(loc.y < 0 || loc.y + myDlg.height > screen.height)
			loc.y = 0;

		// finaly center the dialog on the parent or first parent
		setLocation((wnd.width - myDlg.width) / 2 + loc.x,
			(wnd.height - myDlg.height) / 2 + loc.y);
	}

	/**
	 * Creates the default button actions selected by the mask. Amongst the
	 * buttons you can have OK, APPLY and CANCEL; they appear in that order.
	 * Also sets the default Enter and Escape buttons.
	 *
	 * @param buttonMask the mask indicating what buttons should be added by this
	 * dialog.
	 */
	private Action[] createDefaultButtons(int buttonMask)
	{
		// Buttons are built in the order OK, Apply, Cancel. With BUTTON_OK_CANCEL, Enter is 0 and
		// Escape is 1. With OK or Cancel alone, both are 0. With a mask of 0, the array is empty
		// and both stay -1.
		Vector v = new Vector();
		if((buttonMask & BUTTON_OK) > 0)
		{
			v.addElement(new OnOK());
			// By default pressing the enter key will fire ok button
			defaultEnterButton = v.size() - 1;
			// By default escape will trigger OK button only if Cancel button
			// is not present
			if((buttonMask & BUTTON_CANCEL) == 0)
				defaultEscapeButton = v.size() - 1;
		}

		if((buttonMask & BUTTON_APPLY) > 0)
			v.addElement(new OnApply());

		if((buttonMask & BUTTON_CANCEL) > 0)
		{
			v.addElement(new OnCancel());
			// By default escape will trigger CANCEL button
			defaultEscapeButton = v.size() - 1;
			// Cancel becomes the Enter button only if there is no OK button
			if(defaultEnterButton < 0)
				defaultEnterButton = v.size() - 1;
		}

		Action o[] = new Action[v.size()];
		// move everything from the vector
		System.arraycopy(v.toArray(), 0, o, 0, v.size());
		return o;
	}

	/**
	 * Removes all buttons on this ADCDialog and removes any listeners
	 * attached to them.
	 */
	protected void removeAllButtons()
	{
		// removeMe() takes the button out of the Vector, so reading index 0 each time ends the
		// loop.
		while(buttons.size() > 0)
		{
			DialogButton b = (DialogButton) buttons.get(0);
			b.removeMe();
		}

		getButtonPanel().removeAll();
	}

	/**
	 * Called after the OK button has been pushed. By default it hides the dialog.
	 */
	public void onOkPressed()
	{
		// close the dialog by default when user presses OK
		setVisible(false);
	}

	/**
	 * Does nothing by default and leaves the dialog open.
	 */
	public void onApplyPressed()
	{
	}

	public void onCancelPressed()
	{
		// close the dialog by default when user presses Cancel
		setVisible(false);
	}

	/**
	 * This is called everytime the state of the Working property changes.
	 * The base implementation does nothing.
	 *
	 * @param e the working event
	 */
	synchronized public void onWorking(ADCWorkingEvent e)
	{
	}

	//--------------//
	// Action class //
	//--------------//
	/**
 	 * This action class causes #onOkPressed to be fired.
	 *
	 */
	class OnOK extends AbstractAction
	{
		public OnOK()
		{
			super("OK");
			putValue(BUTTON_ID_STRING, new Integer(BUTTON_OK));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Set before the callback, so an onOkPressed override can read getButton().
			button = OK;
			onOkPressed();
		}

	}

	/**
 	 * This action class causes #onApplyPressed to be fired.
	 *
	 */
	class OnApply extends AbstractAction
	{
		public OnApply()
		{
			super("Apply");
			putValue(BUTTON_ID_STRING, new Integer(BUTTON_APPLY));
		}

		public void actionPerformed(ActionEvent e)
		{
			button = APPLY;
			onApplyPressed();
		}

	}

	/**
 	 * This action class causes #onCancelPressed to be fired.
	 *
	 */
	class OnCancel extends AbstractAction
	{
		public OnCancel()
		{
			super("Cancel");
			putValue(BUTTON_ID_STRING, new Integer(BUTTON_CANCEL));
		}

		public void actionPerformed(ActionEvent e)
		{
			button = CANCEL;
			onCancelPressed();
		}

	}

	//---------------------------//
	// this is our button layout //
	//---------------------------//
	private FlowLayout buttonLayout = new FlowLayout(FlowLayout.RIGHT, 7, 10);
	private JPanel buttonPanel = new JPanel();
	private JPanel contentPanel = new JPanel()
	{
		public Insets getInsets()
		{
			// There is no bottom inset; the button FlowLayout's vertical gap of 10 supplies the
			// space above the buttons.
			return new Insets(7, 7, 0, 7);
		}
	};

    //---------------------//
	// Dialog button class //
    //---------------------//
	private class DialogButton extends JButton
		implements PropertyChangeListener
	{
		private Action action;
		private Insets margin = new Insets(3, 20, 3, 20);

		private DialogButton()
		{
		}

		public DialogButton(Action a)
		{
			action = a;
			setText((String) a.getValue(Action.NAME));
    		addActionListener(action);
    		a.addPropertyChangeListener(this);
    		buttons.add(this);
		}

		public void removeMe()
		{
			removeActionListener(action);
			action.removePropertyChangeListener(this);
			buttons.remove(this);
		}

		public final Dimension getRealSize()
		{
			// Natural size. getPreferredSize is overridden, so this is the only way to read it.
			return super.getPreferredSize();
		}

		public Dimension getPreferredSize()
		{
			return getFixedSize();
		}

		public Dimension getMinimumSize()
		{
			return getFixedSize();
		}

		public Dimension getMaximumSize()
		{
			return getFixedSize();
		}

		/**
		 * Returns the real size of the widest button so all buttons share it.
		 */
		public Dimension getFixedSize()
		{
			// All buttons report the real size of the widest one, height included. For example,
			// widths of 60 and 75 make every button 75 wide. Returns null only when no buttons are
			// registered.
			Dimension max = null;
			Iterator it = buttons.iterator();
			while(it.hasNext())
			{
				DialogButton b = (DialogButton) it.next();
				if((max != null) && (max.width >= b.getRealSize().width))
					continue;

				max = b.getRealSize();
			}

			return max;
		}

		public void fireActions(AWTEvent e)
		{
			// A disabled button ignores Enter and Escape, the same as it ignores clicks.
			if(isEnabled())
			{
				// send the event object to the button listeners
				ActionEvent ae = new ActionEvent(this, e.getID(), "defaultAction");
				fireActionPerformed(ae);
			}
		}

        public Insets getMargin()
        {
			return margin;
		}

        public Insets getInsets()
        {
			return margin;
		}

		public void propertyChange(PropertyChangeEvent e)
		{
			// The button is not bound with setAction, so the Action's name and enabled state are
			// copied over by hand.
			if(e.getPropertyName().equals(Action.NAME))
				setText((String) e.getNewValue());
			else if(e.getPropertyName().equals("enabled"))
			{
				setEnabled(((Boolean) e.getNewValue()).booleanValue());
				repaint();
			}
		}

	}

  private void init()
  {
  	buttonPanel.setLayout(buttonLayout);
	contentPanel.setLayout(new BorderLayout());
	// super.getContentPane() reaches the real pane, because getContentPane() is overridden to
	// return the user panel.
	super.getContentPane().setLayout(new BorderLayout());
  	super.getContentPane().add(contentPanel, BorderLayout.CENTER);
  	super.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

  	// disable re-sizing on x86
  	if(System.getProperty("os.arch").equals("x86"))
  		setResizable(false);

	// the glass pane swallows mouse input while it is shown
	getGlassPane().addMouseListener(new MouseAdapter() {});

	// The wait cursor appears only while WaitCursorTimer has made the glass pane visible.
	getGlassPane().setCursor(new Cursor(Cursor.WAIT_CURSOR));

	waitTimer = new WaitCursorTimer();
	// A daemon thread, one per dialog, so it does not keep the JVM running. dispose ends it.
	waitTimer.setDaemon(true);
	waitTimer.start();

	// Each dialog instance registers its own listener with ADCApp.
	worker = new Worker();
	ADCApp.addWorkingListener(worker);

	// Enter and Escape reach the default buttons from whichever component has the focus
	ActionListener keys = new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			int index = e.getActionCommand().equals("Enter") ? defaultEnterButton : defaultEscapeButton;
			if(index > -1)
				((DialogButton) buttons.get(index)).fireActions(e);
		}
	};
	getRootPane().registerKeyboardAction(keys, "Enter", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
		JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
	getRootPane().registerKeyboardAction(keys, "Escape", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
		JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }

  /**
   * Thread that shows and hides the wait cursor
   */
  private WaitCursorTimer waitTimer;
  private Worker worker;

  /**
   * Listens for working events of the application and passes them to the
   * wait cursor thread.
   *
   * @see WaitCursorTimer
   */
  private class Worker implements ADCWorkingListener
  {
		public void workingEvent(ADCWorkingEvent e)
		{
			// Raise or quiet the event.
			if(e.isWorking())
				waitTimer.startTimer(e);
			else
				waitTimer.stopTimer(e);
		}
  }

  /**
   * Shows the wait cursor and the glass pane while the application is working
   * and restores them when the work is done.
   */
	private class WaitCursorTimer extends Thread
	{
		Object block = new Object();

		private ADCWorkingEvent source;
		private Cursor oldCursor;

		/**
		 * run() holds this monitor except while inside wait(), so this method can enter only while
		 * run() is waiting. Each notify wakes it for one show, unless a stop comes first.
		 */
		synchronized void startTimer(ADCWorkingEvent source)
		{
			this.source = source;
			oldCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
			// The priority is raised on the first start and never lowered.
			setPriority(Thread.MAX_PRIORITY);
			notify();
		}

		synchronized void stopTimer(ADCWorkingEvent source)
		{
			synchronized(block)
			{
				this.source = source;
				// setCursor and getGlassPane belong to the enclosing dialog. oldCursor is always
				// the default cursor, so stopping restores the default rather than any cursor set
				// earlier.
				setCursor(oldCursor);
				getGlassPane().setVisible(false);
				// onWorking runs on the caller's thread for stop events and on this thread for
				// start events, so neither is guaranteed to run on the event dispatch thread.
				onWorking(source);
			}
		}

		public synchronized void run()
		{
			while(true)
			{
				try
				{
					// An interrupt, from dispose, ends the thread.
					wait();
					// A stop that took the monitor before this thread has hidden the pane already.
					if(source == null || !source.isWorking())
						continue;
					synchronized(block)
					{
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						getGlassPane().setVisible(true);
						onWorking(source);
					}
				}
				catch(InterruptedException ie)
				{
					return;
				}
			}
		}
	}

	public static void main(String[] arg)
	{
		try
		{
			// If the look and feel fails to install, the default one is used.
			ADCLookAndFeel.installLAF();
		}
		catch(Exception e)
		{
		}

		ADCDialog dlg = new ADCDialog(null, "Test ADCDialog");
		// makeDefaultButtons does nothing; the OK and Cancel buttons come from the constructor.
		dlg.makeDefaultButtons(true, true, true);
		dlg.getContentPanel().add(new JScrollPane(new JTextField("123")));
		dlg.pack();
		dlg.setVisible(true);
	}

	/**
	 * Processes the key event. This handles the Enter and Escape keys
	 * by firing the default buttons.
	 *
	 * @param key
	 */
	protected void processKeyEvent(KeyEvent key)
	{
		// Handle Escape and Enter here
		if(key.getKeyCode() == KeyEvent.VK_ESCAPE && defaultEscapeButton > -1)
		{
			// The index is a position in the button array, not a BUTTON_ id.
			DialogButton button = (DialogButton) buttons.get(defaultEscapeButton);
			// make sure the button exists
			if(button != null)
				button.fireActions(key);
		}

		if(key.getKeyCode() == KeyEvent.VK_ENTER && defaultEnterButton > -1)
		{
			DialogButton button = (DialogButton) buttons.get(defaultEnterButton);
			// make sure the button exists
			if(button != null)
				button.fireActions(key);
		}

		// fire the parent
		super.processKeyEvent(key);
	}
}
