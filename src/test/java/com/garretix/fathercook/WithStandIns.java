package com.garretix.fathercook;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** The job tests' stand-ins (backend, robot): up before a test class, down after it. */
public abstract class WithStandIns {

    @BeforeClass
    public static void startStandIns() throws Exception {
        AppDriver.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppDriver.stopStandIns();
    }
}
