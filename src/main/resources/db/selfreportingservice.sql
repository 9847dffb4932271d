-- Self-reporting service (049): its measures, their characteristics and the counted data per
-- measure and day (run from db/metrica.sql, so each statement may run again).
-- sr_measure.measure_id is an Informix SERIAL (inserted as 0), numbered by the SerialTrigger
-- stand-in from sr_measure_serial; timestamp and date are epoch seconds. data and counter are the
-- Informix user type "counter" (one value per period of the day), kept as text by the
-- standin.informix.Counter functions below.
CREATE TABLE IF NOT EXISTS sr_measure (
    measure_id INT PRIMARY KEY,
    name       VARCHAR(255) NOT NULL,
    class      VARCHAR(255) NOT NULL,
    object_id  VARCHAR(255) NOT NULL,
    type       VARCHAR(32) NOT NULL,
    timestamp  INT
);
CREATE SEQUENCE IF NOT EXISTS sr_measure_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS sr_measure_serial_trigger BEFORE INSERT ON sr_measure
    FOR EACH ROW CALL 'standin.informix.SerialTrigger';

CREATE TABLE IF NOT EXISTS sr_measure_characteristics (
    measure_id INT NOT NULL,
    name       VARCHAR(255) NOT NULL,
    value      VARCHAR(4000),
    PRIMARY KEY (measure_id, name)
);

CREATE TABLE IF NOT EXISTS sr_measure_data (
    measure_id INT NOT NULL,
    date       INT NOT NULL,
    data       VARCHAR(255),
    counter    VARCHAR(255),
    PRIMARY KEY (measure_id, date)
);

CREATE ALIAS IF NOT EXISTS new_counter FOR 'standin.informix.Counter.newCounter';
CREATE ALIAS IF NOT EXISTS setvalue FOR 'standin.informix.Counter.setValue';
CREATE ALIAS IF NOT EXISTS addvalue FOR 'standin.informix.Counter.addValue';
