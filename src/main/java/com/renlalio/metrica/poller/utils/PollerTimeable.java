package com.renlalio.metrica.poller.utils;

/**
* Interface which components need to implement in order to be notified of the Gateway
* timer going off.
*/
public interface PollerTimeable {

/**
 * Called on the timer thread with the expected tick time in milliseconds, with drift removed.
 */
public void timerCallback(long systemtime);

}
