/*
 * Dispatches remote calls on a profile-management object: each call names a method either by an
 * index into the operations table or by a per-method hash. dispatch turns that into one of 59
 * switch cases, reads the arguments from the call's input stream in parameter order, invokes the
 * matching method on the ProfileManager target and writes any result back on the reply stream. The
 * operations table, the hash chain and the switch share one numbering, so entry n of operations,
 * the hash that sets op = n and case n must always describe the same method. getOperations hands
 * out a copy of that table.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.profiles.DataWriterProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorASNs;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomers;
import com.renlalio.metrica.poller.profiles.EventCollectorPorts;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocols;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags;
import com.renlalio.metrica.poller.profiles.FilterProfile;
import com.renlalio.metrica.poller.profiles.IDProfile;
import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.adventnet.snmp.mibs.MibOperations;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

/**
 * Fulfils the Skeleton contract: dispatch runs one incoming call and getOperations reports the
 * method table. The class has no instance fields; everything dispatch reads is static or passed in
 * as an argument.
 */
public final class ProfileManager_Skel implements Skeleton
{
    /**
     * Does nothing because there is no per-instance state to set up.
     */
    public ProfileManager_Skel()
    {
    }

    /**
     * Method signatures in dispatch numbering, where index n here is case n in the switch.
     * Overloads of one name get separate slots: the two assignAgentDiscoveryProfile forms are 1
     * and 2, assignEventCollectorProfile 3 and 4, assignPopulatedProfile 5 and 6, loadMibs 38 and
     * 39. Inserting or reordering an entry shifts every later index, and the hash chain and the
     * switch cases would then point at the wrong methods unless all three move together.
     */
    private static final Operation operations[] = {
        new Operation("void assignActiveCollectorProfile(java.lang.String, java.lang.String, byte, java.lang.String)"),
        new Operation("void assignAgentDiscoveryProfile(com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile, java.lang.String)"),
        new Operation("void assignAgentDiscoveryProfile(java.lang.String, java.lang.String)"),
        new Operation("void assignEventCollectorProfile(com.renlalio.metrica.poller.profiles.EventCollectorProfile, java.lang.String, byte, com.renlalio.metrica.poller.profiles.DataWriterProfile, com.renlalio.metrica.poller.profiles.IDProfile)"),
        new Operation("void assignEventCollectorProfile(java.lang.String, java.lang.String, byte, java.lang.String, java.lang.String)"),
        new Operation("void assignPopulatedProfile(com.renlalio.metrica.poller.profiles.PopulatedProfile, java.lang.String, byte, com.renlalio.metrica.poller.profiles.DataWriterProfile, com.renlalio.metrica.poller.profiles.FilterProfile, com.renlalio.metrica.poller.profiles.IDProfile)"),
        new Operation("void assignPopulatedProfile(java.lang.String, java.lang.String, byte, java.lang.String, java.lang.String, java.lang.String)"),
        new Operation("boolean deleteActiveCollectorProfile(java.lang.String)"),
        new Operation("boolean deleteAgentDiscoveryProfile(java.lang.String)"),
        new Operation("boolean deleteDataWriterProfile(java.lang.String)"),
        new Operation("boolean deleteEventCollectorProfile(java.lang.String)"),
        new Operation("boolean deleteFilterProfile(java.lang.String)"),
        new Operation("boolean deleteIDProfile(java.lang.String)"),
        new Operation("boolean deletePollingProfile(java.lang.String)"),
        new Operation("boolean deletePopulatedProfile(java.lang.String)"),
        new Operation("java.util.Vector getActiveCollectorProfileNames()"),
        new Operation("java.util.Vector getAgentDiscoveryProfileNames()"),
        new Operation("java.util.Vector getDataWriterProfileNames()"),
        new Operation("java.util.Vector getEventCollectorProfileNames()"),
        new Operation("java.util.Vector getFilterProfileNames()"),
        new Operation("java.util.Vector getIDProfileNames()"),
        new Operation("java.util.Vector getMibNames()"),
        new Operation("java.util.Vector getPollingProfileNames()"),
        new Operation("java.util.Vector getPopulatedProfileNames()"),
        new Operation("java.lang.String getSAAServicesProfileName()"),
        new Operation("com.renlalio.metrica.poller.profiles.ActiveCollectorProfile loadActiveCollectorProfile(java.lang.String)"),
        new Operation("com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile loadAgentDiscoveryProfile(java.lang.String)"),
        new Operation("com.adventnet.snmp.mibs.MibOperations loadAllMibs()"),
        new Operation("java.util.Vector loadClassifications()"),
        new Operation("com.renlalio.metrica.poller.profiles.DataWriterProfile loadDataWriterProfile(java.lang.String)"),
        new Operation("com.renlalio.metrica.poller.profiles.EventCollectorASNs loadEventCollectorASNs()"),
        new Operation("com.renlalio.metrica.poller.profiles.EventCollectorCustomers loadEventCollectorCustomers()"),
        new Operation("com.renlalio.metrica.poller.profiles.EventCollectorPorts loadEventCollectorPorts()"),
        new Operation("com.renlalio.metrica.poller.profiles.EventCollectorProfile loadEventCollectorProfile(java.lang.String)"),
        new Operation("com.renlalio.metrica.poller.profiles.EventCollectorProtocols loadEventCollectorProtocols()"),
        new Operation("com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags loadEventCollectorTCPFlags()"),
        new Operation("com.renlalio.metrica.poller.profiles.FilterProfile loadFilterProfile(java.lang.String)"),
        new Operation("com.renlalio.metrica.poller.profiles.IDProfile loadIDProfile(java.lang.String)"),
        new Operation("com.adventnet.snmp.mibs.MibOperations loadMibs(com.adventnet.snmp.mibs.MibOperations, java.util.Vector)"),
        new Operation("com.adventnet.snmp.mibs.MibOperations loadMibs(java.util.Vector)"),
        new Operation("com.renlalio.metrica.poller.profiles.PollingProfile loadPollingProfile(java.lang.String)"),
        new Operation("com.renlalio.metrica.poller.profiles.PopulatedProfile loadPopulatedProfile(java.lang.String)"),
        new Operation("com.renlalio.metrica.poller.profiles.SAAServicesProfile loadSAAServicesProfile()"),
        new Operation("boolean saveActiveCollectorProfile(com.renlalio.metrica.poller.profiles.ActiveCollectorProfile, java.lang.String)"),
        new Operation("boolean saveAgentDiscoveryProfile(com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile, java.lang.String)"),
        new Operation("void saveClassifications(java.util.Vector)"),
        new Operation("boolean saveDataWriterProfile(com.renlalio.metrica.poller.profiles.DataWriterProfile, java.lang.String)"),
        new Operation("boolean saveEventCollectorASNs(com.renlalio.metrica.poller.profiles.EventCollectorASNs)"),
        new Operation("boolean saveEventCollectorCustomers(com.renlalio.metrica.poller.profiles.EventCollectorCustomers)"),
        new Operation("boolean saveEventCollectorPorts(com.renlalio.metrica.poller.profiles.EventCollectorPorts)"),
        new Operation("boolean saveEventCollectorProfile(com.renlalio.metrica.poller.profiles.EventCollectorProfile, java.lang.String)"),
        new Operation("boolean saveEventCollectorProtocols(com.renlalio.metrica.poller.profiles.EventCollectorProtocols)"),
        new Operation("boolean saveEventCollectorTCPFlags(com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags)"),
        new Operation("boolean saveFilterProfile(com.renlalio.metrica.poller.profiles.FilterProfile, java.lang.String)"),
        new Operation("boolean saveIDProfile(com.renlalio.metrica.poller.profiles.IDProfile, java.lang.String)"),
        new Operation("boolean savePollingProfile(com.renlalio.metrica.poller.profiles.PollingProfile, java.lang.String)"),
        new Operation("boolean savePopulatedProfile(com.renlalio.metrica.poller.profiles.PopulatedProfile, java.lang.String)"),
        new Operation("boolean saveSAAServicesProfile(com.renlalio.metrica.poller.profiles.SAAServicesProfile)"),
        new Operation("com.adventnet.snmp.mibs.MibOperations unloadMibs(com.adventnet.snmp.mibs.MibOperations, java.util.Vector)")
    };

    /**
     * One hash for the whole interface, checked only when a caller supplies a non-negative
     * operation number instead of a method hash. dispatch compares against the same value written
     * as a literal rather than reading this field, so the two must be changed together.
     */
    private static final long interfaceHash = 5517293846765613642L;

    /**
     * Runs one remote call from start to finish. op below zero means hash identifies a single
     * method; op zero or above means op is the index and hash must equal the interface hash. I/O
     * errors while reading arguments become UnmarshalException, and I/O errors while writing the
     * reply become MarshalException. Anything the target method throws leaves dispatch unchanged
     * because those calls sit outside every try block. A ClassCastException from a wrongly typed
     * argument also leaves unchanged, since only IOException and ClassNotFoundException are
     * caught.
     */
    public void dispatch(Remote remote, RemoteCall call, int op, long hash)
        throws Exception
    {
        // Without an operation number, resolve it from the method hash
        if(op < 0)
        {
            // Each per-method hash maps to exactly one index. Hash 7157219948048015615L gives op
            // 0, the four-argument assignActiveCollectorProfile, and hash 5724826929166243220L
            // gives op 58, unloadMibs. A hash not in this chain ends the call with
            // UnmarshalException before any argument is read. When op was already non-negative the
            // chain is skipped and the closing else requires the interface hash instead. So op 3
            // with that hash goes straight to case 3, while op 3 with any other hash raises
            // SkeletonMismatchException.
            if(hash == 7157219948048015615L)
                op = 0;
            else
            if(hash == 8276853146699856321L)
                op = 1;
            else
            if(hash == -4933129663569247549L)
                op = 2;
            else
            if(hash == 3586353188774106563L)
                op = 3;
            else
            if(hash == 2524824631990579937L)
                op = 4;
            else
            if(hash == 3673303796308935009L)
                op = 5;
            else
            if(hash == -5008080601919465302L)
                op = 6;
            else
            if(hash == -4183183564093920742L)
                op = 7;
            else
            if(hash == 5099945122878317058L)
                op = 8;
            else
            if(hash == -1845184999967469654L)
                op = 9;
            else
            if(hash == 2473326004165333421L)
                op = 10;
            else
            if(hash == -1794536983184262624L)
                op = 11;
            else
            if(hash == -7659919347645918428L)
                op = 12;
            else
            if(hash == -3952075885388240422L)
                op = 13;
            else
            if(hash == 2520684960899937189L)
                op = 14;
            else
            if(hash == -3366446638373753931L)
                op = 15;
            else
            if(hash == 1069544657527274236L)
                op = 16;
            else
            if(hash == -3253727371018852194L)
                op = 17;
            else
            if(hash == 1691124741722928752L)
                op = 18;
            else
            if(hash == 4329426653517508581L)
                op = 19;
            else
            if(hash == -2318332449286863359L)
                op = 20;
            else
            if(hash == 8812347032005209246L)
                op = 21;
            else
            if(hash == 6910555136248791255L)
                op = 22;
            else
            if(hash == 8040283945889588317L)
                op = 23;
            else
            if(hash == 1892966958173226135L)
                op = 24;
            else
            if(hash == -6695032307619724410L)
                op = 25;
            else
            if(hash == -5718390605366269145L)
                op = 26;
            else
            if(hash == -1748432593730317777L)
                op = 27;
            else
            if(hash == -2196950837934985330L)
                op = 28;
            else
            if(hash == -7687101840456908620L)
                op = 29;
            else
            if(hash == 3140786066704913531L)
                op = 30;
            else
            if(hash == -3689480115325453723L)
                op = 31;
            else
            if(hash == -3905407225630455063L)
                op = 32;
            else
            if(hash == -7022432576009828318L)
                op = 33;
            else
            if(hash == 4353213311326837094L)
                op = 34;
            else
            if(hash == -1021281823250956262L)
                op = 35;
            else
            if(hash == -1924747788203551821L)
                op = 36;
            else
            if(hash == 2397572371845567997L)
                op = 37;
            else
            if(hash == 4106598892057299267L)
                op = 38;
            else
            if(hash == 6019632921660128523L)
                op = 39;
            else
            if(hash == 4450002812909340690L)
                op = 40;
            else
            if(hash == -6346163834541712459L)
                op = 41;
            else
            if(hash == 4240624453227224604L)
                op = 42;
            else
            if(hash == -6903797111641088621L)
                op = 43;
            else
            if(hash == -663961651764390284L)
                op = 44;
            else
            if(hash == 6606963747150477797L)
                op = 45;
            else
            if(hash == -6904712747888516015L)
                op = 46;
            else
            if(hash == 1046431578322219384L)
                op = 47;
            else
            if(hash == 412255056427712512L)
                op = 48;
            else
            if(hash == 7520552996244795003L)
                op = 49;
            else
            if(hash == -7028374885832564033L)
                op = 50;
            else
            if(hash == 6224100194012506243L)
                op = 51;
            else
            if(hash == -287024063747733400L)
                op = 52;
            else
            if(hash == 4000904188943095019L)
                op = 53;
            else
            if(hash == -400264717713948543L)
                op = 54;
            else
            if(hash == 5406220937276635411L)
                op = 55;
            else
            if(hash == -8162111679780460661L)
                op = 56;
            else
            if(hash == -7864077638166753514L)
                op = 57;
            else
            if(hash == 5724826929166243220L)
                op = 58;
            else
                throw new UnmarshalException("invalid method hash");
        } else
        if(hash != 5517293846765613642L)
            throw new SkeletonMismatchException("interface hash mismatch");
        // The cast comes after the addressing checks, so an unknown hash or an interface mismatch
        // is reported before the target's type matters. A target that is not a ProfileManager
        // fails here with ClassCastException, before any argument is read.
        ProfileManager server = (ProfileManager)remote;
        // After the hash is resolved, op is always between 0 and 58. The default branch is reached
        // only when a caller passes an explicit op of 59 or more.
        switch(op)
        {
        // Entry 0, assignActiveCollectorProfile with String, String, byte, String. The method is
        // void, so the reply carries only the normal-return marker and no value.
        case 0:
        {
            // The locals are declared before the try so the values read inside it are still in
            // scope for the server call after the finally block. Java's definite-assignment rule
            // accepts this because every catch rethrows, so the call below is reached only when
            // all four were assigned.
            String $param_String_1;
            String $param_String_2;
            byte $param_byte_3;
            String $param_String_4;
            try
            {
                // Arguments come back strictly in parameter order. The stream carries no parameter
                // names, so this order must match the order in which the caller wrote them.
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
                $param_String_2 = (String)in.readObject();
                // The byte is read as a primitive with readByte, not readObject, matching a
                // primitive write on the calling side. A stream that ends here raises
                // EOFException, which is an IOException and so becomes UnmarshalException.
                $param_byte_3 = in.readByte();
                $param_String_4 = (String)in.readObject();
            }
            catch(IOException e)
            {
                // Both failure kinds get the same message. The original exception is kept as the
                // cause so the real reason stays visible to whoever catches it.
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                // Raised when the stream names a class that cannot be loaded on this side.
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                // Runs after success and after either failure, so the input side is released
                // exactly once however the reading ends, and always before the server method runs.
                call.releaseInputStream();
            }
            // Reached only after all four arguments were read. An exception thrown here skips the
            // reply code below and propagates straight out of dispatch.
            server.assignActiveCollectorProfile($param_String_1, $param_String_2, $param_byte_3, $param_String_4);
            try
            {
                // Passing true marks a normal return. For a void method nothing follows, but
                // obtaining the stream is still how completion is signalled.
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                // The server method has already run by this point, so a failure while starting the
                // reply is reported as MarshalException and whatever the method changed stays
                // changed.
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 1, the first assignAgentDiscoveryProfile overload, takes a whole
        // AgentDiscoveryProfile object and a String. Entry 2 takes two Strings instead. The caller
        // chooses between them through the hash or index, never by argument types here.
        case 1:
        {
            AgentDiscoveryProfile $param_AgentDiscoveryProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                // A null in the stream passes the cast and reaches the server as null. An object
                // of another class is read without trouble but then fails the cast with
                // ClassCastException, which neither catch handles. The finally block still
                // releases the input in that case.
                $param_AgentDiscoveryProfile_1 = (AgentDiscoveryProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Void call, so only the normal-return marker follows.
            server.assignAgentDiscoveryProfile($param_AgentDiscoveryProfile_1, $param_String_2);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 2, the String-only assignAgentDiscoveryProfile overload. It shares its name with
        // entry 1 but has its own hash and slot.
        case 2:
        {
            String $param_String_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                // Both arguments are plain Strings read one after the other. If the caller wrote
                // them in the other order, both casts would still succeed and the two values would
                // silently trade places.
                $param_String_1 = (String)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Called only when both reads succeeded. A failure on the second string means the
            // server never sees the first one either.
            server.assignAgentDiscoveryProfile($param_String_1, $param_String_2);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 3, assignEventCollectorProfile with profile objects. Its String-only twin is entry
        // 4, with the same five slots and the byte in the same place.
        case 3:
        {
            EventCollectorProfile $param_EventCollectorProfile_1;
            String $param_String_2;
            byte $param_byte_3;
            DataWriterProfile $param_DataWriterProfile_4;
            IDProfile $param_IDProfile_5;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                // Five values in this order: EventCollectorProfile, String, byte,
                // DataWriterProfile, IDProfile. Because the byte sits third, reading it at any
                // other position would shift every later read onto the wrong data.
                $param_EventCollectorProfile_1 = (EventCollectorProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
                $param_byte_3 = in.readByte();
                $param_DataWriterProfile_4 = (DataWriterProfile)in.readObject();
                // If IDProfile's class cannot be loaded here, ClassNotFoundException abandons the
                // call even though the first four values were read.
                $param_IDProfile_5 = (IDProfile)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Runs after the finally block has released the input, so the input side is not held
            // for the duration of this call.
            server.assignEventCollectorProfile($param_EventCollectorProfile_1, $param_String_2, $param_byte_3, $param_DataWriterProfile_4, $param_IDProfile_5);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 4, the String-only form of assignEventCollectorProfile. Its shape matches entry 3,
        // with the three profile objects replaced by Strings and the byte still third.
        case 4:
        {
            String $param_String_1;
            String $param_String_2;
            byte $param_byte_3;
            String $param_String_4;
            String $param_String_5;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
                $param_String_2 = (String)in.readObject();
                // The byte is read as a primitive between the second and fourth Strings, the same
                // position as in entry 3.
                $param_byte_3 = in.readByte();
                $param_String_4 = (String)in.readObject();
                $param_String_5 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // All five values go to the server in the order they were read.
            server.assignEventCollectorProfile($param_String_1, $param_String_2, $param_byte_3, $param_String_4, $param_String_5);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 5, assignPopulatedProfile with profile objects. Together with entry 6 it has the
        // longest argument list in the table: six values.
        case 5:
        {
            PopulatedProfile $param_PopulatedProfile_1;
            String $param_String_2;
            byte $param_byte_3;
            DataWriterProfile $param_DataWriterProfile_4;
            FilterProfile $param_FilterProfile_5;
            IDProfile $param_IDProfile_6;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                // Reads PopulatedProfile, String, byte, DataWriterProfile, FilterProfile and
                // IDProfile in that order. A failure at any step abandons the remaining reads, so
                // the server method is never called with a partial set.
                $param_PopulatedProfile_1 = (PopulatedProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
                $param_byte_3 = in.readByte();
                $param_DataWriterProfile_4 = (DataWriterProfile)in.readObject();
                $param_FilterProfile_5 = (FilterProfile)in.readObject();
                $param_IDProfile_6 = (IDProfile)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                // Releases the input even when one of the six reads failed part way through.
                call.releaseInputStream();
            }
            // Void call. Only exceptions thrown here or a failure to open the reply can make the
            // caller see an error.
            server.assignPopulatedProfile($param_PopulatedProfile_1, $param_String_2, $param_byte_3, $param_DataWriterProfile_4, $param_FilterProfile_5, $param_IDProfile_6);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 6, the String-only assignPopulatedProfile, mirroring entry 5 slot for slot with
        // Strings in place of the four profile objects.
        case 6:
        {
            String $param_String_1;
            String $param_String_2;
            byte $param_byte_3;
            String $param_String_4;
            String $param_String_5;
            String $param_String_6;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
                $param_String_2 = (String)in.readObject();
                // The only primitive of the six, read in the same third slot as in the object
                // form.
                $param_byte_3 = in.readByte();
                $param_String_4 = (String)in.readObject();
                $param_String_5 = (String)in.readObject();
                $param_String_6 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // All six values are forwarded unchanged. Any of the Strings may be null if the caller
            // wrote null.
            server.assignPopulatedProfile($param_String_1, $param_String_2, $param_byte_3, $param_String_4, $param_String_5, $param_String_6);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 7, deleteActiveCollectorProfile, the first of eight delete cases (7 to 14). All
        // eight share one shape: one String in, one boolean out.
        case 7:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                // An unreadable name ends the call with UnmarshalException before the server is
                // touched, so no delete is attempted.
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The outcome is kept in a local so it can be written once the reply stream exists.
            boolean $result = server.deleteActiveCollectorProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                // Written as a primitive with writeBoolean, so the caller must read a primitive
                // boolean, not a Boolean object.
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                // The delete has already run when this is thrown, so the caller gets an error even
                // though the server may have acted.
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 8, deleteAgentDiscoveryProfile, with the same one-String, one-boolean shape as
        // entry 7.
        case 8:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The server's boolean is passed back unchanged; this code gives it no meaning of its
            // own.
            boolean $result = server.deleteAgentDiscoveryProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 9, deleteDataWriterProfile. The name read below is the only argument.
        case 9:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.deleteDataWriterProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                // The primitive encoding matches the other delete and save cases, so every boolean
                // reply in this class is read the same way.
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 10, deleteEventCollectorProfile, one String in and one boolean out.
        case 10:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Exceptions thrown here skip the reply code and leave dispatch unchanged.
            boolean $result = server.deleteEventCollectorProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 11, deleteFilterProfile, following the same read, call, write-boolean pattern.
        case 11:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.deleteFilterProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 12, deleteIDProfile. Its load and save counterparts are entries 37 and 54.
        case 12:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.deleteIDProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 13, deletePollingProfile. Its load and save counterparts are entries 40 and 55.
        case 13:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.deletePollingProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 14, deletePopulatedProfile, the last delete case. Its load and save counterparts
        // are entries 41 and 56.
        case 14:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.deletePopulatedProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 15, getActiveCollectorProfileNames, the first of the no-argument cases. These read
        // nothing and only release the input side before calling the server.
        case 15:
        {
            // The empty finally adds no handling. An IOException from releaseInputStream leaves
            // dispatch as it is rather than becoming UnmarshalException, unlike in the
            // argument-reading cases.
            try
            {
                call.releaseInputStream();
            }
            finally { }
            // The Vector is sent as one object. Serialization then writes its elements too, so
            // each element must be serializable; a NotSerializableException is an IOException and
            // would surface as MarshalException.
            Vector $result = server.getActiveCollectorProfileNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                // Sent with writeObject, so the caller reads back a Vector or a null reference,
                // not a count followed by items.
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 16, getAgentDiscoveryProfileNames, with no arguments and a Vector result.
        case 16:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            // Only the returned Vector goes back. The server's own collection is not referenced by
            // the caller afterwards because it crosses the stream as serialized data.
            Vector $result = server.getAgentDiscoveryProfileNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 17, getDataWriterProfileNames, with the same no-argument, Vector-result shape as
        // entry 15.
        case 17:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            Vector $result = server.getDataWriterProfileNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 18, getEventCollectorProfileNames.
        case 18:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            Vector $result = server.getEventCollectorProfileNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 19, getFilterProfileNames.
        case 19:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            Vector $result = server.getFilterProfileNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 20, getIDProfileNames.
        case 20:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            Vector $result = server.getIDProfileNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 21, getMibNames. It returns a Vector like the profile-name getters, though its
        // related loading calls at entries 27, 38 and 39 return MibOperations instead.
        case 21:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            Vector $result = server.getMibNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 22, getPollingProfileNames.
        case 22:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            Vector $result = server.getPollingProfileNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 23, getPopulatedProfileNames, the last of the nine Vector-returning name getters
        // (15 to 23).
        case 23:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            Vector $result = server.getPopulatedProfileNames();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 24, getSAAServicesProfileName. It returns a single String rather than a Vector,
        // and the matching load and save calls at entries 42 and 57 take no name either.
        case 24:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            String $result = server.getSAAServicesProfileName();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                // A String result goes through writeObject, so null can be returned as well as
                // text.
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 25, loadActiveCollectorProfile, the first load case looked up by name. It takes
        // one String and returns the profile object.
        case 25:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Whatever object the server returns, including null, is passed to writeObject as it
            // is.
            ActiveCollectorProfile $result = server.loadActiveCollectorProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                // The profile is serialized into the reply. If it or anything it refers to cannot
                // be serialized, the call fails with MarshalException after the lookup has already
                // happened.
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 26, loadAgentDiscoveryProfile, one String in and one AgentDiscoveryProfile out.
        case 26:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            AgentDiscoveryProfile $result = server.loadAgentDiscoveryProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 27, loadAllMibs, which takes no arguments and returns a MibOperations object.
        case 27:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            MibOperations $result = server.loadAllMibs();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                // writeObject needs the returned MibOperations to be serializable. Otherwise the
                // resulting NotSerializableException is reported to the caller as
                // MarshalException.
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 28, loadClassifications, with no arguments and a Vector result. Entry 45 writes a
        // Vector back but returns nothing.
        case 28:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            Vector $result = server.loadClassifications();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 29, loadDataWriterProfile, with the same one-String shape as the other named
        // loads.
        case 29:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            DataWriterProfile $result = server.loadDataWriterProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 30, loadEventCollectorASNs. Like entries 31, 32, 34 and 35 it takes no name; the
        // matching save at entry 47 takes just the object.
        case 30:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            EventCollectorASNs $result = server.loadEventCollectorASNs();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 31, loadEventCollectorCustomers, a no-argument load paired with the save at entry
        // 48.
        case 31:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            EventCollectorCustomers $result = server.loadEventCollectorCustomers();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 32, loadEventCollectorPorts, paired with the save at entry 49.
        case 32:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            EventCollectorPorts $result = server.loadEventCollectorPorts();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 33, loadEventCollectorProfile. Unlike its neighbours 30 to 35, it is looked up by
        // a String name.
        case 33:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            EventCollectorProfile $result = server.loadEventCollectorProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 34, loadEventCollectorProtocols, paired with the save at entry 51.
        case 34:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            EventCollectorProtocols $result = server.loadEventCollectorProtocols();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 35, loadEventCollectorTCPFlags, paired with the save at entry 52.
        case 35:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            EventCollectorTCPFlags $result = server.loadEventCollectorTCPFlags();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 36, loadFilterProfile, looked up by name.
        case 36:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            FilterProfile $result = server.loadFilterProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 37, loadIDProfile, looked up by name.
        case 37:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            IDProfile $result = server.loadIDProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 38, the two-argument loadMibs, taking a MibOperations and a Vector. Entry 39 is
        // the one-argument overload, and unloadMibs at entry 58 has this same two-argument shape.
        case 38:
        {
            MibOperations $param_MibOperations_1;
            Vector $param_Vector_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                // The MibOperations is read first and the Vector second. Both are objects, so
                // reversing them on the caller's side would fail the first cast with
                // ClassCastException rather than an UnmarshalException.
                $param_MibOperations_1 = (MibOperations)in.readObject();
                $param_Vector_2 = (Vector)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The reply carries whatever MibOperations the server returns, which need not be the
            // object that was passed in.
            MibOperations $result = server.loadMibs($param_MibOperations_1, $param_Vector_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 39, the one-argument loadMibs, taking only a Vector and returning a MibOperations.
        case 39:
        {
            Vector $param_Vector_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_Vector_1 = (Vector)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Only this overload's own hash or index reaches this case, even though it shares a
            // name with entry 38.
            MibOperations $result = server.loadMibs($param_Vector_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 40, loadPollingProfile, looked up by name.
        case 40:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            PollingProfile $result = server.loadPollingProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 41, loadPopulatedProfile, looked up by name.
        case 41:
        {
            String $param_String_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_String_1 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            PopulatedProfile $result = server.loadPopulatedProfile($param_String_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 42, loadSAAServicesProfile, which takes no name, consistent with the single-name
        // getter at entry 24.
        case 42:
        {
            try
            {
                call.releaseInputStream();
            }
            finally { }
            SAAServicesProfile $result = server.loadSAAServicesProfile();
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 43, saveActiveCollectorProfile, the first save case. It takes the profile object
        // and a String, and returns a boolean.
        case 43:
        {
            ActiveCollectorProfile $param_ActiveCollectorProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                // The profile object comes before the String, and the String is read only if the
                // object read succeeded.
                $param_ActiveCollectorProfile_1 = (ActiveCollectorProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Called only with both values read. Its boolean goes back as a primitive, like the
            // delete cases.
            boolean $result = server.saveActiveCollectorProfile($param_ActiveCollectorProfile_1, $param_String_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 44, saveAgentDiscoveryProfile, with an object plus a String in and a boolean out.
        case 44:
        {
            AgentDiscoveryProfile $param_AgentDiscoveryProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_AgentDiscoveryProfile_1 = (AgentDiscoveryProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveAgentDiscoveryProfile($param_AgentDiscoveryProfile_1, $param_String_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 45, saveClassifications. Unlike the other saves it is void, so no boolean follows
        // the return marker.
        case 45:
        {
            Vector $param_Vector_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                // A Vector argument is deserialized with all its elements, so a class missing on
                // this side for any element raises ClassNotFoundException here.
                $param_Vector_1 = (Vector)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            server.saveClassifications($param_Vector_1);
            try
            {
                // Only the normal-return marker is sent. The caller gets no success flag for this
                // operation.
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 46, saveDataWriterProfile, an object plus a String, returning a boolean.
        case 46:
        {
            DataWriterProfile $param_DataWriterProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_DataWriterProfile_1 = (DataWriterProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveDataWriterProfile($param_DataWriterProfile_1, $param_String_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 47, saveEventCollectorASNs. It takes only the object with no name, matching the
        // no-argument load at entry 30.
        case 47:
        {
            EventCollectorASNs $param_EventCollectorASNs_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_EventCollectorASNs_1 = (EventCollectorASNs)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveEventCollectorASNs($param_EventCollectorASNs_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 48, saveEventCollectorCustomers, one object in and a boolean out.
        case 48:
        {
            EventCollectorCustomers $param_EventCollectorCustomers_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_EventCollectorCustomers_1 = (EventCollectorCustomers)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveEventCollectorCustomers($param_EventCollectorCustomers_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 49, saveEventCollectorPorts, one object in and a boolean out.
        case 49:
        {
            EventCollectorPorts $param_EventCollectorPorts_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_EventCollectorPorts_1 = (EventCollectorPorts)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveEventCollectorPorts($param_EventCollectorPorts_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 50, saveEventCollectorProfile. Unlike the other EventCollector saves, it takes a
        // String alongside the object.
        case 50:
        {
            EventCollectorProfile $param_EventCollectorProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_EventCollectorProfile_1 = (EventCollectorProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveEventCollectorProfile($param_EventCollectorProfile_1, $param_String_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 51, saveEventCollectorProtocols, one object in and a boolean out.
        case 51:
        {
            EventCollectorProtocols $param_EventCollectorProtocols_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_EventCollectorProtocols_1 = (EventCollectorProtocols)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveEventCollectorProtocols($param_EventCollectorProtocols_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 52, saveEventCollectorTCPFlags, one object in and a boolean out.
        case 52:
        {
            EventCollectorTCPFlags $param_EventCollectorTCPFlags_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_EventCollectorTCPFlags_1 = (EventCollectorTCPFlags)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveEventCollectorTCPFlags($param_EventCollectorTCPFlags_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 53, saveFilterProfile, an object plus a String, returning a boolean.
        case 53:
        {
            FilterProfile $param_FilterProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_FilterProfile_1 = (FilterProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveFilterProfile($param_FilterProfile_1, $param_String_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 54, saveIDProfile, an object plus a String, returning a boolean.
        case 54:
        {
            IDProfile $param_IDProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_IDProfile_1 = (IDProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveIDProfile($param_IDProfile_1, $param_String_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 55, savePollingProfile, an object plus a String, returning a boolean.
        case 55:
        {
            PollingProfile $param_PollingProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_PollingProfile_1 = (PollingProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.savePollingProfile($param_PollingProfile_1, $param_String_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 56, savePopulatedProfile, an object plus a String, returning a boolean.
        case 56:
        {
            PopulatedProfile $param_PopulatedProfile_1;
            String $param_String_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_PopulatedProfile_1 = (PopulatedProfile)in.readObject();
                $param_String_2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.savePopulatedProfile($param_PopulatedProfile_1, $param_String_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 57, saveSAAServicesProfile. It takes only the object, consistent with the nameless
        // load at entry 42.
        case 57:
        {
            SAAServicesProfile $param_SAAServicesProfile_1;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_SAAServicesProfile_1 = (SAAServicesProfile)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            boolean $result = server.saveSAAServicesProfile($param_SAAServicesProfile_1);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Entry 58, unloadMibs, the last slot in the table. It takes a MibOperations and a Vector
        // in that order and returns a MibOperations, with the same shape as entry 38.
        case 58:
        {
            MibOperations $param_MibOperations_1;
            Vector $param_Vector_2;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                $param_MibOperations_1 = (MibOperations)in.readObject();
                $param_Vector_2 = (Vector)in.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The reply carries the MibOperations the server returns, and writing it fails with
            // MarshalException if it cannot be serialized.
            MibOperations $result = server.unloadMibs($param_MibOperations_1, $param_Vector_2);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        default:
            // Reached only when the caller passed an explicit op above 58, because hash resolution
            // never yields an index outside 0 to 58.
            throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Exposes the method table in dispatch order, so index n describes case n.
     */
    public Operation[] getOperations()
    {
        // Cloning the array keeps callers from replacing entries in the shared static table. The
        // clone is shallow, so the Operation objects themselves are shared.
        return (Operation[])operations.clone();
    }
}
