/*
 * Gives access to the application's status bar through one shared instance from getInstance, which
 * owns a StatusPanel and forwards text, colour and progress calls to it. MESSAGE and ERROR are
 * separate Status objects used only as type tags. They are built without a panel.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Color;

import javax.swing.JPanel;

public class Status
{
    public static Status MESSAGE = new Status(0);
    public static Status ERROR = new Status(1);

    private static Status singleton;

    private int statusType;
    private StatusPanel statusPanel;

    private Status()
    {
        statusPanel = new StatusPanel();
    }


    private Status(int type)
    {
    	statusType = type;
    }


    /**
     * Synchronized so that concurrent first calls create only one instance and one panel.
     */
    public static synchronized Status getInstance()
    {
        if (singleton == null)
        {
            singleton = new Status();
        }
        return singleton;
    }


    public JPanel getPanel()
    {
        return statusPanel;
    }


    public void reset()
    {
    	setStatusBarText(MESSAGE, TranslatorHelper.getMessage("reportdesigner_msg_ready"));
    }


    /**
     * Status does not override equals, so this compares by identity: MESSAGE shows black text, and
     * any other tag, ERROR included, shows red.
     */
    public void setStatusBarText(Status statusType, String statusMsg)
    {
        if (statusType.equals(Status.MESSAGE))
        {
        	statusPanel.statusLabel.setForeground(Color.black);
            statusPanel.statusLabel.setText(statusMsg);
        }
        else
        {
        	statusPanel.statusLabel.setForeground(Color.red);
            statusPanel.statusLabel.setText(statusMsg);
        }
    }


    public String getStatusBarText()
    {
    	return statusPanel.statusLabel.getText();
    }

    public void setStatusBusy(boolean isBusy)
    {
        if (isBusy)
        {
        	statusPanel.startProgressBar();
        }
        else
        {
        	statusPanel.stopProgressBar();
        }
    }
    
    /**
     * Pausing stops the animation but keeps the current value; resuming continues from it.
     */
    public void setStatusPaused(boolean isPaused)
    {
    	if(isPaused)
    	{
    		statusPanel.pauseProgressBar();
    	}
    	else
    	{
    		statusPanel.unPauseProgressBar();
    	}
    	
    }
}
