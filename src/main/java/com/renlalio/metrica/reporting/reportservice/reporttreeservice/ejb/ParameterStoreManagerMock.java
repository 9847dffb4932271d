/*
 * Implements ParameterStoreManager with fixed answers and also supplies the EJBObject-style
 * methods, without storing or reading any parameter set. Storing yields id 0, every collection
 * query yields the shared immutable empty list, queryById throws, and freeze, removal permission
 * and deletion do nothing. No state is kept, so calls can come in any order and never affect one
 * another.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class ParameterStoreManagerMock
 implements ParameterStoreManager
{
    /*****************************************************************************
     Implementation
    ******************************************************************************/
    /**
      @see ParameterStore#storeParameterSet(ParameterSetInstance,UserDetails)
      **/
    public int storeParameterSet(
                                    ParameterSetInstance ps,
                                    UserDetails userDetails
                                 )
     throws ReportServerStoreException
    {
        // Returns 0 whatever set is passed, and nothing is kept, so a later queryById with this id
        // cannot retrieve it.
        return 0;
    }

    /**
      @see ParameterStore#queryById(int,UserDetails)
      **/
    public ParameterSetInstance queryById(
                                          int id,
                                          UserDetails details
                                         )
     throws ReportServerStoreException
    {
        // Throws the unchecked UnsupportedOperationException rather than
        // ReportServerStoreException, so a caller that catches only the declared exception will
        // see it propagate.
        throw new UnsupportedOperationException("Not Implemented In Mock");
    }

    /**
      @see ParameterStore#queryByDateEntered(long,long,UserDetails)
      **/
    public Collection queryByDateEntered(
                                          long from,
                                          long to,
                                          UserDetails details
                                        )
     throws ReportServerStoreException
    {
        // Collections.EMPTY_LIST is one shared immutable list, so calling add or remove on the
        // result throws UnsupportedOperationException and callers must copy it before changing it.
        // The range is not checked, so from greater than to also gives an empty list.
        return java.util.Collections.EMPTY_LIST;
    }

    /**
      @see ParameterStore#queryByReportDefId(String,UserDetails)
     **/
    public Collection queryByReportDefId(
                                             String reportDefId,
                                             UserDetails details
                                        )
      throws ReportServerStoreException
    {
        return java.util.Collections.EMPTY_LIST;
    }

    /**
     @see ParameterStore#queryByReportDetails(String,int,UserDetails)
     **/
    public Collection queryByReportDetails(
                                             String reportDefId,
                                             int version,
                                             UserDetails details
                                           )
     throws ReportServerStoreException
    {
        // The same shared empty list comes back for any definition id and version, including a
        // null id.
        return java.util.Collections.EMPTY_LIST;
    }

    /**
     @see ParameterStore#queryByReportIdsAndDate(String[],Date,Date)
     **/
    public Collection queryByReportIdsAndDate(
                                                  String [] ids,
                                                  Date from,
                                                  Date to
                                                )
     throws ReportServerStoreException
    {
        // The ids and dates are not read, so a null array or null dates also give the empty list.
        return java.util.Collections.EMPTY_LIST;
    }

    /**
      @see ParameterStore#freeze(int,UserDetails)
      **/
    public void    freeze(
                           int id,
                           UserDetails details
                         )
     throws ReportServerStoreException
    {
        // Nothing is recorded, so a frozen id cannot be told apart from any other afterwards.
        return;
    }

    /**
      @see ParameterStore#allowRemovalWithResults(int,UserDetails)
      **/
    public void    allowRemovalWithResults(
                                           int id,
                                           UserDetails details
                                          )
     throws ReportServerStoreException
    {
        return;
    }

    /**
      @see com.renlalio.metrica.reporting.reportservice.reportserver.stores.ejb.ParameterStore#deleteStoredParameterSet(int,UserDetails)
      **/
    public void    deleteStoredParameterSet(
                                            int id,
                                            UserDetails details
                                           )
     throws ReportServerStoreException
    {
        // Succeeds silently even for an id that was never stored.
        return;
    }

    public void remove() {}

    /**
     * Every EJBObject counts as identical, including null and unrelated objects.
     */
    public boolean isIdentical(EJBObject object) { return true; }

    /**
     * Primary key, handle and home are all null, so callers that dereference them get a
     * NullPointerException.
     */
    public Object getPrimaryKey() { return null; }

    public Handle getHandle() { return null; }

    public EJBHome getEJBHome() { return null; }
}
