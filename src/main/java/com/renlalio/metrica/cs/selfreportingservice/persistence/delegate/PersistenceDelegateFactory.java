package com.renlalio.metrica.cs.selfreportingservice.persistence.delegate;

import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

/**
 * Factory to create delegate objects.<BR>
 * <BR>
 * This is a singleton.<BR>
 */
public class PersistenceDelegateFactory {

    public static final String SOURCE_VERSION_INFO = 
	 "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/persistence/delegate/PersistenceDelegateFactory.java CS_r4.79.0.3:cset.000005:2:2 03/04/04 @(#)";

     /**
      * Created eagerly when the class loads, so getInstance needs no locking.
      */
     private static PersistenceDelegateFactory _instance = new PersistenceDelegateFactory();
	
	 
	 

     /**
	  * Not instantiatable.
	  * Use:
	  * <code>PersistenceDelegateFactory.getInstance()</code>
	  */
     private PersistenceDelegateFactory() {
          
     }

    /**
     * Creates a DAO delegate object.
     * @return the delegate
     * @throws PersistenceSystemException
     */
     public PersistenceDelegate createDAODelegate()
               throws PersistenceSystemException {
          // Each call returns a new delegate, and each one creates its own DAO. Callers who want
          // one shared delegate must keep it themselves.
          return new DAOPersistenceDelegate();
     }
     

    /**
      * Creates the default delegate object, which is the DAO delegate.
      * @return the default delegate
      * @throws PersistenceSystemException
      */
     public PersistenceDelegate createDefaultDelegate()
               throws PersistenceSystemException {
        
          
          // Switching the default delegate only requires changing this line.
          return createDAODelegate();
          
    }

     /**
	  * Returns the singleton.
	  * @return PersistenceDelegateFactory the singleton
	  */
     public static PersistenceDelegateFactory getInstance() {
          return _instance;
     }
     
}
