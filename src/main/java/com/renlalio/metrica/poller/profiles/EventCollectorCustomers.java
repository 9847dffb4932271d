package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerException;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerRouter;
import com.renlalio.metrica.poller.eventcollector.flow.config.InetAddressRange;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Holds a Customer list.
 * <P>
 * The customers are kept in a vector and are added and deleted from there.<BR>
 */
public class EventCollectorCustomers extends Profile implements Serializable {
    /**
     * Static, so not part of the serialized form.
     */
    private static String dtdFile = "KnownCustomers.dtd";
    private Vector customers = null;

    public EventCollectorCustomers() {
        super();
        customers = new Vector();
    }

    public EventCollectorCustomers(String comment) {
        super(comment);
        customers = new Vector();
    }

    public Vector getCustomers() {
        return customers;
    }

    /**
     * A null list is accepted; the lookup methods then report every customer as not found.
     */
    public void setCustomers(Vector customers) {
        this.customers = customers;
    }

    /**
     * Adds a <TT>Customer</TT> to the list.
     *
     * @param cust the Customer object to add.
     * @throws ProfileIntegrityException
     *
     */
    public void addCustomer(Customer cust)
	throws ProfileIntegrityException {

        // Duplicates are judged here by Customer.equals, while validateProfile compares names, so
        // the two checks can disagree.
        if (customers != null) {
            for (Iterator it = customers.iterator(); it.hasNext(); ) {
                if (cust.equals((Customer)it.next())) {
                    throw new ProfileIntegrityException(
                            "Duplicate Customer name " + cust.getName());
                }
            }
        }
        if (customers == null) {
            customers = new Vector();
        }
        customers.add(cust);
        // Listeners tell an add from a delete by which value is null: add sends (null, cust), and
        // delete sends (cust, null).
        firePropertyChange("Customers", null, cust);
    }

    /**
     * Deletes an Customer from the list.
     *
     * @param cust the Customer object to delete.
     * @throws ProfileIntegrityException
     */
    public void deleteCustomer(Customer cust)
	throws ProfileIntegrityException {

        // indexOf matches by equals, and only the first match is removed. addCustomer keeps equal
        // customers out, so there is at most one.
        int ind = -1;
        if (customers != null) {
            ind = customers.indexOf(cust);
        }
        if (ind == -1) {
            throw new ProfileIntegrityException(
              "Customer not found: " + cust.getName());
        }
        customers.removeElementAt(ind);
        firePropertyChange("Customers", cust, null);
    }

    /**
     * Add an InetAddress to the Customer. 
     *
     * @param cust Customer object.
     * @param addr InetAddress object to add.
     * @throws ProfileIntegrityException
     */
    public void addCustomerAddress(Customer cust, InetAddress addr)
	throws ProfileIntegrityException {

        // The lookup only proves that an equal customer is listed. The change below is made on the
        // object passed in, not on customers.get(ind), so it reaches the list only when the caller
        // passes the stored instance. The same holds for the address and router methods below.
        int ind = -1;
        if (customers != null) {
            ind = customers.indexOf(cust);
        }
        if (ind == -1) {
            throw new ProfileIntegrityException(
              "Customer not found: " + cust.getName());
        }
        try {
            cust.addAddress(addr);
        } catch (CustomerException ce) {
            throw new ProfileIntegrityException(
               "Customer add address: " + ce.getMessage());
        }

        // One property name covers single addresses and ranges, for both adds and deletes; the old
        // value is always null.
        firePropertyChange("CustomerAddress", null, cust);
    }

    /**
     * Add an InetAddressRange to the Customer. 
     *
     * @param cust Customer object.
     * @param addr InetAddressRange object to add.
     * @throws ProfileIntegrityException
     */
    public void addCustomerAddressRange(Customer cust, InetAddressRange addr)
	throws ProfileIntegrityException {

        int ind = -1;
        if (customers != null) {
            ind = customers.indexOf(cust);
        }
        if (ind == -1) {
            throw new ProfileIntegrityException(
              "Customer not found: " + cust.getName());
        }
        try {
            cust.addAddressRange(addr);
        } catch (CustomerException ce) {
            throw new ProfileIntegrityException(
               "Customer add address: " + ce.getMessage());
        }

        firePropertyChange("CustomerAddress", null, cust);
    }

    /**
     * Delete an InetAddress from the Customer. 
     *
     * @param cust Customer object.
     * @param addr InetAddress or InetAddressRange object to delete.
     * @throws ProfileIntegrityException
     */
    public void deleteCustomerAddress(Customer cust, Object addr)
	throws ProfileIntegrityException {

        int ind = -1;
        if (customers != null) {
            ind = customers.indexOf(cust);
        }
        if (ind == -1) {
            throw new ProfileIntegrityException(
              "Customer not found: " + cust.getName());
        }
        try {
	   // Anything that is not an InetAddress is cast to InetAddressRange, so another type throws
	   // ClassCastException, which is not wrapped.
	   if (addr instanceof InetAddress) {
                cust.deleteAddress((InetAddress)addr);
	   } else {
                cust.deleteAddressRange((InetAddressRange)addr);
	   }
        } catch (CustomerException ce) {
            throw new ProfileIntegrityException(
               "Customer delete address: " + ce.getMessage());
        }

        firePropertyChange("CustomerAddress", null, cust);
    }

    /**
     * Add a CustomerRouter to the Customer. 
     *
     * @param cust Customer object.
     * @param rtr CustomerRouter object to add.
     * @throws ProfileIntegrityException
     */
    public void addCustomerRouter(Customer cust, CustomerRouter rtr)
	throws ProfileIntegrityException {

        int ind = -1;
        if (customers != null) {
            ind = customers.indexOf(cust);
        }
        if (ind == -1) {
            throw new ProfileIntegrityException(
              "Customer not found: " + cust.getName());
        }
        try {
            cust.addRouter(rtr);
        } catch (CustomerException ce) {
            throw new ProfileIntegrityException(
               "Customer add router: " + ce.getMessage());
        }

        firePropertyChange("CustomerRouter", null, cust);
    }

    /**
     * Delete a CustomerRouter from the Customer. 
     *
     * @param cust Customer object.
     * @param rtr CustomerRouter object to delete.
     * @throws ProfileIntegrityException
     */
    public void deleteCustomerRouter(Customer cust, CustomerRouter rtr)
	throws ProfileIntegrityException {

        int ind = -1;
        if (customers != null) {
            ind = customers.indexOf(cust);
        }
        if (ind == -1) {
            throw new ProfileIntegrityException(
              "Customer not found: " + cust.getName());
        }
        try {
            cust.deleteRouter(rtr);
        } catch (CustomerException ce) {
            throw new ProfileIntegrityException(
               "Customer delete router: " + ce.getMessage());
        }

        firePropertyChange("CustomerRouter", null, cust);
    }

    /**
     * Replace a CustomerRouter on the Customer. 
     *
     * @param cust Customer object.
     * @param oldRtr CustomerRouter object to replace.
     * @param newRtr CustomerRouter object to replace oldRtr with.
     * @throws ProfileIntegrityException
     */
    public void replaceCustomerRouter(Customer cust,
                                     CustomerRouter oldRtr,
				     CustomerRouter newRtr)
	throws ProfileIntegrityException {

        int ind = -1;
        if (customers != null) {
            ind = customers.indexOf(cust);
        }
        if (ind == -1) {
            throw new ProfileIntegrityException(
              "Customer not found: " + cust.getName());
        }
        try {
            cust.replaceRouter(oldRtr, newRtr);
        } catch (CustomerException ce) {
            throw new ProfileIntegrityException(
               "Customer replace router: " + ce.getMessage());
        }

        firePropertyChange("CustomerRouter", null, cust);
    }
    /**
     * Not called by the add, delete or deserialization paths in this class, so callers must invoke
     * it after changes. A null list throws here.
     */
    public void populateLookups() {
      Customer cust;
      for(Iterator it = customers.iterator(); it.hasNext();) {
        cust = (Customer)it.next();
        cust.populateArrays();
      }
    }
    /**
     * Retrieves the DTD filename.
     *
     * @return String to the DTD file.
     */
    public static String getDTDfile() throws RemoteException {
        // Callers must handle RemoteException although this body never throws it.
        return dtdFile;
    }

    private void readObject(java.io.ObjectInputStream in)
	throws IOException, ClassNotFoundException {

        // Must run first, since customers is only restored by defaultReadObject.
        in.defaultReadObject();
        // Listeners get a fresh empty Vector, so none registered before serialization remain.
        listeners = new Vector();
	Customer cust;
        for(Iterator it = customers.iterator(); it.hasNext();) {
	  cust = (Customer)it.next();
	  Customer.addAddresses(cust.getAddresses(),cust.getAddressRanges());
	}
    }

    /**
     * Tests the integrity of this profiles data.
     * @exception ProfileIntegrityException
     */
    public final void validateProfile() throws ProfileIntegrityException {

        // Compares every ordered pair, so each pair is checked twice and the work grows with the
        // square of the list size. The first match throws: names a, b, a fail at i=0, j=2.
        Customer c1, c2;
        for (int i = 0; i < customers.size(); i++) {
            for (int j = 0; j < customers.size(); j++) {
                if (i != j) {
                    c1 = (Customer) customers.get(i);
                    c2 = (Customer) customers.get(j);
		    if (c1.getName().equals(c2.getName())) {
		      throw new ProfileIntegrityException(
                        "Duplicate customer name " + c1.getName());
		    }
		}
	    }
	}
    }

}
