package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * RMI-IIOP stub of the task properties table bean, made by UpdateTaskPropertiesTableHelper.narrow.
 * Each call goes through the ORB in the wire format that UpdateTaskPropertiesTablePOA reads.
 */
public class _UpdateTaskPropertiesTable_Stub extends _EJBObject_Stub implements UpdateTaskPropertiesTable {
   private static String[] ids = new String[]{"RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

   public String[] _ids() {
      return ids;
   }

   public void addTaskPropertiesTableRecord(TaskPropertiesTableRecord record) throws RemoteException {
      invoke("addTaskPropertiesTableRecord", new Object[]{record});
   }

   public TaskPropertiesTableSnapShot takeSnapShotForGroup(int groupID) throws RemoteException {
      return (TaskPropertiesTableSnapShot) invoke("takeSnapShotForGroup", new Object[]{Integer.valueOf(groupID)});
   }

   public void clearForGroupTaskID(int groupID, int taskID) throws RemoteException {
      invoke("clearForGroupTaskID", new Object[]{Integer.valueOf(groupID), Integer.valueOf(taskID)});
   }

   public void clearForGroupID(int groupID) throws RemoteException {
      invoke("clearForGroupID", new Object[]{Integer.valueOf(groupID)});
   }

   /** Sends the arguments (int as CORBA long, others as values) and reads the snapshot reply, if any. */
   private Object invoke(String operation, Object[] args) throws RemoteException {
      while (true) {
         InputStream in = null;
         try {
            OutputStream out = _request(operation, true);
            for (int i = 0; i < args.length; i++) {
               if (args[i] instanceof Integer)
                  out.write_long(((Integer) args[i]).intValue());
               else
                  ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) args[i]);
            }
            in = _invoke(out);
            if (operation.equals("takeSnapShotForGroup"))
               return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(TaskPropertiesTableSnapShot.class);
            return null;
         } catch (ApplicationException e) {
            throw new UnexpectedException("Unexpected User Exception: " + e.getId());
         } catch (RemarshalException e) {
            // the request is sent again
         } catch (SystemException e) {
            throw Util.mapSystemException(e);
         } finally {
            _releaseReply(in);
         }
      }
   }
}
