/*
 * Client-side proxy that forwards each TraceCallbackInterface call to a remote object through the
 * RemoteRef held by RemoteStub. A static initializer fills the operations table and, when
 * RemoteRef offers the invoke(Remote, Method, Object[], long) overload, resolves a Method object
 * for every interface method and sets useNewInvoke. Each call method then takes one of two paths:
 * a single reflective ref.invoke with boxed arguments and a per-method hash, or the older newCall,
 * write arguments, invoke, done sequence that sends an operation index with interfaceHash. Both
 * paths pass RuntimeException and RemoteException through unchanged and wrap any other exception
 * in UnexpectedException, so callers only see the declared RemoteException.
 */
package com.renlalio.metrica.trace;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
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
  * RMI client stub for TraceCallbackInterface.
  */

final public class Trace_Stub extends RemoteStub 
                   implements TraceCallbackInterface, Remote
{
       /** Constructor */

    public Trace_Stub() {
        // Leaves ref unset; every call method dereferences ref, so a stub built this way needs its
        // reference restored, as happens when a serialized stub is read back, before any call.
        super();
    }

      /** Constructs stub, supplying remote object reference */

    public Trace_Stub(RemoteRef ref) {
        // All call methods route through this reference, so it alone decides which remote object
        // and transport receive the calls.
        super(ref);
    }

      /** Interface hash used by the stub protocol */

    private static final long interfaceHash = -4150926247354796662L;
    /**
     * The stub travels in serialized form between virtual machines, so a fixed value keeps the
     * stream class check stable on both ends.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Class objects cached for the reflective lookups; each stays null until class$ first resolves
     * it and is then reused by later lookups.
     */
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    static Class class$java$lang$Object;
    static Class class$com$adc$metrica$trace$TraceCallbackInterface;
    static Class array$java$lang$Object;
    static Class class$java$lang$String;
    static Class array$int;

    /**
     * Old-protocol operation table: the index passed to newCall is the operation number sent with
     * interfaceHash, so entry order must match both the hard-coded index in each call method and
     * the order the remote side expects.
     */
    private static final Operation operations[];
    /**
     * False unless the static initializer finds the newer RemoteRef.invoke overload and resolves
     * every Method lookup without a NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles passed to ref.invoke as the identity of the remote call; only read when
     * useNewInvoke is true.
     */
    private static Method fireTraceMessageMethod;
    private static Method getMaskFilesMethod;
    private static Method loadMaskSetMethod;
    private static Method pingMethod;
    private static Method registerClientMethod;
    private static Method registerViewerMethod;
    private static Method sendToAdminMethod;
    private static Method setAdminTraceMaskMethod;
    private static Method setAdminWriteMaskMethod;
    private static Method setClientMasksMethod;
    private static Method setClientTraceMaskMethod;
    private static Method setEnabledMethod;
    private static Method setFAEnabledMethod;
    private static Method setGUITracesMethod;
    private static Method storeMaskSetMethod;

    /**
     * Loads a class by its binary name for the lazy Class caches; array classes use descriptor
     * names such as "[I" for int[].
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            // Turns the checked lookup failure into an Error so it can escape the static
            // initializer, which then fails class initialization instead of leaving a half-built
            // stub.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static  {
       
        // Fifteen entries, indices 0 to 14, each paired with the same index in exactly one call
        // method below.
        operations = new Operation[15];
        operations[0] = new Operation("void fireTraceMessage(java.lang.String, long, int, int, java.lang.String)");
        operations[1] = new Operation("java.lang.String getMaskFiles()[]");
        operations[2] = new Operation("void loadMaskSet(java.lang.String)");
        operations[3] = new Operation("void ping()");
        operations[4] = new Operation("void registerClient(java.lang.Object)");
        operations[5] = new Operation("void registerViewer(java.lang.Object)");
        operations[6] = new Operation("void sendToAdmin(int, int, java.lang.String)");
        operations[7] = new Operation("void setAdminTraceMask(int, int)");
        operations[8] = new Operation("void setAdminWriteMask(int, int)");
        operations[9] = new Operation("void setClientMasks(int[])");
        operations[10] = new Operation("void setClientTraceMask(int, int)");
        operations[11] = new Operation("void setEnabled(boolean)");
        operations[12] = new Operation("void setFAEnabled(int, boolean)");
        operations[13] = new Operation("void setGUITraces(int[], int[])");
        operations[14] = new Operation("void storeMaskSet(java.lang.String)");
        
      // The 1.2-style invoke is used only if RemoteRef provides it
      try {
        (class$java$rmi$server$RemoteRef == null ? (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")) : class$java$rmi$server$RemoteRef).getMethod("invoke", new Class[] {
            class$java$rmi$Remote == null ? (class$java$rmi$Remote = class$("java.rmi.Remote")) : class$java$rmi$Remote, class$java$lang$reflect$Method == null ? (class$java$lang$reflect$Method = class$("java.lang.reflect.Method")) : class$java$lang$reflect$Method, array$java$lang$Object == null ? (array$java$lang$Object = class$("[Ljava.lang.Object;")) : array$java$lang$Object, Long.TYPE
        });
        // Reached only when the probe for the newer invoke overload succeeded; it is set before
        // the lookups below, so a NoSuchMethodException from any of them still reaches the catch
        // and switches the flag back off.
        useNewInvoke = true;
        // Each lookup names the exact parameter types of the interface method, with primitives
        // given by Long.TYPE, Integer.TYPE and Boolean.TYPE; any type mismatch throws
        // NoSuchMethodException and drops the stub to the old path.
        fireTraceMessageMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("fireTraceMessage", new Class[] {
            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, Long.TYPE, Integer.TYPE, Integer.TYPE, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String
        });
        getMaskFilesMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("getMaskFiles", new Class[0]);
        loadMaskSetMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("loadMaskSet", new Class[] {
            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String
        });
        pingMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("ping", new Class[0]);
        registerClientMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("registerClient", new Class[] {
            class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object
        });
        registerViewerMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("registerViewer", new Class[] {
            class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object
        });
        sendToAdminMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("sendToAdmin", new Class[] {
            Integer.TYPE, Integer.TYPE, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String
        });
        setAdminTraceMaskMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("setAdminTraceMask", new Class[] {
            Integer.TYPE, Integer.TYPE
        });
        setAdminWriteMaskMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("setAdminWriteMask", new Class[] {
            Integer.TYPE, Integer.TYPE
        });
        // "[I" resolves int[], the single parameter type of setClientMasks.
        setClientMasksMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("setClientMasks", new Class[] {
            array$int == null ? (array$int = class$("[I")) : array$int
        });
        setClientTraceMaskMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("setClientTraceMask", new Class[] {
            Integer.TYPE, Integer.TYPE
        });
        setEnabledMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("setEnabled", new Class[] {
            Boolean.TYPE
        });
        setFAEnabledMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("setFAEnabled", new Class[] {
            Integer.TYPE, Boolean.TYPE
        });
        // The two int[] parameters reuse the same cached array$int class.
        setGUITracesMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("setGUITraces", new Class[] {
            array$int == null ? (array$int = class$("[I")) : array$int, array$int == null ? (array$int = class$("[I")) : array$int
        });
        storeMaskSetMethod = (class$com$adc$metrica$trace$TraceCallbackInterface == null ? (class$com$adc$metrica$trace$TraceCallbackInterface = class$("com.renlalio.metrica.trace.TraceCallbackInterface")) : class$com$adc$metrica$trace$TraceCallbackInterface).getMethod("storeMaskSet", new Class[] {
            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String
        });
      } catch (java.lang.NoSuchMethodException e) {
        // Selects the old-protocol path for every call; Method fields resolved before the failure
        // stay set but are not read while the flag is false.
        useNewInvoke = false;
      }
     }

      /** Implementations from TraceCallbackInterface */

    public void fireTraceMessage(String s, long l, int i, int j, String s1)
        throws RemoteException
    {
        // Primitive arguments are boxed for the reflective path and written raw for the old path;
        // both carry the same five values in signature order.
        try {
          if(useNewInvoke) {
            // The trailing long is this method's hash, which the remote side uses to pick the
            // method; it must stay matched to the remote interface method.
            ref.invoke(this, fireTraceMessageMethod, new Object[] {
                s, new Long(l), new Integer(i), new Integer(j), s1
            }, 3876913266116960692L);
            return;
          }
            // Old path: operation index 0 selects fireTraceMessage in the operations table.
            RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
            try  {
              ObjectOutput objectoutput = remotecall.getOutputStream();
              // Write order must match the signature order the remote side reads: String, long,
              // int, int, String, with primitives written through writeLong and writeInt rather
              // than boxed.
              objectoutput.writeObject(s);
              objectoutput.writeLong(l);
              objectoutput.writeInt(i);
              objectoutput.writeInt(j);
              objectoutput.writeObject(s1);
            } catch(IOException ex)  {
              // An I/O failure while writing arguments becomes MarshalException, a RemoteException
              // subclass, so it fits the declared throws clause.
              throw new MarshalException("error marshalling arguments", ex);
            }
          // Sends the call and waits for the reply; done then releases the call's resources, and
          // it is skipped if invoke throws.
          ref.invoke(remotecall);
          ref.done(remotecall);
          return;
       } catch (RuntimeException e) {
          throw e;
       } catch (java.rmi.RemoteException e) {
          throw e;
       } catch (Exception e) {
          // Any other checked exception, for instance one raised by ref.invoke(RemoteCall), is
          // wrapped so the method still throws only RemoteException.
          throw new java.rmi.UnexpectedException("undeclared checked exception", e);
       } 
  }

  public String[] getMaskFiles()
         throws RemoteException
   {  
       try  {
          if(useNewInvoke) {
              // No arguments, so null is passed instead of an array; the returned Object is cast
              // to String[], and a null reply returns null.
              Object obj = ref.invoke(this, getMaskFilesMethod, null, 2439264251509835385L);
              return (String[])obj;
          }  
              RemoteCall remotecall1 = ref.newCall(this, operations, 1, interfaceHash);
              // The call must complete before the reply stream is read, since the return value is
              // only available after invoke.
              ref.invoke(remotecall1);
              try {
                 ObjectInput objectinput = remotecall1.getInputStream();
                 // Reads the single return object; a ClassNotFoundException or I/O error while
                 // reading becomes UnmarshalException below.
                 return (String[])objectinput.readObject();
               } catch (IOException ex)  {
                 throw new UnmarshalException("error unmarshalling return", ex);
               } catch (ClassNotFoundException ex)  {
                 throw new UnmarshalException("error unmarshalling return", ex);
               } finally  {
                 // done runs in finally, after the reply has been read or the read has failed, so
                 // the call is released in both cases without cutting off the result.
                 ref.done(remotecall1);
               }
        }  catch (RuntimeException e) {
                 throw e;
        } catch (java.rmi.RemoteException e) {
                 throw e;
        } catch (Exception e) {
                throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

  public void loadMaskSet(String s)
             throws RemoteException
   {
       try {
          // Same two-path pattern as fireTraceMessage, with one String argument.
          if(useNewInvoke) {
             ref.invoke(this, loadMaskSetMethod, new Object[] {
                 s
             }, -5781555457299578003L);
             return;
          }  
           // Operation index 2 selects loadMaskSet; the String is written as an object, so null is
           // sent as a null reference.
           RemoteCall remotecall = ref.newCall(this, operations, 2, interfaceHash);
           try {
              java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
              objectoutput.writeObject(s);
           } catch (java.io.IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
           }
           ref.invoke(remotecall);
           ref.done(remotecall);
           return;
       } catch (RuntimeException e) {
           throw e;
       } catch (java.rmi.RemoteException e) {
           throw e;
       } catch (Exception e) {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
 
        }
  }

  public void ping()
           throws RemoteException
   {
       try  {
           if(useNewInvoke) {

             // ping has no arguments, so the reflective call passes null and only the method hash
             // identifies it.
             ref.invoke(this, pingMethod, null, 5866401369815527589L);
             return;
           }  

           // Operation index 3; no output stream is opened because there is nothing to marshal
           // before invoke.
           java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 3, interfaceHash);
           ref.invoke(remotecall);
           ref.done(remotecall);
           return;
        } catch (RuntimeException e) {
           throw e;
        } catch (java.rmi.RemoteException e) {
           throw e;
        } catch (Exception e)  {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
   }

  public void registerClient(Object obj)
              throws RemoteException
   {
        try  {
           if(useNewInvoke) {
                // The argument is typed Object, so whatever is passed is sent as-is in a
                // one-element array.
                ref.invoke(this, registerClientMethod, new Object[] {
                   obj
                }, -4435571971838863775L);
                return;
           }  

          // Operation index 4 selects registerClient.
          java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 4, interfaceHash);
          try  {
            java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
            // The object must be serializable or an exported remote object; otherwise writeObject
            // throws an IOException, which becomes MarshalException.
            objectoutput.writeObject(obj);
          } catch (java.io.IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
          }
          ref.invoke(remotecall);
          ref.done(remotecall);
          return;
        } catch (RuntimeException e) {
          throw e;
        } catch (java.rmi.RemoteException e) {
          throw e;
        } catch (Exception e) {
          throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
  }

  public void registerViewer(Object obj)
         throws RemoteException
   {
         try  {
           if(useNewInvoke) {
                // Mirrors registerClient with its own Method and hash; only the target operation
                // differs.
                ref.invoke(this, registerViewerMethod, new Object[] {
                     obj
                }, 1743976263449977673L);
                return;
           }  

           // Operation index 5 selects registerViewer, with the argument marshalled the same way
           // as in registerClient.
           java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 5, interfaceHash);
           try  {
              java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
              objectoutput.writeObject(obj);
           } catch (java.io.IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
           }
           ref.invoke(remotecall);
           ref.done(remotecall);
           return;
        } catch (RuntimeException e) {
           throw e;
        } catch (java.rmi.RemoteException e) {
           throw e;
        } catch (Exception e) {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);

       } 
  }

  public void sendToAdmin(int i, int j, String s)
        throws RemoteException
{
  
     try { 
        if(useNewInvoke) {
            // Two ints are boxed and the String passed as-is, in signature order.
            ref.invoke(this, sendToAdminMethod, new Object[] {
                new Integer(i), new Integer(j), s
            }, 5792171859931381663L);
            return;
        }  

          // Operation index 6; ints go through writeInt and the String through writeObject, and
          // this order must match the signature order.
          RemoteCall remotecall = ref.newCall(this, operations, 6, interfaceHash);
          try  {
              ObjectOutput objectoutput = remotecall.getOutputStream();
              objectoutput.writeInt(i);
              objectoutput.writeInt(j);
              objectoutput.writeObject(s);
          } catch(IOException ex)  {
              throw new MarshalException("error marshalling arguments", ex);
          }
          ref.invoke(remotecall);
          ref.done(remotecall);
          return;
  } catch (RuntimeException e) {
          throw e;
  } catch (RemoteException e)  {
          throw e;
  } catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);
  } 
}

  public void setAdminTraceMask(int i, int j)
          throws RemoteException
   {
         try {
            if(useNewInvoke) {
                // Both int arguments are boxed for the reflective call.
                ref.invoke(this, setAdminTraceMaskMethod, new Object[] {
                     new Integer(i), new Integer(j)
                }, 5187910363335877317L);
                return;
            }  
            // Operation index 7 selects setAdminTraceMask.
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 7, interfaceHash);
            try  {
               // ObjectOutput extends DataOutput, and only primitives are written here, so the
               // narrower DataOutput view is enough.
               java.io.DataOutput dataoutput = remotecall.getOutputStream();
               dataoutput.writeInt(i);
               dataoutput.writeInt(j);
            } catch (java.io.IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(remotecall);
            ref.done(remotecall);
            return;
         } catch (RuntimeException e) {
            throw e;
         } catch (java.rmi.RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
}

  public void setAdminWriteMask(int i, int j)
        throws RemoteException
   {
       try  {
           if(useNewInvoke) {
              // Same shape as setAdminTraceMask, but with a separate Method and hash, so the
              // remote side can tell the two calls apart.
              ref.invoke(this, setAdminWriteMaskMethod, new Object[] {
                   new Integer(i), new Integer(j)
              }, -7126519956734558980L);
              return;
           }

          // Operation index 8; the two ints are written in signature order.
          java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 8, interfaceHash);
          try {
             java.io.DataOutput dataoutput = remotecall.getOutputStream();
             dataoutput.writeInt(i);
             dataoutput.writeInt(j);
          } catch (java.io.IOException ex) {
             throw new MarshalException("error marshalling arguments", ex);
          }
          ref.invoke(remotecall);
          ref.done(remotecall);
          return;
      } catch (RuntimeException e) {
          throw e;
      } catch (java.rmi.RemoteException e) {
          throw e;
      } catch (Exception e) {
          throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      } 
   }

  public void setClientMasks(int ai[])
        throws RemoteException
   {
         try  {
            if(useNewInvoke) {
                // The int[] is placed directly in the argument array and serialized whole, so it
                // is neither boxed nor copied element by element.
                ref.invoke(this, setClientMasksMethod, new Object[] {
                     ai
                }, -36764058755339086L);
                return;
            }  

            // Operation index 9 selects setClientMasks.
            java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 9, interfaceHash);
            try {
               java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
               // The array goes out as one serialized object; a null array is sent as null and an
               // empty one as a zero-length array.
               objectoutput.writeObject(ai);
            } catch (java.io.IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
            ref.invoke(remotecall);
            ref.done(remotecall);
              return;
           } catch (RuntimeException e) {
              throw e;
           } catch (java.rmi.RemoteException e) {
              throw e;
           } catch (Exception e) {
              throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
}

  public void setClientTraceMask(int j, int k)
        throws RemoteException
   {
        try {
           if(useNewInvoke) {
              // Both ints are boxed in signature order for the reflective path.
              ref.invoke(this, setClientTraceMaskMethod, new Object[] {
                   new Integer(j), new Integer(k)
              }, -6306131475878254583L);
              return;
           }  

           // Operation index 10 selects setClientTraceMask, with the two ints written in signature
           // order.
           java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 10, interfaceHash);
           try {
              java.io.DataOutput dataoutput = remotecall.getOutputStream();
              dataoutput.writeInt(j);
              dataoutput.writeInt(k);
           } catch (java.io.IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
           }
           ref.invoke(remotecall);
           ref.done(remotecall);
           return;
        } catch (RuntimeException e) {
           throw e;
        } catch (java.rmi.RemoteException e) {
           throw e;
        } catch (Exception e) {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
       } 
  }

  public void setEnabled(boolean flag)
         throws RemoteException
 {
            try {
             if(useNewInvoke)  {
                  // The flag is boxed to the shared Boolean constants, so no new Boolean objects
                  // are created.
                  ref.invoke(this, setEnabledMethod, new Object[] {
                     flag ? Boolean.TRUE : Boolean.FALSE
                 }, 43619819717865400L);
                  return;
             }

             // Operation index 11; the boolean is written as a raw primitive through writeBoolean.
             java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 11, interfaceHash);
             try  {
                java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
                objectoutput.writeBoolean(flag);
              } catch (java.io.IOException ex) {
                 throw new MarshalException("error marshalling arguments", ex);
              }
              ref.invoke(remotecall);
              ref.done(remotecall);
              return;
            } catch (RuntimeException e) {
             throw e;
            } catch (java.rmi.RemoteException e)  {
                throw e;
            } catch(Exception e) {
               throw new java.rmi.UnexpectedException("undeclared checked exception", e);
            } 
 }

  public void setFAEnabled(int j, boolean flag)
        throws RemoteException
  {
        try  {
           if(useNewInvoke) {
                 // The int and the boolean are boxed in signature order.
                 ref.invoke(this, setFAEnabledMethod, new Object[] {
                     new Integer(j), flag ? Boolean.TRUE : Boolean.FALSE
                  }, 8551289391820801880L);
                 return;
           } 
              // Operation index 12 selects setFAEnabled.
              java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 12, interfaceHash);
              try {
                 java.io.DataOutput dataoutput = remotecall.getOutputStream();
                 // The int must be written before the boolean, matching the signature order the
                 // remote side reads.
                 dataoutput.writeInt(j);
                 dataoutput.writeBoolean(flag);
              } catch (java.io.IOException ex) {
                  throw new MarshalException("error marshalling arguments", ex);
               }
               ref.invoke(remotecall);
               ref.done(remotecall);
               return;
           } catch (RuntimeException e) {
               throw e;
           } catch (java.rmi.RemoteException e)  {
               throw e;
           } catch (Exception e) {
               throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
}

  public void setGUITraces(int ai[], int ai1[])
        throws RemoteException
  {
        try {
           if(useNewInvoke) {
               // Both arrays go as separate elements of the argument array, in signature order.
               ref.invoke(this, setGUITracesMethod, new Object[] {
                   ai, ai1
               }, -5006138602216515486L);
               return;
           } 

           // Operation index 13 selects setGUITraces.
           java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 13, interfaceHash);
           try {
              java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
              // Each array is written as its own object, first then second; if the same array is
              // passed twice, the object stream writes it once and sends a back-reference for the
              // second.
              objectoutput.writeObject(ai);
              objectoutput.writeObject(ai1);
           } catch (java.io.IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
           }
           ref.invoke(remotecall);
           ref.done(remotecall);
           return;
       } catch (RuntimeException e) {
           throw e;
       } catch (java.rmi.RemoteException e) {
           throw e;
       } catch (Exception e) {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
       } 
 }

  public void storeMaskSet(String s)
        throws RemoteException
 {
         try {
             if(useNewInvoke) {
                // One String argument, passed as-is to the reflective call.
                ref.invoke(this, storeMaskSetMethod, new Object[] {
                       s
                }, 1092136768077813661L);
                return;
             }   
              // Operation index 14, the last entry in the operations table, selects storeMaskSet.
              java.rmi.server.RemoteCall remotecall = ref.newCall(this, operations, 14, interfaceHash);
              try {
                 java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
                 // The String is written as an object, so null goes out as a null reference, as in
                 // loadMaskSet.
                 objectoutput.writeObject(s);
              } catch (java.io.IOException ex) {
                 throw new MarshalException("error marshalling arguments", ex);
             }
             ref.invoke(remotecall);
             ref.done(remotecall);
             return;
       } catch (RuntimeException e) {
           throw e;
       } catch (java.rmi.RemoteException e) {
           throw e;
       } catch (Exception e)  {
          // As in the other methods, undeclared checked exceptions are wrapped so only
          // RemoteException reaches the caller.
          throw new java.rmi.UnexpectedException("undeclared checked exception", e);
       } 
 }

}
