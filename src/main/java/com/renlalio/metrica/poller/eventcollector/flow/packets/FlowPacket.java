package com.renlalio.metrica.poller.eventcollector.flow.packets;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Iterator;

/**
 * One parsed flow export datagram. Each iterator getter takes a filter and yields the records of
 * one kind that pass it; the V8 implementation returns null when there are none or when the kind
 * is not carried.
 */
public interface FlowPacket
{
   public InetAddress getRouterAddress();
   public abstract String getRouterIP();
   public abstract Long   getRouterUptime();
   /**
    * Seconds since the epoch, as stated on the V8 implementation.
    */
   public abstract long   getRouterDateTime();
   public abstract String getType();
   /**
    *  Raw Packet save flag
    */
   public boolean saveRaw();
   /**
    * Setter paired with saveRaw(); the flag alone does not retain any data.
    */
   public void    saveRaw(boolean tf);
   /**
    *	Flows 
    */
   public abstract long   getFlowCount();
   /**
   *	Sequence Number - null where not supported
   */
   public abstract Long   getFlowSequence();
   
   /**
   *	Flows collection
   */
   public abstract Collection getFlows();
   
   /**
   *	All Flows passing the filter
   */
   public abstract Iterator getFlows(FlowFilter filter);

  /**
	*	Src AS Flow
	*/
	public abstract Iterator getSrcASIterator(FlowFilter filter);	
  /**
	*	Dst AS Flow
	*/
	public abstract Iterator getDstASIterator(FlowFilter filter);	
	/**
	**	AS Matrix iterator 
	*/
	public abstract Iterator getASMatrixIterator(FlowFilter filter);	


   /**
   *	Source Node (:Host+Port )Flow
   */
	public abstract Iterator getSrcNodeIterator(FlowFilter filter);
   /**
   *	Destination Node (:Host+Port ) Flow
   */
	public abstract Iterator getDstNodeIterator(FlowFilter filter);
   /**
   *	Data needed to build hostMatrix (srcHost, dstHost et al)
   */
	  	public abstract Iterator getHostMatrixIterator(FlowFilter filter);	

	/**
	*	Src Interface
	*/
	public abstract Iterator getSrcInterfaceIterator(FlowFilter filter);	

	/**
	*	Dst Interface
	*/
	public abstract Iterator getDstInterfaceIterator(FlowFilter filter);	
	/**
	*      * Interface Matrix
	* @return Iterator - Iterator of InterfaceMatrix objects
	*/
	public abstract Iterator getInterfaceMatrixIterator(FlowFilter filter);	
	
	/**
	*	Src Prefix
	*/
	public abstract Iterator getSrcPrefixIterator(FlowFilter filter);	

	/**
	*	Dst Prefix
	*/
	public abstract Iterator getDstPrefixIterator(FlowFilter filter);	
	/**
	*      * Prefix Matrix
	* @return Iterator - Iterator of PrefixMatrix objects
	*/
	public abstract Iterator getPrefixMatrixIterator(FlowFilter filter);	
	


  /**
	*      * Protocol flow 
	*/
	public abstract Iterator getProtocolIterator(FlowFilter filter);
	

	/**
	*      * Customer Traffic Flow
	* @return Iterator - Iterator of DataCustomer objects
	*/
	public abstract Iterator getCustomerIterator(FlowFilter filter);
	/**
	*      * Source Precedence Iterator 
	* @return Iterator - Iterator of DataPrecedence objects
	*/
	public abstract Iterator getSrcPrecedenceIterator(FlowFilter filter);


  /**
	*        Destination Host + Protocol flow
	*/
	public abstract Iterator getDstHostProtocolIterator(FlowFilter filter);

  /**
   *      * Host matrix by destination port
   */
	public abstract Iterator getHostMatrixDstPortIterator(FlowFilter filter);
  /**
   *      * Host matrix by hop
   */
	public abstract Iterator getHostMatrixHopIterator(FlowFilter filter);

	/**
	*      * Network Matrix Data iterator
	*/
	public abstract Iterator getNetMatrixIterator(FlowFilter filter);


	/**
	*      * TCP Flag iterator
	*/
	public abstract Iterator getTCPFlagIterator(FlowFilter filter);

}
