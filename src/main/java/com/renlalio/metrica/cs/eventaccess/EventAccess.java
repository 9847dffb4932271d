package com.renlalio.metrica.cs.eventaccess;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for a Event Access Bean.
 * The client uses this remote interface to access
 * the Event Access functionality.
 *
 */

public interface EventAccess extends
				EJBObject,
				AccessModuleInterface,
                PropertyManagerAccessInterface {

        /**
         * Looks up for the Locale Message associated with the
         * specified key passed as a parameter.
         * @param session a not null caller's Application Session
         * @param messageKey the key for which the message is requested.
         * @return Locale specific String associated with the key from
         * the Translation Service, or the key itself if the lookup fails.
         *
         * @exception MetricaAccessException if session is not valid because
         * either the user does not have the proper capability token for the
         * "Event Viewer" service.
         *
         * @exception RemoteException if there is remote
         * system failure that makes the EJB unreachable
         */
	public String getLocaleString(ApplicationSession session, String messageKey)
			throws MetricaAccessException, RemoteException;

        /**
         * Gets a new or updated event set from the persistent data base based on the
         * the supplied filter conditions and the operation mode.
         * The method can be used by the client to iterate through the records of the events
         * which match the filter conditions.
         * @param session a not null caller's Application Session which has declared
         * permission to use the Event Access service.
         * @param filter the set of filter conditions on the records of events
         * @param nextEvent a reference to the current record used by the next-previous
         * operations
         * @return set of Event objects which match the filter conditions starting the
         * nextEvent record pointed object.
         *
         * @exception MetricaAccessException if session is not valid because
         * either the user does not have the proper capability token for the
         * "Event Viewer" service.
         *
         * @exception RemoteException if there is remote
         * system failure that makes the EJB unreachable.
         *
         * @exception MetricaSystemException if there is error talking to
         * the database.
         *
         */

	public Vector getNextEventBlock(ApplicationSession session,
					 EventAccessFilter filter,
					 Event nextEvent)
					throws MetricaAccessException,
					MetricaSystemException,
					RemoteException;

	/**
         * Gets a new or updated event set from the persistent data base based on the
         * the supplied filter conditions and the operation mode.
         * The method can be used by the client to iterate through the records of the events
         * which match the filter conditions.
         * @param session a not null caller's Application Session which has declared
         * permission to use the Event Access service.
         * @param filter the set of filter conditions on the records of events
         * @param nextEvent a reference to the current record used by the next-previous
         * operations
         * @return set of Event objects which match the filter conditions starting the
         * previous record (pointed by) the nextEvent object.
         *
         * @exception MetricaAccessException if sessionis not valid because
         * either the user does not have the proper capability token for the
         * "Event Viewer" service.
         *
         * @exception RemoteException if there is remote
         * system failure that makes the EJB unreachable.
         *
         * @exception MetricaSystemException if there is error talking to
         * the database.
         *
         */

	public Vector getPreviousEventBlock(ApplicationSession session,
									 EventAccessFilter filter,
									 Event nextEvent)
									throws MetricaAccessException,
									MetricaSystemException,
									RemoteException;
	/**
         * Returns the base row in the Event Data Base.
         * The base row is needed by the event viewer user interface to compute
         * the row identifier of the first event that will be displayed in the
         * event access table.
         * The time base will be the login time of the user.
         * @param session a not null caller's Application Session associated with
         * the current user request.
         * @return the base(time) row for the login time of the session.
         *
         * @exception MetricaSystemException if the login time of the session
         * cannot be retrieved or if there is error talking to the database.
         *
         * @exception RemoteException if there is remote
         * system failure that makes the EJB unreachable.
         *
         */

	public Event getBaseEvent(ApplicationSession session) throws MetricaSystemException, RemoteException;

	/**
         * Returns the most recent available event row.
         * The time base will be the current time.
         * @param session the Application Session for which this information will be computed.
         * @return the most recent event row.
         *
         * @exception MetricaSystemException if there is error talking to
         * the database.
         *
         * @exception RemoteException if there is remote
         * system failure that makes the EJB unreachable.
         *
         */

	public Event getMostRecentEvent(ApplicationSession session) throws MetricaSystemException, RemoteException;

	/**
         * Gets a vector of unique event names stored in the Persistent Data Base
         * @param session a not null caller's Application Session associated with
         * the current user request.
         * @return unique event names as a vector of String objects.
         *
         * @exception MetricaSystemException if there is error talking to
         * the database.
         *
	 * @exception MetricaAccessException if session is not valid either
	 * because the user does not have the proper capability token for the
	 * Event Viewer service.
         */
	public Vector getAvailableEventNames(ApplicationSession session) throws MetricaSystemException, MetricaAccessException, RemoteException;

       /**
        * Gets a vector of unique event types stored in the Persistent Data Base.
        * The unique event types represent associations between a domain name
        * and type name.
        * @param session a not null caller's Application Session associated with
         * the current user request.
        * @return unique event types as a vector of String objects.
        *
       	* @exception MetricaAccessException if session is not valid either
        * because the user does not have the proper capability token for the
        * Event Viewer service.
        *
        * @exception RemoteException if there is remote
        * system failure that makes the EJB unreachable
        *
        */
	public Vector getAvailableEventTypes(ApplicationSession session) throws MetricaSystemException, MetricaAccessException, RemoteException;

        /**
         * Gets a vector of unique channel identifiers stored in the Persistent Data Base
         * @param session a not null caller's Application Session associated with
         * the current user request.
         * @return unique channel identifiers as a vector of String objects.
         *
         * @exception MetricaAccessException if session is not valid either
         * because the user does not have the proper capability token for the
         * Event Viewer service or the session is not valid anymore.
         *
         * @exception RemoteException if there is remote
         * system failure that makes the EJB unreachable
         *
         */
	public Vector getAvailableChannels(ApplicationSession session) throws MetricaSystemException, MetricaAccessException, RemoteException;

        /**
         * Returns the event table columns names available for the viewer
         * @param session a not null caller's Application Session which has declared
         * permission to use the Event Access service.
         * @return available event table columns.
         *
         * @exception MetricaAccessException if session is not valid either
         * because the user does not have the proper capability token for the
         * Event Viewer service.
         *
         * @exception RemoteException if there is remote
         * system failure that makes the EJB unreachable
         *
         */
	public String[] getAvailableColumnNames(ApplicationSession session) throws MetricaAccessException, RemoteException;

        /**
         * Optimizes the event database used by the Event Access service.
         */
	public void optimizeEventAccess() throws MetricaSystemException, RemoteException;


	/**
	 * Checks that the session holds the Event Viewer capability.
	 */
	public void validateUser(ApplicationSession applicationSession) throws MetricaAccessException, RemoteException;


}
