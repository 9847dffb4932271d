/*
 * A singleton, created when the class loads, whose createDAO returns a new JDBC template DAO on
 * each call, so callers never share a DAO instance.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.dao;

public class AlarmEmailTemplateDAOFactory {

   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/dao/AlarmEmailTemplateDAOFactory.java alarms_r4.79.0.4:aset.000290:1:1 02/17/04 @(#)";

   private static AlarmEmailTemplateDAOFactory factory = new AlarmEmailTemplateDAOFactory();

   private AlarmEmailTemplateDAOFactory() {
   }

   public AlarmEmailTemplateDAO createDAO() {
      return new AlarmEmailTemplateJdbcDAO();
   }

   public static AlarmEmailTemplateDAOFactory getInstance() {
      return factory;
   }

}
