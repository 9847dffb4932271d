package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.portable.IDLEntity;

//
// TechpackID
//
// Container of the unique definition of a Techpack.
//

public final class TechpackID implements IDLEntity
{
    // attributes
    public String name = "";
    public String version = "";

    // constructors
    public TechpackID()
    {
    }

    public TechpackID(String name, String version)
    {
        this.name = name;
        this.version = version;
    }
}
