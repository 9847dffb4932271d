/*
 * Serves the messaging bridge CORBA operations by turning CORBA arguments into plain Java values
 * and handing them to a JMS-backed MessagingPublisher. Each topic call maps its TopicType to the
 * event or alarm string and its NVPair sequences to maps whose values come from
 * getEquivalentJavaObject. It then returns the publisher's short result code unchanged. A
 * SystemManagerStatus instance tracks the lifecycle: status() reports it, and stop() unbinds the
 * naming entry before shutting the ORB down and exiting the JVM from a separate thread.
 */
package com.renlalio.metrica.cs.messagingbridge;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.sysmanager.SystemManagerStatus;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jboss.iiop.CorbaORB;
import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;

public class MessagingBridgeInterfaceImpl
  extends com.renlalio.metrica.cs.messagingbridge.MessagingBridgeInterfacePOA
{
    /** responsible for actually publishing and handling the jms stuff */
    private MessagingPublisher _forward = null;

    /**
     * Lifecycle state written by the constructor, restart and stop, and read by status.
     */
    private SystemManagerStatus _currentState;

    public MessagingBridgeInterfaceImpl() throws MetricaCorbaSystemException
    {
        super();

        _currentState = new SystemManagerStatus();
        _currentState.setStarting();
        // If creating the publisher throws, the constructor aborts and the state never reaches
        // running.
        _forward = new MessagingPublisherJMSImpl();
        _currentState.setRunning();

        return;
    }

    /**
     * The start and end log entries bracket the publisher call; an exception from the publisher
     * propagates to the caller and skips the end entry.
     */
    public short createTopic(String topicName, TopicType topicType, NVPair[] qualityOfService) throws MetricaCorbaSystemException
    {
        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_START, new LogMessageParameters("createTopic()"));
        
        short errorCode = MessagingBridgeConstants.SUCCESS;
        // QoS names map to converted values; a duplicate name keeps the last value, and an
        // unsupported value type is stored as null under its name.
        Map q = new HashMap();
        for (int i = 0; i < qualityOfService.length; i++)
        {
            q.put(qualityOfService[i].name, getEquivalentJavaObject(qualityOfService[i].value));
        }

        // The publisher's code replaces the SUCCESS default and is returned to the CORBA caller
        // unchanged.
        errorCode = _forward.createTopic(topicName, convertTopicTypeToString(topicType), q);

        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_END, new LogMessageParameters("createTopic()"));
        return errorCode;
    }
    
    
    public short connectToTopic(String topicName, TopicType topicType) throws MetricaCorbaSystemException
    {
        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_START, new LogMessageParameters("connectToTopic()"));
        
        short errorCode = MessagingBridgeConstants.SUCCESS;
        
        // Only the topic name and type string are passed on; this call carries no QoS settings.
        errorCode = _forward.connectToTopic(topicName, convertTopicTypeToString(topicType));

        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_END, new LogMessageParameters("connectToTopic()"));
        return errorCode;
    }
    
    
    public short disconectFromTopic(String topicName, TopicType topicType) throws MetricaCorbaSystemException
    {
        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_START, new LogMessageParameters("disconectFromTopic()"));
        
        short errorCode = MessagingBridgeConstants.SUCCESS; 
        
        errorCode = _forward.disconnectFromTopic(topicName, convertTopicTypeToString(topicType));

        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_END, new LogMessageParameters("disconectFromTopic()"));
        return errorCode;
    }
    
    
    public short publishToTopic(String topicName, TopicType topicType, NVPair[] message, NVPair[] qualityOfService) throws MetricaCorbaSystemException
    {
        short errorCode = MessagingBridgeConstants.SUCCESS;

        /* Convert any ALARM_ID tags into NOTIFICATION_IDENTIFIER before forwarding the message
         */
        Map m = new HashMap();
        for (int i = 0; i < message.length; i++)
        {
            // An ALARM_ID field is stored under NOTIFICATION_IDENTIFIER instead. If the message
            // also carries a NOTIFICATION_IDENTIFIER field, whichever of the two comes later in
            // the array wins: for [ALARM_ID=7, NOTIFICATION_IDENTIFIER=9] the value 9 is
            // forwarded.
            if( message[i].name.equals(MessagingBridgeConstants.ALARM_ID) )
            {
                m.put(MessagingBridgeConstants.NOTIFICATION_IDENTIFIER, getEquivalentJavaObject(message[i].value));
            }
            else
            {
                m.put(message[i].name, getEquivalentJavaObject(message[i].value));
            }
        }
        Map q = new HashMap();
        // QoS values are converted the same way as message values but without any renaming of
        // names.
        for (int i = 0; i < qualityOfService.length; i++)
            q.put(qualityOfService[i].name, getEquivalentJavaObject(qualityOfService[i].value));

        errorCode = _forward.publishToTopic(topicName, convertTopicTypeToString(topicType), m, q);

        return errorCode;
    }

    public String[] availableTopics(TopicType topicType) throws MetricaCorbaSystemException
    {
        String[] topics=null;

        // The publisher is asked only for topics of the given type; an empty list yields an empty
        // array.
        List l = _forward.availableTopics(convertTopicTypeToString(topicType));

        // convert to array
        topics = new String[l.size()];
        Iterator it = l.iterator();
        int count = 0;
        while (it.hasNext())
        {
            // Each element is cast to String, so the publisher's list must hold only strings.
            topics[count++] = (String)it.next();
        }

        return topics;
    }

    public String status()
    {
        // Returns whatever text SystemManagerStatus gives for the current lifecycle state.
        return _currentState.getStatus();
    }

    /**
     * Ends the JVM at once with exit code 0, without unbinding the naming entry or shutting the
     * ORB down as stop() does.
     */
    public void shutdown()
    {
        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_START, new LogMessageParameters("shutdown()"));

        // exit the JVM immediately
        System.exit(0);
        
        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_END, new LogMessageParameters("shutdown()"));
    }

    /**
     * The state passes through restarting back to running without touching the publisher;
     * errorOccured is never set here, so the result is 0.
     */
    public int restart()
    {
        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_START, new LogMessageParameters("restart()"));
        boolean errorOccured = false;

        _currentState.setRestarting();

        // TODO - clear up resources and restart.
        _currentState.setRunning();
        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_END, new LogMessageParameters("restart()"));

        return errorOccured ? 2 : 0;
    }

    public int stop()
    {
       MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_START, new LogMessageParameters("stop()"));
        boolean errorOccured = false;

        _currentState.setStopping();

        MessagingBridgeService.logger.log(MessagingBridgeLog.SHUTTING_DOWN);

        // Unbinding JNDI_NAME removes the bridge's naming service entry; a false return or any
        // exception is logged and makes the result 1, but shutdown continues either way.
        try
        {
            // deregister from naming service.
            MessagingBridgeService.logger.log(MessagingBridgeLog.DEREGISTERING);
            boolean isDeregistered = NamingServiceWrapper.unbind(CorbaORB.getInstance(), MessagingBridgeConstants.JNDI_NAME);
            if (isDeregistered)
            {
                MessagingBridgeService.logger.log(MessagingBridgeLog.DEREGISTERED);
            }
            else
            {
                errorOccured = true;
                MessagingBridgeService.logger.log(MessagingBridgeLog.NOT_DEREGISTERED);
            }
        }
        catch (Exception e)
        {
            errorOccured = true;
            MessagingBridgeService.logger.log(MessagingBridgeLog.RECOVERABLE_EXCEPTION, e);
            MessagingBridgeService.logger.log(MessagingBridgeLog.NOT_DEREGISTERED);
        }
        MessagingBridgeService.logger.log(MessagingBridgeLog.SHUT_DOWN);
        // The state is marked stopped before the ORB goes down, so a status() call still served in
        // between reports the stopped state.
        _currentState.setStopped();
        MessagingBridgeService.logger.log(MessagingBridgeLog.OPERATION_START, new LogMessageParameters("stop()"));
        // ORB shutdown runs on a new thread because CORBA does not allow shutdown(true) from a
        // thread that is serving a request. Waiting for completion lets this stop() reply finish
        // first, and the finally block makes the JVM exit even if shutdown throws.
        new Thread()
        {
            public void run()
            {
                try
                {
                    CorbaORB.getInstance().shutdown(true);
                }
                finally
                {
                    System.exit(0);
                }
            }
        }.start();
        // Returns 0 when unbinding succeeded and 1 otherwise; the actual exit happens later on the
        // other thread.
        return errorOccured ? 1 : 0;
    }

    /**
     *
     * @param tt TopicType that needs to be converted to a String for use with the map
     * @return the event topic type for Event, otherwise the alarm topic type
     */
    private static String convertTopicTypeToString(TopicType tt)
    {
        // simply convert the value
        return (tt.value() == TopicType._Event ? MessagingBridgeConstants.EVENT_TOPIC_TYPE : MessagingBridgeConstants.ALARM_TOPIC_TYPE);
    }

    /**
     *
     * @param any inspect this any and get its equivalent java object. Do this using the type and then extracting the obj.
     * @return the extracted java object, or null if the type is unsupported or extraction fails
     */
    public Object getEquivalentJavaObject(Any any)
    {

        // get the actual obj contained in the any where possible
        if (null == any) return null;
        TypeCode tc = null;
        Object returnObject = null;
        // Aliases are removed first, so a value declared through an IDL typedef, such as a typedef
        // of long, is matched by its underlying kind.
        try
        {

            // need to check the type code to figure out what to extract and by implication what the java obj should be!
            tc = dealiasTypeCode(any.type());

            // match the type kinds and extract the value object respectively.
            switch (tc.kind().value())
            {
                case TCKind._tk_short:
                    returnObject = new Short(any.extract_short());
                    break;
                case TCKind._tk_long:
                    returnObject = new Integer(any.extract_long());
                    break;
                case TCKind._tk_ushort:
                    // extract_ushort and extract_ulong return Java short and int, so an unsigned
                    // value keeps its bit pattern: an unsigned short 65535 becomes the Short -1.
                    returnObject = new Short(any.extract_ushort());
                    break;
                case TCKind._tk_ulong:
                    returnObject = new Integer(any.extract_ulong());
                    break;
                case TCKind._tk_float:
                    returnObject = new Float(any.extract_float());
                    break;
                case TCKind._tk_double:
                    returnObject = new Double(any.extract_double());
                    break;
                case TCKind._tk_boolean:
                    returnObject = any.extract_boolean() ? Boolean.TRUE : Boolean.FALSE;
                    break;
                case TCKind._tk_char:
                    returnObject = new Character(any.extract_char());
                    break;
                case TCKind._tk_octet:
                    returnObject = new Byte(any.extract_octet());
                    break;
                case TCKind._tk_string:
                    returnObject = new String(any.extract_string());
                    break;
                case TCKind._tk_longlong:
                    returnObject = new Long(any.extract_longlong());
                    break;
                // extract_ulonglong returns a Java long in the same way, so values above
                // Long.MAX_VALUE come out negative.
                case TCKind._tk_ulonglong:
                    returnObject = new Long(any.extract_ulonglong());
                    break;
                // Kinds not listed, such as structs, sequences, enums or nested Anys, map to null,
                // and the callers still put the name with a null value.
                default:
                    returnObject = null;
            }
        }
        catch (Exception e)
        {
            // value could not be extracted; skip it
            returnObject = null;
        }

        return returnObject;
    }

    /**
     *
     * @param tc TypeCode obj to check has potentially been aliased
     * @throws BadKind
     * @return the underlying non-alias type code, or null if tc is null
     */
    public TypeCode dealiasTypeCode(TypeCode tc) throws BadKind
    {
        // Each loop step unwraps one typedef level; for a typedef of a typedef of long the loop
        // runs twice and returns the long type code.
        if ( null == tc ) return null;
        while (tc.kind() == TCKind.tk_alias)
        {
            tc = tc.content_type();
        }
        return tc;
    }
}
