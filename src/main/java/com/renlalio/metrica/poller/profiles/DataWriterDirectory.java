/*
 * Holds one named output directory together with the exact host addresses and the address ranges
 * mapped to it, and answers whether a given host belongs to it. A lookup first compares whole
 * address strings and then asks each range in turn. DataWriterProfile walks a list of these
 * objects to pick the directory for a host.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.IpRange;

import java.io.Serializable;
import java.util.Vector;

public class DataWriterDirectory implements Serializable{
    private String dirName;
    /**
     * Raw vectors: addresses holds String entries, cast in containsAddr, and ipRanges holds
     * IpRange objects.
     */
    private Vector addresses = new Vector();
    private Vector ipRanges = new Vector();

    public DataWriterDirectory(){
        dirName= "Unnamed";
    }
    public DataWriterDirectory(String dirName){
        this.dirName=dirName;
    }

    /**
     * Exact string matches are checked before any range, so an entry matches only an address
     * spelled identically. If a range cannot evaluate the address, InvalidIpRangeException
     * propagates and ends the search with no result.
     */
    public boolean containsAddr(String hostAddr) throws InvalidIpRangeException{
        IpRange ipRange =null;
        String addressEntry = null;

        for (int i = 0; i < addresses.size(); i++) {
            addressEntry = (String) addresses.elementAt(i);
            if (addressEntry.equals(hostAddr)) {
                return true;
            }
        }
        for (int i = 0; i < ipRanges.size(); i++) {
            try {
                ipRange = (IpRange) ipRanges.elementAt(i);
                if (ipRange.isAddressInRange(hostAddr)) return true;
            } catch (InvalidIpRangeException ex) {
                throw ex;
            }
        }
        return false;
    }
    public Vector getAddresses() {
        return addresses;
    }
    public String getDirName() {
        return dirName;
    }
    public Vector getRanges() {
        return ipRanges;
    }
    public void setDirName(String dirName) {
        this.dirName = dirName;
    }
    /**
     * The given vector is stored as is, not copied, so later changes made by the caller show
     * through here.
     */
    public void setAddresses(Vector addresses) {
        this.addresses = addresses;
    }
    public void setRanges(Vector ranges) {
        this.ipRanges = ranges;
    }
}
