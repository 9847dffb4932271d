/*
 * Holds one component's profile settings: the names of related profiles, an update mode, a
 * continuous flag and two countdown timers. parseUpdateMode turns text into a mode byte, which is
 * the text's index in a table chosen by profileType. The timers each pair a configured span with a
 * time-left counter that the update methods decrease, clamped at zero; the should methods report
 * when a counter has reached zero. startFirst and runAgain are linked, and whichever is set second
 * offsets the run-again counter by the start-first time left.
 */
package com.renlalio.metrica.poller.deploymanager;

import com.renlalio.metrica.poller.profiles.ProfileDomException;

/*
 * Represents an association of an XML profile file at a particular point in time
 * for a component.
 */

public class Profile
{
	/**
	 * The value -1 marks an unset span. Passing -1 to startFirst or runAgain therefore reads as
	 * not configured.
	 */
	static public final long NO_CONFIG_VALUE    = -1; // Protocol for not being set
	static private final String NO_UPDATE_MODE_TXT = "none";
	static public final byte NO_UPDATE_MODE        = -1;
	static public final byte DISC_PARTIAL_MODE     =  0;
	static public final byte DISC_FULL_MODE        =  1;

    // Update mode at Collector.
    static private final String collUpdateModes[]   = {"append","replace","update", "remove"};
    static private final String discUpdateModes[]   = {"partial","full"};

	private byte profileType          = 0;
    private String profileName        = null;
    private String dwProfileName      = null;
    private String idProfileName      = null;
    private String filterProfileName  = null;
	private boolean  continuous       = false;
	private byte   updateMode         = NO_UPDATE_MODE;

	// Relative times in seconds, counted down by the scheduler.
	private long   startFirst         = NO_CONFIG_VALUE;
	/**
	 * Starts at -1, but updateStartFirstTimeLeft clamps any negative result to 0, so after one
	 * update it stays at 0 until startFirst is called again.
	 */
	private long   startFirstTimeLeft = NO_CONFIG_VALUE;
	/**
	 * This flag stops shouldStartFirst from reporting true again once the first run has been
	 * marked done.
	 */
	private boolean startFirstDone     = false;
	private long   runAgain           = NO_CONFIG_VALUE;
	private long   runAgainTimeLeft   = NO_CONFIG_VALUE;

	public Profile(byte type, String name)
	{
		profileType = type;
		profileName = name;
	}

	public final void setName(String name)
	{
		profileName = name;
	}
	public final String getName()
	{
		return profileName;
	}

	public final void setDWProfile(String name)
	{
		this.dwProfileName = name;
	}
	public final String getDWProfile()
	{
		return dwProfileName;
	}

	public final void setIdProfile(String name)
	{
		this.idProfileName = name;
	}
	public final String getIdProfile()
	{
		return idProfileName;
	}
	public final void setFilterProfile(String name)
	{
		this.filterProfileName = name;
	}
	public final String getFilterProfile()
	{
		return filterProfileName;
	}


	public final void parseUpdateMode(String text)
			throws ProfileDomException
	{
        int i;
        // "none" is checked first and case-insensitively for every type, so even types that reject
        // modes accept it. A null text throws NullPointerException here.
        if (text.equalsIgnoreCase(NO_UPDATE_MODE_TXT)) {
			setUpdateMode(NO_UPDATE_MODE);
            return;
		}
		
		// Type 3 matches against the collector table, and types 2 and 8 match against the
		// partial/full table. For example, "Replace" on type 3 gives 1, and "full" on type 2 gives
		// 1, which equals DISC_FULL_MODE.
		switch (profileType) {
			case 3:
                for (i = 0; i < collUpdateModes.length; ++i) {
                    if (collUpdateModes[i].equalsIgnoreCase(text)) {
						setUpdateMode((byte)i);
						return;
                    }
                }
                break;

			case 2:
                for (i = 0; i < discUpdateModes.length; ++i) {
                    if (discUpdateModes[i].equalsIgnoreCase(text)) {
						setUpdateMode((byte)i);
						return;
                    }
                }
                break;
				
			case 8:
                for (i = 0; i < discUpdateModes.length; ++i) {
                    if (discUpdateModes[i].equalsIgnoreCase(text)) {
						setUpdateMode((byte)i);
						return;
                    }
                }
                break;

            default:
				throw(new ProfileDomException("You can not set a profile update mode for this component"));
        }
		// This is reached only when the type has a table but the text is in none of its entries.
		throw(new ProfileDomException("Unknown profile update mode: "+ text));
	}
	public final void setUpdateMode(byte mode)
	{
		updateMode = mode;
	}
	public final byte getUpdateMode()
	{
		return updateMode;
	}

	public final void setContinuous(boolean setting)
	{
		continuous = setting;
	}
	public final boolean isContinuous()
	{
		return continuous;
	}

    /*
     * Shortcut method, using configuration value.
     */
	public final boolean configuredToStartFirst()
	{
		return (startFirst != NO_CONFIG_VALUE);
	}

	public final boolean shouldStartFirst()
	{
		// The check is true only at exactly zero, which the clamping in updateStartFirstTimeLeft
		// guarantees is reachable.
		return (startFirstTimeLeft == 0 && !startFirstDone);
	}

	public final void setStartFirstDone(boolean value)
	{
		startFirstDone = value;
	}

	public final boolean startFirstDone()
	{
		return startFirstDone;
	}

    public final void startFirst(long timeSpan)
    {
		startFirst          = timeSpan;
		startFirstTimeLeft  = startFirst ;
		// For example, runAgain(60) followed by startFirst(30) sets the run-again counter to 30 +
		// 60 = 90.
		if ( runAgain != NO_CONFIG_VALUE )
			runAgainTimeLeft = startFirstTimeLeft+ runAgain;
	}

	public final long getStartFirstTime()
	{
		return startFirst;
	}

	public final synchronized void updateStartFirstTimeLeft(long passed)
	{
		startFirstTimeLeft -= passed;
		// Clamping keeps the counter from going below zero when a tick overshoots.
		if ( startFirstTimeLeft < 0 ) startFirstTimeLeft = 0;
	}

	public final  synchronized long getStartFirstTimeLeft()
	{
		return startFirstTimeLeft;
	}

	public final boolean configuredToRunAgain()
	{
		return (runAgain != NO_CONFIG_VALUE);
	}

	public final boolean shouldRunAgain()
	{
		return (runAgainTimeLeft == 0);
	}

    public final void runAgain(long timeSpan)
    {
		runAgain = timeSpan;

		runAgainTimeLeft = runAgain;
		// For example, startFirst(30) followed by runAgain(60) gives 90. Because the offset uses
		// the time left, after 20 seconds have passed it would give 10 + 60 = 70.
		if ( startFirst != NO_CONFIG_VALUE )
			runAgainTimeLeft = startFirstTimeLeft+ runAgain;
	}

	public final long getRunAgainTime()
	{
		return runAgain;
	}

	public final synchronized void updateRunAgainTimeLeft(long passed)
	{
		runAgainTimeLeft -= passed;
		if ( runAgainTimeLeft < 0 )
            runAgainTimeLeft = 0;
	}

	public final synchronized long getRunAgainTimeLeft()
	{
		return runAgainTimeLeft;
	}

	public final synchronized void resetRunAgainTime()
	{
		// The reset uses the bare period with no start-first offset, so later runs repeat every
		// runAgain seconds.
		runAgainTimeLeft = runAgain;
	}

	public final String version()
	{
	    return("%A%");
	}

	public final String toString()
	{
		return "PROFILE: "+(profileName   == null ? "unknown":profileName);
		
	}
}
