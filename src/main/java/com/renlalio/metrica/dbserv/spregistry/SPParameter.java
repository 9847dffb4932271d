/*
 * Holds the thirteen metadata values that describe one stored-procedure parameter, plus a registry
 * name that is set separately. The values arrive either as explicit constructor arguments or from
 * the current row of a JDBC ResultSet, which the caller must already have positioned on a row. The
 * ResultSet path reads positions 1 to 13 in a fixed order and keeps a field's default wherever the
 * column is NULL. It also builds a text table of every value it saw and logs that table at debug
 * level. Getters expose the values, and getInfo flattens them into one line.
 */
package com.renlalio.metrica.dbserv.spregistry;

import com.renlalio.metrica.cs.logservice.Log;

import java.io.Serializable;
import java.sql.ResultSet;

public class SPParameter implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "@(#) spr/source/javasrc/src/com/renlalio/metrica/dbserv/spregistry/SPParameter.java spr_a1.2.0.latest:cset.004459:13:13 12/04/01 @(#)";
    
	private static final long serialVersionUID = 3913019039902382765L;

	/**
	 * Neither constructor sets this field, so it stays null until setSprParameterName is called,
	 * and getInfo then prints it as null.
	 */
	private String sprParameterName;
	
	/**
	 * These defaults matter only to the ResultSet constructor, which leaves a field at its default
	 * when its column is NULL. The explicit constructor overwrites every one of them, even with
	 * null.
	 */
	private String procedureCat	= "";
	private String procedureSchema	= "";
	private String procedureName	= "";
	private String columnName	= "";
	private short columnType	= 0;
	private short dataType		= 0;
	private String typeName		= "";
	private int precision		= 0;
	private int length			= 0;
	private short scale			= 0;
	private short radix			= 0;
	private short nullable		= 0;
	private String remarks		= "";
	
	/**
	 * Copies all thirteen values without checks, so a null string argument is kept as null rather
	 * than replaced by the empty default.
	 */
	public SPParameter ( String procedureCat ,
						 String procedureSchema ,
						 String procedureName ,
						 String columnName ,
						 short columnType ,
						 short dataType ,
						 String typeName ,
						 int precision ,
						 int length ,
						 short scale ,
						 short radix ,
						 short nullable ,
						 String remarks )
	{
		
		this.procedureCat = procedureCat;
		this.procedureSchema = procedureSchema;
		this.procedureName = procedureName;
		this.columnName = columnName;
		this.columnType = columnType;
		this.dataType = dataType;
		this.typeName = typeName;
		this.precision = precision;
		this.length = length;
		this.scale = scale;
		this.radix = radix;
		this.nullable = nullable;
		this.remarks = remarks;
	}
	
	/**
	 * Reads the parameter fields from columns 1 to 13 of the current row of a
	 * procedure column metadata ResultSet and logs a table of the values read.
	 * 
	 * @param rslt
	 */
	public SPParameter ( ResultSet rslt )
	{String methodName = "SPParameter(ResultSet rslt)";
		
		// This is logged before any column is read, so it appears even when reading later fails.
		CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTING,new String[] { methodName } );

		try
		{
			Object obj = null;
			
			// spParams collects one table row per column. colLabel, strValue and ptypes hold the
			// label, field name and null/type cells of the row being built, and are reset after
			// each column.
			String spParams = "";
			String colLabel = "PROCEDURE_CAT   ";
			String strValue = "procedureCat";
			
			// The column count only goes into the final log message. It does not limit the
			// positions read, so all fourteen are requested whatever the count.
			int totalCols = rslt.getMetaData().getColumnCount();			
			
			String ptypes = "";
			// cpos is the 1-based JDBC column index and is advanced after each field, so the
			// fields must be read in exactly this order.
			int cpos = 1;
			
			// A NULL column keeps the field's default value
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				// String fields take obj.toString(), so a column value that is not a String is
				// stored in its text form.
				procedureCat = obj.toString();
				
				ptypes = "| NO   | " + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			// Each row holds the index, label, null flag, Java class, field name and value. For
			// example, a String value X in column 1 gives 1  |PROCEDURE_CAT   | NO   |
			// java.lang.String | procedureCat =X|.
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + procedureCat + "|";
			colLabel = "PROCEDURE_SCHEMA";
			strValue = "procedureSchema";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				procedureSchema = obj.toString();
				
				ptypes = "| NO   | " + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + procedureSchema + "|";
			colLabel = "PROCEDURE_NAME";
			strValue = "procedureName";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				procedureName = obj.toString();
				
				ptypes = "| NO   |" + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + procedureName + "|";
			colLabel = "COLUMN_NAME";
			strValue = "columnName";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				columnName = obj.toString();
				
				ptypes = "| NO   | " + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default)";
			}
			
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + columnName + "|";
			colLabel = "COLUMN_TYPE";
			strValue = "columnType";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			// getObject is checked first because getShort returns 0 for SQL NULL, which would hide
			// the difference between a NULL column and a real zero. Only a non-null value is
			// converted with getShort.
			if (null != obj)
			{
				columnType = rslt.getShort(cpos);
				
				ptypes = "| NO   |" + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + new Short(columnType).toString() + "|";
			colLabel = "DATA_TYPE";
			strValue = "dataType";
			ptypes = "";
			++cpos;
			obj = null;
				
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				dataType = rslt.getShort(cpos);
				
				ptypes = "| NO   | " + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default)";
			}
			
			// A NULL column shows its default in the table. For example, a NULL DATA_TYPE leaves
			// dataType at 0 and adds 6  |DATA_TYPE| NULL | - | (default)dataType =0|.
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + new Short(dataType).toString() + "|";
			colLabel = "TYPE_NAME";
			strValue = "typeName";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				typeName = obj.toString();
				
				ptypes = "| NO   | " + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + typeName + "|";
			colLabel = "PRECISION";
			strValue = "precision";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				// INT columns use getInt after the same NULL check, for the same NULL-versus-zero
				// reason as the short columns.
				precision = rslt.getInt(cpos);
				
				ptypes = "| NO   | " + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + new Integer(precision).toString() + "|";
			colLabel = "LENGTH";
			strValue = "length";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				length = rslt.getInt(cpos);
					
				ptypes = "| NO   | " + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			spParams += "\n" + cpos + "  |" + colLabel + ptypes + strValue + " =" + new Integer(length).toString() + "|";
			colLabel = "SCALE";
			strValue = "scale";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				scale = rslt.getShort(cpos);
				
				ptypes = "| NO   | " + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			// From column 10 on, the separator drops to one space so the two-digit index keeps
			// these rows aligned with the one-digit rows above.
			spParams += "\n" + cpos + " |" + colLabel + ptypes + strValue + " =" + new Short(scale).toString() + "|";
			colLabel = "RADIX";
			strValue = "radix";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				radix = rslt.getShort(cpos);
				
				ptypes = "| NO   |" + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | - | (default) ";
			}
			
			spParams += "\n" + cpos + " |" + colLabel + ptypes + strValue + " =" +  new Short(radix).toString() + "|";
			colLabel = "NULLABLE";
			strValue = "nullable";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				nullable = rslt.getShort(cpos);
				
				ptypes = "| NO   |" + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | -  | (default) ";
			}
			
			spParams += "\n" + cpos + " |" + colLabel + ptypes + strValue + " =" + new Short(nullable).toString() + "|";
			colLabel = "REMARKS";
			strValue = "remarks";
			ptypes = "";
			++cpos;
			obj = null;
			
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				remarks = obj.toString();
				
				ptypes = "| NO   |" + obj.getClass().getName() + " | ";
			}
			else
			{
				ptypes = "| NULL | -  | (default) ";
			}
			
			spParams += "\n" + cpos + " |" + colLabel + ptypes + strValue + " =" + remarks + "|";
			colLabel = "UNKNOWN";
			strValue = "(Special Case - unknown)";
			ptypes = "";
			++cpos;
			obj = null;
			
			// Column 14 is only logged, not stored
			obj = rslt.getObject(cpos);
			
			if (null != obj)
			{
				// The value goes into ptypes itself, because the row appended for this position
				// has no separate field-name or value cells.
				ptypes = "| NO   |" + obj.getClass().getName() + " | " + strValue + " = " + obj.toString() + " |";
			}
			else
			{
				ptypes = "| NULL | - | - |";
			}
			
			spParams += "\n" + cpos + " |" + colLabel + ptypes;
			
		    // The whole table goes out in one debug message, together with the method name and the
		    // column count.
		    CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.SPPARAMETER_DEBUG, new String[] { methodName, new Integer ( totalCols ).toString(), spParams });			
		
	       }
	   catch ( Exception e )
	   {
	       // Any exception is logged and swallowed, for example a ResultSet with fewer than
	       // fourteen columns or one not positioned on a row. The constructor still returns:
	       // fields read before the failure keep their values, later ones keep their defaults, and
	       // the table message is not logged.
	       CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_EXCEPTION);	    	
	   }
	}		

	/*
	 * Getters and Setters for All Fields
	 */
	
	/**
	 * @return Returns the sprParameterName.
	 */
	public String getSprParameterName() {
		return sprParameterName;
	}
	/**
	 * @param sprParameterName The sprParameterName to set.
	 */
	public void setSprParameterName(String sprParameterName) {
		this.sprParameterName = sprParameterName;
	}
	/**
	 * @return Returns the procedureCat.
	 */
	public String getProcedureCat() {
		return procedureCat;
	}
	/**
	 * @return Returns the procedureSchema.
	 */
	public String getProcedureSchema() {
		return procedureSchema;
	}
	/**
	 * @return Returns the procedureName.
	 */
	public String getProcedureName() {
		return procedureName;
	}
	/**
	 * @return Returns the columnName.
	 */
	public String getColumnName() {
		return columnName;
	}
	/**
	 * @return Returns the columnType.
	 */
	public short getColumnType() {
		return columnType;
	}
	/**
	 * @return Returns the dataType.
	 */
	public short getDataType() {
		return dataType;
	}
	/**
	 * @return Returns the typeName.
	 */
	public String getTypeName() {
		return typeName;
	}
	/**
	 * @return Returns the precision.
	 */
	public int getPrecision() {
		return precision;
	}
	/**
	 * @return Returns the length.
	 */
	public int getLength() {
		return length;
	}
	/**
	 * @return Returns the scale.
	 */
	public short getScale() {
		return scale;
	}
	/**
	 * @return Returns the radix.
	 */
	public short getRadix() {
		return radix;
	}
	/**
	 * @return Returns the nullable.
	 */
	public short getNullable() {
		return nullable;
	}
	/**
	 * @return Returns the remarks.
	 */
	public String getRemarks() {
		return remarks;
	}
	
	/**
	 * Builds one line listing sprParameterName and then the thirteen metadata values in
	 * constructor order, separated by commas. Null strings appear as the text null.
	 */
	public String getInfo()
	{
		String parameterData = "SPParameter: sprParameterName = " + sprParameterName;
		parameterData += "; ResultSet values (procedureCat, procedureSchema, procedureName," +
						 "columnName, columnType, dataType, typeName," + 
						 "precision, length, scale, radix, nullable, remarks) = (";
		parameterData += procedureCat + ", ";
		parameterData += procedureSchema + ", ";
		parameterData += procedureName + ", ";
		parameterData += columnName + ", ";
		parameterData += columnType + ", ";
		parameterData += dataType + ", ";
		parameterData += typeName + ", ";
		parameterData += precision + ", ";
		parameterData += length + ", ";
		parameterData += scale + ", ";
		parameterData += radix + ", ";
		parameterData += nullable + ", ";
		parameterData += remarks + ")";
		
		return parameterData;
	}



	
}
