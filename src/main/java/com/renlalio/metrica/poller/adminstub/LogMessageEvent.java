package com.renlalio.metrica.poller.adminstub;

import java.util.EventObject;

/**
 * A log message that reached a controller.
 */
public class LogMessageEvent extends EventObject {

  private String component;
  private Long time;
  private Byte severity;
  private String message;

  public LogMessageEvent(AdminStub source, String component, long time, byte severity, String message) {
    super(source);
    this.component = component;
    this.time = Long.valueOf(time);
    this.severity = Byte.valueOf(severity);
    this.message = message;
  }

  public String getComponent() {
    return component;
  }

  public Long getTime() {
    return time;
  }

  public Byte getSeverity() {
    return severity;
  }

  public String getMessage() {
    return message;
  }
}
