/*
 * Contract for items whose health is checked and repaired through a component manager, using the
 * good, poor and bad state codes.
 */
package com.renlalio.metrica.poller.deploymanager;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;

public interface AliveComponent extends AliveComponentStates
{
    public byte getState();
    public boolean isStateGood();
    public byte checkState( ComponentManagementInterface cmi );
    public byte makeStateGood( ComponentManagementInterface cmi );
}
