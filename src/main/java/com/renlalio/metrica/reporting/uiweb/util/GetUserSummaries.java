/*
 * Fetches the list of user summaries for the session's user from the security service and keeps it
 * in the instance. The first call looks up the service manager, takes the application session from
 * the "userDetails" session attribute, and asks the service for the summaries. After a successful
 * call serviceManager is non-null, so later calls skip the whole block and return the stored list.
 * A session or remote failure clears serviceManager, so the next call repeats the lookup.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.uiweb.servlet.PresentationServlet;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.exceptions.InvalidSessionException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.servlet.http.HttpSession;

/**
 * This is responsible for the retrieval of user summaries from the security service. 
 */
public class GetUserSummaries {

    private WebUserDetails webUser;
    private ArrayList addressList = new ArrayList();
    private ServiceManager serviceManager = null;
    private static SessionBeanManager beanManager = SessionBeanManager.getInstance();

    public GetUserSummaries() {
        super();
        addressList = new ArrayList();
        serviceManager = null;
    }

    /**
     * Returns the user summaries retrieved from the security service.
     * @param session
     * @return
     * @throws Exception
     */
    public ArrayList getUserSummaries(HttpSession session) throws Exception {

        Message.out(Message.DEBUG, "GetUserSummaries - getUserSummaries() - Start");

        //Obtain Service Manager Reference & call securitymanager methods.
        if (null == serviceManager) {
            try {
                // A lookup failure is only logged here; the null check below turns it into a
                // MetricaSystemException.
                serviceManager = PresentationServlet.beanLocator.getSecurityService();
            } catch (Exception e) {
                Message.out(Message.ERROR, "Exception retrieving Security Service" + e.getMessage());
            }

            if (null == serviceManager) {
                Message.out(Message.ERROR, "GetUserSummaries - getUserSummaries() - Service Manager reference not found");
                throw new MetricaSystemException("Service Manager not found");
            }

            //Need to get the ApplicationSession object at this point.
            ApplicationSession appSession = ((WebUserDetails) session.getAttribute("userDetails")).getApplicationSession();

            //Call getUserSummaries on the Service Manager object.
            addressList = new ArrayList();
            try {
                addressList = (ArrayList) (serviceManager.getUserSummaries(appSession));
            } catch (InvalidSessionException ee) {
                Message.out(Message.ERROR, "GetUserSummaries - getUserSummaries() - Invalid Session Exception" + ee.getMessage());
                // Clearing the reference makes the next call repeat the lookup and fetch, instead
                // of returning the empty list set just above.
                serviceManager = null;
                throw new MetricaSystemException("Invalid Session Exception", ee);
            } catch (RemoteException e) {
                Message.out(Message.ERROR, "GetUserSummaries - getUserSummaries() - Remote Session Exception" + e.getMessage());
                serviceManager = null;
                throw new MetricaSystemException("Remote Exception", e);
            }
        }
        Message.out(Message.DEBUG, "GetUserSummaries - getUserSummaries() - End");
        // Once serviceManager is set, this returns the list from the first successful call, and
        // the session argument is not read.
        return addressList;
    }
}
