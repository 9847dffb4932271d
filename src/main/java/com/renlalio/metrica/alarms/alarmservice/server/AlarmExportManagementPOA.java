/*
 * Skeleton for the management interface on its own. `_invoke` maps an operation name to a case
 * number, and the static dispatcher reads the arguments, calls the implementation, and writes
 * either the result or a declared user exception into the reply. The combined export skeleton
 * reuses the static dispatcher with its own servant and index. The case numbers here must
 * therefore stay in step with both name tables.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AlarmExportManagementPOA extends Servant implements InvokeHandler, AlarmExportManagementOperations
{
  public AlarmExportManagement _this()
  {
    return AlarmExportManagementHelper.narrow(super._this_object());
  }

  public AlarmExportManagement _this(ORB orb)
  {
    return AlarmExportManagementHelper.narrow(super._this_object(orb));
  }

  /**
   * Only one ID is listed, so `_is_a` on this servant accepts only the management repository ID,
   * not the combined one.
   */
  private static String[] __ids = {"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportManagement:1.0"};

  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  private static Dictionary _methods = new Hashtable();
  static
  {
    // Every entry uses interface index 0, which is the only case `_invoke` handles. The second
    // number selects the dispatcher case, so "getAlarmTypes" reaches case 1.
    _methods.put("getAlarmExportInformation", new int[]{0, 0});
    _methods.put("getAlarmTypes", new int[]{0, 1});
    _methods.put("isTargetLocationValid", new int[]{0, 2});
  }

  public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    int[] __methodM = (int[])_methods.get($method);
    if (__methodM == null)
      throw new BAD_OPERATION();
    switch (__methodM[0])
    {
      case 0:
        out = _invoke(this, __methodM[1], in, $rh);
        break;
      default:
        throw new BAD_OPERATION();
    }
    return out;
  }

  public static OutputStream _invoke(AlarmExportManagementOperations obj, int __methodM, InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    // Each case reads its arguments before the call and creates the normal reply only after the
    // call returns. If `obj` throws a declared exception, an exception reply is created instead of
    // a half-written normal one.
    switch (__methodM)
    {
        
        
      case 0:  // AlarmExportManagement/getAlarmExportInformation
      {
          // Get the result.
          AlarmExportInformation $result = null;
          try
          {
              
              $result = obj.getAlarmExportInformation();
              
              // Get the return value.
              out = $rh.createReply();
              if ($result == null)
                  throw new BAD_PARAM("Invalid array length");
              AlarmExportInformationHelper.write(out, $result);
          }
          catch (MetricaCorbaBusinessException e)
          {
              out = $rh.createExceptionReply();
              MetricaCorbaBusinessExceptionHelper.write(out, e);
          }
          catch (MetricaCorbaSystemException e)
          {
              out = $rh.createExceptionReply();
              MetricaCorbaSystemExceptionHelper.write(out, e);
          }
            
          return out;
      }
        
        
      // Only the business exception is caught because `getAlarmTypes` declares no other. Anything
      // else thrown propagates out of the dispatcher to the ORB.
      case 1:  // AlarmExportManagement/getAlarmTypes
      {
          // Get the result.
          String[] $result = null;
          try
          {
              
              $result = obj.getAlarmTypes();
              
              // Get the return value.
              out = $rh.createReply();
              // The string array is written as a sequence through `AlarmTypesListHelper`.
              AlarmTypesListHelper.write(out, $result);
          }
          catch (MetricaCorbaBusinessException e)
          {
              out = $rh.createExceptionReply();
              MetricaCorbaBusinessExceptionHelper.write(out, e);
          }
          
          return out;
      }
        
        
      case 2:  // AlarmExportManagement/isTargetLocationValid
      {
          // Get the parameters.
          AlarmExportTargetType type;
          // Arguments are read in the order the client wrote them, enum first and then the
          // location string; swapping the two reads would misparse the request.
          type = AlarmExportTargetTypeHelper.read(in);
          String location = in.read_string();
          
          // Get the result.
          boolean $result = false;
          try
          {
              
              $result = obj.isTargetLocationValid(type, location);
              
              // Get the return value.
              out = $rh.createReply();
              out.write_boolean($result);
          }
          catch (MetricaCorbaBusinessException e)
          {
              out = $rh.createExceptionReply();
              MetricaCorbaBusinessExceptionHelper.write(out, e);
          }
          catch (MetricaCorbaSystemException e)
          {
              out = $rh.createExceptionReply();
              MetricaCorbaSystemExceptionHelper.write(out, e);
          }
            
          return out;
      }
        
        
    }
    
    // Reached when the index has no case, for example a name-table entry mapped to 3; each valid
    // case has already returned.
    throw new BAD_OPERATION();
  }
}
