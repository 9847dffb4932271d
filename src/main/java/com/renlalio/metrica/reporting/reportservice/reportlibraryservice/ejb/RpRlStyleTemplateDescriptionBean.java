package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean for a style template description. The public fields hold its state, and ejbLoad and
 * ejbStore are empty, so the bean does no loading or storing of its own. Removal only goes ahead
 * after setDeleted(true), and it takes the template's definitions and report style mappings with
 * it.
 */
public class RpRlStyleTemplateDescriptionBean implements EntityBean {
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/ejb/RpRlStyleTemplateDescriptionBean.java reporting_r4.79.0.4:aset.002029:1:1 03/15/04 @(#)";
    EntityContext entityContext;

    public Long id;
    public String styleTemplateId;
    public String styleTemplateLabel;
    public String description;
    public Timestamp lastmodifiedDatetime;
    public boolean isDefaultTemplate;
    public Collection rpRlReportStyleMaps;
    public Collection rpRlStyleTemplateDefinitions;

    public boolean isDeleted;

    /**
     * Full create. It returns null, as container-managed create methods do, and the key is the id
     * field. isDeleted always starts false, so a new bean cannot be removed until it is marked.
     */
    public Long ejbCreate(Long _id, String _styleTemplateId, String _styleTemplateLabel, String _description, Timestamp _lastmodifiedDatetime, boolean _isDefaultTemplate)
        throws CreateException
    {
        id = _id;
        styleTemplateId = _styleTemplateId;
        styleTemplateLabel = _styleTemplateLabel;
        description = _description;
        this.lastmodifiedDatetime = _lastmodifiedDatetime;
        isDefaultTemplate = _isDefaultTemplate;
        this.isDeleted = false;

        return null;
    }

    /**
     * Passes 0 as the id, so no id is taken from the caller.
     */
    public Long ejbCreate(String _styleTemplateId, String _styleTemplateLabel, String _description, Timestamp _lastmodifiedDatetime, boolean _isDefaultTemplate)
        throws CreateException
    {
        return ejbCreate(new Long(0), _styleTemplateId, _styleTemplateLabel, _description, _lastmodifiedDatetime, _isDefaultTemplate);
    }

    public Long ejbCreate(Long _id)
        throws CreateException
    {
        // Leaves the three strings and the timestamp null and the default flag false. The trimming
        // getters and getState then return null for the strings until they are set.
        return ejbCreate(_id, null, null, null, null, false);
    }

    public void ejbPostCreate(String _styleTemplateId, String _styleTemplateLabel, String _description, Timestamp _lastmodifiedDatetime, boolean _isDefaultTemplate)
        throws CreateException
    {
    }

    public void ejbPostCreate(Long _id, String _styleTemplateId, String _styleTemplateLabel, String _description, Timestamp _lastmodifiedDatetime, boolean _isDefaultTemplate)
        throws CreateException
    {
    }

    public void ejbPostCreate(Long _id)
        throws CreateException
    {
        // Calls the six-argument form, which is empty, so no overload does any post-create work.
        ejbPostCreate(_id, null, null, null, null, false);
    }

    public void ejbRemove() throws RemoveException {
        // Callers must call setDeleted(true) first. Otherwise remove fails with a RemoveException
        // that names the template id.
        if (isDeleted == false) {
            throw new RemoveException("Style template " + styleTemplateId + " is not marked for deletion");
        }

        // remove style templates definitions
        try {
            // Definitions are removed before mappings. A RemoteException from any child stops the
            // work and is rethrown as EJBException, so no further children are removed in this
            // call.
            Iterator it = rpRlStyleTemplateDefinitions.iterator();

            while (it.hasNext()) {
                RpRlStyleTemplateDefinition ent = (RpRlStyleTemplateDefinition)it.next();

                ent.remove();
            }
        }
        catch (RemoteException ex) {
            throw new javax.ejb.EJBException("Failed to remove style template definition (styleTemplateId=" + styleTemplateId + "): " + ex);
        }

        // remove report style mappings
        try {
            Iterator it = rpRlReportStyleMaps.iterator();

            while (it.hasNext()) {
                RpRlReportStyleMap ent = (RpRlReportStyleMap)it.next();

                ent.remove();
            }
        }
        catch (RemoteException ex) {
            throw new javax.ejb.EJBException("Failed to remove report style mapping (styleTemplateId=" + styleTemplateId + "): " + ex);
        }
    }

    public void ejbActivate() {}
    public void ejbPassivate() {}

    public void ejbLoad() {}
    public void ejbStore() {}

    public void setEntityContext(EntityContext _entityContext) {
        entityContext = _entityContext;
    }

    public void unsetEntityContext() {
        entityContext = null;
    }

    /**
     * Get the value of Id
     */
    public Long getId() {
        return id;
    }

    /**
     * Get the value of StyleTemplateId
     */
    public String getStyleTemplateId() {
        // trim strips padding from the stored value, and a null styleTemplateId reads as null.
        // The setter stores its value untrimmed.
        return styleTemplateId == null ? null : styleTemplateId.trim();
    }

    /**
     * Set the value of StyleTemplateId
     */
    public void setStyleTemplateId(String _styleTemplateId) {
        styleTemplateId = _styleTemplateId;
    }

    /**
     * Get the value of StyleTemplateLabel
     */
    public String getStyleTemplateLabel() {
        // Follows the same trimming and null rule as getStyleTemplateId.
        return styleTemplateLabel == null ? null : styleTemplateLabel.trim();
    }

    /**
     * Set the value of StyleTemplateLabel
     */
    public void setStyleTemplateLabel(String _styleTemplateLabel) {
        styleTemplateLabel = _styleTemplateLabel;
    }

    /**
     * Get the value of Description
     */
    public String getDescription() {
        // Follows the same trimming and null rule as getStyleTemplateId.
        return description == null ? null : description.trim();
    }

    /**
     * Set the value of Description
     */
    public void setDescription(String _description) {
        description = _description;
    }

    /**
     * Get the value of LastmodifiedDatetime
     */
    public Timestamp getLastmodifiedDatetime() {
        return lastmodifiedDatetime;
    }

    /**
     * Set the value of LastmodifiedDatetime
     */
    public void setLastmodifiedDatetime(Timestamp _lastmodifiedDatetime) {
        lastmodifiedDatetime = _lastmodifiedDatetime;
    }

   /**
     * Get the value of isDefaultTemplate
     */
    public boolean isDefaultTemplate() {
        return isDefaultTemplate;
    }

    /**
     * Set the value of isDefaultTemplate
     */
    public void setDefaultTemplate(boolean _isDefaultTemplate) {
        isDefaultTemplate = _isDefaultTemplate;
    }

    /**
     * Get the value of RpRlReportStyleMaps
     */
    public Collection getRpRlReportStyleMaps() {
        return rpRlReportStyleMaps;
    }

    /**
     * Set the value of RpRlReportStyleMaps
     */
    public void setRpRlReportStyleMaps(Collection _rpRlReportStyleMaps) {
        rpRlReportStyleMaps = _rpRlReportStyleMaps;
    }

    /**
     * Get the value of RpRlStyleTemplateDefinitions
     */
    public Collection getRpRlStyleTemplateDefinitions() {
        return rpRlStyleTemplateDefinitions;
    }

    /**
     * Set the value of RpRlStyleTemplateDefinitions
     */
    public void setRpRlStyleTemplateDefinitions(Collection _rpRlStyleTemplateDefinitions) {
        rpRlStyleTemplateDefinitions = _rpRlStyleTemplateDefinitions;
    }

    /**
     * Get the value object
     */
    public RpRlStyleTemplateDescriptionValue getState() {
        // Built through the trimming getters, so the value object gets trimmed strings, and any
        // null string field stays null. isDeleted is included so the deletion mark travels
        // with the state.
        return new RpRlStyleTemplateDescriptionValueBase(
                                             id,
                                             getStyleTemplateId(),
                                             getStyleTemplateLabel(),
                                             getDescription(),
                                             lastmodifiedDatetime,
                                             isDefaultTemplate,
                                             isDeleted
                                         );
    }

    /**
     * Set the value of isDeleted
     *
     */
    public void setDeleted(boolean _isDeleted) {
        isDeleted = _isDeleted;
    }

    /**
     * Get the value of isDeleted
     */
    public boolean isDeleted() {
        return isDeleted;
    }

}
