/*
 * Base for the app's screens that can put an interstitial ad in front of navigation. A subclass
 * opts in through shouldShowInsertAd, which makes onCreate preload the "insert_back" ad and makes
 * c() show it before the inherited step runs. The two start helpers use the same
 * show-then-continue pattern when launching another activity, with whatever ad is already loaded
 * for the given placement.
 */
package com.solrenia.seach.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;

import ads.AdManager;
import ads.AdSlot;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preloading here gives c() a ready slot later; with the default false, nothing is loaded.
        if (shouldShowInsertAd()) {
            AdManager.getInstance(this).loadAd("insert_back");
        }
    }

    public void setStatusBar(int color) {
        StatusBarUtil.setColor(this, color);
    }


    @Override
    public void c() {
        if (shouldShowInsertAd()){
            AdSlot slot = AdManager.getInstance(this).getLoadedAd("insert_back");
            if (slot != null){
                // Back navigation continues once the interstitial is done
                AdManager.getInstance(this).showInterstitial(this, slot, ad -> super.c());
                // Returning here stops super.c() from running twice, once now and once from the ad
                // callback.
                return;
            }
        }
        super.c();
    }

    public boolean shouldShowInsertAd() {
        return false;
    }


    public void startClassWithPlacement(@NonNull Class<?> cls, String placement) {
        startActivityWithPlacement(new Intent(this, cls), placement);
    }

    public void startActivityWithPlacement(@NonNull Intent intent, String placement) {
        AdSlot slot = AdManager.getInstance(this).getLoadedAd(placement);
        // When no ad is loaded for the placement, getLoadedAd gives null and the intent starts at
        // once, so navigation never waits on ad loading.
        if (slot != null) {
            AdManager.getInstance(this).showInterstitial(this, slot, ad -> startActivity(intent));
        } else {
            startActivity(intent);
        }
    }
}
