package com.renlalio.metrica.alarms.alarmservice.mdb;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportHelper;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmManager;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceHelper;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.alarms.alarmservice.server.DatabaseManager;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * This class receives the events and turn them into alarms
 */
public class MessagingBean implements MessageDrivenBean, MessageListener {
    AlarmManager _alarmManager = null;

    //HTTP port and host name of the application server, read from System Properties at class load
    private static int AS_HTTP_PORT = Integer.parseInt(System.getProperty("valvalia.as.web.http.port"));
    private static String AS_HOST_NAME = System.getProperty("valvalia.application.host.name");
    private static final Object stateManagementMutexLock = new Object();

    /* Connection object hold for the entire time that a message is being
     * processed. It is obtained from the pool when a message is read */
    private Connection pooledConnection = null;

    /* Helper object for util functions. */
    private AlarmServiceHelper _helper = new AlarmServiceHelper();

    private static final Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");
    private static org.apache.log4j.Logger logger = LogHelper.getLogger(MessagingBean.class);

    private MessageDrivenContext context;

    public void setMessageDrivenContext(MessageDrivenContext newContext) throws EJBException {
        this.context = newContext;
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbCreate() {
    }

    /**
     * Processes an alarm message, either a list of alarms or a single alarm map.
     * @param alarmMessage
     *            Message with Alarm data.
     */
    public void onMessage(Message alarmMessage) {
        synchronized(stateManagementMutexLock) {

            try {
                prepareConnection();  // set pooledConnection and _alarmManager
                _alarmManager.prepareStmts(pooledConnection);

                //check whether alarm is and array list
                if (alarmMessage instanceof ObjectMessage) {
                    onObjectMessage((ObjectMessage) alarmMessage);
                    return;
                }
                Alarm alarm = constructAlarm((MapMessage) alarmMessage);

                if (null == alarm) {
                    _log.log(AlarmServiceLog.ALARM_NOT_VALID);
                } else {
                    processAlarm(alarm);
                }
            }
            catch (SQLException sqle) {
                _log.log(AlarmServiceLog.EXCEPTION_DURING_PROCESSING);
                _log.log(AlarmServiceLog.SQL_EXCEPTION, sqle);
            }
            catch (Throwable e) {
                /*
                 * Any failure is logged here instead of being propagated.
                 */
                _log.log(AlarmServiceLog.EXCEPTION_DURING_PROCESSING);
                logger.error("onMessage() - alarm message processing failed", e);
            }
            finally {
                try {
                    _alarmManager.closeStmts();
                }
                catch (Exception e) {
                    _log.log(AlarmServiceLog.ALARM_MESSAGE_FAILED, e);
                }
                cleanUpConnection();
            }
        }
    }

    private void processAlarm(Alarm alarm) {
        logger.debug("onMessage() - manage alarm");
        Alarm resultAlarm = manageAlarm(alarm);

        logger.debug("onMessage() - export alarm");

        if (resultAlarm != null && !resultAlarm.isInActive()) {
            exportAlarm(resultAlarm);
        }

        logger.debug("onMessage() - alarm processing complete");
    }

    /* Processes every alarm of a list carried by an object message. */
    private void onObjectMessage(ObjectMessage alarmMessage) {
        ArrayList alarms = null;
        try {
            alarms = (ArrayList) alarmMessage.getObject();
        } catch (JMSException e) {
            _log.log(AlarmServiceLog.ALARM_MESSAGE_FAILED, e);
            return;
        }

        Iterator it = alarms.iterator();
        while(it.hasNext()) {
            Alarm alarm = (Alarm) it.next();
            alarm.setPortId(AS_HTTP_PORT);
            alarm.setHostName(AS_HOST_NAME);

            try {
                processAlarm(alarm);
            } catch (RuntimeException e) {
                logger.error("onObjectMessage() - alarm processing failed", e);
            }
        }
    }

    /* Releases resources associated with processing a message. */
    private void cleanUpConnection() {
        WmSqlUtil.closeConnection(pooledConnection);
    }

    /**
     * Persists the alarm state.
     *
     * @param alarmMessage
     *            Message with Alarm data.
     */
    private Alarm manageAlarm(Alarm alarmMessage) {
        Alarm alarm = new Alarm() ;
        alarm = persistAlarmState(alarmMessage) ;
        return alarm ;
    }

    /**
     * Constructs Alarm object from map message
     *
     * @param alarmMessage
     *            Message with Alarm data.
     *
     * @return Newly created alarm; null if the message could not be read.
     */
    private Alarm constructAlarm(MapMessage alarmMessage) {
        Alarm alarm = new Alarm();

        try {
            alarm.setAlarmId(0);

            //required values and values with defaults
            alarm.setObjectClass(getString(alarmMessage, "MANAGED_OBJECT_CLASS", true, null));
            alarm.setObjectName(getString(alarmMessage, "MANAGED_OBJECT_INSTANCE", true, null));
            alarm.setNotificationId(getString(alarmMessage, "NOTIFICATION_IDENTIFIER", false, "0"));
            alarm.setSeverity(getString(alarmMessage, "ALARM_SEVERITY", true, null));
            alarm.setEventType(getString(alarmMessage, "EVENT_TYPE", true, null));
            alarm.setProbableCause(getString(alarmMessage, "PROBABLE_CAUSE", true, null));
            alarm.setLastUpdateTime(System.currentTimeMillis());
            alarm.setEventTime(new Long(getString(alarmMessage, "EVENT_TIME", true, null)));
            alarm.setEventSource(getString(alarmMessage, "EVENT_SOURCE", false, "topic/AlarmTopic"));
            alarm.setSpecificProblem(getString(alarmMessage, "SPECIFIC_PROBLEM", true, null));
            alarm.setTrendIndication(getString(alarmMessage, "TREND_INDICATION", false, null));
            alarm.setMonitoredAttribute(getString(alarmMessage, "MONITORED_ATTRIBUTE", false, " "));
            alarm.setAdditionalText(getString(alarmMessage, "ADDITIONAL_TEXT", false, " "));
            alarm.setPredicate(getString(alarmMessage, "ALARM_PREDICATE", false, " "));

            //optional values, set only when present in the message
            if (alarmMessage.getString("ACK") != null) {
                alarm.setAck(AlarmServiceHelper.stringToBoolean(alarmMessage.getString("ACK")));
            }
            if (alarmMessage.getString("ACK_USER") != null) {
                alarm.setAckUserId(alarmMessage.getString("ACK_USER"));
            }
            if (alarmMessage.getString("ACK_COMMENT") != null) {
                alarm.setAckComment(alarmMessage.getString("ACK_COMMENT"));
            }
            if (alarmMessage.getString("REPORT_ID") != null) {
                alarm.setReportId(alarmMessage.getString("REPORT_ID"));
            }

            //Set application server port and host name (already read from System Properties at class load)
            alarm.setPortId(AS_HTTP_PORT);
            alarm.setHostName(AS_HOST_NAME);
        } catch (JMSException jmse) {
            _log.log(AlarmServiceLog.ALARM_MESSAGE_FAILED, jmse);
            alarm = null;
        }

        return alarm;
    }

    private String getString(MapMessage message, String fieldName, boolean isRequired, String defaultValue) throws JMSException {
        String s = message.getString(fieldName);
        if (null == s) {
            if (isRequired) {
                throw new JMSException ("Alarm has missing field " + fieldName);
            } else {
                s = defaultValue;
            }
        }
        return s;
    }

    /**
     * Update database with alarm changes and returns updated alarm.
     *
     * If there is no active alarm in the database and the incoming alarm is a clear,
     * the inactive alarm read from the database is returned.
     *
     * If there is no active alarm otherwise, a new alarm is created, unless the incoming
     * alarm is older than the stored one and the stored one was not auto cleared.
     *
     * An active alarm is updated with the incoming alarm, unless the incoming alarm is older.
     * Older alarms are returned without being stored.
     *
     * @param incomingAlarm
     *            Message with alarm changes.
     *
     * @return updated alarm.
     */
    private Alarm persistAlarmState(Alarm incomingAlarm) {
        Alarm activeAlarm = null;
        Alarm resultAlarm = null;

        logger.debug("persistAlarmState(): in synchronized block for: " + incomingAlarm.getKey());

        try {
            activeAlarm = _alarmManager.getBasicActiveAlarm(pooledConnection,
                                       incomingAlarm.getNotificationId(),
                                       incomingAlarm.getObjectClass(),
                                       incomingAlarm.getObjectName());
        } catch (SQLException sqle) {
            _log.log(AlarmServiceLog.ALARM_SELECT_FAILED, sqle);
            return null;
        }

        if (activeAlarm.isInActive() && incomingAlarm.getSeverity().equalsIgnoreCase("Clear")) {
            return activeAlarm;
        } else if (activeAlarm.isInActive()) {
            // No outstanding / opened alarm in database, so create a new alarm
            try {

                if (activeAlarm.getEventTime() > incomingAlarm.getEventTime()) {
                    // the incoming alarm happened before the one stored in the DB (activeAlarm),
                    // so it is not stored unless the stored alarm was aged
                    if (!activeAlarm.getAdditionalText().startsWith("Auto cleared")){
                        logger.debug("Not storing older alarm " +  activeAlarm.getAlarmId());
                        return incomingAlarm;
                    } else {
                        logger.debug("Alarm was aged so this new alarm will still be processed " +  activeAlarm.getAlarmId());
                    }
                }

                logger.debug("persistAlarmState() - creating a new alarm");
                resultAlarm = _alarmManager.createAlarm(pooledConnection, incomingAlarm);

            } catch (SQLException sqle) {
                _log.log(AlarmServiceLog.ALARM_CREATION_FAILED, sqle);
            }
        } else {
            try {
                // the incoming alarm happened before the active one stored in the DB (activeAlarm),
                // so it is not stored
                if (activeAlarm.getEventTime() > incomingAlarm.getEventTime()){
                    logger.debug("Not storing older alarm " +  activeAlarm.getAlarmId());
                    return incomingAlarm;
                }

                logger.debug("persistAlarmState() -  mergeAlarms");
                Alarm mergedAlarm = mergeAlarms(activeAlarm, incomingAlarm);

                resultAlarm = _alarmManager.updateAlarm(pooledConnection, activeAlarm.getAlarmId(), mergedAlarm);
            } catch (SQLException sqle) {
                _log.log(AlarmServiceLog.ALARM_UPDATE_FAILED, sqle);
            }
        }

        logger.debug("persistAlarmState(): exiting synchronized block");

        if (resultAlarm == null) {
            return null;
        }

        try {
            logger.debug("persistAlarmState() calling logAlarm()");
            _alarmManager.logAlarm(pooledConnection, resultAlarm);
        } catch (SQLException sqle) {
            _log.log(AlarmServiceLog.RECOVERABLE_EXCEPTION, sqle);
        }

        return resultAlarm;
    }

    private Alarm mergeAlarms(Alarm activeAlarm, Alarm incomingAlarm) {
        if (!incomingAlarm.getAckValidity()) {
            incomingAlarm.setAck(activeAlarm.getAck());
        }
        if (!incomingAlarm.getAckUserIdValidity()) {
            incomingAlarm.setAckUserId(activeAlarm.getAckUserId());
        }
        if (!incomingAlarm.getAckCommentValidity()) {
            incomingAlarm.setAckComment(activeAlarm.getAckComment());
        }
        return incomingAlarm;
    }

    /**
     * Exports the alarm; export failures are ignored.
     *
     * @param alarm
     *            Message with alarm changes.
     */
    private void exportAlarm(Alarm alarm) {
        try {
            new AlarmExportHelper().exportAlarm(alarm);
        } catch (MetricaCorbaBusinessException ex) {
        } catch (MetricaCorbaSystemException ex) {
        }
    }

    /* Initializes the pooledConnection object used for the duration of the message. */
    private void prepareConnection() throws SQLException {
        try {
            pooledConnection = DatabaseManager.getPooledConnection();
            _alarmManager = new AlarmManager();
        } catch (SQLException e) {
            _log.log(AlarmServiceLog.DATABASE_CONNECT_FAILED, e);
            throw e;
        } catch (LocalizedException le){
            _log.log(AlarmServiceLog.DATABASE_CONNECT_FAILED, le);
            throw new SQLException(le.getMessage(), le);
        }
    }

    public static String getProperty(String name, Properties props) {
        String s = props.getProperty(name);
        if (s == null) {
            System.out.println("The property is null: "+name);
        }

        if (s.length() == 0) {
            System.out.println("The property is empty: "+name);
        }

        return s.trim();
    }
}
