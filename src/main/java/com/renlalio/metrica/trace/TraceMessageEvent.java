package com.renlalio.metrica.trace;

import java.util.EventObject;

/**
 * One trace message: the host it came from, its time, functional area and message bit.
 */
public class TraceMessageEvent extends EventObject
{
	private String host;
	private Long time;
	private Integer fa;
	private Integer bit;
	private String message;

	public TraceMessageEvent(String host, long time, int fa, int bit, String message)
	{
		super(host);
		this.host = host;
		this.time = Long.valueOf(time);
		this.fa = Integer.valueOf(fa);
		this.bit = Integer.valueOf(bit);
		this.message = message;
	}

	public String getHost()
	{
		return host;
	}

	public Long getTime()
	{
		return time;
	}

	public Integer getFa()
	{
		return fa;
	}

	public Integer getBit()
	{
		return bit;
	}

	public String getMessage()
	{
		return message;
	}
}
