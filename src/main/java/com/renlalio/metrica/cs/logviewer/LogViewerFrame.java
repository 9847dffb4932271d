/*
 * Builds the log viewer's main window and drives the polling of log messages into it. The menu and
 * tool bar are built from one ordered action array, above a message table, a read-only detail text
 * area and a two-field status bar. An inner loader loops over asking the log access object for the
 * next or previous block of messages and hands each block to the shared table model. The loader
 * and the Rewind, Pause and Forward actions coordinate through flags on the frame and a
 * non-blocking try-lock in the loader, so a click takes effect only if it can claim that lock. The
 * constructor must finish before startPolling, because init creates the loader last, and both exit
 * paths confirm with the user, stop the loader and wait for it, then log out.
 */
package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logaccess.LogMessage;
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

/**
 * Main GUI for Log Viewer application
 */

public class LogViewerFrame extends ViewerMainFrame {
    /**
     * Set true while a dialog raised through notifyDlgOnScreen is showing; while polling is not
     * paused, the loader shows the paused look and holds off reloading for as long as it stays
     * true.
     */
    private boolean _dialogIsVisible = false;
    /**
     * Set in the constructor before init runs; it is still null while the field initialisers build
     * the actions.
     */
    private LogAccessInterface _logAccess = null;
    private LogViewerTableModel _tableModel = null;
    private LogViewerRowClickListener _rowClickListener = null;
    /**
     * Created at the end of init, so it is null until construction completes.
     */
    private LogMessageLoader _loader = null;  // loads messages and updates the table
    /**
     * Block request flags read by the loader on its next pass; each writer sets at most one of the
     * two, and the loader clears both after every load.
     */
    private boolean _nextBlock = false;
    /**
     * Starts true, so the loader's first pass takes the previous-block branch.
     */
    private boolean _previousBlock = true;
    /**
     * While true, the loader stays in its wait loop until Forward or Rewind sets a request flag or
     * stop is signalled.
     */
    private boolean _pauseOn = false;

    /**
     * Positions of the three buttons among the tool bar's components; init casts whatever sits
     * there to JButton, so these must follow how toolBar.addActions lays out _action.
     */
    private int REWIND_INDEX_IN_TOOLBAR = 1;
    private int PAUSE_INDEX_IN_TOOLBAR = 2;
    private int FORWARD_INDEX_IN_TOOLBAR = 3;

    // this value needs to change when the index of the menu changes
    private int REWIND_INDEX_IN_ACTION_ARRAY = 7;
    /**
     * Counting the array below from 0: 0 File, 1 OnExit, 2 Option, 3 Filter, 4 to 6 the three
     * filter actions, 7 OnRewind, 8 OnPause, 9 OnForward, so inserting an entry before these
     * shifts all of them.
     */
    private int PAUSE_INDEX_IN_ACTION_ARRAY = 8;
    private int FORWARD_INDEX_IN_ACTION_ARRAY = 9;
    private int OPTION_MENU_IN_ACTION_ARRAY = 2;

    /**
     * Filled in init from the tool bar; the loader and the action classes swap their borders and
     * icons to show which operation is running.
     */
    private JButton _rewindButton = null;
    private JButton _pauseButton = null;
    private JButton _forwardButton = null;

    /**
     * setup the structure holding actions for the menu and tool bar.  These have to be in order and
     * subMenus have to come after the menus they refer to.
     */
    private ADCAction _action[] =
            {
                    new ADCMenu("File"),
                    new OnExit(this),

                    new ADCMenu("Option"),
                    new ADCSubMenu("Filter", 3),
                    new OnColumnVisibilityFilter(this),
                    new OnComponentNameFilter(this),
                    new OnSeverityFilter(this),
                    new OnRewind(this),
                    new OnPause(this),
                    new OnForward(this),

                    new ADCMenu("Help"),
                    new OnHelp(this),
                    new OnAbout(this),
            };

    /**
     * Public constructor initialises GUI
     *
     * @param logAccess - component responsible for controlling all interaction with log services
     */
    public LogViewerFrame(String appName, LogAccessInterface logAccess) throws Exception {
        // Field initialisers, including every action in _action, run after this call and before
        // the try below, so an exception from an action constructor escapes without being logged
        // here.
        super(appName);
        try {
            _logAccess = logAccess;
            // The available columns define the model, and the model is given to the log access
            // object before init, so it and the JTable built in init share one model instance.
            Vector availCols = _logAccess.getAvailableColumnNames();
            _tableModel = new LogViewerTableModel(availCols);
            _logAccess.setTableModel(_tableModel);
            init();
        } catch (Exception e) {
            // Logs and rethrows the original exception, so the caller still sees the failure.
            LogViewerUtils.getLogger().
                    log(Log.ERROR, "logviewer_errorMsg", new String[]{"Could not initialise main frame"});
            throw e;
        }
    }

    /**
     * Runs the loader that retrieves log messages and updates the table
     */

    public void startPolling() {
        // Calls run() directly instead of starting a thread, so this call keeps the calling thread
        // in the polling loop until closeDown signals stop.
        _loader.run();
    }

    /**
     * Called by dialogs when they disappear off the screen
     */
    public void notifyDlgDisappear() {
        LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_operationStart", new String[]{"notifyDlgDisappear()"});
        // Clearing the flag lets an unpaused loader leave its dialog wait loop within one 3 s
        // sleep and go on to load the next block.
        _dialogIsVisible = false;
    }

    /**
     * Called by dialogs when they appear on a screen with focus
     */
    public void notifyDlgOnScreen() {
        LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_operationStart", new String[]{"notifyDlgOnScreen()"});
        // Setting the flag makes an unpaused loader show the paused look and stop loading until
        // notifyDlgDisappear clears it.
        _dialogIsVisible = true;
    }

    /**
     * Called on System exit
     */
    protected void closeDown() {

        // Only signals; the loader notices at the top of its loop or in its pause wait loop, so it
        // may first finish a sleep of up to 3 s or a block load.
        _loader.stop();
        // wait for the loader to exit
        while (!_loader.loaderIsIdle()) {
            try {
                Thread.currentThread().sleep(1000);
            } catch (Exception e) {
            }
            ;
        }
    }

    /**
     * over ride method so that we can do our own thing when the window is closed
     *
     * @param e
     */
    protected void processWindowEvent(WindowEvent e) {
        // For a close request, a declined confirmation returns before super.processWindowEvent, so
        // the close event is dropped and the window stays open.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            if (!confirmExit()) {
                return;
            }

            LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_stopped", new String[]{LogViewerApp.getApp().getAppName()});
            // Stopping and waiting for the loader before logout means the loader makes no further
            // log access calls once the session is ended.
            closeDown();

            _logAccess.logout();

            LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_exit", new String[]{LogViewerApp.getApp().getAppName()});
        }
        // Other events, and confirmed closes after cleanup, go on to the inherited handling.
        super.processWindowEvent(e);
    }

    /**
     * Sets disabled icons for options that can be selected from tool bar or menu options
     *
     * @throws Exception
     */
    private void setDisabledIcons() throws Exception {
        // Swing shows these disabled icons whenever the matching buttons or menu items are
        // disabled.
        ImageIcon rewindIcon =
                LogViewerImageStore.getInstance().getCommonImage("rewindDisabled.gif");
        ImageIcon pauseIcon =
                LogViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif");
        ImageIcon forwardIcon =
                LogViewerImageStore.getInstance().getCommonImage("forwardDisabled.gif");
        _rewindButton.setDisabledIcon(rewindIcon);
        _pauseButton.setDisabledIcon(pauseIcon);
        _forwardButton.setDisabledIcon(forwardIcon);

        //set menu item disabled icon
        JMenu optionMenu = menuBar.getMenu("Option");
        // Menu items are found by their text, which must match the names passed to Data in
        // OnRewind, OnPause and OnForward.
        menuBar.getMenuItem(optionMenu, "Load Previous Message Block").setDisabledIcon(rewindIcon);
        menuBar.getMenuItem(optionMenu, "Pause/Resume Polling Log Messages").setDisabledIcon(pauseIcon);
        menuBar.getMenuItem(optionMenu, "Load Next Message Block").setDisabledIcon(forwardIcon);
    }

    /**
     * Confirm exit
     *
     * @return Yes/No based on user's choice
     */
    private boolean confirmExit() {
        // Brackets the modal dialog with the notify calls, so a running loader holds off reloading
        // while the dialog is up.
        notifyDlgOnScreen();
        int exit = JOptionPane.showConfirmDialog(LogViewerApp.getFrame(),
                _logAccess.getlocaleString("logviewer_confirmExit"),
                _logAccess.getlocaleString("logviewer_confirmExitStr"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        notifyDlgDisappear();
        // Only an explicit No cancels; closing the dialog returns CLOSED_OPTION (-1), which is not
        // NO_OPTION (1), so it counts as Yes.
        if (exit == JOptionPane.NO_OPTION) {
            return false;
        }
        return true;
    }

    /**
     * Individual sub-methods creates frame GUI and arranges components
     *
     * @throws Exception
     */
    private void init() throws Exception {
        setIconImage(LogViewerImageStore.getInstance().getImage("logviewer.gif").getImage());
        setSize(new Dimension(800, 600));

        // Both bars are built from the same action array, so a menu click and a tool bar click run
        // the same action object.
        menuBar.addActions(_action);
        toolBar.addActions(_action);

        // Field 0 carries load progress and message counts, field 1 the pause state, as the loader
        // writes them.
        statusBar.addTextField(256, true);
        statusBar.addTextField(15, true);
        statusBar.setText(0, "Northwind Labs");

        // Must come after toolBar.addActions; a component at these positions that is not a JButton
        // throws ClassCastException.
        _rewindButton = (JButton) toolBar.getComponentByIndex(REWIND_INDEX_IN_TOOLBAR);
        _pauseButton = (JButton) toolBar.getComponentByIndex(PAUSE_INDEX_IN_TOOLBAR);
        _forwardButton = (JButton) toolBar.getComponentByIndex(FORWARD_INDEX_IN_TOOLBAR);
        // Needs the three buttons assigned above, or it fails with a NullPointerException.
        setDisabledIcons();

        //Start to create LogViewer GUI components
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        Seperator topSeperator = new Seperator(this);
        mainPanel.add(topSeperator, new GridBagConstraints2
                (0, 0, 2, 1, 100, 0.01, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

        JTable logTable = new JTable(_tableModel);
        // At most one row is selected at a time, so each selection change concerns a single
        // message row.
        logTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane scrollPane = new JScrollPane(logTable);

        JPanel workPanel = new JPanel();
        workPanel.setLayout(new BorderLayout());
        workPanel.add(scrollPane, BorderLayout.CENTER);
        workPanel.setBorder(BorderFactory.createEtchedBorder());

        mainPanel.add(workPanel, new GridBagConstraints2
                (0, 1, 1, 1, 100, 100, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 1, 1));

        // log message text area (10 rows 2 columns)
        JTextArea textArea = new JTextArea(10, 2);
        // Read only; the row click listener is given this area and the model below.
        textArea.setEditable(false);

        JScrollPane textPanel =
                new JScrollPane(textArea,
                        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel tPanel = new JPanel();
        tPanel.setLayout(new BorderLayout());
        tPanel.setBackground(Color.white);
        tPanel.setBorder(BorderFactory.createEtchedBorder());
        tPanel.add(textPanel, BorderLayout.CENTER);

        mainPanel.add(tPanel, new GridBagConstraints2
                (0, 2, 1, 1, 100, 100, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, new Insets(5, 10, 10, 10), 1, 1));

        // add listener to handle row clicks
        _rowClickListener = new LogViewerRowClickListener(textArea, _tableModel);
        // Table selection changes are routed to the listener, which holds the text area and the
        // shared table model.
        logTable.getSelectionModel().addListSelectionListener(_rowClickListener);

        addWorkArea(mainPanel);
        // init help URL
        String helpPage = LogViewerUtils.getProperty("com.renlalio.metrica.cs.logviewer.help",
                "logviewer_logViewerWindowHelpPage");
        // A missing property aborts init; the exception reaches the constructor's catch, where it
        // is logged and rethrown.
        if (helpPage == null) {
            throw new MetricaSystemException("Log Viewer help page is not available. URL is incomplete due to missing property");
        }

        // The page name is appended directly to the base URL, so any separator between them must
        // be part of one of the two strings.
        String url = new StringBuffer().append(LogViewerUtils.getBaseHelpURL()).
                append(helpPage).toString();
        ContextSensitiveHelp.set(this, url);

        // Created last, so startPolling and closeDown only work once init has completed.
        _loader = new LogMessageLoader();
    }

    /**
     * private inner class that loads messages
     */
    private class LogMessageLoader implements Runnable {

        /**
         * Claimed by the loader around each load and by the Rewind, Pause and Forward clicks, so
         * only one of them changes the request flags at a time; volatile so changes from other
         * threads are seen.
         */
        private volatile boolean lock = false;
        /**
         * Set by stop() from another thread and checked at the top of the loop and in the pause
         * wait loop.
         */
        private volatile boolean stopSignalReceived = false;
        /**
         * Written only once, as run() ends; closeDown waits for it.
         */
        private volatile boolean loaderStopped = false;

        /**
         * Non-blocking try-lock: if free, takes it and returns true; if taken, returns false,
         * because lock is then true and !lock is false. It never waits and is not reentrant, so a
         * holder that calls again gets false; synchronized makes the test and set atomic.
         */
        public synchronized boolean getLock() {
            if (!lock) {
                lock = true;
                return lock;
            }
            return !lock;
        }

        /**
         * Clears the flag whoever took it; the loader calls it after each load to hand the lock
         * back.
         */
        public synchronized void releaseLock() {
            lock = false;
        }

        public void stop() {
            stopSignalReceived = true;
        }

        public boolean loaderIsIdle() {
            // True only after run() has left its loop.
            return loaderStopped;
        }

        public void run() {
            // The first pass has _previousBlock set, so rewind is disabled and its button shown
            // pressed while that block loads; the lock taken here, result ignored, is handed back
            // at the end of the pass.
            statusBar.setText(1, "Pause Off");
            getLock();
            _action[REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(false);
            _rewindButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            // Each pass loads the requested block, updates the table, resets the buttons, releases
            // the lock, then waits while paused or a dialog is open, or schedules the next forward
            // load.
            while (!stopSignalReceived) {
                int countMsgs = 0;
                Vector result = null;
                long t1, t2;
                t1 = System.currentTimeMillis();

                LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_operationStart", new String[]{"Loading messages..."});

                // With neither request flag set, as after pausing, the vector stays empty and no
                // log access call is made.
                Vector vector = new Vector();
                if (_nextBlock) {
                    statusBar.setText(0, "Loading next messages...");
                    // get latest message currently in the table
                    LogMessage latestLogMsg = _tableModel.getLatestMessage();
                    vector = _logAccess.getNextMessageBlock(latestLogMsg);

                } else if (_previousBlock) {
                    statusBar.setText(0, "Loading previous messages...");
                    // get oldest message currently in the table
                    LogMessage oldestLogMsg = _tableModel.getOldestMessage();
                    vector = _logAccess.getPreviousMessageBlock(oldestLogMsg);
                }

                // no. of messages
                countMsgs = vector.size();
                //the vector may have a size of 0 which is alright
                // update table with new messages and clean table as necessary
                if (_nextBlock) {
                    _tableModel.updateLatestMessages(vector);
                } else {
                    // Also reached on a pass with no request, which hands the empty vector to
                    // updateOldestMessages.
                    _tableModel.updateOldestMessages(vector);
                }

                t2 = System.currentTimeMillis();

                // Logs the count and elapsed time, e.g. t1 = 1000 and t2 = 1250 with 40 messages
                // gives "40 messages loaded in 250 ms".
                LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_operationEnd",
                        new String[]{new StringBuffer().append(countMsgs).append(" messages loaded in ").
                                append(t2 - t1).append(" ms").toString()});

                statusBar.setText(0, new StringBuffer().append(countMsgs).append(" messages loaded").toString());
                // Clears the requests and re-enables Rewind and Forward, which the clicks
                // disabled, then releases the lock so the next click can claim it.
                _nextBlock = false;
                _previousBlock = false;
                _action[REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(true);
                _action[FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(true);
                _rewindButton.setBorder(null);
                _forwardButton.setBorder(null);
                releaseLock();
                try {
                    Thread.currentThread().sleep(3000); // wait before next poll
                    // while pause is 'on', set status bar message
                    while (_pauseOn && !_nextBlock && !_previousBlock && !stopSignalReceived) {
                        // Repeated every 500 ms until Forward or Rewind sets a request flag, pause
                        // is turned off, or stop is signalled.
                        statusBar.setText(0, new StringBuffer().append(countMsgs).append(" messages loaded").toString());
                        statusBar.setText(1, "Pause On");
                        Thread.currentThread().sleep(500);
                    }
                    // When paused and a block was requested, this branch is skipped and the outer
                    // loop loads that block at once.
                    if (!_pauseOn) { // pause is 'off' - reload blocks etc.
                        // With a dialog open, shows the paused look, "Pause On" and the disabled
                        // pause icon, and takes the lock so clicks cannot act meanwhile.
                        if (_dialogIsVisible) {
                            _action[REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(true);
                            _action[FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(true);
                            statusBar.setText(0, " ");
                            statusBar.setText(1, "Pause On");
                            getLock();
                            _pauseButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
                            _pauseButton.setIcon(LogViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"));
                            //show Pause menu item disabled again

                            JMenu optionMenu = menuBar.getMenu("Option");
                            menuBar.getMenuItem(optionMenu, "Pause/Resume Polling Log Messages").
                                    setIcon(LogViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"));
                        }
                        // Waits in 3 s steps; stop is not checked here, so stopping also waits for
                        // the dialog to close.
                        while (_dialogIsVisible) {
                            Thread.currentThread().sleep(3000); //wait
                        }

                        // Drops whatever lock is held, whether the one taken for the dialog or the
                        // one from the previous pass, so the getLock below can succeed unless a
                        // click claims it first.
                        releaseLock(); // need to re-load current block
                        statusBar.setText(0, "Loading next messages...");
                        statusBar.setText(1, "Pause Off");
                        // If claimed: restores the enabled pause icons, requests the next block
                        // and shows Forward pressed; this lock is released only at the end of the
                        // next pass, so clicks during the 1 s sleep and the load are ignored.
                        // Unpaused polling thus repeats about every 4 s (3000 ms + 1000 ms) plus
                        // load time. If not claimed, no request is set here, and the next pass
                        // uses whatever flags the claiming action left.
                        if (getLock()) {
                            _pauseButton.setBorder(null);
                            _pauseButton.setIcon(LogViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"));
                            JMenu optionMenu = menuBar.getMenu("Option");
                            // show Pause menu item enabled again
                            menuBar.getMenuItem(optionMenu, "Pause/Resume Polling Log Messages").
                                    setIcon(LogViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"));
                            _nextBlock = true;
                            _previousBlock = false;
                            _action[REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(true);
                            _action[FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(false);
                            _forwardButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
                            Thread.currentThread().sleep(1000);
                        }
                    }
                } catch (InterruptedException e) {
                }
            }
            //finished polling
            loaderStopped = true;
        }
    };

    //////////////////////Action Classes ///////////////////////////////////////////////

    /**
     * Advance to next block of messages in active table
     */
    private static class OnForward extends ADCAction {
        private final LogViewerFrame owner;

        public OnForward(LogViewerFrame frame) {
            super(
                    new Data
                            ("Load Next Message Block", LogViewerImageStore.getInstance().getCommonImage("forwardEnabled.gif"),
                                    true, "Next table", "", true));
            owner = frame;
        }

        public void actionPerformed(ActionEvent e) {
            // Acts only while paused and only if the lock is free; the lock stays claimed until
            // the loader finishes this load and releases it, so Rewind, Pause and Forward clicks
            // are ignored meanwhile.
            if (owner._pauseOn && owner._loader.getLock()) {
                LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_loaderLock", new String[]{"forward"});
                owner._nextBlock = true;
                owner._previousBlock = false;
                // Forward stays disabled until the loader re-enables it after the load.
                owner._action[owner.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(false);
                owner._forwardButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            }
        }
    }

    /**
     * Pauses or resumes polling for log messages
     */
    private static class OnPause extends ADCAction {
        private final LogViewerFrame owner;

        public OnPause(LogViewerFrame frame) {
            super(new Data
                    ("Pause/Resume Polling Log Messages", LogViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"),
                            true, "Pause current table", "", true));
            owner = frame;
        }

        public void actionPerformed(ActionEvent e) {
            // Both branches need the lock; a click while the loader holds it, during its 1 s
            // pre-load sleep and the load, does nothing.
            if (owner._loader.getLock()) {
                // Resuming requests the next block and releases the lock, so the loader leaves its
                // pause loop and its unpaused path loads new messages.
                if (owner._pauseOn) { // 'Restart polling'
                    LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_loaderLock", new String[]{"pauseOff"});
                    owner._pauseOn = false;
                    owner._nextBlock = true; // load current block
                    owner._previousBlock = false;
                    owner._loader.releaseLock();
                    // Forward is disabled while polling runs unpaused; the loader re-enables it
                    // after each load.
                    owner._action[owner.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(false);
                    owner._pauseButton.setBorder(null);
                    owner._pauseButton.setIcon(LogViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"));
                    JMenu optionMenu = owner.menuBar.getMenu("Option");
                    owner.menuBar.getMenuItem(optionMenu, "Pause/Resume Polling Log Messages").
                            setIcon(LogViewerImageStore.getInstance().getCommonImage("pauseEnabled.gif"));
                } else {  // 'Pause polling'
                    // Pausing releases the lock at once and clears both requests, so the loader's
                    // pause loop waits for Forward or Rewind; Forward is enabled so the user can
                    // step.
                    LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_loaderLock", new String[]{"pauseOn"});
                    owner._loader.releaseLock();
                    owner._pauseOn = true;
                    owner._nextBlock = false;
                    owner._previousBlock = false;
                    owner._action[owner.FORWARD_INDEX_IN_ACTION_ARRAY].setEnabled(true);
                    owner._pauseButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
                    owner._pauseButton.setIcon(LogViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"));
                    JMenu optionMenu = owner.menuBar.getMenu("Option");
                    owner.menuBar.getMenuItem(optionMenu, "Pause/Resume Polling Log Messages").
                            setIcon(LogViewerImageStore.getInstance().getCommonImage("pauseDisabled.gif"));
                }
                // Passes the new pause state to the log access object after either branch.
                owner._logAccess.setPauseFlag(owner._pauseOn);
            }
        }
    }

    /**
     * Retrieve previous block of messages from oldest message
     * while polling is paused
     */
    private static class OnRewind extends ADCAction {
        private final LogViewerFrame owner;

        public OnRewind(LogViewerFrame frame) {
            super(new Data
                    ("Load Previous Message Block", LogViewerImageStore.getInstance().getCommonImage("rewindEnabled.gif"),
                            true, "Previous table", "", true));
            owner = frame;
        }

        public void actionPerformed(ActionEvent e) {
            // Acts only while paused and with the lock free; the request makes the loader's next
            // pass fetch the block before the oldest message in the table.
            if (owner._pauseOn && owner._loader.getLock()) {
                LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_loaderLock", new String[]{"rewind"});
                owner._nextBlock = false;
                owner._previousBlock = true;
                // Rewind stays disabled and its button shown pressed until the loader finishes
                // that load.
                owner._action[owner.REWIND_INDEX_IN_ACTION_ARRAY].setEnabled(false);
                owner._rewindButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            }
        }
    }

    /**
     * Shows a version dialog built once when the action is created, with no parent window.
     */
    private static class OnAbout extends ADCAction {
        private ViewerAboutDialog _dlg;
        private final LogViewerFrame owner;

        public OnAbout(LogViewerFrame frame) {
            super(new Data
                    ("About", LogViewerImageStore.getInstance().getImage("logviewer.gif"), false,
                            "About", "Version Information", true));
            owner = frame;
            _dlg = null;
            _dlg = new ViewerAboutDialog(null, new VersionInfo("Log Viewer", "Log Viewer", "CS_r4.79.0.3"));
        }

        public void actionPerformed(ActionEvent e) {
            // Session and user checks run on every click before the dialog shows; their results
            // are not used here.
            owner._logAccess.isSessionValid();
            owner._logAccess.validateUser();
            _dlg.setVisible(true);
        }
    }

    /**
     * Opens the main help page, whose URL is fixed when the action array is built, so a missing
     * property makes construction of the frame fail.
     */
    private static class OnHelp extends ADCAction {
        private String _helpURL;
        private final LogViewerFrame owner;

        public OnHelp(LogViewerFrame frame) throws MetricaSystemException {
            super(new Data("Help Topics", LogViewerImageStore.getInstance().getCommonImage("help.gif"),
                    false, "Help Topics", "Help Topics", true)
            );

            owner = frame;
            _helpURL = null;

            String helpPage = LogViewerUtils.getProperty("com.renlalio.metrica.cs.logviewer.help",
                    "logviewer_mainHelpPage");
            if (helpPage == null) {
                throw new MetricaSystemException("Log Viewer help page is not available. URL is incomplete due to missing property");
            }

            _helpURL = new StringBuffer().append(LogViewerUtils.getBaseHelpURL()).
                    append(helpPage).toString();
        }

        public boolean isHelpAction() {
            return true;
        }

        public void actionPerformed(ActionEvent e) {
            // Any exception from the checks or the display is logged and kept from reaching the
            // event handler.
            try {
                owner._logAccess.isSessionValid();
                owner._logAccess.validateUser();

                HelpTopics.display(_helpURL);
            } catch (Exception excep) {
                LogViewerUtils.getLogger().log(Log.ERROR, excep, "logviewer_exception");
            }
        }
    }

    private static class OnExit extends ADCAction {
        private final LogViewerFrame owner;

        public OnExit(LogViewerFrame frame) {
            super(new Data
                    ("Exit", null, false, "Exit", "Exit Application", true));
            owner = frame;
        }

        /**
         * Same confirm, stop and logout sequence as closing the window, then System.exit(0) ends
         * the JVM; closeDown has to return first, which needs the loader to have left its loop.
         */
        public void actionPerformed(ActionEvent e) {
            if (!owner.confirmExit()) {
                return;
            }

            LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_stopped", new String[]{LogViewerApp.getApp().getAppName()});
            owner.closeDown();

            owner._logAccess.logout();

            LogViewerUtils.getLogger().log(Log.DEBUG, "logviewer_exit", new String[]{LogViewerApp.getApp().getAppName()});
            System.exit(0);
        }
    }

    /**
     * Selects which log messages based on severity to display from table
     */
    private static class OnSeverityFilter extends ADCAction {
        private SeverityFilterDialog _dlg;
        private String _helpURL;
        private final LogViewerFrame owner;

        /**
         * The dialog is built once from LogAccessInterface.getInstance() rather than the frame's
         * _logAccess, which is still null while the field initialisers run.
         */
        public OnSeverityFilter(LogViewerFrame frame) throws MetricaSystemException {
            super(new Data
                    ("Severity Filter", null, false, "Severity filter", "Set severity to be in table ", true));
            owner = frame;
            _dlg = null;
            _helpURL = null;
            try {
                _dlg = new SeverityFilterDialog(LogAccessInterface.getInstance());
            } catch (Exception e) {
                LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_exception");
                throw new MetricaSystemException("Error creating severity filter dialog");
            }
            String helpPage = LogViewerUtils.getProperty("com.renlalio.metrica.cs.logviewer.help",
                    "logviewer_severityFilterHelpPage");
            if (helpPage == null) {
                throw new MetricaSystemException("Severity filter dialog help page is not available. URL is incomplete due to missing property");
            }
            String helpURL = new StringBuffer().append(LogViewerUtils.getBaseHelpURL()).
                    append(helpPage).toString();
            // Ties the filter's help page to this dialog for context-sensitive help.
            ContextSensitiveHelp.set(_dlg, helpURL);
        }

        public void actionPerformed(ActionEvent e) {
            // Reuses the one dialog instance built in the constructor.
            _dlg.setVisible(true);
        }
    }

    /**
     * Selects which components log messages to display from table.
     */
    private static class OnComponentNameFilter extends ADCAction {
        private ComponentNameFilterDialog _dlg;
        private final LogViewerFrame owner;

        /**
         * Built the same way as the severity filter: one dialog from
         * LogAccessInterface.getInstance(), and a missing help property fails construction.
         */
        public OnComponentNameFilter(LogViewerFrame frame) throws MetricaSystemException {
            super(new Data
                    ("Component Name Filter", null, false, "Component name filter", "Set component whose log message to be in table ", true));
            owner = frame;
            _dlg = null;
            try {
                _dlg = new ComponentNameFilterDialog(LogAccessInterface.getInstance());
            } catch (Exception e) {
                LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_exception");
                throw new MetricaSystemException("Error creating component name filter dialog");
            }
            String helpPage = LogViewerUtils.getProperty("com.renlalio.metrica.cs.logviewer.help",
                    "logviewer_componentFilterHelpPage");
            if (helpPage == null) {
                throw new MetricaSystemException("Component name filter dialog help page is not available. URL is incomplete due to missing property");
            }
            String helpURL = new StringBuffer().append(LogViewerUtils.getBaseHelpURL()).
                    append(helpPage).toString();
            ContextSensitiveHelp.set(_dlg, helpURL);
        }

        public void actionPerformed(ActionEvent e) {
            // Reuses the one dialog instance built in the constructor.
            _dlg.setVisible(true);
        }
    }

    /**
     * Selects which table columns are visible
     */
    private static class OnColumnVisibilityFilter extends ADCAction {
        private ColumnVisibilityFilterDialog _dlg;
        private final LogViewerFrame owner;

        /**
         * Built the same way as the other filters; any failure here stops the frame from being
         * constructed.
         */
        public OnColumnVisibilityFilter(LogViewerFrame frame) throws MetricaSystemException {
            super(new Data("Column Visibility Filter", null, false, "Column visibility filter",
                    "Set table columns", true));
            owner = frame;
            _dlg = null;
            try {
                _dlg = new ColumnVisibilityFilterDialog(LogAccessInterface.getInstance());
            } catch (Exception e) {
                LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_exception");
                throw new MetricaSystemException("Error creating column visibility filter dialog");
            }
            String helpPage = LogViewerUtils.getProperty("com.renlalio.metrica.cs.logviewer.help",
                    "logviewer_columnFilterHelpPage");
            if (helpPage == null) {
                throw new MetricaSystemException("Column visibility filter dialog help page is not available. URL is incomplete due to missing property");
            }
            String helpURL = new StringBuffer().append(LogViewerUtils.getBaseHelpURL()).
                    append(helpPage).toString();
            ContextSensitiveHelp.set(_dlg, helpURL);
        }

        public void actionPerformed(ActionEvent e) {
            // Reuses the one dialog instance built in the constructor.
            _dlg.setVisible(true);
        }
    }

    /**
     * nice cheap 'n chirpy horizontal separator line
     */
    static class Seperator extends JComponent {
        private final LogViewerFrame owner;

        Seperator(LogViewerFrame frame) {
            owner = frame;
        }

        /**
         * Draws a two-pixel etched line across the full width: a darker shade of the background on
         * row 0 and a brighter one on row 1, e.g. both lines run from x = 0 to x = 600 when the
         * component is 600 pixels wide.
         */
        public void paint(Graphics g) {
            super.paint(g);
            Color c = getBackground();
            Dimension d = getSize();
            g.setColor(c.darker());
            g.drawLine(0, 0, d.width, 0);
            g.setColor(c.brighter());
            g.drawLine(0, 1, d.width, 1);
        }
    }
}
