package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.trace.Trace;

import java.util.Date;

public class Debug {

    private static final boolean ENABLE_DEBUG       = true;
    private static final boolean ENABLE_STACKTRACE  = true;
    private static final boolean ENBALE_ADVENTNET_DEBUG = false;
    private static final boolean ENABLE_LOCAL_TRACE = true;

    /** The component ID used for trace bit matching */
    private static int traceComponent = 2;

    /**
     * The class holds static helpers only, and any instantiation fails.
     */
    public Debug() throws InstantiationException {
	throw new InstantiationException("Instantiation not allowed");
    }

    public static final void setTraceComponent(int traceComponent_) {
	traceComponent = traceComponent_;
    }

    public static final boolean enabled() {
	return ENABLE_DEBUG;
    }

    public static final boolean adventNetEnabled() {
	return ENBALE_ADVENTNET_DEBUG;
    }

    public static final boolean stackTraceEnabled() {
	return ENABLE_STACKTRACE;
    }

    public static final void print(String debugMessage_) {
	if (enabled()) {
	    RemoteComponent.logLocal(new Date() + " DEBUG: " + debugMessage_);
	}
    }

    /**
     * This is gated by the stack-trace flag, not by enabled().
     */
    public static final void print(String msg_, Throwable e_) {
	if (stackTraceEnabled()) {
	    RemoteComponent.logLocal(new Date() + " STACKTRACE: " + msg_ + ": ");
	    RemoteComponent.logStackTrace(e_);
	}
    }

    /**
     * Sends a trace message for the current trace component and
     * also logs it locally with a timestamp.
     *
     * @param typeID_  The trace bit of the desired trace
     * @param data_  The data to be traced
     */
    public static final void trace(int typeID_, String data_) {
	// Unlike callers elsewhere, this does not check Trace.isBitSet first, and the local log is
	// always written.
	Trace.send(traceComponent, typeID_, data_);
	// BIT_STRING is indexed by component and then by type, so both must lie inside its bounds.
	RemoteComponent.logLocal(new Date() + " TRACE: " + Trace.BIT_STRING[traceComponent][typeID_] + " : " + data_);
    }

}
