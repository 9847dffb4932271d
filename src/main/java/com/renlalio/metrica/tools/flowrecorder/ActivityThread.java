package com.renlalio.metrica.tools.flowrecorder;

public class ActivityThread extends Thread {

  /**
   * Subclasses poll this flag in their run loop and leave the loop once it is set.
   */
  protected boolean stop = false;

  public void stopActivity() {
    stop = true;
  }

}
