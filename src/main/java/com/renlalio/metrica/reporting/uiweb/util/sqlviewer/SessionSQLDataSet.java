/*
 * Holds a list of SQL query strings and turns them into three HTML fragments for display: the
 * queries themselves, a parameter table and a mapping table. extractMappingValuesFromQueries scans
 * each query's select clause and stores its parenthesised expressions per query, along with the
 * column aliases, in a shared map. It then calls generateHtmlStrings to build and cache the
 * fragments. The HTML getters run that extraction on first use, so the map and caches are filled
 * lazily. The constructor seeds one sample query with matching KPI and parameter names, and
 * parameter values come from fixed sample data.
 */
package com.renlalio.metrica.reporting.uiweb.util.sqlviewer;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

public class SessionSQLDataSet implements Serializable {

    /**
     * Key for the column alias array in sqlMapSet; per-query expression arrays use
     * SQL_MAP_VALUES_KEY plus "_" and the query index, e.g. "sql_map_values_0".
     */
    public static String SQL_MAP_VALUES_KEY = new String("sql_map_values");
    public static String COLUMN_NAMES_KEY = new String("column_names");
    
    /**
     * Raw SQL strings; a query's position here is the index used by getQuery, by the per-query map
     * keys and by the "Query n" headings (n = index + 1).
     */
    private Vector queries;
    /**
     * Stays null until extractMappingValuesFromQueries runs, and each run replaces it, so the
     * column and map-value accessors need that call first.
     */
    private HashMap sqlMapSet;

    private String[] kpiNames;
    private String[] parameterNames;
    
    /**
     * Cached HTML fragments; null means not built yet, which the getters use to trigger
     * extraction.
     */
    private String queryHtml;
    private String parametersHtml;
    private String mappingHtml;

    /**
     * Seeds one sample query whose eight parenthesised select expressions line up by position with
     * the eight KPI names, plus three parameter names that line up with the three sample parameter
     * values.
     */
    public SessionSQLDataSet () {
        queries = new Vector();
        queries.add("SELECT (nc_cell_cell_id) column1, (nc_cell_cell_name) column2, (cell_voice_traffic_raw.day::utime) column3, (cell_voice_traffic_raw.day::utime) column4, (nnorm(cell_voice_traffic_raw.traffic,24)) column5, (percentfail(cell_voice_traffic_raw.blocks, cell_voice_traffic_raw.seizure_attempts,24,1)) column6, (percentfail(cell_voice_traffic_raw.total_dropped_calls, cell_voice_traffic_raw.seizure_successes,24,1)) column7, (percentok(cell_voice_traffic_raw.available_ch, cell_voice_traffic_raw.defined_ch,24,1)) column8 FROM nc_cell, cell_voice_traffic_raw WHERE cell_voice_traffic_raw.nc_id = nc_cell.nc_id AND cell_voice_traffic_raw.day >= (1072915200) AND cell_voice_traffic_raw.day <= (1073001600) AND nc_cell.cell_id in (1/1/1-1,1/1/1-2,1/1/1-3,1/1/1-4) ORDER BY  column2 ASC, column1 ASC");
        setKpiNames(new String[] {"Id","name","Period","Period","traffic","%_blocking","%_dropped_calls","%_availability"});
        setParameterNames(new String[] {"Start_date","End_date","Scope"});
    }
    
    public int getQueryCount() {
        return queries.size();
    }
    
    public void addQuery(String query) {
        queries.add(query);
    }
    
    /**
     * An index outside the list makes Vector.get throw ArrayIndexOutOfBoundsException, which is
     * printed and an empty string returned instead.
     */
    public String getQuery(int index) {
        String query = new String();
        try {
            query = (String)queries.get(index);
        } catch (ArrayIndexOutOfBoundsException ae) {
            ae.printStackTrace();
        }
       return query;
    }
    
    /**
     * Returns the live list, so additions through it change getQueryCount and later extraction.
     */
    public Vector getQueries() {
        return queries;
    }
    public String[] getParameterNames() {
        return parameterNames;
    }

    public void setParameterNames(String[] parameterNames) {
        this.parameterNames = parameterNames;
    }

    public Parameter getParameter (String name) {
        // returns fixed sample values whatever the name
        return new Parameter(){
            public String getValue(int indx) {
                return null;
            }

            public int getValueCount() {
                return 3;
            }

            public String getName() {
                return null;
            }

            public String[] getValue() {
                return new String[] {"01/01/04","02/01/04","1/1/1-1 1/1/1-2 1/1/1-3 1/1/1-4"};
            }
            
        };
    }
    public String[] getColumnNames() {
        return (String[])sqlMapSet.get(COLUMN_NAMES_KEY);
    }
    
    public void setColumnNames(String[] columnNames) {
        sqlMapSet.remove(COLUMN_NAMES_KEY);
        sqlMapSet.put(COLUMN_NAMES_KEY, columnNames);
    }
    
    public String[] getSqlMapValues(int queryIndex) {
        return (String[])sqlMapSet.get(SQL_MAP_VALUES_KEY +"_"+ queryIndex);
    }
    
    public void setSqlMapValues(int queryIndex, String[] values) {
        sqlMapSet.remove(SQL_MAP_VALUES_KEY +"_"+ queryIndex);
        sqlMapSet.put(SQL_MAP_VALUES_KEY +"_"+ queryIndex, values);
    }
    
    public String[] getKpiNames() {
        return kpiNames;
    }

    public void setKpiNames(String[] kpiNames) {
        this.kpiNames = kpiNames;
    }

    /**
     * Once built, the cached HTML is returned unchanged even if queries are added later; calling
     * extractMappingValuesFromQueries again rebuilds all three fragments.
     */
    public String getQueryHtml() {
        if (queryHtml == null)
            extractMappingValuesFromQueries();
        return queryHtml;
    }

    public String getParametersHtml() {
        if (parametersHtml == null)
            extractMappingValuesFromQueries();
        return parametersHtml;
    }      
    public String getMappingHtml() {
        if (mappingHtml == null)
            extractMappingValuesFromQueries();
        return mappingHtml;
    }
    
    /**
     * Each query must contain FROM in upper case and balanced parentheses in its select clause;
     * only the text before the first FROM is scanned.
     */
    public void extractMappingValuesFromQueries() {
        sqlMapSet = new HashMap();
        Vector sqlMapValues = new Vector();
        Vector columnNameList = new Vector();
        
        for (int i=0; i<queries.size(); i++) {
            String sqlQuery = (String)queries.get(i);

            String selectClause = sqlQuery.substring(0,sqlQuery.indexOf("FROM"));
            // The alias list is reset per query, so only the last query's aliases reach
            // setColumnNames.
            columnNameList = new Vector();  //clear column names vector;
            Vector<String> currSqlMapValues = new Vector<String> ();
            // the literals for mapping tables are surrounded be parantheses "()"
    
            for (int j = Math.max(0, selectClause.indexOf('(')); j < selectClause.length(); j++) {

                char ch = selectClause.charAt(j);
                StringBuffer sb = new StringBuffer();
                
                // Collects the text inside the bracket, tracking depth so nested calls and their
                // commas stay in one value: "(nnorm(t.traffic,24)) column5" yields
                // "nnorm(t.traffic,24)", and j ends on the outer ')'.
                if (ch == '(') {
                    int parameterCount = 1;
                    do {
                        ch = selectClause.charAt(++j);
                        if (ch == '(')
                            parameterCount++;
                        else if (ch == ')')
                            parameterCount--;
                        if (parameterCount > 0)
                            sb.append(ch); 
                    } while (parameterCount > 0);
                    
                    currSqlMapValues.add(sb.toString());
                    // The alias is the text between the closing bracket and the next comma, or the
                    // clause end for the last column; in the example above that gives "column5".
                    // Setting j to the comma lets the loop's j++ move past it.
                    int k = selectClause.indexOf(',',j+1);
                    if (k == -1) {
                        k = (selectClause.length(  ));
                    }
                    columnNameList.add(selectClause.substring(j+1,k).trim());
                    j=k;
                }
            }
            setSqlMapValues(i, currSqlMapValues.toArray(new String[currSqlMapValues.size()]));

        }
        setColumnNames((String[])columnNameList.toArray(new String[columnNameList.size()]));
        generateHtmlStrings();
    }
    
    /**
     * Builds all three fragments from queries, parameterNames and the extracted map; a heading per
     * query is added only when there is more than one query.
     */
    private void generateHtmlStrings() {
        int queryCount = getQueryCount();
        int parameterCount = parameterNames.length; 
        boolean multiQuery = queryCount > 1;
        StringBuffer queryBuffer = new StringBuffer();
        StringBuffer parametersBuffer = new StringBuffer();
        StringBuffer mappingBuffer = new StringBuffer ();
        
        for (int i=0; i<queryCount; i++) {
            if (multiQuery)
                queryBuffer.append("<h3>Query " + (i+1) + "</h3>");
            queryBuffer.append("<p>" + (String)queries.get(i) +"</p>");
        }
        queryBuffer.append("<br>");
        
        Parameter param = null;
        for (int i=0; i<queryCount; i++) {
            if (multiQuery)
                parametersBuffer.append("<h3>Query " + (i+1) + "</h3>");
            parametersBuffer.append("<p><table>");
            for (int j=0; j<parameterCount; j++) {
                // getParameter returns the same sample array for every name, so name j is paired
                // with element j of that array; parameterNames cannot be longer than it.
                String[] value = getParameter(parameterNames[j]).getValue();
                parametersBuffer.append("<tr><td width=\""+50+"%\">" + parameterNames[j] + "</td><td width=\""+50+"%\">");
                parametersBuffer.append(value[j] + "</td></tr>");
            }
            parametersBuffer.append("</table></p>");
        }
        parametersBuffer.append("<br>");
        
        if (multiQuery) {

            Vector mapValues = new Vector();
            String[] columnNames = getColumnNames();
            for (int i=0; i<queryCount; i++) 
                mapValues.add(getSqlMapValues(i));
            // One label column plus one column per query share the width: three queries give 100/4
            // = 25 percent each, with integer division dropping any remainder.
            int cellWidth = (100/(1+mapValues.size()));
            mappingBuffer.append("<p><table>");
            // Rows follow the alias list, and each query's value is taken at the same position, so
            // every query needs at least as many expressions as there are aliases.
            for (int i=0; i<columnNames.length; i++) {
                mappingBuffer.append("<tr><td width=\""+cellWidth+"%\">"+columnNames[i]+"</td>");
                for (int j=0; j<mapValues.size(); j++)
                    mappingBuffer.append("<td width=\""+cellWidth+"%\">"+((String[])mapValues.get(j))[i]+"</td>");
                mappingBuffer.append("</tr>");
            }
            mappingBuffer.append("</table></p>");
        } else {
            
            // With one query the labels are the KPI names, matched by position with that query's
            // expressions; there must be at least as many expressions as names.
            String nancues[] = getKpiNames();
            String[] cues = getSqlMapValues(0);
            mappingBuffer.append("<p><table>");
            for (int i=0; i<nancues.length; i++) {
                mappingBuffer.append("<tr><td width=\""+50+"%\">" + nancues[i] + "</td><td width=\""+50+"%\">");
                mappingBuffer.append(cues[i] + "</td></tr>");
            }
            mappingBuffer.append("</table></p>");
        }

        
        queryHtml = queryBuffer.toString();
        parametersHtml = parametersBuffer.toString();
        mappingHtml = mappingBuffer.toString();
    }
}
