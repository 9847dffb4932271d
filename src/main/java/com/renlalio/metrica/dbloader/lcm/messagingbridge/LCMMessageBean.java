package com.renlalio.metrica.dbloader.lcm.messagingbridge;

import com.renlalio.metrica.alarms.alarmservice.server.SystemConfigurationConstants;
import com.renlalio.metrica.dbloader.lcm.LCMControllerMBean;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.management.MBeanServer;
import javax.management.MBeanServerInvocationHandler;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.jboss.mx.util.MBeanServerLocator;

/**
 * The <code>LCMMessageBean</code> class is a message driven bean that acts as a
 * bridge between the messaging infrastructure and the <code>LCM
 * Controller</code> management interface (MBean). The ejbCreate and ejbRemove
 * methods are empty since the bean has no storage requirements.
 * The <code>onMessage</code> method enables receiving JMS messages on 
 * which it will call the necessary methods on the <code>LCM Controller</code> 
 * interface to re-configure the system. 
 */
public class LCMMessageBean implements MessageDrivenBean, MessageListener
{
    /**
     * An instance of the <code>MessageDrivenContext</code> class.
     */
	private MessageDrivenContext _context;

	/**
     * Sets the message driven context.
     * @param ctx
     * @throws EJBException
     */    
	public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {_context = ctx;}

	/**
     * Removes this instance of the bean from the EJB container.
     * @throws EJBException
     */    
	public void ejbRemove() throws EJBException {}

	/**
     * This method will be called when an alarm definition is updated.    
     * On the passed in message it will perform 
     * a check that all required name/value pairs are present and then extract 
     * the required fields. The extraction identifies such attributes as 
     * alarm definition identity, topic name and status. The topic name in 
     * particular is important since the <code>LCM Controller</code> uses 
     * topic names as part of its internal logic.
     * @param message
     */    
	public void onMessage(Message message)
	{
		// Every field read below comes from this map; only the three marker keys in the next test
		// decide whether the message is handled.
		MapMessage                messageDataMap = (MapMessage)message;
		String ID                                = null;
		String topicName                         = null;
		String status                            = null;
		LCMControllerMBean        MBeanInterface = null;
		MBeanServer               server         = null;
		
		try
		{
		    // JMS getString returns null for an absent name, so a message lacking any of these
		    // three keys is silently ignored and nothing is reconfigured.
		    if(messageDataMap.getString(SystemConfigurationConstants.SYSTEM_CONFIGURATION_DOMAIN_NAME) != null && 
		    	messageDataMap.getString(SystemConfigurationConstants.ALARM_DEFINITION_UPDATE_TYPE_NAME) != null && 
		    	messageDataMap.getString(SystemConfigurationConstants.ALARM_DEFINITION_UPDATE_EVENT_NAME) != null)
		    {
			    ID                         = messageDataMap.getString(SystemConfigurationConstants.ALARM_DEFINITION_ID);
			    topicName                  = messageDataMap.getString(SystemConfigurationConstants.ALARM_TOPIC_NAME);
			    status                     = messageDataMap.getString(SystemConfigurationConstants.ALARM_DEFINITION_STATUS);
			    
			    // The name must match the one the LCM controller MBean is registered under; a new
			    // name and proxy are built for every message.
			    ObjectName objectname      = new ObjectName("valvalia.com.lcm:service=LCM");
				server                     = MBeanServerLocator.locateJBoss();
				// The proxy only forwards calls, so an unregistered MBean surfaces when
				// reconfigureLoaders is invoked, not here; false means no notification support.
				MBeanInterface             = MBeanServerInvocationHandler.newProxyInstance(server, objectname, LCMControllerMBean.class, false);
				
				// The equals test is exact and case-sensitive, so any other status, including an
				// unrecognised one, removes loaders.
				if(SystemConfigurationConstants.ALARM_DEFINITION_ACTIVE.equals(status))
					MBeanInterface.reconfigureLoaders(ID, topicName, true); // only ADD if status is ACTIVE!			  
				else
					MBeanInterface.reconfigureLoaders(ID, topicName, false); // for all other states just remove it                    
		    }
		}
		catch (JMSException jmsEx)
		{
			// The exception is printed and swallowed, so onMessage returns normally and the
			// container treats the message as consumed.
			jmsEx.printStackTrace();			
		}
		catch (MalformedObjectNameException onEx)
		{
			onEx.printStackTrace();			
		}
	}

	/**
     * This method creates an instance of the <code> MessageDrivenBean </code>
     * class.
     */
	public void ejbCreate()
    {
	}
}
