package com.renlalio.metrica.alarms.alarmxml;

public interface ConstraintsType {

    int getValidity();

    void setValidity(int value);

    int getAutoClearTimeout();

    void setAutoClearTimeout(int value);

    NetworkClassType getNetworkClass();

    void setNetworkClass(NetworkClassType value);

    int getStability();

    void setStability(int value);

    int getStabilityPercentage();

    void setStabilityPercentage(int value);

    NetworkInstanceType getNetworkInstance();

    void setNetworkInstance(NetworkInstanceType value);

}
