/*
 * Client-side gateway between the event viewer UI and the remote access module. It logs the user
 * in, holds the application session, and forwards filter changes and event-block requests to the
 * access module. One instance is created lazily by getInstance. The constructor logs in, caches
 * the available column names, builds the shared filter and loads the localized message strings.
 * setTableModel must be called before any filter setter touches the table model. Most public
 * operations first call isSessionValid, which may prompt for a new login or exit. Access errors,
 * fatal errors and some remote errors show a dialog and end the JVM with System.exit.
 */
package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.eventaccess.Event;
import com.renlalio.metrica.cs.eventaccess.EventAccessFilter;
import com.renlalio.metrica.cs.eventaccess.EventAccessHome;
import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerMessageDialog;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.login.ReusableLogin;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.util.ApplicationSessionData;
import com.renlalio.metrica.ui.ADCExceptionDialog;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.rmi.PortableRemoteObject;
import javax.swing.JOptionPane;

public class EventAccessInterface {

	/**
	 * Shared filter holding channels, event types, event names and visible columns; it is passed
	 * with the session on every next/previous block request to the access module.
	 */
	EventAccessFilter _filter = null;

	/**
	 * Assigned only through setTableModel and null until then, so the filter setters need it set
	 * first.
	 */
	EventViewerTableModel _tableModel = null;

	private Vector _availColNames = null;
	/**
	 * Caches of the last successful getAvailable* results, returned by the matching get*Filter
	 * method when no filter has been set; each stays null until its getAvailable method has
	 * succeeded once.
	 */
	private Vector _availChannels = null;
	private Vector _availEventNames = null;
	private Vector _availEventTypes = null;
	private ApplicationSession _applicationSession = null;
	private ApplicationSessionData _appSessionData = null;
	private AccessModuleInterface _accessModuleInterface = null;

	/**
	 * When true, the filter setters still store the filter and clear the table but fetch no
	 * events.
	 */
	private boolean _pauseOn = false;
	/**
	 * Filled by initLocaleStrings at the end of construction; until then getProperty returns null
	 * for every key, so dialogs shown earlier get null texts.
	 */
	private Properties _localeStrings = new Properties();
	private EventAccessHome _eventAccessHome;
	private final static String JNDI_EVENT_ACCESS_MODULE = "metrica/cs/EventAccess";

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static EventAccessInterface _instance = null;

	/**
	 * Login must come first because the column query and the locale lookups below all pass
	 * _applicationSession; a failed or cancelled login exits with status 0.
	 */
	private EventAccessInterface() throws Exception {

		// perform initial login
		if (! login()) {
			EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_exit",
				new String[]{EventViewerApp.getApp().getAppName()});
			System.exit(0);
		}

		// get list of available columns
		String []availCols = EventViewerUtils.getAccessModule().
			getAvailableColumnNames(_applicationSession);

		// Copies the server's column array into the Vector later returned unchanged by
		// getAvailableColumnNames.
		_availColNames = new Vector(availCols.length);
		for (int i = 0; i < availCols.length; i++) {
			_availColNames.add(availCols[i]);
		}

		// create the filter
		_filter = new EventAccessFilter();

		//let the access module optimize event access
		EventViewerUtils.getAccessModule().optimizeEventAccess();

		//init the locale strings
		initLocaleStrings();
	}
	//~ Methods /////////////////////////////////////////////////////////////////

	/**
	 * Sets an Eventchannel filter
	 */
	public void setChannelFilter(Vector channels) throws Exception {

		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationStart", new String[]{"setChannelFilter()"});

		// Same sequence in each filter setter: check the session, re-validate the user on the
		// server, then apply the filter and reload.
		isSessionValid();

		//check for user setting changes if applicable
		try {
			EventViewerUtils.getAccessModule().validateUser(_applicationSession);
		} catch(MetricaAccessException mae) {
			// handleMetricaAccessException ends the process, so no filter change follows an access
			// failure.
			handleMetricaAccessException(mae.getMessage());
		} catch(RemoteException re) {
			EventViewerUtils.getLogger().log( Log.ERROR, re, "eventviewer_exception");
			// Returning here leaves _filter and the table untouched, matching the discard-filter
			// message shown to the user.
			handleRemoteException(re,_localeStrings.getProperty("eventviewer_discardFilter"),
				null);
			return;
		}

		// The table is cleared after the new channels are stored because the rows shown were
		// selected with the old filter.
		_filter.setChannels(channels);

		// clear current table
		_tableModel.clearTable();

		// While paused the table stays empty after clearing; otherwise the newest block under the
		// new filter is loaded.
		if (!_pauseOn) {
			// get first block of filtered events.
			getFirstBlockOfFilteredEvents();
		}
		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationEnd", new String[]{"setChannelFilter()"});
	}

	/**
	 * sets the column visibility for vector <code>columnNames</code> 
	 */
	public void setColumnVisibilityFilter(Vector columnNames) throws Exception {

		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationStart", new String[]{"setColumnVisibilityFilter()"});

		isSessionValid();

		//check for user setting changes if applicable
		try {
			EventViewerUtils.getAccessModule().validateUser(_applicationSession);
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(RemoteException re) {
			EventViewerUtils.getLogger().log( Log.ERROR, re, "eventviewer_exception");
			handleRemoteException(re,_localeStrings.getProperty("eventviewer_discardFilter"),
				null);
			return;
		}

		//convert the vector to array of strings
		String [] names = new String[columnNames.size()];

		for (int i=0; i< columnNames.size(); i++) {
			names[i] = (String) columnNames.get(i);
		}

		_filter.setColumnNames(names);

		// Unlike the other setters, the table is neither cleared nor reloaded; the model only
		// receives the new column list.
		_tableModel.setColumnNames(columnNames);

		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationEnd", new String[]{"setColumnVisibilityFilter()"});
	}

	/**
	 * sets the event type filter for vector <code>eventTypes</code>
	 */
	public void setEventTypeFilter(Vector eventTypes) throws Exception{

		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationStart", new String[]{"setEventTypeFilter()"});

		isSessionValid();

		//check for user setting changes if applicable
		try {
			EventViewerUtils.getAccessModule().validateUser(_applicationSession);
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(RemoteException re) {
			EventViewerUtils.getLogger().log( Log.ERROR, re, "eventviewer_exception");
			handleRemoteException(re, _localeStrings.getProperty("eventviewer_discardFilter"),
				null);
			return;
		}
	
		// Same flow as setChannelFilter: store the types, clear the table, reload unless paused.
		_filter.setEventTypes(eventTypes);

		// clear current table
		_tableModel.clearTable();
	
		if (!_pauseOn) {
			// get first block of filtered events.
			getFirstBlockOfFilteredEvents();
		}
		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationEnd", new String[]{"setEventTypeFilter()"});

	}


	/**
	 * sets the event name filter for vector <code>eventNames</code>
	 */
	public void setEventNameFilter(Vector eventNames) throws Exception{

		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationStart", new String[]{"setEventNameFilter()"});

		isSessionValid();

		//check for user setting changes if applicable
		try {
			EventViewerUtils.getAccessModule().validateUser(_applicationSession);
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(RemoteException re) {
			EventViewerUtils.getLogger().log( Log.ERROR, re, "eventviewer_exception");
			handleRemoteException(re,
				_localeStrings.getProperty("eventviewer_discardFilter"),
				null);
			return;
		}
	
		// Same flow as setChannelFilter: store the names, clear the table, reload unless paused.
		_filter.setEventNames(eventNames);

		// clear current table
		_tableModel.clearTable();
	
		if (!_pauseOn) {
			// get first block of filtered events.
			getFirstBlockOfFilteredEvents();
		}
		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationEnd", new String[]{"setEventNameFilter()"});

	}


	public void setPauseFlag(boolean pauseOn) {
		// Read only by the channel, event type and event name filter setters.
		_pauseOn = pauseOn;
	}

	public void setTableModel(EventViewerTableModel tableModel) {
		_tableModel = tableModel;
		// Asks the server for the base event and hands it to the new model; any failure there
		// exits the application.
		resetBaseEvent();
	}
	
	/**
	 * returns the vector of available column names from the Serverside
	 */
	public Vector getAvailableColumnNames() throws Exception {

		isSessionValid();

		try {
			// The server check only detects changed user settings; the returned list is the one
			// cached at construction and is never re-queried.
			EventViewerUtils.getAccessModule().validateUser(_applicationSession);
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
			throw mae;
		} catch(RemoteException re) {
			handleRemoteException(re, null,
				new String("getAvailableColumnNames()") );				
			throw re;
		}
		
		return _availColNames;
	}

	/**
	 * returns the next block of events after event <code>event</code> 
	 * based on <code>{@link #_filter}</code>
	 */
	public Vector getNextEventBlock(Event event) {

		// Starts as an empty Vector so that every handled error path returns an empty block
		// instead of null.
		Vector eventData = new Vector();

		isSessionValid();

		//method may throw several exceptions
		try {
			eventData = EventViewerUtils.getAccessModule().getNextEventBlock(_applicationSession, _filter, event);
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(MetricaSystemException mse) {
			// System and remote errors only show a dialog and fall through to return the empty
			// block; other exceptions are fatal and exit with status 1.
			handleMetricaSystemException(mse);
		} catch(RemoteException re) {
			handleRemoteException(re, null,
				new String("getNextEventBlock()"));
			EventViewerUtils.getLogger().log(Log.ERROR, re,
				"eventviewer_exception");
		} catch (Exception e) {
			handleFatalException(e);
		}

		return eventData;
	}

	/**
	 * returns the block of events before event <code>event</code> 
	 * based on <code>{@link #_filter}</code>
	 */
	public Vector getPreviousEventBlock(Event event) {

		// Same error handling as getNextEventBlock: an empty Vector is returned after handled
		// errors.
		Vector eventData = new Vector();

		isSessionValid();

		//method may throw several exceptions
		try {
			eventData = EventViewerUtils.getAccessModule().getPreviousEventBlock(_applicationSession, _filter, event);
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(MetricaSystemException mse) {
			handleMetricaSystemException(mse);
		} catch(RemoteException re) {
			handleRemoteException(re, null,
				new String("getPreviousEventBlock()"));
			EventViewerUtils.getLogger().log( Log.ERROR,re,"eventviewer_exception");
		} catch(Exception e) {
			handleFatalException(e);
		}

		return eventData;
	}

	/**
	 * Returns the current visibility column filter
	 */
	public Vector getColumnVisibilityFilter() {
		Vector colVectorFilter = null;

		isSessionValid();

		String []colStrFilter = _filter.getColumnNames();

		// No column filter, whether null or zero-length, yields an empty Vector; otherwise the
		// array is copied into a new Vector.
		if ((colStrFilter == null) || (colStrFilter.length == 0)) {
		  return new Vector(0);
		} else {
			colVectorFilter = new Vector(colStrFilter.length);
			for (int i = 0; i < colStrFilter.length; i++) {
				colVectorFilter.add(colStrFilter[i]);
			}
			return colVectorFilter;
		}

	}

	/**
	 * Get the user's locale from the security module.
	 */
	public Locale getUserLocale() {
		// Skips the session check; returns null when the remote call fails.
		Locale userLocale = null;
		try {
			userLocale = _appSessionData.getApplicationSession().getUserLocale();
		} catch(RemoteException re) {
			EventViewerUtils.getLogger().log( Log.ERROR, re, "eventviewer_exception");
		}
                return userLocale;

	}

	/**
	 * gets locale string from server 
	 * 
	 */
	public String getLocaleString(String textId) {

		// Falls back to the key itself, both when the server returns null and when a remote error
		// occurs, so a missing translation shows the raw key.
		String locStr = textId;

		try {
			isSessionValid();
			locStr = EventViewerUtils.getAccessModule().getLocaleString(_applicationSession, textId);
			if (locStr == null) {
				locStr = textId;
			} 
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(RemoteException re) {
			EventViewerUtils.getLogger().log( Log.ERROR, re, "eventviewer_exception");
		} catch(Exception e) {
			handleFatalException(e);
		}	

		return locStr;
	}

	/**
	 * returns the vector of available channels from the Serverside 
	 */
	public Vector getAvailableChannels() throws Exception {

		// On success the result is cached in _availChannels for getChannelFilter. System and
		// remote errors show a dialog and are rethrown, so the cache then keeps its previous
		// value.
		Vector ret = new Vector();

		try {

			EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationStart", new String[]{"getAvailableChannels"});

			isSessionValid();

			ret = EventViewerUtils.getAccessModule().getAvailableChannels(_applicationSession);
	
			} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(MetricaSystemException mse) {
			handleMetricaSystemException(mse);
			throw mse;
		} catch(RemoteException re) {
			handleRemoteException(re, null,
				new String("getAvailableChannels()"));
			throw re;
		}

		_availChannels = ret;
		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_operationEnd", new String[]{"getAvailableChannels"});
		return ret;
	}

	/**
	 * returns the previously set EventChannel Filter
	 */
	public Vector getChannelFilter() {

		isSessionValid();

		// A null channel filter means none was set; the cached available channels are returned,
		// which are null if getAvailableChannels has never succeeded.
		Vector channelFilter = _filter.getChannels();
		
		if (channelFilter == null) {
			return _availChannels;
		}

		return channelFilter;
	}

	/**
	 * returns the vector of available event types from the Serverside 
	 */
	public Vector getAvailableEventTypes() throws Exception {

		// Same flow as getAvailableChannels, caching into _availEventTypes for getEventTypeFilter.
		Vector ret = new Vector();

		try {
			isSessionValid();

			ret = EventViewerUtils.getAccessModule().getAvailableEventTypes(_applicationSession);
	
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(MetricaSystemException mse) {
			handleMetricaSystemException(mse);
			throw mse;
		} catch(RemoteException re) {
			handleRemoteException(re, null,
				new String("getAvailableEventTypes()"));
			throw re;
		}

		_availEventTypes = ret;
		return ret;
	}

	/**
	 * returns the previously set Event Type filter
	 */
	public Vector getEventTypeFilter() {

		isSessionValid();

		// Null means no type filter was set, so all cached available types count as selected.
		Vector eventTypeFilter = _filter.getEventTypes();
		
		if (eventTypeFilter == null) {
			return _availEventTypes;
		}

		return eventTypeFilter;
	}

	/**
	 * returns the previously set Event Name filter
	 */
	public Vector getEventNameFilter() {

		isSessionValid();
		// Unlike the other filter getters, this one also re-validates the user on the server; a
		// remote failure there exits.
		validateUser();

		Vector eventNameFilter = _filter.getEventNames();
		
		if (eventNameFilter == null) {
			return _availEventNames;
		}

		return eventNameFilter;
	}



	/**
	 * returns the vector of available event names from the Serverside 
	 */
	public Vector getAvailableEventNames() throws Exception {

		// Same flow as getAvailableChannels, caching into _availEventNames for getEventNameFilter.
		Vector ret = new Vector();

		try {

			isSessionValid();

			ret = EventViewerUtils.getAccessModule().getAvailableEventNames(_applicationSession);

		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(MetricaSystemException mse) {
			handleMetricaSystemException(mse);
			throw mse;
		} catch(RemoteException re) {
			handleRemoteException(re, null,
				new String("getAvailableEventNames()"));
			throw re;
		}

		_availEventNames = ret;
		return ret;
	}

	/**
	 * checks whether the session is still valid; if not, asks the user
	 * to log in again or exits
	 * @return true if the session is valid
	 */
	public boolean isSessionValid() {
		if( _appSessionData.isValid() ) {
			return true;
		} else {
			EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_invalidSession");

			// Prompts with the localized strings; if these are not loaded yet the dialog texts are
			// null.
			int response = JOptionPane.showConfirmDialog(EventViewerApp.getFrame(), 
				_localeStrings.getProperty("eventviewer_reloginPrompt"),
				_localeStrings.getProperty("eventviewer_errorStr"), 
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
			// Only an explicit No exits; closing the dialog returns CLOSED_OPTION and continues to
			// a new login.
			if (response == JOptionPane.NO_OPTION) {
				EventViewerUtils.getLogger().log( Log.AUDIT, "eventviewer_exit",
					new String[]{EventViewerApp.getApp().getAppName()});
				System.exit(0);
			}

			if (! login()) {
				EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_exit",
					new String[]{EventViewerApp.getApp().getAppName()});
				System.exit(0);
			}	
			// The base event is refetched for the new session; this needs _tableModel to be set,
			// otherwise resetBaseEvent exits the application.
			resetBaseEvent();
			// Reports the validity of the session that the new login created.
			return _appSessionData.isValid();
		}
	}

	/**
	 * handles fatal exceptions
	 */
	private void handleFatalException(Exception e) {

		//inform user of the fatal exception
	        ADCExceptionDialog.show( 
			EventViewerApp.getFrame(),
	        	e, 
			_localeStrings.getProperty("eventviewer_exception") + ". " +
			_localeStrings.getProperty("eventviewer_terminated"),
			_localeStrings.getProperty("eventviewer_errorStr"),
			EventViewerImageStore.getInstance().getCommonImage("error.gif"));

		//call the security module to invalidate the session
		logout();

		//log and exit with error status
		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_exit",
			new String[]{EventViewerApp.getApp().getAppName()});
		// Exits with status 1, whereas the other exit paths use status 0.
		System.exit(1);

	}

	//Access Module security methods
	/**
	 * Handles UI-less logout of the application
	 */
	public void logout() {

		try {
			EventViewerUtils.getLogger().log( Log.AUDIT, "eventviewer_operationStart", new String[]{"logout()"});
			// The server logout runs only for a still-valid session. Every exception is logged and
			// swallowed, so callers on exit paths always go on to System.exit.
			if (_appSessionData.isValid()) {
				EventViewerUtils.getAccessModule().logout(_applicationSession);
			}
			EventViewerUtils.getLogger().log( Log.AUDIT, "eventviewer_operationEnd", new String[]{"logout()"});
		} catch (Exception e) {
			EventViewerUtils.getLogger().log( Log.ERROR,e,"eventviewer_exception");
		}
	}

	/**
	 * Handles login to the application
	 *
	 * @return false if the login failed or was cancelled
	 */
	public boolean login() {

		boolean ret = true;
		String resultMsg = new String("successful");

		try {
			EventViewerUtils.getLogger().log( Log.AUDIT, "eventviewer_operationStart", new String[]{"login()"});
			// Narrows the remote access-module reference to AccessModuleInterface as RMI-IIOP
			// requires before ReusableLogin uses it.
			_accessModuleInterface = (AccessModuleInterface) PortableRemoteObject.narrow(
					EventViewerUtils.getAccessModule(), 
					AccessModuleInterface.class);

			_applicationSession = ReusableLogin.login(_accessModuleInterface);

			// A null session from ReusableLogin means the user cancelled.
			if (_applicationSession == null) {
				ret = false;
				resultMsg = new String("cancelled by user");
			} else {
				// Session data is replaced only on success, so a failed login keeps the previous
				// _appSessionData; any exception is logged and reported as false.
				_appSessionData = new ApplicationSessionData(_applicationSession);
			}
			EventViewerUtils.getLogger().log( Log.AUDIT, "eventviewer_operationEnd", new String[]{"login() " + resultMsg});
		} catch (Exception e) {
			EventViewerUtils.getLogger().log( Log.ERROR,e,"eventviewer_exception");
			ret = false;
		}
			
		return ret;
	}

	/**
	 * Performs server side user validation and take necessary actions if 
	 * user settings have been changed
	 */
	public void validateUser() {
		try {
			// A remote failure here is terminal (exit status 0), unlike in the filter setters,
			// which discard the change and continue.
			EventViewerUtils.getAccessModule().validateUser(_applicationSession);
		} catch(MetricaAccessException mae) {
			handleMetricaAccessException(mae.getMessage());
		} catch(RemoteException re) {
			EventViewerUtils.getLogger().log(Log.ERROR, re, "eventviewer_exception");
			ViewerMessageDialog.showMessage(
				EventViewerApp.getFrame(),
				_localeStrings.getProperty("eventviewer_capCheckErr") + ". " +
				_localeStrings.getProperty("eventviewer_terminated"),
				_localeStrings.getProperty("eventviewer_errorStr"),
				EventViewerImageStore.getInstance().getCommonImage("error.gif"));
			logout();
			EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_exit", 
				new String[]{EventViewerApp.getApp().getAppName()});
			System.exit(0);
		} catch(Exception e) {
			handleFatalException(e);
		}
	}

	private void getFirstBlockOfFilteredEvents() {

		Vector eventData = null;

		try {
			// Anchors at the most recent event and fetches the block before it, giving the newest
			// events that match the current filter. getPreviousEventBlock handles its own errors,
			// so this catch handles failures of getMostRecentEvent or the table model and exits.
			Event mrEvent = EventViewerUtils.getAccessModule().getMostRecentEvent(_applicationSession);
			eventData = getPreviousEventBlock(mrEvent);

			_tableModel.updateOldestEvents(eventData);
		} catch(Exception e) {
			ADCExceptionDialog.show( 
				EventViewerApp.getFrame(), 
				e, 
				_localeStrings.getProperty("eventviewer_baseEventErr") + ". " +	
				_localeStrings.getProperty("eventviewer_terminated"),
				_localeStrings.getProperty("eventviewer_errorStr"),
				EventViewerImageStore.getInstance().getCommonImage("error.gif"));
			logout();
			EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_exit", 
				new String[]{EventViewerApp.getApp().getAppName()});
			System.exit(0);
		}
	}

	private void initLocaleStrings() {

		// Message keys resolved once at startup and used by the dialogs and error handlers of this
		// class.
		final String []localeKeys = {
			"eventviewer_reloginPrompt", 
			"eventviewer_errorStr",
			"eventviewer_terminated",
			"eventviewer_infoStr",
			"eventviewer_loginFailed",
			"eventviewer_relogin",
			"eventviewer_invalidSession",
			"eventviewer_discardFilter",
			"eventviewer_capCheckErr",
			"eventviewer_remoteEx",
			"eventviewer_sysEx",
			"eventviewer_localeNameErr",
			"eventviewer_baseEventErr",
			"eventviewer_exception",
			"sec_login_err_local_address",
			};

		for (int i = 0; i < localeKeys.length; i++) {
		    // Each key is fetched separately through getLocaleString, so a key the server lacks
		    // maps to itself.
		    _localeStrings.setProperty( localeKeys[i], getLocaleString(localeKeys[i]));
		}
	}

	/**
	 * handle the MetricaAccessException
	 * inform the user
	 * terminate the Eventviewer
	 */
	private void handleMetricaAccessException(String errorMessage) {

		// Logs and shows the server message followed by the localized terminated text, logs out
		// and exits with status 0; control never returns to the caller.
		EventViewerUtils.getLogger().log(Log.ERROR,"eventviewer_errorMsg",
			new String[]{errorMessage});
		ViewerMessageDialog.showMessage(
			EventViewerApp.getFrame(), 
			errorMessage + ". " + _localeStrings.getProperty("eventviewer_terminated"),
			_localeStrings.getProperty("eventviewer_errorStr"),
			EventViewerImageStore.getInstance().getCommonImage("error.gif"));
		logout();
		EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_exit", 
			new String[]{EventViewerApp.getApp().getAppName()});
		System.exit(0);

	}

	private void handleMetricaSystemException(MetricaSystemException mse) {

		// Only shows the dialog; each caller decides whether to rethrow or continue.
		ADCExceptionDialog.show( 
			EventViewerApp.getFrame(),
			mse, 
			_localeStrings.getProperty("eventviewer_sysEx"),
			_localeStrings.getProperty("eventviewer_errorStr"),
			EventViewerImageStore.getInstance().getCommonImage("error.gif"));
		return;
	}
	
	private void handleRemoteException(RemoteException e, 
		String msg, String methodName) {
	
		String actMsg = msg;
		// Without a caller message, the text is the localized remote-error string followed
		// directly by methodName with no separator.
		if (msg == null) {
			actMsg = new String(
				_localeStrings.getProperty("eventviewer_remoteEx") + 
				methodName);
		}

		ADCExceptionDialog.show( 
			EventViewerApp.getFrame(),
			e, 
			actMsg,
			_localeStrings.getProperty("eventviewer_errorStr"),
			EventViewerImageStore.getInstance().getCommonImage("error.gif"));
		return;	
	}

	private void resetBaseEvent() {

		Event mrEvent = null;
		try {
			// Requires _tableModel to be set; any failure, including a null model, shows a dialog,
			// logs out and exits.
			mrEvent = EventViewerUtils.getAccessModule().getBaseEvent(_applicationSession);
			_tableModel.setBaseEvent(mrEvent);
		} catch(Exception e) {
			ADCExceptionDialog.show( 
				EventViewerApp.getFrame(), 
				e, 
				_localeStrings.getProperty("eventviewer_baseEventErr")+ ". " +
				_localeStrings.getProperty("eventviewer_terminated"),
				_localeStrings.getProperty("eventviewer_errorStr"),
				EventViewerImageStore.getInstance().getCommonImage("error.gif"));
			logout();
			EventViewerUtils.getLogger().log( Log.DEBUG, "eventviewer_exit", 
				new String[]{EventViewerApp.getApp().getAppName()});
			System.exit(0);
		}
	}

	/**
	 * Singleton accessor.
	 * Allows multiple modules use the same EventAccessInterface
	 * 
	 * @return the instance
	 */
	public static EventAccessInterface getInstance() throws Exception {
		// Builds the instance on the first call, which performs the login; a constructor exception
		// propagates to the caller and leaves _instance null.
		if (null == _instance) {
			_instance = new EventAccessInterface();
		}
		return _instance;
	}
}
