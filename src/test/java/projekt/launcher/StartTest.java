/*
 * Runs under Robolectric and checks that the runtime's application is an App and that a set-up
 * ProjektLauncher ends resumed.
 */
package projekt.launcher;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startCreatesTheAppAndResumesTheLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // setup drives the activity from create through resume, which the next check needs.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        assertTrue(launcher.isResumed());
    }
}
