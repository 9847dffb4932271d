package com.renlalio.metrica.poller.adminstub;

public interface LogMessageListener {
  public void logMessage(LogMessageEvent event);
}
