package com.renlalio.metrica.poller.activecollector;

/**
 * This class implements the state machine for PingAgentSpecs - supports a nice
 * way of cycling around between the different possible states.
 */
public class PollState implements PollingStates {
	private static final byte STATE_SEQUENCE_START = 0;
	/**
	 * Cycling wraps here, so it follows the length of STATE_SEQUENCE (4).
	 */
	private static final byte STATE_SEQUENCE_END = (byte) STATE_SEQUENCE.length;
	/**
	 * What state this object currently is in. This is an index in the array
	 * STATE_SEQUENCE.
	 */
	private byte myState = STATE_SEQUENCE_START;

	/** Constructor. */
	public PollState() {
		resetState();
	} /* constructor */

	/**
	 * Get boolean information about how well the state fulfills <tt>state</tt>.
	 * @param state The state to compare to.
	 * @return True if the states are identical, false otherwise.
	 */
	public final boolean is(byte state) {
		// Compares the sequence index with a state value; this holds only while STATE_SEQUENCE[i]
		// equals i.
		if (state == myState)
			return true;
		return false;
	} /* is(byte): boolean */

	/**
	 * Retrieve the current state.
	 * @return The current state index as a byte
	 */
	public final byte getState() {
		return STATE_SEQUENCE[myState];
	} /* getState(void): byte */

	/**
	 * Change the state manually.
	 * @param state The new state to switch to.
	 */
	public final void setState(byte state) {
		// Taken as a sequence index without a range check; anything outside 0 to 3 makes getState
		// and getPrintableState throw.
		myState = state;
	} /* setState(byte) */

	/**
	 * Retrieve the current state of this object.
	 * @return A printable view of the current state. Never <tt>null</tt>.
	 */
	public final String getPrintableState() {
		// STATE_NAMES must follow STATE_SEQUENCE in order and length.
		return STATE_NAMES[myState];
	} /* getPrintableState(void): String */
	
	/**
	 * Update the state to the next state in the sequence.
	 */
	public final void cycleState() {
		// Wraps from GetData (3) back to Destroy (0).
		if (++myState >= STATE_SEQUENCE_END)
			myState = STATE_SEQUENCE_START;
	} /* cycleState(void) */

	/** Return to the first state in the sequence. */
	public final void resetState() {
		myState = STATE_SEQUENCE_START;
	} /* resetState() */

	/** Returns the printable state. */
	public final String toString() {
		return getPrintableState();
	} /* toString(void): String */

}
