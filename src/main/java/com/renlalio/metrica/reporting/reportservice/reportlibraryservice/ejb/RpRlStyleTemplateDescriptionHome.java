package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * <p>
 * <BR />This is an interface for the home of a
 * <BR />RpRlStyleTemplateDescription EJB. This interface defines the methods
 * <BR />that are callable by client EJB COMPONENTS to create,
 * <BR />remove, and find EJBs. For a description of what these methods do,
 * <BR />see the corresponding methods in the RpRlStyleTemplateDescriptionBean 
 * <BR />class.
 * </p>
 *
 */
public interface RpRlStyleTemplateDescriptionHome extends EJBHome {

    /**
     * Creates an instance of <code>RpRlStyleTemplateDescription</code>.
     * 
     * <p>
     * <BR />The values of <code>_id</code>, <code>_styleTemplateId</code>, 
     * <BR /><code>_styleTemplateLabel</code>, <code>_description</code> 
     * <BR /><code>_lastmodifiedDatetime</code>, and <code>_isDefaultTemplate</code> 
     * <BR />are given from the client.
     * </p>
     *
     * @param _id id of the style template description.
     * @param _styleTemplateId id of the style template.
     * @param _styleTemplateLabel label of the style template.
     * @param _description description of the style template.
     * @param _lastmodifiedDatetime last modified datetime of the style template.
     * @param _isDefaultTemplate the default style template flag.
     *
     * @return an initialized version of the <code>RpRlStyleTemplateDescription
     *                                                            </code>.
     * @exception CreateException if the creation failed.
     *
     */
    public RpRlStyleTemplateDescription create(Long _id, 
                                               String _styleTemplateId,
                                               String _styleTemplateLabel,
                                               String _description,
                                               Timestamp _lastmodifiedDatetime,
                                               boolean _isDefaultTemplate
                                              )
            throws RemoteException, CreateException;

    /**
     * Creates an instance of <code>RpRlStyleTemplateDescription</code>.
     * 
     * <p>
     * <BR />The values of <code>_styleTemplateId</code>, 
     * <BR /><code>_styleTemplateLabel</code>, <code>_description</code>, 
     * <BR /><code>_lastmodifiedDatetime</code>, and <code>_isDefaultTemplate</code> 
     * <BR />are given from the client.
     * </p>
     *
     * @param _styleTemplateId id of the style template.
     * @param _styleTemplateLabel label of the style template.
     * @param _description description of the style template.
     * @param _lastmodifiedDatetime last modified datetime of the style template.
     * @param _isDefaultTemplate the default style template flag.
     *
     * @return an initialized version of the <code>RpRlStyleTemplateDescription
     *                                                             </code>.
     * @exception CreateException if the creation failed.
     *
     */
    public RpRlStyleTemplateDescription create(String _styleTemplateId,
                                               String _styleTemplateLabel,
                                               String _description,
                                               Timestamp _lastmodifiedDatetime,
                                               boolean _isDefaultTemplate
                                              )
            throws RemoteException, CreateException;

    /**
     * Creates an instance of <code>RpRlStyleTemplateDescription</code>.
     * 
     * <p>
     * <BR />The value of <code>_id</code> 
     * <BR />is given from the client.
     * </p>
     *
     * @param _id id of the style template description.
     *
     * @return An initialized version of <code>RpRlStyleTemplateDescription
     *                                                           </code>.
     * @exception CreateException if the creation failed.
     *
     */
    public RpRlStyleTemplateDescription create(Long _id)
            throws RemoteException, CreateException;

    /**
     * Finds a <code>RpRlStyleTemplateDescription</code> by its primary key.
     *
     * @param _pk the primary key for the <code>RpRlStyleTemplateDescription
     *                     </code>.
     *
     * @return the located entity bean.
     * @exception FinderException if the entity bean cannot be located.
     *
     */
    public RpRlStyleTemplateDescription findByPrimaryKey(Long _pk)
            throws RemoteException, FinderException;

    /**
     * Finds a <code>RpRlStyleTemplateDescription</code> by its style template id.
     *
     * @param _styleTemplateId the style template id which was set for the
     *                         <code>RpRlStyleTemplateDescription</code>.
     *
     * @return the located entity bean.
     * @exception FinderException if the entity bean cannot be located.
     */
    public RpRlStyleTemplateDescription findByStyleTemplateId(String _styleTemplateId)
        throws RemoteException, FinderException;

    /**
     * Find all <code>RpRlStyleTemplateDescription</code> beans.
     *
     * @return a collection of all <code>RpRlStyleTemplateDescription</code>
     *         beans.
     * 
     * @exception FinderException if the entity bean cannot be located.
     */
    public Collection findAll()
        throws RemoteException, FinderException;

    /**
     * Find all <code>RpRlStyleTemplateDescription</code> beans by deletion mark.
     *    
     * @param _mark a deletion mark
     * 
     * @return a collection of <code>RpRlStyleTemplateDescription</code> records.
     * 
     * @exception FinderException if the entity bean cannot be located.
     */
    public Collection findAllByDeletionMark(char _mark) 
        throws RemoteException, FinderException;

    /**
     * Finds default style template beans.
     *    
     * @return a collection of default <code>RpRlStyleTemplateDescription</code> records.
     * 
     * @exception FinderException if the entity bean cannot be located.
     */
    public Collection findAllByDefault() 
        throws RemoteException, FinderException;
}
