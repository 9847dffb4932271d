package com.renlalio.metrica.dbloader.lcm;

import org.jboss.system.ServiceMBean;

/**
 * JMX Interface to define all of the LCM Service functions available. This interface provides all
 * the contract details required to expose the managed properties of the LCM service.
 * 
 */
public interface LCMControllerMBean extends ServiceMBean {

  public void startService();

  public void stopService();

  public String getStatus();

  /**
   * alarmid and topicName are used only when active is true; loaders are reconfigured regardless.
   */
  public void reconfigureLoaders(String alarmid, String topicName, boolean active);

  public String getName();

}
