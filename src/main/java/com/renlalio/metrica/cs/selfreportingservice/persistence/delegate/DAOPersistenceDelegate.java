/*
 * Implements every persistence delegate operation by handing the call, unchanged, to one DAO that
 * is fetched when the instance is built. Each method passes its arguments straight to the matching
 * DAO method and returns what the DAO returns, so any exception the DAO throws reaches the caller
 * as is. Instances come from PersistenceDelegateFactory, whose createDAODelegate calls the
 * protected constructor.
 */
package com.renlalio.metrica.cs.selfreportingservice.persistence.delegate;

import com.renlalio.metrica.cs.selfreportingservice.common.Measure;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement;
import com.renlalio.metrica.cs.selfreportingservice.persistence.dao.DAO;
import com.renlalio.metrica.cs.selfreportingservice.persistence.dao.DAOFactory;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

import java.util.HashMap;

/**
 * This is a DAO delegate.<BR>
 */
 
public class DAOPersistenceDelegate implements PersistenceDelegate
{
     /**
      * Runs once per instance, before the constructor body, and every method below works through
      * this one reference.
      */
     private DAO  _dao = DAOFactory.getInstance().createDefaultDAO();        

     public static final String SOURCE_VERSION_INFO = 
	 "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/persistence/delegate/DAOPersistenceDelegate.java CS_r4.79.0.3:cset.000117:5:5 03/19/04 @(#)";

	/**
	 * Not instantiatable.
	 * Use: 
	 * <code>PersistenceDelegateFactory.getInstance().create*</code>
	 */
     protected DAOPersistenceDelegate() {
          
    	
    }
     
    /* (non-javadoc)
    * 
    * @see com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.MeasureDataElementPersistenceDelegate#addMeasureDataElement(MeasureDataElement)
    */
     public void addMeasureDataElement(MeasureDataElement mde)
               throws PersistenceBusinessException {
          
          // This method declares only PersistenceBusinessException, fewer than the interface
          // allows, which compiles only because createMeasureDataElement throws no other checked
          // exception.
          _dao.createMeasureDataElement(mde);
          
    }

    /* (non-javadoc)
     * 
     * @see com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.MeasurePersistenceDelegate#addMeasure(Measure)
     */
    public Measure addMeasure(Measure m)
              throws PersistenceBusinessException {
        // The caller gets the Measure the DAO returns, which need not be the same object as m.
        return _dao.createMeasure(m);
    }

    /* (non-javadoc)
     * 
     * @see com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.MeasurePersistenceDelegate#getAllMeasures()
     */
    public Measure[] getAllMeasures() throws PersistenceBusinessException {
        return _dao.getAllMeasures();
    }

    /* (non-javadoc)
     * 
     * @see com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.MeasurePersistenceDelegate#addMeasureCharacteristics(Measure, HashMap)
     */
    public void addMeasureCharacteristics(Measure measure, HashMap measureCharacteristics)
         throws PersistenceBusinessException, PersistenceSystemException {
        // The raw HashMap of characteristic name-value pairs goes to the DAO as given, with no
        // check for null or empty.
        _dao.addMeasureCharacteristics(measure, measureCharacteristics);
    }
    
    /* (non-javadoc)
     * 
     * @see com.renlalio.metrica.cs.selfreportingservice.persistence.delegate.MeasurePersistenceDelegate#updateMeasureCharacteristics(Measure, HashMap)
     */
    public void updateMeasureCharacteristics(Measure measure, HashMap measureCharacteristics)
         throws PersistenceBusinessException, PersistenceSystemException {
        _dao.updateMeasureCharacteristics(measure, measureCharacteristics);
    }


     
}
