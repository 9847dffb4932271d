package com.renlalio.metrica.trace;

public interface TraceMessageListener
{
	public void traceMessage(TraceMessageEvent event);
}
