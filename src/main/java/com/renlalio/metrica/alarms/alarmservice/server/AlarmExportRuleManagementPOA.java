/*
 * Server-side skeleton that turns an incoming CORBA request for the alarm export rule management
 * interface into a Java call and its reply. The instance _invoke looks up the operation name in
 * _methods and passes the operation index to the static _invoke. The static _invoke reads any
 * arguments from the input stream and calls the matching method on an
 * AlarmExportRuleManagementOperations object. It then writes the result, or a declared exception,
 * into a stream obtained from the ResponseHandler. Concrete servants subclass this class and
 * supply the eight operations, and because the static _invoke takes its target as a parameter it
 * can also serve any other object that implements the operations interface.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

/***
 * com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagementPOA.java .
 * IDL to Java Server-Skeleton(Portable Server Approach)
 */

public abstract class AlarmExportRuleManagementPOA extends org.omg.PortableServer.Servant
 implements com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementOperations, org.omg.CORBA.portable.InvokeHandler
{

  // 仅用于内部方法查找：{分派组, 方法序号}
  private static java.util.Dictionary _methods = new java.util.Hashtable ();
  /**
   * Maps each IDL operation name to {group, index}. The group is 0 for every entry, and the index
   * selects the case in the static _invoke, so a new operation needs both a new entry here and a
   * matching case there.
   */
  static
  {
    _methods.put ("getAlarmExportRuleIDs", new int[] {0, 0});
    _methods.put ("getAlarmExportRules", new int[] {0, 1});
    _methods.put ("getActiveAlarmExportRules", new int[] {0, 2});
    _methods.put ("getInactiveAlarmExportRules", new int[] {0, 3});
    _methods.put ("createAlarmExportRule", new int[] {0, 4});
    _methods.put ("updateAlarmExportRule", new int[] {0, 5});
    _methods.put ("deleteAlarmExportRule", new int[] {0, 6});
    _methods.put ("updateRuleConfiguration", new int[] {0, 7});
  }

  // 为此支持的接口定义 ID
  private static java.lang.String[] _ids_list =
  {
    "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement:1.0"
  };
	
  /**
   * Returns the CORBA object reference for this servant from _this_object, narrowed to the typed
   * interface through AlarmExportRuleManagementHelper.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagement _this()
  {
    return AlarmExportRuleManagementHelper.narrow(super._this_object());
  }

  /**
   * Same as _this() but ties the servant to the given ORB first, as _this_object(orb) does.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagement _this(org.omg.CORBA.ORB orb)
  {
    return AlarmExportRuleManagementHelper.narrow(super._this_object(orb));
  }

  /**
   * Reports the single repository ID in _ids_list whatever the POA or object id. The ORB uses it
   * to answer type queries such as is_a. It returns the shared static array itself, so callers
   * must not modify it.
   */
  public java.lang.String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ids_list;
  }

  /**
   * Entry point the ORB calls for each request. An unknown operation name gives a null lookup and
   * throws BAD_OPERATION, as does any group other than 0; otherwise the call goes to the static
   * _invoke with this servant as the target. For example, "deleteAlarmExportRule" maps to {0, 6}
   * and runs case 6.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // 从评估中，弄清此请求是什么类型
    int[] __method = (int[])_methods.get (method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method[0])
    {
      case 0:
        return _invoke (this, __method[1], _input, handler);
      default:
        throw new org.omg.CORBA.BAD_OPERATION ();
    }
  }

  /**
   * Runs operation index __methodId on _self and returns the reply stream. Each case reads its
   * arguments in IDL order, calls the method, then creates a normal reply and writes any result.
   * MetricaCorbaBusinessException and MetricaCorbaSystemException are each caught and written into
   * an exception reply, while other exceptions propagate to the ORB. An index outside 0 to 7
   * throws BAD_OPERATION.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleManagementOperations _self, int __methodId, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Every case that completes assigns this stream, either as a normal reply or as an exception
    // reply.
    org.omg.CORBA.portable.OutputStream _out = null;

    switch (__methodId)
    {

       // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement/getAlarmExportRuleIDs
       case 0:  
       {
         try
         {
           String[] __result = null;
           // The reply is created only after the call returns, so a declared exception can still
           // switch to an exception reply while nothing has been written yet.
           __result = _self.getAlarmExportRuleIDs ();
           _out = handler.createReply();
           com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleIDListHelper.write (_out, __result);
         }
           catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex)
           {
             // createExceptionReply starts a user-exception reply, and the helper writes the
             // exception into it so the client side can rebuild it.
             _out = handler.createExceptionReply ();
             com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (_out, __ex);
           }
           catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex)
           {
             // System-level failures take the same exception-reply path with their own helper, so
             // both declared exception types reach the client as user exceptions rather than as
             // CORBA system exceptions.
             _out = handler.createExceptionReply ();
             com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (_out, __ex);
           }
           break;
        }
        // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement/getAlarmExportRules
        case 1:  
        {
          try 
          {
        	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] __result = null;
        	// The full rule list, the active list and the inactive list (cases 1 to 3) all use
        	// AlarmExportRuleListHelper, so all three travel as the same IDL type.
        	__result = _self.getAlarmExportRules();
            _out = handler.createReply();
            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleListHelper.write (_out, __result);
         
          } 
          catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex) {
            _out = handler.createExceptionReply ();
            com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write (_out, __ex);
          } 
          catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex) {
             _out = handler.createExceptionReply ();
             com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write (_out, __ex);
          }
          break;
        }
       // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement/getActiveAlarmExportRules
       case 2: 
       {   
        try
          {
        	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] __result = null;
            __result = _self.getActiveAlarmExportRules();
            _out = handler.createReply();
            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleListHelper.write(_out, __result);
          }
          catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex)
          {
            _out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, __ex);
          }
          catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex)
          {
            _out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, __ex);
          }
          break;
       }
       // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement/getInactiveAlarmExportRules
       case 3: 
        {         
         try
           {
         	com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] __result = null;
             __result = _self.getInactiveAlarmExportRules();

             _out = handler.createReply();
             com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleListHelper.write(_out, __result);
           }
           catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex)
           {
             _out = handler.createExceptionReply();
             com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, __ex);
           }
           catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex)
           {
             _out = handler.createExceptionReply();
             com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, __ex);
           }
           break;
        }
        // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement/createAlarmExportRule
        case 4: 
        {
            try
            {
              // 读取出参数
              com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule entryRule = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleHelper.read (_input);
           
              // The rule argument is read from _input before the call. A void operation replies
              // with an empty body, so the client learns only success or a declared exception.
              _self.createAlarmExportRule(entryRule);

              _out = handler.createReply();
            }
            catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex)
            {
              _out = handler.createExceptionReply();
              com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, __ex);
            }
            catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex)
            {
              _out = handler.createExceptionReply();
              com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, __ex);
            }
            break;
         }
        // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement/updateAlarmExportRule
	    case 5: 
	    {
	      try
	      {
	        // 读取出参数
	        java.lang.String ruleID = _input.read_string();
	            
	        // Arguments are read in IDL parameter order: the rule ID string first, then the rule
	        // struct. Swapping the two reads would misparse the request.
	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule exportRule = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleHelper.read (_input);

            _self.updateAlarmExportRule(ruleID,exportRule);

            _out = handler.createReply();
          }
          catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex)
          {
            _out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, __ex);
          }
          catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex)
          {
            _out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, __ex);
          }
          break;
	    }
        // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement/deleteAlarmExportRule
        case 6: 
        {
          try
          {
            // 读取出参数
            java.lang.String ruleID = _input.read_string();
           
            // Only the rule ID travels for a delete.
            _self.deleteAlarmExportRule(ruleID);

            _out = handler.createReply();
          }
          catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex)
          {
            _out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, __ex);
          }
          catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex)
          {
            _out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, __ex);
          }
          break;
        }
        // com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement/updateRuleConfiguration
        case 7: 
        {
          try
          {
              // Two ID lists arrive back to back, the target list before the inactive list, and
              // are passed to updateRuleConfiguration in that order.
              String[] targetRuleIDList = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleIDListHelper.read (_input);
              String[] inactiveRuleIDList = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRuleIDListHelper.read (_input);
           
              _self.updateRuleConfiguration(targetRuleIDList,inactiveRuleIDList);

            _out = handler.createReply();
          }
          catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException __ex)
          {
            _out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out, __ex);
          }
          catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException __ex)
          {
            _out = handler.createExceptionReply();
            com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out, __ex);
          }
          break;
        }
    // Reached for an index with no case, for example when _methods gains an entry without a
    // matching case here.
    default:
      throw new org.omg.CORBA.BAD_OPERATION ();
    }
    return _out;
  } 

}
