package com.renlalio.metrica.cs.selfreportingservice.persistence.dao;

/**
 * Eager singleton. Each create call returns a new DAO, so DAOs are not shared through it.
 */
public class DAOFactory
{
   public final static String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/persistence/dao/DAOFactory.java CS_r4.79.0.3:cset.000005:2:2 03/04/04 @(#)";   
   private static DAOFactory _instance = new DAOFactory();
   
   /**
    * Private constructor for the singleton.
    */
   private DAOFactory()
   {
   }
   
   /**
    * Creates and returns an implementation of the DAO interface.
    * 
    * @return DAO - An interface to a method of persisting Measures and 
    *              MeasureDataElements
    */
   public DAO createDefaultDAO()
   {
      //
      // At the present time, all DAOs implement the same DAO interface.  However,
      // this model allows the returning of interfaces with other methods to support
      // objects on other persistence frameworks.
      //
      return createJdbcDAO();
   }
   
   public DAO createJdbcDAO()
   {
      // JdbcDAO's constructor is protected, so DAOs are made here or elsewhere in this package.
      return new JdbcDAO();
   }

   public static DAOFactory getInstance()
   {
      return _instance;
   }   
}
