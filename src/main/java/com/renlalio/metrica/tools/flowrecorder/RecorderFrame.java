package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.ui.ADCAboutDialog;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCMainFrame;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.ADCWorkingEvent;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileFilter;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Main window. One of three modes (forward, record, play) is active, and each mode has a settings
 * panel. All three panels share one grid cell, and only the panel for the current mode is visible.
 */
public class RecorderFrame extends ADCMainFrame {

	/**
	 * These values are also the combo box indexes used in setupToolbar and changeMode, so they
	 * must follow the order of the strings given to modeOption.
	 */
	private static final int MODE_FORWARD = 0;
	private static final int MODE_RECORD = 1;
	private static final int MODE_PLAY = 2;

	private static final String MODE_FORWARD_TXT = "Forward";
	private static final String MODE_RECORD_TXT = "Record";
	private static final String MODE_PLAY_TXT = "Play";

	private JTextField txtPacketFile = new JTextField(20);
	private JPanel swapPanel = null;
	private JComboBox modeOption = null;

	private int currentMode = MODE_FORWARD;

	private boolean isRunning = false;
	private boolean isPaused = false;

	private ForwardSettingsPanel forwardSettings = null;
	private RecordSettingsPanel recordSettings = null;
	private PlaySettingsPanel playSettings = null;

	private Console console = null;
	private NetworkStatsPanel networkStats = null;

	private ActivityThread activity = null;
	private Receiver receiver = null;
	private Sender sender = null;

	private PacketStore store = null;
	private String packetFile = "packet.store";
	private File baseDir = new File("./");
	private PacketStoreFileFilter packetStoreFileFilter = null;
	private OpenPacketStoreDialog fileDialog = null;
	private NewPacketStoreDialog filenameDialog = null;

	private PacketSettings packetSettings = new PacketSettings();
	private PacketSettingsPanel settingsPanel = new PacketSettingsPanel(packetSettings);

	/**
	 * Accepts only regular files whose name ends in ".store". The match is case-sensitive, so
	 * "a.STORE" is not listed.
	 */
	private class PacketStoreFileFilter implements FileFilter {
		public boolean accept(File pathname) {
			if (pathname.isFile() && pathname.getName().endsWith(".store"))
				return true;
			else
				return false;
		}
	}

	/**
	 * 
	 * main frame
	 */
	public RecorderFrame(String appName) {
		super(appName);

		try {
			packetStoreFileFilter = new PacketStoreFileFilter();
			store = new PacketStore();
			initUI();
			initHandlers();
			doFrameState();
		} catch (Exception e) {
			ADCApp.showException(this, e);
		}
	}

	/**
	 * 
	 * show state
	 */
	private void doFrameState() {
		// While running, settings and store actions are locked. Stop is disabled while paused, but
		// stopCurrentActivity calls stop() directly and is not blocked by this. Edit is enabled
		// only when idle in play mode.
		if (isRunning) {
			forwardSettings.setEnabled(false);
			recordSettings.setEnabled(false);
			playSettings.setEnabled(false);
			action[IDPLAY].setEnabled(false);
			action[IDPAUSE].setEnabled(true);
			action[IDSTOP].setEnabled(isPaused ? false : true);
			action[IDOPEN].setEnabled(false);
			action[IDSAVEAS].setEnabled(false);
			action[IDCLEARSTORE].setEnabled(false);
			action[IDEDIT].setEnabled(false);
		} else {
			forwardSettings.setEnabled(true);
			recordSettings.setEnabled(true);
			playSettings.setEnabled(true);
			action[IDPLAY].setEnabled(true);
			action[IDPAUSE].setEnabled(false);
			action[IDSTOP].setEnabled(false);
			action[IDOPEN].setEnabled(true);
			action[IDSAVEAS].setEnabled(true);
			action[IDCLEARSTORE].setEnabled(true);
			action[IDEDIT].setEnabled(currentMode == MODE_PLAY ? true : false);
		}

		// The panels overlap in cell (0,0) of swapPanel. Sizing the shown panel to swapPanel makes
		// it fill the whole area.
		switch (currentMode) {
			case MODE_FORWARD :
				forwardSettings.setSize(swapPanel.getSize());
				forwardSettings.setVisible(true);
				recordSettings.setVisible(false);
				playSettings.setVisible(false);
				break;

			case MODE_RECORD :
				recordSettings.setSize(swapPanel.getSize());
				forwardSettings.setVisible(false);
				recordSettings.setVisible(true);
				playSettings.setVisible(false);
				break;

			case MODE_PLAY :
				playSettings.setSize(swapPanel.getSize());
				forwardSettings.setVisible(false);
				recordSettings.setVisible(false);
				playSettings.setVisible(true);
				break;
		}
	}
	/**
	 * 
	 * initialise ui
	 */
	private void initUI() throws Exception {
		setIconImage(RecorderApp.getImage("ibm.gif").getImage());

		menuBar.addActions(action);

		// Field 0 of the status bar is shared by ADCAction hints and workingEvent messages.
		statusBar.addTextField(256, true);
		statusBar.setText(0, "");
		ADCAction.setStatusBar(statusBar, 0);

		setupToolbar();

		JPanel p = new JPanel();
		p.setLayout(new GridBagLayout());

		JPanel p1 = new JPanel();
		p1.setLayout(new BorderLayout());
		p1.add(getTitleBar("Network Flow Recorder"));
		int row = 0;

		p.add(p1, new GridBagConstraints2(0, row++, 2, 1, 100.0, 0.5, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

		txtPacketFile.setEnabled(false);
		txtPacketFile.setText(packetFile);

		JPanel p2 = new JPanel();
		p2.setLayout(new FlowLayout(FlowLayout.LEFT));
		p2.add(new JLabel("Packet Store File: "));
		p2.add(txtPacketFile);

		p.add(p2, new GridBagConstraints2(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 1, 1));

		swapPanel = new JPanel();
		swapPanel.setLayout(new GridBagLayout());

		forwardSettings = new ForwardSettingsPanel();
		recordSettings = new RecordSettingsPanel(store);
		playSettings = new PlaySettingsPanel(store);

		// All three panels use the same cell. doFrameState picks which one is visible.
		swapPanel.add(forwardSettings, new GridBagConstraints2(0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 1, 1));
		swapPanel.add(recordSettings, new GridBagConstraints2(0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 1, 1));
		swapPanel.add(playSettings, new GridBagConstraints2(0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 1, 1));

		p.add(swapPanel, new GridBagConstraints2(0, row++, 2, 1, 100.0, 80.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 2, 5, 2), 1, 1));

		console = new Console();
		p.add(console, new GridBagConstraints2(0, row++, 2, 1, 100.0, 60.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 2, 5, 2), 1, 1));

		networkStats = new NetworkStatsPanel();
		p.add(networkStats, new GridBagConstraints2(0, row++, 2, 1, 100.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 2, 5, 2), 1, 1));

		addWorkArea(p);

		// RecorderApp.initInstance calls pack() after construction, which replaces this size with
		// the preferred size.
		setSize(new Dimension(200, 400));

		doFrameState();
	}
	private final JLabel getTitleBar(String title) {
		JLabel lbl = new JLabel(title, SwingConstants.CENTER);
		Font f = lbl.getFont();
		f = new Font(f.getFontName(), Font.BOLD, f.getSize() + 1);
		lbl.setFont(f);
		lbl.setBackground(this.getBackground().darker());
		lbl.setForeground(Color.white);
		lbl.setHorizontalTextPosition(SwingConstants.LEFT);
		lbl.setOpaque(true);
		return lbl;
	}
	private final void setupToolbar() {
		toolBar.setTextOnButtons(false);
		toolBar.buildToolBar(action);
		toolBar.addSeparator();
		// The order here must match MODE_FORWARD, MODE_RECORD and MODE_PLAY, because selection is
		// done by index.
		modeOption = new JComboBox(new String[] { MODE_FORWARD_TXT, MODE_RECORD_TXT, MODE_PLAY_TXT });
		modeOption.setSelectedIndex(MODE_FORWARD);
		modeOption.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Any item other than the forward or record text is treated as play mode.
				String m = (String) ((JComboBox) e.getSource()).getSelectedItem();
				if (m.equals(MODE_FORWARD_TXT))
					changeMode(MODE_FORWARD);
				else if (m.equals(MODE_RECORD_TXT))
					changeMode(MODE_RECORD);
				else
					changeMode(MODE_PLAY);
			}
		});
		toolBar.addComponent(modeOption);
	}
	/**
	 * 
	 * current console
	 */
	public final Console getConsole() {
		return console;
	}
	public final PacketStore getPacketStore() {
		return store;
	}
	public final PacketSettings getPacketSettings() {
		return packetSettings;
	}
	public final NetworkStatsPanel getStatsPanel() {
		return networkStats;
	}
	/**
	 * 
	 * change mode
	 */
	private final void changeMode(int mode) {
		// Selecting the current mode does nothing. This matters because line 327 fires this
		// listener again with currentMode, and this guard makes that call return at once.
		if (mode != currentMode) {
			if (isRunning) {
				int answer = JOptionPane.showConfirmDialog(this, "The current activity will be stopped.\n Do you wish to continue?", "Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
				if (answer != JOptionPane.YES_OPTION) {
					modeOption.setSelectedIndex(currentMode);
					return;
				}
				stopCurrentActivity();
			}

			// The switch runs on the mode being left, before currentMode is reassigned. That panel
			// saves its edits with updateData, and the other two reload with loadData.
			switch (currentMode) {
				case MODE_FORWARD :
					forwardSettings.updateData();
					recordSettings.loadData();
					playSettings.loadData();
					break;

				case MODE_RECORD :
					forwardSettings.loadData();
					recordSettings.updateData();
					playSettings.loadData();
					break;

				case MODE_PLAY :
					forwardSettings.loadData();
					recordSettings.loadData();
					playSettings.updateData();
					break;
			}
			currentMode = mode;
			doFrameState();
		}
	}
	/**
	 * 
	 * stop current activity
	 */
	public final void stopCurrentActivity() {
		((OnStop) action[IDSTOP]).stop();
	}
	/**
	 * 
	 * init handlers
	 */
	private final void initHandlers() {
	}
	/**
	 * File.listFiles returns null if baseDir is not a readable directory.
	 */
	private File[] getPacketStoreFiles() {
		return baseDir.listFiles(packetStoreFileFilter);
	}
	/**
	 * 
	 * handle window closing events
	 */
	protected void processWindowEvent(WindowEvent e) {
		// exit() calls System.exit, which does not return, so the superclass never sees
		// WINDOW_CLOSING.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			((OnExit) action[IDEXIT]).exit();
		}
		super.processWindowEvent(e);
	}
	public void workingEvent(ADCWorkingEvent evt) {
		statusBar.setText(0, evt.getMessage());
		// While work is in progress, the visible glass pane covers the frame.
		this.getGlassPane().setVisible(evt.isWorking());
	}
	/**
	 * An interrupt ends the sleep early and is not reported.
	 */
	public static final void sleepFor(long dur) {
		try {
			Thread.currentThread().sleep(dur);
		} catch (Exception e) {
		}
	}

	/**
	 * These IDs are positions in the action array below, and the ADCMenu entries are counted.
	 * Reordering the array changes which action each ID enables.
	 */
	final int IDOPEN = 1;
	final int IDSAVEAS = 2;
	final int IDCLEARSTORE = 3;
	final int IDEXIT = 4;
	final int IDPLAY = 6;
	final int IDPAUSE = 7;
	final int IDSTOP = 8;
	final int IDPACKET_SETTINGS = 9;
	final int IDEDIT = 10;

	/**
	 * Each ADCMenu is followed by the actions that belong to it. Index positions must stay in step
	 * with the ID constants.
	 */
	ADCAction[] action = { new ADCMenu("File"), new OnOpen(), new OnSaveAs(), new OnClearStore(), new OnExit(), 

	new ADCMenu("Recorder"), new OnPlay(), new OnPause(), new OnStop(),

	new ADCMenu("Packet Contents"), new OnPacketSettings()
	 ,
	new ADCMenu("Help"), new OnAbout() };

	class OnPlay extends ADCAction {
		OnPlay() {
			super(new Data("Start recorder...", RecorderApp.getImage("play.gif"), true, "Start", "Start reading and dispatching packets.", true));
		}
		public void actionPerformed(ActionEvent e) {

			// Any earlier activity is stopped before a new one is created for the current mode.
			if (activity != null) {
				activity.stopActivity(); // stop it at it's current path
			}
			try {
				// isRunning is set only after the activity constructor returns without throwing.
				// On failure the exception is shown and the button states are refreshed.
				switch (currentMode) {
					case MODE_FORWARD :
						activity = new ForwardActivity(RecorderFrame.this);
						isRunning = true;
						break;

					case MODE_RECORD :
						activity = new RecordActivity(RecorderFrame.this);
						isRunning = true;
						break;
					case MODE_PLAY :
						activity = new PlayActivity(RecorderFrame.this);
						isRunning = true;
						break;
				}
			} catch (Exception ex) {
				ADCApp.showException(RecorderFrame.this, ex);
			}
			doFrameState();
		}
	}

	class OnExit extends ADCAction {
		OnExit() {
			super(new Data("Exit", null, false, "Exit", "Exit program", true));
		}
		public void actionPerformed(ActionEvent e) {
			exit();
		}
		public void exit() {
			System.exit(0);
		}
	}

	class OnOpen extends ADCAction {
		OnOpen() {
			super(new Data("Open..", null, false, "Open", "Open Packet Store", true));
		}
		public void actionPerformed(ActionEvent e) {

			if (fileDialog == null) {
				fileDialog = new OpenPacketStoreDialog(ADCApp.findParentFrame(RecorderFrame.this));
			}
			// The same array shown in the dialog is indexed by the selection, so the dialog index
			// maps straight to a file.
			File[] files = getPacketStoreFiles();
			fileDialog.setVisible(files);
			// The selection is applied only when the dialog reports button 1.
			if (fileDialog.getButton() == ADCDialog.OK) {
				packetFile = files[fileDialog.getSelectedIndex()].getName();
				txtPacketFile.setText(packetFile);
				try {
					// The name and text field are already updated when opening fails, and the
					// failure goes only to the console.
					store.openStoreFile(packetFile);
				} catch (Exception ex) {
					console.println("Exception opening " + packetFile + " : " + ex.getMessage());
				}
			}
		}
	}

	class OnSaveAs extends ADCAction {
		OnSaveAs() {
			super(new Data("Save As..", null, false, "Save", "Save the Packet Store", true));
		}
		public void actionPerformed(ActionEvent e) {

			if (filenameDialog == null) {
				filenameDialog = new NewPacketStoreDialog(ADCApp.findParentFrame(RecorderFrame.this));
			}
			filenameDialog.setVisible(true);
			if (filenameDialog.getButton() == ADCDialog.OK) {
				String filename = filenameDialog.getPacketFilename();
				// The suffix is added so the file matches PacketStoreFileFilter later. For
				// example, "flows" becomes "flows.store", and "x.STORE" becomes "x.STORE.store".
				if (filename.endsWith(".store")) {
					packetFile = filename;
				} else {
					packetFile = filename + ".store";
				}
				txtPacketFile.setText(packetFile);
				// Only the target file name changes here. Nothing is written by this action.
				store.setStoreFilename(packetFile);
			}
		}
	}

	class OnClearStore extends ADCAction {
		OnClearStore() {
			super(new Data("Clear Packet Store", null, false, "Clear Packet Store", "Clear the Packet Store", true));
		}
		public void actionPerformed(ActionEvent e) {
			store.clearStore();
		}
	}

	class OnStop extends ADCAction {
		OnStop() {
			super(new Data("Stop recorder...", RecorderApp.getImage("stop.gif"), true, "Stop", "Stop reading and dispatching packets.", true));
		}

		public void actionPerformed(ActionEvent e) {
			stop();
		}
		/**
		 * Safe to call when idle because a null activity is skipped. changeMode relies on this.
		 */
		public void stop() {
			isRunning = false;
			isPaused = false;
			if (activity != null) {
				activity.stopActivity();
				activity = null;
			}
			doFrameState();
		}
	}

	class OnPause extends ADCAction {
		OnPause() {
			super(new Data("Pause recorder...", RecorderApp.getImage("pause.gif"), true, "Pause", "Temporarily suspend packet reading.", true));
		}

		public void actionPerformed(ActionEvent e) {
			// Toggles the flag, holds or resumes the activity and refreshes the buttons. Stop stays
			// disabled until the recorder is unpaused.
			isPaused = !isPaused;
			if (activity != null) {
				activity.pauseActivity(isPaused);
			}
			doFrameState();
		}

	}
	class OnPacketSettings extends ADCAction {
		OnPacketSettings() {
			super(new Data("Packet Settings...", null, false, "Set outgoing packet parameters", "Set outgoing packet parameters", true));
		}

		public void actionPerformed(ActionEvent e) {
			settingsPanel.setVisible(true);
		}

	}
	class OnAbout extends ADCAction {
		OnAbout() {
			super(new Data("About...", null, false, "About.", "Show about information", true));
		}
		public void actionPerformed(ActionEvent e) {
			ADCAboutDialog ab = new ADCAboutDialog(null, new IPVersionInfo("FlowRecorder"), null);
			ab.setVisible(true);
		}
	}

}
