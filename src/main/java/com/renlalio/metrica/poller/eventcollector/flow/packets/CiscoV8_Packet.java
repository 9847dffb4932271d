package com.renlalio.metrica.poller.eventcollector.flow.packets;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataASMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstAS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstHostProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterface;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterfaceMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataNetMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataPrefix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataPrefixMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcAS;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Parses one v8 aggregated flow export datagram: a 28-byte header followed by a run of fixed-size
 * records whose layout depends on the aggregation code in header byte 22. Construction either
 * fully succeeds or throws, so a built packet always holds exactly count parsed flows.
 */
public class CiscoV8_Packet implements FlowPacket
{
   /** Package Type */
   private static final String FLOW_PACKET_TYPE = "CiscoV8";
   /**
    *      * V8 Flow Sizes
    *           */
   public static final int V8_HEADER_SIZE    = 28;
   /**
    * Per-record byte sizes, one for each aggregation code below. The constructor uses them to
    * check the datagram length and to step from record to record, so a wrong size rejects valid
    * packets or misaligns every record after the first.
    */
   public static final int V8_FLOW_ROUTER_AS_SIZE =  28;
   public static final int V8_FLOW_ROUTER_PROTOPORT_SIZE =      28;
   public static final int V8_FLOW_ROUTER_SRCPREFIX_SIZE    =    32;
   public static final int V8_FLOW_ROUTER_DSTPREFIX_SIZE    =    32;
   public static final int V8_FLOW_ROUTER_PREFIX_SIZE    =    40;
   /**
    * Aggregation codes as read from header byte 22. Any value outside 1 to 5 is rejected by
    * getV8FlowSize returning 0.
    */
   public static final int V8_FLOW_ROUTER_AS = 1;
   public static final int V8_FLOW_ROUTER_PROTOPORT = 2;
   public static final int V8_FLOW_ROUTER_SRCPREFIX = 3;
   public static final int V8_FLOW_ROUTER_DSTPREFIX = 4;
   public static final int V8_FLOW_ROUTER_PREFIX = 5;
   /**
    *      * Router Address
    *           */
   private InetAddress  routerAddr  = null;
   /**
    * Cached text form of routerAddr, handed to every flow record and to the trace output.
    */
   private String       routerIP    = null;
   private long         sysUptime   = 0l;
   /* yes, 64 bits are used instead of the standard 32 bits */
   private long         unix_secs   = 0l, unix_nsecs  = 0l;
   private long         flow_sequence = 0l;
   private long         engine_type = 0l, engine_id = 0l;
   /**
    * Read from single signed bytes, so header values of 128 or more come out negative.
    */
   private int          aggregation = 0, agg_version = 0;
   /**
    *      * Flows
    *           */
   private long         count       = 0l;
   /**
    * Filled only by the constructor; every iterator below walks this list.
    */
   private ArrayList    flows       = null;
   /**
    *      * Save raw packet data
    *           */
   private boolean      saveRawInfo   = false;
   /*****************************************************************************
   *      * Constructors                                                               *
   *           *****************************************************************************/
   /**
    *      * Constructor
   */
   public CiscoV8_Packet(InetAddress routerAddr, byte[] payload, int length) throws FlowPacketException
   {
      /**
       *        * Preform some sanity checks
       *               */
      if (length < V8_HEADER_SIZE)
      {
         // Checked before any header read, because the reads below reach up to byte 23 and would
         // run off a shorter buffer.
         throw new FlowPacketException("CiscoV8_Packet: Incomplete header");
      }
      /**
       *        * Parse the header
       *               */
      this.routerAddr  = routerAddr;
      // routerAddr must not be null; getHostAddress would throw NullPointerException before any
      // length or format check.
      this.routerIP    = routerAddr.getHostAddress();
      /* Counter */
      count       = Util.toNumber(payload, 2, 2);
      sysUptime   = Util.toNumber(payload, 4, 4);
      unix_secs   = Util.toNumber(payload, 8, 4);
      unix_nsecs  = Util.toNumber(payload, 12, 4);
      /* Flow information */
      flow_sequence = Util.toNumber(payload, 16, 4);
      // Plain byte casts sign-extend, so engine values of 128 to 255 appear negative in the trace.
      engine_type = (long)payload[20];
      engine_id = (long)payload[21];
      aggregation = (int)payload[22];
      agg_version = (int)payload[23];
      /**
       *        * Trace info
       *               */
      if (Trace.isBitSet(3, 22))
      {
         // The message is built only when trace bit 22 is on, to spare the string work on every
         // packet.
         StringBuffer tmp = new StringBuffer("CiscoV8_Packet: From ");
         tmp.append(routerIP)
            .append(" with ")
               .append(count)
                 .append(" flows, uptime=")
                    .append(Util.uptime(sysUptime/1000l))
                      .append(", date=")
                         .append(unix_secs)
                           .append('.')
                              .append(unix_nsecs)
                                 .append(", sequence=")
                                    .append(flow_sequence)
                                      .append(", engine=")
                                         .append(engine_type)
                                           .append('/')
                                              .append(engine_id)
                                                 .append(", aggregation=")
                                                    .append(getV8FlowName(aggregation))
                                                      .append(", version=")
                                                         .append(agg_version);
         Debug.trace(22, tmp.toString());
      }
      /**
       *        * Ensure aggregation is supported & version is ok. Sole version accepted is 2
       * *
       * */
      int v8FlowSize = getV8FlowSize(aggregation);
      // Unknown aggregation codes are rejected before the version check. A size of 0 would also
      // let any count pass the length arithmetic below.
      if(v8FlowSize == 0)
      {
         throw new FlowPacketException("CiscoV8_Packet: Unsupported aggregation");
      }
      if (this.agg_version != 2)
      {
         throw new FlowPacketException("CiscoV8_Packet: Unknown aggregation version");
      }
      /**
       *        * Confirm length of packet with flow count. If corrupted, discard.
       * *
       * */
      if ((count <= 0) || (length != (V8_HEADER_SIZE+(count*v8FlowSize))))
      {
         // Count 0 is refused, and the length must match exactly, so trailing bytes are an error
         // too. Example: ProtoPort with 10 records needs 28 + 10*28 = 308 bytes. The message
         // reports actual length, count and expected length.
         throw new FlowPacketException(new StringBuffer("CiscoV8_Packet: Corrupted packet ")
            .append(length)
              .append("/")
                 .append(count)
                   .append("/")
                      .append(V8_HEADER_SIZE+(count*v8FlowSize)).toString());
      }
      /**
       *        * Preform data flow splitting
       *               */
      int       hashCode    = routerAddr.hashCode();
      // Records start right after the header and advance by v8FlowSize. The exact length check
      // above guarantees the last record ends at length.
      int       tmpIndex    = V8_HEADER_SIZE;
      // count comes from a 2-byte field, so the int cast cannot overflow.
      flows = new ArrayList((int)count);
      for(int index=0; index<count; index++)
      {
         switch(aggregation)
         {
            case V8_FLOW_ROUTER_PREFIX:
               flows.add(new CiscoV8_FlowPrefix(routerIP, hashCode, payload, tmpIndex));
               break;
            case V8_FLOW_ROUTER_AS:
               flows.add(new CiscoV8_FlowAS(routerIP, hashCode, payload, tmpIndex));
               break;
            case V8_FLOW_ROUTER_PROTOPORT:
               flows.add(new CiscoV8_FlowProtoPort(routerIP, hashCode, payload, tmpIndex));
               break;
            case V8_FLOW_ROUTER_SRCPREFIX:
               flows.add(new CiscoV8_FlowSrcPrefix(routerIP, hashCode, payload, tmpIndex));
               break;
            case V8_FLOW_ROUTER_DSTPREFIX:
               flows.add(new CiscoV8_FlowDstPrefix(routerIP, hashCode, payload, tmpIndex));
               break;
            default:
               // Not reached, because getV8FlowSize already rejected unsupported codes. This
               // switch and getV8FlowSize must list the same codes.
               throw new FlowPacketException("CiscoV8_Packet: Oops. Unsupported aggregation");
         }
         tmpIndex += v8FlowSize;
      }
   }
   /*****************************************************************************
   *      * Access methods                                                             *
   *           *****************************************************************************/
   /**
    *      * Router address
   */
   public final InetAddress getRouterAddress()
   {
      return(routerAddr);
   }
   /**
    ** Router IP in string format
   */
   public final String getRouterIP()
   {
      return(routerIP);
   }
   /**
    *      * Router uptime
    *           */
   public final Long getRouterUptime()
   {
      // Returns a new boxed value on each call.
      return(new Long(sysUptime));
   }
   /**
    *      * Router Date Time
    * encoded as seconds since the epoch
    * */
   public final long getRouterDateTime()
   {
      // Whole seconds only; unix_nsecs is not exposed by any accessor.
      return(unix_secs);
   }
   /**
    *      * Package Type
   */
   public final String getType()
   {
      return(FLOW_PACKET_TYPE);
   }
   /**
    *      * Flow counts
   */
   public final long getFlowCount()
   {
      return(count);
   }
   /**
   *      * Flow sequence number, only for the ProtoPort aggregation, null otherwise
   */
   public final Long getFlowSequence()
   {
      // Only the ProtoPort aggregation reports a sequence number; every other aggregation returns
      // null.
      if(aggregation == V8_FLOW_ROUTER_PROTOPORT)
      {
         return (new Long(flow_sequence));
      }
      return (null);
  }

   /*****************************************************************************
    ** Flow Access methods                                                            *
   *****************************************************************************/
   /**
    *      * Flows
   */
   public final Collection getFlows()
   {
      // Returns the internal list itself, so changes made by a caller show up in every later
      // iterator call.
      return(flows);
   }
	
   public final Iterator getFlows(FlowFilter filter)
   {
         // Returns null rather than an empty iterator when no flow passes the filter, so callers
         // must null-check.
         ArrayList list = new ArrayList((int)count);
         // flows is never null here, since the constructor either fills it or throws.
         int size = flows.size();
         CiscoV8_Flow flow = null;
         for(int i=0; i<size; i++)
         {
            flow = (CiscoV8_Flow)flows.get(i);
            if(isValid(filter, (Flow)flow))
            {
               list.add(flow);
            }
         }
         return((list.size() != 0) ? list.iterator() : null);
   }
  	
  	
  	
   /*******************
    ** V8 FLOW SIZES
   ******************/
   private final int getV8FlowSize(int aggregation)
   {
      // A return of 0 means unsupported, and the constructor treats it as fatal.
      switch(aggregation)
      {
         case V8_FLOW_ROUTER_PREFIX:
            return( V8_FLOW_ROUTER_PREFIX_SIZE);
         case V8_FLOW_ROUTER_AS:
            return( V8_FLOW_ROUTER_AS_SIZE);
         case V8_FLOW_ROUTER_PROTOPORT:
            return( V8_FLOW_ROUTER_PROTOPORT_SIZE);
         case V8_FLOW_ROUTER_SRCPREFIX:
            return( V8_FLOW_ROUTER_SRCPREFIX_SIZE);
         case V8_FLOW_ROUTER_DSTPREFIX:
            return( V8_FLOW_ROUTER_DSTPREFIX_SIZE);
         default:
            return 0;
      }
   }
  /*******************
   ** V8 AGGREGATION NAMES
  ******************/
    private final String getV8FlowName(int aggregation)
   {
      // Used only for the trace message; an unknown code prints as "Unsupported".
      switch(aggregation)
      {
         case V8_FLOW_ROUTER_PREFIX:
            return("Prefix");
         case V8_FLOW_ROUTER_AS:
            return( "AS");
         case V8_FLOW_ROUTER_PROTOPORT:
            return( "ProtoPort");
         case V8_FLOW_ROUTER_SRCPREFIX:
            return( "SrcPrefix");
         case V8_FLOW_ROUTER_DSTPREFIX:
            return( "DstPrefix");
         default:
            return "Unsupported";
      }
   }


	/**
	*      * Source AS Data flow
	* @return Iterator - Iterator of DataSrcAS objects, null if there are none
	*/
	public final Iterator getSrcASIterator(FlowFilter filter)
	{
		// The pattern here repeats in each getter below: skip flows the filter refuses, drop null
		// records, and return null when the result is empty.
		ArrayList list = new ArrayList((int)count);
		DataSrcAS data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataSrcAS()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}

	/**
	*      * Destination AS Data flow
	* @return Iterator - Iterator of DataDstAS objects, null if there are none
	*/
	public final Iterator getDstASIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataDstAS data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataDstAS()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}
	/**
	*      * Source AS & Destination AS matrix Data flow
	* @return Iterator - Iterator of DataASMatrix objects, null if there are none
	*/
	public final Iterator getASMatrixIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataASMatrix data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataASMatrix()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}
	/**
	*      * Source flow, not available for V8
	* @return null
	*/
	public final Iterator getSrcNodeIterator(FlowFilter filter)
	{
		return(null);
	}

	/**
	*      * Destination flow, not available for V8
	* @return null
	*/
	public final Iterator getDstNodeIterator(FlowFilter filter)
	{
		return(null);
	}

	/**
	*      * Host matrix flows, not available for V8
	* @return null
	*/
	public final Iterator getHostMatrixIterator(FlowFilter filter)
	{
		return(null);
	}

	/**
	*      * Source Interface Data flow
	* @return Iterator - Iterator of DataInterface objects, null if there are none
	*/
	public final Iterator getSrcInterfaceIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataInterface data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataSrcInterface()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}

	/**
	*      * Destination Interface Data flow
	* @return Iterator - Iterator of DataInterface objects, null if there are none
	*/
	public final Iterator getDstInterfaceIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataInterface data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataDstInterface()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}

	/**
	*      * Source Interface & Destination Interface matrix Data flow
	* @return Iterator - Iterator of DataInterfaceMatrix objects, null if there are none
	*/
	public final Iterator getInterfaceMatrixIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataInterfaceMatrix data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataInterfaceMatrix()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}

	/**
	*      * Source Prefix Data flow
	* @return Iterator - Iterator of DataPrefix objects, null if there are none
	*/
	public final Iterator getSrcPrefixIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataPrefix data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataSrcPrefix()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}

	/**
	*      * Destination Prefix Data flow
	* @return Iterator - Iterator of DataPrefix objects, null if there are none
	*/
	public final Iterator getDstPrefixIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataPrefix data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataDstPrefix()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}
	/**
	*      * Source Prefix & Destination Prefix matrix Data flow
	* @return Iterator - Iterator of DataPrefixMatrix objects, null if there are none
	*/
	public final Iterator getPrefixMatrixIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataPrefixMatrix data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataPrefixMatrix()) != null)
			{
				list.add(data);
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}
	/**
	*      * Protocol flow, for each enabled layer (3, 4, 7)
	* @return Iterator - Iterator of DataProtocol objects, null if there are none
	*/
	public final Iterator getProtocolIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataProtocol data;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			data = null;
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			// One flow may add up to three entries, in layer order 3, 4, 7, so the list can grow
			// past count. Whether it does depends on global switches read at call time.
			if(Protocols.layer3SupportOn)
			{
				if((data = flow.getDataProtocol(3)) != null)
				{
					list.add(data);
				}
			}
			if(Protocols.layer4SupportOn)
			{
				if((data = flow.getDataProtocol(4)) != null)
				{
					list.add(data);
				}
			}
			if(Protocols.layer7SupportOn)
			{
				if((data = flow.getDataProtocol(7)) != null)
				{
					list.add(data);
				}
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}
	/**
	*      * Customer Traffic Flow, not available for V8
	* @return null
	*/
	public final Iterator getCustomerIterator(FlowFilter filter)
	{
		return(null);
	}

	/**
	*      * Source Precedence Iterator, not available for V8
	* @return null
	*/
	public final Iterator getSrcPrecedenceIterator(FlowFilter filter)
	{
		return(null);
	}

	/**
	*      * Destination Host Protocol flow, for each enabled layer (3, 4, 7)
	* @return Iterator - Iterator of DataDstHostProtocol objects, null if there are none
	*/
	public final Iterator getDstHostProtocolIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataDstHostProtocol data;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			data = null;
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			// Same per-layer expansion as getProtocolIterator, so one flow can give up to three
			// entries.
			if(Protocols.layer3SupportOn)
			{
				if((data = flow.getDataDstHostProtocol(3)) != null)
				{
					list.add(data);
				}
			}
			if(Protocols.layer4SupportOn)
			{
				if((data = flow.getDataDstHostProtocol(4)) != null)
				{
					list.add(data);
				}
			}
			if(Protocols.layer7SupportOn)
			{
				if((data = flow.getDataDstHostProtocol(7)) != null)
				{
					list.add(data);
				}
			}
		}
		return((list.size() != 0) ? list.iterator() : null);
	}

	/**
	*      * Host matrix by destination port, not available for V8
	* @return null
	*/
	public final Iterator getHostMatrixDstPortIterator(FlowFilter filter)
	{
		return(null);
	}

	/**
	*      * Host matrix by hop, not available for V8
	* @return null
	*/
	public final Iterator getHostMatrixHopIterator(FlowFilter filter)
	{
		return(null);
	}

	/**
	*      * Network Matrix Data iterator
	* @return Iterator - Iterator of DataNetMatrix objects, possibly empty
	*/
	public final Iterator getNetMatrixIterator(FlowFilter filter)
	{
		ArrayList list = new ArrayList((int)count);
		DataNetMatrix data = null;
		Iterator iterator = flows.iterator();
		CiscoV8_Flow flow = null;
		while(iterator.hasNext())
		{
			flow = (CiscoV8_Flow)iterator.next();
			if(isValid(filter, (Flow)flow) == false)
			{
				continue;
			}
			if((data = flow.getDataNetMatrix()) != null)
			{
				list.add(data);
			}
		}
		// Unlike the other getters, this returns an empty iterator rather than null when nothing
		// matches.
		return(list.iterator());
	}
	/**
	*      * TCP Flag iterator, not available for V8
	* @return null
	*/
	public final Iterator getTCPFlagIterator(FlowFilter filter)
	{
		return(null);
	}


  	/**
  	 *      * When set, the raw packet data is retained. 
   */
  	public final boolean saveRaw()
  	{
		// Nothing in this class acts on the flag; it is only stored and reported.
		return(saveRawInfo);
  	}


	/**
   * 	Amend the default condition to save the raw packet data.
   *       */
   public final void saveRaw(boolean value)
   {
      saveRawInfo = value;
   }

	/*******************
	 *      * Source 
	 ******************/
	public static final String  version()
	{
		return("%A%");
	}
	
	/**
	 * Checks whether the flow passes the filter conditions
	 */
	private final boolean isValid(FlowFilter filter, Flow flow)
	{
         /**
         *      * Check for Authorisation, returns true if no filterset
         *            */
         if(filter != null)
         {
            // A null filter accepts every flow.
            return(filter.isAuthorised(flow));
         }
         return(true);
	}
  	

}
