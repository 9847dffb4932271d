/*
 * Plain struct of six public fields that identifies a data source. The four string fields default
 * to empty strings, while id and techpack start null until they are assigned.
 */
package com.renlalio.metrica.dbloader.lcm;

final public class DataSourceID
  implements org.omg.CORBA.portable.IDLEntity
{
  public UniqueID id;
  public String version = "";
  public TechpackID techpack;
  public String vendor = "";
  public String technology = "";
  public String type = "";

  public DataSourceID ()
  {
  } 

  public DataSourceID (UniqueID id, String version, TechpackID techpack, String vendor, String technology, String type)
  {
    this.id = id;
    this.version = version;
    this.techpack = techpack;
    this.vendor = vendor;
    this.technology = technology;
    this.type = type;
  } 

}
