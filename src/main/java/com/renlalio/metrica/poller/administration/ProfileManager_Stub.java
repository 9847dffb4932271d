/*
 * A client-side proxy that forwards every ProfileManagementInterface call over RMI to a remote
 * object reached through the inherited ref field. When the class initializes, it checks whether
 * RemoteRef offers invoke(Remote, Method, Object[], long). If it does, the initializer resolves
 * one reflective Method per interface operation, and each public method takes that path, passing
 * boxed arguments and a per-method hash. Otherwise each method uses the older call protocol:
 * ref.newCall with an index into operationTable plus interfaceHash, streaming the arguments in
 * declaration order, ref.invoke(call), reading the result, then ref.done(call). Both paths depend
 * on shared static tables, so the index, the table entry and the Method field must stay aligned.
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
import com.adventnet.snmp.mibs.MibException;
import com.adventnet.snmp.mibs.MibOperations;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Stub to interact with the Profile Manager remotely
 */
public final class ProfileManager_Stub extends RemoteStub implements ProfileManagementInterface, Remote {

   /**
    * Signatures of the 59 remote operations, indexed 0 to 58 and sorted by method name, with
    * overloads side by side. The legacy path passes only the index to ref.newCall, so entry i must
    * describe the method that passes i. For example, index 7 is deleteActiveCollectorProfile and
    * index 58 is unloadMibs. Inserting, removing or reordering an entry shifts every later index,
    * and every newCall literal after it would then point at the wrong signature.
    */
   private static final Operation operationTable[] = {
      new Operation("void assignActiveCollectorProfile(java.lang.String, java" +
         ".lang.String, byte, java.lang.String)"),
      new Operation("void assignAgentDiscoveryProfile(com.renlalio.metrica.poller" +
         ".profiles.AgentDiscoveryProfile, java.lang.String)"),
      new Operation("void assignAgentDiscoveryProfile(java.lang.String, java" +
         ".lang.String)"),
      new Operation("void assignEventCollectorProfile(com.renlalio.metrica.poller" +
         ".profiles.EventCollectorProfile, java.lang.String, byte, com.renlalio" +
         ".metrica.poller.profiles.DataWriterProfile, com.renlalio.metrica.poller" +
         ".profiles.IDProfile)"),
      new Operation("void assignEventCollectorProfile(java.lang.String, java" +
         ".lang.String, byte, java.lang.String, java.lang.String)"),
      new Operation("void assignPopulatedProfile(com.renlalio.metrica.poller" +
         ".profiles.PopulatedProfile, java.lang.String, byte, com.renlalio.metrica" +
         ".poller.profiles.DataWriterProfile, com.renlalio.metrica.poller.profiles" +
         ".FilterProfile, com.renlalio.metrica.poller.profiles.IDProfile)"),
      new Operation("void assignPopulatedProfile(java.lang.String, java.lang" +
         ".String, byte, java.lang.String, java.lang.String, java.lang" +
         ".String)"),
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
      new Operation("com.renlalio.metrica.poller.profiles.ActiveCollectorProfile " +
         "loadActiveCollectorProfile(java.lang.String)"),
      new Operation("com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile " +
         "loadAgentDiscoveryProfile(java.lang.String)"),
      new Operation("com.adventnet.snmp.mibs.MibOperations loadAllMibs()"),
      new Operation("java.util.Vector loadClassifications()"),
      new Operation("com.renlalio.metrica.poller.profiles.DataWriterProfile " +
         "loadDataWriterProfile(java.lang.String)"),
      new Operation("com.renlalio.metrica.poller.profiles.EventCollectorASNs " +
         "loadEventCollectorASNs()"),
      new Operation("com.renlalio.metrica.poller.profiles.EventCollectorCustomers" +
         " loadEventCollectorCustomers()"),
      new Operation("com.renlalio.metrica.poller.profiles.EventCollectorPorts " +
         "loadEventCollectorPorts()"),
      new Operation("com.renlalio.metrica.poller.profiles.EventCollectorProfile " +
         "loadEventCollectorProfile(java.lang.String)"),
      new Operation("com.renlalio.metrica.poller.profiles.EventCollectorProtocols" +
         " loadEventCollectorProtocols()"),
      new Operation("com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags " +
         "loadEventCollectorTCPFlags()"),
      new Operation("com.renlalio.metrica.poller.profiles.FilterProfile " +
         "loadFilterProfile(java.lang.String)"),
      new Operation("com.renlalio.metrica.poller.profiles.IDProfile " +
         "loadIDProfile(java.lang.String)"),
      new Operation("com.adventnet.snmp.mibs.MibOperations " +
         "loadMibs(com.adventnet.snmp.mibs.MibOperations, java.util.Vector)"),
      new Operation("com.adventnet.snmp.mibs.MibOperations " +
         "loadMibs(java.util.Vector)"),
      new Operation("com.renlalio.metrica.poller.profiles.PollingProfile " +
         "loadPollingProfile(java.lang.String)"),
      new Operation("com.renlalio.metrica.poller.profiles.PopulatedProfile " +
         "loadPopulatedProfile(java.lang.String)"),
      new Operation("com.renlalio.metrica.poller.profiles.SAAServicesProfile " +
         "loadSAAServicesProfile()"),
      new Operation("boolean saveActiveCollectorProfile(com.renlalio.metrica" +
         ".poller.profiles.ActiveCollectorProfile, java.lang.String)"),
      new Operation("boolean saveAgentDiscoveryProfile(com.renlalio.metrica" +
         ".poller.profiles.AgentDiscoveryProfile, java.lang.String)"),
      new Operation("void saveClassifications(java.util.Vector)"),
      new Operation("boolean saveDataWriterProfile(com.renlalio.metrica.poller" +
         ".profiles.DataWriterProfile, java.lang.String)"),
      new Operation("boolean saveEventCollectorASNs(com.renlalio.metrica.poller" +
         ".profiles.EventCollectorASNs)"),
      new Operation("boolean saveEventCollectorCustomers(com.renlalio.metrica" +
         ".poller.profiles.EventCollectorCustomers)"),
      new Operation("boolean saveEventCollectorPorts(com.renlalio.metrica.poller" +
         ".profiles.EventCollectorPorts)"),
      new Operation("boolean saveEventCollectorProfile(com.renlalio.metrica" +
         ".poller.profiles.EventCollectorProfile, java.lang.String)"),
      new Operation("boolean saveEventCollectorProtocols(com.renlalio.metrica" +
         ".poller.profiles.EventCollectorProtocols)"),
      new Operation("boolean saveEventCollectorTCPFlags(com.renlalio.metrica" +
         ".poller.profiles.EventCollectorTCPFlags)"),
      new Operation("boolean saveFilterProfile(com.renlalio.metrica.poller" +
         ".profiles.FilterProfile, java.lang.String)"),
      new Operation("boolean saveIDProfile(com.renlalio.metrica.poller.profiles" +
         ".IDProfile, java.lang.String)"),
      new Operation("boolean savePollingProfile(com.renlalio.metrica.poller" +
         ".profiles.PollingProfile, java.lang.String)"),
      new Operation("boolean savePopulatedProfile(com.renlalio.metrica.poller" +
         ".profiles.PopulatedProfile, java.lang.String)"),
      new Operation("boolean saveSAAServicesProfile(com.renlalio.metrica.poller" +
         ".profiles.SAAServicesProfile)"),
      new Operation("com.adventnet.snmp.mibs.MibOperations unloadMibs" +
         "(com.adventnet.snmp.mibs.MibOperations, java.util.Vector)")
   };

   /**
    * Interface-level hash sent with every legacy-path call through ref.newCall, alongside the
    * operation index. The reflective path never uses it; it sends the per-method long literal
    * instead.
    */
   private static final long interfaceHash = 5517293846765613642L;

   /**
    * Serialization version of the stub class itself. Stubs travel in serialized form, and a reader
    * whose class declares a different value rejects the stream with InvalidClassException.
    */
   private static final long serialVersionUID = 2L;

   /**
    * Fixed once during class initialization. It is true only if RemoteRef has the four-argument
    * invoke and every Method lookup after the probe succeeds. Any NoSuchMethodException in the
    * static block resets it to false, so every call then goes through operationTable.
    */
   private static boolean useNewInvokeMethod = false;

   /**
    * Reflective handle for assignActiveCollectorProfile(String, String, byte, String), read only
    * while useNewInvokeMethod is true; its legacy counterpart is operationTable index 0. If an
    * earlier lookup throws, this stays null, but the flag is false by then, so it is never
    * dereferenced.
    */
   private static Method $method_assignActiveCollectorProfile_0;

   /**
    * Handle for the assignAgentDiscoveryProfile overload that takes an AgentDiscoveryProfile and a
    * String; legacy index 1.
    */
   private static Method $method_assignAgentDiscoveryProfile_1;

   /**
    * Handle for the assignAgentDiscoveryProfile overload that takes two Strings; legacy index 2.
    * The two overloads share a name, so only the parameter types given to getMethod tell them
    * apart.
    */
   private static Method $method_assignAgentDiscoveryProfile_2;

   /**
    * Handle for assignEventCollectorProfile(EventCollectorProfile, String, byte,
    * DataWriterProfile, IDProfile); legacy index 3.
    */
   private static Method $method_assignEventCollectorProfile_3;

   /**
    * Handle for the assignEventCollectorProfile overload that names every profile by String around
    * a byte; legacy index 4.
    */
   private static Method $method_assignEventCollectorProfile_4;

   /**
    * Handle for assignPopulatedProfile(PopulatedProfile, String, byte, DataWriterProfile,
    * FilterProfile, IDProfile), the widest signature in the interface at six parameters; legacy
    * index 5.
    */
   private static Method $method_assignPopulatedProfile_5;

   /**
    * Handle for the assignPopulatedProfile overload that takes five Strings and a byte; legacy
    * index 6.
    */
   private static Method $method_assignPopulatedProfile_6;

   /**
    * Handle for deleteActiveCollectorProfile(String); its reflective result arrives as a boxed
    * Boolean. Legacy index 7.
    */
   private static Method $method_deleteActiveCollectorProfile_7;

   /**
    * Handle for deleteAgentDiscoveryProfile(String); legacy index 8.
    */
   private static Method $method_deleteAgentDiscoveryProfile_8;

   /**
    * Handle for deleteDataWriterProfile(String); legacy index 9.
    */
   private static Method $method_deleteDataWriterProfile_9;

   /**
    * Handle for deleteEventCollectorProfile(String); legacy index 10.
    */
   private static Method $method_deleteEventCollectorProfile_10;

   /**
    * Handle for deleteFilterProfile(String); legacy index 11.
    */
   private static Method $method_deleteFilterProfile_11;

   /**
    * Handle for deleteIDProfile(String); legacy index 12.
    */
   private static Method $method_deleteIDProfile_12;

   /**
    * Handle for deletePollingProfile(String); legacy index 13.
    */
   private static Method $method_deletePollingProfile_13;

   /**
    * Handle for deletePopulatedProfile(String), the last of the eight delete operations; legacy
    * index 14.
    */
   private static Method $method_deletePopulatedProfile_14;

   /**
    * Handle for the parameterless getActiveCollectorProfileNames; legacy index 15. Its reflective
    * call passes null instead of an argument array.
    */
   private static Method $method_getActiveCollectorProfileNames_15;

   /**
    * Handle for getAgentDiscoveryProfileNames(); legacy index 16.
    */
   private static Method $method_getAgentDiscoveryProfileNames_16;

   /**
    * Handle for getDataWriterProfileNames(); legacy index 17.
    */
   private static Method $method_getDataWriterProfileNames_17;

   /**
    * Handle for getEventCollectorProfileNames(); legacy index 18.
    */
   private static Method $method_getEventCollectorProfileNames_18;

   /**
    * Handle for getFilterProfileNames(); legacy index 19.
    */
   private static Method $method_getFilterProfileNames_19;

   /**
    * Handle for getIDProfileNames(); legacy index 20.
    */
   private static Method $method_getIDProfileNames_20;

   /**
    * Handle for getMibNames(); legacy index 21.
    */
   private static Method $method_getMibNames_21;

   /**
    * Handle for getPollingProfileNames(); legacy index 22.
    */
   private static Method $method_getPollingProfileNames_22;

   /**
    * Handle for getPopulatedProfileNames(); legacy index 23.
    */
   private static Method $method_getPopulatedProfileNames_23;

   /**
    * Handle for getSAAServicesProfileName(), the only getter that returns a single String rather
    * than a Vector; legacy index 24.
    */
   private static Method $method_getSAAServicesProfileName_24;

   /**
    * Handle for loadActiveCollectorProfile(String); legacy index 25.
    */
   private static Method $method_loadActiveCollectorProfile_25;

   /**
    * Handle for loadAgentDiscoveryProfile(String); legacy index 26.
    */
   private static Method $method_loadAgentDiscoveryProfile_26;

   /**
    * Handle for the parameterless loadAllMibs(); legacy index 27.
    */
   private static Method $method_loadAllMibs_27;

   /**
    * Handle for loadClassifications(), which returns a Vector; legacy index 28.
    */
   private static Method $method_loadClassifications_28;

   /**
    * Handle for loadDataWriterProfile(String); legacy index 29.
    */
   private static Method $method_loadDataWriterProfile_29;

   /**
    * Handle for the parameterless loadEventCollectorASNs(); legacy index 30.
    */
   private static Method $method_loadEventCollectorASNs_30;

   /**
    * Handle for loadEventCollectorCustomers(); legacy index 31.
    */
   private static Method $method_loadEventCollectorCustomers_31;

   /**
    * Handle for loadEventCollectorPorts(); legacy index 32.
    */
   private static Method $method_loadEventCollectorPorts_32;

   /**
    * Handle for loadEventCollectorProfile(String), the only event collector load that takes a
    * name; legacy index 33.
    */
   private static Method $method_loadEventCollectorProfile_33;

   /**
    * Handle for loadEventCollectorProtocols(); legacy index 34.
    */
   private static Method $method_loadEventCollectorProtocols_34;

   /**
    * Handle for loadEventCollectorTCPFlags(); legacy index 35.
    */
   private static Method $method_loadEventCollectorTCPFlags_35;

   /**
    * Handle for loadFilterProfile(String); legacy index 36.
    */
   private static Method $method_loadFilterProfile_36;

   /**
    * Handle for loadIDProfile(String); legacy index 37.
    */
   private static Method $method_loadIDProfile_37;

   /**
    * Handle for loadMibs(MibOperations, Vector); legacy index 38. The next field holds the other
    * loadMibs overload, so the numeric suffix, not the name, distinguishes them.
    */
   private static Method $method_loadMibs_38;

   /**
    * Handle for loadMibs(Vector); legacy index 39.
    */
   private static Method $method_loadMibs_39;

   /**
    * Handle for loadPollingProfile(String); legacy index 40.
    */
   private static Method $method_loadPollingProfile_40;

   /**
    * Handle for loadPopulatedProfile(String); legacy index 41.
    */
   private static Method $method_loadPopulatedProfile_41;

   /**
    * Handle for the parameterless loadSAAServicesProfile(); legacy index 42.
    */
   private static Method $method_loadSAAServicesProfile_42;

   /**
    * Handle for saveActiveCollectorProfile(ActiveCollectorProfile, String); legacy index 43.
    */
   private static Method $method_saveActiveCollectorProfile_43;

   /**
    * Handle for saveAgentDiscoveryProfile(AgentDiscoveryProfile, String); legacy index 44.
    */
   private static Method $method_saveAgentDiscoveryProfile_44;

   /**
    * Handle for saveClassifications(Vector), the only save operation that returns nothing; legacy
    * index 45.
    */
   private static Method $method_saveClassifications_45;

   /**
    * Handle for saveDataWriterProfile(DataWriterProfile, String); legacy index 46.
    */
   private static Method $method_saveDataWriterProfile_46;

   /**
    * Handle for saveEventCollectorASNs(EventCollectorASNs), a single-argument save; legacy index
    * 47.
    */
   private static Method $method_saveEventCollectorASNs_47;

   /**
    * Handle for saveEventCollectorCustomers(EventCollectorCustomers); legacy index 48.
    */
   private static Method $method_saveEventCollectorCustomers_48;

   /**
    * Handle for saveEventCollectorPorts(EventCollectorPorts); legacy index 49.
    */
   private static Method $method_saveEventCollectorPorts_49;

   /**
    * Handle for saveEventCollectorProfile(EventCollectorProfile, String); legacy index 50.
    */
   private static Method $method_saveEventCollectorProfile_50;

   /**
    * Handle for saveEventCollectorProtocols(EventCollectorProtocols); legacy index 51.
    */
   private static Method $method_saveEventCollectorProtocols_51;

   /**
    * Handle for saveEventCollectorTCPFlags(EventCollectorTCPFlags); legacy index 52.
    */
   private static Method $method_saveEventCollectorTCPFlags_52;

   /**
    * Handle for saveFilterProfile(FilterProfile, String); legacy index 53.
    */
   private static Method $method_saveFilterProfile_53;

   /**
    * Handle for saveIDProfile(IDProfile, String); legacy index 54.
    */
   private static Method $method_saveIDProfile_54;

   /**
    * Handle for savePollingProfile(PollingProfile, String); legacy index 55.
    */
   private static Method $method_savePollingProfile_55;

   /**
    * Handle for savePopulatedProfile(PopulatedProfile, String); legacy index 56.
    */
   private static Method $method_savePopulatedProfile_56;

   /**
    * Handle for saveSAAServicesProfile(SAAServicesProfile); legacy index 57.
    */
   private static Method $method_saveSAAServicesProfile_57;

   /**
    * Handle for unloadMibs(MibOperations, Vector), the last table entry; legacy index 58.
    */
   private static Method $method_unloadMibs_58;

   /**
    * Cached Class for RemoteRef. classForName fills it on first use inside the static block, and
    * it serves only to probe for the four-argument invoke.
    */
   static Class classRemoteRef;

   /**
    * Cached Class for Remote, the first parameter type of the probed invoke overload; null until
    * the static block loads it.
    */
   static Class classRemote;

   /**
    * Cached Class for java.lang.reflect.Method, the second parameter type of the probed invoke
    * overload.
    */
   static Class classMethod;

   /**
    * Cached Class for Object[], the third parameter type of the probed invoke overload.
    * Class.forName loads array types by their JVM name, hence the bracketed string used to fill
    * it.
    */
   static Class classObjectArray;

   /**
    * Cached Class of the remote interface. Every one of the 59 Method lookups goes through it, so
    * the first lookup loads it and the rest reuse it.
    */
   static Class classProfileManagementInterface;

   /**
    * Cached String class, the most frequent parameter type. A single lookup can name it up to five
    * times, but the null check loads it only once.
    */
   static Class classString;

   /**
    * Cached profile class, used by the lookups for assignAgentDiscoveryProfile (object overload)
    * and saveAgentDiscoveryProfile.
    */
   static Class classAgentDiscoveryProfile;

   /**
    * Cached profile class, used by the object overload of assignEventCollectorProfile and by
    * saveEventCollectorProfile.
    */
   static Class classEventCollectorProfile;

   /**
    * Cached profile class, used by both object-taking assign lookups and by saveDataWriterProfile.
    */
   static Class classDataWriterProfile;

   /**
    * Cached profile class, used by both object-taking assign lookups and by saveIDProfile.
    */
   static Class classIDProfile;

   /**
    * Cached profile class, used by the object overload of assignPopulatedProfile and by
    * savePopulatedProfile.
    */
   static Class classPopulatedProfile;

   /**
    * Cached profile class, used by the object overload of assignPopulatedProfile and by
    * saveFilterProfile.
    */
   static Class classFilterProfile;

   /**
    * Cached Class for the SNMP library's MibOperations, the first parameter of
    * loadMibs(MibOperations, Vector) and unloadMibs. Return types never take part in these
    * lookups, so loadAllMibs does not need it.
    */
   static Class classMibOperations;

   /**
    * Cached Vector class, a parameter of both loadMibs overloads, saveClassifications and
    * unloadMibs.
    */
   static Class classVector;

   /**
    * Cached profile class, needed only by the saveActiveCollectorProfile lookup.
    */
   static Class classActiveCollectorProfile;

   /**
    * Cached class, needed only by the saveEventCollectorASNs lookup.
    */
   static Class classEventCollectorASNs;

   /**
    * Cached class, needed only by the saveEventCollectorCustomers lookup.
    */
   static Class classEventCollectorCustomers;

   /**
    * Cached class, needed only by the saveEventCollectorPorts lookup.
    */
   static Class classEventCollectorPorts;

   /**
    * Cached class, needed only by the saveEventCollectorProtocols lookup.
    */
   static Class classEventCollectorProtocols;

   /**
    * Cached class, needed only by the saveEventCollectorTCPFlags lookup.
    */
   static Class classEventCollectorTCPFlags;

   /**
    * Cached profile class, needed only by the savePollingProfile lookup.
    */
   static Class classPollingProfile;

   /**
    * Cached profile class, needed only by the saveSAAServicesProfile lookup.
    */
   static Class classSAAServicesProfile;

   static {
      // Runs once, during class initialization. Each Class reference goes through a cached field,
      // so classForName runs at most once per type. The first lookup that throws
      // NoSuchMethodException abandons every assignment after it.
      try {
         // getMethod either returns a Method or throws, so the != null comparison is true whenever
         // it is reached; the real test is whether the throw happens. Long.TYPE is needed because
         // invoke's last parameter is a primitive long, which Long.class would not match.
         useNewInvokeMethod = (classRemoteRef != null ? classRemoteRef :
            (classRemoteRef = classForName("java.rmi.server.RemoteRef")))
            .getMethod("invoke",
            classRemote != null ? classRemote :
               (classRemote = classForName("java.rmi.Remote")),
            classMethod != null ? classMethod :
               (classMethod = classForName("java.lang.reflect.Method")),
            classObjectArray != null ? classObjectArray :
               (classObjectArray = classForName("[Ljava.lang.Object;")),
            Long.TYPE
         ) != null;
         // Byte.TYPE stands for the primitive byte parameter; Byte.class would not match, and the
         // lookup would throw. getMethod finds interface methods because they are implicitly
         // public.
         $method_assignActiveCollectorProfile_0 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "assignActiveCollectorProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            Byte.TYPE,
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Selects the overload whose first parameter is the profile object; the parameter list,
         // not the name, makes the choice.
         $method_assignAgentDiscoveryProfile_1 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "assignAgentDiscoveryProfile",
            classAgentDiscoveryProfile != null ? classAgentDiscoveryProfile :
               (classAgentDiscoveryProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Selects the two-String overload. If the interface lacked it, the exception would reset
         // the flag, and every method would fall back to operationTable.
         $method_assignAgentDiscoveryProfile_2 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "assignAgentDiscoveryProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Five parameter types in declared order, with a primitive byte in third place. A
         // mismatch in any position or type makes getMethod throw.
         $method_assignEventCollectorProfile_3 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "assignEventCollectorProfile",
            classEventCollectorProfile != null ? classEventCollectorProfile :
               (classEventCollectorProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.EventCollectorProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            Byte.TYPE,
            classDataWriterProfile != null ? classDataWriterProfile :
               (classDataWriterProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.DataWriterProfile")),
            classIDProfile != null ? classIDProfile :
               (classIDProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.IDProfile"))
         );
         // String overload of the same operation. Its only difference from the previous lookup is
         // the parameter types in slots 1, 4 and 5.
         $method_assignEventCollectorProfile_4 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "assignEventCollectorProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            Byte.TYPE,
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Six-parameter lookup mixing profile objects, a String and a primitive byte.
         // FilterProfile is first loaded here if no earlier lookup needed it.
         $method_assignPopulatedProfile_5 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "assignPopulatedProfile",
            classPopulatedProfile != null ? classPopulatedProfile :
               (classPopulatedProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.PopulatedProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            Byte.TYPE,
            classDataWriterProfile != null ? classDataWriterProfile :
               (classDataWriterProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.DataWriterProfile")),
            classFilterProfile != null ? classFilterProfile :
               (classFilterProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.FilterProfile")),
            classIDProfile != null ? classIDProfile :
               (classIDProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.IDProfile"))
         );
         // All-String overload, with Byte.TYPE again in third position to mirror the object
         // overload's shape.
         $method_assignPopulatedProfile_6 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "assignPopulatedProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            Byte.TYPE,
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            classString != null ? classString :
               (classString = classForName("java.lang.String")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // First of eight delete lookups, each taking a single String. The order of assignments
         // here is free, because each result lands in a named field rather than an indexed slot.
         $method_deleteActiveCollectorProfile_7 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "deleteActiveCollectorProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Single-String delete lookup for agent discovery profiles.
         $method_deleteAgentDiscoveryProfile_8 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "deleteAgentDiscoveryProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Single-String delete lookup for data writer profiles.
         $method_deleteDataWriterProfile_9 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "deleteDataWriterProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Single-String delete lookup for event collector profiles.
         $method_deleteEventCollectorProfile_10 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "deleteEventCollectorProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Single-String delete lookup for filter profiles.
         $method_deleteFilterProfile_11 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "deleteFilterProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Single-String delete lookup for ID profiles.
         $method_deleteIDProfile_12 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "deleteIDProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Single-String delete lookup for polling profiles.
         $method_deletePollingProfile_13 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "deletePollingProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Last delete lookup; the getters follow.
         $method_deletePopulatedProfile_14 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "deletePopulatedProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // getMethod with no parameter types matches only the parameterless overload. The Vector
         // return type plays no part in the match.
         $method_getActiveCollectorProfileNames_15 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getActiveCollectorProfileNames"
         );
         // Parameterless lookup for the agent discovery name list.
         $method_getAgentDiscoveryProfileNames_16 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getAgentDiscoveryProfileNames"
         );
         // Parameterless lookup for the data writer name list.
         $method_getDataWriterProfileNames_17 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getDataWriterProfileNames"
         );
         // Parameterless lookup for the event collector name list.
         $method_getEventCollectorProfileNames_18 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getEventCollectorProfileNames"
         );
         // Parameterless lookup for the filter name list.
         $method_getFilterProfileNames_19 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getFilterProfileNames"
         );
         // Parameterless lookup for the ID profile name list.
         $method_getIDProfileNames_20 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getIDProfileNames"
         );
         // Parameterless lookup for the MIB name list.
         $method_getMibNames_21 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getMibNames"
         );
         // Parameterless lookup for the polling profile name list.
         $method_getPollingProfileNames_22 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getPollingProfileNames"
         );
         // Parameterless lookup for the populated profile name list.
         $method_getPopulatedProfileNames_23 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getPopulatedProfileNames"
         );
         // Parameterless lookup whose return type, String, differs from the other getters, which
         // has no effect on matching.
         $method_getSAAServicesProfileName_24 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "getSAAServicesProfileName"
         );
         // First of the load lookups that take a profile name as a String.
         $method_loadActiveCollectorProfile_25 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadActiveCollectorProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // String-parameter load lookup for agent discovery profiles.
         $method_loadAgentDiscoveryProfile_26 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadAgentDiscoveryProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Parameterless lookup, even though the operation declares MibException and
         // FileNotFoundException; declared exceptions do not affect getMethod either.
         $method_loadAllMibs_27 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadAllMibs"
         );
         // Parameterless lookup for loading classifications.
         $method_loadClassifications_28 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadClassifications"
         );
         // String-parameter load lookup for data writer profiles.
         $method_loadDataWriterProfile_29 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadDataWriterProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // First of five parameterless event collector loads.
         $method_loadEventCollectorASNs_30 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadEventCollectorASNs"
         );
         // Parameterless event collector customers load.
         $method_loadEventCollectorCustomers_31 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadEventCollectorCustomers"
         );
         // Parameterless event collector ports load.
         $method_loadEventCollectorPorts_32 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadEventCollectorPorts"
         );
         // The one event collector load that takes a String name.
         $method_loadEventCollectorProfile_33 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadEventCollectorProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Parameterless event collector protocols load.
         $method_loadEventCollectorProtocols_34 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadEventCollectorProtocols"
         );
         // Parameterless event collector TCP flags load.
         $method_loadEventCollectorTCPFlags_35 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadEventCollectorTCPFlags"
         );
         // String-parameter load lookup for filter profiles.
         $method_loadFilterProfile_36 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadFilterProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // String-parameter load lookup for ID profiles.
         $method_loadIDProfile_37 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadIDProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Two-parameter loadMibs overload; MibOperations and Vector are typically loaded into
         // their caches at this point.
         $method_loadMibs_38 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadMibs",
            classMibOperations != null ? classMibOperations :
               (classMibOperations = classForName(
                  "com.adventnet.snmp.mibs.MibOperations")),
            classVector != null ? classVector :
               (classVector = classForName("java.util.Vector"))
         );
         // Single-Vector loadMibs overload. It shares the cached Vector class with the previous
         // lookup.
         $method_loadMibs_39 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadMibs",
            classVector != null ? classVector :
               (classVector = classForName("java.util.Vector"))
         );
         // String-parameter load lookup for polling profiles.
         $method_loadPollingProfile_40 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadPollingProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // String-parameter load lookup for populated profiles.
         $method_loadPopulatedProfile_41 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadPopulatedProfile",
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Parameterless SAA services profile load.
         $method_loadSAAServicesProfile_42 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "loadSAAServicesProfile"
         );
         // First save lookup: a profile object followed by a String name.
         $method_saveActiveCollectorProfile_43 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveActiveCollectorProfile",
            classActiveCollectorProfile != null ? classActiveCollectorProfile :
               (classActiveCollectorProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.ActiveCollectorProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Save lookup for an agent discovery profile plus a String.
         $method_saveAgentDiscoveryProfile_44 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveAgentDiscoveryProfile",
            classAgentDiscoveryProfile != null ? classAgentDiscoveryProfile :
               (classAgentDiscoveryProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Save lookup whose only parameter is a Vector.
         $method_saveClassifications_45 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveClassifications",
            classVector != null ? classVector :
               (classVector = classForName("java.util.Vector"))
         );
         // Save lookup for a data writer profile plus a String.
         $method_saveDataWriterProfile_46 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveDataWriterProfile",
            classDataWriterProfile != null ? classDataWriterProfile :
               (classDataWriterProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.DataWriterProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // First of the single-object event collector saves, none of which takes a name.
         $method_saveEventCollectorASNs_47 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveEventCollectorASNs",
            classEventCollectorASNs != null ? classEventCollectorASNs :
               (classEventCollectorASNs = classForName(
                  "com.renlalio.metrica.poller.profiles.EventCollectorASNs"))
         );
         // Single-object save for event collector customers.
         $method_saveEventCollectorCustomers_48 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveEventCollectorCustomers",
            classEventCollectorCustomers != null ? classEventCollectorCustomers :
               (classEventCollectorCustomers = classForName(
                  "com.renlalio.metrica.poller.profiles.EventCollectorCustomers"))
         );
         // Single-object save for event collector ports.
         $method_saveEventCollectorPorts_49 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveEventCollectorPorts",
            classEventCollectorPorts != null ? classEventCollectorPorts :
               (classEventCollectorPorts = classForName(
                  "com.renlalio.metrica.poller.profiles.EventCollectorPorts"))
         );
         // Event collector profile save, which, unlike its siblings, also takes a String name.
         $method_saveEventCollectorProfile_50 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveEventCollectorProfile",
            classEventCollectorProfile != null ? classEventCollectorProfile :
               (classEventCollectorProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.EventCollectorProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Single-object save for event collector protocols.
         $method_saveEventCollectorProtocols_51 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveEventCollectorProtocols",
            classEventCollectorProtocols != null ? classEventCollectorProtocols :
               (classEventCollectorProtocols = classForName(
                  "com.renlalio.metrica.poller.profiles.EventCollectorProtocols"))
         );
         // Single-object save for event collector TCP flags.
         $method_saveEventCollectorTCPFlags_52 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveEventCollectorTCPFlags",
            classEventCollectorTCPFlags != null ? classEventCollectorTCPFlags :
               (classEventCollectorTCPFlags = classForName(
                  "com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags"))
         );
         // Save lookup for a filter profile plus a String.
         $method_saveFilterProfile_53 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveFilterProfile",
            classFilterProfile != null ? classFilterProfile :
               (classFilterProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.FilterProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Save lookup for an ID profile plus a String.
         $method_saveIDProfile_54 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveIDProfile",
            classIDProfile != null ? classIDProfile :
               (classIDProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.IDProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Save lookup for a polling profile plus a String.
         $method_savePollingProfile_55 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "savePollingProfile",
            classPollingProfile != null ? classPollingProfile :
               (classPollingProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.PollingProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Save lookup for a populated profile plus a String.
         $method_savePopulatedProfile_56 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "savePopulatedProfile",
            classPopulatedProfile != null ? classPopulatedProfile :
               (classPopulatedProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.PopulatedProfile")),
            classString != null ? classString :
               (classString = classForName("java.lang.String"))
         );
         // Single-object save for the SAA services profile.
         $method_saveSAAServicesProfile_57 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "saveSAAServicesProfile",
            classSAAServicesProfile != null ? classSAAServicesProfile :
               (classSAAServicesProfile = classForName(
                  "com.renlalio.metrica.poller.profiles.SAAServicesProfile"))
         );
         // Same parameter types as loadMibs(MibOperations, Vector), but a different name; this is
         // the last lookup in the block.
         $method_unloadMibs_58 = (classProfileManagementInterface != null
            ? classProfileManagementInterface
            : (classProfileManagementInterface = classForName(
               "com.renlalio.metrica.poller.administration" +
                  ".ProfileManagementInterface"))).getMethod(
            "unloadMibs",
            classMibOperations != null ? classMibOperations :
               (classMibOperations = classForName(
                  "com.adventnet.snmp.mibs.MibOperations")),
            classVector != null ? classVector :
               (classVector = classForName("java.util.Vector"))
         );
      } catch (NoSuchMethodException e) {
         // Reached when RemoteRef lacks the four-argument invoke or the interface lacks any
         // looked-up signature. Fields assigned before the failure keep their values but are
         // ignored once the flag is false. A missing class surfaces as NoClassDefFoundError from
         // classForName instead, which this catch does not handle, so class initialization fails.
         useNewInvokeMethod = false;
      }
   }

   /**
    * Sends the four arguments to the remote assignActiveCollectorProfile and returns once the call
    * completes; nothing is read back because the operation is void. Declared failures pass through
    * unchanged, and any other checked exception is wrapped.
    */
   public void assignActiveCollectorProfile(String p1, String p2, byte p3,
                                            String p4)
      throws IOException, NotBoundException, RemoteException {
      try {
         // The branch depends only on the flag fixed at class initialization. Both sides send the
         // same values in the same order.
         if (useNewInvokeMethod) {
            // p3 is boxed into a Byte because the argument array holds objects. The long literal
            // is the method hash that the reflective invoke carries in place of an operation
            // index.
            ref.invoke(
               this,
               $method_assignActiveCollectorProfile_0,
               new Object[]{p1, p2, new Byte(p3), p4},
               7157219948048015615L
            );
         } else {
            // Legacy path. Index 0 selects the first operationTable entry, whose signature must
            // agree with what is written below.
            RemoteCall call = ref.newCall(this, operationTable, 0,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
               // The byte goes out with writeByte, not writeObject, matching the primitive in the
               // table signature. The reader must mirror these four writes in kind and order.
               out.writeByte(p3);
               out.writeObject(p4);
            } catch (IOException ex) {
               // MarshalException is a RemoteException, so a failure to serialize any argument
               // reaches the caller through the IOException catch below rather than as a bare
               // stream error.
               throw new MarshalException("error marshalling arguments", ex);
            }
            // invoke sends the call and waits for the reply, and done then releases the call. No
            // result is read for a void operation.
            ref.invoke(call);
            ref.done(call);
         }
      } catch (RuntimeException runtimeException) {
         // Unchecked exceptions are rethrown unchanged so that the catch-all below does not wrap
         // them.
         throw runtimeException;
      } catch (IOException ioException) {
         // Catching IOException also covers RemoteException and its marshal and unmarshal
         // subclasses, so all of them keep their type.
         throw ioException;
      } catch (NotBoundException notBoundException) {
         throw notBoundException;
      } catch (Exception exception) {
         // Any checked exception that the throws clause does not allow ends up here. Wrapping it
         // in UnexpectedException, itself a RemoteException, keeps the signature valid.
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Sends an agent discovery profile object and a String. p1 goes through writeObject on the
    * legacy path, so an argument that cannot be serialized fails with MarshalException before any
    * remote work happens.
    */
   public void assignAgentDiscoveryProfile(AgentDiscoveryProfile p1, String p2)
      throws NotBoundException, RemoteException {
      try {
         // Reflective path; the argument array holds both objects in declaration order.
         if (useNewInvokeMethod) {
            ref.invoke(
               this,
               $method_assignAgentDiscoveryProfile_1,
               new Object[]{p1, p2},
               8276853146699856321L
            );
         } else {
            // Legacy index 1 selects the object overload's table entry, not the String overload at
            // index 2.
            RemoteCall call = ref.newCall(this, operationTable, 1,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               // p1 is written before p2, matching the parameter order of the table signature.
               out.writeObject(p1);
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            ref.done(call);
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         // The throws clause has RemoteException but no IOException, so only RemoteException and
         // its subclasses pass through here; a plain IOException would fall to the catch-all and
         // be wrapped.
         throw runtimeException;
      } catch (NotBoundException notBoundException) {
         // NotBoundException is declared by the interface, so it is rethrown as is rather than
         // wrapped.
         throw notBoundException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * String overload. It names the agent discovery profile instead of sending the object. Java
    * picks this overload at compile time from the argument types, and it travels as legacy index
    * 2.
    */
   public void assignAgentDiscoveryProfile(String p1, String p2)
      throws IOException, NotBoundException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Two String arguments go into the array; the hash distinguishes this overload from
            // the object overload of the same name.
            ref.invoke(
               this,
               $method_assignAgentDiscoveryProfile_2,
               new Object[]{p1, p2},
               -4933129663569247549L
            );
         } else {
            // Index 2 must stay paired with this overload; swapping it with index 1 would send
            // Strings where the other signature expects an object.
            RemoteCall call = ref.newCall(this, operationTable, 2,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            ref.done(call);
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // Unlike the object overload, this one declares IOException, so every I/O-derived failure
         // passes through unwrapped.
         throw ioException;
      } catch (NotBoundException notBoundException) {
         throw notBoundException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Sends an event collector profile together with its data writer and ID profiles, a String and
    * a byte. This is the five-argument object overload at legacy index 3.
    */
   public void assignEventCollectorProfile(EventCollectorProfile p1,
                                           String p2, byte p3,
                                           DataWriterProfile p4, IDProfile p5)
      throws IOException, NotBoundException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // The byte in third position is boxed. The other four arguments are already objects
            // and go in as is.
            ref.invoke(
               this,
               $method_assignEventCollectorProfile_3,
               new Object[]{p1, p2, new Byte(p3), p4, p5},
               3586353188774106563L
            );
         } else {
            // Index 3 pairs with the table entry listing EventCollectorProfile, String, byte,
            // DataWriterProfile, IDProfile.
            RemoteCall call = ref.newCall(this, operationTable, 3,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
               // A primitive write sits between object writes; moving it would shift every later
               // value on the reader side.
               out.writeByte(p3);
               out.writeObject(p4);
               out.writeObject(p5);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            // For a void call, done follows invoke directly, with no result stream to open.
            ref.done(call);
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // IOException, RemoteException included, is rethrown unchanged.
         throw ioException;
      } catch (NotBoundException notBoundException) {
         // NotBoundException is declared by the interface, so it propagates as is.
         throw notBoundException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * All-String variant of assignEventCollectorProfile, with the byte in the same third slot as
    * the object variant; legacy index 4.
    */
   public void assignEventCollectorProfile(String p1, String p2, byte p3,
                                           String p4, String p5)
      throws IOException, NotBoundException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Same boxing as the object overload. The hash alone tells the runtime which of the
            // two overloads is meant.
            ref.invoke(
               this,
               $method_assignEventCollectorProfile_4,
               new Object[]{p1, p2, new Byte(p3), p4, p5},
               2524824631990579937L
            );
         } else {
            // Index 4 is the String overload's table entry; index 3 belongs to the object
            // overload.
            RemoteCall call = ref.newCall(this, operationTable, 4,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
               // writeByte keeps p3 a primitive on the wire, consistent with the byte in the index
               // 4 signature.
               out.writeByte(p3);
               out.writeObject(p4);
               out.writeObject(p5);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            ref.done(call);
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // Declared IOException subtypes, including marshal and unmarshal failures, pass through
         // here.
         throw ioException;
      } catch (NotBoundException notBoundException) {
         throw notBoundException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Six-argument assign for a populated profile with its data writer, filter and ID profiles. The
    * throws clause stops at NotBoundException and RemoteException, which shapes the catches below.
    */
   public void assignPopulatedProfile(PopulatedProfile p1, String p2,
                                      byte p3, DataWriterProfile p4,
                                      FilterProfile p5, IDProfile p6)
      throws NotBoundException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Six values in declaration order, with p3 boxed into a Byte.
            ref.invoke(
               this,
               $method_assignPopulatedProfile_5,
               new Object[]{p1, p2, new Byte(p3), p4, p5, p6},
               3673303796308935009L
            );
         } else {
            // Legacy index 5, the object overload of assignPopulatedProfile.
            RemoteCall call = ref.newCall(this, operationTable, 5,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
               // The byte is written third, between p2 and p4, exactly as the signature lists it.
               out.writeByte(p3);
               out.writeObject(p4);
               out.writeObject(p5);
               out.writeObject(p6);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            ref.done(call);
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         // Only RemoteException and its subclasses pass through, matching the narrower throws
         // clause; other checked failures are wrapped below.
         throw runtimeException;
      } catch (NotBoundException notBoundException) {
         // NotBoundException is declared, so it is not wrapped.
         throw notBoundException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * String-name variant of assignPopulatedProfile at legacy index 6; apart from the argument
    * types it follows the same six-slot layout as the object variant.
    */
   public void assignPopulatedProfile(String p1, String p2, byte p3, String p4,
                                      String p5, String p6)
      throws IOException, NotBoundException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Boxed byte in slot three, Strings elsewhere, plus this overload's own hash.
            ref.invoke(
               this,
               $method_assignPopulatedProfile_6,
               new Object[]{p1, p2, new Byte(p3), p4, p5, p6},
               -5008080601919465302L
            );
         } else {
            // Index 6 is the last of the assign entries in operationTable.
            RemoteCall call = ref.newCall(this, operationTable, 6,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
               // The primitive write mirrors the byte parameter; the other five values go out as
               // objects.
               out.writeByte(p3);
               out.writeObject(p4);
               out.writeObject(p5);
               out.writeObject(p6);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            ref.done(call);
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // This overload declares IOException, so IOException-derived failures pass through
         // unchanged.
         throw ioException;
      } catch (NotBoundException notBoundException) {
         throw notBoundException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads a class by name for the static block's inline lookups, turning the checked
    * ClassNotFoundException into NoClassDefFoundError so it fits inside expressions. Because that
    * is an Error, the static block's NoSuchMethodException handler does not catch it, and the stub
    * class fails to initialize.
    */
   static Class classForName(String s) {
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Leaves the inherited ref unset; RemoteObject restores it when a serialized stub is read back.
    */
   public ProfileManager_Stub() {
      super();
   }

   /**
    * Stores the given reference as the inherited ref, through which every method below dispatches.
    */
   public ProfileManager_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Asks the remote side to delete the named active collector profile and returns its boolean
    * answer. The result arrives boxed on the reflective path and as a raw boolean on the legacy
    * path.
    */
   public boolean deleteActiveCollectorProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Reflective call with the single name argument; the result is returned as an Object.
            Object res2 = ref.invoke(
               this,
               $method_deleteActiveCollectorProfile_7,
               new Object[]{p1},
               -4183183564093920742L
            );
            // The reflective invoke hands back primitive returns as wrapper objects, so the
            // Boolean is unwrapped here.
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 7 is the first delete entry in operationTable.
            RemoteCall call = ref.newCall(this, operationTable, 7,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            // The reply can be read only after invoke returns.
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // readBoolean, not readObject, because the table signature declares a primitive
               // boolean return.
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               // Read failures become UnmarshalException, a RemoteException, and leave through the
               // IOException catch.
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // done sits in finally, so the call is released whether reading succeeds or throws.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // IOException covers every RemoteException subtype, including the marshal and unmarshal
         // wrappers created above.
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Deletes the named agent discovery profile remotely and returns the remote boolean. Its
    * structure matches the other seven delete methods; only the Method field, hash and index
    * differ.
    */
   public boolean deleteAgentDiscoveryProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_deleteAgentDiscoveryProfile_8,
               new Object[]{p1},
               5099945122878317058L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 8; the name is the only argument written.
            RemoteCall call = ref.newCall(this, operationTable, 8,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // Primitive boolean read, matching the table signature.
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Releases the call after the read attempt, whether or not it succeeded.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Deletes the named data writer profile remotely and reports the remote boolean.
    */
   public boolean deleteDataWriterProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_deleteDataWriterProfile_9,
               new Object[]{p1},
               -1845184999967469654L
            );
            // Unwraps the boxed result of the reflective invoke.
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 9.
            RemoteCall call = ref.newCall(this, operationTable, 9,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               // A failure while reading the boolean is reported as UnmarshalException.
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Deletes the named event collector profile remotely and reports the remote boolean.
    */
   public boolean deleteEventCollectorProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_deleteEventCollectorProfile_10,
               new Object[]{p1},
               2473326004165333421L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 10.
            RemoteCall call = ref.newCall(this, operationTable, 10,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Releases the call in every outcome of the read.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Deletes the named filter profile remotely and reports the remote boolean.
    */
   public boolean deleteFilterProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_deleteFilterProfile_11,
               new Object[]{p1},
               -1794536983184262624L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 11.
            RemoteCall call = ref.newCall(this, operationTable, 11,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // Primitive read; an object in that position would desynchronize the stream.
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Deletes the named ID profile remotely and reports the remote boolean.
    */
   public boolean deleteIDProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_deleteIDProfile_12,
               new Object[]{p1},
               -7659919347645918428L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 12.
            RemoteCall call = ref.newCall(this, operationTable, 12,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               // Read errors are wrapped as UnmarshalException so that they stay within the
               // declared IOException.
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Deletes the named polling profile remotely and reports the remote boolean.
    */
   public boolean deletePollingProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_deletePollingProfile_13,
               new Object[]{p1},
               -3952075885388240422L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 13.
            RemoteCall call = ref.newCall(this, operationTable, 13,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // done runs even if readBoolean throws.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Deletes the named populated profile remotely and reports the remote boolean; this is the last
    * of the delete methods.
    */
   public boolean deletePopulatedProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_deletePopulatedProfile_14,
               new Object[]{p1},
               2520684960899937189L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 14.
            RemoteCall call = ref.newCall(this, operationTable, 14,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // IOException-derived failures keep their type; other checked exceptions are wrapped.
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the remote list of active collector profile names. No arguments are sent, so the
    * legacy path goes straight from newCall to invoke without touching the output stream.
    */
   public Vector getActiveCollectorProfileNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            // null takes the place of an argument array because the operation has no parameters.
            Object res2 = ref.invoke(
               this,
               $method_getActiveCollectorProfileNames_15,
               null,
               -3366446638373753931L
            );
            // A reply of another type throws ClassCastException here, which leaves unwrapped
            // through the RuntimeException catch.
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 15, the first of the parameterless getters.
            RemoteCall call = ref.newCall(this, operationTable, 15,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // readObject can also throw ClassNotFoundException when the reply names a class
               // that is unavailable locally; both failure kinds become UnmarshalException.
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Releases the call whether the Vector was read or not.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         // Only RemoteException is rethrown as is, matching the throws clause. Any other checked
         // exception, a plain IOException included, is wrapped as UnexpectedException.
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the agent discovery profile names as a Vector, with no arguments sent.
    */
   public Vector getAgentDiscoveryProfileNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getAgentDiscoveryProfileNames_16,
               null,
               1069544657527274236L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 16.
            RemoteCall call = ref.newCall(this, operationTable, 16,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The unchecked cast trusts the remote reply; a mismatch surfaces as
               // ClassCastException.
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         // RemoteException propagates directly; other checked exceptions are wrapped.
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the data writer profile names as a Vector.
    */
   public Vector getDataWriterProfileNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getDataWriterProfileNames_17,
               null,
               -3253727371018852194L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 17.
            RemoteCall call = ref.newCall(this, operationTable, 17,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               // A missing local class for any element in the reply is reported as
               // UnmarshalException.
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the event collector profile names as a Vector.
    */
   public Vector getEventCollectorProfileNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getEventCollectorProfileNames_18,
               null,
               1691124741722928752L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 18.
            RemoteCall call = ref.newCall(this, operationTable, 18,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // done in finally frees the call after the read.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the filter profile names as a Vector.
    */
   public Vector getFilterProfileNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getFilterProfileNames_19,
               null,
               4329426653517508581L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 19.
            RemoteCall call = ref.newCall(this, operationTable, 19,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The whole Vector, elements included, comes from one readObject call.
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the ID profile names as a Vector.
    */
   public Vector getIDProfileNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getIDProfileNames_20,
               null,
               -2318332449286863359L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 20.
            RemoteCall call = ref.newCall(this, operationTable, 20,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         // Only RemoteException passes unwrapped, consistent with the declared throws.
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the list of MIB names as a Vector. Like the profile getters, it takes no arguments
    * and declares only RemoteException.
    */
   public Vector getMibNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getMibNames_21,
               null,
               8812347032005209246L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 21.
            RemoteCall call = ref.newCall(this, operationTable, 21,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               // A ClassNotFoundException on read is wrapped the same way as an I/O failure.
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the polling profile names as a Vector.
    */
   public Vector getPollingProfileNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getPollingProfileNames_22,
               null,
               6910555136248791255L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 22.
            RemoteCall call = ref.newCall(this, operationTable, 22,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Releases the call after reading.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the populated profile names as a Vector.
    */
   public Vector getPopulatedProfileNames() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getPopulatedProfileNames_23,
               null,
               8040283945889588317L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 23.
            RemoteCall call = ref.newCall(this, operationTable, 23,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         // RemoteException passes through; anything else checked is wrapped.
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches a single profile name as a String rather than a list; a null reply is returned as
    * null, since the cast accepts it.
    */
   public String getSAAServicesProfileName() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_getSAAServicesProfileName_24,
               null,
               1892966958173226135L
            );
            String res1 = (String) res2;
            return res1;
         } else {
            // Legacy index 24, the last getter.
            RemoteCall call = ref.newCall(this, operationTable, 24,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The String comes back through readObject, since String is not a primitive.
               String result = (String) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the named active collector profile from the remote side and returns the deserialized
    * object. The name goes out and the profile comes back on the same call.
    */
   public ActiveCollectorProfile loadActiveCollectorProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Single String argument; the result is cast to the profile type below.
            Object res2 = ref.invoke(
               this,
               $method_loadActiveCollectorProfile_25,
               new Object[]{p1},
               -6695032307619724410L
            );
            ActiveCollectorProfile res1 = (ActiveCollectorProfile) res2;
            return res1;
         } else {
            // Legacy index 25, the first of the load entries.
            RemoteCall call = ref.newCall(this, operationTable, 25,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               // The name is written before invoke; reading the reply must wait until invoke
               // returns.
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               ActiveCollectorProfile result =
                  (ActiveCollectorProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Released whether the profile deserialized or not.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // IOException and its RemoteException subclasses propagate unchanged.
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the named agent discovery profile remotely and returns the deserialized object.
    */
   public AgentDiscoveryProfile loadAgentDiscoveryProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadAgentDiscoveryProfile_26,
               new Object[]{p1},
               -5718390605366269145L
            );
            AgentDiscoveryProfile res1 = (AgentDiscoveryProfile) res2;
            return res1;
         } else {
            // Legacy index 26.
            RemoteCall call = ref.newCall(this, operationTable, 26,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               AgentDiscoveryProfile result =
                  (AgentDiscoveryProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads every MIB on the remote side and returns the resulting MibOperations object. It adds
    * MibException and FileNotFoundException to the declared failures; FileNotFoundException is an
    * IOException and is already covered by that catch.
    */
   public MibOperations loadAllMibs()
      throws MibException, FileNotFoundException, IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // No arguments, so null instead of an array.
            Object res2 = ref.invoke(
               this,
               $method_loadAllMibs_27,
               null,
               -1748432593730317777L
            );
            MibOperations res1 = (MibOperations) res2;
            return res1;
         } else {
            // Legacy index 27.
            RemoteCall call = ref.newCall(this, operationTable, 27,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The MibOperations object is deserialized from the reply, so its class must be
               // available locally.
               MibOperations result = (MibOperations) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (MibException exception) {
         // MibException is caught and rethrown before the IOException catch, so it reaches the
         // caller as itself rather than being wrapped.
         throw exception;
      } catch (IOException ioException) {
         // IOException, FileNotFoundException and the RMI exceptions included, propagates as is.
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Fetches the remote classification list as a Vector. It declares only RemoteException, unlike
    * saveClassifications, which also declares IOException.
    */
   public Vector loadClassifications() throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadClassifications_28,
               null,
               -2196950837934985330L
            );
            Vector res1 = (Vector) res2;
            return res1;
         } else {
            // Legacy index 28.
            RemoteCall call = ref.newCall(this, operationTable, 28,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               Vector result = (Vector) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         // Only RemoteException passes through directly.
         throw runtimeException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the named data writer profile remotely and returns the deserialized object.
    */
   public DataWriterProfile loadDataWriterProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadDataWriterProfile_29,
               new Object[]{p1},
               -7687101840456908620L
            );
            DataWriterProfile res1 = (DataWriterProfile) res2;
            return res1;
         } else {
            // Legacy index 29.
            RemoteCall call = ref.newCall(this, operationTable, 29,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               DataWriterProfile result =
                  (DataWriterProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the event collector ASN settings with no arguments and returns the deserialized object.
    */
   public EventCollectorASNs loadEventCollectorASNs()
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Parameterless reflective call.
            Object res2 = ref.invoke(
               this,
               $method_loadEventCollectorASNs_30,
               null,
               3140786066704913531L
            );
            EventCollectorASNs res1 = (EventCollectorASNs) res2;
            return res1;
         } else {
            // Legacy index 30; nothing is written before invoke.
            RemoteCall call = ref.newCall(this, operationTable, 30,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               EventCollectorASNs result =
                  (EventCollectorASNs) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Released after the read, whatever its outcome.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the event collector customer settings with no arguments.
    */
   public EventCollectorCustomers loadEventCollectorCustomers()
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadEventCollectorCustomers_31,
               null,
               -3689480115325453723L
            );
            EventCollectorCustomers res1 = (EventCollectorCustomers) res2;
            return res1;
         } else {
            // Legacy index 31.
            RemoteCall call = ref.newCall(this, operationTable, 31,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               EventCollectorCustomers result =
                  (EventCollectorCustomers) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               // A missing local class during deserialization becomes UnmarshalException.
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the event collector port settings with no arguments.
    */
   public EventCollectorPorts loadEventCollectorPorts()
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadEventCollectorPorts_32,
               null,
               -3905407225630455063L
            );
            EventCollectorPorts res1 = (EventCollectorPorts) res2;
            return res1;
         } else {
            // Legacy index 32.
            RemoteCall call = ref.newCall(this, operationTable, 32,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               EventCollectorPorts result =
                  (EventCollectorPorts) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the named event collector profile remotely; it is the only event collector load that
    * takes an argument.
    */
   public EventCollectorProfile loadEventCollectorProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadEventCollectorProfile_33,
               new Object[]{p1},
               -7022432576009828318L
            );
            EventCollectorProfile res1 = (EventCollectorProfile) res2;
            return res1;
         } else {
            // Legacy index 33.
            RemoteCall call = ref.newCall(this, operationTable, 33,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               // The name is the only value written before invoke.
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               EventCollectorProfile result =
                  (EventCollectorProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the event collector protocol settings with no arguments.
    */
   public EventCollectorProtocols loadEventCollectorProtocols()
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadEventCollectorProtocols_34,
               null,
               4353213311326837094L
            );
            EventCollectorProtocols res1 = (EventCollectorProtocols) res2;
            return res1;
         } else {
            // Legacy index 34.
            RemoteCall call = ref.newCall(this, operationTable, 34,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               EventCollectorProtocols result =
                  (EventCollectorProtocols) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // done runs after the read in every outcome.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the event collector TCP flag settings with no arguments.
    */
   public EventCollectorTCPFlags loadEventCollectorTCPFlags()
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadEventCollectorTCPFlags_35,
               null,
               -1021281823250956262L
            );
            EventCollectorTCPFlags res1 = (EventCollectorTCPFlags) res2;
            return res1;
         } else {
            // Legacy index 35.
            RemoteCall call = ref.newCall(this, operationTable, 35,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               EventCollectorTCPFlags result =
                  (EventCollectorTCPFlags) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // IOException-derived failures propagate; other checked ones are wrapped.
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the named filter profile remotely and returns the deserialized object.
    */
   public FilterProfile loadFilterProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadFilterProfile_36,
               new Object[]{p1},
               -1924747788203551821L
            );
            FilterProfile res1 = (FilterProfile) res2;
            return res1;
         } else {
            // Legacy index 36.
            RemoteCall call = ref.newCall(this, operationTable, 36,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The reply is cast to FilterProfile; a wrong type throws unchecked.
               FilterProfile result = (FilterProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the named ID profile remotely and returns the deserialized object.
    */
   public IDProfile loadIDProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadIDProfile_37,
               new Object[]{p1},
               2397572371845567997L
            );
            IDProfile res1 = (IDProfile) res2;
            return res1;
         } else {
            // Legacy index 37.
            RemoteCall call = ref.newCall(this, operationTable, 37,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The reply is cast to IDProfile.
               IDProfile result = (IDProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Sends an existing MibOperations object and a Vector, and returns the MibOperations read from
    * the reply. This method never changes p1 locally; the outcome of the remote work is visible
    * only in the returned value.
    */
   public MibOperations loadMibs(MibOperations p1, Vector p2)
      throws MibException, FileNotFoundException, IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Both arguments go in the array in parameter order; the hash separates this overload
            // from loadMibs(Vector).
            Object res2 = ref.invoke(
               this,
               $method_loadMibs_38,
               new Object[]{p1, p2},
               4106598892057299267L
            );
            MibOperations res1 = (MibOperations) res2;
            return res1;
         } else {
            // Legacy index 38; index 39 is the single-argument overload.
            RemoteCall call = ref.newCall(this, operationTable, 38,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               // The Vector goes out after the MibOperations object, as the table signature orders
               // them.
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The result is read as a fresh object from the reply stream.
               MibOperations result = (MibOperations) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (MibException exception) {
         // MibException is rethrown before the IOException catch can see it.
         throw exception;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Sends only a Vector and returns the MibOperations object built from the reply.
    */
   public MibOperations loadMibs(Vector p1)
      throws MibException, FileNotFoundException, IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Single-element argument array.
            Object res2 = ref.invoke(
               this,
               $method_loadMibs_39,
               new Object[]{p1},
               6019632921660128523L
            );
            MibOperations res1 = (MibOperations) res2;
            return res1;
         } else {
            // Legacy index 39.
            RemoteCall call = ref.newCall(this, operationTable, 39,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The MibOperations class must be available locally to deserialize the result.
               MibOperations result = (MibOperations) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (MibException exception) {
         // Declared MibException is passed on unchanged.
         throw exception;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the named polling profile remotely and returns the deserialized object.
    */
   public PollingProfile loadPollingProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadPollingProfile_40,
               new Object[]{p1},
               4450002812909340690L
            );
            PollingProfile res1 = (PollingProfile) res2;
            return res1;
         } else {
            // Legacy index 40.
            RemoteCall call = ref.newCall(this, operationTable, 40,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The reply is cast to PollingProfile.
               PollingProfile result = (PollingProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the named populated profile remotely and returns the deserialized object.
    */
   public PopulatedProfile loadPopulatedProfile(String p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadPopulatedProfile_41,
               new Object[]{p1},
               -6346163834541712459L
            );
            PopulatedProfile res1 = (PopulatedProfile) res2;
            return res1;
         } else {
            // Legacy index 41.
            RemoteCall call = ref.newCall(this, operationTable, 41,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               PopulatedProfile result = (PopulatedProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Released in every outcome of the read.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Loads the SAA services profile with no arguments; unlike most profile loads, it takes no
    * name.
    */
   public SAAServicesProfile loadSAAServicesProfile()
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_loadSAAServicesProfile_42,
               null,
               4240624453227224604L
            );
            SAAServicesProfile res1 = (SAAServicesProfile) res2;
            return res1;
         } else {
            // Legacy index 42, the last load entry.
            RemoteCall call = ref.newCall(this, operationTable, 42,
               interfaceHash);
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The reply is cast to SAAServicesProfile.
               SAAServicesProfile result = (SAAServicesProfile) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Sends an active collector profile and a String to be saved, and returns the remote boolean.
    * The profile is serialized into the request, so later local changes to p1 do not reach the
    * server.
    */
   public boolean saveActiveCollectorProfile(ActiveCollectorProfile p1,
                                             String p2)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // The reflective invoke returns the boolean boxed.
            Object res2 = ref.invoke(
               this,
               $method_saveActiveCollectorProfile_43,
               new Object[]{p1, p2},
               -6903797111641088621L
            );
            // Unwraps the Boolean into the primitive return.
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 43, the first save entry.
            RemoteCall call = ref.newCall(this, operationTable, 43,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               // The String is written after the profile, in the table's parameter order.
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // A primitive boolean read, matching the declared return.
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves an agent discovery profile under the given String and returns the remote boolean.
    */
   public boolean saveAgentDiscoveryProfile(AgentDiscoveryProfile p1,
                                            String p2)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveAgentDiscoveryProfile_44,
               new Object[]{p1, p2},
               -663961651764390284L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 44.
            RemoteCall call = ref.newCall(this, operationTable, 44,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               // Same object-then-String write order as the other two-argument saves.
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Releases the call after reading the result.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Sends a classification Vector to be stored remotely and returns nothing; it is the one save
    * operation without a boolean result.
    */
   public void saveClassifications(Vector p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            // The return value of the reflective invoke is ignored, since the operation is void.
            ref.invoke(
               this,
               $method_saveClassifications_45,
               new Object[]{p1},
               6606963747150477797L
            );
         } else {
            // Legacy index 45.
            RemoteCall call = ref.newCall(this, operationTable, 45,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            // With no result to read, done follows invoke immediately.
            ref.done(call);
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         // IOException-derived failures pass through unchanged.
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves a data writer profile under the given String and returns the remote boolean.
    */
   public boolean saveDataWriterProfile(DataWriterProfile p1, String p2)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveDataWriterProfile_46,
               new Object[]{p1, p2},
               -6904712747888516015L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 46.
            RemoteCall call = ref.newCall(this, operationTable, 46,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // Reads the primitive boolean result.
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves the event collector ASN settings and returns the remote boolean; no name accompanies
    * the object.
    */
   public boolean saveEventCollectorASNs(EventCollectorASNs p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveEventCollectorASNs_47,
               new Object[]{p1},
               1046431578322219384L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 47.
            RemoteCall call = ref.newCall(this, operationTable, 47,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               // A single object is written before invoke.
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves the event collector customer settings and returns the remote boolean.
    */
   public boolean saveEventCollectorCustomers(EventCollectorCustomers p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveEventCollectorCustomers_48,
               new Object[]{p1},
               412255056427712512L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 48.
            RemoteCall call = ref.newCall(this, operationTable, 48,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // done runs whether or not the boolean was read.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves the event collector port settings and returns the remote boolean.
    */
   public boolean saveEventCollectorPorts(EventCollectorPorts p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveEventCollectorPorts_49,
               new Object[]{p1},
               7520552996244795003L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 49.
            RemoteCall call = ref.newCall(this, operationTable, 49,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               // A failed read becomes UnmarshalException.
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves an event collector profile under the given String; unlike the other event collector
    * saves, it carries a name.
    */
   public boolean saveEventCollectorProfile(EventCollectorProfile p1,
                                            String p2)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveEventCollectorProfile_50,
               new Object[]{p1, p2},
               -7028374885832564033L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 50.
            RemoteCall call = ref.newCall(this, operationTable, 50,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               // The name follows the profile object in the stream.
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves the event collector protocol settings and returns the remote boolean.
    */
   public boolean saveEventCollectorProtocols(EventCollectorProtocols p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveEventCollectorProtocols_51,
               new Object[]{p1},
               6224100194012506243L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 51.
            RemoteCall call = ref.newCall(this, operationTable, 51,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Released after the read.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves the event collector TCP flag settings and returns the remote boolean.
    */
   public boolean saveEventCollectorTCPFlags(EventCollectorTCPFlags p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveEventCollectorTCPFlags_52,
               new Object[]{p1},
               -287024063747733400L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 52. The call is the same as elsewhere, only laid out over several
            // lines.
            RemoteCall call = ref.newCall(
               this,
               operationTable,
               52,
               interfaceHash
            );
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // Reads the primitive boolean result.
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves a filter profile under the given String and returns the remote boolean.
    */
   public boolean saveFilterProfile(FilterProfile p1, String p2)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveFilterProfile_53,
               new Object[]{p1, p2},
               4000904188943095019L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 53.
            RemoteCall call = ref.newCall(this, operationTable, 53,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               // Written in table order: the profile, then the String.
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves an ID profile under the given String and returns the remote boolean.
    */
   public boolean saveIDProfile(IDProfile p1, String p2)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveIDProfile_54,
               new Object[]{p1, p2},
               -400264717713948543L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 54.
            RemoteCall call = ref.newCall(this, operationTable, 54,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // done runs in every outcome.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves a polling profile under the given String and returns the remote boolean.
    */
   public boolean savePollingProfile(PollingProfile p1, String p2)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_savePollingProfile_55,
               new Object[]{p1, p2},
               5406220937276635411L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 55.
            RemoteCall call = ref.newCall(this, operationTable, 55,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // Reads the primitive boolean result.
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves a populated profile under the given String and returns the remote boolean.
    */
   public boolean savePopulatedProfile(PopulatedProfile p1, String p2)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_savePopulatedProfile_56,
               new Object[]{p1, p2},
               -8162111679780460661L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 56.
            RemoteCall call = ref.newCall(this, operationTable, 56,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Released after reading.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Saves the SAA services profile, which has no name argument, and returns the remote boolean.
    */
   public boolean saveSAAServicesProfile(SAAServicesProfile p1)
      throws IOException, RemoteException {
      try {
         if (useNewInvokeMethod) {
            Object res2 = ref.invoke(
               this,
               $method_saveSAAServicesProfile_57,
               new Object[]{p1},
               -7864077638166753514L
            );
            boolean res1 = ((Boolean) res2).booleanValue();
            return res1;
         } else {
            // Legacy index 57.
            RemoteCall call = ref.newCall(this, operationTable, 57,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               // The single object is written before invoke.
               out.writeObject(p1);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               boolean result = in.readBoolean();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (IOException ioException) {
         throw ioException;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }

   /**
    * Sends a MibOperations object and a Vector to the remote unloadMibs and returns the
    * MibOperations read from the reply. It declares only RemoteException, so it has a narrower
    * failure set than either loadMibs overload.
    */
   public MibOperations unloadMibs(MibOperations p1, Vector p2)
      throws RemoteException {
      try {
         if (useNewInvokeMethod) {
            // Two-element argument array in parameter order.
            Object res2 = ref.invoke(
               this,
               $method_unloadMibs_58,
               new Object[]{p1, p2},
               5724826929166243220L
            );
            MibOperations res1 = (MibOperations) res2;
            return res1;
         } else {
            // Legacy index 58, the last entry in operationTable.
            RemoteCall call = ref.newCall(this, operationTable, 58,
               interfaceHash);
            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(p1);
               // The Vector is written after the MibOperations object.
               out.writeObject(p2);
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(call);
            try {
               ObjectInput in = call.getInputStream();
               // The result is deserialized into a new MibOperations object; the local p1 is left
               // as it was.
               MibOperations result = (MibOperations) in.readObject();
               return result;
            } catch (IOException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
               throw new UnmarshalException("error unmarshalling return", ex);
            } finally {
               // Releases the call whether the read succeeded or failed.
               ref.done(call);
            }
         }
      } catch (RuntimeException runtimeException) {
         throw runtimeException;
      } catch (RemoteException runtimeException) {
         // Only RemoteException and its subclasses pass through here; any other checked exception
         // is wrapped below.
         throw runtimeException;
      } catch (Exception exception) {
         // Wrapping keeps any other checked failure within the declared RemoteException.
         throw new UnexpectedException("undeclared checked exception",
            exception);
      }
   }
}
