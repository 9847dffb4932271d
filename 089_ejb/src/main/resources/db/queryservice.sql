-- Query service (dbserv.queryservice): the results it keeps for a QueryResultReference
-- (requestmanager.QSQueryResultReference), one serialised QueryResult a row. Run from db/metrica.sql.
CREATE TABLE IF NOT EXISTS qs_stored_result (
    result_id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    result_data VARBINARY(100000000)
);
