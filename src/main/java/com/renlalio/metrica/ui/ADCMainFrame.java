/*
 * Main application window with a menu bar, a toolbar at the top, a status bar at the bottom and a
 * work area in the centre; closing it ends the process. Working events from ADCApp go through
 * Worker to a daemon thread. While work is running, that thread shows the wait cursor and a glass
 * pane that swallows mouse clicks, and it hides them again when work stops. Both transitions call
 * the onWorking hook.
 */
package com.renlalio.metrica.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

//------------------------------------------------------------------------------
public class ADCMainFrame extends JFrame {
  public ADCMainFrame(String title){
    super();
    setTitle(title);
    // Needed for processWindowEvent to receive window events, including closing.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try{
      init();
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }

//------------------------------------------------------------------------------

  public void addWorkArea(Component c){
     getContentPane().add(c, BorderLayout.CENTER);
  }
  BorderLayout borderLayout = new BorderLayout();
  public ADCMenuBar menuBar = new ADCMenuBar();

  public ADCToolBar toolBar = new ADCToolBar();

  public ADCStatusBar statusBar = new ADCStatusBar();

  public JPanel workPanel = new JPanel();
//------------------------------------------------------------------------------
  private void init() throws Exception {
    getContentPane().setLayout(borderLayout);
    setJMenuBar(menuBar);
    getContentPane().add(toolBar, BorderLayout.NORTH);
    getContentPane().add(statusBar, BorderLayout.SOUTH);

    // An empty mouse listener makes the glass pane consume mouse events, so while it is visible,
    // clicks do not reach the components beneath it.
    getGlassPane().addMouseListener(new MouseAdapter(){});
    getGlassPane().setCursor( new Cursor(Cursor.WAIT_CURSOR) );
    waitTimer = new WaitCursorTimer();
    waitTimer.setDaemon(true);
    waitTimer.start();
    ADCApp.addWorkingListener( new Worker() );
  }

// ----------------------------------------------------------------------------
  private WaitCursorTimer waitTimer;
  private class WaitCursorTimer extends Thread{
    Object block = new Object();
    private ADCWorkingEvent source;
    private Cursor oldCursor;
    
    public synchronized void run(){
      while(true) 
        try{
          // run holds the thread's monitor and releases it only here, so startTimer and stopTimer
          // can run only while this thread is waiting.
          wait(); // wait for wakeup
          // Skips wake-ups with no event, or with an event that no longer reports working.
          if(source == null || !source.isWorking())
            continue;
          
          // block makes showing and hiding the busy state mutually exclusive.
          synchronized(block){
            setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
            getGlassPane().setVisible(true);
            onWorking(source);
          }
        }
        catch(InterruptedException e){}
    }
    
    synchronized void startTimer(ADCWorkingEvent event){
      source = event;
      oldCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
      setPriority(Thread.MAX_PRIORITY);
      notify(); // start timer
    }
    
    synchronized void stopTimer(ADCWorkingEvent event){
      synchronized(block){
        // Storing the stop event makes a later wake-up see a non-working source and do nothing.
        this.source = event;
        setCursor(oldCursor);
        getGlassPane().setVisible(false);
        onWorking(event);
      }
    }
  }
// ----------------------------------------------------------------------------
  private class Worker implements ADCWorkingListener {
    //-------------------------------------------------------------------------
    public void workingEvent(ADCWorkingEvent event){
      if(event.isWorking()) // запускаем таймер
        waitTimer.startTimer(event);
      else
        waitTimer.stopTimer(event);
    }
  }
// ----------------------------------------------------------------------------
  public synchronized void onWorking(ADCWorkingEvent event){
    
  }
//------------------------------------------------------------------------------
  protected void processWindowEvent(WindowEvent e){
    super.processWindowEvent(e);

    if(e.getID() == WindowEvent.WINDOW_CLOSING){
      System.exit(0);
    }
  }
}
