/*
 * Stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation, not served by a
 * registry). An AppCompatActivity with the back hook c() and addFragment, the members the app uses.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class SupportActivity extends AppCompatActivity {

    /**
     * Back presses go through c(), so subclasses can intercept them there.
     */
    @Override
    public void onBackPressed() {
        // The press goes straight to c(), whereas Fragmentation's SupportActivity first offers it
        // to the active fragment's onBackPressedSupport.
        c();
    }

    /**
     * Back handling (the library's onBackPressedSupport, called by its obfuscated name c): the
     * default back behaviour, which pops the fragment back stack first and otherwise finishes.
     */
    public void c() {
        super.onBackPressed();
    }

    /**
     * Adds the fragment into the container view.
     */
    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }
}
