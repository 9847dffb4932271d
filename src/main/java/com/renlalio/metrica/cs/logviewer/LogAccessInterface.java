/*
 * Acts as the single gateway between the Log Viewer's Swing screens and the remote access module
 * returned by LogViewerUtils.getAccessModule(). getInstance builds one shared object whose
 * constructor logs the user in, caches the available column names and severities, and loads the
 * dialog texts. setTableModel must be called before any filter setter, because those setters and
 * the base-message refresh write to that model. Each public operation first calls isSessionValid,
 * which can re-run login, and most then validate the user remotely before touching the shared
 * LogAccessFilter. Access and fatal errors log the user out and end the process, while remote
 * errors mostly show a dialog and let the call return.
 */
package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logaccess.LogAccessFilter;
import com.renlalio.metrica.cs.logaccess.LogMessage;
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

public class LogAccessInterface {

    //PRIVATE MEMBER VARIABLE DECLARATIONS
    private LogAccessFilter _filter = null;
    /**
     * Receives the message rows; set by setTableModel, and cleared or refilled when the severity
     * or component filter changes.
     */
    private LogViewerTableModel _tableModel = null;
    /**
     * Column names fetched once in the constructor; getAvailableColumnNames returns this same
     * Vector on each call.
     */
    private Vector _availColNames = null;
    private Vector _availSeverities = null;
    /**
     * Filled only by getAvailableComponentNames; getComponentNameFilter falls back to it when no
     * component filter is set, so it stays null until that call has run.
     */
    private Vector _availCompNames = null;
    /**
     * Remote session handle from ReusableLogin.login, passed to every access-module call and
     * replaced on each relogin.
     */
    private ApplicationSession _applicationSession = null;
    /**
     * Wraps the session so isSessionValid and logout can test validity; rebuilt only when a login
     * succeeds.
     */
    private ApplicationSessionData _appSessionData = null;
    /**
     * Narrowed access module kept from login; the other remote calls go through
     * LogViewerUtils.getAccessModule() instead.
     */
    private AccessModuleInterface _accessModuleInterface = null;
    /**
     * When true, severity and component filter changes clear the table without fetching a new
     * first block.
     */
    private boolean _pauseOn = false;
    /**
     * Dialog texts keyed by locale key, filled by initLocaleStrings and read by the error
     * handlers.
     */
    private Properties _localeStrings = new Properties();

    //PRIVATE CLASS VARIABLE DECLARATIONS
    private static LogAccessInterface _instance = null;

    //CONSTRUCTOR
    private LogAccessInterface() throws Exception {
        LogMessage baseLogMessage = null;
        
        //LOG -----------------------------------------------------------
        LogViewerUtils.getLogger().log(Log.DEBUG,
                "logviewer_creating",
                new String[] {"LogAccessInterface"});
        // END LOG -------------------------------------------------------

        //call the login() method to get authenticated, if the user fails to 
        //get authenticated, exit from Log Viewer
        if (!login()) {
            //LOG -----------------------------------------------------------
            LogViewerUtils.getLogger().log(Log.DEBUG,
                    "logviewer_exit",
                    new String[] {LogViewerApp.getApp().getAppName()});
            // END LOG -------------------------------------------------------
            System.exit(0);
        }
        
        //Get available column names
        String[] availColNames = LogViewerUtils.getAccessModule().
            getAvailableColumnNames(_applicationSession);
        // Copies the remote array into a Vector sized to it, keeping the server's order.
        _availColNames = new Vector(availColNames.length);
        for (int i=0; i<availColNames.length; i++) {
            _availColNames.add(availColNames[i]);
        }

        //Get available severities
        String[] availSeverities = LogViewerUtils.getAccessModule().
            getAvailableSeverities(_applicationSession);
        _availSeverities = new Vector(availSeverities.length);
        for (int i=0; i<availSeverities.length; i++) {
            _availSeverities.add(availSeverities[i]);
        }

        // Starts with a fresh filter that the setters fill in later.
        _filter = new LogAccessFilter();
        
        
        LogViewerUtils.getAccessModule().optimizeLogAccess();
        
        // Runs last because each key is resolved through getlocaleString, which needs the session
        // that login has just set up.
        initLocaleStrings();
        //LOG -----------------------------------------------------------
        LogViewerUtils.getLogger().log(Log.DEBUG,
            "logviewer_created",
            new String[] {"LogAccessInterface"});
        // END LOG ------------------------------------------------------
    }
    

    //PUBLIC INTERFACE METHODS
    public void setColumnVisibilityFilter(Vector filters) throws Exception {
        LogViewerUtils.getLogger().log(Log.DEBUG,
                    "logviewer_operationStart",
                    new String[] {"setColumnVisibilityFilter()"});
        // The return value is ignored; on an invalid session this call may prompt, log in again or
        // exit the process.
        isSessionValid();

        //2.- Check if the user still has the required capabilities to user
        // Log Viewer. If the user do not have the required capabilities or
        // any security exception occurs, log out the user and exit from 
        // Log Viewer
        try {
            LogViewerUtils.getAccessModule().validateUser(_applicationSession);
        } catch (MetricaAccessException mae) {
            // Ends the process, so nothing below runs after an access failure.
            handleMetricaAccessException(mae.getMessage());
        } catch (RemoteException re) {
            LogViewerUtils.getLogger().log(Log.ERROR,
                    re,
                    "logviewer_exception");
            // A remote failure discards the requested change: the dialog is shown and the previous
            // filter stays in place.
            handleRemoteException(re, _localeStrings.getProperty("logviewer_discardFilter"), null);
            return;
        }
        
        
        // Copies the Vector into a String array, e.g. ["Time", "Severity"] becomes a two-element
        // array; a non-String element fails the cast with ClassCastException.
        String[] filter = new String[filters.size()];
        for (int i=0; i<filters.size(); i++) {
            filter[i] = (String)filters.get(i);
        }
        _filter.setColumnNames(filter);
        // Only the visible columns change here; unlike the severity and component setters, the
        // table is neither cleared nor refetched.
        _tableModel.setColumnNames(filters);
        LogViewerUtils.getLogger().log(Log.DEBUG,
                   "logviewer_operationEnd",
                   new String[] {"setColumnVisibilityFilter()"});
    }
    
    
    /**
     * Pausing only affects the refetch done by the severity and component filter setters.
     */
    public void setPauseFlag(boolean pauseOn) {
        _pauseOn = pauseOn;    
    }
    

    /**
     * Must run before any filter setter or relogin, since those use _tableModel; it also loads the
     * session's base message into the new model.
     */
    public void setTableModel(LogViewerTableModel tableModel) {
        _tableModel = tableModel;
        resetBaseMessage();
    }
    

    /**
     * Applies a new severity set: checks session and user, copies the Vector into the filter,
     * empties the table and, unless paused, loads the newest block that matches the filter.
     */
    public void setSeverityFilter(Vector filters) throws Exception{
        
        LogViewerUtils.getLogger().log(Log.DEBUG,
                        "logviewer_operationStart",
                        new String[] {"setSeverityFilter()"});
        //1.- Check if there is a valid session
        isSessionValid();

        //2.- Check if the user still has the required capabilities to user
        // Log Viewer. If the user do not have the required capabilities or
        // any security exception occurs, log out the user and exit from 
        // Log Viewer
        try {
            LogViewerUtils.getAccessModule().validateUser(_applicationSession);
        } catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
        } catch (RemoteException re) {
            LogViewerUtils.getLogger().log(Log.ERROR,
                    re,
                    "logviewer_exception");
            // As with the column filter, a remote failure leaves the old severities in force and
            // returns before the table is touched.
            handleRemoteException(re, _localeStrings.getProperty("logviewer_discardFilter"), null);
            return;
        }
        
        String[] filter = new String[filters.size()];
        for (int i=0; i<filters.size(); i++) {
            filter[i] = (String)filters.get(i);
        }

        //set severity filter values in _filter
        _filter.setSeverities(filter);
        
        //update the table data model
        _tableModel.clearTable();
        if (!_pauseOn) {
            getFirstBlockOfFilteredMsg();
        }
        LogViewerUtils.getLogger().log(Log.DEBUG,
         "logviewer_operationEnd", new String[] {"setSeverityFilter()"});
        
    }

    
    /**
     * Passes the Vector straight to the filter, whereas the severity setter first copies it into a
     * String array.
     */
    public void setComponentNameFilter(Vector filter) throws Exception{
        
        LogViewerUtils.getLogger().log(Log.DEBUG,
         "logviewer_operationStart", new String[] {"setComponentNameFilter()"});
        
        //1.- Check if there is a valid session
        isSessionValid();

        //2.- Check if the user still has the required capabilities to user
        // Log Viewer. If the user do not have the required capabilities or
        // any security exception occurs, log out the user and exit from 
        // Log Viewer
        try {
            LogViewerUtils.getAccessModule().validateUser(_applicationSession);
        } catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
        } catch (RemoteException re) {
            LogViewerUtils.getLogger().log(Log.ERROR,
                    re,
                    "logviewer_exception");
            handleRemoteException(re, _localeStrings.getProperty("logviewer_discardFilter"), null);
            return;
        }
        
        //set component name filter values in _filter
        _filter.setComponentNames(filter);
        
        //update the table data model
        _tableModel.clearTable();
        if (!_pauseOn) {
            getFirstBlockOfFilteredMsg();
        }
        
        LogViewerUtils.getLogger().log(Log.DEBUG,
                    "logviewer_operationEnd",
                    new String[] {"setComponentNameFilter()"});
    }
    

    /**
     * Returns the Vector cached at construction, not a fresh remote list, once the session and
     * user have been checked.
     */
    public Vector getAvailableColumnNames() throws Exception{
        
        //verify if there is a valid session. 
        isSessionValid();

        //check if the user still has the required capabilities to user
        // Log Viewer. If the user do not have the required capabilities or
        // any security exception occurs, log out the user and exit from 
        // Log Viewer
        try {
            LogViewerUtils.getAccessModule().validateUser(_applicationSession);
        } catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
            throw mae;
        } catch (RemoteException re) {
            // Unlike the filter setters, remote failures here are rethrown to the caller after the
            // dialog is shown.
            handleRemoteException(re, null, new String("getAvailableColumnNames()"));
            throw re;
        }

        return _availColNames;
    }


    public Vector getAvailableSeverities() throws Exception {

        //1.- verify if there is a valid session. 
        isSessionValid();

        //2.- check if the user still has the required capabilities to user
        // Log Viewer. If the user do not have the required capabilities or
        // any security exception occurs, log out the user and exit from 
        // Log Viewer
        try {
            LogViewerUtils.getAccessModule().validateUser(_applicationSession);
        } catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
            throw mae;
        } catch (RemoteException re) {
            handleRemoteException(re, null, new String("getAvailableSeverities()"));
            throw re;
        }

        return _availSeverities;
    }


    /**
     * Fetches component names remotely on every call and caches them in _availCompNames; it checks
     * the session but, unlike the column and severity getters, does not call validateUser.
     */
    public Vector getAvailableComponentNames() throws Exception {
        Vector availCompNames = new Vector();
        try{       
            LogViewerUtils.getLogger().log(Log.DEBUG,
                                          "logviewer_operationStart",
                                          new String[] {"getAvailableComponentNames"});
            //verify if there is a valid session. 
            isSessionValid();

            //get available component names from the Access Module Interface
            availCompNames = LogViewerUtils.getAccessModule().getAvailableComponentNames(_applicationSession);
        } catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
        } catch (MetricaSystemException mse) {
            // System errors show a dialog and are rethrown; the process keeps running.
            handleMetricaSystemException(mse);
            throw mse;
        } catch (RemoteException re) {
            handleRemoteException(re, null, new String("getAvailableComponentNames()"));
            throw re;
        }
        _availCompNames = availCompNames;
        LogViewerUtils.getLogger().log(Log.DEBUG,
                                      "logviewer_operationEnd",
                                      new String[] {"getAvailableComponentNames"});
        return availCompNames;
    }


    /**
     * Asks the access module for the block after msg under the current filter; any handled error
     * yields an empty Vector, and an unexpected exception ends the process with status 1.
     */
    public Vector getNextMessageBlock(LogMessage msg) {
        Vector messageBlocks = new Vector();

        //1.- verify if there is a valid session. 
        isSessionValid();

        //2.- get next message block from the Access Module Interface
        try {
            messageBlocks = LogViewerUtils.getAccessModule().getNextMessageBlock(_applicationSession, _filter, msg);

        } catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
        } catch (MetricaSystemException mse) {
            handleMetricaSystemException(mse);
        } catch (RemoteException re) {
            handleRemoteException(re, null, new String("getNextMessageBlock()"));
            LogViewerUtils.getLogger().log(Log.ERROR,
                    re,
                    "logviewer_exception");
        } catch (Exception e) { //System Fatal Exception
            handleFatalException(e);
        }        
        
        return messageBlocks;
    }


    /**
     * Same contract as getNextMessageBlock but for the block before msg;
     * getFirstBlockOfFilteredMsg calls it with the most recent message as the anchor.
     */
    public Vector getPreviousMessageBlock(LogMessage msg) {
        Vector resultVector = new Vector();

        //1.- verify if there is a valid session. 
        isSessionValid();

        //2.- get previous block of messages from the Access Module Interface
        try {
            resultVector = LogViewerUtils.getAccessModule().getPreviousMessageBlock(_applicationSession, _filter, msg);

        } catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
            
        } catch (MetricaSystemException mse) {
            handleMetricaSystemException(mse);
            
        } catch (RemoteException re) {
            handleRemoteException(re, null, new String("getPreviousMessageBlock()"));
            LogViewerUtils.getLogger().log(Log.ERROR,
                                           re,
                                           "logviewer_exception");
            
        } catch (Exception e) { //System Fatal Exception
            handleFatalException(e);
        }        
        
        return resultVector;
    }

    
    /**
     * Returns a new Vector built from the filter's column names, or an empty Vector when none are
     * set, so changing the result does not change the filter.
     */
    public Vector getColumnVisibilityFilter() {

        String[] columnNames = null;
        Vector returnedColumnNames;
        

        //verify if there is a valid session. 
        isSessionValid();

        columnNames = _filter.getColumnNames();
        if (columnNames == null || columnNames.length == 0) { 
            return new Vector(0);
        }

        returnedColumnNames  = new Vector(columnNames.length);
        for (int i = 0; i < columnNames.length; i++) {
            returnedColumnNames.add((Object)columnNames[i]);
        }
        return returnedColumnNames;
    }

    
    /**
     * Same copy rule as getColumnVisibilityFilter: null or empty severities give an empty Vector.
     */
    public Vector getSeverityFilter() {

        String[] severities = null;
        Vector returnedSeverities;
        

        //verify if there is a valid session. 
        isSessionValid();

        severities = _filter.getSeverities();
        if (severities == null || severities.length == 0) { 
            return new Vector(0);
        }

        returnedSeverities = new Vector(severities.length);
        for (int i = 0; i < severities.length; i++) {
            returnedSeverities.add((Object)severities[i]);
        }
        return returnedSeverities;
    }

    
    /**
     * When no component filter has been set, the list cached by getAvailableComponentNames is
     * returned instead; otherwise the filter's own Vector comes back.
     */
    public Vector getComponentNameFilter() {

        Vector returnedComponents = null;


        //verify if there is a valid session. 
        isSessionValid();

        returnedComponents = _filter.getComponentNames();
        if ( returnedComponents == null ) {
            return _availCompNames;
        }

        return returnedComponents;
    }

    
    /**
     * Resolves key to a localized text through the access module and returns the key itself when
     * the lookup gives null or a remote error occurs, e.g. an unresolved "logviewer_errorStr"
     * comes back unchanged.
     */
    public String getlocaleString(String key) {

        String localeString = key;

        try{

            isSessionValid();

            localeString = LogViewerUtils.getAccessModule().getLocaleString(_applicationSession, key);
            if ( localeString == null ) {
                localeString = key;
            }

        } catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
            
        } catch (RemoteException re) {
            LogViewerUtils.getLogger().log(Log.ERROR,
                    re,
                    "logviewer_exception");
        
        } catch (Exception e) {
            handleFatalException(e);
        }

        if ( localeString == null ) {
            localeString = key;
        }
        
        return localeString;
    }

    
    /**
     * Reads the locale straight from the session object without checking validity; returns null if
     * the remote call fails.
     */
    public Locale getUserLocale() {
        Locale userLocale = null;
        try{
            userLocale = _appSessionData.getApplicationSession().getUserLocale();
        } catch (RemoteException re) {
            LogViewerUtils.getLogger().log(Log.ERROR,
                    re,
                    "logviewer_exception");
        }
        return userLocale;
    }


    /**
     * When the session has lapsed, asks whether to log in again: No exits, a failed or cancelled
     * login exits, and a successful one reloads the base message before validity is read again.
     */
    public boolean isSessionValid() {
        boolean isValid = false;
        int risp = -1;
        isValid = _appSessionData.isValid();

        if (!isValid) {
            
            // LOG ----------------------------------------------
            LogViewerUtils.getLogger().log(Log.DEBUG,
                    "logviewer_invalidSession");
            // END LOG ------------------------------------------

            //ask the user if he wants a relogin
            risp = JOptionPane.showConfirmDialog(
                LogViewerApp.getFrame(),
                _localeStrings.getProperty("logviewer_reloginPrompt"),
                _localeStrings.getProperty("logviewer_errorStr"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
            // Only an explicit No exits; closing the dialog yields CLOSED_OPTION and goes on to
            // login.
            if (risp == JOptionPane.NO_OPTION) {
                //LOG -----------------------------------------------------------
                LogViewerUtils.getLogger().log(Log.AUDIT,
                        "logviewer_exit",
                        new String[] {LogViewerApp.getApp().getAppName()});
                // END LOG -------------------------------------------------------
                System.exit(0);
            }

            if (!login()) {
                //LOG -----------------------------------------------------------
                LogViewerUtils.getLogger().log(Log.DEBUG,
                        "logviewer_exit",
                        new String[] {LogViewerApp.getApp().getAppName()});
                // END LOG -------------------------------------------------------
                System.exit(0);
            }

            // A new session means the table model's base message must be fetched again, which
            // needs setTableModel to have run.
            resetBaseMessage();
            isValid = _appSessionData.isValid();
        }
        return isValid; //true if is a valid session and false otherwise
    }

    
    /**
     * Skips the remote logout when the session has already expired; errors are only logged, so
     * callers that exit afterwards still reach System.exit.
     */
    public void logout() {
        try {
            LogViewerUtils.getLogger().log(Log.AUDIT,
                    "logviewer_operationStart",
                    new String[] {"logout()"});
            if (_appSessionData.isValid()) {
                LogViewerUtils.getAccessModule().logout(_applicationSession);
            }
            LogViewerUtils.getLogger().log(Log.AUDIT,
                    "logviewer_operationEnd",
                    new String[] {"logout()"});
        }
        catch (Exception e) {
            LogViewerUtils.getLogger().log(Log.ERROR,
                    e,
                    "logviewer_exception");
         }
    }

    
    /**
     * Narrows the access module and shows the reusable login; returns false on cancel or on any
     * exception. On cancel _applicationSession becomes null while _appSessionData keeps its
     * previous value.
     */
    public boolean login() {
        String status = new String("successful");
        boolean isSuccessful = true;

        try {
            LogViewerUtils.getLogger().log(Log.AUDIT,
                    "logviewer_operationStart",
                    new String[] {"login()"});
             
            // The Class object is loaded on first use and kept in the static field for later
            // narrow calls.
            _accessModuleInterface =
                (AccessModuleInterface)
                    PortableRemoteObject.narrow(
                        LogViewerUtils.getAccessModule(),
                        accessModuleInterfaceClass ==
                            null ? (accessModuleInterfaceClass =
                                loadClass(
                                    "com.renlalio.metrica.security.access.AccessModuleInterface")) :
                            accessModuleInterfaceClass);
            
            _applicationSession = ReusableLogin.login(_accessModuleInterface);           
        
            if (_applicationSession == null) { //user cancel
                isSuccessful = false;
                status = new String("cancelled by user");
            }
            else { // success
                      _appSessionData = new ApplicationSessionData(_applicationSession);
            }
            LogViewerUtils.getLogger().log(Log.AUDIT,
                        "logviewer_operationEnd",
                        new String[]{"login() " + status});
        } catch (Exception e) {
          LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_exception");
          isSuccessful = false;
        }
        return isSuccessful;
    }

    
    /**
     * Public capability check; here a remote failure is treated as terminal, showing a dialog,
     * logging out and exiting with status 0.
     */
    public void validateUser() {
        try {
            LogViewerUtils.getAccessModule().validateUser(_applicationSession);
        }
        catch (MetricaAccessException mae) {
            handleMetricaAccessException(mae.getMessage());
        }
        catch (RemoteException re) {
            LogViewerUtils.getLogger().log(Log.ERROR,
                    re,
                    "logviewer_exception");
            ViewerMessageDialog.showMessage(LogViewerApp.getFrame(),
            _localeStrings.getProperty("logviewer_capCheckErr") + ". " +
            _localeStrings.getProperty("logviewer_terminated"),
            _localeStrings.getProperty("logviewer_errorStr"),
            LogViewerImageStore.getInstance().getCommonImage("error.gif"));
            logout();
            //LOG -----------------------------------------------------------
            LogViewerUtils.getLogger().log(Log.DEBUG,
                    "logviewer_exit",
                    new String[] {LogViewerApp.getApp().getAppName()});
            // END LOG -------------------------------------------------------
            System.exit(0);
        }
      catch (Exception e) {
          handleFatalException(e);
      }
    }


    /**
     * Loads the newest page for the current filter by taking the most recent message as the anchor
     * and handing the block before it to updateOldestMessages; any failure ends the process.
     */
    private void getFirstBlockOfFilteredMsg() {

        Vector messageArray = null;
        LogMessage baseLogMessage = null;

        try {
            baseLogMessage = LogViewerUtils.getAccessModule().getMostRecentMessage(_applicationSession);
            messageArray = getPreviousMessageBlock(baseLogMessage);
            _tableModel.updateOldestMessages(messageArray);

        } catch (Exception e) {

            ADCExceptionDialog.show(
                LogViewerApp.getFrame(),
                e, _localeStrings.getProperty("logviewer_baseMsgErr") + ". " +
                _localeStrings.getProperty("logviewer_terminated"),
                _localeStrings.getProperty("logviewer_errorStr"),
            LogViewerImageStore.getInstance().getCommonImage("error.gif"));
        
            logout();
            //LOG -----------------------------------------------------------
            LogViewerUtils.getLogger().log(Log.DEBUG,
                    "logviewer_exit",
                    new String[] {LogViewerApp.getApp().getAppName()});
            // END LOG -------------------------------------------------------
            System.exit(0);
        }    
    }


    /**
     * Fetches the session's base message into the table model; called from setTableModel and after
     * each relogin, and any failure exits.
     */
    private void resetBaseMessage() {
        LogMessage baseLogMessage = null;

        try {
            baseLogMessage = LogViewerUtils.getAccessModule().getBaseMessage(_applicationSession);
            _tableModel.setBaseMessage(baseLogMessage);
        } catch (Exception e) {

            ADCExceptionDialog.show(
                LogViewerApp.getFrame(),
                e, _localeStrings.getProperty("logviewer_baseMsgErr") + ". " +
                _localeStrings.getProperty("logviewer_terminated"),
                _localeStrings.getProperty("logviewer_errorStr"),
                LogViewerImageStore.getInstance().getCommonImage("error.gif"));
            
            logout();
            //LOG -----------------------------------------------------------
            LogViewerUtils.getLogger().log(Log.DEBUG,
                    "logviewer_exit",
                    new String[] {LogViewerApp.getApp().getAppName()});
            // END LOG -------------------------------------------------------
            System.exit(0);
        }    
        
        
    }

    /**
     * Texts fetched once so error dialogs can show localized wording without another remote
     * lookup.
     */
    private void initLocaleStrings() {
        String[] locKeys = new String[] {"logviewer_reloginPrompt",
               "logviewer_errorStr",
               "logviewer_terminated",
               "logviewer_infoStr",
               "logviewer_loginFailed",
               "logviewer_relogin",
               "logviewer_invalidSession",
               "logviewer_discardFilter",
               "logviewer_capCheckErr",
               "logviewer_remoteEx",
               "logviewer_sysEx",
               "logviewer_localeNameErr",
               "logviewer_baseMsgErr",
               "logviewer_exception",
               "sec_login_err_local_address"};
               
               for (int i=0; i < locKeys.length; i++) {
                   // Each lookup falls back to the key itself, so a missing translation shows the
                   // raw key.
                   _localeStrings.setProperty(locKeys[i], getlocaleString(locKeys[i]));
               }
    }
    
    /**
     * Shows the access error followed by the "terminated" text, logs out and exits with status 0,
     * so it never returns normally.
     */
    private void handleMetricaAccessException(String errorMessage) {
        
        
        LogViewerUtils.getLogger().log(Log.ERROR,
            "logviewer_errorMsg", new String[]{errorMessage});
        ViewerMessageDialog.showMessage(LogViewerApp.getFrame(),
            errorMessage + ". " + _localeStrings.getProperty("logviewer_terminated"),
            _localeStrings.getProperty("logviewer_errorStr"),
            LogViewerImageStore.getInstance().getCommonImage("error.gif"));
        logout();
        LogViewerUtils.getLogger().log(Log.DEBUG,
        "logviewer_exit", new String[] {LogViewerApp.getApp().getAppName()});
        System.exit(0);
    }

    
    /**
     * Only shows a dialog; the caller decides whether to rethrow or carry on.
     */
    private void handleMetricaSystemException(MetricaSystemException mse) {
        ADCExceptionDialog.show(LogViewerApp.getFrame(),
                                  mse,
                                  _localeStrings.getProperty("logviewer_sysEx"),
                                  _localeStrings.getProperty("logviewer_errorStr"),
                                  LogViewerImageStore.getInstance().getCommonImage("error.gif"));
    }

    
    /**
     * The custom text wins; otherwise the remote-error text is joined directly to the method name,
     * e.g. that text followed by "getNextMessageBlock()".
     */
    private void handleRemoteException(RemoteException re, String customMsg, String methodName) {
        
        String message = customMsg;

        if (customMsg == null) {
         message = new String(_localeStrings.getProperty("logviewer_remoteEx") + methodName);
        }
        
        ADCExceptionDialog.show(
                       LogViewerApp.getFrame(),
                       re, message,
                       _localeStrings.getProperty("logviewer_errorStr"),
                       LogViewerImageStore.getInstance().getCommonImage("error.gif"));
    }
    
    
    /**
     * Like the access-error path but exits with status 1 after logout.
     */
    private void handleFatalException(Exception e) {
        //There has been a fatal exception, log out the user and exit
        //LogViewer
        ADCExceptionDialog.show(
            LogViewerApp.getFrame(),
            e, _localeStrings.getProperty("logviewer_exception") + ". " +
            _localeStrings.getProperty("logviewer_terminated"),
            _localeStrings.getProperty("logviewer_errorStr"),
            LogViewerImageStore.getInstance().getCommonImage("error.gif"));
        logout();
        //Log Mesage ------------------------------------------------
        LogViewerUtils.getLogger().log(Log.DEBUG,
            "logviewer_exit",
             new String[] {LogViewerApp.getApp().getAppName()});
        // End Log Mesage --------------------------------------------
        System.exit(1);
    }   
    
    /**
     * Creates the shared instance on the first call, which triggers login; later calls return the
     * same object.
     */
    public static LogAccessInterface getInstance() throws Exception {
        if( null == _instance ) {
            _instance = new LogAccessInterface();
        }

        return _instance;
    }
    /**
     * Class object for AccessModuleInterface, set lazily by login.
     */
    static Class accessModuleInterfaceClass;

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so callers need no
     * checked handler.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
