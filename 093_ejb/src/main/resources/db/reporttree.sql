-- Report tree service (093): the tables of the CMP entity beans RepRtTreeLabel, RepRtTechPackLabel, RepRtRepLayer,
-- RepRtRepLayerIdCounter, RepRtXml, RepRtTreeNode, RepRtTreeNodeList, RepRtTreeNodeListEntry, RepRtUserFavourite and
-- RepRtUserFavouriteLink (ejb-cmp.properties beside the beans), and the security service's capabilities and
-- endorsements (CapabilityBean, ServiceManagerBean) that the tree service creates for its layers and types. The ids
-- are Informix SERIALs: a row inserted with 0 is numbered by the SerialTrigger stand-in from <table>_serial. An entity
-- field names another entity by its id. Run from db/metrica.sql.
CREATE TABLE IF NOT EXISTS rep_rt_tree_label (
    gu_id          BIGINT PRIMARY KEY,
    tree_type_id   BIGINT UNIQUE,
    display_label  VARCHAR(255) UNIQUE
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tree_label_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tree_label_serial_trigger BEFORE INSERT
    ON rep_rt_tree_label FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_tech_pack_label (
    gu_id               BIGINT PRIMARY KEY,
    tech_pack_label_id  INT UNIQUE,
    display_label       VARCHAR(255) UNIQUE
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tech_pack_label_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tech_pack_label_serial_trigger BEFORE INSERT
    ON rep_rt_tech_pack_label FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_rep_layer (
    gu_id               BIGINT PRIMARY KEY,
    layer_id            VARCHAR(255) UNIQUE,
    user_id             VARCHAR(255),
    layer_name          VARCHAR(255),
    display_order       INT,
    tech_pack_label_id  BIGINT,
    tree_label_id       BIGINT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_rep_layer_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_rep_layer_serial_trigger BEFORE INSERT
    ON rep_rt_rep_layer FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_rep_layer_id_counter (
    gu_id  BIGINT PRIMARY KEY
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_rep_layer_id_counter_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_rep_layer_id_counter_serial_trigger BEFORE INSERT
    ON rep_rt_rep_layer_id_counter FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_xml (
    gu_id           BIGINT PRIMARY KEY,
    version_number  INT,
    timestamp_date  TIMESTAMP,
    layer_xml       CLOB,
    edited          BOOLEAN,
    deleted         BOOLEAN,
    rep_layer_id    BIGINT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_xml_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_xml_serial_trigger BEFORE INSERT
    ON rep_rt_xml FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_tree_node (
    id         INT PRIMARY KEY,
    node_name  VARCHAR(255),
    node_type  VARCHAR(255),
    tier       INT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tree_node_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tree_node_serial_trigger BEFORE INSERT
    ON rep_rt_tree_node FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_tree_node_list (
    id              INT PRIMARY KEY,
    node_list_type  VARCHAR(255)
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tree_node_list_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tree_node_list_serial_trigger BEFORE INSERT
    ON rep_rt_tree_node_list FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_tree_node_list_entry (
    id                 INT PRIMARY KEY,
    tree_node_id       INT,
    tree_node_list_id  INT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tree_node_list_entry_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tree_node_list_entry_serial_trigger BEFORE INSERT
    ON rep_rt_tree_node_list_entry FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_user_favourite (
    id              INT PRIMARY KEY,
    favourite_name  VARCHAR(255),
    user_id         VARCHAR(255),
    report_id       VARCHAR(255),
    version_id      INT,
    latest_version  BOOLEAN
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_user_favourite_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_user_favourite_serial_trigger BEFORE INSERT
    ON rep_rt_user_favourite FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_user_favourite_link (
    id                 INT PRIMARY KEY,
    user_favourite_id  INT,
    tree_node_list_id  INT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_user_favourite_link_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_user_favourite_link_serial_trigger BEFORE INSERT
    ON rep_rt_user_favourite_link FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS sec_capability (
    capability_id                 VARCHAR(255) PRIMARY KEY,
    capability_securityarea       VARCHAR(255),
    capability_description        VARCHAR(2000),
    capability_isbasiccapability  CHAR(1)
);
CREATE TABLE IF NOT EXISTS sec_endorsement (
    role_name      VARCHAR(255),
    capability_id  VARCHAR(255)
);
