/*
 * Builds the table and column pick lists for the KPI editor from the meta-table service. getTables
 * groups every MetaTable by table type and optional subtype, then processColumnTreeMap keeps only
 * the configured configuration, raw and summary types and re-keys them under translated display
 * names. getColumns lists one table's columns as PickListElements, each tagged with a loadmap
 * state from LoadmapService.isLoadmapActive using the same service. Both public methods obtain a
 * MetaTableService per call and remove it in a finally block, logging a failed removal instead of
 * throwing.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.core.MetaColumn;
import com.renlalio.metrica.metalayer.core.MetaTable;
import com.renlalio.metrica.metalayer.core.MetaTableList;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableService;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.PickListElement;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.KPIEditorServiceLog;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.ejb.RemoveException;

class TableColumnService {

	/*
		Prevents external instantiation.
	*/
	private
			TableColumnService() {
	}

	public static TreeMap
			getTables (
			ExternalInterfaceGateway eig,
			ApplicationSession applicationSession)
			throws	MetaLayerAccessException,
					ObjectNotFoundException,
					MetricaBusinessException	{

		MetaTableService metaTableEJB = null;

		try {
			try {
				// Any failure to obtain the service, checked or unchecked, is wrapped in
				// MetricaBusinessException.
				metaTableEJB = ExternalInterfaceGateway.getMetaTableService(applicationSession);
			}
			catch (Exception e) {
				throw new	MetricaBusinessException(
							"Unable to access Meta Table Service", e);
			}

			MetaTableList mtl = null;
			try {
				mtl = metaTableEJB.getAllMetaTables();
			}
			catch (RemoteException e) {
				throw new	MetaLayerAccessException(
							"Cannot get table list from MetaLayer", e);
			}
			if (null == mtl) {
				MetaLayerAccessException mlae = new MetaLayerAccessException("getAllMetaTables() returned null MetaTableList");
				KPIEditorServiceLog.logFatalExceptionMessage(mlae);
				// A null list is logged as fatal before being thrown; an empty list passes on with
				// no tables grouped.
				throw mlae;
			} else  {
				KPIEditorServiceLog.logInfoMessage(new StringBuffer().append("MetaTableList has ")
															.append(mtl.size())
															.append(" members")
															.toString());
			}

			Iterator i = mtl.iterator();

			// Maps a type name to a map that holds either subtype maps or table elements directly:
			// a table of type X with subtype S ends up as X to S to its element, and with no
			// subtype as X to its element.
			TreeMap allTables = new TreeMap();

			while (i.hasNext()) {
				MetaTable metaTable = (MetaTable)i.next();
				TreeMap tableType1;
				TreeMap tableType2;
				TreeMap tables;
				String tableTypeName1 = metaTable.getTableType();
				String tableTypeName2 = metaTable.getSubType();
				String tableName = metaTable.getTableName();
				String dataSource = metaTable.getDataSource();
				String tableDescription = metaTable.getProperty("description");

				tableType1 = (TreeMap)allTables.get(tableTypeName1);
				if (null == tableType1) {
					tableType1 = new TreeMap();
					allTables.put(tableTypeName1, tableType1);
				}

				// A null or empty subtype puts the table straight under its type.
				if (null != tableTypeName2 && tableTypeName2.equals("") == false) {
					tableType2 = (TreeMap)tableType1.get(tableTypeName2);
					if (null == tableType2) {
						tableType2 = new TreeMap();
						tableType1.put(tableTypeName2, tableType2);
					}
					tables = tableType2;
				} else {
					tables = tableType1;
				}
				// The map serves as a sorted set: the element is the key and the value is always
				// null, so elements that compare equal are kept once.
				tables.put(	new PickListElement(tableName, tableName, tableDescription, Boolean.FALSE, dataSource), null);
			}

			// Tables whose type is none of the three configured names are not carried into the
			// returned tree.
			allTables = processColumnTreeMap(allTables, eig);
			return allTables;
		}
		finally {
			try {
				if (null != metaTableEJB) {
					metaTableEJB.remove();
				}
			}
			catch (RemoteException re) {
				KPIEditorServiceLog.logRecoverableExceptionMessage(re);
			}
			catch (RemoveException re) {
				KPIEditorServiceLog.logRecoverableExceptionMessage(re);
			}
		}
	}

	public static TreeSet
			getColumns (
			String tableName,
			String datasource,
			ApplicationSession applicationSession)
			throws	MetaLayerAccessException,
					ObjectNotFoundException,
					MetricaBusinessException	{

		TreeSet returnSet = new TreeSet();
		MetaTableService metaTableEJB = null;
		try {
			try {
			metaTableEJB = ExternalInterfaceGateway.getMetaTableService(applicationSession);
			}
			catch (Exception e) {
				throw new	MetricaBusinessException(
							"Unable to access Meta Table Service", e);
			}

			MetaTable metaTable = null;
			try {
			metaTable = metaTableEJB.getTable(tableName, datasource);
			}
			catch (RemoteException e) {
				throw new	MetaLayerAccessException(
							"Cannot get table from MetaLayer", e);
			}

			if (null == metaTable) {
				// A missing table fails with the same exception type as a remote error, but
				// without a cause.
				throw new	MetaLayerAccessException(
							"Cannot get table from MetaLayer");

			}

			Iterator i = metaTable.getColumnList().iterator();
			// Switched off for the rest of the loop after the first RemoteException, so later
			// columns keep state -2 without a remote call.
			boolean useLoadmap = true;
			while (i.hasNext()) {
				MetaColumn metaColumn = (MetaColumn)i.next();

				String shortName = metaColumn.getColumnName();
				String tableColumnName = metaColumn.getProperty("description");
				// Table CELL with column DROPS gives CELL.DROPS.
				String qualifiedName = new StringBuffer().append(tableName).append(".").append(shortName).toString();

				Boolean loadmapActive = null;
				// Loadmap state: -2 unknown, 0 active, 1 inactive, 2 mixed
				int loadmapState = -2;
				if (useLoadmap) {
					try {
						// A null result covers both mixed states and a column with no entries, so
						// a column without loadmaps gets 2 rather than -2.
						loadmapActive = LoadmapService.isLoadmapActive(tableName, shortName, datasource, metaTableEJB);
						if (loadmapActive == null) {
							loadmapState = 2;
						}
						else {
							if (loadmapActive.booleanValue()) {
								loadmapState = 0;
							}
							else if (loadmapActive.booleanValue() == false) {
								loadmapState = 1;
							}
						}
					}
					catch (MetricaBusinessException mbe) {
						// The state stays -2 and the loop moves on to the next column.
						KPIEditorServiceLog.logInfoMessage(new StringBuffer().append("Loadmap information not found for column: ").append(qualifiedName).toString());
					}
					catch (RemoteException re) {
						// If we get a RemoteException, we assume that there's no point in attempting to get the loadmap states
						// for the remaining columns.
						useLoadmap = false;
						KPIEditorServiceLog.logInfoMessage(new StringBuffer().append("Not getting loadmap info for columns; remote Exception getting LCM ").append(re.getMessage()).toString());
					}
				}

				PickListElement ple = new PickListElement(	shortName,
															qualifiedName,
															tableColumnName,
															loadmapState);
				returnSet.add(ple);
			}
			return returnSet;
		}
		finally {
			try {
				if (null != metaTableEJB) {
					metaTableEJB.remove();
				}
			}
			catch (RemoteException re) {
				KPIEditorServiceLog.logRecoverableExceptionMessage(re);
			}
			catch (RemoveException re) {
				KPIEditorServiceLog.logRecoverableExceptionMessage(re);
			}
		}
	}

	/**
	 * Turns the type-grouped tree into two top entries: the configuration display name mapped to
	 * the group for ncDataName, and the performance display name mapped to a map from summary type
	 * name to its tables.
	 */
	private static TreeMap
			processColumnTreeMap (TreeMap allTables, ExternalInterfaceGateway eig_foo)
			throws	ObjectNotFoundException	{

		// TODO: System messages should not be hard-coded
		String ncDataName = PropertyManager.getProperty(
				CommonServicesWrapper.getPropertyServiceContextForTableTypeNames(),
				"ncdatametalayername").getValue();
		String rawDataName = PropertyManager.getProperty(
				CommonServicesWrapper.getPropertyServiceContextForTableTypeNames(),
				"rawdatametalayername").getValue();
		String summaryDataName = PropertyManager.getProperty(
				CommonServicesWrapper.getPropertyServiceContextForTableTypeNames(),
				"summarydatametalayername").getValue();
		String ncDataDisplayName = ExternalInterfaceGateway.getMessage("kpidesignerservice_ncDataDisplayName");
		String performanceDataDisplayName = ExternalInterfaceGateway.getMessage("kpidesignerservice_performanceDataDisplayName");

		// Missing translations fall back to fixed English names after a warning, so the tree can
		// still be built.
		if (ncDataDisplayName == null) {
			String err = "Translation service cannot find kpidesignerservice_ncDataDisplayName";
			KPIEditorServiceLog.logWarningMessage(err);
			ncDataDisplayName = "Configuration";
		}
		if (performanceDataDisplayName == null) {
			String err = "Translation service cannot find kpidesignerservice_performanceDataDisplayName";
			KPIEditorServiceLog.logWarningMessage(err);
			performanceDataDisplayName = "performance";
		}

		TreeMap returnTree = new TreeMap();

		// The value is null when no table has the configured nc type.
		returnTree.put(ncDataDisplayName,
					allTables.get(ncDataName));


		TreeMap summaryTypes = new TreeMap();
		returnTree.put(performanceDataDisplayName, summaryTypes);

		// Each summary context value becomes a key in the performance branch if it has tables.
		String summaryTypeNames[] = MetaContextHandler.getAllValueNamesForContext(new MetaContext(MetaContextHandler.SUMMARY_CONTEXT_NAME));

		for (int i=0; i<summaryTypeNames.length; i++) {
			String sType = summaryTypeNames[i];
			// Matches only when raw appears after the first character: a name like hourlyRaw is
			// treated as none, while a name starting with raw is not rewritten.
			if (sType.toLowerCase().indexOf("raw") > 0) {
				// TODO: why is the name of raw data hardcoded here?
				sType = "none";
			}
			if (sType.equals("none")) {
				// The original summary name stays the key; only the lookup switches to the raw
				// data group.
				summaryTypes.put(	summaryTypeNames[i],
						allTables.get(rawDataName));
			}
			else {
				TreeMap summaryDataTypeMap = (TreeMap) allTables.get(summaryDataName);
				// Summary types with no subtype group under the summary data type are left out;
				// for example, a type daily with no daily subtype adds no key.
				if (summaryDataTypeMap != null && summaryDataTypeMap.containsKey(sType)) {
					summaryTypes.put(	summaryTypeNames[i],
										summaryDataTypeMap.get(sType));
				}
			}
		}
		return returnTree;
	}

}
