package com.renlalio.metrica.tools.flowrecorder;

public class ActivityThread extends Thread {

  /**
   * Subclasses poll this flag in their run loop and leave the loop once it is set.
   */
  protected boolean stop = false;

  /**
   * While set, subclasses hold their next packet and send or store nothing until it is cleared.
   */
  protected volatile boolean paused = false;

  public void stopActivity() {
    stop = true;
  }

  public void pauseActivity(boolean paused) {
    this.paused = paused;
  }

}
