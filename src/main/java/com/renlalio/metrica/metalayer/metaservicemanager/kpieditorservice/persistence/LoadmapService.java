/*
 * Reads the loadmap entries of one table column from a MetaTableService, as a map from loadmap
 * name to an array of MlLoadmapEntry. getLoadmapInfo turns each entry into a list of label and
 * value pairs for display, obtaining and removing its own service. isLoadmapActive reduces the
 * entries' active flags to one Boolean and leaves the caller-supplied service open.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableService;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MlLoadmapEntry;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.KPIEditorServiceLog;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class LoadmapService {

	/*
		Prevents external instantiation.
	*/
	private
			LoadmapService() {
	}

	public static Map
			getLoadmapInfo (String tableName, String columnName, ExternalInterfaceGateway eig, ApplicationSession applicationSession)
			throws	MetricaBusinessException	{

		MetaTableService metaTableEJB = null;
		// A TreeMap, so the result is ordered by loadmap name and suffix.
		TreeMap tm = new TreeMap();

		try {
		metaTableEJB = ExternalInterfaceGateway.getMetaTableService(applicationSession);

		Map loadmapEntries = metaTableEJB.getLoadmapEntries(tableName, columnName);

			for (Iterator i = loadmapEntries.keySet().iterator(); i.hasNext(); ) {
				String key = (String) i.next();
				MlLoadmapEntry lmEntry[] = (MlLoadmapEntry[])loadmapEntries.get(key);

				/*
				* If more than one loadmap exists with the same name, add a numeric suffix to the key name
				* (just incase you have more than one colum with the same name)
				*/
				for (int j=0; j<lmEntry.length; j++) {
					MlLoadmapEntry thisEntry = lmEntry[j];
					// Capacity matches the thirteen pairs added below; string fields are added as
					// they are and may be null, while primitive fields go through String.valueOf.
					List columns = new ArrayList(13);
					columns.add(new String[]{"Expression", thisEntry.expression});
					columns.add(new String[]{"Validation rule", thisEntry.validationRule});
					columns.add(new String[]{"Default value", thisEntry.defaultValue});
					columns.add(new String[]{"Active", String.valueOf(thisEntry.active)});
					columns.add(new String[]{"Block name", thisEntry.blockName});
					columns.add(new String[]{"Column name", thisEntry.columnName});
					columns.add(new String[]{"Column order", String.valueOf(thisEntry.columnOrder)});
					columns.add(new String[]{"Column type", thisEntry.columnType});
					columns.add(new String[]{"Constructor", thisEntry.constructor});
					// Taken from the map key rather than from the entry.
					columns.add(new String[]{"Loadmap name", key});
					columns.add(new String[]{"Table name", thisEntry.tableName});
					columns.add(new String[]{"Update", thisEntry.update});
					columns.add(new String[]{"Update flag", String.valueOf(thisEntry.updateFlag)});
					String keyname = key;
					// Suffixes start at 1 and are added only when a name has several entries: key
					// LM with two entries gives LM 1 and LM 2, while with one entry it stays LM.
					if (lmEntry.length > 1) {
						keyname = new StringBuffer().append(keyname).append(" ").append(j+1).toString();
					}
					tm.put(keyname, columns);
				}
			}
		}
		catch (MetricaBusinessException mbe) {
			// Any MetricaBusinessException from the service lookup or the entry read is replaced
			// by this message, without the original as cause.
			throw new MetricaBusinessException("No loadmap exists for the specified column");
		}
		catch (RemoteException re) {
			throw new MetricaBusinessException("There was a problem getting loadmap information. Please ensure that the LCM is running.");
		}
		finally {
			if (metaTableEJB !=null) {
				try {
					// Runs on success and failure alike; a failed remove is only logged, so it
					// cannot replace the result or an exception already thrown.
					metaTableEJB.remove();
				}
				catch (Exception e) {
					KPIEditorServiceLog.logRecoverableExceptionMessage(e);
				}
			}
		}
		return tm;
	}

	public static Boolean
			isLoadmapActive (
			String tableName,
			String columnName,
			String datasource,
			MetaTableService metaTableEJB)
			throws RemoteException, MetricaBusinessException, RemoteException {
		// Null means no entry seen yet, so a column with no entries returns null just as a mixed
		// one does; all true gives TRUE and all false gives FALSE.
		Boolean returnVal = null;

		Map loadmapEntries = metaTableEJB.getLoadmapEntries(tableName, columnName);
		for (Iterator iter = loadmapEntries.keySet().iterator(); iter.hasNext(); ) {
			MlLoadmapEntry lmEntry[] = (MlLoadmapEntry[]) loadmapEntries.get(iter.next());
			for (int j=0; j<lmEntry.length; j++) {
				boolean active = lmEntry[j].active;
				if (returnVal == null) {
					returnVal = new Boolean(active);
				}
				else if (returnVal.booleanValue() != active) {
					// Mixed active states are reported as null
					return null;
				}
			}
		}
		return returnVal;
	}
}
