/*
 * Wraps a remote query constructor handler together with its home. constructReportQuery packages
 * the call as a Command and passes it to EJBUtil.performCommand, along with a Refresher that can
 * create a new handler from the home. Afterwards the handler held by the command, which may have
 * been replaced through setHandler, is copied back, so later calls and remove use that handler.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.Command;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBFactory;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

class QueryConstructorSmartRef implements Serializable {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/QueryConstructorSmartRef.java reporting_r4.79.0.4:aset.002072:1:1 03/15/04 @(#)";

    /**
     * Returned by getEJBName to name the bean to EJBUtil.
     */
    private static final String BEAN_NAME="ReportQueryConstructorRequestHandler";
    private ReportQueryConstructorRequestHandler _queryConstructor;
    private ReportQueryConstructorRequestHandlerHome _queryConstructorHome;

    public QueryConstructorSmartRef(ReportQueryConstructorRequestHandler queryConstructor,
                                    ReportQueryConstructorRequestHandlerHome queryConstructorHome) {
        // Both the handler and its home must be non-null from construction onward.
        ReportingUtil.checkForNull(queryConstructor);
        ReportingUtil.checkForNull(queryConstructorHome);
        _queryConstructor=queryConstructor;
        _queryConstructorHome=queryConstructorHome;
    }

    public ConstructedReportQuery constructReportQuery(UserDetails detailsOfUser,
                                                       ParameterDetailsSet parameterSet) throws RemoteException, MetricaBusinessException {
        // Declared outside the try so the finally block can read the command's handler back even
        // when the call throws.
        Command cmd=null;
        ConstructedReportQuery reportQuery=null;
        try {
            cmd=new ConstructReportQueryCommand(_queryConstructor, detailsOfUser, parameterSet);
            reportQuery=(ConstructedReportQuery) EJBUtil.performCommand(cmd, new Refresher(_queryConstructorHome));
        } finally {
            //the command may have been given a refreshed handler
            _queryConstructor=(ReportQueryConstructorRequestHandler) cmd.getHandler();
        }
        return reportQuery;
    }

    public void remove() {
        EJBUtil.remove(new EJBObject[]{_queryConstructor});
    }

    /**
     * Adapts one constructReportQuery call to the Command interface. Its handler field is the only
     * mutable state, and it is what the outer class reads back.
     */
    private static class ConstructReportQueryCommand implements Command {

        private ParameterDetailsSet _parameterSet;
        private ReportQueryConstructorRequestHandler _handler;
        private UserDetails _user;

        public ConstructReportQueryCommand(ReportQueryConstructorRequestHandler handler,
                                           UserDetails detailsOfUser,
                                           ParameterDetailsSet parameterSet) {
            _handler=handler;
            _user=detailsOfUser;
            _parameterSet=parameterSet;
        }

        public Object performCommand() throws MetricaBusinessException, RemoteException {
            return _handler.constructReportQuery(_user, _parameterSet);
        }

        public String getEJBName() {
            return BEAN_NAME;
        }

        /**
         * Any object that is not a ReportQueryConstructorRequestHandler makes this cast throw
         * ClassCastException.
         */
        public void setHandler(Object handler) {
            _handler=(ReportQueryConstructorRequestHandler) handler;
        }

        public Object getHandler() {
            return _handler;
        }

    }

    /**
     * Each call to create asks the stored home for a brand new handler.
     */
    private static class Refresher implements EJBFactory {
        private ReportQueryConstructorRequestHandlerHome _home;

        public Refresher(ReportQueryConstructorRequestHandlerHome home) {
            _home=home;
        }
        public Object create() throws RemoteException, CreateException {
            return _home.create();
        }
    }
}
