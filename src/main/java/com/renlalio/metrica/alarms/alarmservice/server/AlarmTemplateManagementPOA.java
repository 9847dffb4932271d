/*
 * Dispatches incoming requests for the alarm template interface to an
 * AlarmTemplateManagementOperations implementation. The instance _invoke looks up the operation
 * name in _methods, whose entries hold a group number and a method index, and passes the index to
 * the static _invoke. That method reads the arguments from the request stream in declaration order
 * and calls the operation. It then writes either a normal reply holding the result or an exception
 * reply holding a Metrica exception written by its helper. The operations themselves come from a
 * subclass, such as the tie class.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import java.util.Dictionary;
import java.util.Hashtable;

public abstract class AlarmTemplateManagementPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, AlarmTemplateManagementOperations
{

    /**
     * Both _this variants pass the reference from _this_object to the helper's checked narrow,
     * which throws BAD_PARAM if the reference does not report this interface's id.
     */
    public AlarmTemplateManagement _this() { return AlarmTemplateManagementHelper.narrow(super._this_object()); }

    public AlarmTemplateManagement _this(org.omg.CORBA.ORB orb) { return AlarmTemplateManagementHelper.narrow(super._this_object(orb)); }

    /**
     * Every POA and object id gets the same one-entry __ids array.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) { return __ids; }

    public org.omg.CORBA.portable.OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.ResponseHandler handler)
    {
        // An unknown operation name has no entry and fails with BAD_OPERATION before any argument
        // is read.
        int[] _methodIndex = (int[]) _methods.get(operation);
        if ( _methodIndex == null) throw new org.omg.CORBA.BAD_OPERATION();

        // Only group 0 exists, and element 1 picks the method: "saveAlarmTemplate" maps to {0, 5}
        // and reaches case 5 of the static _invoke.
        switch ( _methodIndex[0] ) 
          {

           case 0:  
                {
                    return _invoke( this, _methodIndex[1], in, handler);
                }
           default:
                throw new org.omg.CORBA.BAD_OPERATION(); 
          }
    }

    /**
     * Being static, this method can dispatch to any AlarmTemplateManagementOperations object. It
     * returns the reply stream created through handler, and any exception other than the caught
     * Metrica types propagates to its caller.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke (AlarmTemplateManagementOperations so, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Each case either assigns out through handler or throws, so the stream is set before the
        // method returns.
        org.omg.CORBA.portable.OutputStream out = null;
        switch (method)
        {
            case 0:
            {
                try
                {
                    // The three strings are read in the order the operation declares them; reading
                    // them in another order would pass them to the wrong parameters.
                    String _arg0 = in.read_string ();
                    String _arg1 = in.read_string ();
                    String _arg2 = in.read_string ();
                    String ret = so.getAlarmTemplateDescription (_arg0, _arg1, _arg2);
                    // The normal reply is created only after the call returns, so an operation
                    // that throws produces an exception reply instead.
                    out = handler.createReply ();
                    out.write_string (ret);
                }
                catch (MetricaCorbaBusinessException ex)
                {
                    // The exception reply carries the caught exception, marshalled by its own
                    // helper.
                    out = handler.createExceptionReply ();
                    MetricaCorbaBusinessExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaSystemException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaSystemExceptionHelper.write(out, ex);
                }

                break;
            }

            case 1:
            {
                try
                {
                    String _arg0 = in.read_string ();
                    String _arg1 = in.read_string ();
                    String _arg2 = in.read_string ();
                    // getAlarmTemplate takes the same three strings as getAlarmTemplateDescription
                    // and also returns a single string.
                    String ret = so.getAlarmTemplate (_arg0, _arg1, _arg2);
                    out = handler.createReply ();
                    out.write_string (ret);
                }
                catch (MetricaCorbaBusinessException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaBusinessExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaSystemException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaSystemExceptionHelper.write(out, ex);
                }

                break;
            }

            case 2:
            {
                try
                {
                    String _arg0 = in.read_string ();
                    // The only argument is the context string, and the returned array is written
                    // as a sequence by AlarmDocumentSummarySeqHelper.
                    AlarmDocumentSummary[] ret = so.getAlarmTemplatesInContext (_arg0);
                    out = handler.createReply ();
                    AlarmDocumentSummarySeqHelper.write(out, ret);
                }
                catch (MetricaCorbaBusinessException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaBusinessExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaSystemException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaSystemExceptionHelper.write(out, ex);
                }

                break;
            }

            case 3:
            {
                try
                {
                    // No arguments are read, because the operation takes none; the root nodes go
                    // back as a sequence.
                    AlarmDocumentTreeNode[] ret = so.getAlarmTemplateTreeRootContexts ();
                    out = handler.createReply ();
                    AlarmDocumentTreeNodeSeqHelper.write(out, ret);
                }
                catch (MetricaCorbaBusinessException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaBusinessExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaSystemException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaSystemExceptionHelper.write(out, ex);
                }

                break;
            }

            case 4:
            {
                try
                {
                    String _arg0 = in.read_string ();
                    AlarmDocumentTreeNode ret = so.getAlarmTemplateTree (_arg0);
                    out = handler.createReply ();
                    // A null tree is not written. The BAD_PARAM thrown here is not one of the
                    // caught types, so it leaves _invoke even though a normal reply stream was
                    // already created.
                    if (ret != null)
                       AlarmDocumentTreeNodeHelper.write(out, ret);
                    else
                       throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
                }
                catch (MetricaCorbaBusinessException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaBusinessExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaSystemException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaSystemExceptionHelper.write(out, ex);
                }

                break;
            }

            case 5:
            {
                try
                {
                    String _arg0 = in.read_string ();
                    String _arg1 = in.read_string ();
                    String _arg2 = in.read_string ();
                    // The returned string is sent back as the reply body, in the same way as the
                    // two getters.
                    String ret = so.saveAlarmTemplate (_arg0, _arg1, _arg2);
                    out = handler.createReply ();
                    out.write_string (ret);
                }
                catch (MetricaCorbaBusinessException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaBusinessExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaSystemException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaSystemExceptionHelper.write(out, ex);
                }

                break;
            }

            case 6:
            {
                try
                {
                    String _arg0 = in.read_string ();
                    String _arg1 = in.read_string ();
                    String _arg2 = in.read_string ();
                    // deleteAlarmTemplate returns nothing, so the normal reply carries no body.
                    so.deleteAlarmTemplate (_arg0, _arg1, _arg2);
                    out = handler.createReply ();
                }
                catch (MetricaCorbaBusinessException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaBusinessExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaSystemException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaSystemExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaDocumentInUseException ex)
                {
                    // The two delete cases are the only ones that also turn
                    // MetricaCorbaDocumentInUseException into an exception reply.
                    out = handler.createExceptionReply ();
                    MetricaCorbaDocumentInUseExceptionHelper.write(out, ex);
                }

                break;
            }

            case 7:
            {
                try
                {
                    String _arg0 = in.read_string ();
                    String _arg1 = in.read_string ();
                    // deleteAlarmTemplates reads two strings rather than three.
                    so.deleteAlarmTemplates (_arg0, _arg1);
                    out = handler.createReply ();
                }
                catch (MetricaCorbaBusinessException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaBusinessExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaSystemException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaSystemExceptionHelper.write(out, ex);
                }
                catch (MetricaCorbaDocumentInUseException ex)
                {
                    out = handler.createExceptionReply ();
                    MetricaCorbaDocumentInUseExceptionHelper.write(out, ex);
                }

                break;
            }

            default:
                // Indices outside 0 to 7 fail here. _methods supplies only 0 to 7, but a caller of
                // this static method can pass any index.
                throw new org.omg.CORBA.BAD_OPERATION ();
         
        }

        return out;
    }

    /**
     * Holds the one repository id this servant reports; it is the same string that
     * AlarmTemplateManagementHelper.id returns.
     */
    private static String[] __ids = {
        "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmTemplateManagement:1.0"        };


  /**
   * Maps each operation name to {group, index}. Names must match the operation strings in requests
   * exactly, and each index must match its case in the static _invoke.
   */
  private static Dictionary _methods = new Hashtable ();
  static
  {
    _methods.put ("getAlarmTemplateDescription", new int[] {0, 0});
    _methods.put ("getAlarmTemplate", new int[] {0, 1});
    _methods.put ("getAlarmTemplatesInContext", new int[] {0, 2});
    _methods.put ("getAlarmTemplateTreeRootContexts", new int[] {0, 3});
    _methods.put ("getAlarmTemplateTree", new int[] {0, 4});
    _methods.put ("saveAlarmTemplate", new int[] {0, 5});
    _methods.put ("deleteAlarmTemplate", new int[] {0, 6});
    _methods.put ("deleteAlarmTemplates", new int[] {0, 7});

  }
}
