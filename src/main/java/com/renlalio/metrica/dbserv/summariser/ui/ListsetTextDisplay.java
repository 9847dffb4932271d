/*
 * Prints the summaries of one summary set as a fixed-width table on standard output, using the
 * _setId and _summInfoList stored by init. An empty list is reported as an invalid set id, and
 * nothing else is printed. Otherwise display measures the longest ID and name, settles the column
 * widths, has displayHeader print the titles and a dash rule, and prints one row per summary.
 * Compared with the all-summaries table, this one has no Set column and uses 10-character status
 * columns. It reports formatting failures on standard output instead of throwing them, so display
 * declares no exceptions.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;
import com.renlalio.metrica.dbserv.utils.TextFormatter;

/**
 * This class displays the data on the summaries of one summary set
 *
 */
public class ListsetTextDisplay extends ListsetDisplay
{
    public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/ListsetTextDisplay.java DBservices_r4.79.0.3:cset.042189:6:6 10/25/07 @(#)";

    // Used for formatting command line output
    private TextFormatter formatter = new TextFormatter();

    // Constants
    private final static int FIELD_WIDTH_SET = 10;
    private final static int FIELD_WIDTH_AUTORECALC = 11;
    private final static int FIELD_WIDTH_ENABLED = 8;
    private final static int FIELD_WIDTH_EXECUTING = 10;
    /**
     * Status columns here are 10 wide, against 8 in the all-summaries table; header and rows both
     * use this constant, so they stay aligned.
     */
    private final static int FIELD_WIDTH_STATUS = 10;
    private static final String COLUMN_HEADER_ID = "SummaryID";
    private static final String COLUMN_HEADER_NAME = "Name";
    /**
     * Added to the column widths when displayHeader sizes the dash rule.
     */
    private final static int NUMBER_SPACERS = 2;

    /**
     * The display method
     */
    public void display()
    {
        // An empty result from the server is reported as an invalid set id, and no header or rule
        // is printed in that case.
        if (0 == _summInfoList.length)
        {
            // The set is not valid.
            System.out.println("The summary set id=" + _setId + " is not valid.");
        }
        else
        {
            try
            {
                // Determine the length of the longest summary id & name
                int maxSummaryIdLength = COLUMN_HEADER_ID.length();
                // The header lengths act as a floor: the names "Daily" and "Hourly totals" give
                // maxSummaryNameLength 13, while names of 4 characters or fewer leave it at 4.
                int maxSummaryNameLength = COLUMN_HEADER_NAME.length();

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

                    // A configured name width of 0 means the column is sized to the longest name,
                    // and the substitution is logged.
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

                    // A negative name width is logged as an invalid property and is also replaced
                    // by the longest name; the ID width is used as the lookup returned it.
                    columnWidthSummaryName = maxSummaryNameLength;
                }

                // Now display the results.
                
                // Display the header
                displayHeader(columnWidthSummaryId, columnWidthSummaryName);

                // Loop through each summ info and display it on the command line by field
                for(int summariser = 0; summariser < _summInfoList.length; summariser++)
                {
                    // Row cells follow the header's order: ID, name, enabled, autorecalc, the four
                    // status flags, then executing; any column change must be made here, in
                    // displayHeader and in the dash count.
                    System.out.print(
                        formatter.getLeftJustifiedFixedWidthField(_summInfoList[summariser].summaryId,
                                                                  columnWidthSummaryId));
                    System.out.print(" ");

                    System.out.print(
                        formatter.getLeftJustifiedFixedWidthField(_summInfoList[summariser].summaryName,
                                                                  columnWidthSummaryName));

                    // Two-space gap after the name, as in the header; the boolean cells that
                    // follow have no separators and rely on their own padding.
                    System.out.print("  ");
                    // new Boolean(...).toString() yields "true" or "false", which the formatter
                    // pads to the column width.
                    System.out.print(
                        formatter.getLeftJustifiedFixedWidthField(
                                new Boolean(_summInfoList[summariser].enabled).toString(),
                                FIELD_WIDTH_ENABLED));
                    System.out.print(
                        formatter.getLeftJustifiedFixedWidthField(
                                new Boolean(_summInfoList[summariser].autorecalculate).toString(),
                                FIELD_WIDTH_AUTORECALC));
                    // Each summStatus flag is printed on its own in a separate column, in the
                    // header's order Success, Failed, Retry, Queued.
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
                // The message goes to standard output and display returns normally, so rows
                // already printed before the failure stay above it.
                System.out.println("There was a problem displaying the output for the \"-listall\" command." +
                                   mbe.getMessage());
            }
        }
    }

    // Displays the headers at the top of the field
    private void displayHeader(int columnWidthSummaryId, int columnWidthSummaryName) throws MetricaBusinessException
    {
        // Get a new line
        System.out.println("");

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField(COLUMN_HEADER_ID, columnWidthSummaryId));
        System.out.print(" ");

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField(COLUMN_HEADER_NAME, columnWidthSummaryName));
        System.out.print("  ");

        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Enabled", FIELD_WIDTH_ENABLED));
        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("AutoRecalc", FIELD_WIDTH_AUTORECALC));
        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Success",
                                                      FIELD_WIDTH_STATUS));
        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Failed",
                                                      FIELD_WIDTH_STATUS));
        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Retry",
                                                      FIELD_WIDTH_STATUS));
        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Queued",
                                                      FIELD_WIDTH_STATUS));
        System.out.print(
            formatter.getLeftJustifiedFixedWidthField("Executing", FIELD_WIDTH_EXECUTING));
        // The rule has one dash for each character of column width, plus NUMBER_SPACERS.
        StringBuffer sb = new StringBuffer("");

        // Append a dash for each field width
        int numberDashes = columnWidthSummaryId + columnWidthSummaryName + FIELD_WIDTH_ENABLED +
                           FIELD_WIDTH_AUTORECALC + FIELD_WIDTH_STATUS + FIELD_WIDTH_STATUS + FIELD_WIDTH_STATUS +
                           FIELD_WIDTH_STATUS + FIELD_WIDTH_EXECUTING + NUMBER_SPACERS;

        // With the minimum widths 9 and 4, numberDashes is 9 + 4 + 8 + 11 + 4 × 10 + 10 + 2 = 84.
        for(int i = 0; i < numberDashes; i++)
        {
            sb.append('-');
        }

        // The leading "\n" ends the header line, which was written with print calls only, so the
        // rule starts on a line of its own.
        System.out.println("\n" + sb.toString());
    }
}
