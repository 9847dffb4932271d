/*
 * Declares the remote operations of the alarm viewer access service: paging through alarm blocks,
 * reading column and severity lists, acknowledging and clearing alarms, fetching messages, and
 * storing per-user filters. Every method declares RemoteException. All of them except
 * getMessagesWithPrefix take an ApplicationSession as their first argument.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public interface AlarmViewerAccessBusinessInterface {
    
    /**
     * The paging pair: this method is given the last alarm already held, and getPreviousAlarmBlock
     * is given the first one. Both return a raw Vector whose element type the signature does not
     * fix.
     */
    Vector getNextAlarmBlock(ApplicationSession session, AlarmFilter alarmFilter, Alarm lastAlarm) 
        throws MetricaAccessException, 
               MetricaSystemException, 
               MetricaSessionException, 
               RemoteException, 
               MetricaBusinessException;
    
    String[] getInitialColumnNames(ApplicationSession session) throws MetricaAccessException, MetricaSessionException, RemoteException;
    
    String[] getAvailableColumnNames(ApplicationSession session) throws MetricaAccessException, MetricaSessionException, RemoteException;
    
    String[] getInitialSeverities(ApplicationSession session) throws MetricaAccessException, MetricaSessionException, RemoteException;
    
    String[] getAvailableSeverities(ApplicationSession session) throws MetricaAccessException, MetricaSessionException, RemoteException;
    
    Vector getAvailableNetworkClasses(ApplicationSession session) throws MetricaAccessException, MetricaSessionException, RemoteException;
    
    Vector getPreviousAlarmBlock(ApplicationSession session, AlarmFilter alarmFilter, Alarm firstAlarm) 
        throws MetricaAccessException, 
               MetricaSystemException, 
               MetricaSessionException, 
               RemoteException, 
               MetricaBusinessException;
    
    /**
     * Both acknowledge variants identify the alarm by its int notification identifier, while
     * clearAlarm takes the whole Alarm. They declare only RemoteException and
     * MetricaBusinessException.
     */
    void acknowledgeAlarmWithComment(ApplicationSession session, int notificationIdentifier, String comment, String additionalText) 
        throws RemoteException, MetricaBusinessException;
    
    String getLatestAlarmDefinition(ApplicationSession session, int notificationIdentifier) 
        throws RemoteException, MetricaAccessException, MetricaSessionException, 
               MetricaBusinessException;
    
    void acknowledgeAlarmNoComment(ApplicationSession session, int notificationIdentifier, String additionalText) 
        throws RemoteException, MetricaBusinessException;
    
    void clearAlarm(ApplicationSession session, Alarm alarm) 
        throws MetricaSessionException, 
               MetricaAccessException, 
               MetricaBusinessException, 
               MetricaSystemException, 
               RemoteException;
    
    /**
     * Takes no session, so nothing in this signature ties the lookup to a user.
     */
    Map getMessagesWithPrefix(String prefix) throws MetricaSystemException, RemoteException;
    
    void validateUser(ApplicationSession session, String userId) 
      throws MetricaAccessException, 
             MetricaSessionException,
             MetricaSystemException,
             RemoteException;

    /**
     * Filters are stored as Properties under the pair userId and filterName, and getUserFilter
     * reads them back with the same pair.
     */
    void setUserFilter(ApplicationSession session, String userId, String filterName, Properties filter) 
      throws MetricaBusinessException, 
             MetricaSessionException, 
             MetricaAccessException,
             RemoteException;
      
    Properties getUserFilter(ApplicationSession session, String userId, String filterName) 
      throws MetricaBusinessException, 
             MetricaSessionException, 
             MetricaAccessException,
             RemoteException;
    
    Vector getDefaultAvailableNetworkClasses(ApplicationSession session)
      throws MetricaSessionException,
             MetricaAccessException,
             RemoteException;
}
