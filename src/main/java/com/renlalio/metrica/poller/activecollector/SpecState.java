package com.renlalio.metrica.poller.activecollector;

/**
 * The state of a specialist, one of the states of SpecStates (kept as its index in
 * SPECSTATE_SEQUENCE, the way PollState keeps the polling states).
 */
public class SpecState implements SpecStates {
	private byte myState = SPECSTATE_INITIALISING;

	public final void setState(byte state) {
		myState = state;
	}
}
