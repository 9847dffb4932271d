package com.renlalio.metrica.poller.adminstub;

public interface AgentUpdateListener {
  public void updateAgent(AgentUpdateEvent event);
}
