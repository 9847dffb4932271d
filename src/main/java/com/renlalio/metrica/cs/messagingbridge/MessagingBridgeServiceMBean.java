/*
 * Management interface adding the status operation to the inherited JBoss service lifecycle.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.jboss.system.ServiceMBean;

public interface MessagingBridgeServiceMBean extends ServiceMBean
{
	public abstract String status();
}
