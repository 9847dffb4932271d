/*
 * Holds the current SAA polling state as one byte; it starts at Destroy on construction and on
 * resetState, and cycleState moves it forward, wrapping so that Destroy, Check and Create run only
 * after a reset.
 */
package com.renlalio.metrica.poller.activecollector;

public class SAAPollState
	implements SAAPollingStates
{
	private static final byte SAA_STATE_SEQUENCE_START = 3;
	private static final byte SAA_STATE_SEQUENCE_END = (byte)SAA_STATE_SEQUENCE.length;
	private byte myState = 0;

	public SAAPollState()
	{
		resetState();
	}

	public final boolean is(byte state)
	{
		if (state == myState)
		{
			return true;
		}
		return false;
	}

	public final byte getState()
	{
		return myState;
	}
	
	public final void setState(byte state)
	{
		myState = state;
	}

	public final String getPrintableState()
	{
		return SAA_STATE_NAMES[myState];
	}

	public final void cycleState()
	{
		++myState;
		// From GetData (5) the step gives 6, which reaches the sequence length of 6, so the state
		// returns to Reset (3).
		if (myState >= SAA_STATE_SEQUENCE_END)
		{
			myState = SAA_STATE_SEQUENCE_START;
		}
	}

	public final void resetState()
	{
		myState = SAA_POLLSTATE_DESTROY;
	}

	public final String toString()
	{
		return getPrintableState();
	}
}
