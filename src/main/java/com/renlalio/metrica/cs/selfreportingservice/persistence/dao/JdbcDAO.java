/*
 * Implements DAO by passing each call unchanged to one of two JDBC managers. Data elements go to
 * MeasureDataElementJDBCManager, while creating measures, listing them and adding or updating
 * their characteristics go to MeasureJDBCManager. The class keeps no other state, so each instance
 * behaves exactly as its two managers do.
 */
package com.renlalio.metrica.cs.selfreportingservice.persistence.dao;

import com.renlalio.metrica.cs.selfreportingservice.common.Measure;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

import java.util.HashMap;

public class JdbcDAO implements DAO
{
   public final static String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/persistence/dao/JdbcDAO.java CS_r4.79.0.3:cset.000117:5:5 03/19/04 @(#)";   
   /**
    * Both managers are built by field initializers when the instance is created, so each call to
    * DAOFactory.createJdbcDAO yields a DAO with its own new managers.
    */
   private MeasureDataElementJDBCManager _measureDataElementJDBCManager = 
      new MeasureDataElementJDBCManager();
   private MeasureJDBCManager _measureJDBCManager = new MeasureJDBCManager();

   /**
    * Protected constructor between persistence package.
    */
   protected JdbcDAO()
   {
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.renlalio.metrica.cs.selfreportingservice.persistence.dao.MeasureDataElementDAO#createMeasureDataElement(com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement)
    */
   public void createMeasureDataElement(MeasureDataElement element) throws PersistenceBusinessException,
      PersistenceSystemException
   {
      // The manager first tries to update the row for this measure and period date and inserts
      // only when no row matched; SQL and binding errors come back as
      // PersistenceBusinessException.
      _measureDataElementJDBCManager.createMeasureDataElement(element);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.renlalio.metrica.cs.selfreportingservice.persistence.dao.MeasureDAO#createMeasure(com.renlalio.metrica.cs.selfreportingservice.common.Measure)
    */
   public Measure createMeasure(Measure measure) throws PersistenceBusinessException,
      PersistenceSystemException
   {
      return _measureJDBCManager.createMeasure(measure);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.renlalio.metrica.cs.selfreportingservice.persistence.dao.MeasureDAO#getAllMeasures()
    */
   public Measure[] getAllMeasures() throws PersistenceBusinessException,
      PersistenceSystemException
   {
      // The array is returned as the manager built it, with no filtering or copying here.
      return _measureJDBCManager.getAllMeasures();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.renlalio.metrica.cs.selfreportingservice.persistence.dao.MeasureDAO#addMeasureCharacteristics(com.renlalio.metrica.cs.selfreportingservice.common.Measure,
    *      java.util.HashMap)
    */
   public void addMeasureCharacteristics(Measure measure, HashMap characteristics)
      throws PersistenceBusinessException, PersistenceSystemException
   {
      _measureJDBCManager.addMeasureCharacteristics(measure, characteristics);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.renlalio.metrica.cs.selfreportingservice.persistence.dao.MeasureDAO#updateMeasureCharacteristics(com.renlalio.metrica.cs.selfreportingservice.common.Measure,
    *      java.util.HashMap)
    */
   public void updateMeasureCharacteristics(Measure measure, HashMap characteristics)
      throws PersistenceBusinessException, PersistenceSystemException
   {
      _measureJDBCManager.updateMeasureCharacteristics(measure, characteristics);
   }
}
