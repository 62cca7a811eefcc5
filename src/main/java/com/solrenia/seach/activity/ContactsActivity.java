/*
 * Contacts screen that supplies ContactsPresenter and the shared layout to the base activity and
 * registers under id 4, where ConstactsDetailedActivity looks it up.
 */
package com.solrenia.seach.activity;

import prefs.PrefsUtil;

import com.game.recycle.bin.restore.data.R;

import presenter.ContactsPresenter;

import java.util.Random;

import np.NPFog;

public class ContactsActivity extends AbstractSearchActivity<ContactsPresenter> {

    @Override
    public void initPresenter() {
        presenter = new ContactsPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hg;
    }

    @Override
    public void initViews() {
        titleText.setText(R.string.kd);
        // Shares the "sms_count" key with CalllogsActivity. Whichever screen runs first picks 65
        // to 799, appends a string resource and saves the result, and both screens then show that
        // saved text.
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
        return 4;
    }
}
