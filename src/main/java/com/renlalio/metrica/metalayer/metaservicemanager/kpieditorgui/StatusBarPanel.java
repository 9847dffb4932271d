package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import java.awt.Color;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import layout.TableLayout;

/**
 * KPI Designer GUI status bar panel
 */
final class StatusBarPanel extends JPanel {
    // Label that displays the current user name
    private final JLabel _applicationLabel = new JLabel();
    private Border _border1;
    private Border _border2;
    private Border _border3;
    private Border _border4;
    // The progress bar
    final JProgressBar _progressBar = new JProgressBar(0, 10);
    // Progress bar panel
    private final JPanel _progressPanel = new JPanel();
    // Status bar panel label
    private final JLabel _statusLabel = new JLabel();
    // The progress bar thread
    volatile Thread _progressThread;
    // Set if and only if the progress bar is/was running when
    // pauseProgressBar() is called.
    private boolean _isPaused = false;

    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/StatusBarPanel.java mleditor_r4.79.0.3:cset.037612:19:19 11/03/04 @(#)";

    // ====================================================================
    // Constructor and initialisation
    // ====================================================================

    /**
     * Constructor StatusBarPanel
     */
    public StatusBarPanel() {
        // Failures in jbInit are reported through ExceptionHandler and not rethrown, so the panel
        // is still constructed, possibly only partly laid out.
        try {
            jbInit();
        } catch (Exception e) {
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_INITIALISING_STATUS_BAR_PANEL);
        } // End try..catch
    } // End StatusBarPanel()

    // ====================================================================
    // Public methods
    // ====================================================================

    /**
     * Returns the JLabel that shows the status
     *
     * @return  JLabel that shows the status
     */
    public final JLabel getStatusLabel() {
        return _statusLabel;
    } // End getStatusLabel()

    /**
     * Starts the progress bar running
     */
    public final synchronized void startProgressBar() {
        runProgressBar(true);
    } // End startProgressBar()

    /**
     * Stops the progress bar running
     */
    public final synchronized void stopProgressBar() {
        // Clearing the field is the stop signal: the running thread sees it is no longer
        // _progressThread at its next loop check and exits.
        _progressThread = null;
        _isPaused = false;
        _progressBar.setValue(0);
    } // End stopProgressBar()

    /**
     * Stops the progress bar running, but does not reset it to zero.  The
     * bar will resume running from this point when unPauseProgressBar() is
     * called.
     */
    public final synchronized void pauseProgressBar() {
        // The pause is only recorded if a bar is running, so unPauseProgressBar() after a stop, or
        // with nothing running, does nothing.
        if (_progressThread != null) {
            _isPaused = true;
            _progressThread = null;
        } // End if
    } // End pauseProgressBar()

    /**
     * Restarts the progress bar after a call to pauseProgressBar().  If
     * pauseProgressBar() has not been called, this call has no effect.
     */
    public final void unPauseProgressBar() {
        if (_isPaused) {
            // Resumes without resetting, so the bar carries on from the value it had when paused.
            runProgressBar(false);
        } // End if
        // Cleared on every call, so a second unPauseProgressBar() does nothing.
        _isPaused = false;
    } // End unPauseProgressBar()

    // ====================================================================
    // Private methods
    // ====================================================================

    /**
     * Initialises the GUI components
     *
     * @exception Exception Thrown if initialisation fails
     */
    private void jbInit() throws Exception {
        // Create the borders
        _border1 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(134, 134, 134),new Color(93, 93, 93)), BorderFactory.createEmptyBorder(0, 0, 2, 0));
        _border2 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,SystemColor.control,SystemColor.control,new Color(99, 99, 99),new Color(142, 142, 142)), BorderFactory.createEmptyBorder(3, 0, 0, 0));
        _border3 = BorderFactory.createEmptyBorder(3, 0, 0, 0);
        _border4 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(142, 142, 142),new Color(99, 99, 99)), BorderFactory.createEmptyBorder(3, 4, 3, 4));

        // Set the table layout
        double[][] size = new double[][] {            // Columns                         // Rows
        	    { -1.0, 0.25, 0.25 },                     { 0.0, 20.0, 0.0 }          };
        // Columns: the status label fills the remaining width, and the progress panel and user
        // label take a quarter each. Rows: only the middle row has height, 20 pixels.
        setLayout(new TableLayout(size));

        // Reset the status label
        _statusLabel.setBackground(SystemColor.control);
        _statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        add(_statusLabel, "0,1,0,1");

	// Progress bar panel
        double[][] size1 = new double[][] {           // Columns                         // Rows
        	    { 2.0, -1.0, 2.0 },                       { 0.0, -1.0, 0.0 }          };
        // Puts a 2-pixel gap on the left and right of the bar inside its bordered panel.
        TableLayout layout = new TableLayout(size1);
        _progressPanel.setBorder(_border4);
        add(_progressPanel, "1,1,1,1");
        _progressPanel.setLayout(layout);

        // Progress bar
        _progressBar.setBorder(null);
        _progressBar.setBorderPainted(false);
        _progressPanel.add(_progressBar, "1,1,1,1");

        // Reset the application label
        _applicationLabel.setBackground(SystemColor.control);
        _applicationLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        add(_applicationLabel, "2,1,2,1");
        _applicationLabel.setToolTipText("");
        // This label shows the user name. A failure fetching it ends jbInit and is reported by the
        // constructor's catch.
        String userName = KPIEditorAccessWrapper.getUserData().getUserName();
        _applicationLabel.setText(userName);
        setBorder(_border3);
    } // End jbInit()

    /**
     * Runs the progress bar
     *
     * @param resetValue    If set, the value of the progress bar should be reset
     *                      to zero.  If unset, it should be left at the current
     *                      value.
     */
    private void runProgressBar(boolean resetValue) {
        // Only one progress thread runs at a time. Starting while one is running neither resets
        // the value nor starts a second thread.
        if (_progressThread == null) {
            if (resetValue) {
                _progressBar.setValue(0);
            } // End if
            _progressThread = new Thread() {
                public void run() {
                    Thread thread = Thread.currentThread();
                    // The loop ends as soon as stop or pause replaces or clears _progressThread.
                    // Interrupts are only logged, so they do not stop it.
                    while (thread == _progressThread) {
                        // Cycles through 0..10, the bar's range, and wraps: 10 + 1 = 11, 11 % 11 =
                        // 0. At one step per 200 ms a full cycle takes about 2.2 s.
                        _progressBar.setValue((_progressBar.getValue() + 1) % 11);
                        try {
                            sleep(200);
                        } catch (InterruptedException e) {
                            KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION,e);
                        } // End try..catch
                    }
                }
            };
            _progressThread.start();
        } // End if
    } // End runProgressBar()
} // End StatusBarPanel
