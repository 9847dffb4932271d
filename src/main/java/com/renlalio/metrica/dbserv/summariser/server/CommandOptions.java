package com.renlalio.metrica.dbserv.summariser.server;

/**
 * CORBA IDL struct of four flags recording which command fields the caller supplied.
 * CommandOptionsHelper reads and writes the fields in exactly this order.
 */
public final class CommandOptions implements org.omg.CORBA.portable.IDLEntity
{
    public boolean summaryIdSupplied;
    public boolean statusSupplied;
    public boolean timeSupplied;
    public boolean endtimeSupplied;

    // Constructors
    public CommandOptions()
    {}

    /**
     * Stores the four flags as given. The no-argument constructor leaves all of them false.
     */
    public CommandOptions(
        boolean __summaryIdSupplied, 
        boolean __statusSupplied, 
        boolean __timeSupplied, 
        boolean __endtimeSupplied
    )
    {
        summaryIdSupplied = __summaryIdSupplied;
        statusSupplied = __statusSupplied;
        timeSupplied = __timeSupplied;
        endtimeSupplied = __endtimeSupplied;
    }

    public String toString()
    {
        StringBuffer s = new StringBuffer("struct com.renlalio.metrica.dbserv.summariser.server.CommandOptions {");
        s.append("\n");
        s.append("boolean summaryIdSupplied=");
        s.append(summaryIdSupplied);
        s.append(",\n");
        s.append("boolean statusSupplied=");
        s.append(statusSupplied);
        s.append(",\n");
        s.append("boolean timeSupplied=");
        s.append(timeSupplied);
        s.append(",\n");
        s.append("boolean endtimeSupplied=");
        s.append(endtimeSupplied);
        s.append("\n");
        s.append("}");
        return s.toString();
    }

    /**
     * Equal only when all four flags match. Null or any other type gives false.
     */
    public boolean equals(Object ob){
        if (this == ob)
            return true;
        if (ob == null)
            return false;
        if (ob instanceof CommandOptions){
            final CommandOptions other = (CommandOptions)ob;
            boolean result = true;
            result = result && (summaryIdSupplied == other.summaryIdSupplied);
            result = result && (statusSupplied == other.statusSupplied);
            result = result && (timeSupplied == other.timeSupplied);
            result = result && (endtimeSupplied == other.endtimeSupplied);
            return result;
        }
        return false;
    }
}
