/*
 * Polls tables whose instances carry a time-mark arc after each base OID, walking them in batches
 * and folding the rows into packed per-instance values. createVarPool picks the next batch,
 * convertToPDU asks for the instance after each holder's current OID, and updateVariableValues
 * stores what comes back and retires holders whose walk has left their column; an emptied batch is
 * queued and the next one built. pack turns the queued batches into entries of the inherited vars
 * map, packs them, then advances pollNo and timeMark. Every syncPoll-th poll walks from time mark
 * 0 and drops entries not seen since the previous sync.
 */
package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.poller.utils.SnmpUtils;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.Vector;
import com.adventnet.snmp.snmp2.SnmpAPI;

public class RMON2PduSpecification extends DynamicPduSpecification {
    /**
     * timeMark is appended to each base OID in requests; newTimeMark holds the sysUpTime read on
     * the first poll and replaces timeMark at the end of each pack.
     */
    private long timeMark = 0, newTimeMark = 0;
    private int  syncPoll = 0;
    /**
     * Counts packs that reach the end; it drives the sync schedule and is passed with unpegged
     * values.
     */
    private long pollNo   = 0;

    public RMON2PduSpecification(AgentManagementInterface addToVec, SnmpAgent agent, 
                                 int rate, int varsPerRequest, int numOfOids, int timeout, 
                                 int retries, MibOperations completeMibOps, boolean checkForReboots,
                                 boolean receivedReboot, int syncPerMillisecs)
    {
        super(addToVec, agent, rate, varsPerRequest, numOfOids, timeout, retries, 
              completeMibOps, checkForReboots, receivedReboot);

        // Integer division: 3600 and rate 300 give 12, a sync every 12th pack; an interval below
        // rate gives 0, which disables syncing.
        syncPoll = (syncPerMillisecs / rate);
    }

    public final void createVarPool() {    
        Vector oidCollection = new Vector();
        Vector infoCollection = new Vector();
        
        // When the base variables exceed one PDU, each call builds the next batch of
        // getVarsPerPdu() of them; otherwise one pool takes them all.
        if( getNumOfOids() > getVarsPerPdu() ){
            SortedMap vars = null;
            if ( lastOidPolled == null ) {
                vars = baseVariables;
            } else {
                // The appended smallest character makes tailMap start just after lastOidPolled, so
                // the last polled variable is not taken again.
                String endCursor = new StringBuffer().append( lastOidPolled ).append("\0").toString();
                vars = baseVariables.tailMap( endCursor );
            }

            int count = 0;
            for (Iterator it = vars.keySet().iterator(); it.hasNext(); ) {
                BaseVariableInfo info = ( (BaseVariableInfo) baseVariables.get( (String) it.next()) );
                // Base .1.2.3 with timeMark 500 gives .1.2.3.500, so the walk returns only
                // instances after that OID.
                oidCollection.add( new PollerSnmpOID( new StringBuffer().append(info.getOID().toString()).append(".").append(timeMark).toString() ) );
                infoCollection.add( info );
                            
                if ( ++count >= getVarsPerPdu() )
                    break;
            }                        
            varPool = new VarPool( oidCollection, infoCollection );
        }else{
            for( Iterator vars = baseVariables.values().iterator(); vars.hasNext(); ) { 
                BaseVariableInfo info = (BaseVariableInfo) vars.next();
                oidCollection.add( new PollerSnmpOID( new StringBuffer().append(info.getOID().toString()).append(".").append(timeMark).toString() ) );
                infoCollection.add( info );
            }
            varPool = new VarPool( oidCollection, infoCollection );
        }
    }

    public SnmpPDU convertToPDU() {
        // The pdu object is reused, so its id and bindings are reset for each request; replies are
        // matched against this id.
        pdu.setReqid( getPduId() );
        
        int varCount      = 0;        
        try {            
            int remainingVars = varPool.remainingVars();

            boolean unpeggedVars[] = new boolean[ remainingVars ];
            int totalUnpeggedVars = 0;            
    
            // Version 1 is SNMPv2c, which has GETBULK; a prepended sysUpTime is the one
            // non-repeater, fetched once while the other bindings repeat.
            if (pdu.getVersion() == 1 ) {
                // GETBULK request
                pdu.setCommand( SnmpAPI.GETBULK_REQ_MSG );
                int reps = 999;                
                pdu.setNonRepeaters( ( checksReboots() || firstPoll ) ? 1 : 0 );
                pdu.setMaxRepetitions( reps );
            } else {
                // GETNEXT request
                pdu.setCommand( SnmpAPI.GETNEXT_REQ_MSG );
            }

            pdu.getVariableBindings().clear();
                            
            // sysUpTime must be binding 0, as updateVariableValues reads it there and skips it
            // before mapping the rest to holders.
            if ( checksReboots() || firstPoll ) {
                pdu.addNull( PollerConstants.SYS_UP_TIME_N );
            }
            
            for ( int idx = 0; idx < remainingVars; ++idx ) {
                pdu.addNull( varPool.getCurrentVarHolder( idx ).getCurrentOID() );
                ++varCount;
            }
        }
        catch( Exception exc ) {
            // Failures are only traced, and the PDU keeps whatever bindings were added before the
            // failure.
            if ( Trace.isBitSet(1,1)  ) 
                Trace.send(1,1, "convertToPdu (rmon2)"+exc);        
        }
        
        if( Trace.isBitSet(2,20) ) {
            Trace.send(2,20, 
                       "Packing " + varCount + " vars " + " agent:"+agent.getIpAddrString() + ", reqId:" + getRequestId() +", pduReqId:"+getPduId());
        }
        
        // null tells the caller there is nothing left to request.
        if ( varCount == 0 ) {
            return null;
        } else {
            return pdu;
        }
    }

    public void updateVariableValues(SnmpPDU inPdu) {
        int pduId = inPdu.getReqid();
            
        if( Trace.isBitSet(2,20) )
            Trace.send(2,20, "Received pdu from agent " + agent.getIpAddrString() 
                       + " with " +inPdu.getVariableBindings().size() + " variables, reqId:" + getRequestId()+", pduReqId:"+pduId );    

        try {
            // A reply to any other request id is dropped before the pool changes, so a late reply
            // cannot be stored against the wrong OIDs; the id rotates only on a match.
            if( pduId != getPduId() ) {
                if ( Trace.isBitSet(2, 3) )
                    Trace.send(2,3, "PDU sequence mismatch from agent "+agent.getIpAddrString()+" expected ID: "+getPduId()+" received ID: "+pduId);
                return;
            }
            rotateRequestId();

            boolean checksReboots = checksReboots();
            int errors = 0;
            
            if ( checksReboots || firstPoll ) {
                SnmpVarBind varInBinding = inPdu.getVariableBinding( 0 );
                int errIndex = varInBinding.getErrindex();
            
                if ( errIndex != 0  ) {
                    if ( Trace.isBitSet(2, 26) ) {
                        sb.append( "Got a variable-bindings error (" ).append(errorMsgs[errIndex == -126 ? 0 : 1]).append(") on agent ").append(agent);
                        sb.append(", for SysUpTime");
                        Trace.send( 2, 26, sb.toString() );
                        
                        sb.setLength(0);
                    }
                } else {
                    // The time mark is taken only on the first poll and only from a real
                    // sysUpTime.0 binding; pack later copies it into timeMark.
                    if ( firstPoll && varInBinding.getObjectID().toString().equals( ".1.3.6.1.2.1.1.3.0" ) ) {
                        newTimeMark = ((Long)varInBinding.getVariable().toValue()).longValue();
                    }

                    // A false result from the reboot check is only traced.
                    if ( doAgentRebootCheck( varInBinding, !firstPoll ) == false ) {
                        if ( Trace.isBitSet(2, 26) ) {
                            sb.append( "The first variable in pdu was not SysUpTime as expected " ).append(" for agent ").append(agent);
                            Trace.send( 2, 26, sb.toString() );
                            
                            sb.setLength(0);
                        }
                    }
                }
            }
            
            int varNum = 0;
            int inVarNum = 0;
        
            Enumeration varBinds = inPdu.getVariableBindings().elements();            

            if ( checksReboots || firstPoll ) {
                varBinds.nextElement();
            }

            while ( varBinds.hasMoreElements() ) {
                            
                // Bindings return one row per holder in request order, GETBULK giving several
                // rows, so binding k belongs to holder k modulo the holder count: 3 holders and 7
                // bindings map to 0,1,2,0,1,2,0.
                if ( varNum >= varPool.remainingVars() ) {
                    varNum = 0;
                }
                CurrentVarHolder currHolder = varPool.getCurrentVarHolder( varNum );
                // Values are filed by the holder's position in the original batch, which stays
                // fixed as holders are removed.
                int origIndex = currHolder.getArrayPos();

                SnmpVarBind varInBinding = (SnmpVarBind) varBinds.nextElement();

                handleError:
                {
                    int errIndex = varInBinding.getErrindex();
                    if ( errIndex != 0 ) {
                        processVarBindError( errIndex, currHolder );
                        break handleError;
                    }
                
                    SnmpOID currOID = varInBinding.getObjectID();
                    int[] currOidArray = currOID.toIntArray();
                                    
                                    
                    int[] baseOidArray = currHolder.getBaseOIDArray(); 
                    // An OID outside the holder's base OID means its column is exhausted;
                    // otherwise the value is kept and the next request resumes from this OID.
                    if (!SnmpUtils.oidArrayStartsWith( currOidArray, baseOidArray)) {
                                        
                        currHolder.setMoreData( false );
                                        
                    } else {
                        varPool.addValue( varInBinding.getVariable(), origIndex );
                        varPool.addOid( currOID, origIndex );
                        currHolder.setCurrentOID( currOID );
                    }
                }

                ++varNum;
            }
            
            // Removing from the top index down keeps the unchecked indexes stable.
            for ( int idx=varPool.remainingVars()-1; idx >= 0; --idx ) {
                if ( varPool.getCurrentVarHolder( idx ).hasMoreData() == false ) {
                    varPool.remove( idx );
                }
            }
            
            // After this, sysUpTime is only requested again when checksReboots() is true.
            firstPoll = false;
            
            // A finished batch is queued for pack and its last OID becomes createVarPool's cursor;
            // 25 OIDs at 10 per PDU give batches of 10, 10 and 5.
            if ( varPool.remainingVars() == 0 ) {
                setVarsCompleted( getVarsCompleted() + varPool.getBaseOids().size() );

                varPoolVector.add( varPool );

                lastOidPolled = varPool.getLastOID().toString(); 

                if ( getVarsCompleted() < getNumOfOids() ) {            
                    createVarPool();
                }
            }
        }
        catch( Exception exc ) {
            // Failures are only traced.
            if ( Trace.isBitSet(1,1)  ) 
                Trace.send(1,1, "agent " + agent.getIpAddrString() + ": updateVariableValues " + exc);        
        }
    }
    
    public PackedObject pack() {
        boolean isSync = false;
        
        // pollNo starts at 0, so the first pack is a sync pack too.
        if ( syncPoll > 0 && ( pollNo % syncPoll ) == 0 ) {
            isSync = true;
            if ( Trace.isBitSet(2,16) ) {
                sb.append( "RMON2 synchronisation (every " ).append( syncPoll ).append( "th poll) for agent "  ).append(agent.getIpAddrString());
                Trace.send( 2, 16, sb.toString() );
                sb.setLength(0);
            }
        }

        // Each queued batch holds, per base variable, parallel vectors of values and their OIDs.
        for ( int vpNum = 0; vpNum < varPoolVector.size(); ++vpNum ) {
            VarPool vPool = (VarPool) varPoolVector.get( vpNum );
            
            try {
                Vector bases     =  vPool.getBaseOids();
                Vector baseInfos =  vPool.getBaseVariableInfo();
                Vector vectOfVec[] =  vPool.getValueVectors();
                Vector vectOfVec2[] =  vPool.getOidVectors();
                
                Object os = null;
                
                for ( int varsIdx = 0; varsIdx < bases.size(); ++varsIdx ) {
                    
                    BaseVariableInfo baseInfo = (BaseVariableInfo) baseInfos.get( varsIdx );
                    
                    for ( int vecsIdx = 0; vecsIdx < vectOfVec[ varsIdx ].size(); ++vecsIdx ) {
                        String tableId     = "";
                        String currentOID = ((PollerSnmpOID) vectOfVec2[ varsIdx ].get( vecsIdx )).toString();
                        String baseOIDStr = baseInfo.getOID().toString();
                        
                        // Base .1.2.3 and collected .1.2.3.500.7.8 give startOff 11 and tableId
                        // 7.8, so the key becomes .1.2.3.0.7.8 and a row keeps one entry whatever
                        // its time mark.
                        int startOff = currentOID.indexOf(".", baseOIDStr.length() + 1 ) + 1;
                        tableId = currentOID.substring( startOff );
                        
                        // Replace the time mark after the base OID with 0
                        String newName = baseOIDStr + ".0." + tableId;
                        
                        PollerSnmpOID currVariableOID = new PollerSnmpOID( newName );

                        DynamicVariableInfo dVar = (DynamicVariableInfo) vars.get( currVariableOID );

                        // A row seen for the first time gets a new entry.
                        if ( dVar == null ) {
                            dVar = new DynamicVariableInfo( currVariableOID, baseInfo );
                            vars.put( currVariableOID, dVar );
                            if ( Trace.isBitSet(2,16) ) {
                                sb.append( "ADDING VARIABLE " ).append( dVar.getOid() );  
                                sb.append( " for agent "  ).append(agent.getIpAddrString());
                                Trace.send( 2, 16, sb.toString() );
                                sb.setLength(0);
                            }
                        }

                        // Unpegged entries also get the poll number, untyped ones are converted
                        // with completeMibOps, others store the value as returned.
                        if ( dVar.getUnpegFlag()) {
                            dVar.setUnpegValue( (SnmpVar) vectOfVec[ varsIdx ].get( vecsIdx ), pollNo );
                        } else if ( dVar.getUntypeFlag() ) {
                            dVar.setUntypeValue( (SnmpVar) vectOfVec[ varsIdx ].get( vecsIdx ), completeMibOps );
                        } else {
                            dVar.setValue( (SnmpVar) vectOfVec[ varsIdx ].get( vecsIdx ) );
                        }
                    }
                }
            }
            catch( Exception exc ) {
                if ( Trace.isBitSet(2,1 ) ) 
                    Trace.send( 2, 1, "Error in rmon2 pack for agent " + agent.getIpAddrString() + " : " + exc.toString() );
                
                // A failure in any batch ends the whole pack with null.
                RemoteComponent.logMessage( PollerConstants.SEVERITY_MINOR, 5524, new String [] {} );
                return null;
            }
        }
        
        // Entries for which isUpdatedReset returns false are dropped; the end of the pack before a
        // sync calls it on every entry.
        if ( isSync ) {
            Iterator varsIter = vars.values().iterator();
            
            while ( varsIter.hasNext() ) {

                DynamicVariableInfo dVar = (DynamicVariableInfo) varsIter.next();

                if ( !dVar.isUpdatedReset() ) {
                    varsIter.remove();
                    if ( Trace.isBitSet(2,16) ) {
                        sb.append( "REMOVING VARIABLE " ).append( dVar.getOid() );
                        sb.append( " for agent "  ).append(agent.getIpAddrString());
                        Trace.send( 2, 16, sb.toString() );
                        sb.setLength(0);
                    }
                }
            }
        }

        packedObj.reset();

        /* Adjust the pdu's duration as some of the time from the last poll
         * might be unaccounted for.  
         */
        if ( getLastCompletedEndTime() != getStartTime() ) {
            int segmentDifference;

            // Times are seconds of the day, so a start below the last end means midnight lies
            // between: last end 86100 and start 300 give a gap of 600, last end 600 and start 900
            // give 300.
            if ( getStartTime() < getLastCompletedEndTime() ) {                
                segmentDifference = 86400 - getLastCompletedEndTime() + getStartTime();
            } else {
                segmentDifference = getStartTime() - getLastCompletedEndTime();
            }
            setAbsStartTime( getAbsStartTime() - segmentDifference );
            setDuration( getDuration() + segmentDifference );
            setStartTime( getLastCompletedEndTime() );        
        } 
        // Set before the dump check, so the next pack does not stretch back over a dumped poll.
        setLastCompletedEndTime( getEndTime() );
        
        // A dumped poll returns null and leaves pollNo, timeMark and the queued batches as they
        // are.
        if ( dumpCurrentPoll ) {
            if( Trace.isBitSet(2,23) )
                Trace.send(2,23, "The current poll for " + agent + " has been dumped");
            rebaselineUnpeggedVariables();
            dumpCurrentPoll = false;
            return null;
        }

        for ( Iterator varsIter = vars.values().iterator(); varsIter.hasNext(); ) {
            DynamicVariableInfo dVar = (DynamicVariableInfo) varsIter.next();
            byte retCode;

            // Entries not yet baselined pack their zero value, and only if this poll did not set
            // them and they hold a last value; a non-zero addData code goes to
            // handlePackingFailure.
            if ( dVar.baselined() ) { 
                if (( retCode = packedObj.addData( dVar.getValue(), dVar.getPackedVarInfo(), getStartTime(), 
                                                   getEndTime(),  dVar.getIndexes() )) != 0 ) {
                    handlePackingFailure( dVar, retCode );
                }
            } else {
                if ( pollNo != dVar.getPollNo() 
                     && dVar.hasLastValue()) {
                    if (( retCode = packedObj.addData( dVar.getZeroValue(), dVar.getPackedVarInfo(), getStartTime(), 
                                                       getEndTime(),  dVar.getIndexes() )) != 0 ) {                    
                        handlePackingFailure( dVar, retCode );
                    }
                }
            }
        }

        packedObj.setPackedStartTime( getAbsStartTime() );
        packedObj.setPackedDuration( getDuration() ); 
        
        packedObj.wrap();

        removeMarkedVariables();
        
        // Conversions counted while packing are reported once as warning 5515, then the count
        // restarts.
        if ( numTypeConversions != 0 ) {
            RemoteComponent.logMessage( PollerConstants.SEVERITY_WARNING, 5515, new String [] {""+agent, ""+numTypeConversions} );
            numTypeConversions = 0;
        }

        if( Trace.isBitSet(2,23) ) {
            sb.append("RMON2PduSpecification for ").append(agent.getIpAddrString()).append(" at rate ");
            sb.append(pollRate).append(" has packed ").append(packedObj.size()).append(" variables");
            sb.append(", reqId:").append(getRequestId());
            Trace.send(2,23, sb.toString());    
            sb.setLength(0);
        }
        
        destroyVarPool();
        
        // The first poll's time mark applies from the next request on, unless a sync boundary
        // resets it to 0 below.
        timeMark = newTimeMark;

        ++pollNo;
        if ( syncPoll > 0 ) {
            // pollNo counts up above, so the next pack sees the sync. timeMark 0 makes the next
            // request walk every row.
            if ( ( pollNo % syncPoll ) == 0 ) {
                timeMark = 0;
            
                // Called on every entry with its result ignored, ahead of the sync pack that
                // filters entries with the same call.
                for( Iterator varsIter = vars.values().iterator(); varsIter.hasNext(); ) { 
                    DynamicVariableInfo info = (DynamicVariableInfo) varsIter.next();
                    info.isUpdatedReset();
                }
            }
        }

        return packedObj;
    }
}
