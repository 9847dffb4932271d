/*
 * Keeps the registry of custom tables by name and builds, for each fixed and custom table, a map
 * from variable id to one packed int holding type, variable id and table id. populatePackedInfo
 * also calls appendToTableInfo on each custom table, so the arrays returned by the getters include
 * custom tables only after it has run. clear empties the registry and resets custom ids.
 */
package com.renlalio.metrica.poller.eventcollector;

import com.renlalio.metrica.utils.VariableType;

import java.util.Enumeration;
import java.util.Hashtable;

public class TableInfoUtil extends TableInfo {

	private static boolean packedInfoInit = false;
	private static Hashtable [] packedVarInfo = null;
	private static Hashtable customTableInfo = new Hashtable();

	private TableInfoUtil() {
	}
	
	public static final synchronized void addCustomTable(TableInfoCustom customTable) throws Exception {
		String tableName = customTable.getName();
		if (customTableInfo.containsKey(tableName)) {
			// throw error: redundant table name!!!
			throw new Exception("ERROR: Table name " + tableName + " already exists.");
		} else {
			customTableInfo.put(tableName, customTable);
		}
	}
	
	public static final Hashtable [] getPackedInfo() {
		// Builds the maps on first use; later calls return the same array until clear resets the
		// flag.
		if (packedInfoInit == false) {
			populatePackedInfo();
		}
		return packedVarInfo;
	}
	
	public static final synchronized void populatePackedInfo() {
		// One slot per table id: fixed tables fill 0 to NUM_TABLES-1, and custom ids, which start
		// at NUM_TABLES, follow them.
		packedVarInfo = new Hashtable[NUM_TABLES+customTableInfo.size() + 1];
		Hashtable varInfo = null;
		for (int i = 0; i < NUM_TABLES; i++) {
			varInfo = new Hashtable();
			packedVarInfo[i] = varInfo;
			for (int j = 0; j < NUM_TABLE_VARS[i]; j++) {
				// Packs type at bit 24, variable id at bit 13 and table id at bit 3. For type
				// 0x41, variable 28 and table 0 this gives 65·2^24 + 28·2^13 = 1,090,748,416. The
				// fields stay apart only while the variable id is below 2048 and the table id
				// below 1024.
				Integer key = new Integer(variableIds[i][j]);
				// packed layout: type << 24, variable id << 13, table id << 3
				Integer value = new Integer(
					//Variable Type
					(variableTypes[i][j] << 24)  +
					//Variable id.
					(variableIds[i][j] << 13) +
					//Table id.
					(tableIds[i] << 3));
				varInfo.put(key, value);
			}			
		}
		
		//
		// Custom
		//
		Enumeration en = customTableInfo.elements();
		// Hashtable order is unspecified, so custom tables may be appended in any id order;
		// appendToTableInfo grows each array to fit whatever order it gets.
		while (en.hasMoreElements()) {
			TableInfoCustom custTable = (TableInfoCustom) en.nextElement();
			varInfo = new Hashtable();
			int tabId = custTable.getTableId();
			int[] tVarIds = custTable.getVarIds();
			byte[] tSnmpVariableTypes = custTable.getSnmpVariableTypes();
			packedVarInfo[tabId] = varInfo;
			for (int j = 0; j < tVarIds.length; j++) {
				int varId = tVarIds[j];
				Integer key = new Integer(varId);
				// packed layout: type << 24, variable id << 13, table id << 3
				Integer value = new Integer(
					//Variable Type
					(tSnmpVariableTypes[j] << 24)  +
					//Variable id.
					(varId << 13) +
					//Table id.
					(tabId << 3));
				varInfo.put(key, value);
			}
			custTable.appendToTableInfo();
		}
		packedInfoInit = true;
	}
		
	public static final synchronized void clear() {
		customTableInfo.clear();
		TableInfoCustom.reset();
		// Old maps are emptied in place, so an array obtained earlier from getPackedInfo ends up
		// holding empty maps.
		if (packedVarInfo != null) {
			for (int i = 0; i < packedVarInfo.length; i++) {
				Hashtable varInfo = packedVarInfo[i];
				if (varInfo != null) varInfo.clear(); 
			}
		}
		packedInfoInit = false;
	}
	
	public static final String [] getTableNames() {
		return tableNames;
	}
	
	public static final String [][] getTableContents() {
		return tableContents;
	}
	
	public static final String [][] getTableContentsSyntax() {
		return tcSyntax;
	}
	
	public static final String [] getVariableNames() {
		return variableNames;
	}
	
	public static final VariableType [][] getVariableTypes() {
		return formatVarTypes;
	}
	
	public static final boolean [][] getUnpegStatus() {
		return unpeggedVarStatus;
	}
	
	public static final void printDebug() {
		try {
			System.out.println("------------------- TABLE INFO --------------------");
			for (int i = 0; i < variableIds.length; i++) {
				System.out.println("    TABLE: " + tableNames[i]);
				for (int j = 0; j < variableIds[i].length; j++) {
					int varId = variableIds[i][j];
					System.out.println(
						"        VARIABLE: " + variableNames[varId] + 
						" unpeg=" + unpeggedVarStatus[i][j]  + 
						" formatType=" + formatVarTypes[i][j]);
				}
			}
		} catch (Exception e) { }
	}
	
}
