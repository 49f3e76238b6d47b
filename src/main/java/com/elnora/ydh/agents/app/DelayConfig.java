/*
 * Holds the splash screen delay of 1500 ms (1.5 seconds).
 */
package com.elnora.ydh.agents.app;

public class DelayConfig {
    public static final long SPLASH_DELAY_MS = 1500;
}
