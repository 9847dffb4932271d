/*
 * Looks up filter data for reports: the technology names of the local data source, the report
 * documents of one technology, and the user ids of one group on the local data source. Callers
 * share one instance obtained through getReportFilterUtil. getCategories picks the local data
 * source through getLocalDatasourcePk, which keeps the data source session bean in a static field,
 * then asks a metadata session for that source's field technologies. getUserListFilteredByGroupId
 * holds a JDBC connection under the instance lock only long enough to read the local data source
 * id, then queries the security API outside the lock.
 */
package com.jalnorex.prospect.web.common.util;

import com.jalnorex.common.ejb.EJBHomeFactory;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.api.impl.datasource.DataSourceApi;
import com.jalnorex.prospect.api.impl.datasource.DataSourceApiFactory;
import com.jalnorex.prospect.api.impl.security.SecurityManagerApi;
import com.jalnorex.prospect.api.impl.security.SecurityManagerApiFactory;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.User;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.FieldTechnology;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceSession;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceSessionHome;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionSession;
import com.jalnorex.prospect.web.common.ejb.ConfigurationHelper;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ReportFilterUtil
{
    /**
     * Created on the first getReportFilterUtil call and returned by every later call.
     */
    private static ReportFilterUtil _instance = null;
    /**
     * Resolves the class object through loadClass and caches it in reportFilterUtilClass; that
     * field has no initializer, so the value stored here during static initialization is kept.
     */
    private static Log log = LogFactory.getLog(ReportFilterUtil.reportFilterUtilClass == null ? (ReportFilterUtil.reportFilterUtilClass = loadClass("com.jalnorex.prospect.web.common.util.ReportFilterUtil")) : ReportFilterUtil.reportFilterUtilClass);
    /**
     * Static cache of the data source session bean, shared by all instances; getLocalDatasourcePk
     * stores whatever getDataSourceSessionBean returns, so later calls reuse that bean instead of
     * creating a new one.
     */
    private static WmDataSourceSession _dataSourceBean = null;
    /**
     * Opened by getConnection and closed by closeConnection after each use.
     */
    private Connection    _connection         = null;

    // get a singleton instance of this class
    public static ReportFilterUtil getReportFilterUtil()
    {
        if (_instance == null)
            _instance = new ReportFilterUtil();

        return _instance;
    }

    private ReportFilterUtil()
    {
    }

    /**
     * Collects the technology name of each field technology of the local data source, in the order
     * the metadata session returns them. Any exception is logged and swallowed, so the caller gets
     * the names added before the failure, or an empty list if it failed before the loop.
     */
    public List getCategories()
    {
        List categories = new ArrayList();

        try
        {
            WmDataSourcePk dataSourcePk = getLocalDatasourcePk();
            FieldTechnology[] fieldTechnologies = ConfigurationHelper.getMetaDataSessionHome().create().getFieldTechnology(dataSourcePk);
            for (int i = 0; i < fieldTechnologies.length; i++)
            {
                FieldTechnology ft = fieldTechnologies[i];
                categories.add(ft.getTechnologyName());
                if (log.isDebugEnabled()) log.debug("Technology Name=" + ft.getTechnologyName());
            }
        }
        catch (Exception e)
        {
            log.error("Exception thrown in ReportFilterUtil.getCategories() - " + e.getMessage());
        }
        return categories;
    }

    /**
     * Picks the local data source in two passes: the first source not flagged as an enterprise
     * server, else the first whose lowercased name does not end in "-rs", else null. Example:
     * sources "Main-RS" and "Hub" are both enterprise servers, so the first pass finds nothing;
     * the second skips "main-rs" and returns the key of Hub.
     */
    private static WmDataSourcePk getLocalDatasourcePk() throws LocalizedException, RemoteException
    {

        WmDataSourcePk wmDataSourcePk = null;

        // Errors while getting the bean are logged; SecurityException and LocalizedException are
        // rethrown unchanged, and anything else is wrapped in a LocalizedException to fit the
        // throws clause.
        try
        {
            _dataSourceBean = getDataSourceSessionBean();
        }
        catch (SecurityException ex)
        {
            log.error ("SecurityException thrown in ReportFilterUtil.getLocalDatasourcePk() - " + ex.getMessage());
            throw ex;
        }
        catch (LocalizedException ex)
        {
            log.error ("LocalizedException thrown in ReportFilterUtil.getLocalDatasourcePk() - " + ex.getMessage());
            throw ex;
        }
        catch (Exception ex)
        {
            log.error ("LocalizedException thrown in ReportFilterUtil.getLocalDatasourcePk() - " + ex.getMessage());
            throw new LocalizedException(ex, "Wrapping Exception in a LocalizedException");
        }

        WmDataSourceValue[] dataSources = _dataSourceBean.getAllDataSourcesLocal();

        for(int j = 0; j < dataSources.length; j++)
        {
            if (!dataSources[j].isEnterpriseServer())
            {
                wmDataSourcePk = dataSources[j].getDataSourcePk();
                return wmDataSourcePk;
            }
        }

        for(int j = 0; j < dataSources.length; j++)
        {
            if (!dataSources[j].getName().toLowerCase().endsWith("-rs"))
            {
                wmDataSourcePk = dataSources[j].getDataSourcePk();
                return wmDataSourcePk;
            }
        }

        wmDataSourcePk = null;
        return wmDataSourcePk;
    }

    /**
     * Returns the cached bean when present. Otherwise it looks up the home and creates one; on
     * ServerException it logs and rethrows.
     */
    private static WmDataSourceSession getDataSourceSessionBean() throws Exception
    {
        WmDataSourceSession dataSourceSessionBean = _dataSourceBean;
        if (dataSourceSessionBean == null)
        {
            try
            {
                // The home interface class passed to the lookup is resolved once through loadClass
                // and cached in wmDataSourceSessionHomeClass.
                WmDataSourceSessionHome home = (WmDataSourceSessionHome) EJBHomeFactory.getInstance().lookup("WmDataSourceHome", wmDataSourceSessionHomeClass == null ? (wmDataSourceSessionHomeClass = loadClass("com.jalnorex.prospect.enterprise.api.client.WmDataSourceSessionHome")) : wmDataSourceSessionHomeClass);
                dataSourceSessionBean = home.create();
            }
            catch (ServerException se)
            {
                log.error("ServerException thrown in getDataSourceSessionBean() when trying to get handle to WmDataSourceSession.");
                throw se;
            }
        }
        return dataSourceSessionBean;
    }

    /**
     * Returns the list that a newly created report definition session gives for the technology
     * type. LocalizedException and RemoteException are logged and yield an empty list; other
     * exceptions reach the caller.
     */
    public List getDocumentsMatchingCategory (HttpServletRequest request, String category)
    {
        List documentIds = new ArrayList();
        try
        {
            WmReportDefinitionSession reportDefinitionSession = SessionHelper.createReportDefinitionSession();
            documentIds = reportDefinitionSession.getReportingDocumentFilterByTechnologyType(category);
        }
        catch (LocalizedException e)
        {
            log.error("LocalizedException thrown in getDocumentsMatchingCategory(category)" + e.getMessage() + " \n", e);
        }
        catch (RemoteException e)
        {
            log.error("RemoteException thrown in getDocumentsMatchingCategory(category)" + e.getMessage() + " \n", e);
        }

        return documentIds;
    }

    /**
     * Returns the user id of each user that the security API finds in the named group on the local
     * data source. Exceptions, including a LocalizedException from opening the connection, reach
     * the caller.
     */
    public List getUserListFilteredByGroupId(String groupIdString) throws LocalizedException
    {
        List users = new ArrayList();

        DataSourceApi dataSourceApi = DataSourceApiFactory.getApi();
        DataSourceId dataSourceId;
        // The lock guards _connection, which this shared instance holds between getConnection and
        // closeConnection; closing in the finally block releases the connection even when the id
        // lookup throws.
        synchronized (this)
        {
            _connection = getConnection();
            try
            {
                dataSourceId = dataSourceApi.getLocalDataSourceId(_connection);
            }
            finally
            {
                closeConnection();
            }
        }

        SecurityManagerApi securityManagerApi = SecurityManagerApiFactory.getApi();
        GroupId groupId = new GroupId(groupIdString);
        if (log.isDebugEnabled()) log.debug("Group Id: " + groupId);

        UserId[] userIds = securityManagerApi.findUsersInGroupByDataSource(groupId, dataSourceId);
        for (int j = 0; j < userIds.length; j++)
        {
            User user = securityManagerApi.getUser(userIds[j]);
            users.add(user.getUserId());
            if (log.isDebugEnabled()) log.debug("  User Id: " + user.getUserId());
        }
        return users;
    }

    /**
     * Opens a connection only when none is cached; otherwise returns the cached one.
     */
    private Connection getConnection() throws LocalizedException
    {
        if (null == _connection)
        {
            try
            {
                _connection = WmDataSourceUtil.getConnection();
            }
            catch (LocalizedException ex)
            {
                log.error ("LocalizedException thrown in ReportFilterUtil.getConnection() - " + ex.getMessage());
                throw ex;
            }
        }
        return _connection;
    }

    /**
     * A SQLException on close is only logged, and the field is cleared in every case so the next
     * getConnection opens a new connection.
     */
    private void closeConnection()
    {
        try
        {
            if (_connection != null)
                _connection.close();
        }
        catch (SQLException ex)
        {
            log.error ("SQLException thrown in ReportFilterUtil.closeConnection() - " + ex.getMessage());
        }
        finally
        {
            _connection = null;
        }
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that carries the ClassNotFoundException as
     * its cause, so the field initializers that call it need no checked exception handling.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Caches for class objects, filled on first use by the log initializer and the home lookup.
     */
    static Class reportFilterUtilClass;
    static Class wmDataSourceSessionHomeClass;
}
