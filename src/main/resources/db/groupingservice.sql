-- Grouping service (gs.*): the network objects by class, with their user-friendly names (UFN)
-- and attributes; the groups (a sub-group names its parent_group) and their member objects;
-- the users under domain security and their domains, which are groups: such a user sees only
-- the objects of his domains and of their sub-groups.
CREATE TABLE IF NOT EXISTS gs_object (
    object_id VARCHAR(255) NOT NULL,
    object_class VARCHAR(255) NOT NULL,
    object_ufn VARCHAR(1024) NOT NULL,
    PRIMARY KEY (object_id, object_class)
);
CREATE TABLE IF NOT EXISTS gs_object_attribute (
    object_id VARCHAR(255) NOT NULL,
    object_class VARCHAR(255) NOT NULL,
    attribute_name VARCHAR(255) NOT NULL,
    attribute_value VARCHAR(1024),
    PRIMARY KEY (object_id, object_class, attribute_name)
);
CREATE TABLE IF NOT EXISTS gs_group (
    group_name VARCHAR(255) NOT NULL PRIMARY KEY,
    group_type INT NOT NULL,
    group_description VARCHAR(1024),
    parent_group VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS gs_group_member (
    group_name VARCHAR(255) NOT NULL,
    object_id VARCHAR(255) NOT NULL,
    object_class VARCHAR(255) NOT NULL,
    PRIMARY KEY (group_name, object_id, object_class)
);
CREATE TABLE IF NOT EXISTS gs_secured_user (
    user_id VARCHAR(255) NOT NULL PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS gs_user_domain (
    user_id VARCHAR(255) NOT NULL,
    domain_name VARCHAR(255) NOT NULL,
    PRIMARY KEY (user_id, domain_name)
);
