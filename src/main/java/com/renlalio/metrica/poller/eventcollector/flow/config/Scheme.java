/*
 * Describes one flow aggregation scheme by its numeric id, name, interval and optional filter, and
 * turns it into a configured SchemeAggregator. The id indexes three parallel tables: aggSchemeMap
 * for names, aggKeyMap for key lists and aggTableMap for table indexes. Because of this, the AGG_
 * constants 0 to 19 must stay in the same order as the rows of all three tables. A name is
 * resolved to its id, ignoring case, during construction. createAggregationScheme then picks the
 * aggregator class by id and hands it the interval, export queue and filter.
 */
package com.renlalio.metrica.poller.eventcollector.flow.config;

import com.renlalio.metrica.poller.eventcollector.TableInfo;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.AggregatorConstants;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregator;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorASMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorCustomer;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorDstAS;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorDstHostProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorDstInterface;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorDstNode;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorDstPrefix;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorHostMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorHostMatrixDstPort;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorHostMatrixHop;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorInterfaceMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorNetMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorPrefixMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorSrcAS;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorSrcInterface;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorSrcNode;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorSrcPrecedence;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorSrcPrefix;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.SchemeAggregatorTCPFlag;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.processor.ExportQueue;

import java.io.Serializable;
import java.util.Vector;

public class Scheme
	implements Serializable, AggregatorConstants
{
	protected String name = "Unknown";
	protected int schemeId = AGG_UNKNOWN;
	protected String filterRef = null;
	protected FlowFilter filter = null;
	/**
	 * Constructors that take no interval keep this value of 900.
	 */
	protected int interval = 900;			// aggregation interval

	/**
	 * Only ids 0 to 19 index the lookup tables; AGG_CUSTOM and AGG_UNKNOWN fall outside them, and
	 * a name lookup never yields AGG_CUSTOM.
	 */
	protected static final int AGG_UNKNOWN				= -2;
	protected static final int AGG_CUSTOM				= -1;
	protected static final int AGG_AS_MATRIX			= 0;
	protected static final int AGG_SRC_PRECEDENCE		= 1;
	protected static final int AGG_DST_PROTOCOL			= 2;
	protected static final int AGG_HOST_DPORT_MATRIX	= 3;
	protected static final int AGG_HOST_MATRIX_HOP		= 4;
	protected static final int AGG_NET_MATRIX			= 5;
	protected static final int AGG_PROTOCOL				= 6;
	protected static final int AGG_CUSTOMER				= 7;
	protected static final int AGG_TCP_FLAG				= 8;
	protected static final int AGG_SRC_AS				= 9;
	protected static final int AGG_DST_AS				= 10;
	protected static final int AGG_SRC_PREFIX			= 11;
	protected static final int AGG_DST_PREFIX			= 12;
	protected static final int AGG_SRC_NODE				= 13;
	protected static final int AGG_DST_NODE				= 14;
	protected static final int AGG_HOST_MATRIX			= 15;
	protected static final int AGG_INTERFACE_MATRIX		= 16;
	protected static final int AGG_SRC_INTERFACE		= 17;
	protected static final int AGG_DST_INTERFACE		= 18;
	protected static final int AGG_PREFIX_MATRIX		= 19;

	/**
	 * Holds the first nine names in the same order as aggSchemeMap, so for ids 0 to 8 the position
	 * equals the scheme id.
	 */
	private static final String[] standardAggSchemeMap =
	{
		"ASMatrix",
		"SrcPrecedence",
		"DstHostProtocol",
		"HostMatrixDstPort",
		"HostMatrixHop",
		"NetMatrix",
		"Protocol",
		"Customer",
		"TCPFlag",
	};

	/**
	 * The position of each name is its scheme id, so a name and its AGG_ constant must always
	 * change together.
	 */
	private static final String[] aggSchemeMap =
	{
		"ASMatrix",
		"SrcPrecedence",
		"DstHostProtocol",
		"HostMatrixDstPort",
		"HostMatrixHop",
		"NetMatrix",
		"Protocol",
		"Customer",
		"TCPFlag",
		"SrcAS",
		"DstAS",
		"SrcPrefix",
		"DstPrefix",
		"SrcNode",
		"DstNode",
		"HostMatrix",
		"InterfaceMatrix",
		"SrcInterface",
		"DstInterface",
		"PrefixMatrix",
	};

	/**
	 * Keeps the field defaults: name "Unknown", id AGG_UNKNOWN and no filter.
	 */
	protected Scheme()
	{
	}

	public Scheme(String name)
		throws SchemeException
	{
		this.name = name;
		// For example, "srcas" matches "SrcAS" at index 9 and gives AGG_SRC_AS; a name that is not
		// in aggSchemeMap gives AGG_UNKNOWN, and the constructor throws.
		schemeId = getAggregationScheme(this.name);
		if (schemeId == AGG_UNKNOWN)
			throw new SchemeException("Unknown aggregation scheme: "+name);
	}

	public Scheme(int schemeId)
	{
		this.schemeId = schemeId;
		// schemeId must be 0 to 19, or this lookup throws ArrayIndexOutOfBoundsException.
		this.name = aggSchemeMap[schemeId];
	}

	public Scheme
	(
		int schemeId,
		int interval,
		FlowFilter filter
	)
	{
		this.schemeId = schemeId;
		this.name = aggSchemeMap[schemeId];
		this.interval = interval;
		this.filter = filter;
		// The reference is taken from the filter's name only here; a later setFilter leaves
		// filterRef unchanged, so toString keeps reporting this name.
		this.filterRef = (filter != null) ? filter.getName() : null;
	}

	public final String getName()
	{ return this.name; }

	/**
	 * For example, AGG_SRC_AS (9) reads aggTableMap[9] = 1 and returns TableInfo.tableNames[1]; a
	 * custom scheme returns its own name instead.
	 */
	public final String getTableName()
	{ return this.isCustom() ? this.getName() : TableInfo.tableNames[aggTableMap[schemeId]]; }

	public final void setFilter(FlowFilter filter)
	{ this.filter = filter; }

	public final FlowFilter getFilter()
	{ return filter; }

	public final void setFilterReference(String filterName)
	{ this.filterRef = filterName; }

	public final String getFilterReference()
	{ return filterRef; }

	public final void setInterval(int interval)
	{ this.interval = interval; }

	public final int getInterval()
	{ return interval; }

	public final int getSchemeId()
	{ return this.schemeId; }

	public final boolean isCustom()
	{ return (this.schemeId == AGG_CUSTOM); }

	/**
	* Determine if the two schemes are equal by comparing scheme
	* id type and interval value.
	*/
	public final boolean equals(Scheme o)
	{
		// Two custom schemes match when they have the same interval and exactly the same name. Two
		// standard schemes match when they have the same id and interval, and the filter is
		// ignored. This method overloads rather than overrides Object.equals, so Vector.contains
		// and similar calls do not use it. A null argument throws NullPointerException.
		if
		(
			o.schemeId==AGG_CUSTOM
				&& this.schemeId==AGG_CUSTOM
				&& o.interval==this.interval
				&& o.getName().equals(this.name)
		)
			return true;
		else if
		(
			o.schemeId!=AGG_CUSTOM
				&& o.schemeId==this.schemeId
				&& o.interval==this.interval
		)
			return true;
		return false;
	}

	/**
	* Instantiate and configure a class that implements {@link SchemeAggregator}
	* @return an instance of a class that extends {@link SchemeAggregator}
	*/
	public SchemeAggregator createAggregationScheme(ExportQueue eq)
		throws Exception
	{
		SchemeAggregator masterAggregator = null;
		// Each case builds the aggregator with this interval and queue and passes it the filter,
		// which may be null. AGG_CUSTOM, AGG_UNKNOWN and any other id reach the default branch,
		// and the method returns null.
		switch(this.schemeId)
		{
			case AGG_AS_MATRIX:
				masterAggregator = new SchemeAggregatorASMatrix(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_SRC_PRECEDENCE:
				masterAggregator = new SchemeAggregatorSrcPrecedence(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_DST_PROTOCOL:
				masterAggregator = new SchemeAggregatorDstHostProtocol(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_HOST_DPORT_MATRIX:
				masterAggregator = new SchemeAggregatorHostMatrixDstPort(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_HOST_MATRIX_HOP:
				masterAggregator = new SchemeAggregatorHostMatrixHop(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_NET_MATRIX:
				masterAggregator = new SchemeAggregatorNetMatrix(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_PROTOCOL:
				masterAggregator = new SchemeAggregatorProtocol(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_CUSTOMER:
				masterAggregator = new SchemeAggregatorCustomer(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_TCP_FLAG:
				masterAggregator = new SchemeAggregatorTCPFlag(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_SRC_AS:
				masterAggregator = new SchemeAggregatorSrcAS(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_DST_AS:
				masterAggregator = new SchemeAggregatorDstAS(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_SRC_PREFIX:
				masterAggregator = new SchemeAggregatorSrcPrefix(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_DST_PREFIX:
				masterAggregator = new SchemeAggregatorDstPrefix(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_SRC_NODE:
				masterAggregator = new SchemeAggregatorSrcNode(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_DST_NODE:
				masterAggregator = new SchemeAggregatorDstNode(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_HOST_MATRIX:
				masterAggregator = new SchemeAggregatorHostMatrix(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_INTERFACE_MATRIX:
				masterAggregator = new SchemeAggregatorInterfaceMatrix(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_SRC_INTERFACE:
				masterAggregator = new SchemeAggregatorSrcInterface(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_DST_INTERFACE:
				masterAggregator = new SchemeAggregatorDstInterface(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			case AGG_PREFIX_MATRIX:
				masterAggregator = new SchemeAggregatorPrefixMatrix(interval, eq);
				masterAggregator.setFilter(this.filter);
				break;

			default:
				break;
		}
		return masterAggregator;
	}

	private final int getAggregationScheme(String name)
	{
		// Scans the names in order, ignoring case, and returns the matching index directly as the
		// scheme id.
		for(int index = 0; index < aggSchemeMap.length; index++)
		{
			if (aggSchemeMap[index].equalsIgnoreCase(name))
				return index;
		}
		return AGG_UNKNOWN;
	}

	public final String toString()
	{
		// For example, a SrcAS scheme with the default interval and no filter prints "Aggregation
		// scheme name=SrcAS period=900 with no filter".
		return
			new StringBuffer()
				.append("Aggregation scheme name=")
				.append(name)
				.append(" period=")
				.append(interval)
				.append((filterRef==null) ? " with no filter" : (" with filter " + filterRef))
				.toString();
	}

	/**
	 * Return an array of Strings representing the standard schemes for aggregation
	 * defined by instances of the <code>Scheme</code> class.
	 * @return array of numerically ordinal strings
	 */
	public static final String[] getAggregationSchemes()
	{ return standardAggSchemeMap; }

	public String getKeyNames()
	{
		// Joins the tag names of this scheme's keys with ", " and leaves no trailing separator.
		// schemeId must be 0 to 19, and each key list must hold at least one entry, because the
		// last key is read after the loop.
		StringBuffer sb = new StringBuffer();
		int i=0;
		// For example, a key list of three codes runs the loop for i = 0 and 1, appending two
		// names each followed by ", ", then leaves i = 2 for the final append.
		for(; i<aggKeyMap[schemeId].length-1; i++)
			sb.append(KEY_TO_TAG_MAP[aggKeyMap[schemeId][i]]).append(", ");
		sb.append(KEY_TO_TAG_MAP[aggKeyMap[schemeId][i]]);
		return sb.toString();
	}

	public Vector getKeysAsStrings()
	{
		// Returns the same keys as getKeyNames, as one String per key in key-list order.
		Vector outVector = new Vector();
		for(int i=0; i<aggKeyMap[schemeId].length; i++)
			outVector.add(new String(KEY_TO_TAG_MAP[aggKeyMap[schemeId][i]]));
		return outVector;
	}

	public static final String version() { return "%A%"; }

	/**
	 * Rows follow the AGG_ id order shown in the trailing comments; each row holds key codes that
	 * index KEY_TO_TAG_MAP.
	 */
	private static final int[][] aggKeyMap =
	{
		SchemeAggregatorASMatrix.KEY_LIST,				// AGG_AS_MATRIX
		SchemeAggregatorSrcPrecedence.KEY_LIST,			// AGG_SRC_PRECEDENCE
		SchemeAggregatorDstHostProtocol.KEY_LIST,		// AGG_DST_PROTOCOL
		SchemeAggregatorHostMatrixDstPort.KEY_LIST,		// AGG_HOST_DPORT_MATRIX
		SchemeAggregatorHostMatrixHop.KEY_LIST,			// AGG_HOST_MATRIX_HOP
		SchemeAggregatorNetMatrix.KEY_LIST,				// AGG_NET_MATRIX
		SchemeAggregatorProtocol.KEY_LIST,					// AGG_PROTOCOL
		SchemeAggregatorCustomer.KEY_LIST,					// AGG_CUSTOMER
		SchemeAggregatorTCPFlag.KEY_LIST,					// AGG_TCP_FLAG
		SchemeAggregatorSrcAS.KEY_LIST,					// AGG_SRC_AS
		SchemeAggregatorDstAS.KEY_LIST,					// AGG_DST_AS
		SchemeAggregatorSrcPrefix.KEY_LIST,				// AGG_SRC_PREFIX
		SchemeAggregatorDstPrefix.KEY_LIST,				// AGG_DST_PREFIX
		SchemeAggregatorSrcNode.KEY_LIST,					// AGG_SRC_NODE
		SchemeAggregatorDstNode.KEY_LIST,					// AGG_DST_NODE
		SchemeAggregatorHostMatrix.KEY_LIST,				// AGG_HOST_MATRIX
		SchemeAggregatorInterfaceMatrix.KEY_LIST,			// AGG_INTERFACE_MATRIX
		SchemeAggregatorSrcInterface.KEY_LIST,				// AGG_SRC_INTERFACE
		SchemeAggregatorDstInterface.KEY_LIST,				// AGG_DST_INTERFACE
		SchemeAggregatorPrefixMatrix.KEY_LIST,				// AGG_PREFIX_MATRIX
	};

	// index into TableInfo.tableNames for each standard scheme
	private static final int[] aggTableMap =
	{
		3,		// AGG_AS_MATRIX
		16,		// AGG_SRC_PRECEDENCE
		17,		// AGG_DST_PROTOCOL
		18,		// AGG_HOST_DPORT_MATRIX
		19,		// AGG_HOST_MATRIX_HOP
		20,		// AGG_NET_MATRIX
		13,		// AGG_PROTOCOL
		15,		// AGG_CUSTOMER
		14,		// AGG_TCP_FLAG
		1,		// AGG_SRC_AS
		2,		// AGG_DST_AS
		7,		// AGG_SRC_PREFIX
		8,		// AGG_DST_PREFIX
		4,		// AGG_SRC_NODE
		5,		// AGG_DST_NODE
		6,		// AGG_HOST_MATRIX
		12,		// AGG_INTERFACE_MATRIX
		10,		// AGG_SRC_INTERFACE
		11,		// AGG_DST_INTERFACE
		9,		// AGG_PREFIX_MATRIX
	};
}
