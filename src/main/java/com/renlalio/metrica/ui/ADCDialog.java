/*
 * Builds a modal Swing dialog that puts caller content above a row of equally sized buttons, each
 * driven by a Swing Action. The constructors either build OK/Apply/Cancel actions from a style bit
 * mask or take a caller's array. setButtons wraps each action in a DialogButton, and the order of
 * the shared buttons list gives the indices used for the Enter and Escape defaults. A pressed
 * default button records its id in button and calls its onOkPressed, onApplyPressed or
 * onCancelPressed hook, so doModal can return which one closed the dialog. A daemon thread fed
 * with working events through ADCApp shows a wait cursor and a click-absorbing glass pane while
 * work runs.
 */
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
import java.util.Enumeration;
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

/** A base dialog screen with a row of default buttons.*/
public class ADCDialog extends JDialog {
	// Dialog controls
	/** OK button only.*/
	static public final int BUTTON_OK = 1;

	/** The Apply button.*/
	static public final int BUTTON_APPLY = 2;

	/** The Cancel button.*/
	static public final int BUTTON_CANCEL = 4;

	/** The OK and Cancel buttons.*/
	static public final int BUTTON_OK_CANCEL = BUTTON_OK + BUTTON_CANCEL;

	/** The OK, Apply and Cancel buttons.*/
	static public final int BUTTON_OK_APPLY_CANCEL =
			BUTTON_OK + BUTTON_APPLY + BUTTON_CANCEL ;

	/** The dialog buttons are left aligned.*/
	static public final int ALIGN_LEFT = 0;

	/** The dialog buttons are centered.*/
	static public final int ALIGN_CENTER = 1;

	/** The dialog buttons are right aligned.*/
	static public final int ALIGN_RIGHT = 2;
	/// Dialog actions
	static private final String BUTTON_ID_STRING = "ButtonId";

	/** When the OK button is pressed, its ID is set to this value.*/
	static public final int OK = 1;

	/** When the Apply button is pressed, its ID is set to this value.*/
	static public final int APPLY = 2;

	/** When the Cancel button is pressed, its ID is set to this value.*/
	static public final int CANCEL = 4;

	// Private instance variables
	private Vector buttons = new Vector();
	/**
	 * Searched by getDefaultAction when a caller addresses a button by its OK, APPLY or CANCEL id;
	 * actions lacking the ButtonId value are never found that way.
	 */
	private Action actions[];
	private Frame frame;
	/**
	 * Id of the last pressed default button; CANCEL is the reset value, so closing the window
	 * without a button leaves CANCEL for doModal.
	 */
	private int button = CANCEL;
	/**
	 * Indices into the buttons list, not button ids; -1 means the key triggers nothing. These
	 * initial values are in place before the constructor body, where createDefaultButtons reads
	 * and overwrites them.
	 */
	private int defaultEnterButton = -1;
	private int defaultEscapeButton = -1;
	private WaitCursorTimer waitTimer;
	private Worker worker;

	// Constructors
    public ADCDialog() {
        this(null,"");
    }

	/**
	 * The constructor chain already made the dialog modal through JDialog's constructor, so
	 * passing false here turns modality off again.
	 */
	public ADCDialog(Frame frame, String title, boolean modal) {
		this(frame, title, BUTTON_OK_CANCEL);
		setModal(modal);
	}

	public ADCDialog(Frame frame, String title)
	{
		this(frame,title,BUTTON_OK_CANCEL);
	}

	public ADCDialog(Frame frame, String title, int style) {
		// Field initializers run after this super call but before init, so buttonPanel,
		// contentPanel and buttonLayout already exist when init uses them.
		super(frame,title, true);
		init();
		this.frame = frame;
		actions = createDefaultButtons(style);
		setButtons(actions);
		setDefaultEnterButton(defaultEnterButton);
		pack();
	}

	public ADCDialog(Frame frame, String title, Action[] actions) {
		super(frame, title, true);
		init();
		this.frame = frame;
		this.actions = actions;
		setButtons(actions);
		// Enter goes to the first action and Escape stays at -1, so Escape does nothing unless
		// setDefaultEscapeButton is called.
		setDefaultEnterButton(0);
		pack();
	}

	public void setFrame(Frame frame) {
		this.frame = frame;
	}

	public Frame getFrame() {
		return frame;
	}

	/**
	 * FlowLayout.LEFT, CENTER and RIGHT are 0, 1 and 2, the same values as ALIGN_LEFT,
	 * ALIGN_CENTER and ALIGN_RIGHT.
	 */
	public void setAlignment(int alignment) {
		buttonLayout.setAlignment(alignment);
	}

	public int getAlignment() {
		return buttonLayout.getAlignment();
	}
	/**
	 * Read-and-reset: a second call with no new press returns CANCEL.
	 */
	public int getButton() {
		int i = button;
		button = CANCEL;
		return i;
	}
	public boolean isButtonEnabled(int id) {
		Action action = getDefaultAction(id);
		if(action != null) {
			return action.isEnabled();
		} else {
			return false;
		}
	}
	/**
	 * The change goes to the Action, and the matching DialogButton picks it up through its
	 * property change listener; an unknown id is ignored.
	 */
	public void setButtonEnabled(int id, boolean state) {
		Action action = getDefaultAction(id);
		if(action != null)
			action.setEnabled(state);
	}
	public void setButtonText(int id, String name) {
		Action action = getDefaultAction(id);
		if(action != null)
			action.putValue(Action.NAME,name);
	}

	/**
	 * Linear search for the first action whose ButtonId value equals id; null when actions is null
	 * or nothing matches.
	 */
	private Action getDefaultAction(int id) {
		if(actions != null) {
			for(int i = 0; i < actions.length; i++) {
				Integer x = (Integer) actions[i].getValue(BUTTON_ID_STRING);
				if(x != null && x.intValue() == id) {
					return actions[i];
				}
			}
		}
		return null;
	}

	protected JPanel getButtonPanel() {
		return buttonPanel;
	}

	public JPanel getContentPanel() {
		return contentPanel;
	}

	/**
	 * Anything added to the dialog's content pane lands in contentPanel above the button row; init
	 * reaches the real pane through super.getContentPane().
	 */
	public Container getContentPane() {
		return contentPanel;
	}

	/**
	 * Each new DialogButton appends itself to the buttons list, so list order equals array order
	 * and the Enter and Escape indices are positions in the given array.
	 */
	public void setButtons(Action[] buttons) {
		removeAllButtons();
			for(int i = 0; i < buttons.length; i++) {
				DialogButton button = new DialogButton(buttons[i]);
				button.setDefaultCapable(true);
				getButtonPanel().add(button);
			}
	}

	public final int getDefaultEnterButton() {
		return defaultEnterButton;
	}

	public final void setDefaultEnterButton(int defaultEnterButton) {
		this.defaultEnterButton = defaultEnterButton;
	}

	public final int getDefaultEscapeButton() {
		return defaultEscapeButton;
	}

	public final void setDefaultEscapeButton(int defaultEscapeButton) {
		this.defaultEscapeButton = defaultEscapeButton;
	}

	public void makeDefaultButtons(boolean okFlag, boolean applyFlag, boolean cancelFlag)
	{
	}

	/**
	 * A modal setVisible(true) blocks until the dialog is hidden, so the result is whatever the
	 * pressed button's action wrote into button, or CANCEL when the window is closed another way.
	 */
	public int doModal() {
		button = CANCEL;
		setModal(true);
		setVisible(true);
		return button;
	}

	/**
	 * Re-packed and re-centred on every show, so content added after construction is sized in.
	 */
	public void setVisible(boolean state) {
		if(state) {
			pack();
			validate();
			centerDialog();
		}
		super.setVisible(state);
	}

	/** Ends the wait-cursor thread and its working listener with the dialog.*/
	public void dispose() {
		// Stops working events from arriving, then interrupts the timer thread so its run loop
		// returns.
		ADCApp.removeWorkingListener(worker);
		waitTimer.interrupt();
		super.dispose();
	}

	/**
	 * Centres over the owner frame, or the screen when there is none. The size is clamped to the
	 * screen only for this sum, and the frame origin drops to 0 on an axis where it is negative or
	 * the dialog would pass the screen edge. Example on 1920x1080: a 400x300 dialog over an
	 * 800x600 frame at (100,50) goes to (300,200); with no frame, to (760,390).
	 */
	private void centerDialog() {
		Dimension size = getSize();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension root = frame == null ? screen : frame.getSize();
		Point offset = frame == null ?
				new Point(0,0) : this.getFrame().getLocation();

		if(size.height > screen.height)
			size.height = screen.height;
		if(size.width > screen.width)
			size.width = screen.width;

		if(offset.x < 0 || offset.x+size.width > screen.width)
			offset.x = 0;
		if(offset.y < 0 || offset.y + size.height > screen.height)
			offset.y = 0;

		setLocation(((root.width - size.width) / 2) + offset.x,
					((root.height - size.height) / 2) + offset.y);
	}

	/**
	 * Actions come in OK, Apply, Cancel order. Enter goes to OK, else Cancel; Escape goes to
	 * Cancel, else OK. BUTTON_OK_APPLY_CANCEL (7) gives [OK, Apply, Cancel] with Enter 0 and
	 * Escape 2; BUTTON_OK_CANCEL (5) gives Enter 0, Escape 1.
	 */
	private Action[] createDefaultButtons(int style) {
		Vector actions = new Vector();
		if((style & OK) > 0) {
			actions.addElement(new OnOK());
			defaultEnterButton = actions.size()-1;
			if((style & CANCEL) == 0)
				defaultEscapeButton = actions.size()-1;
		}
		if((style & APPLY) > 0)
			actions.addElement(new OnApply());
		if((style & CANCEL) > 0) {
			actions.addElement(new OnCancel());
			defaultEscapeButton = actions.size()-1;
			if(getDefaultEnterButton() < 0)
				defaultEnterButton = actions.size()-1;
		}
		Action[] acts = new Action[actions.size()];
		System.arraycopy(actions.toArray(),0,acts,0,actions.size());
		return acts;
	}

	/**
	 * removeMe takes each button out of the list, so reading index 0 repeatedly ends when the list
	 * is empty.
	 */
	protected void removeAllButtons() {
		while(buttons.size() > 0)
			((DialogButton)buttons.get(0)).removeMe();
		getButtonPanel().removeAll();
	}

	/**
	 * The default hooks hide the dialog, which ends a blocking doModal; an override that does not
	 * hide it keeps the dialog open.
	 */
	public void onOkPressed() {
		setVisible(false);
	}

	public void onApplyPressed() {
	}

	public void onCancelPressed() {
		setVisible(false);
	}
	/**
	 * Called with the event whenever the wait cursor is shown, on the timer thread, or hidden, on
	 * the thread that delivered the finished event.
	 */
	public synchronized void onWorking(ADCWorkingEvent event) {
	}

	class OnOK extends AbstractAction {
		public OnOK() {
			super("OK");
			putValue(BUTTON_ID_STRING, new Integer(OK));
		}

		public void actionPerformed(ActionEvent e) {
			// Set before the hook runs, so doModal reads OK once the hook hides the dialog.
			button = OK;
			onOkPressed();
		}
	}

	class OnApply extends AbstractAction {
		public OnApply() {
			super("Apply");
			putValue(BUTTON_ID_STRING, new Integer(APPLY));
		}

		public void actionPerformed(ActionEvent e) {
			button = APPLY;
			onApplyPressed();
		}
	}

	class OnCancel extends AbstractAction {
		public OnCancel() {
			super("Cancel");
			putValue(BUTTON_ID_STRING, new Integer(CANCEL));
		}

		public void actionPerformed(ActionEvent e) {
			button = CANCEL;
			onCancelPressed();
		}
	}

	private FlowLayout buttonLayout = new FlowLayout(FlowLayout.RIGHT,7,10);
	private JPanel buttonPanel = new JPanel();
	private JPanel contentPanel = new JPanel() {
		public Insets getInsets() {
			return new Insets(7,7,0,7);
		}
	};

	private void init() {
		buttonPanel.setLayout(buttonLayout);
		contentPanel.setLayout(new BorderLayout());
		super.getContentPane().setLayout(new BorderLayout());
		super.getContentPane().add(contentPanel, BorderLayout.CENTER);
		super.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		if(System.getProperty("os.arch").equals("x86")) {
			setResizable(false);
		}
		// A glass pane with any mouse listener takes mouse events itself, so while visible it
		// keeps clicks from the components beneath; its wait cursor likewise shows only then.
		getGlassPane().addMouseListener(new MouseAdapter(){});
		getGlassPane().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		waitTimer = new WaitCursorTimer();
		// As a daemon, this thread alone does not keep the JVM running.
		waitTimer.setDaemon(true);
		waitTimer.start();
		worker = new Worker();
		ADCApp.addWorkingListener(worker);
		// Enter and Escape reach the default buttons from whichever component has the focus
		ActionListener keys = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The action command is the string given to registerKeyboardAction below and tells
				// the two keys apart.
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

	private class Worker implements ADCWorkingListener {
		public void workingEvent(ADCWorkingEvent e) {
			if(e.isWorking()) {
				waitTimer.startTimer(e);
			} else {
				waitTimer.stopTimer(e);
			}
		}
	}

	private class WaitCursorTimer extends Thread {
		Object block = new Object();
		private ADCWorkingEvent source;
		private Cursor oldCursor;
		/**
		 * run holds this same monitor except while waiting, so notify wakes it only once it is
		 * waiting. oldCursor is always the default cursor, which stopTimer restores.
		 */
		synchronized void startTimer(ADCWorkingEvent source) {
			this.source = source;
			this.oldCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
			setPriority(Thread.MAX_PRIORITY);
			notify();
		}

		synchronized void stopTimer(ADCWorkingEvent source) {
			synchronized(block) {
				// Replacing source with the finished event makes a run woken afterwards see that
				// work is over and skip showing.
				this.source = source;
				setCursor(oldCursor);
				getGlassPane().setVisible(false);
				onWorking(source);
			}
		}

    	/**
    	 * The thread waits on its own monitor, and each startTimer notify wakes it once to show
    	 * the wait cursor, unless a stop has come first. The block lock keeps showing and hiding
    	 * from interleaving. An interrupt, from dispose, ends it.
    	 */
    	public synchronized void run() {
    		while(true) {
    			try {
					wait();
					// Skips a wakeup with no event yet or one already finished.
					if(source == null || !source.isWorking())
						continue;
					synchronized(block) {
						// work has started, show the hour glass
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						getGlassPane().setVisible(true);
						onWorking(source);
					}
				} catch (InterruptedException e) {
					return;
				}
    		}
    	}
	}

	/**
	 * Forwards clicks to its Action and follows later NAME and enabled changes of it; every button
	 * of the dialog reports one shared size.
	 */
	private class DialogButton extends JButton
			implements PropertyChangeListener {
		private Action action;
		private Insets margin = new Insets(3,20,3,20);

		private DialogButton() {
		}

		public DialogButton(Action action) {
			this.action = action;
			setText((String) action.getValue(Action.NAME));
			addActionListener(action);
			action.addPropertyChangeListener(this);
			// Joining the list gives the button its Enter/Escape index and makes it count in
			// getFixedSize.
			buttons.add(this);
		}

		/**
		 * Undoes the constructor's three registrations.
		 */
		public void removeMe() {
			removeActionListener(action);
			action.removePropertyChangeListener(this);
			buttons.remove(this);
		}

		public final Dimension getRealSize() {
			// Superclass size, so getFixedSize does not recurse through the overridden
			// getPreferredSize.
			return super.getPreferredSize();
		}

		public Dimension getPreferredSize() {
			return getFixedSize();
		}
		public Dimension getMinimumSize() {
			return getFixedSize();
		}
		public Dimension getMaximumSize() {
			return getFixedSize();
		}

		/**
		 * Preferred size of the widest listed button, height included, taken fresh each call; real
		 * widths 66 and 88 give both buttons 88, and a text change resizes them all on the next
		 * layout.
		 */
		public Dimension getFixedSize() {
			Dimension s = null;
			Enumeration e = buttons.elements();
			while(e.hasMoreElements()) {
				DialogButton button = (DialogButton) e.nextElement();
				if(s == null || s.width < button.getRealSize().width)
					s = button.getRealSize();
			}
			return s;
		}

		/**
		 * Notifies the listeners, the action among them, as a click would, with command
		 * defaultAction and the key event's id; a disabled button ignores the key.
		 */
		public void fireActions(AWTEvent e) {
			if(isEnabled()){
				fireActionPerformed(new ActionEvent(this,
									e.getID(),
									"defaultAction"));
			}
		}

		public Insets getMargin() { return margin; }

		/**
		 * Used as insets too, so the preferred size adds 20 px left and right and 3 px top and
		 * bottom around the text regardless of the border.
		 */
		public Insets getInsets() { return margin; }

		public void propertyChange(PropertyChangeEvent pce) {
			if(pce.getPropertyName().equals(Action.NAME)) {
				setText((String) pce.getNewValue());
			} else if(pce.getPropertyName().equals("enabled")) {
				setEnabled((Boolean) pce.getNewValue());
				repaint();
			}
		}
	}

	public static void main(String[] args) {
		try {
			com.renlalio.metrica.plaf.ADCLookAndFeel.installLAF();
		}catch(Exception ex){}
		ADCDialog dialog = new ADCDialog(null, "Test ADCDialog");
		dialog.makeDefaultButtons(true,true,true);
		dialog.getContentPanel().add(new JScrollPane(new JTextField("123")));
        dialog.pack();
		dialog.setVisible(true);
	}

	
	/**
	 *
	 * <p>The default implementation of this method dispatches a button press
	 * to the dialog's default button if the ENTER/ESCAPE keys have been used.</p>
	 */
	protected void processKeyEvent(KeyEvent e) {
		// Covers key events delivered to the dialog window itself; the root pane bindings in init
		// cover those from focused components. The event still goes on to JDialog.
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE && defaultEscapeButton > -1) {
			DialogButton btn = (DialogButton) buttons.get(defaultEscapeButton);
			if(btn != null ) {
				btn.fireActions(e);
			}
		}
		if(e.getKeyCode() == KeyEvent.VK_ENTER && defaultEnterButton > -1) {
			DialogButton btn = (DialogButton) buttons.get(defaultEnterButton);
			if(btn != null) {
				btn.fireActions(e);
			}
		}
		super.processKeyEvent(e);
	}
}
