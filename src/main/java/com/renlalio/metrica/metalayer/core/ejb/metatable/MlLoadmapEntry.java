package com.renlalio.metrica.metalayer.core.ejb.metatable;

import java.io.Serializable;

/**
 * One loadmap entry: how a configuration manager loads one column of a meta object's table.
 */
public class MlLoadmapEntry implements Serializable
{
  public String tableName;
  public int rulesetID;
  public int columnOrder;
  public String columnName;
  public String columnType;
  public String blockName;
  public String expression;
  public String validationRule;
  public String defaultValue;
  public String constructor;
  public String update;
  public boolean updateFlag;
  public boolean active;
}
