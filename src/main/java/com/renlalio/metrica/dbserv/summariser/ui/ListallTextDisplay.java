/*
 * Prints every summary in the inherited _summInfoList as a fixed-width text table on standard
 * output. display first measures the longest summary ID and name and combines those lengths with
 * configured column widths. displayHeader then prints the column titles and a dashed rule, and
 * display prints one row per summary. Header and rows are padded through the same TextFormatter
 * with the same width constants, in the same order, so they stay aligned. An empty list still
 * prints the header and rule. A MetricaBusinessException raised while formatting is wrapped in one
 * that names the -listall command.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;
import com.renlalio.metrica.dbserv.utils.TextFormatter;

/**
 * This class displays the data on all summaries
 *
 */
public class ListallTextDisplay extends ListallDisplay
{
    public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/ListallTextDisplay.java DBservices_r4.79.0.3:cset.042189:11:11 10/25/07 @(#)";

    // Used for formatting command line output
    private TextFormatter formatter = new TextFormatter();

    // Constants
    private static final String COLUMN_HEADER_ID = "SummaryID";
    private static final String COLUMN_HEADER_NAME = "Name";
    /**
     * Fixed widths, in characters, for the columns after Name; each is wider than its header
     * title, for example "AutoRecalc" is 10 characters in a width of 11, and the boolean cells
     * print "true" or "false".
     */
    private final static int FIELD_WIDTH_SET = 10;
    private final static int FIELD_WIDTH_ENABLED = 8;
    private final static int FIELD_WIDTH_AUTORECALC = 11;
    private final static int FIELD_WIDTH_EXECUTING = 10;
    private final static int FIELD_WIDTH_STATUS = 8;
    /**
     * Added to the column widths when displayHeader sizes the dash rule.
     */
    private final static int NUMBER_SPACERS = 3;

    /**
     * The display method
     */
    public void display() throws MetricaBusinessException
    {
        try
        {
            // Determine the length of the longest summary id & name
            int maxSummaryIdLength = COLUMN_HEADER_ID.length();
            // Starting from the header lengths keeps a column from being narrower than its title:
            // "SummaryID" gives 9 and "Name" gives 4, even when all the data is shorter.
            int maxSummaryNameLength = COLUMN_HEADER_NAME.length();

            // Example: the IDs "S1" and "DAILY_REVENUE_01" give maxSummaryIdLength 16, because 16
            // exceeds the header's 9 and 2 does not.
            for(int i = 0; i < _summInfoList.length; i++)
            {
                if (_summInfoList[i].summaryId.length() > maxSummaryIdLength)
                {
                    maxSummaryIdLength = _summInfoList[i].summaryId.length();
                }

                if (_summInfoList[i].summaryName.length() > maxSummaryNameLength)
                {
                    maxSummaryNameLength = _summInfoList[i].summaryName.length();
                }
            }

            // Firstly, get the column widths properties for the summary id and summary name fields.

            // Get the columnWidthSummaryId.
            int columnWidthSummaryId = PropertyUtil.getProperty("com.renlalio.metrica.dbserv.summariser",
                                                                "ColumnWidthSummaryId",
                                                                maxSummaryIdLength);

            // Get the columnWidthSummaryName.
            int columnWidthSummaryName = PropertyUtil.getProperty("com.renlalio.metrica.dbserv.summariser",
                                                                  "ColumnWidthSummaryName",
                                                                  maxSummaryNameLength);

            // Then, check the columnWidthSummaryName for one if the special flags.

            if (0 == columnWidthSummaryName)
            {
                // The column width should be set to the maximum length of the summary name data.
                SummariserLoggerUtil.getLogger().log(
                    LogMessages.SUMUI_USE_MAX_NAME_LENGTH,
                    new LogMessageParameters().
                        add("ColumnWidthSummaryName").
                        add(columnWidthSummaryName).
                        add(maxSummaryNameLength));

                // A configured name width of 0 means the column is sized to the longest name, and
                // the substitution is logged.
                columnWidthSummaryName = maxSummaryNameLength;
            }
            else if (0 > columnWidthSummaryName)
            {
                // The column width should be set to the maximum length of the summary name data.
                SummariserLoggerUtil.getLogger().log(
                    com.renlalio.metrica.dbserv.utils.LogMessages.PROPERTY_NOT_VALID,
                    new LogMessageParameters().
                        add("ColumnWidthSummaryName").
                        add(columnWidthSummaryName).
                        add(maxSummaryNameLength));

                // A negative name width is logged as an invalid property and is also replaced by
                // the longest name; the ID width from the lookup is used as returned, with no such
                // check.
                columnWidthSummaryName = maxSummaryNameLength;
            }

            // Now display the results.

            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_columnWidthSummaryId",
                                                   new String[] { Integer.toString(columnWidthSummaryId) } );

            // Logged after the name-width adjustment, so these show the widths the rows actually
            // use.
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_columnWidthSummaryName",
                                                   new String[] { Integer.toString(columnWidthSummaryName) } );

            // Display the header
            displayHeader(columnWidthSummaryId, columnWidthSummaryName);

            // Loop through each summ info and display it on the command line by field
            for(int summariser = 0; summariser < _summInfoList.length; summariser++)
            {
                // Row cells follow the header's order: ID, name, set, enabled, autorecalc, the
                // four status flags, then executing. Adding a column means changing displayHeader,
                // this loop and the dash count together.
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(_summInfoList[summariser].summaryId,
                                                              columnWidthSummaryId));
                System.out.print(" ");

                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(_summInfoList[summariser].summaryName,
                                                              columnWidthSummaryName));
                // Two spaces, the same gap that displayHeader prints after the Name title.
                System.out.print("  ");
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(_summInfoList[summariser].setId,
                                                              FIELD_WIDTH_SET));
                // Single space after the set cell, as after the Set title; the boolean cells that
                // follow have no separators and rely on their padding.
                System.out.print(" ");
                // new Boolean(...).toString() yields "true" or "false", which the formatter then
                // pads to the column width.
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(
                            new Boolean(_summInfoList[summariser].enabled).toString(),
                            FIELD_WIDTH_ENABLED));
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(
                            new Boolean(_summInfoList[summariser].autorecalculate).toString(),
                            FIELD_WIDTH_AUTORECALC));
                // Each summStatus flag is printed on its own in a separate column, in the header's
                // order Success, Failed, Retry, Queued.
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(
                            new Boolean(_summInfoList[summariser].summStatus.completedSuccessful).toString(),
                            FIELD_WIDTH_STATUS));
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(
                            new Boolean(_summInfoList[summariser].summStatus.completedFailed).toString(),
                            FIELD_WIDTH_STATUS));
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(
                            new Boolean(_summInfoList[summariser].summStatus.retry).toString(),
                            FIELD_WIDTH_STATUS));
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(
                            new Boolean(_summInfoList[summariser].summStatus.queued).toString(),
                            FIELD_WIDTH_STATUS));
                System.out.print(
                    formatter.getLeftJustifiedFixedWidthField(
                            new Boolean(_summInfoList[summariser].summStatus.executing).toString(),
                            FIELD_WIDTH_EXECUTING));
                System.out.println("");
            }
        }
        catch(MetricaBusinessException mbe)
        {
            // Keeps the original as the cause, so callers of display see the command-level message
            // with the formatter or property error underneath.
            throw new MetricaBusinessException(
              "There was a problem displaying the output for the \"-listall\" command.", mbe);
        }
    }

    // Displays the headers at the top of the field
    private void displayHeader(int columnWidthSummaryId, int columnWidthSummaryName) throws MetricaBusinessException
    {
        // Get a new line
        System.out.println("");

        // Print headers
        System.out.print(
            formatter.getLeftJustifiedFixedWidthField(COLUMN_HEADER_ID, columnWidthSummaryId));
        System.out.print(" ");

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField(COLUMN_HEADER_NAME, columnWidthSummaryName));
        System.out.print("  ");

        // This all-summaries table is the one that shows each summary's setId.
        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Set", FIELD_WIDTH_SET));
        System.out.print(" ");

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Enabled", FIELD_WIDTH_ENABLED));

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("AutoRecalc", FIELD_WIDTH_AUTORECALC));

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Success", FIELD_WIDTH_STATUS));

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Failed", FIELD_WIDTH_STATUS));

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Retry", FIELD_WIDTH_STATUS));

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Queued", FIELD_WIDTH_STATUS));

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Executing", FIELD_WIDTH_EXECUTING));

        // Build up the row of dashes
        StringBuffer sb = new StringBuffer("");

        // Append a dash for each field width
        int numberDashes = columnWidthSummaryId + columnWidthSummaryName + FIELD_WIDTH_SET + FIELD_WIDTH_ENABLED +
                           FIELD_WIDTH_AUTORECALC + FIELD_WIDTH_STATUS + FIELD_WIDTH_STATUS + FIELD_WIDTH_STATUS +
                           FIELD_WIDTH_STATUS + FIELD_WIDTH_EXECUTING + NUMBER_SPACERS;

        // With the minimum widths 9 and 4, numberDashes is 9 + 4 + 10 + 8 + 11 + 4 × 8 + 10 + 3 =
        // 87.
        for(int i = 0; i < numberDashes; i++)
        {
            sb.append('-');
        }

        // The leading "\n" ends the header line, which was written with print calls only, so the
        // rule starts on a line of its own.
        System.out.println("\n" + sb.toString());
    }
}
