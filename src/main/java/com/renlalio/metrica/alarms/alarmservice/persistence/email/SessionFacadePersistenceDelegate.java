/*
 * Provides email alarm template storage by forwarding every call to a SessionFacade, which the
 * SessionFacadeFactory singleton supplies once when the delegate is built. Each method makes one
 * facade call and returns its result unchanged. A PersistenceSessionException or java.rmi
 * RemoteException from that call is rethrown as PersistenceDelegateException with the original as
 * cause, so callers handle one exception type. Session failures get a message naming the
 * operation, while remote access failures share one generic message. The facade reference is the
 * only state, and every method uses it.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDelegateException;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacadeFactory;

import java.rmi.RemoteException;

public class SessionFacadePersistenceDelegate implements EmailTemplatePersistenceDelegate { 

   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/SessionFacadePersistenceDelegate.java alarms_r4.79.0.4:aset.000288:1:1 02/17/04 @(#)";

   /**
    * Set once in the constructor and reused by every method, so one facade serves the whole
    * lifetime of the delegate.
    */
   private SessionFacade facade;

   /**
    * Protected, so instances come from this package or from subclasses. Nothing here catches an
    * exception from the factory, so it propagates out of the constructor.
    */
   protected SessionFacadePersistenceDelegate() {
      facade = SessionFacadeFactory.getInstance().createSessionFacade();
   }

   /**
    * Whatever the facade returns, null included, is passed back as is.
    */
   public AlarmEmailTemplate getTemplateByPrimaryKey(String id)
      throws PersistenceDelegateException {
      AlarmEmailTemplate template = null;
      try {
         template = facade.getTemplateByPrimaryKey(id);
      } catch (PersistenceSessionException e) {
         throw new PersistenceDelegateException("Error retrieveing template via SessionFacade", e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
      return template;
   }

   public AlarmEmailTemplate getTemplateByDisplayName(String displayName)
      throws PersistenceDelegateException {
      AlarmEmailTemplate template = null;
      try {
         template = facade.getTemplateByDisplayName(displayName);
      } catch (PersistenceSessionException e) {
         // Only this message includes the argument, the display name, to identify which lookup
         // failed.
         throw new PersistenceDelegateException("Error retrieveing template via SessionFacade with display name : " + displayName, e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
      return template;
   }


   public AlarmEmailTemplateCollection getAllTemplates()
      throws PersistenceDelegateException {
      AlarmEmailTemplateCollection templates = null;
      try {
         templates = facade.getAllTemplates();
      } catch (PersistenceSessionException e) {
         throw new PersistenceDelegateException("Error retrieveing all templates via SessionFacade", e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
      return templates;
   }

   public SummaryCollection getAllTemplateSummaries()
      throws PersistenceDelegateException {
      SummaryCollection summaries = null;
      try {
         summaries = facade.getAllTemplateSummaries();
      } catch (PersistenceSessionException e) {
         throw new PersistenceDelegateException("Error retrieveing all template summaries via SessionFacade", e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
      return summaries;
   }

   /**
    * Only forwards and translates exceptions; how existence is decided is left to the facade.
    */
   public boolean templateAlreadyExists(AlarmEmailTemplate template)
      throws PersistenceDelegateException {
      boolean exists = false;
      try {
         exists = facade.templateAlreadyExists(template);
      } catch (PersistenceSessionException e) {
         throw new PersistenceDelegateException("Error determining if template already exists via SessionFacade", e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
      return exists;
   }

   /**
    * Returns the facade's result, which may be a different object from the argument, so callers
    * should keep using the returned template.
    */
   public AlarmEmailTemplate createTemplate(AlarmEmailTemplate template)
      throws PersistenceDelegateException {
      AlarmEmailTemplate newTemplate = null;
      try {
         newTemplate = facade.createTemplate(template);
      } catch (PersistenceSessionException e) {
         throw new PersistenceDelegateException("Error creating template via SessionFacade", e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
      return newTemplate;
   }

   /**
    * There is no result, so success shows only as the absence of an exception.
    */
   public void removeTemplate(AlarmEmailTemplate template)
      throws PersistenceDelegateException {
      try {
         facade.removeTemplate(template);
      } catch (PersistenceSessionException e) {
         throw new PersistenceDelegateException("Error deleting template via SessionFacade", e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
   }


   public AlarmEmailTemplate updateTemplate(AlarmEmailTemplate template) 
      throws PersistenceDelegateException {
      AlarmEmailTemplate updatedTemplate = null;
      try {
         updatedTemplate = facade.updateTemplate(template);
      } catch (PersistenceSessionException e) {
         throw new PersistenceDelegateException("Error updating template via SessionFacade", e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
      return updatedTemplate;
   }


   /**
    * The facade decides whether this creates or updates; the delegate adds only exception
    * translation.
    */
   public AlarmEmailTemplate persistTemplate(AlarmEmailTemplate template)
      throws PersistenceDelegateException {
      AlarmEmailTemplate updatedTemplate = null;
      try {
         updatedTemplate = facade.persistTemplate(template);
      } catch (PersistenceSessionException e) {
         throw new PersistenceDelegateException("Error persisting template via SessionFacade", e);
      } catch (RemoteException e) {
         throw new PersistenceDelegateException("Error accessing SessionFacade",e);
      }
      return updatedTemplate;
   }

}
