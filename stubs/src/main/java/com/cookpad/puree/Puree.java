// Stands in for Puree (cookpad puree-android): hands logs to the outputs registered for their class.
package com.cookpad.puree;

public class Puree {
    private static PureeLogger logger;

    public static synchronized void initialize(PureeConfiguration conf) {
        if (logger != null) {
            return;
        }
        logger = conf.createPureeLogger();
    }

    public static void send(PureeLog log) {
        checkIfPureeHasInitialized();
        logger.send(log);
    }

    public static void flush() {
        checkIfPureeHasInitialized();
        logger.flush();
    }

    private static void checkIfPureeHasInitialized() {
        if (logger == null) {
            throw new IllegalStateException("Puree is not initialized. Call Puree.initialize() first.");
        }
    }
}
