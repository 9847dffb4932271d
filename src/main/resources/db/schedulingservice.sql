-- Scheduling service (046, 047): the tables of the CMP entity beans SchedulerState (one row per task
-- and reporting period: its state, queue and execution times, retries) and TaskProperties (one row
-- per task: retry and hold-off settings), as ejb-cmp.properties maps them (run from db/metrica.sql,
-- so each statement may run again). start_time and end_time are the reporting period (epoch seconds).
CREATE TABLE IF NOT EXISTS sched_state (
    group_id                  INT NOT NULL,
    task_id                   INT NOT NULL,
    start_time                BIGINT NOT NULL,
    end_time                  BIGINT NOT NULL,
    task_status               INT,
    queued_until              BIGINT,
    last_execution_start_time BIGINT,
    last_execution_end_time   BIGINT,
    retry_count               INT,
    PRIMARY KEY (group_id, task_id, start_time, end_time)
);

CREATE TABLE IF NOT EXISTS sched_task_properties (
    group_id               INT NOT NULL,
    task_id                INT NOT NULL,
    max_retry_count        INT,
    retry_timeout_type     INT,
    retry_timeout_value    BIGINT,
    min_delay_value        BIGINT,
    hold_off_period_type   INT,
    hold_off_period_value  BIGINT,
    PRIMARY KEY (group_id, task_id)
);
