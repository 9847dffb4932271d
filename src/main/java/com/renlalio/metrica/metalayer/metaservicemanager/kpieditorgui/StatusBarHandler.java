package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * <font color='green'>
 * Requested design for the KPI Editor requires that the status bar change message.
 * </font>
 */
public final class StatusBarHandler
{
    // The statusBar being used.
    private StatusBarPanel _statusBarPanel = null;

    // The type of status handler.
    private int _statusType = 0;

    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/StatusBarHandler.java mleditor_r4.79.0.3:cset.033074:15:14 11/18/03 @(#)";

    // The message types that can be passed when setting the status bar text.
    public static final StatusBarHandler READY_MESSAGE = new StatusBarHandler(0);
    /**
     * The class does not override equals, so READY_MESSAGE and BUSY_MESSAGE are told apart by
     * identity even though both are built with status type 0.
     */
    public static final StatusBarHandler BUSY_MESSAGE = new StatusBarHandler(0);
    /**
     * Any type other than READY_MESSAGE or BUSY_MESSAGE is shown in red.
     */
    public static final StatusBarHandler ERROR = new StatusBarHandler(1);

    // The single instance of StatusBarHandler.
    private static StatusBarHandler _singleton = null;

    // The last type of message assigned a StatusBarHandler.
    private StatusBarHandler lastType = null;


    // Constructor so that a statusHandler can be associated with a statusBar.
    private StatusBarHandler()
    {
        // Only the singleton gets a panel; the message-type constants leave it null, so they must
        // only be passed as arguments and never used to call the setters.
        _statusBarPanel = new StatusBarPanel();
    }

    /*
    *
    * Constructor for use with creating instances of static final classes.
    * I.e. not for users of this class, but for the users of the class to
    * define the message types.
    * @param int - the status type of the instance.
    */
    private StatusBarHandler(int statusType)
    {
        _statusType = statusType;
    }

    /*
    *
    * Sets the status bar text, coloured according to the message type.
    */
    public final void setStatusBarText(final StatusBarHandler type, final String text)
    {
        // type must not be null.
        if (type.equals(READY_MESSAGE))
        {
            //if the last message given was a READY message then don't set a different READY message
            if (lastType == null || !lastType.equals(READY_MESSAGE))
            {
                _statusBarPanel.getStatusLabel().setForeground(Color.black);
                _statusBarPanel.getStatusLabel().setText(text);
            }
        }
        else if (type.equals(BUSY_MESSAGE))
        {
            _statusBarPanel.getStatusLabel().setForeground(Color.black);
            _statusBarPanel.getStatusLabel().setText(text);
        }
        else
        {
            _statusBarPanel.getStatusLabel().setForeground(Color.red);
            _statusBarPanel.getStatusLabel().setText(text);
        }

        // Recorded even when a repeated READY message was ignored.
        lastType = type;
    }

    /**
    * Starts or stops the progress bar.
    */
    public final void setStatusBusy(final boolean busy)
    {
        if (busy)
        {
            _statusBarPanel.startProgressBar();
        }
        else
        {
            _statusBarPanel.stopProgressBar();
        }
    }

    /*
    *
    * Pauses or resumes the progress bar.
    */
    public final void setStatusPaused(final boolean paused)
    {
        if (paused)
        {
            _statusBarPanel.pauseProgressBar();
        }
        else
        {
            _statusBarPanel.unPauseProgressBar();
        }
    }

    /*
    * Return Panel used by StatusBarHandler.
    */
    public final JPanel getPanel()
    {
        return _statusBarPanel;
    }

    /**
    * Return the text used for the StatusBarHandler label.
    */
    public final String getStatusBarText()
    {
        return _statusBarPanel.getStatusLabel().getText();
    }

    /**
    * Place the statusBar back into an unhandled state.
    */
    public final void reset()
    {
        // Clear the StatusBar.
        setStatusBarText(StatusBarHandler.READY_MESSAGE, KPIEditorGUIConstants.STATUS_BAR_READY);
    }

    /**
     * Get the single instance of the class.
     * @return The single instance of the class.
     */
    public static synchronized StatusBarHandler getInstance()
    {
        // getInstance is synchronized, so concurrent first calls still create only one instance
        // and one panel.
        if (null == _singleton)
        {
            _singleton = new StatusBarHandler();
        }

        return _singleton;
    }

}
