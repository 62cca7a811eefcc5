package com.solrenia.seach.activity;

import com.game.recycle.bin.restore.data.R;

import hb.SmsDao;

/**
 * SMS list screen. Its SmsDao presenter is later read by SmsDetailedActivity through
 * ActivityRegistry.
 */
public class SmsActivity extends AbstractSearchActivity<SmsDao> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sms;
    }

    @Override
    public void initPresenter() {
        presenter = new SmsDao(this);
    }

    @Override
    public void onPrepareData() {
    }

    @Override
    public void initViews() {
        titleText.setText(R.string.title_sms);
    }

    @Override
    public int getScanId() {
        // Scan id for SMS: SmsDetailedActivity looks this screen up by id 3.
        return 3;
    }

}
