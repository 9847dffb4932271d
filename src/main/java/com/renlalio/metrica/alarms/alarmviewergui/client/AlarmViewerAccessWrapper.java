/*
 * Client-side singleton between the alarm viewer GUI and the remote alarm viewer access service.
 * The constructor logs in to get an application session. One AlarmFilter is held and passed with
 * every alarm block request, and the list table model is kept in step when that filter changes.
 * The filter setters first revalidate the session, sending failures to dialog-based handlers that
 * may re-login or exit. They then update the filter under the instance lock, refresh the list
 * model, and (except the age filter) save the choice per user in the background through a
 * SetUserFilterTask. setTableModel has to run before any filter setter, because the setters call
 * into the list model; service properties are cached in a static map shared by every caller.
 */
package com.renlalio.metrica.alarms.alarmviewergui.client;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter;
import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmSeverities;
import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess;
import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessConstants;
import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessLocator;
import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessLog;
import com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerApp;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel2;
import com.renlalio.metrica.alarms.alarmviewergui.SetUserFilterTask;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerImageStore;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerUtils;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.login.ReusableLogin;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.rmi.PortableRemoteObject;
import javax.swing.JOptionPane;

/**
 * Only one instance exists: the constructor is private and _instance is built eagerly when the
 * class initializes.
 */
public class AlarmViewerAccessWrapper {
  public static final String SOURCE_VERSION_INFO =
      "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/client/AlarmViewerAccessWrapper.java alarms_r4.79.0.4:cset.001848:25:25 11/02/07 @(#)";

  /**
   * The single filter sent with every alarm block request. The constructor fills it with defaults,
   * setUpFilters overlays the user's saved choices, and the setters change it inside synchronized
   * blocks.
   */
  private AlarmFilter _filter = new AlarmFilter();

  /**
   * Null until setTableModel runs; the filter setters, resetFilters and setPollingSizeFilter call
   * into it directly, so they rely on that call having happened first.
   */
  private AlarmViewerTableModel _alarmListModel = null;

  /**
   * Held only so that clearDetailsTable can empty it.
   */
  private AlarmViewerTableModel2 _alarmDetailsModel = null;

  /**
   * Set by login and replaced by handleMetricaSessionException after a re-login; both writes
   * happen under the instance lock, and most reads go through getApplicationSession.
   */
  private ApplicationSession _applicationSession = null;

  /**
   * Static cache of property name to value, filled one whole context at a time by getProperty. It
   * is keyed by property name alone, not by context.
   */
  private static Map _properties = new HashMap();

  /**
   * Eager creation means the login in the constructor runs as soon as this class is initialized,
   * before getInstance returns.
   */
  private static AlarmViewerAccessWrapper _instance = new AlarmViewerAccessWrapper();

  /**
   * Created lazily by addColumnFilterListener; a HashSet, so registering the same listener twice
   * keeps one entry.
   */
  private Set columnVisibilityListeners;

  /**
   * Defaults captured once in the constructor and reapplied when a setter is given null.
   */
  private Vector _defaultSeverityFilter = null;

  private String[] _defaultColumnHeadingFilter = null;

  private Integer _defaultPollingSize = null;

  /*
   * Names of the persisted user filters.
   */
  public static String SEVERITY_FILTER_NAME = "severityfilter";

  /**
   * Keys under which each filter is read with getUserFilter and written with SetUserFilterTask;
   * the same names appear in setUpFilters and resetFilters.
   */
  public static String OBJECT_CLASS_FILTER_NAME = "objectclassfilter";

  public static String COLUMN_HEADING_FILTER_NAME = "columnheadingfilter";

  public static String POLLING_SIZE_FILTER_NAME = "pollingsizefilter";

  public static String ALARMS_PANEL_SIZE_MODE_NAME = "alarmspanelsizemode";

  public static String OBJECT_NAME_FILTER_NAME = "objectnamefilter";

  /**
   * Owner of the saved filters and preferences; null until setUpFilters or setUserName assigns it.
   */
  private String _userName = null;

  /**
   * Logs in first so a session exists. It then seeds the filter: the initial severities (copied
   * into a Vector), the initial column names, no object class or object name restriction, and the
   * configured default polling size.
   */
  private AlarmViewerAccessWrapper() {
    login();
    _defaultSeverityFilter = new Vector();
    String[] severities = AlarmSeverities.VIEWER_INITIAL_SEVERITIES;
    for (int i = 0; i < severities.length; i++)
      _defaultSeverityFilter.add(severities[i]);
    _defaultColumnHeadingFilter = AlarmViewerAccessConstants.VIEWER_INITIAL_COLUMN_NAMES;
    // Never null: getDefaultPollingSize falls back to 50 on any failure.
    _defaultPollingSize = getDefaultPollingSize();

    _filter.setSeverityFilter(_defaultSeverityFilter);
    _filter.setVisibleColumnFilter(_defaultColumnHeadingFilter);
    _filter.setManagedObjectClassFilter(null);
    _filter.setObjectNameFilter(null);
    _filter.setPollingSizeFilter(_defaultPollingSize);
  }

  /**
   * Returns the same Vector that setSeverityFilter(null) reapplies, not a copy.
   */
  public Vector getDefaultAvailableSeverities() {
    return _defaultSeverityFilter;
  }

  /*
   * Load the user's saved filters. Filters without saved entries keep their current settings.
   */
  public void setUpFilters(String userName) {
    // Kept so that later setters save their filters under this user.
    _userName = userName;
    String filterString = null;
    // The five saved filters are read in turn. Any exception skips all reads after the failing
    // one, and it is only logged, so those filters keep the defaults set by the constructor.
    try {
      Vector filterVector = new Vector();
      filterString = OBJECT_CLASS_FILTER_NAME;
      Properties objectClassFilterProperties = getAlarmViewerAccessBean().getUserFilter(_applicationSession, userName,
          filterString);
      // Set-like filters are saved by toProperties(Vector) with each value as a key mapped to
      // TRUE, so only the keys are read back. An empty result leaves the current filter untouched
      // rather than clearing it.
      if (0 != objectClassFilterProperties.size()) {
        for (Iterator iterator = objectClassFilterProperties.keySet().iterator(); iterator.hasNext();) {
          filterVector.add(iterator.next());
        }
        _filter.setManagedObjectClassFilter(filterVector);
      }
      Vector severityVector = new Vector();
      filterString = SEVERITY_FILTER_NAME;
      Properties severityFilterProperties = getAlarmViewerAccessBean().getUserFilter(_applicationSession, userName,
          filterString);
      if (0 != severityFilterProperties.size()) {
        for (Iterator iterator = severityFilterProperties.keySet().iterator(); iterator.hasNext();) {
          severityVector.add(iterator.next());
        }
        _filter.setSeverityFilter(severityVector);
      }
      String[] columnNameArray = null;
      filterString = COLUMN_HEADING_FILTER_NAME;
      Properties visibleColumnProperties = getAlarmViewerAccessBean().getUserFilter(_applicationSession, userName,
          filterString);
      // Properties keeps no order, so the restored column list comes back in natural String order.
      // For example, saved columns Time and Severity return as [Severity, Time].
      if (0 != visibleColumnProperties.size()) {
        columnNameArray = new String[visibleColumnProperties.size()];
        Iterator it = visibleColumnProperties.keySet().iterator();
        ArrayList array = new ArrayList();
        while (it.hasNext()) {
          array.add((String) it.next());
        }
        Collections.sort(array);
        Object[] array2 = array.toArray();
        for (int i = 0; i < array2.length; i++)
          columnNameArray[i] = (String) array2[i];
        _filter.setVisibleColumnFilter(columnNameArray);
      }

      Properties objectNameFilterProperties = getAlarmViewerAccessBean().getUserFilter(_applicationSession, userName,
          OBJECT_NAME_FILTER_NAME);
      // The object name is stored as a single pair keyed by OBJECT_NAME_FILTER_NAME itself (see
      // setObjectNameFilter). Any count other than exactly one entry leaves the current name
      // filter in place.
      if (objectNameFilterProperties.size() == 1) {
        String objectName = objectNameFilterProperties.getProperty(OBJECT_NAME_FILTER_NAME);
        _filter.setObjectNameFilter(objectName);
      }

      filterString = POLLING_SIZE_FILTER_NAME;
      Properties pollingSizeFilterProperties = getAlarmViewerAccessBean().getUserFilter(_applicationSession, userName,
          filterString);
      // The polling size is one value under its own key; the loop keeps the last value it sees. A
      // non-numeric value throws NumberFormatException, which is caught below.
      if (0 != pollingSizeFilterProperties.size()) {
        Integer pollingSize = null;
        for (Iterator iterator = pollingSizeFilterProperties.values().iterator(); iterator.hasNext();) {
          String strPollingSize = (String) iterator.next();
          pollingSize = Integer.valueOf(strPollingSize);
        }

        // The maximum falls back to 50 when the property is missing, empty or not an integer.
        Integer maxPollingSize = getIntegerProperty("com.renlalio.metrica.alarms.alarmviewer",
            "alarmvieweraccess_maximumPollingSize", new Integer(50));
        int compare = pollingSize.intValue();
        // Saved sizes above the maximum are capped. For example, a saved 200 with a maximum of 100
        // is applied as 100.
        if (compare > maxPollingSize.intValue()) {
          pollingSize = maxPollingSize;
        }
        _filter.setPollingSizeFilter(pollingSize);
      }
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
  }

  public Integer readPersistedAlarmViewerSizeMode(String userName) {
    // 0 is returned when nothing is saved or the read fails; otherwise the last saved value wins.
    Integer sizeMode = new Integer(0); // minimum size by default
    try {
      String filterString = ALARMS_PANEL_SIZE_MODE_NAME;
      Properties alarmViewerSizeProperties = getAlarmViewerAccessBean().getUserFilter(_applicationSession, userName,
          filterString);
      if (0 != alarmViewerSizeProperties.size()) {
        for (Iterator iterator = alarmViewerSizeProperties.values().iterator(); iterator.hasNext();) {
          String strPollingSize = (String) iterator.next();
          sizeMode = Integer.valueOf(strPollingSize);
        }
      }
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    return sizeMode;
  }

  /**
   * A null argument restores the default columns in the filter and the table, but fires no event
   * and saves nothing; resetFilters does that once for all filters. A non-null vector is applied
   * in the given order, rebuilds the table structure, notifies listeners with the filter, and is
   * saved in the background.
   */
  public void setColumnVisibilityFilter(Vector columnVisibilityVector) {
    // Revalidates the session before changing anything. Each failure type goes to its handler,
    // which may show a dialog, re-login or exit the application; otherwise the method carries on
    // afterwards.
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    boolean applyDefault = false;
    String[] columnsToBeDisplayed;
    if (null == columnVisibilityVector) {
      applyDefault = true;
      columnsToBeDisplayed = _defaultColumnHeadingFilter;
      // Now pass in a vector for the table model's sake
      columnVisibilityVector = new Vector();
      for (int i = 0; i < _defaultColumnHeadingFilter.length; i++)
        columnVisibilityVector.add(i, _defaultColumnHeadingFilter[i]);
    } else {
      columnsToBeDisplayed = new String[columnVisibilityVector.size()];
      for (int i = 0; i < columnVisibilityVector.size(); i++)
        columnsToBeDisplayed[i] = (String) columnVisibilityVector.get(i);
    }
    synchronized (this) {
      _filter.setVisibleColumnFilter(columnsToBeDisplayed);
    }
    // update table model
    _alarmListModel.setColumnNames(columnVisibilityVector);
    if (applyDefault == false) {
      _alarmListModel.fireTableStructureChanged();
      fireColumnFilterChanged(_filter);
      // update user filter repository
      SetUserFilterTask task = new SetUserFilterTask(this, COLUMN_HEADING_FILTER_NAME, _userName, toProperties(columnVisibilityVector));
      task.execute();
    }
  }

  /**
   * Must run before any filter setter. getNextAlarmBlock and getPreviousAlarmBlock do not use the
   * models.
   */
  public void setTableModel(AlarmViewerTableModel table, AlarmViewerTableModel2 details) throws Exception {
    synchronized (this) {
      _alarmListModel = table;
      _alarmDetailsModel = details;
    }
  }

  /**
   * A null argument reapplies the default severities without touching the table or saving. A
   * non-null vector clears the table, notifies listeners with null rather than the filter, and
   * saves the severities as keys.
   */
  public void setSeverityFilter(Vector severityVector) {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    boolean applyDefault = false;
    synchronized (this) {
      if (null == severityVector) {
        applyDefault = true;
        _filter.setSeverityFilter(_defaultSeverityFilter);
      } else
        _filter.setSeverityFilter(severityVector);
    }

    if (applyDefault == false) {
      // Clearing drops rows that were fetched under the old severities before the table is told
      // its data changed.
      _alarmListModel.clearTable();
      _alarmListModel.fireTableDataChanged();
      fireColumnFilterChanged(null);
      // update user filter repository
      SetUserFilterTask task = new SetUserFilterTask(this, SEVERITY_FILTER_NAME, _userName, toProperties(severityVector));
      task.execute();
    }
  }

  /**
   * A null argument removes the object class restriction, mirroring the constructor. Only a
   * non-null vector clears the table, notifies listeners with null and is saved.
   */
  public void setNetworkClassFilter(Vector networkVector) {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    boolean applyDefault = false;
    synchronized (this) {
      if (null == networkVector) {
        try {
          applyDefault = true;
          _filter.setManagedObjectClassFilter(null);
        }
        catch (Exception e) {
          AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
        }
      } else {
        _filter.setManagedObjectClassFilter(networkVector);
      }
    }
    if (applyDefault == false) {
      _alarmListModel.clearTable();
      _alarmListModel.fireTableDataChanged();
      fireColumnFilterChanged(null);
      // update user filter repository
      SetUserFilterTask task = new SetUserFilterTask(this, OBJECT_CLASS_FILTER_NAME, _userName, toProperties(networkVector));
      task.execute();
    }
  }

  /**
   * Unlike the other setters, this one clears the table and saves even for null.
   * toProperties(String, String) turns a null name into empty Properties, so the stored name is
   * erased.
   */
  public void setObjectNameFilter(String nameFilter) {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    synchronized (this) {
      _filter.setObjectNameFilter(nameFilter);
    }
    _alarmListModel.clearTable();
    _alarmListModel.fireTableDataChanged();
    SetUserFilterTask task = new SetUserFilterTask(this, OBJECT_NAME_FILTER_NAME, _userName, toProperties(OBJECT_NAME_FILTER_NAME, nameFilter));
    task.execute();
  }

  /**
   * Passes null to each setter, which resets the filter without saving. This method then fires
   * listeners once with the filter, rebuilds the table and saves empty Properties for four
   * filters. The polling size and the panel size mode are not reset, and each setter revalidates
   * the session on its own.
   */
  public void resetFilters() {
    setColumnVisibilityFilter(null);
    setSeverityFilter(null);
    setNetworkClassFilter(null);
    setObjectNameFilter(null);
    fireColumnFilterChanged(_filter);
    _alarmListModel.clearTable();
    _alarmListModel.fireTableStructureChanged();
    _alarmListModel.fireTableDataChanged();
    // clear the persisted filters
    SetUserFilterTask task = new SetUserFilterTask(this, OBJECT_CLASS_FILTER_NAME, _userName, new Properties());
    task.execute();
    task = new SetUserFilterTask(this, SEVERITY_FILTER_NAME, _userName, new Properties());
    task.execute();
    task = new SetUserFilterTask(this, COLUMN_HEADING_FILTER_NAME, _userName, new Properties());
    task.execute();
    task = new SetUserFilterTask(this, OBJECT_NAME_FILTER_NAME, _userName, new Properties());
    task.execute();
  }

  /*
   * Set the time window for the alarms to be displayed.
   */
  public void setAgeFilter(Vector only_alarms_later_than_this_time) {
    // The age window lives only in the in-memory filter: it is neither saved nor announced to
    // listeners, only the table is cleared.
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    synchronized (this) {
      _filter.setAgeFilter(only_alarms_later_than_this_time);
    }
    _alarmListModel.clearTable();
    _alarmListModel.fireTableDataChanged();
  }

  /**
   * Null becomes 50. The size is applied as the table's maximum and saved under
   * AlarmViewerUserPollingSize; setUpFilters reads values only, so that key name is not checked
   * when reading.
   */
  public void setPollingSizeFilter(Integer pollingSize) {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    synchronized (this) {
      if (null == pollingSize) {
        pollingSize = new Integer(50);
      }
      _filter.setPollingSizeFilter(pollingSize);
    }
    _alarmListModel.setMaximumTableSize(pollingSize);
    fireColumnFilterChanged(null);
    SetUserFilterTask task = new SetUserFilterTask(this, POLLING_SIZE_FILTER_NAME, _userName, toProperties(
        "AlarmViewerUserPollingSize", pollingSize.toString()));
    task.execute();
  }

  /**
   * Only saves the mode; readPersistedAlarmViewerSizeMode reads it back by value. sizeMode must be
   * non-null, since toString is called on it.
   */
  public void persistAlarmViewerSizeMode(Integer sizeMode) {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }

    SetUserFilterTask task = new SetUserFilterTask(this, ALARMS_PANEL_SIZE_MODE_NAME, _userName, toProperties(
        "AlarmViewerAlarmsPanelSizeMode", sizeMode.toString()));
    task.execute();
  }

  /**
   * Builds a fresh Vector from the constant list on each call, so callers may change it freely.
   */
  public Vector getAllAvailableSeverities() throws Exception {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    Vector severityVector = new Vector();
    String[] severityList = AlarmSeverities.VIEWER_AVAILABLE_SEVERITIES;
    for (int i = 0; i < severityList.length; i++) {
      severityVector.addElement(severityList[i]);
    }
    return severityVector;
  }

  /**
   * Returns the initial column names without revalidating the session, in contrast to
   * getAllAvailableColumnNames.
   */
  public Vector getColumnHeadings() {
    Vector columnVector = new Vector();
    String[] columnList = AlarmViewerAccessConstants.VIEWER_INITIAL_COLUMN_NAMES;
    for (int i = 0; i < columnList.length; i++) {
      columnVector.addElement(columnList[i]);
    }
    return columnVector;
  }

  public Vector getAllAvailableColumnNames() throws Exception {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    Vector nameVector = new Vector();
    String[] nameList = AlarmViewerAccessConstants.VIEWER_AVAILABLE_COLUMN_NAMES;
    for (int i = 0; i < nameList.length; i++) {
      nameVector.addElement(nameList[i]);
    }
    return nameVector;
  }

  /**
   * Passes straight through to the service; failures propagate to the caller without any dialog
   * handling.
   */
  public Vector getAllAvailableNetworkClasses() throws Exception {
    return getAlarmViewerAccessBean().getDefaultAvailableNetworkClasses(_applicationSession);
  }

  /**
   * Fetches the block after lastAlarm under the current filter, then drops alarms of severity
   * Clear unless Clear is one of the filter's severities. When the fetch fails and a handler runs,
   * the empty Vector created here is returned.
   */
  public Vector getNextAlarmBlock(Alarm lastAlarm) {
    Vector alarmVector = new Vector();
    Vector remove = new Vector();
    try {
      alarmVector = getAlarmViewerAccessBean().getNextAlarmBlock(getApplicationSession(), getFilter(), lastAlarm);

      Vector severities = getFilter().getSeverityFilter();
      boolean bMatch = false;
      if (severities != null) {
        Iterator it = severities.iterator();
        while (it.hasNext()) {
          String severity = (String) it.next();
          if (severity.equals("Clear"))
            bMatch = true;
        }
      }

      // drop cleared alarms unless the severity filter asks for them
      if (bMatch == false) {
        for (int i = 0; i < alarmVector.size(); i++) {
          if (((Alarm) alarmVector.get(i)).getAlarmSeverity().equals("Clear"))
            remove.add((Alarm) alarmVector.get(i));
        }
      }

      // Removal happens after the scan so the indexed loop above never sees shifted positions.
      // Vector.remove(Object) removes the first element equal to each collected alarm.
      Iterator it = remove.iterator();
      while (it.hasNext()) {
        Alarm al = (Alarm) it.next();
        alarmVector.remove(al);
      }

    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (MetricaBusinessException e) {
      handleMetricaBusinessException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }

    return alarmVector;
  }

  /**
   * Mirror of getNextAlarmBlock for the block before firstAlarm, with the same Clear-severity
   * removal.
   */
  public Vector getPreviousAlarmBlock(Alarm firstAlarm) {
    Vector alarmVector = new Vector();
    try {
      getFilter().getVisibleColumnFilter();
      alarmVector = getAlarmViewerAccessBean().getPreviousAlarmBlock(getApplicationSession(), getFilter(), firstAlarm);

      Vector severities = getFilter().getSeverityFilter();
      boolean bMatch = false;
      if (severities != null) {
        Iterator it = severities.iterator();
        while (it.hasNext()) {
          String severity = (String) it.next();
          if (severity.equals("Clear"))
            bMatch = true;
        }
      }

      Vector remove = new Vector();
      if (bMatch == false) {
        for (int i = 0; i < alarmVector.size(); i++) {
          if (((Alarm) alarmVector.get(i)).getAlarmSeverity().equals("Clear"))
            remove.add((Alarm) alarmVector.get(i));
        }
      }

      Iterator it = remove.iterator();
      while (it.hasNext()) {
        Alarm al = (Alarm) it.next();
        alarmVector.remove(al);
      }

    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (MetricaBusinessException e) {
      handleMetricaBusinessException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    return alarmVector;
  }

  /**
   * A business failure is replaced by the localized alarm-definition-not-found message and
   * rethrown. Other failures go to their handlers, and the method then returns null.
   */
  public String getLatestAlarmDefinition(int alarmId) throws MetricaBusinessException {
    String alarmId_alarmType = null;
    try {
      alarmId_alarmType = getAlarmViewerAccessBean().getLatestAlarmDefinition(getApplicationSession(), alarmId);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (MetricaBusinessException e) {
      String message = MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_DEFINITION_NOT_FOUND.getMessageName());
      throw new MetricaBusinessException(message);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    return alarmId_alarmType;
  }

  /**
   * Copies the current column array into a new Vector. Null or empty gives an empty Vector, never
   * null.
   */
  public Vector getColumnVisibilityFilter() {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    String[] visibilityFilterList = null;
    visibilityFilterList = getFilter().getVisibleColumnFilter();
    if (visibilityFilterList != null && visibilityFilterList.length != 0) {
      Vector visibilityFilterVector = new Vector(visibilityFilterList.length);
      for (int i = 0; i < visibilityFilterList.length; i++) {
        visibilityFilterVector.add(visibilityFilterList[i]);
      }
      return visibilityFilterVector;
    }
    return new Vector(0);
  }

  /**
   * Reads the filter's own severity Vector without revalidating the session.
   */
  public Vector getSeverityFilter() {
    return getFilter().getSeverityFilter();
  }

  public Vector getNetworkClassFilter() {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    return getFilter().getManagedObjectClassFilter();
  }

  public String getObjectNameFilter() {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    return getFilter().getObjectNameFilter();
  }

  public Integer getPollingSizeFilter() {
    try {
      getAlarmViewerAccessBean().validateUser(getApplicationSession(), null);
    }
    catch (MetricaSessionException e) {
      handleMetricaSessionException(e);
    }
    catch (MetricaAccessException e) {
      handleMetricaAccessException(e);
    }
    catch (MetricaSystemException e) {
      handleMetricaSystemException(e);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    return getFilter().getPollingSizeFilter();
  }

  public static String FIT_COLUMNS_NAME = "fitcolumns";

  public static String COLUMN_WIDTHS_NAME = "columnwidths";

  /**
   * The user whose filters and preferences are saved (the name the alarm page gives).
   */
  public void setUserName(String userName) {
    _userName = userName;
  }

  /**
   * The user's saved preference, false until one is saved.
   */
  public boolean isFitColumnsToWindow() {
    // Boolean.valueOf yields false for a missing key, so the method returns false until "true"
    // (any case) is saved.
    return Boolean.valueOf(readUserFilter(FIT_COLUMNS_NAME).getProperty("AlarmViewerFitColumns")).booleanValue();
  }

  /**
   * Saves whether the columns are fitted to the window (locked) for the user.
   */
  public void setColumnsLocked(boolean locked) {
    // Saved in the background as the string "true" or "false" under AlarmViewerFitColumns.
    new SetUserFilterTask(this, FIT_COLUMNS_NAME, _userName, toProperties("AlarmViewerFitColumns",
        String.valueOf(locked))).execute();
  }

  /**
   * The user's saved width of each column, by column name; empty until widths are saved.
   */
  public HashMap<String, Integer> getColumnWidths() {
    // Each saved value is parsed with Integer.valueOf; a non-numeric width throws
    // NumberFormatException out of this method.
    HashMap<String, Integer> widths = new HashMap<String, Integer>();
    Properties saved = readUserFilter(COLUMN_WIDTHS_NAME);
    for (Iterator i = saved.entrySet().iterator(); i.hasNext();) {
      Map.Entry entry = (Map.Entry) i.next();
      widths.put(entry.getKey().toString(), Integer.valueOf(entry.getValue().toString()));
    }
    return widths;
  }

  /**
   * Saves the width of each column (column name to width) for the user.
   */
  public void setColumnWidths(Properties widths) {
    // The Properties are saved as given, so getColumnWidths later needs each value to be an
    // integer string.
    new SetUserFilterTask(this, COLUMN_WIDTHS_NAME, _userName, widths).execute();
  }

  /**
   * Returns empty Properties, after logging, when the read fails, so callers see the same result
   * as for a filter that was never saved.
   */
  private Properties readUserFilter(String filterName) {
    Properties saved = new Properties();
    try {
      saved = getAlarmViewerAccessBean().getUserFilter(getApplicationSession(), _userName, filterName);
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
    return saved;
  }

  /**
   * Taken from the live session, not from _userName. Null is returned after the remote-error
   * dialog.
   */
  public String getUserName() {
    String userName = null;
    try {
      userName = getApplicationSession().getUser().getName();
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    return userName;
  }

  /**
   * A remote failure is only logged as recoverable, with no dialog, and null is returned.
   */
  public Locale getUserLocale() {
    Locale userLocale = null;
    try {
      userLocale = getApplicationSession().getUserLocale();
    }
    catch (RemoteException e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION, e);
    }
    return userLocale;
  }

  public String getSessionId() {
    String userSessionId = null;
    try {
      userSessionId = getApplicationSession().getUserSessionId();
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    return userSessionId;
  }

  /**
   * Returns the constant array itself.
   */
  public String[] getSeverityList() {
    return AlarmSeverities.VIEWER_INITIAL_SEVERITIES;
  }

  public Map getMessagesWithPrefix(String prefix) {
    Map msgs = null;
    try {
      msgs = getAlarmViewerAccessBean().getMessagesWithPrefix(prefix);
    }
    catch (RemoteException e) {
      handleRemoteException(e);
    }
    return msgs;
  }

  /**
   * The access bean is looked up on every operation. MetricaSystemException is unchecked here,
   * because the method declares no throws, so it is logged and rethrown to the caller as is.
   */
  private AlarmViewerAccess getAlarmViewerAccessBean() {
    try {
      return AlarmViewerAccessLocator.getAlarmViewerAccess();
    }
    catch (MetricaSystemException e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
      throw e;
    }
  }

  /**
   * On a cache miss, every property of the context is loaded into the static map and then the name
   * is looked up. A name the context lacks therefore reloads the whole context on each call before
   * throwing. Both business and other failures come out as MetricaSystemException.
   */
  public String getProperty(String context, String propertyName) throws MetricaSystemException {
    if (!_properties.containsKey(propertyName)) {
      try {
        Set propertyList = getAlarmViewerAccessBean().getProperties(context);
        for (Iterator iterator = propertyList.iterator(); iterator.hasNext();) {
          Property property = (Property) iterator.next();
          _properties.put(property.getName(), property.getValue());
        }
      }
      catch (MetricaBusinessException e) {
        throw new MetricaSystemException(e.getMessage());
      }
      catch (Exception e) {
        // any other exceptions.
        throw new MetricaSystemException("Error in getting property '" + propertyName + "' under context '" + context + "'. "
            + e.getMessage());
      }
    }

    // A value that is null after loading, whether absent or stored as null, ends in an exception
    // rather than a null return.
    String value = (String) _properties.get(propertyName);
    if (null == value) {
      throw new MetricaSystemException("Property '" + propertyName + "' is not found under context '" + context + "'");
    }
    return value;
  }

  /**
   * Resolved on first use by login or the re-login path, then reused.
   */
  static Class accessModuleInterfaceClass;

  /**
   * Narrows the access bean to AccessModuleInterface and passes it to ReusableLogin. A null
   * session ends the JVM with status 0, and any exception, including a failed narrow, is wrapped
   * in MetricaSystemException.
   */
  public void login() {
    AccessModuleInterface accessModuleHandle;
    try {
      accessModuleHandle = (AccessModuleInterface) PortableRemoteObject.narrow(getAlarmViewerAccessBean(),
          (accessModuleInterfaceClass == null ? (accessModuleInterfaceClass = classForName("com.renlalio.metrica.security.access.AccessModuleInterface")) : accessModuleInterfaceClass));
      synchronized (this) {
        _applicationSession = ReusableLogin.login(accessModuleHandle);
        if (null == _applicationSession)
          System.exit(0);

      }
    }
    catch (Exception e) {
      throw new MetricaSystemException("Error during login", e);
    }
  }

  /**
   * Logs the start and the end of the call; a failure is only logged, so the caller never sees it.
   */
  public void logout() {
    try {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.OPERATION_START, new LogMessageParameters("logout()"));

      getAlarmViewerAccessBean().logout(getApplicationSession());

      AlarmViewerUtils.getLogger().log(AlarmViewerLog.OPERATION_END, new LogMessageParameters("logout()"));
    }
    catch (Exception e) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    }
  }

  /**
   * Thin pass-throughs: business and remote failures reach the caller instead of the dialog
   * handlers.
   */
  public void acknowledgeAlarmWithComment(int alarmId, String comment, String acknowledgedBy) throws MetricaBusinessException,
      RemoteException {
    getAlarmViewerAccessBean().acknowledgeAlarmWithComment(getApplicationSession(), alarmId, comment, acknowledgedBy);
  }

  public void acknowledgeAlarmNoComment(int alarmId, String acknowledgedBy) throws MetricaBusinessException, RemoteException {
    getAlarmViewerAccessBean().acknowledgeAlarmNoComment(getApplicationSession(), alarmId, acknowledgedBy);
  }

  public void clearAlarm(Alarm alarm) throws MetricaSessionException, MetricaAccessException, MetricaBusinessException,
      RemoteException {
    getAlarmViewerAccessBean().clearAlarm(getApplicationSession(), alarm);
  }

  /**
   * Requires setTableModel to have run.
   */
  public void clearDetailsTable() {
    _alarmDetailsModel.clearTable();
  }

  public void handleMetricaBusinessException(MetricaBusinessException e) {
    JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(), e.getMessage(),
        MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.ERROR_MESSAGE,
        AlarmViewerImageStore.getInstance().getCommonImage("error.gif"));
  }

  /**
   * Shows label as the dialog text in place of the exception's message.
   */
  public void handleMetricaBusinessException(MetricaBusinessException e, String label) {
    JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(), label,
        MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.ERROR_MESSAGE,
        AlarmViewerImageStore.getInstance().getCommonImage("error.gif"));
  }

  /**
   * Logs the exception, then shows the localized service error text followed by the cause's
   * message when there is a cause, otherwise the exception's own message.
   */
  public void handleRemoteException(RemoteException e) {
    AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    StringBuffer buf = new StringBuffer(MessageCatalogue.getMesssage(AlarmViewerLog.SYSTEM_ERROR_ALARM_SERVICE.getMessageName()));
    buf.append((null == e.getCause()) ? e.getMessage() : e.getCause().getMessage());
    JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(), buf,
        MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.ERROR_MESSAGE,
        AlarmViewerImageStore.getInstance().getCommonImage("error.gif"));
  }

  // ************************************** Exception Handling
  // ********************************/
  /*
   * Log the exception and let the user choose between logging in again and quitting the application.
   */
  public void handleMetricaSessionException(MetricaSessionException e) {
    // Only an explicit No exits. Yes, or closing the dialog (JOptionPane returns CLOSED_OPTION),
    // goes on to a new login.
    AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, e);
    int answer = JOptionPane.showConfirmDialog(AlarmViewerApp.getFrame(),
        MessageCatalogue.getMesssage(AlarmViewerLog.RELOGIN_PROMPT.getMessageName()),
        MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE);
    if (answer == JOptionPane.NO_OPTION) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_EXIT);
      System.exit(0);
    }

    try {
      AccessModuleInterface accessModuleHandle = (AccessModuleInterface) PortableRemoteObject.narrow(getAlarmViewerAccessBean(),
          (accessModuleInterfaceClass == null ? (accessModuleInterfaceClass = classForName("com.renlalio.metrica.security.access.AccessModuleInterface"))
              : accessModuleInterfaceClass));
      // The new session replaces the old one under the lock. A null session or any failure logs
      // the exit and ends the JVM, so on return the caller continues with a valid session.
      synchronized (this) {
        _applicationSession = ReusableLogin.login(accessModuleHandle);
        if (null == _applicationSession) {
          AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_EXIT);
          System.exit(0);
        }
      }
    }
    catch (Exception exception) {
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, exception);
      JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(),
          MessageCatalogue.getMesssage(AlarmViewerLog.LOGIN_FAILED.getMessageName()) + ". "
              + MessageCatalogue.getMesssage(AlarmViewerLog.APP_TERMINATED.getMessageName()),
          MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.ERROR_MESSAGE);
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_EXIT);
      System.exit(0);
    }
  }

  public void handleMetricaAccessException(MetricaAccessException e) {
    // a user who may not view the GUI is logged out and the application exits
    String accessErrorMsg = e.getMessage();
    String userCannotViewGUIString = MessageCatalogue.getMesssage(AlarmViewerAccessLog.USER_CANNOT_VIEW_GUI.getMessageName());
    AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);
    // The user is recognized as barred from the GUI only by an exact match between the exception
    // message and the localized text. Any other access error just shows its message.
    if (accessErrorMsg.equals(userCannotViewGUIString)) {
      JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(), accessErrorMsg + "\n"
          + MessageCatalogue.getMesssage(AlarmViewerLog.APP_TERMINATED.getMessageName()),
          MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.ERROR_MESSAGE);
      try {
        // The frame is disabled before logging out, and any failure there is ignored so the exit
        // still happens.
        AlarmViewerApp.getFrame().setEnabled(false);
        logout();
      }
      catch (Exception _e) {
      }
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_EXIT);
      System.exit(0);
    } else
      JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(), accessErrorMsg,
          MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Returns whether the session grants the data-access capability. Any exception while asking is
   * turned into a MetricaAccessException with a fixed message.
   */
  public boolean checkCapability() throws MetricaAccessException {
    boolean rc = false;
    try {
      rc = getApplicationSession().accessible("alarms_alarm_viewer_data_access");
    } catch (Exception e) {
      throw new MetricaAccessException(" User does not have required capabilities to operate on the alarms");
    }
    return rc;
  }

  private void handleMetricaSystemException(MetricaSystemException e) {
    // Treated as recoverable: logged and shown, with no exit or re-login.
    AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION);
    JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(), e.getMessage(),
        MessageCatalogue.getMesssage(AlarmViewerLog.ERROR.getMessageName()), JOptionPane.ERROR_MESSAGE);
  }

  // end ************************************** Exception Handling
  // ********************************/

  private AlarmFilter getFilter() {
    AlarmFilter filter;
    // Only the reference is read under the lock; the AlarmFilter object is shared, so callers see
    // later changes made to it.
    synchronized (this) {
      filter = _filter;
    }
    return filter;
  }

  private ApplicationSession getApplicationSession() {
    ApplicationSession user;
    synchronized (this) {
      user = _applicationSession;
    }
    return user;
  }

  public static AlarmViewerAccessWrapper getInstance() {
    return _instance;
  }

  /**
   * Writes straight to the service using the session field, with no revalidation or dialog
   * handling; the filter setters pass this instance to each SetUserFilterTask.
   */
  public void setUserFilter(String filterName, String userName, Properties filterProperties) throws MetricaBusinessException,
      RemoteException {
    getAlarmViewerAccessBean().setUserFilter(_applicationSession, userName, filterName, filterProperties);
  }

  // ################## listener related stuff #######################################

  public void addColumnFilterListener(ColumnFilterListener l) {
    // The set is created on the first registration.
    if (columnVisibilityListeners == null)
      columnVisibilityListeners = new HashSet();
    columnVisibilityListeners.add(l);
  }

  public void removeColumnFilterListener(ColumnFilterListener l) {
    if (columnVisibilityListeners == null || columnVisibilityListeners.isEmpty())
      return;
    columnVisibilityListeners.remove(l);
  }

  /**
   * Listeners run on the calling thread in HashSet order, which is unspecified. The severity,
   * object class and polling size setters pass null instead of the filter.
   */
  protected void fireColumnFilterChanged(AlarmFilter alarmViewerFilter) {
    if (columnVisibilityListeners == null || columnVisibilityListeners.isEmpty())
      return;

    for (Iterator i = columnVisibilityListeners.iterator(); i.hasNext();) {
      ((ColumnFilterListener) i.next()).filterChanged(alarmViewerFilter);
    }
  }

  /**
   * Each element becomes a key mapped to "TRUE", so duplicates collapse: for example, [Major,
   * Minor, Major] becomes {Major=TRUE, Minor=TRUE}. A null vector gives empty Properties.
   */
  private Properties toProperties(Vector vec) {
    Properties props = new Properties();
    if (null != vec)
      for (Iterator i = vec.iterator(); i.hasNext();) {
        props.put(i.next(), "TRUE");
      }
    return props;
  }

  /**
   * Empty Properties result when either the key or the value is null; setObjectNameFilter relies
   * on this to erase a saved name.
   */
  private Properties toProperties(String key, String value) {
    Properties props = new Properties();
    if (null != key && null != value)
      props.put(key, value);
    return props;
  }

  /**
   * Reads the default and the maximum, each falling back to 50. A default above the maximum is
   * thrown, caught and replaced by 50 rather than by the maximum. For example, a default of 80
   * with a maximum of 60 gives 50.
   */
  private Integer getDefaultPollingSize() {
    Integer pollingSize = null;
    try {
      pollingSize = getIntegerProperty("com.renlalio.metrica.alarms.alarmviewer",
          "alarmvieweraccess_defaultPollingSize", new Integer(50));
      Integer maxPollingSize = getIntegerProperty("com.renlalio.metrica.alarms.alarmviewer",
          "alarmvieweraccess_maximumPollingSize", new Integer(50));
      int compare = pollingSize.intValue();
      if (compare > maxPollingSize.intValue()) {
        MetricaSystemException mse = new MetricaSystemException(
            "Property 'alarmvieweraccess_defaultPollingSize' context 'com.renlalio.metrica.alarms.alarmviewer is greater than current max value '"
            + maxPollingSize.toString() + "' context '" + "com.renlalio.metrica.alarms.alarmviewer"
            + "' will use default polling size of " + 50);
        throw mse;
      }
    }
    catch (Exception e) {
      pollingSize = new Integer(50);
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION, e);
    }
    return pollingSize;
  }

  /**
   * A missing, empty or non-integer property yields defaultValue, with the reason logged as
   * recoverable. This works because getProperty reports every failure as MetricaSystemException,
   * the only type caught here.
   */
  public Integer getIntegerProperty(String context, String propertyName, Integer defaultValue) {
    Integer pollingSize = defaultValue;
    try {
      String stringValue = getProperty(context, propertyName);
      if (!stringValue.equalsIgnoreCase("")) {
        try {
          pollingSize = Integer.valueOf(stringValue);
        }
        catch (NumberFormatException nfe) {
          MetricaSystemException mse = new MetricaSystemException("Property '" + propertyName + "' context '" + context
              + "' is not an integer, will use default value of " + defaultValue.toString());
          throw mse;
        }

      } else {
        MetricaSystemException mse = new MetricaSystemException("Property '" + propertyName + "' context '" + context
            + "' is empty, will use default value of " + defaultValue.toString());
        throw mse;
      }
    }
    catch (MetricaSystemException e) {
      pollingSize = defaultValue;
      AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION, e);
    }
    return pollingSize;
  }

  /**
   * ClassNotFoundException becomes NoClassDefFoundError, an Error, so the catch (Exception) blocks
   * in login and handleMetricaSessionException do not intercept it.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

} // end of AlarmViewerAccessWrapper
