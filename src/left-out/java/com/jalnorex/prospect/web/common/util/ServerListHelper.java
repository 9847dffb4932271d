/*
 * Builds the lists of data sources a user may report on. updateReadableRemoteServers walks the
 * cached server list, checks the user's privileges on each non-enterprise server through the LDAP
 * helper, and returns the qualifying Server objects while recording whether any remote server
 * exists. updateReportDefRemoteServers turns the readable server list kept in the HTTP session
 * into a select control for report definitions. It keeps only servers allowed by the definition's
 * data source mappings and puts a placeholder first, followed by an Enterprise entry when allowed.
 */
package com.jalnorex.prospect.web.common.util;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.web.common.ejb.LdapApiHelper;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.serverdata.ServerData;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.Option;
import com.jalnorex.prospect.web.struts.common.Select;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerListHelper
{
    /**
     * Set to true by updateReadableRemoteServers when it meets a non-enterprise server and never
     * set back, so isRemoteServerDefined stays false until that method has run for this instance.
     */
    boolean _remoteServersDefined = false;
    private static Log _log = LogFactory.getLog(ServerListHelper.serverListHelperClass == null ? (ServerListHelper.serverListHelperClass = loadClass("com.jalnorex.prospect.web.common.util.ServerListHelper")) : ServerListHelper.serverListHelperClass);

    public static final String UNSELECTED = "Unselected";
    public static final String ENTERPRISE = "Enterprise";

    /**
     * Read once from the deployment properties when the class loads.
     */
    private static final boolean _isEnterprise = DeploymentProps.getInstance().isProductConf("enterprise");

    /**
     * updateServerList runs before Servers.getInstance() is read. A server is kept only if LDAP
     * returns user data with at least one privilege and the user may run web report definitions,
     * read remote documents or run remote reports; null user data or an empty privilege array
     * skips the server.
     */
    public List updateReadableRemoteServers (String userName) throws RemoteException, LocalizedException
    {
        ServerData serverData = new ServerData();
        serverData.updateServerList();

        Server[] serverList = Servers.getInstance().getServers();
        List privilegedServers = new ArrayList();
        LdapApiHelper ldapApiHelper = new LdapApiHelper();
        WmUserData wmUserData = null;

        for (int i = 0; i < serverList.length; i++)
        {
            Server aServer = serverList[i];

            if(!aServer.getDataSource().isEnterprise())
            {
                _remoteServersDefined = true;

                wmUserData = ldapApiHelper.getUserData(new WmUser(userName), new WmServer(aServer.getDataSource().getName()));

                if (wmUserData != null)
                {
                    String[] remotePrivs = wmUserData.getPrivileges();

                    if(remotePrivs != null && remotePrivs.length > 0)
                    {
                        PrivilegesBean tester = new PrivilegesBean(remotePrivs, userName);

                        //add data source to servers list if user can view, run or create reports
                        boolean canReportOnDataSource = tester.isCanRunWebReportDefinitions()  || tester.isCanReadRemoteDocuments() || tester.isCanRunRemoteReports();
                        
                        if(canReportOnDataSource)
                        {
                            privilegedServers.add(aServer);
                        }
                    }
                }
            }
        }

        return privilegedServers;
    }

    /**
     * Returns null when the session holds no readable server list. Otherwise each readable server
     * becomes an option only if the definition maps its name to a reportable data source on which
     * the user can edit or run web reports. Example: readable servers S1 and S2, only S1 mapped
     * and runnable, in an enterprise deployment with run privilege, give the order placeholder,
     * Enterprise, S1.
     */
    public Select updateReportDefRemoteServers (HttpServletRequest request, ReportDefinitionBean repDefBean)
    {
        List readableServerList = null;
        if ( (readableServerList=SessionHelper.getReadableServerList(request)) == null )
        {
            _log.warn("no readable server available");
            return null;
        }

        HttpSession ses = request.getSession(false);
        PrivilegesBean pvBean=(PrivilegesBean)ses.getAttribute("corePrivileges");

        int size = readableServerList.size();

        Select dsSelect = new Select(size);
        if ( _log.isDebugEnabled() )
            _log.debug("("+size+") readable server(s) available");
        TreeMap dsMappings = repDefBean.getDsMappings(); 
        Server ds = null;
        String dsName = null;
        for(int i = 0; i < size; i++)
        {
            ds = (Server)readableServerList.get(i);
            dsName = ds.getDataSource().getName();

            WmReportableDataSource rds = (WmReportableDataSource) dsMappings.get(dsName);
            if ( _log.isDebugEnabled() && rds != null )
                _log.debug("check ds "+dsName+" "+rds.isUserAbleToEditWebReports()+"/"+rds.isUserAbleToRunWebReports());

            if(rds != null && (rds.isUserAbleToEditWebReports() || rds.isUserAbleToRunWebReports()))
            {
                dsSelect.addOption(dsName, dsName, rds);
            }
        }

        // Inserted after the loop at index 0 so the placeholder comes before every server option;
        // Enterprise is then inserted at index 1.
        dsSelect.getOptions().add(0, new Option("Select DataSource...", UNSELECTED, ""));

        //add enterprise to list if user is able to edit or run enterprise report definitions
        if (_isEnterprise && (pvBean.isCanEditEnterpriseReportDefinitions() || pvBean.isCanRunEnterpriseReportDefinitions()))
        {
            dsSelect.getOptions().add(1, new Option(ENTERPRISE, ENTERPRISE, ""));
            if ( _log.isDebugEnabled() )
                _log.debug("add Enterprise");
        }

        return dsSelect;
    }

    public boolean isRemoteServerDefined()
    {
        return _remoteServersDefined;
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that carries the ClassNotFoundException as
     * its cause.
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

    static Class serverListHelperClass;
}
