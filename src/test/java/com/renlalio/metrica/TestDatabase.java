package com.renlalio.metrica;

/**
 * Points the database settings (as etc/metrica.properties gives them) at one H2 database in
 * memory, shared by every test of the JVM, with the schema and seed rows of db/metrica.sql. The
 * programs reach it through the Informix server stand-in; URL is the plain H2 URL.
 */
public final class TestDatabase {

    public static final String URL = "jdbc:h2:mem:metrica;DB_CLOSE_DELAY=-1;MODE=Oracle;NON_KEYWORDS=VALUE;"
            + "INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'";

    private TestDatabase() {
    }

    public static void use() {
        System.setProperty("metrica.db.url", "jdbc:informix-h2:" + URL.substring("jdbc:h2:".length()));
        System.setProperty("metrica.db.user", "sa");
        System.setProperty("metrica.db.password", "");
    }
}
