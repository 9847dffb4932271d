package com.renlalio.metrica.dbserv.summariser.server;

/**

 * A JDBCRes contains the number of rows and the ExitCode of a summary execution.

 * A JDBCRes may also carry a String of additional error information.

 */

public class JDBCRes implements JDBCResOperations {



    private int nrows;

    private long exitCode;

    private String SummaryErrorInformation;



    //Text describing the exit code

    private String ExitCodeString;

    private boolean timeout;



    /**

     * JDBCRes creates a timeout result.

     */

    JDBCRes(boolean timeoutFlag){

        this.timeout = timeoutFlag;

        this.exitCode = TIMEOUT_ERRORCODE;

        this.nrows = 0;

        this.ExitCodeString = RESULT_TIMEOUT_STRING;

    }



    /**

     * JDBCRes object carrying the number of rows in the database after the Summary has executed and

     * an exit code which summarises the success or failure of the Summary.

     *

     * @param summaryExitCode the exit code for the Summary, converted to a String.

     * @param rows the number of rows returned in a select statement or the number of rows updated in

     * an insert, delete or update statement. <p>-1 will have a special meaning, which is that an SQL error

     * happened during summary execution.

     */



    public JDBCRes (long summaryExitCode, int rows){



        this.nrows = rows;

        this.exitCode = summaryExitCode;



        // A row count of -1 sets the SQL error text regardless of the exit code. The exit code
        // itself is kept as given.
        if (-1  == this.nrows){

            this.ExitCodeString = RESULT_SQLERROR_STRING;

        }

        else{

            switch ((int)this.exitCode){

            case RESULT_INVALID_INPUT:

                this.ExitCodeString = RESULT_INVALIDINPUT_STRING;

                break;

            case RESULT_SQLERROR_NROWS:

                this.ExitCodeString  = RESULT_SQLERROR_STRING;

                break;

            case RESULT_NODATA:

                this.ExitCodeString  = RESULT_NODATA_STRING;

                break;

            case RESULT_SUCCESS:

                this.ExitCodeString  = RESULT_SUCCESS_STRING;

                break;



            // An unknown code is appended to the text. For example, 5 gives "Summary failed with
            // unrecognised exit code 5".
            default:

                //unrecognised return code string

                this.ExitCodeString  = RESULT_UNRECOGNISED_STRING + this.exitCode;

            }

        }



    }



    //JDBCRes operations



    /**

     * @return the number of rows acionted during the Summary execution.

     */

    public int getNrows(){

        return this.nrows;

    }



    /**

     * @return the result code for the Summary execution.

     */

    public long getExitCode(){

        return this.exitCode;

    }



    /**

     * @return the Summary Exit Code as a String.

     */

    public String getExitCodeString(){

        return this.ExitCodeString;

    }



    /**

     * Set method to insert any additional information specific to the Summary execution into the result.

     */

    public void setErrorInformation(String information){

        this.SummaryErrorInformation = information;

    }



    /**

     * Get method for the error information specific to this particular Summary execution.

     * @return the error information, or null if none was set.

     */

    public String getErrorInformation(){

        return this.SummaryErrorInformation;

    }



    /**

     * @return <code>true</code> if the Summary has completed successfully.

     *

     */

    public boolean isSuccess(){

        // A row count of -1 overrides the exit code, so exit code 1 with -1 rows is not success.
        // The same applies to isNoData and isInvalidInput.
        return (!this.isSQLErrorwithLoggedInfo() && (RESULT_SUCCESS == this.exitCode));

    }



    /**

     * @return <code>true</code> if the Summary has completed successfully but had no data to summarise.

     *

     */

    public boolean isNoData(){

        return (!this.isSQLErrorwithLoggedInfo() && (RESULT_NODATA == this.exitCode));

    }



    /**

     * @return <code>true</code> if the Summary input was considered illegal by the server.

     */

    public boolean isInvalidInput(){

        return (!this.isSQLErrorwithLoggedInfo() && (RESULT_INVALID_INPUT == this.exitCode));

    }



    /**

     * @return <code>true</code> if the number of rows marks an SQL error

     */

    public boolean isSQLErrorwithLoggedInfo(){

        // The SQL error constant -1 is compared against the row count here, not the exit code.
        return (RESULT_SQLERROR_NROWS == this.nrows);

    }



    public boolean isSQLError(){

        // True when either the row count or the exit code is -1.
        return (this.isSQLErrorwithLoggedInfo() || (RESULT_SQLERROR_NROWS == this.exitCode));

    }

    /**

     * @return <code>true</code> if summary failed to complete before timeout period.

     */

    public boolean isTimeout(){

        return this.timeout;

    }



    //Invalid input supplied for summary execution.

    private final static int RESULT_INVALID_INPUT  = -2;



    //SQL Error has occured during summary execution.

    private final static int RESULT_SQLERROR_NROWS = -1;



    //No data existed in dependent tables for the summary.

    private final static int RESULT_NODATA = 0;



    //Successful completion of the summary

    private final static int RESULT_SUCCESS = 1;





    //Error code for timeout

    public final static int TIMEOUT_ERRORCODE = -213;



    public static final String SOURCE_VERSION_INFO =

		"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/"+

		"server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";



    private static String RESULT_SQLERROR_STRING = "SQL Error during Summary execution";

    private static String RESULT_TIMEOUT_STRING = "Timeout during Summary execution";

    private static String RESULT_NODATA_STRING = "Dependent tables contained no data to be summarised for the period";

    private static String RESULT_SUCCESS_STRING = "Successful";

    private static String RESULT_INVALIDINPUT_STRING = "Invalid input parameters supplied for Summary execution";

    private static String RESULT_UNRECOGNISED_STRING = "Summary failed with unrecognised exit code ";



};
