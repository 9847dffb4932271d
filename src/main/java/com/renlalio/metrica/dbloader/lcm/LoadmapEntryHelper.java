/*
 * Converts a fourteen-field LoadmapEntry struct to and from CORBA streams and Any values, and
 * describes the struct with a TypeCode. The cached TypeCode in _type is built from the repository
 * id in _id. It lists the members in the same order that read and write use. insert tags an Any
 * with that TypeCode, writes the struct into a fresh output stream and loads the Any from it.
 * extract and read walk the same layout back into a new LoadmapEntry, which lets sequence helpers
 * reuse read, write and type for each element.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LoadmapEntryHelper
{
  /**
   * Built lazily and cached, without a lock. The member order here must match the order used by
   * read and write.
   */
  public static TypeCode type()
  {
    // Once _type is set, this check fails on every later call, so all callers share one TypeCode
    // object.
    if ( _type == null )
    {
      // Strings with bound 0 are unbounded. ORB.init() without arguments returns the singleton
      // ORB, which serves only to create TypeCodes.
      _type=ORB.init().create_struct_tc( id(), "LoadmapEntry",
                                                      new StructMember[]
                                                      {
                                                      new StructMember
                                                        ( "blockName",
                                                          ORB.init().create_string_tc(0),
                                                          null ),
                                                      new StructMember
                                                        ( "tableName",
                                                          ORB.init().create_string_tc(0),
                                                          null ),
                                                      new StructMember
                                                        ( "columnName",
                                                          ORB.init().create_string_tc(0), 
                                                          null ),
                                                      new StructMember
                                                        ( "columnAlias",
                                                          ORB.init().create_string_tc(0),
                                                          null ),
                                                      new StructMember
                                                        ( "columnType",
                                                          ORB.init().create_string_tc(0),
                                                          null ),
                                                      new StructMember
                                                        ( "columnOrder",
                                                          ORB.init().get_primitive_tc(TCKind.from_int(TCKind._tk_long)),
                                                          null ),
                                                      new StructMember
                                                        ( "updateFlag",
                                                          ORB.init().get_primitive_tc(TCKind.from_int(TCKind._tk_long)),
                                                          null ),
                                                      new StructMember
                                                        ( "rehome",
                                                          ORB.init().create_string_tc(0),
                                                          null ),
                                                      new StructMember
                                                        ( "defaultValue",
                                                          ORB.init().create_string_tc(0),
                                                          null ),
                                                      new StructMember
                                                        ( "validationRule",
                                                          ORB.init().create_string_tc(0), 
                                                          null ),
                                                      new StructMember
                                                        ( "update",
                                                          ORB.init().create_string_tc(0),
                                                          null ),
                                                      new StructMember
                                                        ( "active",
                                                          ORB.init().get_primitive_tc(TCKind.from_int(TCKind._tk_boolean)),
                                                          null ),
                                                      new StructMember
                                                        ( "expression",
                                                          LoadmapExpressionHelper.type(),
                                                          null ),
                                                      new StructMember
                                                        ( "customisedFlag",
                                                          ORB.init().create_string_tc(0),
                                                          null )
                                                      });
    }
    return _type;
  }

  public static void insert ( Any any, LoadmapEntry s )
  {
    // The type is set before writing so the Any reports the struct TypeCode.
    any.type ( type() );
    // The stream comes from the Any, but writing to it leaves the Any unchanged until read_value
    // runs.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write ( out, s );
    // read_value copies the written bytes into the Any under the struct TypeCode. Without this
    // step the Any would carry the type but no value.
    any.read_value ( out.create_input_stream(), type() );
  }

  /**
   * Reads from the Any stream without checking its TypeCode. An Any holding another type yields
   * garbage or a marshal error.
   */
  public static LoadmapEntry extract ( Any any )
  {
    // The Any's stream starts at the first field, blockName, which is where read begins.
    return read ( any.create_input_stream() );
  }

  /**
   * Shared by type(), insert and any helper that calls type() to build a larger TypeCode.
   */
  private static TypeCode _type = null;
  public static String id()
  {
    return _id;
  }

  /**
   * Returned by id() and passed as the first argument to create_struct_tc, so peers match this
   * struct by this exact string.
   */
  private static String _id = "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoadmapEntry:1.0";

  /**
   * Fields must be read in exactly the order write emits them. Changing the order on one side
   * breaks every peer.
   */
  public static LoadmapEntry read ( InputStream in )
  {
    // Each read call advances the shared stream, so the assignments below consume the fields one
    // after another.
    LoadmapEntry result = new LoadmapEntry();
    result.blockName = in.read_string();
    result.tableName = in.read_string();
    result.columnName = in.read_string();
    result.columnAlias = in.read_string();
    result.columnType = in.read_string();
    // columnOrder and updateFlag are 32-bit values, so no range check is needed for int.
    result.columnOrder = in.read_long();
    result.updateFlag = in.read_long();
    result.rehome = in.read_string();
    result.defaultValue = in.read_string();
    result.validationRule = in.read_string();
    result.update = in.read_string();
    // A boolean travels as a single octet.
    result.active = in.read_boolean();
    result.expression = in.read_string();
    result.customisedFlag = in.read_string();
    return result;
  }

  /**
   * s and every string field must be non-null, or marshalling fails part-way through the stream.
   */
  public static void write ( OutputStream out, LoadmapEntry s )
  {
    // The wire layout is five strings, two longs, four strings, one boolean and two strings. In
    // CDR each string is its length plus a terminating null, then the characters, so "T1" goes out
    // as 3 followed by 'T', '1' and a null byte.
    out.write_string(s.blockName);
    out.write_string(s.tableName);
    out.write_string(s.columnName);
    out.write_string(s.columnAlias);
    out.write_string(s.columnType);
    // The int value goes out unchanged as a four-byte long. For example, a columnOrder of 7 is
    // written as the value 7 in four bytes, after any alignment padding.
    out.write_long(s.columnOrder);
    out.write_long(s.updateFlag);
    out.write_string(s.rehome);
    out.write_string(s.defaultValue);
    out.write_string(s.validationRule);
    out.write_string(s.update);
    // Written as one octet, 1 for true and 0 for false, so the string after it needs alignment for
    // its four-byte length.
    out.write_boolean(s.active);
    out.write_string(s.expression);
    out.write_string(s.customisedFlag);
  }

}
