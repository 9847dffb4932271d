-- SP registry (060-062): one row per registered version of a stored procedure, trigger or template,
-- the table of the CMP entity beans SpregistryCfgStoredprocedure and SpregistryCfgStoredProcedureLW
-- (ejb-cmp.properties). sp_id is an Informix SERIAL: a row inserted with 0 is numbered by the
-- SerialTrigger stand-in from spregistry_cfg_storedprocedure_serial. Run from db/metrica.sql.
CREATE TABLE IF NOT EXISTS spregistry_cfg_storedprocedure (
    sp_id        BIGINT PRIMARY KEY,
    name         VARCHAR(255),
    version      INT,
    category     VARCHAR(255),
    data_source  VARCHAR(255),
    profile      VARBINARY(1000000),
    db_reference VARCHAR(255),
    text         CLOB,
    type         SMALLINT,
    properties   CLOB
);
CREATE SEQUENCE IF NOT EXISTS spregistry_cfg_storedprocedure_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS spregistry_cfg_storedprocedure_serial_trigger BEFORE INSERT
    ON spregistry_cfg_storedprocedure FOR EACH ROW CALL 'standin.informix.SerialTrigger';
