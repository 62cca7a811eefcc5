package app.fragment;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentTaskTest {

    @Test
    public void taskExecutesOnTheFragmentManagerItWasGiven() {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager();
        FragmentTask task = new FragmentTask(2, manager) {
            @Override
            public void execute() {
                fragmentManager.beginTransaction().add(new Fragment(), "page" + count).commitNow();
            }
        };
        task.execute();
        assertNotNull(manager.findFragmentByTag("page2"));
    }
}
