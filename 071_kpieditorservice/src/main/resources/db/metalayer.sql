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
INSERT INTO ml_component_context SELECT * FROM (VALUES
    (1, 1, 'summary', 'none'),
    (2, 1, 'summary', 'daily')) WHERE NOT EXISTS (SELECT * FROM ml_component_context);
INSERT INTO ml_kpigroup SELECT * FROM (VALUES (1, 'Traffic', FALSE, NULL, TRUE)) WHERE NOT EXISTS (SELECT * FROM ml_kpigroup);
INSERT INTO ml_kpigroup_member SELECT * FROM (VALUES (1, 'cell.gsm.tch_request')) WHERE NOT EXISTS (SELECT * FROM ml_kpigroup_member);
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
INSERT INTO ml_autogen_type SELECT * FROM (VALUES ('accum', 'simple'), ('ratio', 'ratio'))
    WHERE NOT EXISTS (SELECT * FROM ml_autogen_type);
INSERT INTO ml_autogen_template SELECT * FROM (VALUES
    ('accum', NULL, NULL, '{formula}'),
    ('accum', 'summary', 'daily', 'sum({formula})'),
    ('ratio', NULL, NULL, '({numerator}) / ({denominator})'),
    ('ratio', 'summary', 'daily', 'sum({numerator}) / sum({denominator})')) WHERE NOT EXISTS (SELECT * FROM ml_autogen_template);

-- Property-service settings of the meta layer (contexts under com.renlalio.metrica.metalayer):
--   autogen_type_property_name: the component property that names the KPI type whose templates generate its formulas;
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
        ('com.renlalio.metrica.metalayer.metaservicemanager.kpitypenames', 'characteristictypename', 'characteristic'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.tabletypenames', 'ncdatametalayername', 'nc'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.tabletypenames', 'rawdatametalayername', 'raw'),
        ('com.renlalio.metrica.metalayer.metaservicemanager.tabletypenames', 'summarydatametalayername', 'summary')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- issue 14: the report meta query service reads each meta attribute of a report through its component under the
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
INSERT INTO ml_component_context SELECT c.component_id, 1, 'summary', 'daily'
    FROM ml_component c
    WHERE c.formula IN ('cell_traffic_day.period_start', 'cell_traffic_day.cell_name')
      AND NOT EXISTS (SELECT * FROM ml_component_context x WHERE x.component_id = c.component_id);
