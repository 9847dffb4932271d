package com.renlalio.metrica.poller.eventcollector.flow.utils;

/**
 * A text buffer for building trace and toString output. reuse() hands out one buffer per thread,
 * emptied, so frequent toString calls do not allocate a new buffer each time.
 */
public class StrBuffer
{
	private static final ThreadLocal shared = new ThreadLocal()
	{
		protected Object initialValue()
		{
			return new StrBuffer();
		}
	};

	private final StringBuffer buf = new StringBuffer(128);

	public StrBuffer()
	{
	}

	/**
	 * The calling thread's buffer, emptied. Its text is valid until the same thread calls reuse
	 * again.
	 */
	public static final StrBuffer reuse()
	{
		StrBuffer b = (StrBuffer)shared.get();
		b.buf.setLength(0);
		return b;
	}

	public final StrBuffer append(String s)	{ buf.append(s); return this; }
	public final StrBuffer append(Object o)	{ buf.append(o); return this; }
	public final StrBuffer append(char c)	{ buf.append(c); return this; }
	public final StrBuffer append(int i)	{ buf.append(i); return this; }
	public final StrBuffer append(long l)	{ buf.append(l); return this; }

	public final String toString()
	{
		return buf.toString();
	}
}
