package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.dao.AlarmEmailTemplateDAO;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.dao.AlarmEmailTemplateDAOFactory;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDAOSystemException;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>Title: Metrica Alarms Project - Alarm Administration</p>
 * <p>Description: Facade bean, which hides the details of the DAOs.</p>
 */
public class DAOSessionFacadeBean implements SessionBean
{
    /**
     * This bean uses AlarmEmailTemplate and AlarmEmailTemplateCollection from common.email.model,
     * not the same-named classes in persistence.email.model.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/session/DAOSessionFacadeBean.java alarms_r4.79.0.4:aset.000301:1:1 02/17/04 @(#)";

    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    /**
     * Retrieves the unique template with the specified id.
     *
     * @param id id of the template that is desired
     * @return template with the specified id, as returned by the DAO.
     */
    public AlarmEmailTemplate getTemplateByPrimaryKey(String id)
            throws PersistenceSessionException
    {
        // Each business method follows one pattern: call the cached DAO, return its result
        // unchanged, and rewrap PersistenceDAOSystemException as PersistenceSessionException with
        // the DAO exception as cause. Other exceptions pass through untouched.
        AlarmEmailTemplate result = null;

        try
        {
            // Reads the dao field directly rather than calling getDAO, so it relies on ejbCreate
            // or ejbActivate having set it. Between ejbPassivate and ejbActivate the field is
            // null.
            result = dao.getTemplateByPrimaryKey(id);
        }
        catch(PersistenceDAOSystemException exception)
        {
            throw new PersistenceSessionException ("Error retrieveing template via DAO", exception);
        }

        // A null here is whatever the DAO returned; this method adds no not-found check of its
        // own.
        return(result);
    }

    /**
     * Retrieves the unique template with the specified display name.  This is the
     *  same as getTemplateByPrimaryKey, but the search is on the display name rather
     *  than the primary key.
     *
     * @param displayName display name of template that is desired
     * @return template with the specified display name, as returned by the DAO.
     */
    public AlarmEmailTemplate getTemplateByDisplayName(String displayName)
            throws PersistenceSessionException
    {
        AlarmEmailTemplate result = null;

        try
        {
            result = dao.getTemplateByDisplayName(displayName);
        }
        catch(PersistenceDAOSystemException exception)
        {
            throw new PersistenceSessionException ("Error retrieveing template via DAO", exception);
        }

        return(result);
    }

    /**
     * Retrieves all templates.
     *
     * @return all templates in the system.
     */
    public AlarmEmailTemplateCollection getAllTemplates()
            throws PersistenceSessionException
    {
        AlarmEmailTemplateCollection result = null;

        try
        {
            result = dao.getAllTemplates();
        }
        catch(PersistenceDAOSystemException exception)
        {
           throw new PersistenceSessionException ("Error retrieveing all templates via DAO", exception);
        }

        return(result);
    }

    /**
     * Provides summary information for all email templates.
     *
     * @return collection of template summaries.
     */
    public SummaryCollection getAllTemplateSummaries()
            throws PersistenceSessionException
    {
        SummaryCollection result = null;

        try
        {
            result = dao.getAllTemplateSummaries();
        }
        catch(PersistenceDAOSystemException exception)
        {
            throw new PersistenceSessionException ("Error retrieveing all template summaries via DAO", exception);
        }

        return(result);
    }


    public void ejbCreate() {
        // Builds the DAO up front so business methods find the field set; the returned DAO is not
        // needed here.
        getDAO();
    }

    public void ejbRemove() {
        // Drops the DAO reference so the removed instance no longer holds it.
        dao = null;
    }

    public void ejbActivate() {
        // ejbPassivate cleared dao, so a fresh one is created from the factory before any business
        // call.
        getDAO();
    }
   public void ejbPassivate(){
       // The DAO is not carried through passivation; it is discarded here and rebuilt in
       // ejbActivate.
       dao = null;     
    }

    private SessionContext sessionContext;

    /**
     * Indicates whether or not the specified template already exists.
     *
     * @param templateBean template to test for duplication in dB
     */
    public boolean templateAlreadyExists (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate templateBean)
            throws PersistenceSessionException
    {
        boolean result = false;

        try
        {
            // A DAO failure raises PersistenceSessionException instead of returning false, so
            // false comes only from the DAO's own answer.
            result = dao.templateAlreadyExists(templateBean);
        }
        catch(PersistenceDAOSystemException exception)
        {
            throw new PersistenceSessionException ("Error determining if template already exists via DAO", exception);
        }

        return(result);
    }

    /**
     * Performs an insert of the specified template into the dB.
     *
     * @param templateBean template to insert to dB
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate createTemplate (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate templateBean)
            throws PersistenceSessionException
    {
        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate result = null;

        try
        {
            result = dao.createTemplate(templateBean);
        }
        catch(PersistenceDAOSystemException exception)
        {
            throw new PersistenceSessionException ("Error creating template via DAO", exception);
        }

        return(result);
    }

    /**
     * Performs a removal of the specified template from the dB.
     *
     * @param templateBean template to remove from dB
     */
    public void removeTemplate (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate templateBean)
            throws PersistenceSessionException
    {
        try
        {
            dao.removeTemplate(templateBean);
        }
        catch(PersistenceDAOSystemException exception)
        {
            throw new PersistenceSessionException ("Error removing template via DAO", exception);
        }
    }

    /**
     * Performs an update of the specified template in the dB.
     *
     * @param templateBean template to update in dB
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate updateTemplate (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate templateBean)
            throws PersistenceSessionException
    {
        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate result = null;

        try
        {
            result = dao.updateTemplate(templateBean);
        }
        catch(PersistenceDAOSystemException exception)
        {
            throw new PersistenceSessionException ("Error updating template via DAO", exception);
        }

        return(result);
    }

    /**
     * Performs a create or update of the specified template in the dB.
     *
     * @param templateBean template to persist in dB
     */
    public com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate persistTemplate (com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate templateBean)
            throws PersistenceSessionException
    {
        com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate result = null;

        try
        {
            // Whether this inserts or updates is left to the DAO; this method adds only the
            // exception translation.
            result = dao.persistTemplate(templateBean);
        }
        catch(PersistenceDAOSystemException exception)
        {
            throw new PersistenceSessionException ("Error persisting template via DAO", exception);
        }

		return result;
    }

    /** Implementation class which does the actual DB work **/
    private AlarmEmailTemplateDAO dao = null;

    /**
     * Handy non-interface method that creates a DAO and caches it away
     *  for future method calls.
     *
     * @return DAO that handles persistence to the database
     */
    private AlarmEmailTemplateDAO getDAO()
    {
        // defer construction until we actually need it.
        if (dao == null)
        {
            // No synchronization is used: the EJB container never runs two calls on one session
            // bean instance at the same time.
            dao = AlarmEmailTemplateDAOFactory.getInstance().createDAO();
        }

        return(dao);
    }
}
