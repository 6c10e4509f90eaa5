package io.quarkus.runner;

/**
 * The command line entry point: runs the application until it is stopped.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        // The command line arguments are handed to Quarkus.run unchanged.
        io.quarkus.runtime.Quarkus.run(args);
    }
}
