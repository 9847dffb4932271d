/*
 * Routes incoming remote calls to a Collector object. dispatch turns the caller's operation
 * number, or a method hash when that number is negative, into an index. It then reads the
 * arguments, calls the matching Collector method and writes back its return value. Each branch
 * releases the call's input stream before the method runs and asks for a normal result stream
 * afterward. The operations array and the switch cases share one numbering, so getTable is entry 3
 * and case 3; adding or reordering a method means changing the array, the hash chain and the
 * switch together.
 */
package com.renlalio.metrica.poller.collector;

public final class Collector_Skel implements java.rmi.server.Skeleton
{
  /**
   * Entries are ordered by method name, and the position of each one is the operation number a
   * caller may send; getOperations hands out a copy of this list.
   */
  private static final java.rmi.server.Operation[] operations =  {
      new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState assignCollectionProfile(com.renlalio.metrica.poller.profiles.CollectionProfile, java.util.Hashtable, com.adventnet.snmp.mibs.MibOperations, byte, com.renlalio.metrica.poller.profiles.DataWriterProfile, com.renlalio.metrica.poller.profiles.FilterProfile, com.renlalio.metrica.poller.profiles.IDProfile)"),
      new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState exit()"),
      new java.rmi.server.Operation("int getRates()[]"),
      new java.rmi.server.Operation("java.lang.String getTable(java.lang.String)[]"),
      new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState pause()"),
      new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState ping()"),
      new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState removeAgentsFromCollector(java.util.TreeSet)"),
      new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState resume()"),
      new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState start()"),
      new java.rmi.server.Operation("com.renlalio.metrica.poller.componentregistry.ComponentState stop()"),
      new java.rmi.server.Operation("boolean waitForProfile()") };
  
  /**
   * Compared against the hash sent with any call that uses a non-negative operation number, so
   * callers built against a different interface are rejected.
   */
  private static final long interfaceHash = 1256715169153929255L;
  
  public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // Starts as the caller's number; only a negative value is replaced by the lookup below.
    int methodIndex = opnum;
    // a negative operation number means the method is identified by its hash
    if (opnum < 0)
    {
      // Each known method hash maps to the same index as its entry in operations; an unknown hash
      // ends the call with an UnmarshalException before any argument is read.
      if (hash == -212377857731574020L) {
        methodIndex = 0;
      } else if (hash == 339291184743808702L) {
        methodIndex = 1;
      } else if (hash == -1363734848573214975L) {
        methodIndex = 2;
      } else if (hash == -6298049097643407601L) {
        methodIndex = 3;
      } else if (hash == -237468389054807801L) {
        methodIndex = 4;
      } else if (hash == 40559996595813722L) {
        methodIndex = 5;
      } else if (hash == 7227121860606272489L) {
        methodIndex = 6;
      } else if (hash == -990733159730428302L) {
        methodIndex = 7;
      } else if (hash == -6976970934879528220L) {
        methodIndex = 8;
      } else if (hash == 5081359781831738713L) {
        methodIndex = 9;
      } else if (hash == -2298936009363188831L) {
        methodIndex = 10;
      } else {
        throw new java.rmi.UnmarshalException("invalid method hash");
      }
    }
    else if (hash != 1256715169153929255L) {
      // Reached only for a non-negative opnum whose accompanying hash differs from interfaceHash.
      throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
    }
    // The cast assumes the remote object is a Collector; the argument variables below are declared
    // once and filled only by the case that needs them.
    Collector collector = (Collector)remote;
    com.renlalio.metrica.poller.profiles.CollectionProfile collectionProfile;
    java.util.Hashtable agentsToData;
    com.adventnet.snmp.mibs.MibOperations mibOperations;
    byte threadPriority;
    com.renlalio.metrica.poller.profiles.DataWriterProfile dataWriterProfile;
    com.renlalio.metrica.poller.profiles.FilterProfile filterProfile;
    com.renlalio.metrica.poller.profiles.IDProfile idProfile;
    java.util.TreeSet agents;
    Object result;
    switch (methodIndex)
    {
    case 0: 
      try
      {
        // Arguments must be read in the exact order the caller wrote them: the collection profile,
        // the agent table, the MIB operations, the priority as a raw byte, then the writer, filter
        // and ID profiles.
        java.io.ObjectInput in = call.getInputStream();
        collectionProfile = (com.renlalio.metrica.poller.profiles.CollectionProfile)in.readObject();
        agentsToData = (java.util.Hashtable)in.readObject();
        mibOperations = (com.adventnet.snmp.mibs.MibOperations)in.readObject();
        threadPriority = in.readByte();
        dataWriterProfile = (com.renlalio.metrica.poller.profiles.DataWriterProfile)in.readObject();
        filterProfile = (com.renlalio.metrica.poller.profiles.FilterProfile)in.readObject();
        idProfile = (com.renlalio.metrica.poller.profiles.IDProfile)in.readObject();
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        // Released in finally so the input stream is freed whether or not reading succeeded, and
        // always before the Collector method runs.
        call.releaseInputStream();
      }
      // Exceptions thrown by the Collector method are not caught here and propagate out of
      // dispatch.
      Object assignState = collector.assignCollectionProfile(collectionProfile, agentsToData, mibOperations, threadPriority, dataWriterProfile, filterProfile, idProfile);
      try
      {
        // Passing true asks for a stream that reports a normal return rather than an exception.
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(assignState);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 1: 
      // There are no arguments to read, so the stream is released at once before exit is called.
      call.releaseInputStream();
      result = collector.exit();
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 2: 
      call.releaseInputStream();
      // The int array is written as a single object with writeObject.
      result = collector.getRates();
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 3: 
      String tableName;
      try
      {
        java.io.ObjectInput in = call.getInputStream();
        // The table name is the only argument read for this case.
        tableName = (String)in.readObject();
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[] table = collector.getTable(tableName);
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(table);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 4: 
      call.releaseInputStream();
      // Like exit, this releases the stream, invokes the method and writes the returned state;
      // resume, start and stop follow the same pattern.
      result = collector.pause();
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 5: 
      call.releaseInputStream();
      result = collector.ping();
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 6: 
      try
      {
        java.io.ObjectInput in = call.getInputStream();
        // The agents to remove arrive as one serialized TreeSet.
        agents = (java.util.TreeSet)in.readObject();
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      Object removeState = collector.removeAgentsFromCollector(agents);
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(removeState);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 7: 
      call.releaseInputStream();
      result = collector.resume();
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 8: 
      call.releaseInputStream();
      result = collector.start();
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 9: 
      call.releaseInputStream();
      result = collector.stop();
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeObject(result);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    case 10: 
      call.releaseInputStream();
      // Unlike every other case, the result is written as a primitive with writeBoolean, so the
      // caller must read it the same way.
      boolean waiting = collector.waitForProfile();
      try
      {
        java.io.ObjectOutput out = call.getResultStream(true);
        out.writeBoolean(waiting);
      }
      catch (java.io.IOException e)
      {
        throw new java.rmi.MarshalException("error marshalling return", e);
      }
      break;
    default:
      // Reachable only with a non-negative opnum above 10, since a known hash always yields an
      // index from 0 to 10.
      throw new java.rmi.UnmarshalException("invalid method number");
    }
  }
  
  public java.rmi.server.Operation[] getOperations()
  {
    // Returns a clone so callers cannot reorder or replace entries in the shared static table.
    return (java.rmi.server.Operation[])operations.clone();
  }
}
