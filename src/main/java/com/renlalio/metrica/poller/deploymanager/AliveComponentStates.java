/*
 * State codes 0 to 2 double as indexes into STATE_NAMES, giving each code's display name.
 */
package com.renlalio.metrica.poller.deploymanager;

public interface AliveComponentStates
{
    public static String STATE_NAMES[] = {"Good", "Poor", "Bad"};
    public static final byte STATE_GOOD = 0;
    public static final byte STATE_POOR = 1;
    public static final byte STATE_BAD  = 2;
}
