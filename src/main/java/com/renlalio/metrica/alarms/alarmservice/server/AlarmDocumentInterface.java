package com.renlalio.metrica.alarms.alarmservice.server;

//generic alarm document interface with management of context, definition, template and document instance values
public interface AlarmDocumentInterface extends AlarmDocumentInterfaceOperations, AlarmContextManagement, AlarmDefinitionManagement, AlarmTemplateManagement, AlarmDocumentValuesInterface, org.omg.CORBA.portable.IDLEntity
{
} // interface AlarmDocumentInterface
