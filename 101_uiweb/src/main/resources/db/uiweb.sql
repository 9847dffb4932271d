-- Reporting web application (101): the security pages' messages (prefix sec_gui) that the user preferences
-- page loads from the translation service before a password is changed.
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('sec_gui_passwordsDoNotMatch', 'New passwords do not match'),
        ('sec_gui_passwordTooLong', 'The new password is too long')
    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);
