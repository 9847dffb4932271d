package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.alarms.alarmxml.OperatorSymbol;

/**
 * The values an alarm document may take for its X733 event type and probable cause, and for the
 * operator of its binary expressions. The event types are the X.733 alarm types in the form that
 * the SNMP export turns into its MIB names ("Communications" becomes "communicationsAlarm"); the
 * probable causes are those of X.733; the operators are those of the alarm XML.
 */
public final class AlarmDocumentValuesManager
{
    private static final String[] ALARM_TYPES =
    {
        "Communications", "QualityOfService", "ProcessingError", "Equipment", "Environmental"
    };

    private static final String[] PROBABLE_CAUSES =
    {
        "adapterError", "applicationSubsystemFailure", "bandwidthReduced", "callEstablishmentError",
        "communicationsProtocolError", "communicationsSubsystemFailure",
        "configurationOrCustomizationError", "congestion", "corruptData", "cpuCyclesLimitExceeded",
        "dataSetOrModemError", "degradedSignal", "dTE-DCEInterfaceError", "enclosureDoorOpen",
        "equipmentMalfunction", "excessiveVibration", "fileError", "fireDetected", "floodDetected",
        "framingError", "heatingOrVentilationOrCoolingSystemProblem", "humidityUnacceptable",
        "inputOutputDeviceError", "inputDeviceError", "lANError", "leakDetected",
        "localNodeTransmissionError", "lossOfFrame", "lossOfSignal", "materialSupplyExhausted",
        "multiplexerProblem", "outOfMemory", "outputDeviceError", "performanceDegraded",
        "powerProblem", "pressureUnacceptable", "processorProblem", "pumpFailure",
        "queueSizeExceeded", "receiveFailure", "receiverFailure", "remoteNodeTransmissionError",
        "resourceAtOrNearingCapacity", "responseTimeExcessive", "retransmissionRateExcessive",
        "softwareError", "softwareProgramAbnormallyTerminated", "softwareProgramError",
        "storageCapacityProblem", "temperatureUnacceptable", "thresholdCrossed", "timingProblem",
        "toxicLeakDetected", "transmitFailure", "transmitterFailure",
        "underlyingResourceUnavailable", "versionMismatch"
    };

    private static final String[] BINARY_OPERATORS =
    {
        OperatorSymbol._LESS_THAN, OperatorSymbol._GREATER_THAN, OperatorSymbol._LESS_THAN_EQUALS,
        OperatorSymbol._GREATER_THAN_EQUALS, OperatorSymbol._NOT_EQUALS, OperatorSymbol._EQUALS
    };

    private AlarmDocumentValuesManager()
    {
    }

    public static String[] getAlarmTypeValues()
    {
        return ALARM_TYPES.clone();
    }

    public static String[] getProbableCauseValues()
    {
        return PROBABLE_CAUSES.clone();
    }

    public static String[] getBinaryOperatorValues()
    {
        return BINARY_OPERATORS.clone();
    }
}
