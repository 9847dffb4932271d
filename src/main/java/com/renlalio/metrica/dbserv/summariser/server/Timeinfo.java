/*
 * Value struct of three 64-bit longs that TimeinfoHelper marshals in declaration order as CORBA
 * long long values. toString prints each field on its own line, and equals compares all three by
 * value.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class Timeinfo
implements org.omg.CORBA.portable.IDLEntity
{

	public long nexttime;

	public long summarydelay;

	public long globaldelay;


	public Timeinfo()
	{
	}

	public Timeinfo(long nexttime, long summarydelay, long globaldelay)
	{
		this.nexttime = nexttime;
		this.summarydelay = summarydelay;
		this.globaldelay = globaldelay;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("struct com.renlalio.metrica.dbserv.summariser.server.Timeinfo {");
		sb.append("\n");
		sb.append("long nexttime=");
		sb.append(nexttime);
		sb.append(",\n");
		sb.append("long summarydelay=");
		sb.append(summarydelay);
		sb.append(",\n");
		sb.append("long globaldelay=");
		sb.append(globaldelay);
		sb.append("\n");
		sb.append("}");
		return sb.toString();
	}

	public boolean equals(java.lang.Object obj)
	{
		// Comparison stops at the first differing field; null or a non-Timeinfo argument is
		// unequal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if ( ! (obj instanceof Timeinfo) )
			return false;
		Timeinfo value = (Timeinfo)obj;
		boolean b1 = this.nexttime == value.nexttime;
		if (!b1)
			return false;
		boolean b2 = this.summarydelay == value.summarydelay;
		if (!b2)
			return false;
		boolean b3 = this.globaldelay == value.globaldelay;
		if (!b3)
			return false;
		return true;
	}

}
