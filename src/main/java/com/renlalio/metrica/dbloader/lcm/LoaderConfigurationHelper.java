/*
 * Marshals LoaderConfiguration to and from CORBA streams and Any values and builds its struct type
 * code. type() lazily builds and caches the type code from the nested helpers' type codes.
 * insert() writes through write() and then loads the bytes back into the Any under that type code,
 * while extract() and Holder reads go through read(). read() and write() handle the fields
 * positionally with no tags, so their order, the type-code member order and the field list of
 * LoaderConfiguration must all match.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationHelper {

    /**
     * Cached type code; null until the first call to type() fills it.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            // The member order here has to match the order used by read() and write(); the eleven
            // slots match the eleven fields of LoaderConfiguration.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[11];
            members[0] =
                new org.omg.CORBA.StructMember("loaderConfigId",
                    LoaderConfigurationIDHelper.type(),
                    null);
            // A bound of 0 makes this an unbounded string type code, and the same holds for the
            // other string members.
            members[1] =
                new org.omg.CORBA.StructMember("description",
                    orb.create_string_tc(0),
                    null);
            members[2] =
                new org.omg.CORBA.StructMember("dirPath", orb.create_string_tc(0),
                    null);
            members[3] =
                new org.omg.CORBA.StructMember("inputSrcType",
                    orb.create_string_tc(0),
                    null);
            members[4] =
                new org.omg.CORBA.StructMember("characterSet",
                    orb.create_string_tc(0),
                    null);
            members[5] =
                new org.omg.CORBA.StructMember("timezone",
                    orb.create_string_tc(0),
                    null);
            members[6] =
                new org.omg.CORBA.StructMember("errorActionType",
                    orb.create_string_tc(0),
                    null);
            // The primitive kind chosen here has to agree with the read_long and write_long calls
            // used for rulesetId.
            members[7] =
                new org.omg.CORBA.StructMember("rulesetId",
                    orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                    null);
            members[8] =
                new org.omg.CORBA.StructMember("dataSrcId",
                    DataSourceIDHelper.type(),
                    null);
            members[9] =
                new org.omg.CORBA.StructMember("eventConfig",
                    EventConfigurationHelper.type(),
                    null);
            members[10] =
                new org.omg.CORBA.StructMember("alarmConfig",
                    AlarmConfigurationHelper.type(),
                    null);
            // The repository id from id() and the name LoaderConfiguration identify the struct to
            // other ORB participants.
            _type =
                orb.create_struct_tc(LoaderConfigurationHelper.id(),
                "LoaderConfiguration",
                members);
        }
        return _type;
    }

    public static void insert(
            org.omg.CORBA.Any a,
            LoaderConfiguration that) {
        // The Any's type is set first, the value is encoded into a fresh stream, and read_value
        // then loads those bytes into the Any under the same type code.
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * The Any's contents are decoded as a LoaderConfiguration without any check of the Any's type.
     */
    public static LoaderConfiguration extract(org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }

    private static String _id =
        "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfiguration:1.0";

    public static String id() {
        return _id;
    }

    /**
     * Fields are read in the same sequence write() emits them. Swapping any two string reads would
     * silently swap description, dirPath and the other values, because nothing on the wire names
     * the fields.
     */
    public static LoaderConfiguration read(org.omg.CORBA.portable.InputStream istream) {
        LoaderConfiguration value = new LoaderConfiguration();
        value.loaderConfigId = LoaderConfigurationIDHelper.read(istream);
        value.description = istream.read_string();
        value.dirPath = istream.read_string();
        value.inputSrcType = istream.read_string();
        value.characterSet = istream.read_string();
        value.timezone = istream.read_string();
        value.errorActionType = istream.read_string();
        // A 32-bit CORBA long maps directly onto the int field.
        value.rulesetId = istream.read_long();
        value.dataSrcId = DataSourceIDHelper.read(istream);
        value.eventConfig = EventConfigurationHelper.read(istream);
        value.alarmConfig = AlarmConfigurationHelper.read(istream);
        return value;
    }

    /**
     * Writes the fields in type-code member order. A null value fails on its first field access,
     * and the nested helpers receive whatever object fields the value holds.
     */
    public static void write(
            org.omg.CORBA.portable.OutputStream ostream,
            LoaderConfiguration value) {
        LoaderConfigurationIDHelper.write(ostream, value.loaderConfigId);
        ostream.write_string(value.description);
        ostream.write_string(value.dirPath);
        ostream.write_string(value.inputSrcType);
        ostream.write_string(value.characterSet);
        ostream.write_string(value.timezone);
        ostream.write_string(value.errorActionType);
        ostream.write_long(value.rulesetId);
        DataSourceIDHelper.write(ostream, value.dataSrcId);
        EventConfigurationHelper.write(ostream, value.eventConfig);
        AlarmConfigurationHelper.write(ostream, value.alarmConfig);
    }

}
