package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;

import javax.ejb.EntityContext;

/**
 * Light-weight entity bean over the registered stored procedure entries: the registry fields
 * without the profile, text and properties.
 */
public class SpregistryCfgStoredProcedureLWBean implements javax.ejb.EntityBean
{
    EntityContext entityContext;
    public Long spId;
    public String name;
    public Integer version;
    public String category;
    public String dataSource;
    public String dbReference;
    public Short type;

    public void ejbRemove() throws javax.ejb.RemoveException { }
    public void ejbActivate() { }
    public void ejbPassivate() { }
    public void ejbLoad() { }
    public void ejbStore() { }
    public void setEntityContext(EntityContext ctx)
    {
        entityContext = ctx;
    }
    public void unsetEntityContext()
    {
        entityContext = null;
    }

    public long getSpId() { return spId.longValue(); }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Integer getVersion() { return version; }
    public void setVersion(Integer version) { this.version = version; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getDataSource() { return dataSource; }
    public void setDataSource(String dataSource) { this.dataSource = dataSource; }
    public String getDbReference() { return dbReference; }
    public void setDbReference(String dbReference) { this.dbReference = dbReference; }
    public Short getType() { return type; }
    public void setType(Short type) { this.type = type; }

    public SPInfoLW getSPInfoLW()
    {
        return new SPInfoLW(spId.longValue(), name, version.intValue(), category, dataSource, dbReference,
                            type.shortValue());
    }
}
