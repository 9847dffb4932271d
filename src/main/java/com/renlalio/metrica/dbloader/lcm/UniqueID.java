/*
 * Plain struct carrying an integer id and a name, defaulting to 0 and an empty string.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class UniqueID implements org.omg.CORBA.portable.IDLEntity
{
  public int id = 0;
  public String name = "";

  public UniqueID ()
  {
  } // ctor

  public UniqueID (int _id, String _name)
  {
    this.id = _id;
    this.name = _name;
  } // ctor

} // class UniqueID
