/*
 * Carries one load map row between client and server as a CORBA struct with public fields and no
 * behaviour.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.portable.IDLEntity;

public final class LoadmapEntry
  implements IDLEntity
{
  /**
   * The no-argument form keeps the field defaults: empty strings, zero numbers and false for
   * active, with expression left null as the one string without an initial value.
   */
  public LoadmapEntry ()
  {
  }

  public LoadmapEntry ( String blockName, String tableName, String columnName,	
String columnAlias, String columnType, int columnOrder, int updateFlag,	
String rehome, String defaultValue, String validationRule, String update,	
boolean active, String expression, String customisedFlag )
  {
        this.blockName = blockName;
        this.tableName = tableName;
        this.columnName = columnName;
        this.columnAlias = columnAlias;
        this.columnType = columnType;
        this.columnOrder = columnOrder;
        this.updateFlag = updateFlag;
        this.rehome = rehome;
        this.defaultValue = defaultValue;
        this.validationRule = validationRule;
        this.update = update;
        this.active = active;
        this.expression = expression;
        this.customisedFlag = customisedFlag;
  }

  public String blockName = "";
  public String tableName = "";
  public String columnName = "";
  public String columnAlias = "";
  public String columnType = "";
  public int columnOrder;
  public int updateFlag;
  public String rehome = "";
  public String defaultValue = "";
  public String validationRule = "";
  public String update = "";
  public boolean active;
  /**
   * Starts null, unlike the other strings, unless the full constructor sets it.
   */
  public String expression;
  public String customisedFlag = "";


}
