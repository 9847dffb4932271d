package com.renlalio.metrica.cs.sysmanager;

/**
 * Thread-safe holder of a server's status text, "Starting" until a setter changes it. The setters
 * enforce no order between states.
 */
public class SystemManagerStatus
{
  private String _status = "Starting";

  public synchronized void setStarting()
  {
    _status = "Starting";
  }

  public synchronized void setRunning()
  {
    _status = "Running";
  }

  public synchronized void setStopping()
  {
    _status = "Stopping";
  }

  public synchronized void setStopped()
  {
    _status = "Stopped";
  }

  public synchronized void setRestarting()
  {
    _status = "Restarting";
  }

  public synchronized String getStatus()
  {
    return _status;
  }
}
