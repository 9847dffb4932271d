package com.renlalio.metrica.alarms.alarmxml;

public interface BinaryOperatorType {

    OperatorSymbol getSymbol();

    void setSymbol(OperatorSymbol value);

}
