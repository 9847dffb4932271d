package com.renlalio.metrica.reporting.util.cmdline;

/**
* Interface to run a command-line based program.
*/
public interface CommandLineExecutor {
  /**
   * A null return is treated by CommandLineClientBase as failure, and the usage is shown.
   */
  CompoundResult execute();
}
