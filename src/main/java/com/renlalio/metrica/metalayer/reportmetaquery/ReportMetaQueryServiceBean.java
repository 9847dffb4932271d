package com.renlalio.metrica.metalayer.reportmetaquery;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructure;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterBaseImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementSettingsImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryType;
import com.renlalio.metrica.metalayer.core.MetaTable;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectService;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectServiceHome;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableService;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableServiceHome;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ColumnParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DataPeriodParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.MaxRowsParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.NoValueScopingParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.TopNParameter;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The report meta query service (stateful session bean). translateToSQL makes one SELECT of a meta query:
 * <ul>
 * <li>each meta attribute (dotted path) is read through its component under the query's data period and the column's
 * time aggregation: the component whose metacontext has that value (e.g. daily) and whose timeaggregation metacontext
 * has the column's (none: no timeaggregation metacontext), else the one with no metacontext; the data period is
 * "none" when the query has no DataPeriodParameter; the KPIs that its formula uses (attribute(path, context)) stand
 * for their own components' formulas;</li>
 * <li>each ColumnParameter is a column, named "1", "2", ... in the column map, wrapped in its group aggregation
 * function; when a column aggregates, the rows are grouped by the others; columns with a sort place are the order;</li>
 * <li>each ScopingParameter with values restricts the rows: its meta attribute compared with each value (several
 * values of "=" or "!=" as an IN list); a value of a time meta attribute is seconds since 1970;</li>
 * <li>a TopNParameter keeps the first N rows, a MaxRowsParameter caps the rows the query service fetches.</li>
 * </ul>
 * Every value is a query parameter, named after its parameter and index ("startdate0"). The meta attributes must be
 * held in one table, whose data source the query runs on.
 */
public class ReportMetaQueryServiceBean implements SessionBean {

    private static final String META_OBJECT_SERVICE = "metrica/ml/core/MetaObjectService";

    private static final String META_TABLE_SERVICE = "metrica/ml/core/MetaTableService";

    private static final String NO_DATA_PERIOD = "none";

    private static final String TIME_AGGREGATION = "timeaggregation";

    private static final String NO_TIME_AGGREGATION = "none";

    private static final Pattern AGGREGATE = Pattern.compile("\\b(sum|avg|min|max|count)\\s*\\(", Pattern.CASE_INSENSITIVE);

    private static final Set AGGREGATIONS = new LinkedHashSet(Arrays.asList(new String[] {"sum", "avg", "min", "max", "count"}));

    private static final Set COMPARISONS = new LinkedHashSet(Arrays.asList(new String[] {"=", "!=", "<>", "<", "<=", ">", ">=", "like"}));

    private static final String TIME_MARK = "DATEADD(SECOND, ?, TIMESTAMP '1970-01-01 00:00:00')";

    private UserDetailsInterface _userDetails;

    private ParameterSet _parameterSet;

    private QueryStructure _queryStructure;

    private Map _columnMap;

    private List _tables;

    public void ejbCreate() {
    }

    public void ejbCreate(UserDetailsInterface userDetails) {
        _userDetails = userDetails;
    }

    public void setMetaquery(ParameterSet parameterSet) {
        _parameterSet = parameterSet;
        _queryStructure = null;
        _columnMap = null;
        _tables = null;
    }

    public QueryStructure translateToSQL() throws MetricaBusinessException, RemoteException {
        if (_parameterSet == null)
            throw new RMQInvalidParameterSetException("No meta query has been set");
        MetaObjectService metaObjects = (MetaObjectService) create(META_OBJECT_SERVICE, MetaObjectServiceHome.class);
        try {
            translate(metaObjects);
        } finally {
            remove(metaObjects);
        }
        return _queryStructure;
    }

    public Map getColumnMap() throws MetricaBusinessException {
        translated();
        return _columnMap;
    }

    public Collection getPerformanceTableList() throws MetricaBusinessException {
        translated();
        return _tables;
    }

    private void translated() throws RMQInvalidParameterSetException {
        if (_queryStructure == null)
            throw new RMQInvalidParameterSetException("The meta query has not been translated");
    }

    private void translate(MetaObjectService metaObjects) throws MetricaBusinessException, RemoteException {
        String period = NO_DATA_PERIOD;
        TopNParameter topN = null;
        int maxRows = 0;
        List columns = new ArrayList();
        List scopings = new ArrayList();
        String[] names = _parameterSet.getParameterNames();
        for (int i = 0; i < names.length; i++) {
            Parameter parameter = _parameterSet.getParameter(names[i]);
            if (parameter instanceof ColumnParameter)
                columns.add(parameter);
            else if (parameter instanceof ScopingParameter && !(parameter instanceof NoValueScopingParameter))
                scopings.add(parameter);
            else if (parameter instanceof DataPeriodParameter && hasValue(parameter))
                period = parameter.getValue()[0].trim();
            else if (parameter instanceof TopNParameter && hasValue(parameter))
                topN = (TopNParameter) parameter;
            else if (parameter instanceof MaxRowsParameter && hasValue(parameter))
                maxRows = number(parameter);
        }
        if (columns.isEmpty())
            throw new RMQInvalidParameterSetException("The meta query has no column");

        Set tables = new LinkedHashSet();
        List select = new ArrayList();
        List groupBy = new ArrayList();
        boolean aggregated = false;
        Map columnMap = new HashMap();
        for (int i = 0; i < columns.size(); i++) {
            ColumnParameter column = (ColumnParameter) columns.get(i);
            String expression = component(metaObjects, column.getMetaAttributeName(), column, period, column.getTimeAggregationFunction(),
                tables).getComponentFormula();
            String function = column.getGroupAggregationFunction();
            boolean aggregates = AGGREGATE.matcher(expression).find();
            if (function != null && function.trim().length() > 0 && !aggregates) {
                if (!AGGREGATIONS.contains(function.trim().toLowerCase()))
                    throw new RMQInvalidParameterSetException("Unknown group aggregation function " + function + " of " + column.getName());
                expression = function.trim().toLowerCase() + "(" + expression + ")";
                aggregates = true;
            }
            if (aggregates)
                aggregated = true;
            else
                groupBy.add(expression);
            select.add(expression + " AS c" + (i + 1));
            columnMap.put(String.valueOf(i + 1), new ColumnProperties(column.getName()));
        }

        QueryParameterSet queryParameters = new QueryParameterSet();
        List sequence = new ArrayList();
        List where = new ArrayList();
        for (Iterator i = scopings.iterator(); i.hasNext();) {
            ScopingParameter scoping = (ScopingParameter) i.next();
            if (!hasValue(scoping))
                continue;
            MetaattributeComponent component = component(metaObjects, scoping.getMetaAttributeName(), scoping, period, null, tables);
            String comparison = scoping.getComparison() == null ? "=" : scoping.getComparison().trim().toLowerCase();
            if (!COMPARISONS.contains(comparison))
                throw new RMQInvalidParameterSetException("Unknown comparison " + scoping.getComparison() + " of " + scoping.getName());
            String datatype = component.getDatatype() == null ? "" : component.getDatatype().toLowerCase();
            boolean time = datatype.startsWith("date") || datatype.startsWith("time");
            int sqlType = time ? Types.BIGINT : datatype.startsWith("int") ? Types.INTEGER
                : datatype.matches("float|double|real|decimal|numeric") ? Types.DOUBLE : Types.VARCHAR;
            String[] values = scoping.getValue();
            List marks = new ArrayList();
            for (int v = 0; v < values.length; v++) {
                String name = scoping.getName() + v;
                queryParameters.addQueryParameter(new QueryParameterBaseImpl(name, values[v], sqlType, 0));
                sequence.add(name);
                marks.add(time ? TIME_MARK : "?");
            }
            String expression = component.getComponentFormula();
            if (values.length > 1 && comparison.equals("="))
                where.add(expression + " IN (" + String.join(", ", marks) + ")");
            else if (values.length > 1 && (comparison.equals("!=") || comparison.equals("<>")))
                where.add(expression + " NOT IN (" + String.join(", ", marks) + ")");
            else {
                List terms = new ArrayList();
                for (Iterator m = marks.iterator(); m.hasNext();)
                    terms.add(expression + " " + comparison.toUpperCase() + " " + m.next());
                where.add("(" + String.join(" OR ", terms) + ")");
            }
        }

        if (tables.size() != 1)
            throw new RMQInvalidParameterSetException("The meta attributes of the meta query are held in "
                + (tables.isEmpty() ? "no table" : "more than one table: " + tables));
        String table = (String) tables.iterator().next();
        StringBuffer sql = new StringBuffer("SELECT ").append(String.join(", ", select)).append(" FROM ").append(table);
        if (!where.isEmpty())
            sql.append(" WHERE ").append(String.join(" AND ", where));
        if (aggregated && !groupBy.isEmpty())
            sql.append(" GROUP BY ").append(String.join(", ", groupBy));
        List order = new ArrayList(columns);
        for (Iterator i = order.iterator(); i.hasNext();)
            if (((ColumnParameter) i.next()).getSortBy() <= 0)
                i.remove();
        Collections.sort(order, (a, b) -> ((ColumnParameter) a).getSortBy() - ((ColumnParameter) b).getSortBy());
        List orderBy = new ArrayList();
        for (Iterator i = order.iterator(); i.hasNext();) {
            ColumnParameter column = (ColumnParameter) i.next();
            orderBy.add((columns.indexOf(column) + 1) + (column.isSortAscending() ? " ASC" : " DESC"));
        }
        if (!orderBy.isEmpty())
            sql.append(" ORDER BY ").append(String.join(", ", orderBy));
        if (topN != null) {
            String name = topN.getName() + 0;
            queryParameters.addQueryParameter(new QueryParameterBaseImpl(name, Integer.valueOf(number(topN)), Types.INTEGER, 0));
            sequence.add(name);
            sql.append(" FETCH FIRST ? ROWS ONLY");
        }

        QueryRequestStatementImpl statement = new QueryRequestStatementImpl(QueryType.SELECT, sql.toString());
        statement.setParameterSequence((String[]) sequence.toArray(new String[0]));
        QueryRequestStatementSettingsImpl settings = new QueryRequestStatementSettingsImpl();
        settings.setMaxRows(maxRows);
        statement.setStatementSettings(settings);
        _queryStructure = new QueryStructure(dataSource(table), statement, queryParameters,
            _userDetails == null ? null : _userDetails.getUserId());
        _columnMap = columnMap;
        _tables = new ArrayList(tables);
    }

    /**
     * The component of the meta attribute under the data period and time aggregation, its KPI references resolved by
     * the meta object service; the tables its columns are in go into tables.
     */
    private static MetaattributeComponent component(MetaObjectService metaObjects, String path, Parameter parameter, String period,
                                                    String timeAggregation, Set tables) throws RMQInvalidMetaattributeException, RemoteException {
        Collection components;
        try {
            if (path == null)
                throw new MetricaBusinessException("no meta attribute");
            components = metaObjects.getMetaattributeComponents(path);
        } catch (MetricaBusinessException e) {
            throw new RMQInvalidMetaattributeException("No meta attribute " + path + " in the meta layer (" + parameter.getName() + ")",
                path, parameter);
        }
        timeAggregation = timeAggregation == null || timeAggregation.trim().length() == 0 ? NO_TIME_AGGREGATION : timeAggregation.trim();
        MetaattributeComponent match = null;
        MetaattributeComponent general = null;
        String contextName = null;
        for (Iterator i = components.iterator(); i.hasNext();) {
            MetaattributeComponent component = (MetaattributeComponent) i.next();
            if (component.getMetaContextList().isEmpty() && general == null)
                general = component;
            boolean inPeriod = false;
            String aggregation = NO_TIME_AGGREGATION;
            for (Iterator c = component.getMetaContextList().iterator(); c.hasNext();) {
                Metacontext metacontext = (Metacontext) c.next();
                if (TIME_AGGREGATION.equals(metacontext.getMetacontextName()))
                    aggregation = metacontext.getMetaContextValue();
                else {
                    contextName = metacontext.getMetacontextName();
                    inPeriod |= period.equalsIgnoreCase(metacontext.getMetaContextValue());
                }
            }
            if (match == null && inPeriod && timeAggregation.equalsIgnoreCase(aggregation))
                match = component;
        }
        MetaattributeComponent chosen = match != null ? match : general;
        if (chosen == null)
            throw new RMQInvalidMetaattributeComponentException("The meta attribute " + path + " has no component for the data period "
                + period + " and time aggregation " + timeAggregation, path, parameter,
                Arrays.asList(new Metacontext(contextName, period), new Metacontext(TIME_AGGREGATION, timeAggregation)));
        try {
            chosen = metaObjects.resolveMetaattributeReferences(chosen);
        } catch (MetricaBusinessException e) {
            throw new RMQInvalidMetaattributeException("The KPIs that " + path + " uses cannot be resolved: " + e.getMessage(), path, parameter);
        }
        for (Iterator i = chosen.getTableColumnList().iterator(); i.hasNext();) {
            String tableColumn = ((String) i.next()).trim();
            if (tableColumn.indexOf('.') > 0)
                tables.add(tableColumn.substring(0, tableColumn.indexOf('.')));
        }
        return chosen;
    }

    private String dataSource(String table) throws MetricaBusinessException, RemoteException {
        MetaTableService metaTables = (MetaTableService) create(META_TABLE_SERVICE, MetaTableServiceHome.class);
        try {
            for (Iterator i = metaTables.getAllMetaTables().iterator(); i.hasNext();) {
                MetaTable metaTable = (MetaTable) i.next();
                if (metaTable.getTableName().equalsIgnoreCase(table))
                    return metaTable.getDataSource();
            }
        } finally {
            remove(metaTables);
        }
        throw new RMQInvalidParameterSetException("The table " + table + " is not in the meta layer");
    }

    private static boolean hasValue(Parameter parameter) {
        return parameter.getValue() != null && parameter.getValue().length > 0 && parameter.getValue()[0] != null;
    }

    private static int number(Parameter parameter) throws RMQInvalidParameterSetException {
        try {
            return Integer.parseInt(parameter.getValue()[0].trim());
        } catch (NumberFormatException e) {
            throw new RMQInvalidParameterSetException("The value of " + parameter.getName() + " is not a number");
        }
    }

    /** A metalayer core service made for this bean's user. */
    private Object create(String jndiName, Class homeClass) {
        try {
            Object home = EJBHomeFactory.getFactory().lookup(jndiName, homeClass);
            return homeClass.getMethod("create", new Class[] {UserDetailsInterface.class}).invoke(home, new Object[] {_userDetails});
        } catch (Exception e) {
            throw new EJBException("Cannot reach " + jndiName + ": " + e, e);
        }
    }

    private static void remove(javax.ejb.EJBObject service) {
        try {
            service.remove();
        } catch (Exception e) {
            // the service is dropped anyway
        }
    }

    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
