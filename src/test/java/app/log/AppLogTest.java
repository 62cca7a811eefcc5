package app.log;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLogTest {

    @After
    public void tearDown() {
        AppLog.setDebugEnabled(false);
    }

    @Test
    public void debugSwitchIsKeptAndTheLogMethodsWriteNothing() {
        AppLog.setDebugEnabled(true);
        AppLog.logVerbose("scan", "v");
        AppLog.logDebug("scan", "d");
        AppLog.logInfo("scan", "i");
        AppLog.logWarning("scan", "w");
        AppLog.logError("scan", "e");
        assertTrue(AppLog.isDebugEnabled());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> "scan".equals(log.tag)));
    }
}
