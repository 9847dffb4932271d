package com.renlalio.metrica.external.snmpservice.server;

/**
 * TrapQueueID represents the unique id string assigned to uniquely identify
 * a Trap queue.Manager IP address and Port uniquely identify a Trap queue.
 *
 */
public class TrapQueueID
{

    /**
     * A queue's identity is address plus port. Both are set once in the constructor.
     */
    private String _managerIpAddress = null;
    private int _managerPort = -1;

    public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/server/TrapQueueID.java external_r4.79.0.1:cset.000417:2:2 05/24/04 @(#)";

    /**
     * Constructor for the class
     * @param managerIpAddress is the ip address to associate with the id
     * @param managerPort is the port to associate with the id
     */
    public TrapQueueID(String managerIpAddress, int managerPort)
    {
        this._managerIpAddress = managerIpAddress;
        this._managerPort = managerPort;
    }

    /**
     * Returns the managerIpAddress
     * @return String
     */
    public String getManagerIpAddress()
    {
        return _managerIpAddress;
    }

    /**
     * Returns the managerPort
     * @return integer
     */
    public int getManagerPort()
    {
        return _managerPort;
    }

    /**
     * Returns the hash code.
     * @return integer
     */
    public int hashCode()
    {

        int result = 17;
        // The address must be non-null, or hashCode throws NullPointerException.
        result = 37*result + _managerIpAddress.hashCode();
        // The port is hashed through its binary string. Equal ports give equal strings, so this
        // stays consistent with equals. For example, 162 becomes "10100010".
        result = 37*result + Integer.toBinaryString(_managerPort).hashCode();

        return result;

    }

    /**
     * overridden from base class
     * @param object
     * @return boolean
     */
    public boolean equals(Object object)
    {

        boolean comparison = false;

        if (this == object)
        {
            return true;
        }

        if (object == null)
        {
            return false;
        }

        if (object instanceof TrapQueueID)
        {
            // Also needs a non-null address on this side.
            if (this._managerIpAddress.equals(((TrapQueueID)object).getManagerIpAddress()) &&
                this._managerPort == ((TrapQueueID)object).getManagerPort())
            {
                comparison = true;
            }

        }

        return comparison;

    }

}
