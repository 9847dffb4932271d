package com.renlalio.metrica.poller.adminstub;

import com.renlalio.metrica.poller.utils.SnmpAgent;

import java.util.EventObject;

/**
 * New data of an agent that reached a controller.
 */
public class AgentUpdateEvent extends EventObject {

  private SnmpAgent agent;

  public AgentUpdateEvent(AdminStub source, SnmpAgent agent) {
    super(source);
    this.agent = agent;
  }

  public SnmpAgent getAgent() {
    return agent;
  }
}
