/*
 * Describes a user-defined table of flow variables and merges it into the shared static arrays
 * inherited from TableInfo. The constructor takes the next id from a class-wide counter that reset
 * returns to NUM_TABLES, then registers the table by name with TableInfoUtil. Columns are then
 * added with addVar. appendToTableInfo writes the table's name, ids, column names, syntax, format
 * types and unpeg flags into row tabId of each shared array.
 */
package com.renlalio.metrica.poller.eventcollector;

import com.renlalio.metrica.utils.VariableType;
import com.renlalio.metrica.utils.collections.IntFastList;

import java.util.ArrayList;

public class TableInfoCustom extends TableInfo {

	private static final String BASIC_TC_SYNTAX = "";
    private static final VariableType BASIC_VAR_TYPE = new VariableType(0, "");
	private static int tabIdCounter = NUM_TABLES;

	private static final synchronized int getNewTableId() {
		return tabIdCounter++;
	}

	private static final synchronized int getNumTables() {
		return tabIdCounter;
	}

	/**
	 * Gives an id back only when it is the most recent one handed out. If ids N and N+1 were
	 * issued and N is released, the counter stays at N+2 and N is left unused.
	 */
	private static final synchronized void releaseTableId(int id) {
		if (tabIdCounter == id + 1) {
			tabIdCounter--;
		}
	}


	private String name;
	private IntFastList varIds;
	private ArrayList unpegFlag;
	private int tabId;
	
	public TableInfoCustom(String name) throws Exception {
		this.name = name;
		this.tabId = TableInfoCustom.getNewTableId();
		this.varIds = new IntFastList();
		this.unpegFlag = new ArrayList();
		// addCustomTable throws if the name is already registered. The id just taken is then
		// released, and the exception passes on to the caller.
		try {
			TableInfoUtil.addCustomTable(this);
		} catch (Exception e) {
			releaseTableId(tabId);
			throw e;
		}
	}

	public static final synchronized void reset() {
		tabIdCounter = NUM_TABLES;
	}
	
	/**
	 * varIds and unpegFlag are parallel lists: the flag at position i belongs to the variable at
	 * position i, and every getter below relies on that. Adding the same id twice gives two
	 * columns.
	 */
	public final void addVar(int varId, boolean unpeg) {
		varIds.add(varId);
		unpegFlag.add(new Boolean(unpeg));
	}
	
	public final String getName() {
		return name;
	}
	
	public final int getTableId() {
		return tabId;
	}
	
	public final int[] getVarIds() {
		return varIds.toNativeArray();
	}
	
	private final String [] getTableContents() {
		String [] tableContents = new String[varIds.size()];
		for (int i = 0; i < varIds.size(); i++) {
			// Each column name is looked up in variableNames by variable id, so every added id
			// must be a valid index there.
			tableContents[i] = variableNames[varIds.getInt(i)];
		}
		return tableContents;
	}

	private final String [] getTableContentsSyntax() {
		String [] tableContents = new String[varIds.size()];
		for (int i = 0; i < varIds.size(); i++) {
			tableContents[i] = BASIC_TC_SYNTAX;
		}
		return tableContents;
	}
	
	private final VariableType [] getFormatVariableTypes() {
		VariableType [] formatVariableTypes = new VariableType[varIds.size()];
		for (int i = 0; i < varIds.size(); i++) {
			formatVariableTypes[i] = BASIC_VAR_TYPE;
		}
		return formatVariableTypes;
	}
	
	public final byte [] getSnmpVariableTypes() {
		byte [] snmpVariableTypes = new byte[varIds.size()];
		for (int i = 0; i < varIds.size(); i++) {
			snmpVariableTypes[i] = variableTypeMap[varIds.getInt(i)];
		}
		return snmpVariableTypes;			
	}
	
	private final boolean [] getUnpegStatus() {
		boolean [] unpegFlags = new boolean[varIds.size()];
		for (int i = 0; i < varIds.size(); i++) {
			unpegFlags[i] = ((Boolean) unpegFlag.get(i)).booleanValue();
		}
		return unpegFlags;			
	}

	public final void appendToTableInfo() {
		String [] newTableNames = null;
		int [][] newVariableIds = null;
		String [][] newTableContents = null;
		String [][] newTcSyntax = null;
		VariableType [][] newFormatVarTypes = null;
		boolean [][] newUnpeggedVarStatus = null; 
		
		// tableNames
		if (tabId >= tableNames.length) {
			// Each shared array grows only when tabId lies past its end, and then to exactly
			// tabId+1 entries with the old rows copied over. For example, a 22-entry tableNames
			// and tabId 22 give a 23-entry array. Any rows between the old end and tabId stay null
			// until their own table is appended.
			newTableNames = new String[tabId+1];
			System.arraycopy(tableNames, 0, newTableNames, 0, tableNames.length);
			tableNames = newTableNames;
		}
		tableNames[tabId] = name;
		// variableIds 
		if (tabId >= variableIds.length) {
			newVariableIds = new int[tabId+1][];
			System.arraycopy(variableIds, 0, newVariableIds, 0, variableIds.length);
			variableIds = newVariableIds;
		}
		variableIds[tabId] = varIds.toNativeArray();
		// tableContents
		if (tabId >= tableContents.length) {
			newTableContents = new String[tabId+1][];
			System.arraycopy(tableContents, 0, newTableContents, 0, tableContents.length);
			tableContents = newTableContents;
		}
		tableContents[tabId] = getTableContents();
		// tcSyntax
		if (tabId >= tcSyntax.length) {
			newTcSyntax = new String[tabId+1][];
			System.arraycopy(tcSyntax, 0, newTcSyntax, 0, tcSyntax.length);
			tcSyntax = newTcSyntax;
		}
		tcSyntax[tabId] = getTableContentsSyntax();
		// formatVarTypes
		if (tabId >= formatVarTypes.length) {
			newFormatVarTypes = new VariableType[tabId+1][];
			System.arraycopy(formatVarTypes, 0, newFormatVarTypes, 0, formatVarTypes.length);
			formatVarTypes = newFormatVarTypes;
		}
		formatVarTypes[tabId] = getFormatVariableTypes();
		// unpeggedVarStatus
		if (tabId >= unpeggedVarStatus.length) {
			newUnpeggedVarStatus = new boolean[tabId+1][];
			System.arraycopy(unpeggedVarStatus, 0, newUnpeggedVarStatus, 0, unpeggedVarStatus.length);
			unpeggedVarStatus = newUnpeggedVarStatus;
		}
		unpeggedVarStatus[tabId] = getUnpegStatus();
	}
	
}
