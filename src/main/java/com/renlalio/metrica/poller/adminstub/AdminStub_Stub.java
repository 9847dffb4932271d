/*
 * Acts as the client-side proxy for a remote administration object: each public method forwards
 * its call, arguments and result through the RemoteRef inherited as ref, so callers can use the
 * remote object as if it were local. The static initializer picks one of two call paths once, for
 * every instance. If RemoteRef has the four-argument invoke and every interface method can be
 * looked up, calls go through ref.invoke with a cached reflected Method and a per-method hash.
 * Otherwise they fall back to ref.newCall with an index into the operations table plus
 * interfaceHash, and write arguments and read results by hand. Every method rethrows runtime and
 * remote exceptions unchanged and wraps any other checked exception in UnexpectedException,
 * because only RemoteException is declared.
 */
package com.renlalio.metrica.poller.adminstub;

import com.renlalio.metrica.poller.administration.AdministratorInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final and derived from RemoteStub, so the remote reference, equality and serialization behaviour
 * come from RemoteObject; it implements all three remote interfaces so that one proxy answers the
 * union of their methods, which is exactly the set listed in operations.
 */
final public class AdminStub_Stub extends RemoteStub
                                  implements AdministratorInterface, AdminStubInterface, ComponentInterface, Remote {

    /**
     * Signatures of every remote method, sorted by name; a method's position here is the operation
     * number it passes to ref.newCall on the fallback path, so exit is 0, logMessage is 8 and
     * updatePopulatedProfileList is 24. Inserting or reordering an entry shifts every later
     * number, and each method's hard-coded newCall index would then have to move with it.
     */
    private static final Operation[] operations = new Operation[] {
        new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"),
        new Operation("com.renlalio.metrica.poller.administration.AgentManagementInterface getAgentManager()"),
        new Operation("com.renlalio.metrica.poller.administration.ComponentManagementInterface getComponentManager()"),
        new Operation("com.renlalio.metrica.poller.deploymanager.DeployManagerInterface getDeployManager()"),
        new Operation("com.renlalio.metrica.poller.administration.IDManagementInterface getIDManager()"),
        new Operation("com.renlalio.metrica.poller.utils.PortPicker getPortPicker()"),
        new Operation("com.renlalio.metrica.poller.administration.ProfileManagementInterface getProfileManager()"),
        new Operation("com.renlalio.metrica.poller.administration.PropertyManagementInterface getPropertyManager()"),
        new Operation("void logMessage(java.lang.String, long, byte, java.lang.String)"),
        new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"),
        new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"),
        new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"),
        new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"),
        new Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()"),
        new Operation("void updateActiveCollectorProfileList(java.util.Vector)"),
        new Operation("void updateAgentClassifications(java.util.Vector)"),
        new Operation("void updateAgentData(com.renlalio.metrica.poller.utils.SnmpAgent)"),
        new Operation("void updateAgentDiscoveryProfileList(java.util.Vector)"),
        new Operation("void updateComponentState(java.lang.String, com.renlalio.metrica.poller.componentregistry.ComponentState)"),
        new Operation("void updateDataWriterProfileList(java.util.Vector)"),
        new Operation("void updateEventCollectorProfileList(java.util.Vector)"),
        new Operation("void updateFilterProfileList(java.util.Vector)"),
        new Operation("void updateIDProfileList(java.util.Vector)"),
        new Operation("void updatePollingProfileList(java.util.Vector)"),
        new Operation("void updatePopulatedProfileList(java.util.Vector)")
    };
    
    /**
     * Sent with every fallback call through ref.newCall so the two ends can check that they agree
     * on the interface; the reflective path never reads it and sends each method's own hash
     * instead.
     */
    private static final long interfaceHash = -4757974911923740077L;
    
    /**
     * Fixed serial version for the stub, which is Serializable through RemoteObject and can be
     * passed between virtual machines; a stub serialized with a different value will not
     * deserialize against this class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only by the static initializer: true when the four-argument RemoteRef.invoke exists
     * and every Method lookup below has succeeded, false otherwise; each method reads it on every
     * call to choose its path.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods, used only on the reflective path and filled in by the static
     * initializer; the numeric suffix matches the method's index in operations. If the initializer
     * falls back partway, the fields set before the failure keep their values and the rest stay
     * null, but the fallback path never reads any of them.
     */
    private static java.lang.reflect.Method $method_exit_0;
    private static java.lang.reflect.Method $method_getAgentManager_1;
    private static java.lang.reflect.Method $method_getComponentManager_2;
    private static java.lang.reflect.Method $method_getDeployManager_3;
    private static java.lang.reflect.Method $method_getIDManager_4;
    private static java.lang.reflect.Method $method_getPortPicker_5;
    private static java.lang.reflect.Method $method_getProfileManager_6;
    private static java.lang.reflect.Method $method_getPropertyManager_7;
    private static java.lang.reflect.Method $method_logMessage_8;
    private static java.lang.reflect.Method $method_pause_9;
    private static java.lang.reflect.Method $method_ping_10;
    private static java.lang.reflect.Method $method_resume_11;
    private static java.lang.reflect.Method $method_start_12;
    private static java.lang.reflect.Method $method_stop_13;
    private static java.lang.reflect.Method $method_updateActiveCollectorProfileList_14;
    private static java.lang.reflect.Method $method_updateAgentClassifications_15;
    private static java.lang.reflect.Method $method_updateAgentData_16;
    private static java.lang.reflect.Method $method_updateAgentDiscoveryProfileList_17;
    private static java.lang.reflect.Method $method_updateComponentState_18;
    private static java.lang.reflect.Method $method_updateDataWriterProfileList_19;
    private static java.lang.reflect.Method $method_updateEventCollectorProfileList_20;
    private static java.lang.reflect.Method $method_updateFilterProfileList_21;
    private static java.lang.reflect.Method $method_updateIDProfileList_22;
    private static java.lang.reflect.Method $method_updatePollingProfileList_23;
    private static java.lang.reflect.Method $method_updatePopulatedProfileList_24;

    /**
     * Class objects loaded on first use by the static initializer through loadClass and then
     * reused by every later lookup of the same type; each ternary below checks its field for null
     * before loading. The fields have no initializer, so they are all null when the initializer
     * starts.
     */
    static java.lang.Class<?> vectorClass;

    static java.lang.Class<?> componentInterfaceClass;

    static java.lang.Class<?> adminStubInterfaceClass;

    static java.lang.Class<?> componentStateClass;

    static java.lang.Class<?> stringClass;

    static java.lang.Class<?> methodClass;

    static java.lang.Class<?> snmpAgentClass;

    static java.lang.Class<?> objectArrayClass;

    static java.lang.Class<?> remoteRefClass;

    static java.lang.Class<?> administratorInterfaceClass;

    static java.lang.Class<?> remoteClass;
    
    static {
        // Probes first, then looks up methods; a NoSuchMethodException thrown anywhere in this
        // block lands in the catch below and switches the whole class to the fallback path.
        try {
            // A missing RemoteRef class surfaces as NoClassDefFoundError from loadClass, which the
            // catch below does not handle, so class initialization fails instead of falling back.
            Class<?> remoteRefCl = (remoteRefClass != null
                    ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef")));
            
            // Builds the parameter list of invoke(Remote, Method, Object[], long); the four types
            // must match that signature exactly, in this order, or getMethod throws
            // NoSuchMethodException.
            Class<?>[] invokeParams = new Class<?>[4];
            if (remoteClass != null) {
                invokeParams[0] = remoteClass;
            } else {
                invokeParams[0] = (remoteClass = loadClass("java.rmi.Remote"));
            }
            if (methodClass != null) {
                invokeParams[1] = methodClass;
            } else {
                invokeParams[1] = (methodClass = loadClass("java.lang.reflect.Method"));
            }
            if (objectArrayClass != null) {
                invokeParams[2] = objectArrayClass;
            } else {
                // Array classes are named to Class.forName in descriptor form, which is how
                // Object[] is requested here.
                invokeParams[2] = (objectArrayClass = loadClass("[Ljava.lang.Object;"));
            }
            // The last parameter is a primitive long, so Long.TYPE is used; the Long wrapper class
            // would not match the signature.
            invokeParams[3] = Long.TYPE;
            // The returned Method is discarded; the call matters only because it throws
            // NoSuchMethodException when RemoteRef lacks this overload, which skips every lookup
            // below and goes straight to the catch.
            remoteRefCl.getMethod("invoke", invokeParams);
            
            // Set before the lookups below, but if any of them fails the catch resets it to false,
            // so true survives only when all 25 lookups succeed.
            useNewInvoke = true;
            
            // exit, pause, ping, resume, start and stop are looked up on ComponentInterface, the
            // management getters on AdministratorInterface and the remaining methods on
            // AdminStubInterface; a no-argument method needs only its name for getMethod.
            $method_exit_0 = (componentInterfaceClass != null ?
                    componentInterfaceClass : (componentInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("exit");
            $method_getAgentManager_1 = (administratorInterfaceClass != null ?
                    administratorInterfaceClass : (administratorInterfaceClass = loadClass("com.renlalio.metrica.poller.administration.AdministratorInterface")))
                    .getMethod("getAgentManager");
            $method_getComponentManager_2 = (administratorInterfaceClass != null ?
                    administratorInterfaceClass : (administratorInterfaceClass = loadClass("com.renlalio.metrica.poller.administration.AdministratorInterface")))
                    .getMethod("getComponentManager");
            $method_getDeployManager_3 = (administratorInterfaceClass != null ?
                    administratorInterfaceClass : (administratorInterfaceClass = loadClass("com.renlalio.metrica.poller.administration.AdministratorInterface")))
                    .getMethod("getDeployManager");
            $method_getIDManager_4 = (administratorInterfaceClass != null ?
                    administratorInterfaceClass : (administratorInterfaceClass = loadClass("com.renlalio.metrica.poller.administration.AdministratorInterface")))
                    .getMethod("getIDManager");
            $method_getPortPicker_5 = (administratorInterfaceClass != null ?
                    administratorInterfaceClass : (administratorInterfaceClass = loadClass("com.renlalio.metrica.poller.administration.AdministratorInterface")))
                    .getMethod("getPortPicker");
            $method_getProfileManager_6 = (administratorInterfaceClass != null ?
                    administratorInterfaceClass : (administratorInterfaceClass = loadClass("com.renlalio.metrica.poller.administration.AdministratorInterface")))
                    .getMethod("getProfileManager");
            $method_getPropertyManager_7 = (administratorInterfaceClass != null ?
                    administratorInterfaceClass : (administratorInterfaceClass = loadClass("com.renlalio.metrica.poller.administration.AdministratorInterface")))
                    .getMethod("getPropertyManager");
            // Kept in a local because logMessage needs its four-element parameter array built
            // before the lookup; the later lookups reread adminStubInterfaceClass, which this line
            // has already filled.
            Class<?> adminStubIfc = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")));
            // logMessage takes String, long, byte, String in that order; the two primitives use
            // Long.TYPE and Byte.TYPE, so the lookup matches the primitive signature rather than a
            // boxed one.
            Class<?>[] logMessageParams = new Class<?>[4];
            if (stringClass != null) {
                logMessageParams[0] = stringClass;
            } else {
                logMessageParams[0] = (stringClass = loadClass("java.lang.String"));
            }
            logMessageParams[1] = Long.TYPE;
            logMessageParams[2] = Byte.TYPE;
            // stringClass was filled just above, so this check always takes the cached branch, and
            // the fourth slot holds the same Class as the first.
            if (stringClass != null) {
                logMessageParams[3] = stringClass;
            } else {
                logMessageParams[3] = (stringClass = loadClass("java.lang.String"));
            }
            $method_logMessage_8 = adminStubIfc.getMethod("logMessage", logMessageParams);
            $method_pause_9 = (componentInterfaceClass != null ?
                    componentInterfaceClass : (componentInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("pause");
            $method_ping_10 = (componentInterfaceClass != null ?
                    componentInterfaceClass : (componentInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("ping");
            $method_resume_11 = (componentInterfaceClass != null ?
                    componentInterfaceClass : (componentInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("resume");
            $method_start_12 = (componentInterfaceClass != null ?
                    componentInterfaceClass : (componentInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("start");
            $method_stop_13 = (componentInterfaceClass != null ?
                    componentInterfaceClass : (componentInterfaceClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentInterface"))).getMethod("stop");
            // Each of these update methods takes one Vector, so its parameter array has one entry;
            // vectorClass is loaded on the first such lookup and reused by the rest.
            $method_updateActiveCollectorProfileList_14 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateActiveCollectorProfileList", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            $method_updateAgentClassifications_15 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateAgentClassifications", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            // updateAgentData is the only update method whose single parameter is SnmpAgent, so it
            // loads that class instead of Vector.
            $method_updateAgentData_16 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateAgentData", new Class<?>[] {
                            (snmpAgentClass != null ?
                                    snmpAgentClass : (snmpAgentClass = loadClass("com.renlalio.metrica.poller.utils.SnmpAgent")))
                    });
            $method_updateAgentDiscoveryProfileList_17 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateAgentDiscoveryProfileList", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            // updateComponentState takes a String and then a ComponentState; the casts to Class<?>
            // only give both conditional branches a common type inside the array initializer.
            $method_updateComponentState_18 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateComponentState", new Class<?>[] {
                            (stringClass != null ?
                                    (Class<?>) stringClass : (Class<?>) (stringClass = loadClass("java.lang.String"))),
                            componentStateClass != null ?
                                    (Class<?>) componentStateClass :
                                        (Class<?>) (componentStateClass = loadClass("com.renlalio.metrica.poller.componentregistry.ComponentState"))
                    });
            $method_updateDataWriterProfileList_19 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateDataWriterProfileList", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            $method_updateEventCollectorProfileList_20 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateEventCollectorProfileList", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            $method_updateFilterProfileList_21 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateFilterProfileList", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            $method_updateIDProfileList_22 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updateIDProfileList", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            $method_updatePollingProfileList_23 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updatePollingProfileList", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            // Last lookup; finishing the try without an exception leaves useNewInvoke true and all
            // 25 Method fields set.
            $method_updatePopulatedProfileList_24 = (adminStubInterfaceClass != null ?
                    adminStubInterfaceClass : (adminStubInterfaceClass = loadClass("com.renlalio.metrica.poller.adminstub.AdminStubInterface")))
                    .getMethod("updatePopulatedProfileList", new Class<?>[] {
                            (vectorClass != null ?
                                    vectorClass : (vectorClass = loadClass("java.util.Vector")))
                    });
            
        } catch (NoSuchMethodException ex) {
            // Reached when the probe finds no four-argument invoke or when a later interface
            // lookup fails; from then on every method builds its calls with newCall and the
            // operations table.
            useNewInvoke = false;
        }
    }

    /**
     * Creates the stub with no remote reference; calling a method before a reference is set makes
     * ref.invoke or ref.newCall throw NullPointerException, which the RuntimeException handler
     * passes through unchanged.
     */
    public AdminStub_Stub() {
        super();
    }

    /**
     * Stores the reference that every method forwards through, so all calls on this instance reach
     * the remote object it denotes.
     */
    public AdminStub_Stub(RemoteRef ref) {
        super(ref);
    }

    /* loads a class by name, turning a missing class into NoClassDefFoundError */
    static java.lang.Class<?> loadClass(final java.lang.String name) {
        // Class.forName with a single argument resolves through the class loader that loaded this
        // stub.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // ClassNotFoundException is checked and cannot leave the static initializer, so it is
            // turned into an Error carrying only the message; the initializer catches only
            // NoSuchMethodException, so this error makes class initialization fail.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Asks the remote object to exit and returns the ComponentState it reports; index 0 in
     * operations and $method_exit_0 name the same operation on the two paths.
     */
    public com.renlalio.metrica.poller.componentregistry.ComponentState exit() throws java.rmi.RemoteException {
        try {
            // useNewInvoke is fixed at class initialization, so every call on every instance takes
            // the same branch.
            if (useNewInvoke) {
                // No-argument methods pass null as the argument array; the long is the hash that
                // identifies exit to the runtime and must stay paired with this Method. A result
                // of another type fails the cast with ClassCastException, which passes through
                // unchanged.
                Object $result = ref.invoke(this, $method_exit_0, null, 339291184743808702L);
                return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
            } else {
                // Opens a call for operation 0 with interfaceHash; there are no arguments to
                // write, so the call is sent immediately.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput)call.getInputStream());
                    // After invoke returns, the result is read back as one serialized object from
                    // the call's input stream.
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
                } catch (IOException e) {
                    // A failed read, or a result class that cannot be resolved locally, becomes
                    // UnmarshalException, which is a RemoteException and so leaves through the
                    // declared throws clause.
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Runs whether or not the read succeeded, so the call's resources are released
                    // even when the result cannot be unmarshalled.
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            // RuntimeException and RemoteException are caught before Exception so they propagate
            // unchanged rather than being wrapped.
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            // Both ref.invoke forms are declared to throw Exception, so any other checked
            // exception is wrapped here to fit the declared throws RemoteException.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Fetches the agent manager from the remote object, operation 1; the returned object comes
     * from deserializing the reply, so its class must be loadable here.
     */
    public com.renlalio.metrica.poller.administration.AgentManagementInterface getAgentManager() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The hash constant belongs to getAgentManager alone; each method carries a
                // different one alongside its own Method field.
                Object $result = ref.invoke(this, $method_getAgentManager_1, null, -7739723744876715217L);
                return ((com.renlalio.metrica.poller.administration.AgentManagementInterface) $result);
            } else {
                // Operation 1 must stay equal to getAgentManager's position in operations.
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.administration.AgentManagementInterface) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Releases the call after reading, also when the read threw.
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Fetches the component manager, operation 2, following the same two-path pattern as the other
     * getters.
     */
    public com.renlalio.metrica.poller.administration.ComponentManagementInterface getComponentManager() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getComponentManager_2, null, -4112226553686808198L);
                return ((com.renlalio.metrica.poller.administration.ComponentManagementInterface) $result);
            } else {
                // Index 2 selects the getComponentManager signature from operations.
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.administration.ComponentManagementInterface) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Released in finally so a failed unmarshal does not leave the call open.
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Fetches the deploy manager, operation 3; its type is DeployManagerInterface from a different
     * package than the other managers.
     */
    public com.renlalio.metrica.poller.deploymanager.DeployManagerInterface getDeployManager() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getDeployManager_3, null, 2637584187523399723L);
                return ((com.renlalio.metrica.poller.deploymanager.DeployManagerInterface) $result);
            } else {
                // Index 3 matches getDeployManager's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {                    
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.deploymanager.DeployManagerInterface) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Fetches the ID manager, operation 4.
     */
    public com.renlalio.metrica.poller.administration.IDManagementInterface getIDManager() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getIDManager_4, null, -3966029653749035007L);
                return ((com.renlalio.metrica.poller.administration.IDManagementInterface) $result);
            } else {
                // Index 4 matches getIDManager's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.administration.IDManagementInterface) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Fetches a PortPicker, operation 5; unlike the other getters it returns a class rather than a
     * management interface, read from the reply like any other result.
     */
    public com.renlalio.metrica.poller.utils.PortPicker getPortPicker() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getPortPicker_5, null, 1483489401033583616L);
                return ((com.renlalio.metrica.poller.utils.PortPicker) $result);
            } else {
                // Index 5 matches getPortPicker's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.utils.PortPicker) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Fetches the profile manager, operation 6.
     */
    public com.renlalio.metrica.poller.administration.ProfileManagementInterface getProfileManager() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getProfileManager_6, null, -6570463045957993492L);
                return ((com.renlalio.metrica.poller.administration.ProfileManagementInterface) $result);
            } else {
                // Index 6 matches getProfileManager's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.administration.ProfileManagementInterface) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Fetches the property manager, operation 7, the last of the getters.
     */
    public com.renlalio.metrica.poller.administration.PropertyManagementInterface getPropertyManager() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_getPropertyManager_7, null, -2920216468911175466L);
                return ((com.renlalio.metrica.poller.administration.PropertyManagementInterface) $result);
            } else {
                // Index 7 matches getPropertyManager's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.administration.PropertyManagementInterface) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a log entry to the remote object, operation 8; it returns nothing and is the only
     * method that mixes object and primitive parameters.
     */
    public void logMessage(java.lang.String $param_String_1, long $param_long_2, byte $param_byte_3, java.lang.String $param_String_4) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The primitives are boxed into Long and Byte because the reflective invoke takes
                // an Object array; the array keeps the parameter order of $method_logMessage_8.
                ref.invoke(this, $method_logMessage_8, new java.lang.Object[] {$param_String_1, new java.lang.Long($param_long_2), new java.lang.Byte($param_byte_3), $param_String_4}, -1365015663299406592L);
            } else {
                // Index 8 selects the logMessage signature from operations.
                RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out;
                    out = ((ObjectOutput) call.getOutputStream());
                    // Arguments are written in parameter order, with writeLong and writeByte for
                    // the primitives, so the receiving side has to read them back in exactly this
                    // order and with matching primitive reads.
                    out.writeObject($param_String_1);
                    out.writeLong($param_long_2);
                    out.writeByte($param_byte_3);
                    out.writeObject($param_String_4);
                } catch (IOException e) {
                    // Marshalling fails before invoke, so on this error the call is never sent.
                    throw new MarshalException("error marshalling arguments", e);
                }
                // A void method has no result to read, so done follows invoke directly.
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Asks the remote object to pause and returns the resulting ComponentState, operation 9.
     */
    public com.renlalio.metrica.poller.componentregistry.ComponentState pause() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_pause_9, null, -237468389054807801L);
                return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
            } else {
                // Index 9 matches pause's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Pings the remote object and returns the ComponentState it reports, operation 10.
     */
    public com.renlalio.metrica.poller.componentregistry.ComponentState ping() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_ping_10, null, 40559996595813722L);
                return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
            } else {
                // Index 10 matches ping's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Asks the remote object to resume and returns the resulting ComponentState, operation 11.
     */
    public com.renlalio.metrica.poller.componentregistry.ComponentState resume() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_resume_11, null, -990733159730428302L);
                return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
            } else {
                // Index 11 matches resume's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Asks the remote object to start and returns the resulting ComponentState, operation 12.
     */
    public com.renlalio.metrica.poller.componentregistry.ComponentState start() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_start_12, null, -6976970934879528220L);
                return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
            } else {
                // Index 12 matches start's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Asks the remote object to stop and returns the resulting ComponentState, operation 13.
     */
    public com.renlalio.metrica.poller.componentregistry.ComponentState stop() throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                Object $result = ref.invoke(this, $method_stop_13, null, 5081359781831738713L);
                return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
            } else {
                // Index 13 matches stop's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
                ref.invoke(call);
                ObjectInput inputStream;
                try {
                    inputStream = ((ObjectInput) call.getInputStream());
                    Object $result = (java.lang.Object) inputStream.readObject();
                    return ((com.renlalio.metrica.poller.componentregistry.ComponentState) $result);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }
            }
        } catch (RuntimeException ex){
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a Vector to the remote object as operation 14; the whole Vector is written as one
     * serialized object.
     */
    public void updateActiveCollectorProfileList(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // A one-element array carries the Vector; void methods ignore invoke's return
                // value.
                ref.invoke(this, $method_updateActiveCollectorProfileList_14, new java.lang.Object[] {$param_Vector_1}, 5409501805130551997L);
            } else {
                // Index 14 matches updateActiveCollectorProfileList's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    // An element that cannot be serialized makes writeObject throw an IOException,
                    // which becomes MarshalException before anything is sent.
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends agent classifications as a Vector, operation 15.
     */
    public void updateAgentClassifications(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updateAgentClassifications_15, new java.lang.Object[] {$param_Vector_1}, -1994508422656514415L);
            } else {
                // Index 15 matches updateAgentClassifications's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one SnmpAgent, operation 16, the only update method whose argument is not a Vector or
     * a String pair.
     */
    public void updateAgentData(com.renlalio.metrica.poller.utils.SnmpAgent $param_SnmpAgent_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updateAgentData_16, new java.lang.Object[] {$param_SnmpAgent_1}, 2954437789489068703L);
            } else {
                // Index 16 matches updateAgentData's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    // The SnmpAgent is written as a serialized object, so its class must be
                    // serializable for the call to be sent.
                    out.writeObject($param_SnmpAgent_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends an agent discovery profile list, operation 17.
     */
    public void updateAgentDiscoveryProfileList(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updateAgentDiscoveryProfileList_17, new java.lang.Object[] {$param_Vector_1}, 8587242512186619966L);
            } else {
                // Index 17 matches updateAgentDiscoveryProfileList's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reports a state for the component named by the String, operation 18; the only update method
     * with two parameters.
     */
    public void updateComponentState(java.lang.String $param_String_1, com.renlalio.metrica.poller.componentregistry.ComponentState $param_ComponentState_2) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The array order, String then ComponentState, follows the parameter types looked
                // up for $method_updateComponentState_18.
                ref.invoke(this, $method_updateComponentState_18, new java.lang.Object[] {$param_String_1, $param_ComponentState_2}, 8811910085360706103L);
            } else {
                // Index 18 matches updateComponentState's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    // Written in the same order as the parameter list, so the receiving side reads
                    // the String first.
                    out.writeObject($param_String_1);
                    out.writeObject($param_ComponentState_2);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a data writer profile list, operation 19.
     */
    public void updateDataWriterProfileList(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updateDataWriterProfileList_19, new java.lang.Object[] {$param_Vector_1}, -2634838463344619220L);
            } else {
                // Index 19 matches updateDataWriterProfileList's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends an event collector profile list, operation 20.
     */
    public void updateEventCollectorProfileList(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updateEventCollectorProfileList_20, new java.lang.Object[] {$param_Vector_1}, 7555350745372728737L);
            } else {
                // Index 20 matches updateEventCollectorProfileList's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a filter profile list, operation 21.
     */
    public void updateFilterProfileList(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updateFilterProfileList_21, new java.lang.Object[] {$param_Vector_1}, -5265779374387161325L);
            } else {
                // Index 21 matches updateFilterProfileList's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends an ID profile list, operation 22.
     */
    public void updateIDProfileList(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updateIDProfileList_22, new java.lang.Object[] {$param_Vector_1}, -5042004653469799660L);
            } else {
                // Index 22 matches updateIDProfileList's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a polling profile list, operation 23.
     */
    public void updatePollingProfileList(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updatePollingProfileList_23, new java.lang.Object[] {$param_Vector_1}, -2789362422591332938L);
            } else {
                // Index 23 matches updatePollingProfileList's slot in operations.
                RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a populated profile list, operation 24, the last entry in operations.
     */
    public void updatePopulatedProfileList(java.util.Vector $param_Vector_1) throws java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_updatePopulatedProfileList_24, new java.lang.Object[] {$param_Vector_1}, 6454305325828641389L);
            } else {
                // Index 24 is the final slot; a method added after it in sort order would take 25,
                // while one sorting earlier would shift this index.
                RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
                try {
                    ObjectOutput out = ((ObjectOutput) call.getOutputStream());
                    out.writeObject($param_Vector_1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException ex) {
            // As in every method, unchecked and remote exceptions pass through unchanged and only
            // other checked exceptions are wrapped.
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

}
