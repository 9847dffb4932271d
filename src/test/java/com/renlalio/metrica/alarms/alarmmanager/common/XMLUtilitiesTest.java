package com.renlalio.metrica.alarms.alarmmanager.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType;
import com.renlalio.metrica.alarms.alarmxml.OperatorSymbol;
import com.renlalio.metrica.alarms.alarmxml.ReportMappingType;
import com.renlalio.metrica.alarms.alarmxml.Validity;

import org.junit.jupiter.api.Test;

/** An alarm template document through the JAXB 1.0 binding of alarmxml, as XMLUtilities reads and writes it. */
class XMLUtilitiesTest {

    private static final String TEMPLATE = "<AlarmTemplate AlarmStandard=\"\" VersionID=\"1.0\">"
        + "<General><AlarmContext>ctx</AlarmContext><AlarmName MapName=\"SpecificProblem\"/>"
        + "<AlarmNotificationCategory>cat</AlarmNotificationCategory><AlarmNotificationType MapName=\"EventType\"/>"
        + "<AlarmDescription>d</AlarmDescription><AlarmComment MapName=\"AdditionalText\"/><AlarmCause MapName=\"ProbableCause\"/>"
        + "<KeyPerformanceIndicator>kpi</KeyPerformanceIndicator><MappedReportName>n</MappedReportName>"
        + "<MappedReportID>1</MappedReportID><MappedReportFolderName>f</MappedReportFolderName></General>"
        + "<Constraints><NetworkClass MapName=\"ManagedObjectClass\"/><NetworkInstance MapName=\"ManagedObjectName\"/>"
        + "<Stability>1</Stability><StabilityPercentage>100</StabilityPercentage><Validity>60</Validity>"
        + "<AutoClearTimeout>0</AutoClearTimeout></Constraints><NetworkFilter/>"
        + "<AttributeFilter><AttributeExpression Active=\"true\" Mandatory=\"false\"><Description>x</Description>"
        + "<LeftOperand>l</LeftOperand><BinaryOperator Symbol=\"&gt;=\"/><RightOperand>r</RightOperand>"
        + "</AttributeExpression></AttributeFilter>"
        + "<AssociatedReports><ReportMapping><MappingName>m</MappingName><ReportDetails><ReportName>rn</ReportName>"
        + "<ReportId>r1</ReportId><VersionId>2</VersionId></ReportDetails></ReportMapping></AssociatedReports>"
        + "<AlarmSettings><UseTrendNotification Active=\"false\"/><ReportPredicates Active=\"true\"/>"
        + "<ReportExpression MapName=\"MonitoredAttribute\"/></AlarmSettings><RealTimeNetwork/>"
        + "<AlarmStandardMapping><X733><ManagedObjectClass MapName=\"ManagedObjectClass\" ParameterValue=\"c\"/>"
        + "<ManagedObjectName ParameterValue=\"o\" MapName=\"ManagedObjectName\"/>"
        + "<SpecificProblem ParameterValue=\"p\" MapName=\"SpecificProblem\"/><EventType ParameterValue=\"e\" MapName=\"EventType\"/>"
        + "<MonitoredAttribute ParameterValue=\"m\" MapName=\"MonitoredAttribute\"/>"
        + "<AdditionalText ParameterValue=\"t\" MapName=\"AdditionalText\"/><ProbableCause MapName=\"ProbableCause\" ParameterValue=\"c\"/>"
        + "</X733></AlarmStandardMapping><LoaderParameters><ContextName>ctx</ContextName><Ruleset>3</Ruleset></LoaderParameters>"
        + "</AlarmTemplate>";

    @Test
    void templateSurvivesUnmarshalAndMarshal() {
        AlarmTemplate template = (AlarmTemplate) XMLUtilities.unmarshall(TEMPLATE);
        template.getLoaderParameters().setRuleset(7);

        String xml = XMLUtilities.marshall(template);
        assertTrue(xml.contains("<AlarmTemplate"), xml);
        AlarmTemplate again = (AlarmTemplate) XMLUtilities.unmarshall(xml);

        assertEquals(7, again.getLoaderParameters().getRuleset());
        assertEquals("ctx", again.getGeneral().getAlarmContext());
        assertEquals("ManagedObjectName", again.getConstraints().getNetworkInstance().getMapName());
        AttributeExpressionType expression = (AttributeExpressionType) again.getAttributeFilter().getAttributeExpression().get(0);
        assertEquals(OperatorSymbol.GREATER_THAN_EQUALS, expression.getBinaryOperator().getSymbol());
        ReportMappingType mapping = (ReportMappingType) again.getAssociatedReports().getReportMapping().get(0);
        assertEquals("r1", mapping.getReportDetails().getReportId());
        assertEquals(2, mapping.getReportDetails().getVersionId().intValue());
        assertTrue(again.getAlarmSettings().getReportPredicates().isActive());
    }

    /** A number with whitespace around it, as a pretty-printed document writes it, is read as the number. */
    @Test
    void numbersWithWhitespaceAroundThemAreRead() {
        assertEquals(60, ((Validity) XMLUtilities.unmarshall("<Validity>\n  60\n</Validity>")).getValue());

        AlarmTemplate template = (AlarmTemplate) XMLUtilities.unmarshall(TEMPLATE
            .replace("<Validity>60</Validity>", "<Validity>\n  60\n</Validity>").replace("<Ruleset>3</Ruleset>", "<Ruleset> 3 </Ruleset>"));
        assertEquals(60, template.getConstraints().getValidity());
        assertEquals(3, template.getLoaderParameters().getRuleset());
    }
}
