package com.renlalio.metrica.poller.eventcollector.flow.utils;

import com.renlalio.metrica.poller.eventcollector.TableInfoUtil;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.util.Hashtable;

/**
 * Puts one exported flow value into a PackedObject, as the value of variable varId in table
 * tabId. The table's packed info (see TableInfoUtil.populatePackedInfo) gives the SNMP type the
 * value is carried as, and the variable and table ids the persister reads back from it. The row
 * number becomes the value's index, so the values of one aggregate share a row.
 */
public class ExportTool
{
	private ExportTool()
	{
	}

	/**
	 * Adds a value in row 0, for tables that have one row per PackedObject.
	 */
	public static final byte addData(PackedObject po, int tabId, int varId, Object value)
		throws Exception
	{
		return addData(po, tabId, varId, value, 0);
	}

	/**
	 * Adds a value in the given row. A null value is handed on as a null variable, which the
	 * PackedObject refuses without adding anything.
	 *
	 * @throws Exception when the table does not hold the variable, or the value does not fit its
	 *         type
	 */
	public static final byte addData(PackedObject po, int tabId, int varId, Object value, int row)
		throws Exception
	{
		Hashtable[] packedInfo = TableInfoUtil.getPackedInfo();
		Integer info = null;
		if (tabId >= 0 && tabId < packedInfo.length && packedInfo[tabId] != null)
			info = (Integer)packedInfo[tabId].get(new Integer(varId));
		if (info == null)
			throw new Exception("ExportTool: table " + tabId + " has no variable " + varId);

		int packed = info.intValue();
		SnmpVar var = null;
		if (value != null)
			var = SnmpVar.createVariable(value.toString(), (byte)((packed >> 24) & 0xff));
		return po.addData(var, packed, 0, 0, new int[] {row});
	}
}
