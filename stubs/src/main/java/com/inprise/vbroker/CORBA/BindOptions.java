// Stand-in for VisiBroker's com.inprise.vbroker.CORBA.BindOptions: a parameter type only (no OSAgent here).
package com.inprise.vbroker.CORBA;

public class BindOptions {
    public BindOptions() {
    }
}
