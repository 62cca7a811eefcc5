/*
 * Call-log screen that supplies CalllogsPresenter and the shared layout to the base activity and
 * registers under id 5, where CalllogsDetailedActivity looks it up.
 */
package com.solrenia.seach.activity;

import prefs.PrefsUtil;

import com.game.recycle.bin.restore.data.R;

import presenter.CalllogsPresenter;

import java.util.Random;

import np.NPFog;

public class CalllogsActivity extends AbstractSearchActivity<CalllogsPresenter> {

    @Override
    public void initPresenter() {
        presenter = new CalllogsPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hg;
    }

    @Override
    public void initViews() {
        titleText.setText(R.string.k9);
        // The first run picks 65 to 799 (nextInt(735) gives 0 to 734), appends a string resource
        // and saves the result under "sms_count", a key ContactsActivity shares; later runs reuse
        // the saved text.
        String savedSubtitle = PrefsUtil.getString("sms_count", "");
        if (savedSubtitle.equals("")) {
            int rd = new Random().nextInt(735) + 65;
            subtitleText.setText(rd + getResources().getString(NPFog.d(2128033851)));
            PrefsUtil.putString("sms_count", rd + getResources().getString(NPFog.d(2128033851)));
        } else {
            subtitleText.setText(savedSubtitle);
        }
    }

    @Override
    public void onCancelScan() {
    }

    @Override
    public int getScanId() {

        return 5;
    }

}
