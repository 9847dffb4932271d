package com.renlalio.metrica.poller.activecollector;

import com.adventnet.snmp.snmp2.SnmpPDU;

/**
 * <p/>
 * This interface describes the specification of the ping configurations to be
 * set up and polled on an SNMP agent. </p>
 */
public interface PingPduSpecificationInterface
{
    /**
     * Positions follow this alphabetical order, not SNMP error-status codes; processPduError
     * translates each code to its index, so reordering entries mislabels errors. Index 18 covers
     * any unmapped status.
     */
    static String[] PDU_ERR_MSGS = {"SNMP_ERR_TOOBIG" //0
            , "SNMP_ERR_NOSUCHNAME" //1
            , "SNMP_ERR_WRONGLENGTH" //2
            , "SNMP_ERR_AUTHORIZATIONERROR" //3
            , "SNMP_ERR_BADVALUE" //4
            , "SNMP_ERR_COMMITFAILED" //5
            , "SNMP_ERR_GENERR" //6
            , "SNMP_ERR_INCONSISTENTNAME" //7
            , "SNMP_ERR_INCONSISTENTVALUE" //8
            , "SNMP_ERR_NOACCESS" //9
            , "SNMP_ERR_NOCREATION" //10
            , "SNMP_ERR_NOTWRITABLE" //11
            , "SNMP_ERR_READONLY" //12
            , "SNMP_ERR_RESOURCEUNAVAILABLE" //13
            , "SNMP_ERR_UNDOFAILED" //14
            , "SNMP_ERR_WRONGENCODING" //15
            , "SNMP_ERR_WRONGTYPE" //16
            , "SNMP_ERR_WRONGVALUE" //17
            , "Unknown Error"};         //18

    /**
     * <p/>
     * This method will initialise the PDU Specification. For those objects
     * which need to initialise the device such as initialising statistics on
     * the device. In this spec it is necessary to add the ping parameters
     * to the agent.
     * </p>
     *
     * @return SnmpPDU A ready valued snmp pdu packet ready for transmission.
     */
    public SnmpPDU initialisePolling(SnmpPDU pdu);

    /**
     * <p/>
     * This method will finish off the polling for this PDU specification.
     * Overriding method must perform the necessary clean up work for snmp
     * agents required.
     * </p>
     *
     * @return SnmpPDU A ready valued snmp pdu packet ready for transmission.
     */
    public SnmpPDU finishPolling(SnmpPDU pdu);

    /**
     * <p/>
     * This method will reset the pdu specification to its available state in
     * memory.
     * </p>
     *
     * @return void
     */
    public void resetSpec();

    /**
     * Invoked when this PDU Specification fails to be initialised.
     */
    public void initialiseFailed();

    /**
     * Invoked when this PDU fails to finish off collecting data.
     */
    public void finishFailed();

    /**
     * This method will release the lock on which is valid for this specified
     * agent.
     *
     * @return void
     */
    public void releaseLock();

    /**
     * <p/>
     * This method will return the current request id of this specification.
     * </p>
     *
     * @return int The current request id.
     */
    public int getRequestId();

    /**
     * <p/>
     * The following method is a convenience method which will return the
     * dotted decimal ip address of the agent associated with this PDU
     * Specification.
     * </p>
     *
     * @return String The dotted decimal ip address of the agent associated with this PDU
     *         Specification.
     */
    public String getAgentAddress();

    /**
     * <p/>
     * This method will rotate the request id of this specification which
     * represents the next id to be allocated.
     * </p>
     *
     * @return void
     */
    public void rotateRequestId();

    /**
     * <p/>
     * This method will perform the pdu error processing for
     * this specification.
     * </p>
     *
     * @param pdu SnmpPDU Packet containing the error.
     * @return void
     */
    public void processPduError(SnmpPDU pdu);

    /**
     * <p/>
     * This method will determine if this PDU Specification has completed
     * its polling. </p>
     *
     * @return boolean True is polling for this PDU Specification is completed.
     */
    public boolean isPollComplete();


    /**
     * <p/>
     * This method will return the number of oids that this specification
     * is responsible for polling.
     * </p>
     *
     * @return int The number of oids polled by this specification.
     */
    public int getNumOfOids();
}
