package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomeOperations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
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
public interface RpRlStyleTemplateDescriptionHomeOperations extends EJBHomeOperations {
    /**
     * Each method matches one in RpRlStyleTemplateDescriptionHome by name and parameter types,
     * with positional parameter names. This form takes only the id, and the bean leaves the other
     * fields null.
     */
    RpRlStyleTemplateDescription create(java.lang.Long param1)
            throws RemoteException, CreateException;

    RpRlStyleTemplateDescription create(java.lang.Long param1,
                                        java.lang.String param2,
                                        java.lang.String param3,
                                        java.lang.String param4,
                                        java.sql.Timestamp param5,
                                        boolean param6
                                       )
            throws RemoteException, CreateException;

    /**
     * Five-argument form without an id. The bean stores 0 as the id.
     */
    RpRlStyleTemplateDescription create(java.lang.String param1,
                                        java.lang.String param2,
                                        java.lang.String param3,
                                        java.sql.Timestamp param4,
                                        boolean param5
                                       )
            throws RemoteException, CreateException;

    java.util.Collection findAll()
            throws RemoteException, FinderException;

    java.util.Collection findAllByDefault()
            throws RemoteException, FinderException;

    /**
     * The deletion mark is a char here, while the bean keeps a boolean isDeleted.
     */
    java.util.Collection findAllByDeletionMark(char param1)
            throws RemoteException, FinderException;

    RpRlStyleTemplateDescription findByPrimaryKey(java.lang.Long param1)
            throws RemoteException, FinderException;

    RpRlStyleTemplateDescription findByStyleTemplateId(java.lang.String param1)
            throws RemoteException, FinderException;

}
