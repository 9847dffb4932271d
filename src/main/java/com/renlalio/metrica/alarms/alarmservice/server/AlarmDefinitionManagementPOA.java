/*
 * Server-side skeleton that turns incoming requests for the alarm definition operations into calls
 * on an AlarmDefinitionManagementOperations implementation. The ORB calls the instance _invoke
 * with an operation name, which is looked up in a shared static table to get a numeric index. The
 * static _invoke then reads the arguments from the request stream, calls the target, and writes
 * either the result or one of two declared exceptions into a reply stream. Because the static
 * _invoke takes the target as a parameter, it can dispatch to any Operations implementation,
 * including one reached through a tie.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public abstract class AlarmDefinitionManagementPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagementOperations {
  
  /**
   * Same string as AlarmDefinitionManagementHelper.id(), so the servant advertises the type that
   * the helper narrows and binds to.
   */
  private static String[] __ids = {
      "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDefinitionManagement:1.0"};
  
  /**
   * Maps each operation name as sent on the wire to a pair {category, index}. Category 0 is the
   * only one _invoke dispatches, and the index selects the case in the static _invoke. The table
   * is shared by all instances and filled once when the class loads.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static
  {
    // Indexes must stay in step with the case labels below. For example, getLatestAlarmDefinition
    // maps to {0, 4}, which reaches case 4 and reads one int argument. Adding an operation needs
    // both a new entry here and a matching case.
    _methods.put("saveAlarmDefinition", new int[] {0, 0});
    _methods.put("deleteAlarmDefinition", new int[] {0, 1});
    _methods.put("deleteAlarmDefinitions", new int[] {0, 2});
    _methods.put("getAlarmDefinition", new int[] {0, 3});
    _methods.put("getLatestAlarmDefinition", new int[] {0, 4});
    _methods.put("getAlarmDefinitionDescription", new int[] {0, 5});
    _methods.put("getAlarmDefinitionsInContext", new int[] {0, 6});
    _methods.put("getAlarmDefinitionTreeRootContexts", new int[] {0, 7});
    _methods.put("getAlarmDefinitionTree", new int[] {0, 8});
    _methods.put("getAllActiveAlarmDefinitions", new int[] {0, 9});
    _methods.put("getAllAlarmDefinitions", new int[] {0, 10});
    _methods.put("getAllInactiveAlarmDefinitions", new int[] {0, 11});
    _methods.put("activateAlarmDefinition", new int[] {0, 12});
    _methods.put("deactivateAlarmDefinition", new int[] {0, 13});
  }
  
  /**
   * narrow checks the repository id with _is_a unless the object already implements the interface,
   * and throws BAD_PARAM on a mismatch.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement _this() 
  {
    return AlarmDefinitionManagementHelper.narrow(
    super._this_object());
  }
  
  /**
   * Same as _this(), but obtains the reference through the given ORB.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement _this(org.omg.CORBA.ORB orb) 
  {
    return AlarmDefinitionManagementHelper.narrow(
    super._this_object(orb));
  }
  
  /**
   * Ignores the POA and the object id: every object served by this class reports the single id in
   * __ids.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid) {
    return __ids;
  }
  
  /**
   * Entry point the ORB calls for each request. It resolves the operation name through _methods
   * and passes the numeric index to the static _invoke, with this servant as the target.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out;
    int[] methodTuple = (int[])_methods.get(method);
    // An unknown operation name is answered with BAD_OPERATION before any argument is read.
    if (methodTuple == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    
    // Every entry in the table has category 0, so the default branch is reached only if an entry
    // with another first element is added.
    switch (methodTuple[0]) {
      case 0:
      
      out = _invoke(this, methodTuple[1], in, handler);
      break;
      default:
      
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    
    return out;
  }
  
  /**
   * Reads the arguments in the order the caller wrote them, calls the target, then builds the
   * reply. Only MetricaCorbaBusinessException and MetricaCorbaSystemException are turned into
   * exception replies. Any other exception, whether thrown by the target or during unmarshalling,
   * leaves this method for the ORB to handle.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagementOperations _target, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
    // Each case either assigns a reply stream or throws, so the value returned on normal
    // completion is never null.
    org.omg.CORBA.portable.OutputStream out = null;
    switch (method) {
      case 0:
      
      {
        try {
          // Strings on the stream carry no names, so reading them in any order other than the
          // parameter order would give each parameter the wrong value.
          java.lang.String alarmXML_IDL = in.read_string();
          java.lang.String alarmContextFilter_IDL = in.read_string();
          java.lang.String alarmNameFilter_IDL = in.read_string();
          java.lang.String __result = null;
          __result = _target.saveAlarmDefinition(alarmXML_IDL, alarmContextFilter_IDL, alarmNameFilter_IDL);
          // The reply is created only after the target returns. If the target throws, no normal
          // reply has been started, and an exception reply is built instead.
          out = handler.createReply();
          out.write_string(__result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 1:
      
      {
        try {
          java.lang.String alarmName_IDL = in.read_string();
          java.lang.String alarmViewFilter_IDL = in.read_string();
          java.lang.String alarmDomainFilter_IDL = in.read_string();
          _target.deleteAlarmDefinition(alarmName_IDL, alarmViewFilter_IDL, alarmDomainFilter_IDL);
          // Void operation: the reply is created but carries no body.
          out = handler.createReply();
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 2:
      
      {
        try {
          java.lang.String alarmViewFilter_IDL = in.read_string();
          java.lang.String alarmDomainFilter_IDL = in.read_string();
          _target.deleteAlarmDefinitions(alarmViewFilter_IDL, alarmDomainFilter_IDL);
          out = handler.createReply();
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 3:
      
      {
        try {
          java.lang.String alarmDefinitionName_IDL = in.read_string();
          java.lang.String filterContext_IDL = in.read_string();
          java.lang.String filterDomain_IDL = in.read_string();
          java.lang.String __result = null;
          __result = _target.getAlarmDefinition(alarmDefinitionName_IDL, filterContext_IDL, filterDomain_IDL);
          out = handler.createReply();
          out.write_string(__result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 4:
      
      {
        try {
          // The IDL long argument is a 32-bit value and is read into a Java int.
          int versionID = in.read_long();
          java.lang.String __result = null;
          __result = _target.getLatestAlarmDefinition(versionID);
          out = handler.createReply();
          out.write_string(__result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 5:
      
      {
        try {
          java.lang.String alarmName_IDL = in.read_string();
          java.lang.String alarmViewFilter_IDL = in.read_string();
          java.lang.String alarmDomainFilter_IDL = in.read_string();
          java.lang.String __result = null;
          __result = _target.getAlarmDefinitionDescription(alarmName_IDL, alarmViewFilter_IDL, alarmDomainFilter_IDL);
          out = handler.createReply();
          out.write_string(__result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 6:
      
      {
        try {
          java.lang.String contextName_IDL = in.read_string();
          AlarmDocumentSummary[] __result = null;
          __result = _target.getAlarmDefinitionsInContext(contextName_IDL);
          out = handler.createReply();
          // The whole result array is marshalled by AlarmDocumentSummarySeqHelper after the reply
          // has been opened.
          AlarmDocumentSummarySeqHelper.write(out, __result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 7:
      
      {
        try {
          // Takes no arguments, so nothing is read from the stream before the call.
          AlarmDocumentTreeNode[] __result = null;
          __result = _target.getAlarmDefinitionTreeRootContexts();
          out = handler.createReply();
          AlarmDocumentTreeNodeSeqHelper.write(out, __result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 8:
      
      {
        try {
          java.lang.String baseContext_IDL = in.read_string();
          AlarmDocumentTreeNode __result = null;
          __result = _target.getAlarmDefinitionTree(baseContext_IDL);
          out = handler.createReply();
          // A null tree result is refused with BAD_PARAM after the reply has been created.
          // BAD_PARAM is neither of the caught exceptions, so it propagates out of _invoke to the
          // ORB.
          if (__result == null) {
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
          }
          
          AlarmDocumentTreeNodeHelper.write(out, __result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      // Cases 9, 10 and 11 differ only in which listing they ask the target for. Each reads no
      // arguments and writes a summary sequence.
      case 9:
      
      {
        try {
          AlarmDocumentSummary[] __result = null;
          __result = _target.getAllActiveAlarmDefinitions();
          out = handler.createReply();
          AlarmDocumentSummarySeqHelper.write(out, __result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 10:
      
      {
        try {
          AlarmDocumentSummary[] __result = null;
          __result = _target.getAllAlarmDefinitions();
          out = handler.createReply();
          AlarmDocumentSummarySeqHelper.write(out, __result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 11:
      
      {
        try {
          AlarmDocumentSummary[] __result = null;
          __result = _target.getAllInactiveAlarmDefinitions();
          out = handler.createReply();
          AlarmDocumentSummarySeqHelper.write(out, __result);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 12:
      
      {
        try {
          java.lang.String alarmContext_IDL = in.read_string();
          java.lang.String alarmName_IDL = in.read_string();
          // _user_IDL is read last, matching the parameter order of activateAlarmDefinition.
          java.lang.String _user_IDL = in.read_string();
          _target.activateAlarmDefinition(alarmContext_IDL, alarmName_IDL, _user_IDL);
          out = handler.createReply();
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      // Mirror of case 12 with the same argument order, calling deactivateAlarmDefinition instead.
      case 13:
      
      {
        try {
          java.lang.String alarmContext_IDL = in.read_string();
          java.lang.String alarmName_IDL = in.read_string();
          java.lang.String _user_IDL = in.read_string();
          _target.deactivateAlarmDefinition(alarmContext_IDL, alarmName_IDL, _user_IDL);
          out = handler.createReply();
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, ex);
        } catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex) {
          out = handler.createExceptionReply();
          com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, ex);
        }
        break;
      }
      
      // Reached for an index with no case, such as a table entry added without a matching case.
      default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    
    return out;
  }
}
