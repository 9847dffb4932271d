/*
 * Skeleton that receives CORBA requests for the messaging bridge and dispatches them to abstract
 * operations that a subclass implements. _invoke looks the operation name up in a static table and
 * reads the arguments from the request stream in IDL order. It then calls the matching method and
 * writes either its result or a MetricaCorbaSystemException into the reply. The repository id list
 * tells the POA which interfaces a servant supports, and _this turns the servant into a typed
 * reference through the helper.
 */
package com.renlalio.metrica.cs.messagingbridge;

import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

public abstract class MessagingBridgeInterfacePOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.cs.messagingbridge.MessagingBridgeInterfaceOperations
{
  /** Hashtable of operation names mapped to method index */
  private final static java.util.Hashtable m_opsHash = new java.util.Hashtable();
  /**
   * The first id is the servant's own interface and the second its SystemManager base;
   * _all_interfaces returns this array for any POA and object id.
   */
  private String[] ids = { "IDL:com/renlalio/metrica/cs/messagingbridge/MessagingBridgeInterface:1.0", "IDL:com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"};
  /**
   * The table is static, so it is filled once when the class loads and is shared by every servant.
   * It has no shutdown entry, so a request named shutdown is rejected with BAD_OPERATION.
   */
  static
  {
    m_opsHash.put ( "createTopic", new Integer(0));
    m_opsHash.put ( "status", new Integer(1));
    m_opsHash.put ( "publishToTopic", new Integer(2));
    m_opsHash.put ( "disconectFromTopic", new Integer(3));
    m_opsHash.put ( "stop", new Integer(4));
    m_opsHash.put ( "availableTopics", new Integer(5));
    m_opsHash.put ( "restart", new Integer(6));
    m_opsHash.put ( "connectToTopic", new Integer(7));
  }

  /**
   * _this_object returns a reference for this servant, activating it implicitly if the POA
   * policies allow; narrow then gives it the typed interface.
   */
  public MessagingBridgeInterface _this()
  {
    return MessagingBridgeInterfaceHelper.narrow(_this_object());
  }

  public MessagingBridgeInterface _this(org.omg.CORBA.ORB orb)
  {
    return MessagingBridgeInterfaceHelper.narrow(_this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // quick lookup of operation
    Integer opsIndex = (Integer)m_opsHash.get(method);
    // Unknown operation names fail here, before any argument is read from the stream.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

    switch ( opsIndex.intValue() )
    {
        // Arguments must be read in exactly the order the client wrote them: name, then TopicType,
        // then the QoS sequence. The reply stream is created before the call, and if the call
        // throws, the exception reply replaces it.
        case 0: // createTopic
        {
            try {
              String _arg0 = _input.read_string();
              TopicType _arg1 = TopicTypeHelper.read(_input);
              NVPair[] _arg2 = NVPairSeqHelper.read(_input);
              _out = handler.createReply();
              _out.write_short(createTopic(_arg0, _arg1, _arg2));
            } catch (MetricaCorbaSystemException _ex0) {
              _out = handler.createExceptionReply();
              MetricaCorbaSystemExceptionHelper.write(_out, _ex0);
            }
            break;
        }

        // status, stop and restart declare no user exceptions, so they have no try block and any
        // runtime error propagates out of _invoke.
        case 1: // status
        {
          _out = handler.createReply();
          _out.write_string(status());
          break;
        }

        // Two NVPair sequences are read: first the message fields, then the QoS settings.
        case 2: // publishToTopic
        {
            try {
              String _arg0 = _input.read_string();
              TopicType _arg1 = TopicTypeHelper.read(_input);
              NVPair[] _arg2 = NVPairSeqHelper.read(_input);
              NVPair[] _arg3 = NVPairSeqHelper.read(_input);
              _out = handler.createReply();
              _out.write_short(publishToTopic(_arg0, _arg1, _arg2, _arg3));
            } catch (MetricaCorbaSystemException _ex0) {
              _out = handler.createExceptionReply();
              MetricaCorbaSystemExceptionHelper.write(_out, _ex0);
            }
            break;
        }

        case 3: // disconectFromTopic
        {
            try {
              String _arg0 = _input.read_string();
              TopicType _arg1 = TopicTypeHelper.read(_input);
              _out = handler.createReply();
              _out.write_short(disconectFromTopic(_arg0, _arg1));
            } catch (MetricaCorbaSystemException _ex0) {
              _out = handler.createExceptionReply();
              MetricaCorbaSystemExceptionHelper.write(_out, _ex0);
            }
            break;
        }

        // stop and restart return int, the Java mapping of IDL long, hence write_long.
        case 4: // stop
        {
          _out = handler.createReply();
          _out.write_long(stop());
          break;
        }

        case 5: // availableTopics
        {
            try {
              TopicType _arg0 = TopicTypeHelper.read(_input);
              _out = handler.createReply();
              // The topic array is written as a TopicSeq sequence through its helper.
              TopicSeqHelper.write(_out, availableTopics(_arg0));
            } catch (MetricaCorbaSystemException _ex0) {
              _out = handler.createExceptionReply();
              MetricaCorbaSystemExceptionHelper.write(_out, _ex0);
            }
            break;
        }
        case 6: // restart
        {
          _out = handler.createReply();
          _out.write_long(restart());
          break;
        }

        case 7: // connectToTopic
        {
            try {
              String _arg0 = _input.read_string();
              TopicType _arg1 = TopicTypeHelper.read(_input);
              _out = handler.createReply();
              _out.write_short(connectToTopic(_arg0, _arg1));
            } catch (MetricaCorbaSystemException _ex0) {
              _out = handler.createExceptionReply();
              MetricaCorbaSystemExceptionHelper.write(_out, _ex0);
            }
            break;
        }
    }
    // Every known index sets _out in its case, so the reply stream returned here is never null.
    return _out;
  }

  public String[] _all_interfaces( org.omg.PortableServer.POA poa, byte[] obj_id )
  {
    return ids;
  }
}
