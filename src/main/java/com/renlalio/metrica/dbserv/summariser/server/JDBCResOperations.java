package com.renlalio.metrica.dbserv.summariser.server;

/**

 * Describes the number of rows and the ExitCode of a summary execution.

 */

public interface JDBCResOperations {



    /**

     * @return number of rows generated while running summary

     */

    public int getNrows();



    /**

     * @return exit code of the summary execution

     */



    public long getExitCode();



    /**

     * Source version information.

     */

    public static final String SOURCE_VERSION_INFO =

        "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/"+

        "server/JDBCResOperations.java DBservices_r4.79.0.3:cset.028187:3:3 05/30/03 @(#)";



};
