/*
 * Hosts ApplymentRankFragment in R.id.applyment_rank_layout and acts as its callback. When the
 * user picks an entry, rankCallback packs the package id, id, name and price into a result Intent.
 * It returns that Intent to the caller with RESULT_OK and closes, so the screen works only as a
 * picker started for a result.
 */
package com.tortaro.medicaluser.ui.activity;

import android.content.Intent;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.fragment.ApplymentRankFragment;

public class ApplymentRankActivity extends BaseActivity implements ApplymentRankFragment.ApplymentRankCallback {
    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_rank);
        setHomeBackEnable(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.applyment_rank_layout, new ApplymentRankFragment()).commit();
    }

    @Override
    public void Reconnection() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("推荐专家");
    }

    @Override
    public void rankCallback(String rankPackageId, String rankId, String rankName, String rankPrice) {
        Intent intent = new Intent();
        intent.putExtra("rankPackageId",rankPackageId);
        intent.putExtra("rankId",rankId);
        intent.putExtra("rankName",rankName);
        intent.putExtra("rankPrice",rankPrice);
        // The caller reads the four extras by these exact keys, so a key change here must be
        // matched in the caller's result handling.
        setResult(RESULT_OK,intent);
        finish();
    }
}
