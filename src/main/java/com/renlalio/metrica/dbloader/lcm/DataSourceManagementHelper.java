/*
 * Converts between generic CORBA object references and DataSourceManagement. narrow() and
 * unchecked_narrow() cast local implementations directly and wrap other references in a
 * _DataSourceManagementStub that shares their delegate. read(), write(), insert() and extract()
 * move references through streams and Anys. Unlike the struct helpers, type() builds a new
 * interface TypeCode on every call.
 */
package com.renlalio.metrica.dbloader.lcm;

final public class DataSourceManagementHelper
{
  public static void insert(org.omg.CORBA.Any a, DataSourceManagement that)
  {
    a.insert_Object(that);
  }
  public static DataSourceManagement extract(org.omg.CORBA.Any a)
  {
    // The extracted object goes through narrow(), so a reference of the wrong interface raises
    // BAD_PARAM.
    return narrow(a.extract_Object());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    return org.omg.CORBA.ORB.init().create_interface_tc(id(), "DataSourceManagement");
  }
  public static String id()
  {
    return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/DataSourceManagement:1.0";
  }
  public static DataSourceManagement read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object());
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, DataSourceManagement value)
  {
    ostream.write_Object(value);
  }
  public static DataSourceManagement narrow(Object that)
  {
    if (that instanceof DataSourceManagement)
      return (DataSourceManagement) that;
    // Any CORBA object goes to the checked overload; any other object, including null, falls
    // through to BAD_PARAM.
    if (that instanceof org.omg.CORBA.Object)
      return narrow((org.omg.CORBA.Object) that);
    throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }
  public static DataSourceManagement narrow(org.omg.CORBA.Object that)
  {
    if (that == null)
      return null;
    if (that instanceof DataSourceManagement)
      return (DataSourceManagement) that;
    // remote reference: wrap it in a stub if it supports the interface
    if (that._is_a(id()))
    {
      _DataSourceManagementStub stub = new _DataSourceManagementStub();
      // The cast to ObjectImpl lets the new stub reuse the existing reference's delegate, so both
      // address the same remote object.
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) that)._get_delegate());
      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
  } 
  public static DataSourceManagement unchecked_narrow(org.omg.CORBA.Object that)
  {
    if (that == null)
      return null;
    if (that instanceof DataSourceManagement)
      return (DataSourceManagement) that;
    // Unlike narrow(), no _is_a round trip is made, so a reference to a different interface is not
    // rejected here.
    _DataSourceManagementStub stub = new _DataSourceManagementStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) that)._get_delegate());
    return stub;
  }
}
