/*
 * Sends SNMP poll requests and routes their replies, as one shared instance that is both a
 * Dispatcher and the session's SnmpClient. Specs enter through submit() or push() and reach
 * dispatch(), which turns each into a PDU, stores the spec by request id in pduSpecStore and sends
 * the PDU through the TrafficShaper or straight on the session. The session calls callback() with
 * each reply or timeout, and callback() finds the spec by request id. It then re-pushes the spec
 * for its next batch, handles an SNMP error status, hands a finished spec to RecvQueue, or passes
 * a timed-out spec to SlowPollingList. reset() sets a shared stopped flag that makes dispatch()
 * and callback() ignore work until getInstance() clears it.
 */
package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.activecollector.PingPduSpecificationInterface;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.TrafficShaper;
import com.renlalio.metrica.trace.Trace;
import com.renlalio.metrica.utils.Dispatcher;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Vector;
import com.renlalio.metrica.poller.utils.PollerConstants;

public class SendQueue extends Dispatcher implements SnmpClient
{
  private SnmpSession session = null;
  private TrafficShaper trafficShaper = null;
  private RecvQueue recvQueue = null;
  private SlowPollingList slowPollingList = null;

  /**
   * Maps a request id to its spec while the PDU is outstanding, so callback() can find the spec
   * from the reply's id; dispatch() grows it on demand and reset() empties it.
   */
  private Vector pduSpecStore = null;
  private static SendQueue sendQueue = null;

  // Set by reset(); while set, dispatched specs and callbacks are ignored
  private static volatile boolean stoppedFlag = true;

  /* Global StringBuffer for this class */
  private final StringBuffer sb = new StringBuffer();

  //**********************************************************************
  // Statistics
  //**********************************************************************
  private long timeStarted = 0;
  private long totalPdusSent = 0;
  private long pduRate = 0;
  
  /**
   * Builds the shared instance on the first call and returns that same instance afterwards; later
   * session arguments are ignored.
   */
  public static SendQueue createInstance(SnmpSession session)
  {
    if (sendQueue == null) {
      sendQueue = new SendQueue(session);
      if (Trace.isBitSet(2, 4))
        Trace.send(2, 4, "Created new sendQueue");
    }
    return sendQueue;
  }
  /**
   * Returns the shared instance, or null before createInstance() has run. It also clears the
   * stopped flag, so each call lets dispatch() and callback() work again after a reset().
   */
  public static SendQueue getInstance()
  {
   stoppedFlag = false;
   return sendQueue;
  }
  /**
   * Registers this object as the session's client so replies and timeouts arrive in callback().
   * SlowPollingList must be created before this, since submit() and dispatch() use it without a
   * null check.
   */
  private SendQueue(SnmpSession session)
  {
    super(1);
    this.session = session;
    // this tells the AdventNet SnmpSession to assign a thread to receiving PDU callbacks
    session.setCallbackthread(true);
    session.addSnmpClient(this);
    this.trafficShaper = TrafficShaper.getInstance();
    this.recvQueue = RecvQueue.getInstance();
    this.slowPollingList = SlowPollingList.getInstance();
    pduSpecStore = new Vector(1000);
    timeStarted = System.currentTimeMillis();
  }

  /**
   * Marks the queue stopped and drops every stored spec, so later replies find nothing and queued
   * specs are skipped when dispatched.
   */
  public final void reset() {
    stoppedFlag = true;
    pduSpecStore.clear();
  }

  /**
   * A spec whose agent is on the slow polling list, or still waiting for its validator, is dropped
   * with its lock released. The cast means only DynamicPduSpecification instances may come here;
   * its var pool is rebuilt before queueing.
   */
  public final void submit(PduSpecification spec)
  {
    // agent is on slow polling list 
    if (slowPollingList.size() > 0 & slowPollingList.containsAgent(spec.getAgent())) {
      spec.releaseLock();
      return;
    }

    ((DynamicPduSpecification)spec).createVarPool();

    this.push(spec);
  }

  /**
   * Runs for each queued spec. A spec whose agent is slow-listed, or that yields no PDU, is
   * released and dropped instead of being sent.
   */
  public void dispatch(Object object)
  {
    // Ignore work arriving after the queue has been stopped
    if(stoppedFlag) 
      return;
    try {

    PduSpecification spec = (PduSpecification)object;

    // agent is on slow polling list 
    if (slowPollingList.size() > 0 & slowPollingList.containsAgent(spec.getAgent())) {
      spec.releaseLock();
      return;
    }

    SnmpPDU pdu = spec.convertToPDU();
    if (pdu == null) {
      spec.releaseLock();
      return;
    }

    int pduSpecId = spec.getRequestId();

    // Grows the store to the id plus 100 spare slots, e.g. size 1000 and id 1000 give size 1100.
    // Ids index the store directly, so they must be non-negative.
    if (pduSpecId >= pduSpecStore.size())
      pduSpecStore.setSize(pduSpecId+100);

    pduSpecStore.set(pduSpecId, spec);

    // With a traffic shaper the PDU is handed over for paced sending. Only a direct send can fail
    // here; the slot is then cleared and the lock released so the spec can be polled again.
    if (trafficShaper != null) {
      trafficShaper.push(pdu);
    } else {
      try {
        session.send(pdu);
      } catch (SnmpException e) {
        if (Trace.isBitSet(2, 1))
          Trace.send(2, 1, "dispatch in sendQueue" + e);
        pduSpecStore.set(pduSpecId, null);
        spec.releaseLock();
      }
    }

    incrementPduCount();
    } catch (OutOfMemoryError oome) {
      // On memory exhaustion the queue stops itself and logs a critical message; work resumes only
      // after getInstance() is called again.
      reset();
      
      RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 5522, null);
      RemoteComponent.logLocal("Out of Memory Error. Cannot dispatch in SendQueue");
    }
  }

  /**
   * Accepts every incoming PDU without checking the community.
   */
  public boolean authenticate(SnmpPDU pdu, String trapCommunity) {
    return true;
  }

  /**
   * Handles one reply or timeout. The request id is mapped back to a spec id, and an id with no
   * stored spec is ignored. It returns false only when the queue is stopped or no spec matches.
   */
  public boolean callback(SnmpSession session, SnmpPDU pdu, int reqId)
  {
    // Ignore responses arriving after the queue has been stopped
    if(stoppedFlag) {
      return false;
    }
    try {
    int pduSpecId = PduSpecification.getPduSpecIdFromPdu(reqId);

    PduSpecification pduSpec = (PduSpecification) pduSpecStore.get(pduSpecId);
    if (pduSpec == null) {
      return false;
    }

    /*
     * No response: the agent is possibly unresponsive.
    */
    if (pdu == null)
    {
      if (Trace.isBitSet(2, 19))
        Trace.send(2, 19,"Adding agent " + pduSpec.getAgent().getIpAddrString() + " to the slow polling list");

      // A null PDU means the request timed out. The spec gets a new request id and its lock is
      // released before SlowPollingList takes it; with a validator present the agent is probed
      // before being listed.
      pduSpec.rotateRequestId();
      pduSpec.releaseLock();
      slowPollingList.addAgent(pduSpec);
      return true;
    }

    /*
     * Check if the PDU errstat is non-zero.
     */

    if (pdu.getErrstat() != 0)
    {
      // Ping specifications handle their own errors
      if (pduSpec instanceof PingPduSpecificationInterface)
      {
        // Ping specs record the error themselves and are re-pushed until they report completion.
        // Once complete they fall through to the value update below.
        PingPduSpecificationInterface ppdus = (PingPduSpecificationInterface) pduSpec;
        ppdus.processPduError(pdu);
        if (ppdus.isPollComplete() == false) {
          this.push(pduSpec);
          return true;
        }
      } else
      {
        // For any other spec, an error requeues it when a retry can differ. Dynamic specs go
        // through submit() so their var pool is rebuilt without the removed variable.
        int varsBefore = pduSpec.getVarsPerPdu();
        // Vars per PDU, OID count and reboot checking are saved to see whether processPduError()
        // changed the spec. If one changed, a retry can differ and the spec is re-pushed; if not,
        // its progress is reset and it is released until its next poll. E.g. tooBig on a spec at
        // one var per PDU changes nothing, so the spec is dropped.
        int oidsBefore = pduSpec.getNumOfOids();
        boolean rebootsBefore = pduSpec.checksReboots();
        this.processPduError(pdu, pduSpec);
        if (pduSpec instanceof DynamicPduSpecification) {
          this.submit(pduSpec);
          return true;
        } else if (pduSpec.getVarsPerPdu() != varsBefore || pduSpec.getNumOfOids() != oidsBefore
            || pduSpec.checksReboots() != rebootsBefore) {
          this.push(pduSpec);
          return true;
        } else {
          pduSpec.resetVarsCompleted();
          pduSpec.releaseLock();
          return true;
        }
      }
    }

    // update varbinds in pduSpec with latest data from pdu
    pduSpec.updateVariableValues(pdu);

    // if we are not done with this pduSpec, push() back to ingress queue
    if (pduSpec.isPollComplete() == false) {
      // Variables are still left for this poll, so the spec is queued again to ask for the next
      // batch.
      this.push(pduSpec);
      return true;
    } 

    // spec complete, reset vars completed and increase vars per pdu 
    pduSpec.resetVarsCompleted();
    // A finished spec is reset for its next poll and asks for more vars per PDU next time. It is
    // then passed to RecvQueue.
    pduSpec.increaseVarsPerPdu();
    recvQueue.push(pduSpec);

    } catch (OutOfMemoryError oome) {
      reset();
      
      RemoteComponent.logMessage(PollerConstants.SEVERITY_CRITICAL, 5522, null);
      RemoteComponent.logLocal("Out of Memory Error. Error in SendQueue callback");
    } catch (Exception e) {
      e.printStackTrace();
      if (Trace.isBitSet(2, 1)) {
        sb.append("SendQueue callback from agent ").append(pdu.getAddress().getHostAddress()).append(", ").append(e);
        Trace.send(2, 1, sb.toString() );
        sb.setLength(0);
      }
    }
 
    return true;
  }

  public void debugPrint(String logstr)
  {
    System.out.println(new StringBuffer().append("Debug output: ").append(logstr).toString() );
  }

  /*
   * Helper method for logging any errors in a meaningful fashion.
   */
  private void processPduError(SnmpPDU pdu, PduSpecification pduSpec)
  {
      // The following is to catch any PDU errors
      int errStat = pdu.getErrstat();
      // The agent's error index is 1-based and uses 0 for no particular variable. Shifting it
      // gives a 0-based varbind index, with -1 meaning none.
      int errIndex = (pdu.getErrindex()-1);
      PollerSnmpOID oidError = null;
      String agentAddress = pdu.getAddress().getHostAddress();

      // index into errorMsgs
      int errorStatus = -1;

    // Maps the SNMP error status to its slot in errorMsgs, which is in alphabetical order, not
    // status order. Only tooBig, genErr and noSuchName change the spec; unknown statuses use the
    // last slot.
    switch (errStat)
    {
      case 1: { // tooBig
                errorStatus = 0; 
                // Vars per PDU are reduced only while above one, so a one-var spec stays as it is.
                if (pduSpec.getVarsPerPdu() > 1) {pduSpec.reduceVarsPerPdu();}
                break; }
      // genErr has no break. It presets slot 6 and falls into the noSuchName handling, where the
      // -1 check keeps that slot.
      case 5: // genErr, then handled like noSuchName
                errorStatus = 6;
      case 2: { // noSuchName
                if (errorStatus == -1)
                  errorStatus = 1;
                // Only an index naming a returned varbind can be acted on. E.g. errindex 3 with 3
                // varbinds gives 2 and passes; errindex 0 gives -1 and reaches the trace branch.
                if (errIndex >= 0 && errIndex <= pdu.getVariableBindings().size() - 1)
                {
                  SnmpVarBind varBind = pdu.getVariableBinding(errIndex);
                  // With reboot checking on, an error on the uptime OID at the expected place
                  // turns reboot checking off instead of removing a variable. For a static spec
                  // the position across the whole poll must be 0 or beyond its own OID count; a
                  // dynamic spec needs the OID without .0 as the first varbind.
                  if (pduSpec.checksReboots())
                  { // keep the uptime variable and stop reboot checking instead of removing it
                    if (pduSpec instanceof StaticPduSpecification) {
                      int errIndexPosition = pduSpec.getVarsCompleted() + errIndex;
                      if (((errIndexPosition == 0) | (errIndexPosition > pduSpec.getNumOfOids()))
                          & ".1.3.6.1.2.1.1.3.0".equals(varBind.getObjectID().toString())) {
                        pduSpec.setRebootChecking(false);
                        break;
                      }
                    }
                    // Handle dynamic case
                    if (pduSpec instanceof DynamicPduSpecification && errIndex == 0
                        && varBind.getObjectID().toString().equals(".1.3.6.1.2.1.1.3")) {
                      pduSpec.setRebootChecking(false);
                      break;
                    }
                  }
                  // Any other failing variable is removed from the spec and kept in oidError for
                  // the trace message.
                  oidError = new PollerSnmpOID(varBind.getObjectID().toIntArray());
                  pduSpec.removeVariable(oidError);
                }
                else if (Trace.isBitSet(2, 3))
                {    
                  // Version codes 0 and 1 are the SNMPv1 and v2c values, as the labels show.
                  String version = "unknown";
                  if (pdu.getVersion() == 1)
                    version = "2C";
                  if (pdu.getVersion() == 0)
                    version = "1";
    
                  sb.append("Bad agent ").append(agentAddress).append(", version ").append(version);
                  sb.append(" returned error status ").append(errorMsgs[errorStatus]).append(" error index ").append(errIndex+1).append(" and a variablebindings containing ").append(pdu.getVariableBindings().size()).append(" variables");
                  Trace.send(2, 3, sb.toString());
                  sb.setLength(0);
                }
                break; 
              }
      case 3: { // badValue
                errorStatus = 4; 
                break; }
      case 4: { // readOnly
                errorStatus = 12;
                break; 
                }
      case 6: { // noAccess
                errorStatus = 9;
                break; }
      case 7: { // wrongType
                errorStatus = 16; 
                break; }
      case 8: { // wrongLength
                errorStatus = 2; 
                break; }
      case 9: { // wrongEncoding
                errorStatus = 15; 
                break; }
      case 10: { // wrongValue
                errorStatus = 17; 
                break; }
      case 11: { // noCreation
                errorStatus = 10;
                break; }
      case 12: { // inconsistentValue
                errorStatus = 8;
                break; }
      case 13: { // resourceUnavailable
                errorStatus = 13; 
                break; }
      case 14: { // commitFailed
                errorStatus = 5; 
                break; }
      case 15: { // undoFailed
                errorStatus = 14; 
                break; }
      case 16: { // authorizationError
                errorStatus = 3; 
                break; }
      case 17: { // notWritable
                errorStatus = 11; 
                break; }
      case 18: { // inconsistentName
                errorStatus = 7; 
                break; }
      default: { errorStatus = 18; break; }
    }

    if (Trace.isBitSet(2, 26))
    {
      sb.append("Got a PDU error (").append(errorMsgs[errorStatus]).append(") on agent ").append(agentAddress);
      if (oidError != null)
        sb.append(", oid=").append(oidError.toString());
      Trace.send(2, 26, sb.toString());
      sb.setLength(0);
    }
  }

  /**
   * Keeps a PDUs-per-minute rate: total PDUs since start divided by the whole minutes elapsed, or
   * the plain total within the first minute. E.g. 300 PDUs after 150 s give 2 minutes and a rate
   * of 150; 40 PDUs after 30 s give 40.
   */
  public final void incrementPduCount() {
    try {
      // how many mins have elapsed...need this to caluculate PDU rate
      long currTime = System.currentTimeMillis();
      long currRate = (currTime - timeStarted)/60000;
      totalPdusSent++;

      // have we been running for a minute?  if not the current rate is the total
      if (currRate == 0) {
        pduRate = totalPdusSent;

      // caluculte the new rate
      } else {
        pduRate = totalPdusSent/currRate;
      }

    // error occured ... reset stats
    } catch (Exception ex){
      // Any failure restarts both the count and the start time.
      totalPdusSent = 0;
      timeStarted = System.currentTimeMillis();
    }
  }
  public final long getPduRate() {
    return pduRate;
  }


  /**
   * Indexed by the slots chosen in processPduError(). The last entry, slot 18, is for unknown
   * statuses.
   */
  private static String[] errorMsgs = {
	    "SNMP_ERR_TOOBIG",
	    "SNMP_ERR_NOSUCHNAME",
	    "SNMP_ERR_WRONGLENGTH",
	    "SNMP_ERR_AUTHORIZATIONERROR",
	    "SNMP_ERR_BADVALUE",
	    "SNMP_ERR_COMMITFAILED",
	    "SNMP_ERR_GENERR",
	    "SNMP_ERR_INCONSISTENTNAME",
	    "SNMP_ERR_INCONSISTENTVALUE",
	    "SNMP_ERR_NOACCESS",
	    "SNMP_ERR_NOCREATION",
	    "SNMP_ERR_NOTWRITABLE",
	    "SNMP_ERR_READONLY",
	    "SNMP_ERR_RESOURCEUNAVAILABLE",
	    "SNMP_ERR_UNDOFAILED",
	    "SNMP_ERR_WRONGENCODING",
	    "SNMP_ERR_WRONGTYPE",
	    "SNMP_ERR_WRONGVALUE",
	    "Unknown Error"
  };


  public static final String version() { return "%A%"; }
}
