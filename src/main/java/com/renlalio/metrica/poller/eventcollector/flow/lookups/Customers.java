/*
 * Assigns each flow to a customer id using configuration loaded through add. lookup tries the
 * global tables first: exact addresses keyed by address hash, then configured ranges, checking
 * source before destination. Only when neither matches does it fall back to the routers registered
 * under the flow's router key. Ids count up from 1, so NO_CUSTOMER (0) stays free as the miss
 * value, and all tables are static and reset together by clear.
 */
package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerRouter;
import com.renlalio.metrica.poller.eventcollector.flow.config.InetAddressRange;
import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;
import com.renlalio.metrica.utils.collections.IntIntFastMap;
import com.renlalio.metrica.utils.collections.IntObjectFastMap;
import com.renlalio.metrica.utils.collections.ObjectIntFastMap;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Vector;

/*
  Some assumptions:

  - Customer routers will not have overlapping IP address ranges.
  - Addresses of other customers will not be mentioned on a router other than the parsed customers router.
*/
public class Customers
{
    public static final int NO_CUSTOMER        = 0;
    public static final int ID_COUNTER_START = 1;
    public static final String UNKNOWN_CUSTOMER = "Unknown";

    private static int idCounter = ID_COUNTER_START;
    private static IntObjectFastMap customerMap = new IntObjectFastMap();
    private static IntIntFastMap    addressMap  = new IntIntFastMap();
    private static ObjectIntFastMap addressRangeMap = new ObjectIntFastMap();
    private static IntObjectFastMap routerMap = new IntObjectFastMap();

    public static final String getCustomerName(int customerId)
    {
        // Ids never handed out by add resolve to "Unknown".
        String name = (String) customerMap.get(new Integer(customerId));
        if (name == null)
            return UNKNOWN_CUSTOMER;
        else
            return name;
    }
    
    public static final int lookup(Flow flow)
    {
        int id = performGlobalIPLookup(flow);
        if (id == NO_CUSTOMER)
            id = performRouterSpecificLookup(flow);
        return id;
    }

    /**
     * Checks the exact source, then the exact destination, then each range in the key set's
     * iteration order. Within a range the source is tested before the destination, and the first
     * hit wins.
     */
    public static final int performGlobalIPLookup(Flow flow)
    {
        // The flow addresses are cast to int to match the keys that add stores from
        // InetAddress.hashCode().
        int src = (int)flow.getSrcAddr().address;
        int dst = (int)flow.getDstAddr().address;
        int id = 0;

        //  First check the individual IP addresses.
        id = addressMap.get(src);
        if (id != NO_CUSTOMER)
            return id;

        id = addressMap.get(dst);
        if (id != NO_CUSTOMER)
            return id;

        //  See if one of the source or destination addresses matches a customer range.
        Iterator iter = addressRangeMap.getKeySet();
        while (iter.hasNext())
        {
            InetAddressRange customerRange = (InetAddressRange) iter.next();
            //  Check the source address first.
            if (customerRange.contains(src))
                return addressRangeMap.getInt(customerRange);

            //  Then check the destination address.
            if (customerRange.contains(dst))
                return addressRangeMap.getInt(customerRange);
        }

        return NO_CUSTOMER;
    }
    
    public static final int performRouterSpecificLookup(Flow flow)
    {
        // Routers are grouped by the hash of their address, so the flow's router key picks the
        // list. The first router, in insertion order, whose matches accepts the flow supplies the
        // id.
        LinkedList routers = (LinkedList) routerMap.get(new Integer(flow.getRouterKey()));

        //  Make sure we have some routers.
        if (routers == null)
            return NO_CUSTOMER;

        //  Iterate the routers looking for one that matches the flow.
        ListIterator iter = routers.listIterator();
        while (iter.hasNext())
        {
            CustomerRouter router = (CustomerRouter) iter.next();
            if (router.matches(flow))
                return router.getId();
        }

        //  No customer's routers matches the flow.
        return NO_CUSTOMER;
    }
    
    /**
     * Customers are numbered in vector order.
     */
    public static final void add(Vector customers)
    {
    	for (int i = 0; i < customers.size(); i ++)
            add((Customer) customers.get(i));
    }
    
    /**
     * Every call takes a new id, even for a repeated name. An address or range already present is
     * overwritten with the newer id, while routers sharing an address accumulate in one list. Each
     * router is stamped with its id before being filed, so performRouterSpecificLookup can return
     * that id directly.
     */
    public static final synchronized void add(Customer customer)
    {
        int id = idCounter ++;

        customerMap.put(new Integer(id), customer.getName());

        ArrayList addresses = customer.getAddresses();
        for (int i = 0; i < addresses.size(); i ++ )
        {
            InetAddress address = (InetAddress) addresses.get(i);
            addressMap.put(new Integer(address.hashCode())
                           ,new Integer(id));
        }

        ArrayList ranges = customer.getAddressRanges();
        for (int i = 0; i < ranges.size(); i ++)
        {
            InetAddressRange range = (InetAddressRange) ranges.get(i);
            addressRangeMap.put(range, id);
        }

        ArrayList routers = customer.getRouters();

        for (int i = 0; i < routers.size(); i ++)
        {
            CustomerRouter router = (CustomerRouter) routers.get(i);
            router.setId(id);
            
            int address = router.getAddress().hashCode();
            
            LinkedList customerRouters = (LinkedList) routerMap.get(new Integer(address));

            if (customerRouters == null)
            {
                customerRouters = new LinkedList();
                routerMap.put(new Integer(address), customerRouters);
            }

            customerRouters.add(router);
        }
    }  // end add
    
    public static final synchronized void clear()
    {
    	idCounter = ID_COUNTER_START;
    	customerMap.clear();
    	addressMap.clear();
    	addressRangeMap.clear();
    	routerMap.clear();
    }  
}
