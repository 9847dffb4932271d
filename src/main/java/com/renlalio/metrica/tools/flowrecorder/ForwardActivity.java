package com.renlalio.metrica.tools.flowrecorder;

public class ForwardActivity extends ActivityThread {

  //
  // members
  //
  RecorderFrame parent;

  Console console;
  NetworkStatsPanel stats;

  Receiver receiver;
  Sender sender;

  PacketQueue inQueue;
  PacketQueue outQueue;

  //
  // implementation
  //

  public ForwardActivity(RecorderFrame parent) throws Exception {
    this.parent = parent;

    this.console = this.parent.getConsole();
    this.stats = this.parent.getStatsPanel();

    receiver = new Receiver(this.console, DefaultConfig.sourcePort);
    sender = new Sender(this.console, DefaultConfig.targetHost, DefaultConfig.targetPort);

    inQueue = receiver.getQueue();
    outQueue = sender.getQueue();

    start();
  }

  public void run() {
    Object entry = null;
    receiver.start();
    sender.start();
    println("Started forwarding.");
    // Each pass forwards at most one entry and then refreshes the stats. Because popBlock waits,
    // the stats change only after it returns.
    while (!stop) {
      entry = inQueue.popBlock();
      while (paused && !stop) {
        RecorderFrame.sleepFor(100);
      }
      // A null result is skipped rather than forwarded.
      if (entry != null) {
        outQueue.push(entry);
      }

      if (stats != null) {
        stats.setRecvBytes(receiver.getByteRate());
        stats.setRecvPackets(receiver.getPacketRate());
        stats.setRecvUptime(receiver.getUptime());

        stats.setSentBytes(sender.getByteRate());
        stats.setSentPackets(sender.getPacketRate());
        stats.setSentUptime(sender.getUptime());
      }
    }
    println("Stopped forwarding.");
    if (stats != null) {
      stats.resetSentStats();
      stats.resetRecvStats();
    }
  }

  /**
   * The flag is set first, so the loop exits the next time it wakes instead of forwarding again.
   */
  public void stopActivity() {
    super.stopActivity();
    inQueue.stop();
    inQueue.reset();
    outQueue.stop();
    outQueue.reset();

    receiver.shutdown();
    sender.shutdown();
  }

  /**
   * Falls back to standard output when no console is available.
   */
  private final void println(String s) {
    if (this.console != null) {
      this.console.println(s);
    } else {
      System.out.println(s);
    }
  }
}
