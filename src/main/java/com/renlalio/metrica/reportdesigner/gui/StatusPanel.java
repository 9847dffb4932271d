/*
 * Builds a fixed-height status bar from a message label, a bordered progress bar and a label
 * showing the user name from AccessProxyFactory. A background thread animates the bar, stepping
 * the value for as long as the progressThread field still refers to that thread. Stopping, pausing
 * or restarting therefore works by nulling or replacing the field rather than by interrupting the
 * thread. The isPaused flag lets unPauseProgressBar resume from the current value, while
 * startProgressBar always starts from zero.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.borland.jbcl.layout.BoxLayout2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class StatusPanel extends JPanel
{
    JLabel applicationLabel = new JLabel();
    Border border1;
    Border border2;
    Border border3;
    Border border4;
    BorderLayout borderLayout1 = new BorderLayout();
    BoxLayout2 boxLayout21 = new BoxLayout2();
    /**
     * Range 0 to 10, matching the modulo 11 step in runProgressBar.
     */
    JProgressBar progressBar = new JProgressBar(0, 10);
    JPanel progressPanel = new JPanel();
    JLabel statusLabel = new JLabel();
    /**
     * The one thread allowed to animate; any other animation thread ends at its next loop check.
     */
    Thread progressThread;
    private boolean isPaused=false;

    public StatusPanel()
    {
        // Setup exceptions are printed and not rethrown.
        try
        {
            jbInit();
            myInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void startProgressBar()
    {
        runProgressBar(true);
    }

    /**
     * Nulling the field ends the loop after its current sleep; the value is reset to 0 at once.
     */
    public void stopProgressBar()
    {
        progressThread = null;
        progressBar.setValue(0);
    }

    /**
     * Only a running bar can be paused; the value stays where it is.
     */
    public void pauseProgressBar()
    {
        if (progressThread != null)
        {
        	isPaused=true;
        	progressThread=null;
        }
    }
    
    /**
     * Restarts without clearing only after a pause; the flag is cleared in every case.
     */
    public void unPauseProgressBar()
    {
    	if(isPaused)
    	{
    		runProgressBar(false);
    	}
    	isPaused=false;
    }
    
    /**
     * Starting while a thread already runs replaces the field, so the old loop sees it is no
     * longer current and exits.
     */
    private void runProgressBar(boolean clear)
    {
    	if(clear)
    		progressBar.setValue(0);
        progressThread = new Thread()
        {
            public void run()
            {
                Thread myThread = Thread.currentThread();

                while (myThread == progressThread)
                {
                    // Steps through 0 to 10 and wraps, e.g. 10 becomes (10 + 1) % 11 = 0, one step
                    // every 200 ms.
                    progressBar.setValue((progressBar.getValue() + 1) % 11);
                    try
                    {
                        sleep(200);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        };
        progressThread.start();    	
    }

    void jbInit()throws Exception
    {
        border1 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(134, 134, 134),new Color(93, 93, 93)),BorderFactory.createEmptyBorder(0, 0, 2, 0));
        border2 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,SystemColor.control,SystemColor.control,new Color(99, 99, 99),new Color(142, 142, 142)),BorderFactory.createEmptyBorder(3, 0, 0, 0));
        border3 = BorderFactory.createEmptyBorder(3, 0, 0, 0);
        border4 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(142, 142, 142),new Color(99, 99, 99)),BorderFactory.createEmptyBorder(3, 4, 3, 4));
        this.setLayout(boxLayout21);
        statusLabel.setBackground(SystemColor.control);
        statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        statusLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE,25));
        statusLabel.setMinimumSize(new Dimension(1,25));
        statusLabel.setPreferredSize(new Dimension(250,25));
        
		applicationLabel.setBackground(SystemColor.control);
		applicationLabel.setBorder(BorderFactory.createLoweredBevelBorder());
        applicationLabel.setMaximumSize(new Dimension(227,25));
        applicationLabel.setMinimumSize(new Dimension(1,25));
        applicationLabel.setPreferredSize(new Dimension(170,25));
        applicationLabel.setToolTipText("");
        applicationLabel.setText(AccessProxyFactory.getInstance().getUserName());
        progressPanel.setBorder(border4);
        progressPanel.setMaximumSize(new Dimension(195,25));
        progressPanel.setMinimumSize(new Dimension(1,25));
        progressPanel.setPreferredSize(new Dimension(195,25));
        progressPanel.setLayout(borderLayout1);
        progressBar.setBorder(null);
        progressBar.setBorderPainted(false);
        progressPanel.add(progressBar, BorderLayout.CENTER);
        this.setBorder(border3);
        // Each part caps its height at 25, so the bar stays one row high however the parent lays
        // it out.
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE,25));
        this.setMinimumSize(new Dimension(1,25));
        this.setPreferredSize(new Dimension(699,25));
        this.add(statusLabel, null);
        this.add(progressPanel, null);
        this.add(applicationLabel,null);
    }

    private void myInit()
    {
    }
}
