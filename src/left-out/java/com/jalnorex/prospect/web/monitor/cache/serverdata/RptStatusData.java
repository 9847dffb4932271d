/*
 * Refreshes one server's cached report status list. updateCacheData asks DBAccess for the raw
 * status rows of the server's data source, turns each row into an RptStatus tied to that server,
 * wraps the result in a new RptStatusCol and installs it on the server. run calls the inherited
 * updateCache and logs a LocalizedException instead of letting it escape.
 */
package com.jalnorex.prospect.web.monitor.cache.serverdata;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.DBAccess;
import com.jalnorex.prospect.web.monitor.RptStatusInfo;
import com.jalnorex.prospect.web.monitor.cache.repository.RptStatus;
import com.jalnorex.prospect.web.monitor.cache.repository.RptStatusCol;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Provide scheduled report list and data cache
 */
public final class RptStatusData extends ServerDataCommon {
    public RptStatusData(Server server) {
        _server = server;
    }

    public void run() {
        try {
            updateCache();

        } catch (LocalizedException e) {
            // Only LocalizedException is caught here; any runtime exception still leaves run.
            log.error("LocalizedException while update Report status data: " + e.getMessage());

        }
    }

    /**
     * Retrieve Scheduled Report Job Information from Server and put them
     * in cache.  
     */
    public void updateCacheData() throws LocalizedException {

        if (log.isDebugEnabled())
            log.debug("Retrieve report status data for " 
                        + _server.getDataSource().getName() 
                        + " and put them in cache ...");

        DBAccess da = new DBAccess();
        // The enterprise flag and data source name select which rows DBAccess returns, and
        // updateList turns a null reply into an empty list.
        List list = updateList(da.getRptStatusList(_server.getDataSource().isEnterprise(),
                                                     _server.getDataSource().getName()));
        // A new collection is built on every refresh, and setRptStatusCol replaces the server's
        // previous one as a whole.
        RptStatusCol rsc = new RptStatusCol();
        rsc.setList(list);
        _server.setRptStatusCol(rsc);

    }

    /**
     * Copies each RptStatusInfo into a new RptStatus carrying the owning server, keeping input
     * order; null input gives an empty list, and any element that is not an RptStatusInfo makes
     * the cast throw ClassCastException.
     */
    private List updateList(List list) {
        RptStatusInfo rsi;
        RptStatus rs;

        List al = new ArrayList();

        if (list == null)
          return al;

        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            rsi = (RptStatusInfo) iter.next();
            rs = new RptStatus(_server,
                               rsi.getTaskId(),
                               rsi.getJobId(),
                               rsi.getName(),
                               rsi.getType(),
                               rsi.getOwner(),
                               rsi.getSchedule(),
                               rsi.getStarted(),
                               rsi.getEnded(),
                               rsi.getStatus(),
                               rsi.getStatusMessage(),
                               rsi.getDatasourceName());
            al.add(rs);
        }

        return al;
    }
}
