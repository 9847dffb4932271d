-- Meta layer (metalayer.core: MetaObjectService, KpiGroupService, MetaTableService), run by db/metrica.sql.
-- ml_object: the meta objects (object_type metaobject), their sub-objects (subobject) and meta attributes
-- (metaattribute, i.e. KPIs), each under the dotted path of its parent (parent_desc, NULL for a top-level object).
CREATE TABLE IF NOT EXISTS ml_object (
    object_id      INT PRIMARY KEY,
    object_desc    VARCHAR(255) NOT NULL,
    parent_desc    VARCHAR(1000),
    object_type    VARCHAR(16) NOT NULL,
    attribute_type VARCHAR(32),
    object_link    VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS ml_object_property (
    object_id      INT NOT NULL,
    property_name  VARCHAR(255) NOT NULL,
    property_value VARCHAR(1000),
    PRIMARY KEY (object_id, property_name)
);
-- ml_component: the components of a meta attribute, one per metacontext list (ml_component_context, in
-- context_order); table_columns, substitution_sites and named_substitution_sites are comma-separated lists.
CREATE TABLE IF NOT EXISTS ml_component (
    component_id             INT PRIMARY KEY,
    object_id                INT NOT NULL,
    formula                  VARCHAR(4000),
    datatype                 VARCHAR(64),
    context_reference        VARCHAR(255),
    table_columns            VARCHAR(4000),
    substitution_sites       VARCHAR(4000),
    named_substitution_sites VARCHAR(4000)
);
CREATE TABLE IF NOT EXISTS ml_component_property (
    component_id   INT NOT NULL,
    property_name  VARCHAR(255) NOT NULL,
    property_value VARCHAR(1000),
    PRIMARY KEY (component_id, property_name)
);
CREATE TABLE IF NOT EXISTS ml_component_context (
    component_id  INT NOT NULL,
    context_order INT NOT NULL,
    context_name  VARCHAR(255) NOT NULL,
    context_value VARCHAR(255),
    PRIMARY KEY (component_id, context_order)
);
-- ml_kpigroup: the KPI groups of the super view (owner: the user who created it; system_member: shown to every
-- user); ml_kpigroup_member: the objects and meta attributes (dotted paths) a group shows, each with what lies above
-- and below it.
CREATE TABLE IF NOT EXISTS ml_kpigroup (
    group_id      INT PRIMARY KEY,
    group_name    VARCHAR(255) NOT NULL,
    deleted       BOOLEAN DEFAULT FALSE NOT NULL,
    owner         VARCHAR(255),
    system_member BOOLEAN DEFAULT TRUE NOT NULL
);
CREATE TABLE IF NOT EXISTS ml_kpigroup_member (
    group_id    INT NOT NULL,
    object_path VARCHAR(1000) NOT NULL,
    PRIMARY KEY (group_id, object_path)
);
-- ml_superview: the versions of the KPI super view; the latest active one is the view the services hand out.
CREATE TABLE IF NOT EXISTS ml_superview (
    sv_version_id INT PRIMARY KEY,
    active        BOOLEAN DEFAULT TRUE NOT NULL
);
-- ml_table: the tables of the meta layer by name and data source, with their properties (ml_table_property, e.g.
-- description) and columns (ml_column).
CREATE TABLE IF NOT EXISTS ml_table (
    table_name  VARCHAR(255) NOT NULL,
    data_source VARCHAR(255) NOT NULL,
    table_type  VARCHAR(64),
    sub_type    VARCHAR(64),
    PRIMARY KEY (table_name, data_source)
);
CREATE TABLE IF NOT EXISTS ml_table_property (
    table_name     VARCHAR(255) NOT NULL,
    data_source    VARCHAR(255) NOT NULL,
    property_name  VARCHAR(255) NOT NULL,
    property_value VARCHAR(1000),
    PRIMARY KEY (table_name, data_source, property_name)
);
CREATE TABLE IF NOT EXISTS ml_column (
    table_name   VARCHAR(255) NOT NULL,
    data_source  VARCHAR(255) NOT NULL,
    column_order INT NOT NULL,
    column_name  VARCHAR(255) NOT NULL,
    description  VARCHAR(1000),
    PRIMARY KEY (table_name, data_source, column_order)
);
-- ml_autogen_type: the KPI types whose formulas are generated, simple or ratio; ml_autogen_template: per type, the
-- base formula (no metacontext) and the formula under each metacontext value, {name} standing for the component's
-- property of that name and {formula} for its formula.
CREATE TABLE IF NOT EXISTS ml_autogen_type (
    type_name VARCHAR(255) PRIMARY KEY,
    category  VARCHAR(16) NOT NULL
);
CREATE TABLE IF NOT EXISTS ml_autogen_template (
    type_name     VARCHAR(255) NOT NULL,
    context_name  VARCHAR(255),
    context_value VARCHAR(255),
    template      VARCHAR(4000) NOT NULL
);
-- ml_inactive_metacontext: metacontext lists no longer in use for a vendor's KPIs of a type ('all' vendors, '*' any
-- aggregation), with the metacontexts to use instead (ml_inactive_replacement).
CREATE TABLE IF NOT EXISTS ml_inactive_metacontext (
    inactive_id          INT PRIMARY KEY,
    vendor               VARCHAR(255) NOT NULL,
    kpi_type             VARCHAR(255) NOT NULL,
    summary_period       VARCHAR(255) NOT NULL,
    time_aggregation     VARCHAR(255) NOT NULL,
    grouping_aggregation VARCHAR(255) NOT NULL
);
CREATE TABLE IF NOT EXISTS ml_inactive_replacement (
    inactive_id   INT NOT NULL,
    context_order INT NOT NULL,
    context_name  VARCHAR(255) NOT NULL,
    context_value VARCHAR(255),
    PRIMARY KEY (inactive_id, context_order)
);
-- ml_loadmap: the loadmap entries of a meta object's table, per configuration manager (cm_name).
CREATE TABLE IF NOT EXISTS ml_loadmap (
    cm_name          VARCHAR(255) NOT NULL,
    object_name      VARCHAR(1000) NOT NULL,
    table_name       VARCHAR(255) NOT NULL,
    ruleset_id       INT NOT NULL,
    column_order     INT NOT NULL,
    column_name      VARCHAR(255),
    column_type      VARCHAR(64),
    block_name       VARCHAR(255),
    expression       VARCHAR(4000),
    validation_rule  VARCHAR(4000),
    default_value    VARCHAR(255),
    constructor      VARCHAR(255),
    update_value     VARCHAR(4000),
    update_flag      BOOLEAN DEFAULT FALSE NOT NULL,
    active           BOOLEAN DEFAULT TRUE NOT NULL
);

-- A small meta layer, put in while a table is empty: the cell object, its GSM traffic sub-object with one KPI (two
-- components: the raw and the daily summary) and one characteristic, the KPI group Traffic showing the KPI, the super
-- view's first version, the two tables the formulas read (with their data), a loadmap entry, and the formula
-- templates of the types accum (summed) and ratio.
CREATE TABLE IF NOT EXISTS cell_traffic_raw (cell_name VARCHAR(255), period_start TIMESTAMP, tch_request INT);
CREATE TABLE IF NOT EXISTS cell_traffic_day (cell_name VARCHAR(255), period_start TIMESTAMP, tch_request INT);
INSERT INTO ml_object SELECT * FROM (VALUES
    (1, 'cell', NULL, 'metaobject', NULL, NULL),
    (2, 'gsm', 'cell', 'subobject', NULL, NULL),
    (3, 'tch_request', 'cell.gsm', 'metaattribute', 'performance', 'cell_traffic.tch_request'),
    (4, 'cell_name', 'cell.gsm', 'metaattribute', 'characteristic', 'cell_traffic.cell_name')) WHERE NOT EXISTS (SELECT * FROM ml_object);
INSERT INTO ml_object_property SELECT * FROM (VALUES
    (3, 'type', 'accum'),
    (3, 'natural_period', '3600'),
    (3, 'vendor-defined name', 'TCH requests'),
    (4, 'vendor-defined name', 'Cell name')) WHERE NOT EXISTS (SELECT * FROM ml_object_property);
INSERT INTO ml_component SELECT * FROM (VALUES
    (1, 3, 'cell_traffic_raw.tch_request', 'integer', 'raw', 'cell_traffic_raw.tch_request', '', ''),
    (2, 3, 'sum(cell_traffic_day.tch_request)', 'integer', 'daily', 'cell_traffic_day.tch_request', '', ''),
    (3, 4, 'cell_traffic_raw.cell_name', 'string', NULL, 'cell_traffic_raw.cell_name', '', '')) WHERE NOT EXISTS (SELECT * FROM ml_component);
-- The KPI type of tch_request's components (the property autogen_type_property_name names), as the designer types a KPI.
INSERT INTO ml_component_property SELECT * FROM (VALUES
    (1, 'base_component_autogen_type', 'accum'),
    (2, 'base_component_autogen_type', 'accum')) WHERE NOT EXISTS (SELECT * FROM ml_component_property);
INSERT INTO ml_component_context SELECT * FROM (VALUES
    (1, 1, 'summary', 'none'),
    (2, 1, 'summary', 'daily')) WHERE NOT EXISTS (SELECT * FROM ml_component_context);
INSERT INTO ml_kpigroup (group_id, group_name, deleted, owner, system_member) SELECT * FROM (VALUES (1, 'Traffic', FALSE, NULL, TRUE)) WHERE NOT EXISTS (SELECT * FROM ml_kpigroup);
-- sv_version_id: the version of the super view that last saved the group (a save over an older version that touches it
-- is refused).
ALTER TABLE ml_kpigroup ADD COLUMN IF NOT EXISTS sv_version_id INT DEFAULT 1 NOT NULL;
INSERT INTO ml_kpigroup_member SELECT * FROM (VALUES (1, 'cell.gsm.tch_request'), (1, 'cell.gsm.cell_name')) WHERE NOT EXISTS (SELECT * FROM ml_kpigroup_member);
INSERT INTO ml_superview SELECT * FROM (VALUES (1, TRUE)) WHERE NOT EXISTS (SELECT * FROM ml_superview);
INSERT INTO ml_loadmap SELECT * FROM (VALUES
    ('cm1', 'cell.gsm', 'cell_traffic_raw', 1, 1, 'tch_request', 'integer', 'TRAFFIC', 'tch_req', 'tch_req >= 0',
     '0', NULL, NULL, FALSE, TRUE)) WHERE NOT EXISTS (SELECT * FROM ml_loadmap);
INSERT INTO ml_table SELECT * FROM (VALUES
    ('cell_traffic_raw', 'MetricaPerformance', 'raw', NULL),
    ('cell_traffic_day', 'MetricaPerformance', 'summary', 'daily')) WHERE NOT EXISTS (SELECT * FROM ml_table);
INSERT INTO ml_table_property SELECT * FROM (VALUES
    ('cell_traffic_raw', 'MetricaPerformance', 'description', 'Cell traffic, as loaded'),
    ('cell_traffic_day', 'MetricaPerformance', 'description', 'Cell traffic, daily')) WHERE NOT EXISTS (SELECT * FROM ml_table_property);
INSERT INTO ml_column SELECT * FROM (VALUES
    ('cell_traffic_raw', 'MetricaPerformance', 1, 'cell_name', 'Cell name'),
    ('cell_traffic_raw', 'MetricaPerformance', 2, 'period_start', 'Start of the period'),
    ('cell_traffic_raw', 'MetricaPerformance', 3, 'tch_request', 'TCH requests'),
    ('cell_traffic_day', 'MetricaPerformance', 1, 'cell_name', 'Cell name'),
    ('cell_traffic_day', 'MetricaPerformance', 2, 'period_start', 'Start of the day'),
    ('cell_traffic_day', 'MetricaPerformance', 3, 'tch_request', 'TCH requests')) WHERE NOT EXISTS (SELECT * FROM ml_column);
-- The cell's internal attributes that the KPI designer's preview reports by: the scoping attribute id and the time
-- attribute period.
INSERT INTO ml_object (object_id, object_desc, parent_desc, object_type, attribute_type, object_link)
    SELECT (SELECT MAX(object_id) FROM ml_object) + ROWNUM, s.object_desc, 'cell', 'metaattribute', 'internal', s.object_link
    FROM (VALUES ('id', 'cell_config.cell_name'), ('period', 'cell_traffic_raw.period_start')) AS s (object_desc, object_link)
    WHERE NOT EXISTS (SELECT * FROM ml_object o WHERE o.object_desc = s.object_desc AND o.parent_desc = 'cell');
-- The configuration (nc) table of the cells, beside the traffic tables: the designer's table list shows a configuration
-- branch and a performance branch.
CREATE TABLE IF NOT EXISTS cell_config (cell_name VARCHAR(255), bsc_name VARCHAR(255));
INSERT INTO ml_table SELECT * FROM (VALUES ('cell_config', 'MetricaPerformance', 'nc', NULL))
    WHERE NOT EXISTS (SELECT * FROM ml_table WHERE table_name = 'cell_config');
INSERT INTO ml_table_property SELECT * FROM (VALUES ('cell_config', 'MetricaPerformance', 'description', 'Cell configuration'))
    WHERE NOT EXISTS (SELECT * FROM ml_table_property WHERE table_name = 'cell_config');
INSERT INTO ml_column SELECT * FROM (VALUES
    ('cell_config', 'MetricaPerformance', 1, 'cell_name', 'Cell name'),
    ('cell_config', 'MetricaPerformance', 2, 'bsc_name', 'BSC of the cell')) WHERE NOT EXISTS (SELECT * FROM ml_column WHERE table_name = 'cell_config');
INSERT INTO ml_autogen_type SELECT * FROM (VALUES ('accum', 'simple'), ('ratio', 'ratio'))
    WHERE NOT EXISTS (SELECT * FROM ml_autogen_type);
INSERT INTO ml_autogen_template SELECT * FROM (VALUES
    ('accum', NULL, NULL, '{formula}'),
    ('accum', 'summary', 'daily', 'sum({formula})'),
    ('ratio', NULL, NULL, '({numerator}) / ({denominator})'),
    ('ratio', 'summary', 'daily', 'sum({numerator}) / sum({denominator})')) WHERE NOT EXISTS (SELECT * FROM ml_autogen_template);

-- Property-service settings of the meta layer (contexts under com.renlalio.metrica.metalayer):
--   autogen_type_property_name: the component property that names the KPI type whose templates generate its formulas;
--   metalayer_DomainName: the host of the KPI browser's help pages (the web server of the README);
--   metaservicemanager.kpitypenames characteristictypename: the KPI type of characteristics;
--   metaservicemanager.tabletypenames nc/raw/summarydatametalayername: the table types (ml_table.table_type) of
--   configuration, raw and summary data.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, 'com.renlalio.metrica.metalayer', p.id
    FROM propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = 'com.renlalio.metrica.metalayer');
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, 'com.renlalio.metrica.metalayer.metaservicemanager', p.id
    FROM propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica.metalayer'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = 'com.renlalio.metrica.metalayer.metaservicemanager');
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.metalayer.metaservicemanager.kpitypenames'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.tabletypenames')
    ) AS s (context_name), propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica.metalayer.metaservicemanager'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT s.type_name, 'ADMIN', 'String', NULL, s.display_name, 0, 255
    FROM (VALUES
        ('autogen_type_property_name', 'Component property naming the KPI type'),
        ('metalayer_DomainName', 'Help host'),
        ('characteristictypename', 'KPI type of characteristics'),
        ('ncdatametalayername', 'Table type of configuration data'),
        ('rawdatametalayername', 'Table type of raw data'),
        ('summarydatametalayername', 'Table type of summary data')
    ) AS s (type_name, display_name)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);
INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.metalayer', 'autogen_type_property_name', 'base_component_autogen_type'),
        ('com.renlalio.metrica.metalayer', 'metalayer_DomainName', '127.0.0.1:8081'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.kpitypenames', 'characteristictypename', 'characteristic'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.tabletypenames', 'ncdatametalayername', 'nc'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.tabletypenames', 'rawdatametalayername', 'raw'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.tabletypenames', 'summarydatametalayername', 'summary')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- Property-service settings the KPI designer reads (contexts under com.renlalio.metrica.metalayer.metaservicemanager):
--   contexts: the names of the summary period, grouping aggregation and time aggregation metacontexts, and the
--   optional metacontexts (none here, so not set); contextvalues: each metacontext's values ("none" first: the raw / no aggregation
--   value); allowedothercontextsforsummarytype: per summary period value, the other metacontexts a component may have;
--   functionvalues: the function pick lists casts and sql (the ADC list is the table blade_udr_list below);
--   properties / propertyvalues: the KPI properties offered, and which one holds the vendor-defined name;
--   kpitypenames complextypename; blankkpinodeinfopropertynames: the properties every KPI shows; numerator/denominatormacpropertyname: the component properties that carry a ratio's
--   operands to the formula templates; kpieditorgui: the identifier function of quick-pick inserts and the date format.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.metalayer.metaservicemanager.contexts'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.contextvalues'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.allowedothercontextsforsummarytype'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.functionvalues'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.properties'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.propertyvalues'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui')
    ) AS s (context_name), propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica.metalayer.metaservicemanager'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT s.type_name, 'ADMIN', 'String', NULL, s.display_name, 0, 255
    FROM (VALUES
        ('summaryperiodmetacontextname', 'Summary period metacontext'),
        ('groupingaggregationmetacontextname', 'Grouping aggregation metacontext'),
        ('timeaggregationmetacontextname', 'Time aggregation metacontext'),
        ('summary', 'Summary period values'),
        ('groupingaggregation', 'Grouping aggregation values'),
        ('timeaggregation', 'Time aggregation values'),
        ('none', 'Other metacontexts of raw data'),
        ('daily', 'Other metacontexts of daily data'),
        ('casts', 'Cast functions'),
        ('sql', 'SQL functions'),
        ('propertynames', 'KPI properties'),
        ('vendor_defined_name_property', 'Property of the vendor-defined name'),
        ('natural_period', 'Natural period'),
        ('complextypename', 'KPI type of complex KPIs'),
        ('blankkpinodeinfopropertynames', 'Properties every KPI shows'),
        ('numeratormacpropertyname', 'Component property of the numerator'),
        ('denominatormacpropertyname', 'Component property of the denominator'),
        ('attributefunction', 'Identifier function'),
        ('dateformat', 'Date format')
    ) AS s (type_name, display_name)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);
INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.metalayer.metaservicemanager.contexts', 'summaryperiodmetacontextname', 'summary'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.contexts', 'groupingaggregationmetacontextname', 'groupingaggregation'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.contexts', 'timeaggregationmetacontextname', 'timeaggregation'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.contextvalues', 'summary', 'none,daily'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.contextvalues', 'groupingaggregation', 'none,sum,avg,min,max'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.contextvalues', 'timeaggregation', 'none,sum,avg,min,max'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.allowedothercontextsforsummarytype', 'none', 'groupingaggregation'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.allowedothercontextsforsummarytype', 'daily', 'groupingaggregation,timeaggregation'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.functionvalues', 'casts', '::integer,::float'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.functionvalues', 'sql', 'sum(),avg(),min(),max(),count()'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.properties', 'propertynames', 'natural_period'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.properties', 'vendor_defined_name_property', 'vendor-defined name'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.propertyvalues', 'natural_period', '3600'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.kpitypenames', 'complextypename', 'complex'),
        ('com.renlalio.metrica.metalayer.metaservicemanager', 'blankkpinodeinfopropertynames', 'vendor-defined name,natural_period'),
        ('com.renlalio.metrica.metalayer.metaservicemanager', 'numeratormacpropertyname', 'numerator'),
        ('com.renlalio.metrica.metalayer.metaservicemanager', 'denominatormacpropertyname', 'denominator'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui', 'attributefunction', 'attribute'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui', 'dateformat', 'dd/MM/yyyy')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- blade_udr_list: the database's user-defined routines, the designer's ADC function list (read through the query service).
CREATE TABLE IF NOT EXISTS blade_udr_list (function_name VARCHAR(255) NOT NULL, arg_list VARCHAR(1000));
INSERT INTO blade_udr_list SELECT * FROM (VALUES ('nvl', 'any, any'), ('round', 'decimal, integer'))
    WHERE NOT EXISTS (SELECT * FROM blade_udr_list);

-- English messages of the KPI designer (070), its access bean (068) and service (071), the KPI explorer (073) and
-- preview (074) components: the texts as the windows show them (a text the code appends a name to ends in a space;
-- the two none labels are the context value none that the expressions editor compares with); names that only name
-- components or go to the log stay their ids' words. The designer checks an access refusal against the access
-- bean's message named by kpidesignergui_errorUserCannotViewGUI.
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('kpieditoraccess_appSessionNotValid', 'App session not valid'),
        ('kpieditoraccess_appSessionTerminated ', 'App session terminated'),
        ('kpieditoraccess_appSessionTimedOut', 'App session timed out'),
        ('kpieditoraccess_appSessionValidationFailed', 'App session validation failed'),
        ('kpieditoraccess_userCannotViewGUI', 'The user may not use the %s'),
        ('kpieditoraccess_metaNotFound', 'Meta not found'),
        ('kpieditoraccess_securityServiceNotFound', 'Security service not found'),
        ('kpidesignerservice_ncDataDisplayName', 'Configuration'),
        ('kpidesignergui_personalFolderName', 'Personal'),
        ('kpidesignerservice_performanceDataDisplayName', 'Performance'),
        ('kpidesignergui_appName', 'Metrica KPI Designer'),
        ('kpidesignergui_timeAggregationPropertiesWindowTitle', 'Time aggregation'),
        ('kpidesignergui_expressionsEditorWindowTitle', 'Expressions'),
        ('kpidesignergui_windowLabel', 'Base expression'),
        ('kpidesignergui_useDefaultLabel', 'Use default'),
        ('kpidesignergui_userViewLabel', 'User view'),
        ('kpidesignergui_userTree', 'User tree'),
        ('kpidesignergui_metalayerViewLabel', 'Metalayer view'),
        ('kpidesignergui_metalayerTree', 'Metalayer tree'),
        ('kpidesignergui_analysisFunctionsTabTitle', 'Analysis Functions'),
        ('kpidesignergui_kpisTabTitle', 'KPIs'),
        ('kpidesignergui_tablesColumnsTabTitle', 'Tables/Columns'),
        ('kpidesignergui_propertiesTabTitle', 'Properties'),
        ('kpidesignergui_propertiesThisKpiNodeName', 'This KPI'),
        ('kpidesignergui_otherKpiNodeName', 'Other KPIs'),
        ('kpidesignergui_characteristicsNodeName', 'Characteristics'),
        ('kpidesignergui_newKPIDialogTitle', 'New KPI'),
        ('kpidesignergui_newGroupDialogTitle', 'New Group'),
        ('kpidesignergui_insertObjectDialogTitle', 'Insert Object'),
        ('kpidesignergui_loadmapDialogTitle', 'Loadmap'),
        ('kpidesignergui_changeKpiType', 'Change KPI Type'),
        ('kpidesignergui_saveKpiDialogTitle', 'Save KPI'),
        ('kpidesignergui_saveUserTreeDialogTitle', 'Save User Tree'),
        ('kpidesignergui_groupRenameWarningDialogTitle', 'Rename Group'),
        ('kpidesignergui_metricaLabel', 'Metrica'),
        ('kpidesignergui_OKLabel', 'OK'),
        ('kpidesignergui_helpLabel', 'Help'),
        ('kpidesignergui_errorLabel', 'Error'),
        ('kpidesignergui_exceptionsLabel', 'Exceptions'),
        ('kpidesignergui_detailsLabel', 'Details'),
        ('kpidesignergui_addContextLabel', 'Add context'),
        ('kpidesignergui_cancelLabel', 'Cancel'),
        ('kpidesignergui_closeLabel', 'Close'),
        ('kpidesignergui_expressionsLabel', 'Expressions'),
        ('kpidesignergui_propertiesLabel', 'Properties'),
        ('kpidesignergui_verifyLabel', 'Verify'),
        ('kpidesignergui_previewLabel', 'Preview'),
        ('kpidesignergui_nonTimeAggregationLabel', 'none'),
        ('kpidesignergui_noneGroupingAggregationLabel', 'none'),
        ('kpidesignergui_reloginPrompt', 'Relogin prompt'),
        ('kpidesignergui_refreshAnywayLabel', 'Refresh anyway'),
        ('kpidesignergui_applyFilterAnywayLabel', 'Apply filter anyway'),
        ('kpidesignergui_removeFilterAnywayLabel', 'Remove filter anyway'),
        ('kpidesignergui_kpiLabel', 'KPI'),
        ('kpidesignergui_kpiLabelPlural', 'KPIs'),
        ('kpidesignergui_kpiNameLabel', 'KPI name'),
        ('kpidesignergui_saveNoneLabel', 'Save none'),
        ('kpidesignergui_chooseLabel', 'Choose'),
        ('kpidesignergui_saveLabel', 'Save'),
        ('kpidesignergui_createKPI', 'Create KPI'),
        ('kpidesignergui_deleteKPI', 'Delete KPI'),
        ('kpidesignergui_editKPI', 'Edit KPI'),
        ('kpidesignergui_viewKPI', 'View KPI'),
        ('kpidesignergui_renameKPI', 'Rename KPI'),
        ('kpidesignergui_renameGroup', 'Rename group'),
        ('kpidesignergui_viewProperties', 'View properties'),
        ('kpidesignergui_cut', 'Cut'),
        ('kpidesignergui_copy', 'Copy'),
        ('kpidesignergui_paste', 'Paste'),
        ('kpidesignergui_groupLabel', 'Group'),
        ('kpidesignergui_groupLabelPlural', 'Groups'),
        ('kpidesignergui_groupNameLabel', 'Group name'),
        ('kpidesignergui_createGroup', 'Create group'),
        ('kpidesignergui_deleteGroup', 'Delete group'),
        ('kpidesignergui_objectLabel', 'Object'),
        ('kpidesignergui_objectLabelPlural', 'Objects'),
        ('kpidesignergui_objectNameLabel', 'Object name'),
        ('kpidesignergui_createObject', 'Create object'),
        ('kpidesignergui_deleteObject', 'Delete object'),
        ('kpidesignergui_editTimeAggregationExpression', 'Edit time aggregation expression'),
        ('kpidesignergui_editorTabCancel', 'Editor tab cancel'),
        ('kpidesignergui_editorTabOK', 'Editor tab OK'),
        ('kpidesignergui_editorNewNodeName', 'New name'),
        ('kpidesignergui_selectLoadmap', 'Select loadmap'),
        ('kpidesignergui_loadmapAdvanced', 'More'),
        ('kpidesignergui_statusBarReady', 'Ready'),
        ('kpidesignergui_statusBarBusy', 'Busy'),
        ('kpidesignergui_accumulatorPanel', 'Accumulator panel'),
        ('kpidesignergui_denominatorPanel', 'Denominator panel'),
        ('kpidesignergui_groupingAggregationLabel', 'Grouping aggregation'),
        ('kpidesignergui_timeAggregationLabel', 'Time aggregation'),
        ('kpidesignergui_summaryPeriodLabel', 'Summary period'),
        ('kpidesignergui_kpiTypeLabel', 'KPI type'),
        ('kpidesignergui_kpiPropertiesLabel', 'KPI properties'),
        ('kpidesignergui_nameLabel', 'Name'),
        ('kpidesignergui_valueLabel', 'Value'),
        ('kpidesignergui_confirmDeleteGroup', 'Delete this group?'),
        ('kpidesignergui_confirmDeleteKPI', 'Delete this KPI?'),
        ('kpidesignergui_confirmExit', 'Exit the KPI Designer?'),
        ('kpidesignergui_confirmRemoveObject', 'Remove this object?'),
        ('kpidesignergui_confirmDeleteDialog', 'Confirm Delete'),
        ('kpidesignergui_confirmExitDialog', 'Confirm Exit'),
        ('kpidesignergui_confirmCancelEditorTab', 'Confirm cancel editor tab'),
        ('kpidesignergui_saveOnExitDialog', 'There are unsaved changes. Save all of them, none of them, or choose which to save before exiting?'),
        ('kpidesignergui_saveAllTabLabel', 'Save all tab'),
        ('kpidesignergui_ExitAndSaveAllLabel', 'Exit'),
        ('kpidesignergui_refreshLabel', 'Refresh'),
        ('kpidesignergui_confirmChangeKpiType', 'Change the type of this KPI?'),
        ('kpidesignergui_confirmRefreshWithoutSave', 'Discard the unsaved changes and refresh?'),
        ('kpidesignergui_confirmRefreshWithoutSaveTitle', 'Confirm Refresh'),
        ('kpidesignergui_confirmApplyFilterWithoutSave', 'Discard the unsaved changes and apply the filter?'),
        ('kpidesignergui_confirmApplyFilterWithoutSaveTitle', 'Confirm Apply Filter'),
        ('kpidesignergui_confirmRemoveFilterWithoutSave', 'Discard the unsaved changes and remove the filter?'),
        ('kpidesignergui_confirmRemoveFilterWithoutSaveTitle', 'Confirm Remove Filter'),
        ('kpidesignergui_confirmSaveKpi', 'Save the changes to the KPI '),
        ('kpidesignergui_confirmSaveUserTree', 'Save the changes to the user tree?'),
        ('kpidesignergui_groupRenamePossibleWarningDialogText', 'Renaming the group may change the names of KPIs under it.'),
        ('kpidesignergui_groupRenameDefiniteWarningDialogTextSingular', 'Renaming the group changes the name of its KPI.'),
        ('kpidesignergui_groupRenameDefiniteWarningDialogTextPlural', 'Renaming the group changes the names of its KPIs.'),
        ('kpidesignergui_groupRenameDefiniteWarningDialogTextPluralWithKPICount', 'Renaming the group changes the names of its %s KPIs'),
        ('kpidesignergui_refreshWarning', 'There are unsaved changes, which will be lost.'),
        ('kpidesignergui_verifySuccess', 'The formula is valid.'),
        ('kpidesignergui_verifyFailure', 'The formula is not valid'),
        ('kpidesignergui_rerunningAction', 'Rerunning action'),
        ('kpidesignergui_getStoredProceduresAction', 'Loading the stored procedures'),
        ('kpidesignergui_getColumnsAction', 'Loading the columns'),
        ('kpidesignergui_verifyFormulaAction', 'Verifying the formula'),
        ('kpidesignergui_saveDataAction', 'Saving'),
        ('kpidesignergui_drillIntoAction', 'Opening '),
        ('kpidesignergui_getInfoAction', 'Reading '),
        ('kpidesignergui_getPropertyInfoAction', 'Reading the properties of '),
        ('kpidesignergui_drillIntoForCreateNewAction', 'Creating: '),
        ('kpidesignergui_getInfoForEditAction', 'Opening for editing: '),
        ('kpidesignergui_drillIntoForPasteAction', 'Pasting: '),
        ('kpidesignergui_drillIntoForDragDropAction', 'Moving: '),
        ('kpidesignergui_getTopLevelGroupsAction', 'Loading the groups'),
        ('kpidesignergui_getTopLevelObjectsAction', 'Loading the objects'),
        ('kpidesignergui_autogenerateAction', 'Generating the expressions'),
        ('kpidesignergui_initializeKpiPreviewAction', 'Initialize kpi preview action'),
        ('kpidesignergui_drillIntoForQuickPickPanelAction', 'Opening '),
        ('kpidesignergui_getLoadmapDetailsAction', 'Loading the loadmap'),
        ('kpidesignergui_initialiseCacheAction', 'Loading the meta layer'),
        ('kpidesignergui_appExits', 'Exiting'),
        ('kpidesignergui_rootLabel', 'Root'),
        ('kpidesignergui_saveBeforeExitAction', 'Saving before exit'),
        ('kpidesignergui_saveBeforeCloseAction', 'Save before close action'),
        ('kpidesignergui_saveUserTreeAction', 'Saving the user tree'),
        ('kpidesignergui_saveKpiAction', 'Saving the KPI '),
        ('kpidesignergui_fileMenuOption', 'File'),
        ('kpidesignergui_fileCreateKPIOption', 'Create KPI'),
        ('kpidesignergui_fileSaveMenuExitOption', 'Save'),
        ('kpidesignergui_fileMenuExitOption', 'Exit'),
        ('kpidesignergui_viewMenuOption', 'View'),
        ('kpidesignergui_closeAllMenuOption', 'Close all'),
        ('kpidesignergui_refreshMenuExitOption', 'Refresh'),
        ('kpidesignergui_optionMenuOption', 'Options'),
        ('kpidesignergui_previewSettingMenuOption', 'Preview Settings'),
        ('kpidesignergui_helpMenuOption', 'Help'),
        ('kpidesignergui_helpMenuAboutOption', 'About'),
        ('kpidesignergui_helpMenuHelpTopicsOption', 'Help Topics'),
        ('kpidesignergui_kpiEditorNodeCreationMenu', 'Kpi editor node creation menu'),
        ('kpidesignergui_loadmapMenu', 'Show loadmap'),
        ('kpidesignergui_saveTreeMenu', 'Save user tree'),
        ('kpidesignergui_displayHiddenObjectAttributes', 'Display hidden object attributes'),
        ('kpidesignergui_toolsMenuOption', 'Tools'),
        ('kpidesignergui_replacementTextToolTip', 'Replaced by:'),
        ('kpidesignergui_errorRetrievingStoredProcedures', 'Error retrieving stored procedures'),
        ('kpidesignergui_errorAutogeneratingDataInCache', 'Error generating the expressions'),
        ('kpidesignergui_errorInitialisingAvailableTypesCollection', 'Error reading the KPI types'),
        ('kpidesignergui_errorNoWriteCapabilityOnDestinationNode', 'You may not change the destination'),
        ('kpidesignergui_errorAKPICannotHaveAnyChildren', 'A KPI cannot hold other nodes'),
        ('kpidesignergui_errorFoundDuringKPISave', 'Error saving the KPI'),
        ('kpidesignergui_errorVerifyingFormula', 'Error verifying formula'),
        ('kpidesignergui_verifyError', 'Error verifying the formula'),
        ('kpidesignergui_errorGroupNodeHasSubGroups', 'A group that holds other groups cannot be deleted'),
        ('kpidesignergui_errorNoKPIGroupsFound', 'No KPI groups were found'),
        ('kpidesignergui_errorNoNodeFound', 'Error no node found'),
        ('kpidesignergui_errorKPINodeCannotBeAParent', 'Error KPI node cannot be a parent'),
        ('kpidesignergui_errorNodeCannotHaveAChildren', 'The destination cannot hold other nodes'),
        ('kpidesignergui_errorNodeIsAlreadyAChild', 'An item of that name is already there'),
        ('kpidesignergui_errorDestinationNodeCannotBeSameSource', 'Cannot drop a node onto itself'),
        ('kpidesignergui_errorDestinationNodeCannotBeADescendant', 'Cannot drop a node onto one of its descendants'),
        ('kpidesignergui_errorOnlyCreateGroupNodesUnderGroupNodes', 'A group can only be placed under a group'),
        ('kpidesignergui_errorNodeNameEntryBlank', 'Please enter a name'),
        ('kpidesignergui_terminateApplication', 'The application will end'),
        ('kpidesignergui_constructingComboPanel', 'Error building the context lists'),
        ('kpidesignergui_constructingGroupingAggregationPanel', 'Error building the grouping aggregation list'),
        ('kpidesignergui_constructingOptionalContextPanel', 'Error building the optional context list'),
        ('kpidesignergui_constructingTimeAggregationPanel', 'Error building the time aggregation list'),
        ('kpidesignergui_constructingQuickPickPanel', 'Error building the Elements tabs'),
        ('kpidesignergui_constructingFormulaPanels', 'Error building the formula panels'),
        ('kpidesignergui_constructingExpressionsPanel', 'Error building the expressions'),
        ('kpidesignergui_initialisingStatusBarPanel', 'Error building the status bar'),
        ('kpidesignergui_initialisingUserTree', 'Error reading the user tree'),
        ('kpidesignergui_initialisingMetalayerTree', 'Error reading the metalayer tree'),
        ('kpidesignergui_initialisingTableColumnPanel', 'Error reading the tables and columns'),
        ('kpidesignergui_initialisingAnalysisFunctionsCollection', 'Error reading the analysis functions'),
        ('kpidesignergui_initialisingPropertiesCollection', 'Error reading the KPI properties'),
        ('kpidesignergui_initialisingBlankKPINodeObject', 'Error reading the settings of a new KPI'),
        ('kpidesignergui_retrievingContextValues', 'Error reading the context values'),
        ('kpidesignergui_retrievingOptionalContextValues', 'Error reading the optional context values'),
        ('kpidesignergui_retrievingImage', 'Error reading an image'),
        ('kpidesignergui_retrievingNextLevelNodeInfo', 'Error reading the contents of the node'),
        ('kpidesignergui_retrievingFullNodeInfo', 'Error reading the KPI'),
        ('kpidesignergui_executingKeyPressed', 'Error handling the key'),
        ('kpidesignergui_executingDragAndDrag', 'Error during drag and drop'),
        ('kpidesignergui_errorChangingGroupingAggregation', 'Error changing grouping aggregation'),
        ('kpidesignergui_errorChangingSummaryPeriod', 'Error changing summary period'),
        ('kpidesignergui_errorSelectingExpressionsButton', 'Error opening the expressions'),
        ('kpidesignergui_errorSettingLookAndFeel', 'Error setting look and feel'),
        ('kpidesignergui_errorLoginFailure', 'Login failed'),
        ('kpidesignergui_errorLogoutFailure', 'Error logout failure'),
        ('kpidesignergui_errorOnlineHelp', 'Error opening the online help'),
        ('kpidesignergui_errorUserCannotViewGUI', 'kpieditoraccess_userCannotViewGUI'),
        ('kpidesignergui_appWillTerminate', 'The application will end.'),
        ('kpidesignergui_exceptionNullPointer', 'Internal error (null pointer)'),
        ('kpidesignergui_errorPreviewingKPI', 'Error previewing KPI'),
        ('kpidesignergui_errorPreviewNoTimeAttrib', 'The object has no time attribute, so the KPI cannot be previewed'),
        ('kpidesignergui_errorNewKPIBlankspacePresentMessage', 'A group name cannot contain spaces'),
        ('kpidesignergui_errorNewKPIBlankspacePresentTitle', 'Invalid Group Name'),
        ('kpidesignergui_errorRenameKPIBlankspacePresentMessage', 'A group name cannot contain spaces'),
        ('kpidesignergui_errorRenameKPIBlankspacePresentTitle', 'Invalid Group Name'),
        ('kpidesignergui_invalidName', 'The name is not valid.'),
        ('kpidesignergui_invalidNameTitle', 'Invalid Name'),
        ('kpidesignergui_objectTreeRoot', 'Objects'),
        ('kpidesignergui_noObjectSelected', 'No object selected'),
        ('kpidesignergui_toolsLabel', 'Tools'),
        ('kpidesignergui_filterLabel', 'Filter'),
        ('kpidesignergui_findLabel', 'Find'),
        ('kpidesignergui_findNextLabel', 'Find next'),
        ('kpidesignergui_applyLabel', 'Apply'),
        ('kpidesignergui_applyFilterLabel', 'Apply filter'),
        ('kpidesignergui_removeLabel', 'Remove'),
        ('kpidesignergui_removeFilterLabel', 'Remove filter'),
        ('kpidesignergui_toggleFilterLabel', 'Toggle filter'),
        ('kpidesignergui_stopLabel', 'Stop'),
        ('kpidesignergui_statusBarSearching', 'Searching...'),
        ('kpidesignergui_statusBarSearchingFor', 'Searching for %s'),
        ('kpidesignergui_statusBarSearchingClient', 'Searching for %s in %s'),
        ('kpidesignergui_statusBarSearchingServer', 'Searching for %s in %s on the server'),
        ('kpidesignergui_statusBarSearchCancelled', 'Search cancelled'),
        ('kpidesignergui_mainMenu', 'Main menu'),
        ('kpidesignergui_tabbedPane', 'Tabbed pane'),
        ('kpidesignergui_tabbedPanelTab', 'Tabbed panel tab'),
        ('kpidesignergui_editorGUIWindow', 'Editor GUI window'),
        ('kpidesignergui_editorGUIWindowContentPane', 'Editor GUI window content pane'),
        ('kpidesignergui_statusBarPanel', 'Status bar panel'),
        ('kpidesignergui_horizontalSplit', 'Horizontal split'),
        ('kpidesignergui_toolBarSplit', 'Tool bar split'),
        ('kpidesignergui_toolBar', 'Tool bar'),
        ('kpidesignergui_treePanelScrollPane', 'Tree panel scroll pane'),
        ('kpidesignergui_baseFormulaEditorControlPanel', 'Base formula editor control panel'),
        ('kpidesignergui_baseFormulaEditorComplexEditorPanel', 'Base formula editor complex editor panel'),
        ('kpidesignergui_editorPanelBaseFormulaPanel', 'Editor panel base formula panel'),
        ('kpidesignergui_editorPanelQuickPickPanel', 'Editor panel quick pick panel'),
        ('kpidesignergui_searchControlSearchTextField', 'Search control search text field'),
        ('kpidesignergui_searchControlLeftPanel', 'Search control left panel'),
        ('kpidesignergui_searchControlRightOuterPanel', 'Search control right outer panel'),
        ('kpidesignergui_searchControlRightInnerPanel', 'Search control right inner panel'),
        ('kpidesignergui_searchControlInnerPanel', 'Search control inner panel'),
        ('kpidesignergui_searchControlGroupRadioButton', 'Search control group radio button'),
        ('kpidesignergui_searchControlObjectRadioButton', 'Search control object radio button'),
        ('kpidesignergui_searchControlKpiRadioButton', 'Search control kpi radio button'),
        ('kpidesignergui_searchControlGroupLabel', 'Search control group'),
        ('kpidesignergui_searchControlObjectLabel', 'Search control object'),
        ('kpidesignergui_searchControlKpiLabel', 'Search control kpi'),
        ('kpidesignergui_searchControlFindButton', 'Search control find button'),
        ('kpidesignergui_filterControlGroupTextField', 'Filter control group text field'),
        ('kpidesignergui_filterControlObjectTextField', 'Filter control object text field'),
        ('kpidesignergui_filterControlKpiTextField', 'Filter control kpi text field'),
        ('kpidesignergui_filterControlApplyButton', 'Filter control apply button'),
        ('kpidesignergui_filterControlRemoveButton', 'Filter control remove button'),
        ('kpidesignergui_nodeDialog', 'Node dialog'),
        ('kpidesignergui_nodeDialogPane', 'Node dialog pane'),
        ('kpidesignergui_nodeDialogMainPanel', 'Node dialog main panel'),
        ('kpidesignergui_nodeDialogButtonPanel', 'Node dialog button panel'),
        ('kpidesignergui_nodeDialogKpiNameField', 'Node dialog kpi name field'),
        ('kpidesignergui_nodeDialogKpiTypeCombo', 'Node dialog kpi type combo'),
        ('kpidesignergui_nodeDialogKpiTree', 'Node dialog kpi tree'),
        ('kpidesignergui_nodeDialogObjectNameField', 'Node dialog object name field'),
        ('kpidesignergui_editorPanelTabbedPaneTabbedPane', 'Editor panel tabbed pane tabbed pane'),
        ('kpidesignergui_editorPanelTabbedPaneScrollPane', 'Editor panel tabbed pane scroll pane'),
        ('kpidesignergui_editorPanelComboPanel', 'Editor panel combo panel'),
        ('kpidesignergui_editorPanelComboBox', 'Editor panel combo box'),
        ('kpidesignergui_editorPanelContextComboPanel', 'Editor panel context combo panel'),
        ('kpidesignergui_editorPanelOptionalContextComboPanel', 'Editor panel optional context combo panel'),
        ('kpidesignergui_editorPanelOptonalContextPAnel', 'Editor panel optonal context p anel'),
        ('kpidesignergui_editorPanelPreviewButton', 'Editor panel preview button'),
        ('kpidesignergui_editorPanelButtonPane;', 'Editor panel button pane;'),
        ('kpidesignergui_editorPanelExpressionsContextPanel', 'Editor panel expressions context panel'),
        ('kpidesignergui_editorPanelPropertiesDialog', 'Editor panel properties dialog'),
        ('kpidesignergui_editorPanelExpressionsParentPanel', 'Editor panel expressions parent panel'),
        ('kpidesignergui_expressionEditorPanelCardPanel', 'Expression editor panel card panel'),
        ('kpidesignergui__expressionEditorKPTAttribListEditor', 'Expression editor KPT attrib list editor'),
        ('kpidesignergui__expressionEditorDefaultTimeEditor', 'Expression editor default time editor'),
        ('kpidesignergui__expressionEditorGroupingAggregationEditor', 'Expression editor grouping aggregation editor'),
        ('kpidesignergui__expressionEditorGroupingAggregationCombo', 'Expression editor grouping aggregation combo'),
        ('kpidesignergui_expressionParentPanelMainPanel', 'Expression parent panel main panel'),
        ('kpidesignergui_expressionParentPanelExpressionEditorPanel', 'Expression parent panel expression editor panel'),
        ('kpidesignergui_expressionParentPanelInfoPanel', 'Expression parent panel info panel'),
        ('kpidesignergui_expressionParentPanelAddContextButton', 'Expression parent panel add context button'),
        ('kpidesignergui_expressionParentPanelButtonPanel', 'Expression parent panel button panel'),
        ('kpidesignergui_kpiEditorGuiCancelDialog', 'Kpi editor gui cancel dialog'),
        ('kpidesignergui_kpiEditorGuiCancelDialogCancelButton', 'Kpi editor gui cancel dialog cancel button'),
        ('kpidesignergui_addContextDialogComboPanel', 'Add context dialog combo panel'),
        ('kpidesignergui_addContextDialogCombo', 'Add context dialog combo'),
        ('kpidesignergui_addContextOKButton', 'Add context OK button'),
        ('kpidesignergui_addContextCancelButton', 'Add context cancel button'),
        ('kpidesignergui_addContextHelpButton', 'Add context help button'),
        ('kpidesignergui_attribComponentEditorDialogOKButton', 'Attrib component editor dialog OK button'),
        ('kpidesignergui_attribComponentEditorDialogCancelButton', 'Attrib component editor dialog cancel button'),
        ('kpidesignergui_attribComponentEditorDialogHelpButton', 'Attrib component editor dialog help button'),
        ('PreviewKpiComponentClient_summaryPeriodColon', 'Summary Period:'),
        ('PreviewKpiComponentClient_timeAggregationColon', 'Time Aggregation:'),
        ('PreviewKpiComponentClient_groupingAggregationColon', 'Grouping Aggregation:'),
        ('PreviewKpiComponentClient_previewSettings', 'Preview Settings'),
        ('PreviewKpiComponentClient_previewKpiColon', 'Preview KPI: '),
        ('PreviewKpiComponentClient_preview', 'Preview'),
        ('PreviewKpiComponentClient_ok', 'OK'),
        ('PreviewKpiComponentClient_help', 'Help'),
        ('PreviewKpiComponentClient_cancel', 'Cancel'),
        ('PreviewKpiComponentClient_scopingObject', 'Scoping Object:'),
        ('PreviewKpiComponentClient_invalidScopingItemSelectionMessage', 'Warning: Invalid Selection. One or more of the selected elements has no Name attribute.'),
        ('PreviewKpiComponentClient_invalidScopingItemSelectionMessageNewLine', 'These items cannot be added to the Selected Elements list.'),
        ('PreviewKpiComponentClient_invalidScopingItemSelectionMessageTitle', 'Warning: Invalid Selection.'),
        ('PreviewKpiComponentClient_object', 'Object:'),
        ('PreviewKpiComponentClient_date', 'Date'),
        ('PreviewKpiComponentClient_startDay', 'Start Date'),
        ('PreviewKpiComponentClient_scoping', 'Scoping'),
        ('PreviewKpiComponentClient_defaultValue', 'Default Value:'),
        ('PreviewKpiComponentClient_endDay', 'End Date'),
        ('PreviewKpiComponentClient_noScopeSelected', '(all)'),
        ('PreviewKpiComponentClient_filter', 'Filter'),
        ('PreviewKpiComponentClient_select', 'Select'),
        ('PreviewKpiComponentClient_endDateBeforeStart', 'The end date must be after the start date'),
        ('PreviewKpiComponentClient_selectedContext', 'Selected Context'),
        ('PreviewKpiComponentClient_searchParameters', 'Search Parameters'),
        ('PreviewKpiComponentClient_problemExecutingSearch', 'There was a problem executing the search'),
        ('PreviewKpiComponentClient_problemGettingGroupingDataTitle', 'Grouping Service Problem'),
        ('PreviewKpiComponentClient_problemGettingGroupingDataMsg', 'There was a problem getting values from the Grouping Service'),
        ('PreviewKpiComponentClient_searchString', 'Search String:'),
        ('PreviewKpiComponentClient_name', 'Name'),
        ('PreviewKpiComponentClient_useAllScopingObjects', 'Use all scoping objects'),
        ('PreviewKpiComponentClient_noMatch', 'No match'),
        ('PreviewKpiComponentClient_removeAllScopingObjects', 'Remove all scoping objects'),
        ('PreviewKpiComponentClient_addSearchExpression', 'Add the Search Expression'),
        ('PreviewKpiComponentClient_id', 'Id'),
        ('PreviewKpiComponentClient_remove', '< Remove'),
        ('PreviewKpiComponentClient_searchResults', 'Search Results'),
        ('PreviewKpiComponentClient_addAll', 'Add all >>'),
        ('PreviewKpiComponentClient_noMatchForSearch', 'There are no matches for your search criteria'),
        ('PreviewKpiComponentClient_selectedElements', 'Selected Elements'),
        ('PreviewKpiComponentClient_removeAll', '<< Remove all'),
        ('PreviewKpiComponentClient_add', 'Add >'),
        ('PreviewKpiComponentClient_addExpression', 'Add expression >'),
        ('PreviewKpiComponentClient_nullKpiName', 'Null kpiName passed to init'),
        ('PreviewKpiComponentClient_nullObjectName', 'Null Object Name passed to buildGuiForRDDefaultScope'),
        ('PreviewKpiComponentClient_useSelectedScopingObjects', 'Use selected scoping objects'),
        ('PreviewKpiComponentClient_removeSelectedScopingObjects', 'Remove selected scoping objects'),
        ('PreviewKpiComponentClient_search', 'Search'),
        ('PreviewKpiComponentClient_searchingForObjects', 'Searching for objects of type %s, using the search string "%s"'),
        ('PreviewKpiComponentClient_invalidKpiName', 'Invalid kpiName passed to init'),
        ('KpiExplorerComponentClient_groupViewName', 'Group'),
        ('KpiExplorerComponentClient_objectViewName', 'Object'),
        ('KpiExplorerComponentClient_displayPropertiesDesc', 'Display the properies of a Meta Entity in a dialog'),
        ('KpiExplorerComponentClient_displayPropertiesName', 'Properties'),
        ('KpiExplorerComponentClient_displayPropertiesShortDesc', 'Display the properies of a Meta Entity'),
        ('KpiExplorerComponentClient_displayContextsDesc', 'Display the contexts of a Meta Entity in a dialog'),
        ('KpiExplorerComponentClient_displayContextsName', 'Contexts'),
        ('KpiExplorerComponentClient_displayContextsShortDesc', 'Display the contexts of a Meta Entity'),
        ('KpiExplorerComponentClient_refreshDesc', 'Refresh the KPI Explorer'),
        ('KpiExplorerComponentClient_refreshName', 'Refresh'),
        ('KpiExplorerComponentClient_refreshShortDesc', 'Refresh the KPI Explorer'),
        ('KpiExplorerComponentClient_searchDesc', 'Search the KPI Explorer'),
        ('KpiExplorerComponentClient_searchName', 'Search'),
        ('KpiExplorerComponentClient_searchShortDesc', 'Search the KPI Explorer'),
        ('KpiExplorerComponentClient_contextsTimeperiodLabel', 'Time period/context selection:'),
        ('KpiExplorerComponentClient_contextsSqltextareaLabel', 'SQL:'),
        ('KpiExplorerComponentClient_contextsColumnlistLabel', 'Columns:'),
        ('KpiExplorerComponentClient_contextsDetailsButton', 'Show Mapping'),
        ('KpiExplorerComponentClient_contextsLoadmapDialogTitle', 'Mapping Properties'),
        ('KpiExplorerComponentClient_contextsLoadmapName', 'Name'),
        ('KpiExplorerComponentClient_contextsLoadmapValue', 'Value'),
        ('KpiExplorerComponentClient_contextsLoadmapSelectLabel', 'Select Loadmap:'),
        ('KpiExplorerComponentClient_contextsNoMappingMsg', 'No mapping information exists.'),
        ('KpiExplorerComponentClient_contextsNoMappingTitle', 'No Loadmap Entry'),
        ('KpiExplorerComponentClient_contextsMappingErrorMsg', 'Problem retrieving mapping information.'),
        ('KpiExplorerComponentClient_contextsMappingErrorTitle', 'Meta-Table Service Error'),
        ('KpiExplorerComponentClient_help', 'Help'),
        ('KpiExplorerComponentClient_close', 'Close'),
        ('KpiExplorerComponentClient_advance', 'More'),
        ('KpiExplorerComponentClient_kpiLabel', 'KPI'),
        ('KpiExplorerComponentClient_groupLabel', 'Group'),
        ('KpiExplorerComponentClient_objectLabel', 'Object'),
        ('KpiExplorerComponentClient_searchDialogGroupRadioButtonLabel', 'Groups'),
        ('KpiExplorerComponentClient_searchDialogObjectRadioButtonLabel', 'Objects'),
        ('KpiExplorerComponentClient_searchDialogKPIRadioButtonLabel', 'KPIs'),
        ('KpiExplorerComponentClient_searchDialogFindButtonLabel', 'Find Next'),
        ('KpiExplorerComponentClient_searchDialogStopButtonLabel', 'Stop'),
        ('KpiExplorerComponentClient_searchDialogCancelButtonLabel', 'Cancel'),
        ('KpiExplorerComponentClient_searchingLabel', 'Searching for "%s"...'),
        ('KpiExplorerComponentClient_searchingFinishedLabel', 'Finished searching for "%s"')

    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);
-- ml_table_source: the tables a summary table is made from (the summariser's dependent tables); the
-- summary table's properties summary_sp_name and summary_sp_category name the stored procedure that makes it
-- and its category in the SP registry. The example's day table is summed from its raw table.
CREATE TABLE IF NOT EXISTS ml_table_source (
    table_name         VARCHAR(255) NOT NULL,
    data_source        VARCHAR(255) NOT NULL,
    source_table       VARCHAR(255) NOT NULL,
    source_data_source VARCHAR(255) NOT NULL,
    PRIMARY KEY (table_name, data_source, source_table, source_data_source)
);
INSERT INTO ml_table_source SELECT * FROM (VALUES
    ('cell_traffic_day', 'MetricaPerformance', 'cell_traffic_raw', 'MetricaPerformance')) WHERE NOT EXISTS (SELECT * FROM ml_table_source);
INSERT INTO ml_table_property SELECT * FROM (VALUES
    ('cell_traffic_day', 'MetricaPerformance', 'summary_sp_name', 'sum_cell_traffic_day'),
    ('cell_traffic_day', 'MetricaPerformance', 'summary_sp_category', 'summariser')) AS s (table_name, data_source, property_name, property_value)
    WHERE NOT EXISTS (SELECT * FROM ml_table_property p WHERE p.property_name = 'summary_sp_name');
-- the report meta query service reads each meta attribute of a report through its component under the
-- report's data period (else the one with no metacontext), all from one table. So that the example's daily reports
-- can show the cell name, cell_name gets its daily component; the time of each row is the meta attribute
-- cell.gsm.period (type time, datatype timestamp), which a report's date scoping compares with.
INSERT INTO ml_object SELECT (SELECT MAX(object_id) + 1 FROM ml_object), 'period', 'cell.gsm', 'metaattribute', 'time', NULL
    FROM (VALUES (0)) AS one (x)
    WHERE EXISTS (SELECT * FROM ml_object WHERE object_desc = 'gsm' AND parent_desc = 'cell')
      AND NOT EXISTS (SELECT * FROM ml_object WHERE object_desc = 'period' AND parent_desc = 'cell.gsm');
INSERT INTO ml_component SELECT (SELECT MAX(component_id) + 1 FROM ml_component), o.object_id, 'cell_traffic_raw.period_start',
        'timestamp', NULL, 'cell_traffic_raw.period_start', '', ''
    FROM ml_object o WHERE o.object_desc = 'period' AND o.parent_desc = 'cell.gsm'
      AND NOT EXISTS (SELECT * FROM ml_component c WHERE c.object_id = o.object_id);
INSERT INTO ml_component SELECT (SELECT MAX(component_id) + 1 FROM ml_component), o.object_id, 'cell_traffic_day.period_start',
        'timestamp', 'daily', 'cell_traffic_day.period_start', '', ''
    FROM ml_object o WHERE o.object_desc = 'period' AND o.parent_desc = 'cell.gsm'
      AND NOT EXISTS (SELECT * FROM ml_component c WHERE c.object_id = o.object_id AND c.formula = 'cell_traffic_day.period_start');
INSERT INTO ml_component SELECT (SELECT MAX(component_id) + 1 FROM ml_component), o.object_id, 'cell_traffic_day.cell_name',
        'string', 'daily', 'cell_traffic_day.cell_name', '', ''
    FROM ml_object o WHERE o.object_desc = 'cell_name' AND o.parent_desc = 'cell.gsm'
      AND NOT EXISTS (SELECT * FROM ml_component c WHERE c.object_id = o.object_id AND c.formula = 'cell_traffic_day.cell_name');
-- The cell's internal attributes id and period, which the KPI designer's preview reports by, read the traffic tables
-- too: raw with no metacontext, daily under summary daily (the preview scopes the cells by id, the days by period).
INSERT INTO ml_component SELECT (SELECT MAX(component_id) FROM ml_component) + ROWNUM, o.object_id, s.formula, s.datatype,
        s.context_reference, s.formula, '', ''
    FROM (VALUES ('id', 'cell_traffic_raw.cell_name', 'string', NULL), ('id', 'cell_traffic_day.cell_name', 'string', 'daily'),
        ('period', 'cell_traffic_raw.period_start', 'timestamp', NULL),
        ('period', 'cell_traffic_day.period_start', 'timestamp', 'daily')) AS s (object_desc, formula, datatype, context_reference)
    JOIN ml_object o ON o.object_desc = s.object_desc AND o.parent_desc = 'cell'
    WHERE NOT EXISTS (SELECT * FROM ml_component c JOIN ml_object x ON x.object_id = c.object_id WHERE x.parent_desc = 'cell');
INSERT INTO ml_component_context SELECT c.component_id, 1, 'summary', 'daily'
    FROM ml_component c
    WHERE c.formula IN ('cell_traffic_day.period_start', 'cell_traffic_day.cell_name')
      AND NOT EXISTS (SELECT * FROM ml_component_context x WHERE x.component_id = c.component_id);
-- The KPI designer's help (context metaservicemanager.kpieditorgui.help): the parts of its help URLs
-- (http://domain/context/help/locale/root/application/page, the locale the user's), on the host of the other help
-- seeds, and the page of each of its windows and dialogs (033's webroot/metrica_pm_help/help/en_GB/global/kpi_designer).
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, 'com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.help', p.id
    FROM propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c
                      WHERE c.context_name = 'com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.help');
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT s.type_name, 'ADMIN', 'String', NULL, s.display_name, 0, 255 FROM (VALUES
        ('kpieditorgui_helpDomainName', 'Help host'),
        ('kpieditorgui_helpContextName', 'Help context'),
        ('kpieditorgui_helpRootName', 'Help root'),
        ('kpieditorgui_helpApplicationName', 'Help application'),
        ('kpieditorgui_mainHelpPage', 'Help page'),
        ('kpieditorgui_explorerHelpPage', 'Help page'),
        ('kpieditorgui_editKPIHelpPage', 'Help page'),
        ('kpieditorgui_createGroupHelpPage', 'Help page'),
        ('kpieditorgui_insertObjectHelpPage', 'Help page'),
        ('kpieditorgui_createKPIHelpPage', 'Help page'),
        ('kpieditorgui_propertiesHelpPage', 'Help page'),
        ('kpieditorgui_contextsHelpPage', 'Help page'),
        ('kpieditorgui_createContextsHelpPage', 'Help page'),
        ('kpieditorgui_editFormulaHelpPage', 'Help page'),
        ('kpieditorgui_loadmapHelpPage', 'Help page'),
        ('kpieditorgui_renameKPIHelpPage', 'Help page'),
        ('kpieditorgui_previewHelpPage', 'Help page'),
        ('kpieditorgui_scopingKPIHelpPage', 'Help page'),
        ('kpieditorgui_searchHelpPage', 'Help page'),
        ('kpieditorgui_filterHelpPage', 'Help page')
    ) AS s (type_name, display_name)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);
INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('kpieditorgui_helpDomainName', '127.0.0.1:8081'),
        ('kpieditorgui_helpContextName', 'metrica_pm_help'),
        ('kpieditorgui_helpRootName', 'global'),
        ('kpieditorgui_helpApplicationName', 'kpi_designer'),
        ('kpieditorgui_mainHelpPage', 'index.html'),
        ('kpieditorgui_explorerHelpPage', 'index.html'),
        ('kpieditorgui_editKPIHelpPage', 'editkpi.html'),
        ('kpieditorgui_createGroupHelpPage', 'create.html'),
        ('kpieditorgui_insertObjectHelpPage', 'create.html'),
        ('kpieditorgui_createKPIHelpPage', 'create.html'),
        ('kpieditorgui_propertiesHelpPage', 'editkpi.html'),
        ('kpieditorgui_contextsHelpPage', 'expressions.html'),
        ('kpieditorgui_createContextsHelpPage', 'expressions.html'),
        ('kpieditorgui_editFormulaHelpPage', 'expressions.html'),
        ('kpieditorgui_loadmapHelpPage', 'loadmap.html'),
        ('kpieditorgui_renameKPIHelpPage', 'create.html'),
        ('kpieditorgui_previewHelpPage', 'preview.html'),
        ('kpieditorgui_scopingKPIHelpPage', 'preview.html'),
        ('kpieditorgui_searchHelpPage', 'search.html'),
        ('kpieditorgui_filterHelpPage', 'search.html')
    ) AS s (property_name, value), propertyservice_context c
    WHERE c.context_name = 'com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.help'
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);
